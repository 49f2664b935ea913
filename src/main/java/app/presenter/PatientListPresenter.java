/*
 * Presenter that loads a page of patients through PatientListApi and shows them on a PatientView.
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.api2.PatientApi;
import app.api2.PatientView;
import app.api3.PatientListApi;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;
import lifecycle.LifecycleProvider;
import io.reactivex.Observable;

public class PatientListPresenter extends BasePresenter<PatientView, PatientApi> {
    @Override
    public BaseModel createModel() {
        return new PatientListApi();
    }

    public void loadPatients(int id, int page) {
        // id and page go to getPatients, and the reply is read as a raw list.
        Observable observable = ((PatientApi) getModel()).getPatients(id, page);

        LifecycleProvider lifecycle = this.getLifecycle();

        observable
                .compose(new ObserverWrapper<>(lifecycle))
                .subscribe(new BaseObserver<BaseBean<List>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseBean<List> result) {
                        // Code "0" shows the list with the requested page. Any other code shows an
                        // empty list with page - 1, so a failed page 1 reports 0.
                        if (result.getCode().equals("0"))
                            ((PatientView) PatientListPresenter.this.getView()).showPatients(result.getResult(), page);
                        else
                            ((PatientView) PatientListPresenter.this.getView()).showPatients(new ArrayList<>(), page - 1);
                    }

                    @Override
                    public void onFailure(String why, boolean netWork) {
                        ((PatientView) PatientListPresenter.this.getView()).showError(why);
                    }
                });
    }
}
