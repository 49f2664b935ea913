/*
 * Adapts one object to many callback interfaces. Each constructor stores a target and a fixed id,
 * and each callback casts the stored target back to the type meant for its id. It then forwards
 * the event to the target, to the target's presenter or to the App.instance helpers. The RxJava
 * apply method serves three roles chosen by id: saving a download body to a file, turning a failed
 * attempt into a delayed retry or a final error, and mapping countdown ticks to the seconds left.
 * Callbacks that cast without checking id throw ClassCastException on an instance built for
 * another target. The only state shared across instances is the static DownloadClient.instance
 * used for the update download.
 */
package app.handlers;

import android.view.Menu;
import android.view.MenuItem;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.base.StorageHelper;
import app.camera.RxUtils;
import app.countdown.CountdownShape;
import app.countdown.CountdownListener;
import dialog.PhotoChoiceDialog;
import event.EventPoster;
import app.mine.handlers.ToReportImageListener;
import app.api2.VerifyCodeApi;
import app.presenter.FileDownloadCallback;
import app.presenter.CommentPresenter2;
import app.presenter.TopicPresenter;
import app.presenter.SearchPresenter;
import app.presenter.SettingsPresenter2;
import app.presenter.SmsCodeCallback2;
import app.presenter.SettingsPresenter;
import app.callback.DeniedCallback;
import app.retry.RetryWithDelay;
import toast.ToastUtils;
import app.util2.StringUtils;

import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.GridImageAdapter;
import com.lanrafen.gwo.adapter.MineCollectionListAdapter;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.ui.main.InformationFragment;
import com.lanrafen.gwo.ui.main.MainActivity;
import com.lanrafen.gwo.ui.mine.MineCollectionListActivity;
import com.lanrafen.gwo.ui.mine.MineFavPagerFragment;
import com.lanrafen.gwo.ui.mine.MineFeedBackFragment;
import com.lanrafen.gwo.ui.mine.MineLikePagerFragment;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsActivity;
import com.lanrafen.gwo.ui.mine.MinePlanDetailsFeedBackActivity;
import com.lanrafen.gwo.ui.mine.MinePlanFeedBackFragment;
import com.lanrafen.gwo.ui.mine.MinePlanListActivity;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorListActivity;
import com.lanrafen.gwo.ui.mine.MineVideoPagerFragment;
import com.lanrafen.gwo.ui.mine.SettingsActivity;
import com.lanrafen.gwo.ui.mine.ToReportActivity;
import com.lanrafen.gwo.ui.reglogin.RetrievePasswordActivity;
import com.lanrafen.gwo.ui.release.CamcorderFragment;
import com.lanrafen.gwo.ui.release.CamcorderFragment.CamcorderListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.internal.operators.observable.ObservableTimer;

import okhttp3.ResponseBody;

import org.dorravio.camcorder.camera.widget.PhotoVideoLayout;
import org.dorravio.core.chat.bean.Dialog;
import org.dorravio.core.chat.commons.models.IDialog;
import org.dorravio.core.chat.dialogs.DialogsListAdapter;
import org.dorravio.core.net.download.DownloadClient;
import org.dorravio.core.net.download.DownloadCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shared listener; {@code id} selects which target the callbacks are forwarded to.
 */
public final class MultiTargetListener implements DialogsListAdapter.OnDialogClickListener, BottomNavigationView.OnNavigationItemSelectedListener,
        MineCollectionListAdapter.MineCollectionClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseImageAdapter.OnItemClickListener,
        MineFormListAdapter.FormItemClickListener, MineNewFormListAdapter.FormItemClickListener, DeniedCallback,
        GridImageAdapter.ImageAddListener, CountdownListener, PhotoVideoLayout.OnActionListener,
        io.reactivex.functions.Function {
    // The picture library's internal handlers (preview/selector/camera/adapters) and the retry footer, which nothing in the app constructs, were left to the served library.

    public final int id;
    /**
     * The target, typed only as Object. Every branch casts it to the class its id was built from,
     * so the id and target pairing set by the constructor is what keeps those casts valid.
     */
    public final Object listener;

    /**
     * One Function for three RxJava stages, chosen by id. Id 23 maps a response body to the saved
     * File, and id 24 maps a retry attempt to an Observable that either waits or fails. Any other
     * id is treated as a countdown tick.
     */
    @Override
    public Object apply(Object o) {
        switch (id) {
            case 23:
                {
                    // Writes the downloaded body into the task's target file.
                    DownloadCallback task = (DownloadCallback) listener;
                    ResponseBody body = (ResponseBody) o;
                    Objects.requireNonNull(task);
                    // Copies at most 2048 bytes per read until read() returns -1 at end of stream.
                    // A 5000-byte body whose reads fill the buffer is written as 2048, 2048 and
                    // 904 bytes.
                    byte[] buffer = new byte[2048];
                    InputStream input = null;
                    FileOutputStream output = null;
                    try {
                        input = body.byteStream();
                        // The task's url field names the directory, and its path field names the
                        // file inside that directory.
                        File dir = new File(task.url);
                        Log.e("TAG", "saveFile: " + dir.getAbsolutePath());
                        // A failed mkdirs() is only logged. The FileOutputStream below then throws
                        // FileNotFoundException, which lands in the IOException branch.
                        if (!dir.exists()) {
                            Log.e("TAG", "saveFile: " + dir.mkdirs());
                        }
                        File file = new File(dir, task.path);
                        output = new FileOutputStream(file);
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                        // Only the success path removes the task's disposable from its disposables
                        // container.
                        task.disposables.remove(task.disposable);
                        return file;
                    } catch (IOException e) {
                        EventPoster.getInstance().post(2034);
                        e.printStackTrace();
                        return null;
                    } finally {
                        // Both streams are closed whether the copy succeeded or not. An error
                        // while closing is only logged and does not change the value already being
                        // returned.
                        try {
                            if (input != null) {
                                input.close();
                            }
                            if (output != null) {
                                output.close();
                            }
                        } catch (IOException e) {
                            Log.e("saveFile", e.getMessage());
                        }
                    }
                }
            case 24:
                {
                    // Retries network errors with a growing delay, gives up after the fourth attempt.
                    RetryWithDelay retry = (RetryWithDelay) listener;
                    RetryWithDelay.Attempt attempt = (RetryWithDelay.Attempt) o;
                    Objects.requireNonNull(retry);
                    Throwable error = attempt.error;
                    io.reactivex.Observable<Long> observable;
                    // && binds tighter than ||, so the test reads: the error is none of the four
                    // network types, or count is 4 or more. Either case returns an Observable that
                    // re-emits the same error and ends the retries; for example, a
                    // ConnectException at count 4 is not retried.
                    if (!(error instanceof ConnectException) && !(error instanceof SocketTimeoutException)
                            && !(error instanceof TimeoutException) && !(error instanceof retrofit2.HttpException) || attempt.count >= 4) {
                        Objects.requireNonNull(error, "exception is null");
                        java.util.concurrent.Callable<Throwable> errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
                        observable = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
                    } else {
                        String message = "request retry at " + attempt.count;
                        Log.d("TAG", message);
                        // The delay equals count × 5000 ms: count 1 waits 5000 ms, count 2 waits
                        // 10000 ms and count 3 waits 15000 ms. Math.max below turns a count of 0
                        // or less into a zero delay; for example, count -1 gives -5000, which
                        // becomes 0.
                        long delay = (attempt.count - 1) * 5000L + 5000L;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // Same as Observable.timer(delay, unit, scheduler). After the delay it
                        // emits a single 0L on the computation scheduler and completes.
                        observable = new ObservableTimer(Math.max(delay, 0L), unit, scheduler);
                    }
                    return observable;
                }
            default:
                {
                    CountdownShape countdown = (CountdownShape) listener;
                    Long tick = (Long) o;
                    // Maps a zero-based tick to the seconds left. With totalSeconds 60, tick 0
                    // gives 59 and tick 59 gives 0. A null tick throws NullPointerException when
                    // unboxed.
                    return countdown.totalSeconds - (tick + 1L);
                }
        }
    }

    @Override
    public void onItemClick2(int position, MineFormBean bean) {
        switch (id) {
            case 9:
                {
                    BaseActivity activity = (MinePlanListActivity) listener;
                    Objects.requireNonNull(activity);
                    App.instance.openPlanDetails(activity.getActivity(), bean.getKId());
                    return;
                }
            default:
                {
                    // Every id other than 9 lands here and casts to MineSeekDoctorListActivity, so
                    // the instance must have been built for that activity (id 10).
                    BaseActivity activity = (MineSeekDoctorListActivity) listener;
                    Objects.requireNonNull(activity);
                    App.instance.openSeekDoctorDetails(activity.getActivity(), bean.getKId());
                    return;
                }
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        switch (id) {
            case 3:
                {
                    MineFavPagerFragment fragment = (MineFavPagerFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((TopicPresenter) fragment.presenter).loadReplies(fragment.userId, fragment.pageIndex);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            case 4:
                {
                    MineFeedBackFragment fragment = (MineFeedBackFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((CommentPresenter2) fragment.presenter).loadComments(fragment.userToken, "0126", fragment.pageIndex);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            case 5:
                {
                    MineLikePagerFragment fragment = (MineLikePagerFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((TopicPresenter) fragment.presenter).loadMentions(fragment.userId, fragment.page);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            case 8:
                {
                    MinePlanFeedBackFragment fragment = (MinePlanFeedBackFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((SearchPresenter) fragment.presenter).loadMoreResults(fragment.userId, "C", fragment.pageNumber);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            default:
                {
                    MineVideoPagerFragment fragment = (MineVideoPagerFragment) listener;
                    // This branch hands the layout to the video fragment and does not call
                    // finishLoadMore itself.
                    fragment.loadMoreVideos(refreshLayout);
                    return;
                }
        }
    }

    @Override
    public void onItemClick3(int position, String url) {
        switch (id) {
            case 6:
                {
                    MinePlanDetailsActivity activity = (MinePlanDetailsActivity) listener;
                    Objects.requireNonNull(activity);
                    App.instance.previewImage(activity, url);
                    return;
                }
            default:
                {
                    MinePlanDetailsFeedBackActivity activity = (MinePlanDetailsFeedBackActivity) listener;
                    Objects.requireNonNull(activity);
                    App.instance.previewImage(activity, url);
                    return;
                }
        }
    }

    @Override
    public void onAdd() {
        // There is no id check, so only an instance built for ToReportActivity (id 13) works here.
        // The call builds a photo choice dialog on that screen and sets the texts of its album and
        // camera views. The choice is handed to a ToReportImageListener bound to the same
        // activity.
        ToReportActivity activity = (ToReportActivity) listener;
        Objects.requireNonNull(activity);
        PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity.getActivity());
        dialog.albumText.setText("\u76f8\u518c");
        dialog.cameraText.setText("\u62cd\u7167");
        dialog.listener = new ToReportImageListener(activity);
    }

    @Override
    public void onStart() {
        // Works only with a RetrievePasswordActivity target (id 14). A number that fails
        // StringUtils.isMobileNumber sends no request. For a valid number, the verify code request
        // from the presenter's VerifyCodeApi model goes through RxUtils.bind with the presenter's
        // lifecycle, and SmsCodeCallback2 receives the result.
        RetrievePasswordActivity activity = (RetrievePasswordActivity) listener;
        String phone = activity.phoneNumber.getText().toString();
        if (StringUtils.isMobileNumber(phone)) {
            SettingsPresenter2 presenter = (SettingsPresenter2) activity.presenter;
            io.reactivex.Observable<BaseBean<String>> request = ((VerifyCodeApi) presenter.getModel()).getVerifyCode(phone);
            RxUtils.bind(presenter.getLifecycle(), request).subscribe(new SmsCodeCallback2(presenter, presenter.getView()));
        }
        ToastUtils.show("\u77ed\u4fe1\u9a8c\u8bc1\u8bf7\u6c42\u5df2\u7ecf\u53d1\u9001");
    }

    @Override
    public void onClick() {
        // Acts only for id 12. For any other id no case matches and the call does nothing.
        switch (id) {
            case 12:
                {
                    SettingsActivity activity = (SettingsActivity) listener;
                    Objects.requireNonNull(activity);
                    // Each click builds a fresh dialog in place of any earlier one. Back presses
                    // and outside touches cannot dismiss it, and style 1 is
                    // ProgressDialog.STYLE_HORIZONTAL, shown here as indeterminate.
                    activity.progressDialog = new ProgressDialog(activity.getActivity());
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setMessage("\u6b63\u5728\u4e0b\u8f7d\u4e2d...");
                    activity.progressDialog.setProgressStyle(1);
                    activity.progressDialog.setIndeterminate(true);
                    SettingsPresenter presenter = (SettingsPresenter) activity.presenter;
                    String downloadUrl = activity.apkUrl;
                    String savePath = StorageHelper.getInstance().getDownloadDir();
                    Objects.requireNonNull(presenter);
                    // The shared client is created on first use with a fixed base URL and reused
                    // afterwards, so a client already set up keeps its own base URL.
                    if (DownloadClient.instance == null) {
                        DownloadClient.instance = new DownloadClient("https://download.example/index.php/");
                    }
                    // Fetches the file at the activity's apkUrl through a FileDownloadCallback,
                    // which gets the presenter, the download directory and the fixed file name
                    // panzer.apk.
                    DownloadClient.instance.download(downloadUrl, new FileDownloadCallback(presenter, savePath, "panzer.apk"));
                    return;
                }
            // id 22 (CustomCameraView): the library's internal handler was left to the served library.
        }
    }

    @Override
    public void onDialogClick(IDialog dialog) {
        // Used with id 0 and routed by the chat dialog's string id. "1" opens the chat messages,
        // "2" and "3" open the message list with "1" and "2", and any other id is ignored. A null
        // id throws NullPointerException before the switch.
        Fragment fragment = (InformationFragment) listener;
        Dialog chatDialog = (Dialog) dialog;
        Objects.requireNonNull(fragment);
        String dialogId = chatDialog.getId();
        Objects.requireNonNull(dialogId);
        switch (dialogId) {
            case "1":
                App.instance.openChatMessage(fragment.getActivity());
                break;
            case "2":
                App.instance.openMessageList(fragment.getActivity(), "1");
                break;
            case "3":
                App.instance.openMessageList(fragment.getActivity(), "2");
                break;
            default:
                break;
        }
    }

    // Footer retry (id 26): nothing in the app constructs the pull-to-refresh footer; left out.

    /**
     * id 1: the main screen's bottom items 0 to 3 show tabs 0 to 3. The mine tab needs a login:
     * a logged-out user gets the login instead and the selection stays.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) listener;
        Menu menu = activity.mBottomNavigationView.getMenu();
        int index = 0;
        // Finds the tapped item by identity. Because the loop stops at size() - 1, an item not
        // matched before the last slot counts as the last one. With four items the loop stops at
        // index 3 at most, which is the tab that needs a login.
        while (index < menu.size() - 1 && menu.getItem(index) != item) {
            index++;
        }
        if (index == 3 && !App.instance.isLoggedIn()) {
            App.instance.showOneKeyLogin(activity);
            return false;
        }
        // Reached for any index other than 3, or for a logged-in user. Returning true lets the bar
        // mark the tapped item as selected.
        activity.showTab(index);
        return true;
    }

    /**
     * Each constructor pairs its parameter type with a fixed id that the callbacks switch on. Id 0
     * serves onDialogClick, which casts the target without checking id.
     */
    public MultiTargetListener(InformationFragment target) {
        id = 0;
        listener = target;
    }

    public MultiTargetListener(MainActivity target) {
        // Id 1 is the target type that onNavigationItemSelected casts to.
        id = 1;
        listener = target;
    }

    public MultiTargetListener(MineCollectionListActivity target) {
        id = 2;
        listener = target;
    }

    public MultiTargetListener(MineFavPagerFragment target) {
        id = 3;
        listener = target;
    }

    public MultiTargetListener(MineFeedBackFragment target) {
        id = 4;
        listener = target;
    }

    public MultiTargetListener(MineLikePagerFragment target) {
        id = 5;
        listener = target;
    }

    public MultiTargetListener(MinePlanDetailsActivity target) {
        id = 6;
        listener = target;
    }

    public MultiTargetListener(MinePlanDetailsFeedBackActivity target) {
        id = 7;
        listener = target;
    }

    public MultiTargetListener(MinePlanFeedBackFragment target) {
        id = 8;
        listener = target;
    }

    public MultiTargetListener(MinePlanListActivity target) {
        id = 9;
        listener = target;
    }

    public MultiTargetListener(MineSeekDoctorListActivity target) {
        id = 10;
        listener = target;
    }

    public MultiTargetListener(MineVideoPagerFragment target) {
        id = 11;
        listener = target;
    }

    public MultiTargetListener(SettingsActivity target) {
        // Id 12 is the only id for which onClick does anything.
        id = 12;
        listener = target;
    }

    public MultiTargetListener(ToReportActivity target) {
        id = 13;
        listener = target;
    }

    public MultiTargetListener(RetrievePasswordActivity target) {
        id = 14;
        listener = target;
    }

    public MultiTargetListener(CamcorderListener target) {
        id = 16;
        listener = target;
    }

    public MultiTargetListener(CamcorderFragment target) {
        id = 15;
        listener = target;
    }

    // ids 17 to 22: the picture library's internal handlers were left to the served library.

    public MultiTargetListener(RetryWithDelay target) {
        // Selects the retry branch of apply().
        id = 24;
        listener = target;
    }

    public MultiTargetListener(CountdownShape target) {
        // Falls to the default branch of apply(), which turns ticks into the seconds left.
        id = 25;
        listener = target;
    }

    public MultiTargetListener(DownloadCallback target) {
        // Selects the branch of apply() that writes a response body to disk.
        id = 23;
        listener = target;
    }

    // onComplete, onItemClick(LocalMedia) and onViewTap (ids 17 to 21): the library's internal handlers were left to the served library.
}
