package app.api2;

import com.lanrafen.gwo.bean.VersionBean;

import java.io.File;
import java.util.List;

import mvp.BaseView;

public interface VersionView extends BaseView {

    void showUpdateChecking();

    void hideUpdateChecking();

    /**
     * progress counts toward max; for example, 30 of 120 means a quarter is done.
     */
    void showDownloadProgress(int progress, int max);

    void onApkDownloaded(File file);

    void showVersionList(List<VersionBean> versions);

    void showVersionError(String message);
}
