/*
 * Drives the version check and the update download for a VersionView. start loads the version list
 * through the model that createApi supplies. downloadApk fetches a file into a given folder,
 * reporting progress, the finished file or a failure. Each path reports only through getView().
 */
package app.presenter;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.VersionBean;

import java.io.File;
import java.util.List;

import app.api2.VersionApi;
import app.api2.VersionView;
import app.api3.VersionApiImpl;
import event.EventPoster;
import mvp.BaseModel;
import mvp.BasePresenter;
import observer.BaseObserver;
import org.dorravio.core.net.download.DownloadCallback;
import org.dorravio.core.net.download.DownloadClient;
import transformer.ObserverWrapper;

/**
 * The splash's presenter: the version list from the config endpoint, and the new APK's download.
 * A failed download posts 2034, which offers a retry.
 */
public class PrivacyPresenter extends BasePresenter<VersionView, VersionApi> {

    @Override
    public BaseModel createModel() {
        return null;
    }

    @Override
    public mvp.BaseApi createApi() {
        return new VersionApiImpl();
    }

    public void start() {
        getVersionList();
    }

    public void getVersionList() {
        getModel().loadVersions()
                .compose(new ObserverWrapper<>(getLifecycleProvider()))
                .subscribe(new BaseObserver(getView()) {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onSuccess(Object value) {
                        // A non-"0" code or a missing result both end in showVersionError with the
                        // server's message, so showVersionList never receives a null list.
                        BaseBean<List<VersionBean>> bean = (BaseBean<List<VersionBean>>) value;
                        if ("0".equals(bean.getCode()) && bean.getResult() != null) {
                            getView().showVersionList(bean.getResult());
                        } else {
                            getView().showVersionError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message, boolean networkError) {
                        getView().showVersionError(message);
                    }
                });
    }

    public void downloadApk(String url, String dir, String name) {
        getView().showUpdateChecking();
        // The download client is created lazily in a shared static field, and later calls reuse
        // that instance and its base address.
        if (DownloadClient.instance == null) {
            DownloadClient.instance = new DownloadClient("https://download.example/index.php/");
        }
        // The callback is built with the target folder and file name, and onNext receives the
        // resulting File.
        DownloadClient.instance.download(url, new DownloadCallback<File>(dir, name) {
            @Override
            public void onNext(File file) {
                getView().onApkDownloaded(file);
            }

            @Override
            public void onProgress(long totalBytes, long readBytes) {
                // Progress is passed as read bytes first, then total bytes, both narrowed to int.
                getView().showDownloadProgress((int) readBytes, (int) totalBytes);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the checking indicator is hidden first. Then, instead of a view call,
                // a bus event with code 2034 is posted.
                getView().hideUpdateChecking();
                EventPoster.getInstance().post(2034);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
