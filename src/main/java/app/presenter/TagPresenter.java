/*
 * Presenter that loads the tag list and submits a tag request, each through the wrapper built from
 * the lifecycle provider, reporting to a TagView. loadTags always gives the view a list, empty on
 * a non-"0" code, while submitTag shows the returned RegTagBean only on "0". A failure in either
 * shows the error text.
 */
package app.presenter;

import app.api2.TagApi;
import app.api2.TagView;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegTagBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;

import java.util.ArrayList;
import java.util.List;

public class TagPresenter extends BasePresenter<TagView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // The qualified name picks the app.api3 class, because the simple name TagApi is the
        // imported app.api2 type used for the casts below.
        return new app.api3.TagApi();
    }

    public void loadTags() {
        Observable observable = ((TagApi) getModel()).getTagList();
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().showTagList((List) bean.getResult());
                        } else {
                            getView().showTagList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    public void submitTag(int deptId, String username, String formType, String reason) {
        // The four arguments go in order to getRegTag, whose response payload is handled as a
        // RegTagBean.
        Observable observable = ((TagApi) getModel()).getRegTag(deptId, username, formType, reason);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        // The generic cast is unchecked; a payload of another type fails with
                        // ClassCastException only where getResult() is passed to showRegTag.
                        BaseBean<RegTagBean> bean = (BaseBean<RegTagBean>) t;
                        if (bean.getCode().equals("0")) {
                            getView().showRegTag(bean.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
