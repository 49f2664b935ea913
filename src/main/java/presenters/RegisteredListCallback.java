/*
 * Routes the answer to the registered-list request to the RegisteredView of a PostDetailPresenter.
 * BaseObserver calls onSuccess with the answer and onError with a message. On each callback the
 * view is fetched from the presenter and cast to RegisteredView.
 */
package presenters;

import app.api2.RegisteredView;
import app.presenter.PostDetailPresenter;
import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseView;
import observer.BaseObserver;

/**
 * On code "0" the list goes to the RegisteredView's showRegisteredList; other codes pass an empty
 * list.
 */
public class RegisteredListCallback extends BaseObserver {
    public final PostDetailPresenter presenter;

    public RegisteredListCallback(PostDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode().equals("0")) {
            ((RegisteredView) presenter.getView()).showRegisteredList((List) bean.getResult());
        } else {
            ((RegisteredView) presenter.getView()).showRegisteredList(new ArrayList<>());
        }
    }

    @Override
    public void onError(String s, boolean b) {
        ((RegisteredView) presenter.getView()).showError(s);
    }
}
