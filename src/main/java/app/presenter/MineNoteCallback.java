/*
 * Handles a note request made for a MinePresenter: a "0" reply casts getResult() to the nested
 * MineFormItemBean.MineFormNoteBean and passes it to showMineFormNote; other codes are ignored and
 * failures show their message.
 */
package app.presenter;

import observer.BaseObserver;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormItemBean;
import app.api2.MineFormItemView;
import mvp.BaseView;

public class MineNoteCallback extends BaseObserver {

    public final MinePresenter presenter;

    public MineNoteCallback(MinePresenter minePresenter, BaseView view) {
        super(view);
        presenter = minePresenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseBean result = (BaseBean) object;
        if (result.getCode().equals("0")) {
            // The presenter's view must implement MineFormItemView, or this cast throws
            // ClassCastException.
            MineFormItemView view = (MineFormItemView) presenter.view();
            view.showMineFormNote((MineFormItemBean.MineFormNoteBean) result.getResult());
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        MineFormItemView view = (MineFormItemView) presenter.view();
        view.showError(errorMsg);
    }

}
