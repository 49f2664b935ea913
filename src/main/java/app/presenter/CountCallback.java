/*
 * Reports a search count reply for a RecordListPresenter. On code "0" it calls the view's
 * showSearchCount with the position given at construction, and onError forwards its message to
 * showError. The position is never read from the reply itself.
 */
package app.presenter;

import app.api2.ItemSearchView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

public class CountCallback extends BaseObserver {

    public final RecordListPresenter presenter;

    /**
     * Handed back unchanged to showSearchCount on code "0". Other codes call nothing, and the view
     * must implement ItemSearchView.
     */
    public final int position;

    public CountCallback(RecordListPresenter presenter, BaseView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((ItemSearchView) presenter.getView()).showSearchCount(position);
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((ItemSearchView) presenter.getView()).showError(s);
    }

}
