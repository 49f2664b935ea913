/*
 * Searches doctors by patient condition text and page. The model builds the request, the reply
 * goes to the view's showDoctorList with two lists and a page count, and errors go to showError.
 * The view must implement DoctorView2.
 */
package app.presenter;

import app.api2.DoctorView2;
import app.api3.DoctorListService;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import ui.widget.AppUtils;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * createModel must return an app.api2.DoctorListService, since searchDoctors casts getModel() to it.
 */
public class SearchPresenter2 extends BasePresenter {
    public void searchDoctors(String patientconditionnm, int psor) {
        Observable observable = ((app.api2.DoctorListService) getModel()).getDoctorList(patientconditionnm, psor);
        // Passes false as the BaseObserver flag that PagedListCallback4 calls showDialog.
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // Code "0" sends the result list, the bean's doctor list, and AppUtils.pageCount
                // of the bean's count with 10000. Other codes send two empty lists and 0.
                if (baseBean.getCode().equals("0")) {
                    ((DoctorView2) SearchPresenter2.this.getView()).showDoctorList((List) baseBean.getResult(), baseBean.getDoctorBeans() ,AppUtils.pageCount(baseBean.getCount(), 10000));
                }else {
                    ((DoctorView2) SearchPresenter2.this.getView()).showDoctorList(new ArrayList<>(),new ArrayList<>(),0);
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((DoctorView2) SearchPresenter2.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        return new DoctorListService();
    }
}
