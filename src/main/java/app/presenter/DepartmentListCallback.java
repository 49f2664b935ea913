package app.presenter;

import app.api2.MarqueeView;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseView;
import observer.BaseObserver;

import java.util.List;

/**
 * The presenter's view must implement MarqueeView. Only code "0" calls showMarquees, and other
 * codes leave the view unchanged.
 */
public class DepartmentListCallback extends BaseObserver {

    public final NoticePresenter presenter;

    public DepartmentListCallback(NoticePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode().equals("0")) {
            ((MarqueeView) presenter.getView()).showMarquees((List) baseBean.getResult());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((MarqueeView) presenter.getView()).showError(s);
    }
}
