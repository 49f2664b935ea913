package app.api2;

import mvp.BaseModel;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

/**
 * Both calls return ResponseBody with no BaseBean envelope; one takes a URL, the other a file name.
 */
public interface DownloadApi extends BaseModel {
    Observable<ResponseBody> getDownloadUrl(String fileUrl);

    Observable<ResponseBody> getDownloadFile(String fileName);
}
