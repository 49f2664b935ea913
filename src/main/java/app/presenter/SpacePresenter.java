/*
 * Presenter for a space screen whose four methods each send one SpaceApi request through the
 * wrapper built from the lifecycle provider and report to a SpaceView. removeSpaceItem and
 * loadSpace act only on a "0" code, hiding the space loading indicator or showing the space info
 * with bean.getIllLib(). The two list loaders derive a maximum page from the total count with a
 * page size of 40 and fall back to an empty list with a maximum page of 0. A failure in any method
 * shows the error text.
 */
package app.presenter;

import app.api2.SpaceApi;
import app.api2.SpaceView;
import app.api3.PatientSpaceApi;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;
import lifecycle.LifecycleProvider;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import io.reactivex.Observable;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SpacePresenter extends BasePresenter<SpaceView, BaseModel> {
    @Override
    public BaseModel createModel() {
        // Every method casts this PatientSpaceApi to SpaceApi, so it must implement that interface
        // or the cast throws ClassCastException.
        return new PatientSpaceApi();
    }

    /**
     * Sends submitSpaceRating with all four ids; on code "0" it only hides the space loading
     * indicator, and other codes do nothing.
     */
    public void removeSpaceItem(int type, int astgId, int itemId, int doctorId) {
        Observable observable = ((SpaceApi) getModel()).submitSpaceRating(type, astgId, itemId, doctorId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            getView().hideSpaceLoading();
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * Loads one space's details by space id and doctor id; a non-"0" code leaves the view
     * unchanged.
     */
    public void loadSpace(int spaceId, int doctorId) {
        Observable observable = ((SpaceApi) getModel()).getSpaceInfo(spaceId, doctorId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean<PatientSpaceBean> bean = (BaseBean<PatientSpaceBean>) t;
                        if (bean.getCode().equals("0")) {
                            // The result and getIllLib() come from the same bean, so the view
                            // receives both in one call.
                            getView().showSpaceInfo(bean.getResult(), bean.getIllLib());
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * 加载空间条目
     */
    public void loadSpaceList(int spaceId, int page, int itemId) {
        Observable observable = ((SpaceApi) getModel()).getSpaceItems(spaceId, page, itemId);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            // The maximum page depends on the total count and the fixed size 40,
                            // not on the page argument.
                            int maxPage = AppUtils.pageCount(bean.getCount(), 40);
                            getView().showSpaceItems((List) bean.getResult(), maxPage);
                        } else {
                            getView().showSpaceItems(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }

    /**
     * pageSize is sent with the request only; the maximum page below is computed with the fixed
     * size 40 whatever pageSize is.
     */
    public void loadSpaceRecords(int type, int page, int pageSize) {
        Observable observable = ((SpaceApi) getModel()).getSpaceItemsByType(type, page, pageSize);
        LifecycleProvider provider = getLifecycleProvider();
        observable
                .compose(new ObserverWrapper<>(provider))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object t) {
                        BaseBean bean = (BaseBean) t;
                        if (bean.getCode().equals("0")) {
                            int maxPage = AppUtils.pageCount(bean.getCount(), 40);
                            getView().showSpaceItemsByType((List) bean.getResult(), maxPage);
                        } else {
                            getView().showSpaceItemsByType(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void onFailure(String ex, boolean isNetworkError) {
                        getView().showError(ex);
                    }
                });
    }
}
