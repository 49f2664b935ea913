package app.api2;

import mvp.BaseModel;
import od.h0_2;
import xb.g_2;

/**
 * Both calls return h0_2 with no BaseBean envelope; one takes a URL, the other a file name.
 */
public interface DownloadApi extends BaseModel {
    g_2<h0_2> getDownloadUrl(String fileUrl);

    g_2<h0_2> getDownloadFile(String fileName);
}
