package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.DepartmentDiseaseApi;
import app.api2.DepartmentDiseaseView;
import app.api3.DepartmentService;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.ResponseObserver;
import transformer.ObserverWrapper;

/**
 * Loads department and disease lists. getApi() is cast to DepartmentDiseaseApi in both requests,
 * so createApi must return an implementation of it.
 */
public class PostListPresenter extends BasePresenter {
    @Override
    public BaseApi createApi() {
        return new DepartmentService();
    }

    /**
     * A non-"0" code still calls showDepartments, with an empty list, so every response updates
     * the view; only request errors go to showError.
     */
    public void loadPosts() {
        ((DepartmentDiseaseApi) getApi()).loadDepartments().compose(new ObserverWrapper(getLifecycle()))
                .subscribe(new ResponseObserver(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean baseBean = (BaseBean) o;
                        if (baseBean.getCode().equals("0")) {
                            ((DepartmentDiseaseView) PostListPresenter.this.getView()).showDepartments((List) baseBean.getResult());
                        } else {
                            ((DepartmentDiseaseView) PostListPresenter.this.getView()).showDepartments(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(String msg, boolean isNetWorkError) {
                        ((DepartmentDiseaseView) PostListPresenter.this.getView()).showError(msg);
                    }
                });
    }

    /**
     * Same contract as loadPosts, but the request takes a type and the result goes to
     * showDiseases.
     */
    public void loadPostsByType(int type) {
        ((DepartmentDiseaseApi) getApi()).loadDiseases(type).compose(new ObserverWrapper(getLifecycle()))
                .subscribe(new ResponseObserver(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean baseBean = (BaseBean) o;
                        if (baseBean.getCode().equals("0")) {
                            ((DepartmentDiseaseView) PostListPresenter.this.getView()).showDiseases((List) baseBean.getResult());
                        } else {
                            ((DepartmentDiseaseView) PostListPresenter.this.getView()).showDiseases(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(String msg, boolean isNetWorkError) {
                        ((DepartmentDiseaseView) PostListPresenter.this.getView()).showError(msg);
                    }
                });
    }
}
