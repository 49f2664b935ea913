/*
 * Download listener for a SettingsPresenter that reports percentage progress to its view, passes
 * the finished File to installApk, and switches the progress display on completion or error.
 */
package app.presenter;

import org.dorravio.core.net.download.DownloadCallback;

import java.io.File;

public class FileDownloadCallback extends DownloadCallback<File> {
    public final SettingsPresenter presenter;

    public FileDownloadCallback(SettingsPresenter presenter, String url, String file) {
        super(url, file);
        this.presenter = presenter;
    }

    @Override
    public void onNext(File file) {
        presenter.getView().installApk(file);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().hideProgress();
    }

    @Override
    public void onComplete() {
        presenter.getView().showProgress();
    }

    @Override
    public void onProgress(long total, long read) {
        // Multiplying before dividing keeps integer precision: 512 read of 2048 gives 51200 / 2048
        // = 25, whereas dividing first would give 0.
        presenter.getView().onDownloadProgress((int) (read * 100 / total), 100);
    }
}
