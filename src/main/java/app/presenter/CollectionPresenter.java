/*
 * Loads one page of cured cases of a given type. The model, a CuredPatientApi cast to
 * PatientCuredApi, builds the request, and the reply goes to the view's showCuredPatients with a
 * page number. The view must implement PatientCuredView.
 */
package app.presenter;

import app.api2.PatientCuredApi;
import app.api2.PatientCuredView;
import app.api3.CuredPatientApi;
import com.lanrafen.gwo.bean.BaseBean;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CollectionPresenter extends BasePresenter {
    public void loadCollection(int type, int page) {
        Observable observable = ((PatientCuredApi) getModel()).loadCuredCases(type, page);
        // The observer gets false as its second argument, the same flag that PagedListCallback4
        // passes as showDialog.
        observable.compose(new ObserverWrapper(getLifecycle())).subscribe(new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                // Other codes pass an empty list and page minus one, so a failed load of page 4
                // reports page 3.
                if (baseBean.getCode().equals("0")) {
                    ((PatientCuredView) CollectionPresenter.this.getView()).showCuredPatients((List) baseBean.getResult(), page);
                } else {
                    ((PatientCuredView) CollectionPresenter.this.getView()).showCuredPatients(new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onError(String s, boolean b) {
                ((PatientCuredView) CollectionPresenter.this.getView()).showError(s);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        return new CuredPatientApi();
    }
}
