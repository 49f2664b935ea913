/*
 * Presenter for doctor search and listing, built on DoctorSearchService and cast to
 * DoctorSearchApi for every call. Each method sends one request through ObserverWrapper and
 * reports to a DoctorSearchView. The three list loads end in showDoctorList with a page count, and
 * the two single requests end in a message call. A "0" code counts as success, and failures go to
 * showError.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.DoctorSearchApi;
import app.api2.DoctorSearchView;
import app.api3.DoctorSearchService;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import ui.widget.AppUtils;
import io.reactivex.Observable;

public class MediaPresenter extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new DoctorSearchService();
    }

    public void loadMediaUrl(int type, int position, int id) {
        // Only type and position are sent to getDoctorCount. id never reaches the model; it is
        // handed back to showSearchError alongside the reply string.
        Observable<BaseBean<String>> observable = ((DoctorSearchApi) getModel()).getDoctorCount(type, position);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        // Only code "0" reaches the view; other codes are dropped without a
                        // message.
                        if (result.getCode().equals("0"))
                            ((DoctorSearchView) MediaPresenter.this.getView()).showSearchError(result.getResult(), id);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((DoctorSearchView) MediaPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void submitRecord(String name, int uid, String url, int bid) {
        // name, uid, url and bid go to submitDoctorSearch in that order, and a "0" reply's string
        // goes to showSearchToast.
        Observable<BaseBean<String>> observable = ((DoctorSearchApi) getModel()).submitDoctorSearch(name,uid,url,bid);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        if (result.getCode().equals("0"))
                            ((DoctorSearchView) MediaPresenter.this.getView()).showSearchToast(result.getResult());
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((DoctorSearchView) MediaPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void loadPagedList(String word, int pageCount, int currentPage) {
        // The model receives word, pageCount and currentPage in that order.
        Observable observable =
                ((DoctorSearchApi) getModel()).searchDoctors(word,pageCount,currentPage);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<List>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<List> result) {
                        // On "0", the total from getCount and the number 100 go to
                        // AppUtils.pageCount, and its result is passed with the list as the page
                        // count. Any other code shows an empty list with 0 pages.
                        if (result.getCode().equals("0"))
                            ((DoctorSearchView) MediaPresenter.this.getView()).showDoctorList(result.getResult(), AppUtils.pageCount(result.getCount(), 100));
                        else
                            ((DoctorSearchView) MediaPresenter.this.getView()).showDoctorList(new ArrayList<>(), 0);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((DoctorSearchView) MediaPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void loadPage(int page, int pageSize) {
        // page and pageSize go to getDoctorList unchanged.
        Observable observable = ((DoctorSearchApi) getModel()).getDoctorList(page, pageSize);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<List>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean<List> result) {
                        // This is the same branch as in the search, but with 40 in place of 100 as
                        // the second argument of AppUtils.pageCount.
                        if (result.getCode().equals("0"))
                            ((DoctorSearchView) MediaPresenter.this.getView()).showDoctorList(result.getResult(), AppUtils.pageCount(result.getCount(), 40));
                        else
                            ((DoctorSearchView) MediaPresenter.this.getView()).showDoctorList(new ArrayList<>(), 0);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((DoctorSearchView) MediaPresenter.this.getView()).showError(why);
                    }
                });
    }

    public void loadFilteredPage(int category, int page, int pageSize) {
        // Adds a category filter: category, page and pageSize go to getDoctorListByDept. The reply
        // is handled as in loadPage, with 40 as the pageCount argument.
        Observable observable =
                ((DoctorSearchApi) getModel()).getDoctorListByDept(category, page, pageSize);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<List>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean<List> result) {
                        if (result.getCode().equals("0"))
                            ((DoctorSearchView) MediaPresenter.this.getView()).showDoctorList(result.getResult(), AppUtils.pageCount(result.getCount(), 40));
                        else
                            ((DoctorSearchView) MediaPresenter.this.getView()).showDoctorList(new ArrayList<>(), 0);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((DoctorSearchView) MediaPresenter.this.getView()).showError(why);
                    }
                });
    }
}
