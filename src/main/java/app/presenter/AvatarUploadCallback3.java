/*
 * Handles the reply to an upload made for ProfilePresenter. The body is parsed into an UploadBean
 * through JsonUtils, and for code "0" the returned file is passed to the presenter's view through
 * showError3. Progress and failure events are received but do nothing.
 */
package app.presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.api2.ResultView;
import app.util2.JsonUtils;
import okhttp3.ResponseBody;
import org.dorravio.core.net.upload.UploadCallback;

public class AvatarUploadCallback3 extends UploadCallback {
     public final ProfilePresenter presenter;

    public AvatarUploadCallback3(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody apiResult = (ResponseBody) result;
        if(apiResult!=null){
            try {
                // string() reads the whole body at once, so the body can only be consumed here.
                // The presenter's view must implement ResultView for the cast below.
                UploadBean baseBean = JsonUtils.fromJson(apiResult.string(),UploadBean.class);
                if(baseBean.getCode().equals("0")){
                    ((ResultView)presenter.getView()).showError3(baseBean.getFile());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(Throwable t) {
    }
}
