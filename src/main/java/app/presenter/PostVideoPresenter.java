package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;

import app.api2.ItemDetailApi;
import app.api2.ItemDetailView;
import app.api3.ItemDetailService;
import mvp.BaseApi;
import mvp.BasePresenter;
import observer.BaseObserver;
import transformer.ObserverWrapper;

/**
 * Editing a published video. Supplies ItemDetailService as the model; ItemDetailCallback,
 * UploadCallback2 and DeleteVideoObserver report to this presenter's view.
 */
public class PostVideoPresenter extends BasePresenter<ItemDetailView, ItemDetailApi> {
    @Override
    public BaseApi createApi() {
        return new ItemDetailService();
    }

    /**
     * Saves the edited item; all fifteen values go to submitItem in the same order. Only code "0"
     * calls onItemCollected.
     */
    public void submit(String title, String content, String des, String pic, String custId, String xCustId, int docId,
                       String type, int contentType, int illLibId, int id, String name, String age, String sex, String headImg) {
        getModel().submitItem(title, content, des, pic, custId, xCustId, docId, type, contentType, illLibId, id, name, age, sex, headImg)
                .compose(new ObserverWrapper<>(getLifecycle()))
                .subscribe(new BaseObserver<BaseBean<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        if (result.getCode().equals("0")) {
                            getView().onItemCollected();
                        }
                    }
                });
    }
}
