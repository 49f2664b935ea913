package presenters;

import api.LogisticsView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

/**
 * On code "0" the result string goes to the LogisticsView's showLogistics; other codes pass an
 * empty string, which leaves the timeline unchanged.
 */
public class LogisticsCallback extends BaseObserver {
    public final LogisticsPresenter presenter;

    public LogisticsCallback(LogisticsPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((LogisticsView) presenter.getView()).showLogistics((String) bean.getResult());
        } else {
            ((LogisticsView) presenter.getView()).showLogistics("");
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((LogisticsView) presenter.getView()).showError(s);
    }
}
