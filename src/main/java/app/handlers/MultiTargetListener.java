package app.handlers;

import android.view.Menu;
import android.view.MenuItem;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.u_2;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.base.StorageHelper;
import app.common.LoadMoreRunnable;
import app.common.RxHelper;
import app.countdown.CountdownButton;
import app.countdown.OnCountdownListener;
import app.dialog.PhotoSourceDialog;
import event.EventPoster;
import app.loadmore.LoadMoreFooter;
import app.loadmore.OnLoadMoreListener;
import app.loadmore.views.FooterHolder;
import app.mine.handlers.ToReportImageListener;
import app.model.RetrievePasswordModel;
import app.presenter.ApkDownloadCallback;
import app.presenter.FeedBackPresenter;
import app.presenter.MineCollectionPresenter;
import app.presenter.PlanFeedBackPresenter;
import app.presenter.RetrievePasswordPresenter;
import app.presenter.SendCodeObserver;
import app.presenter.SettingsPresenter;
import app.prompt.OnConfirmClickListener;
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
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.listener.ClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.luck.picture.lib.photoview.OnViewTapListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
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
import org.dorravio.core.net.download.FileDownloadTask;
import org.dorravio.core.widget.pulltorefresh.PullToRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shared listener; {@code id} selects which target the callbacks are forwarded to.
 */
public final class MultiTargetListener implements DialogsListAdapter.OnDialogClickListener, BottomNavigationView.OnNavigationItemSelectedListener,
        MineCollectionListAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseImageAdapter.OnImageClickListener,
        MineFormListAdapter.OnItemClickListener, MineNewFormListAdapter.OnItemClickListener, OnConfirmClickListener,
        GridImageAdapter.OnAddPicClickListener, OnCountdownListener, PhotoVideoLayout.OnActionListener,
        OnViewTapListener, OnQueryDataResultListener, PictureWeChatPreviewGalleryAdapter.OnItemClickListener,
        ClickListener, io.reactivex.functions.Function, LoadMoreFooter.Callback {

    /**
     * id picks the branch in every callback. Each constructor fixes it, so ids must stay unique
     * and match the case labels. Every switch falls back to a default, so an id reaching a method
     * it was not meant for ends in a ClassCastException on the cast.
     */
    public final int id;
    /**
     * Its runtime type is set by the constructor that chose id, and each branch casts it back to
     * that type.
     */
    public final Object listener;

    /**
     * Serves three targets: id 23 saves a download, 24 decides on a retry, and every other id is
     * treated as a countdown tick.
     */
    @Override
    public Object apply(Object o) {
        switch (id) {
            case 23:
                {
                    // Writes the downloaded body into the task's target file.
                    FileDownloadTask task = (FileDownloadTask) listener;
                    ResponseBody body = (ResponseBody) o;
                    Objects.requireNonNull(task);
                    // Copies in 2048-byte chunks, so memory use stays flat whatever the body size.
                    byte[] buffer = new byte[2048];
                    InputStream input = null;
                    FileOutputStream output = null;
                    try {
                        input = body.byteStream();
                        File dir = new File(task.destDir);
                        Log.e("TAG", "saveFile: " + dir.getAbsolutePath());
                        // The mkdirs result is only logged. If the folder still cannot be made,
                        // the FileOutputStream below throws FileNotFoundException, an IOException,
                        // and the catch handles it.
                        if (!dir.exists()) {
                            Log.e("TAG", "saveFile: " + dir.mkdirs());
                        }
                        File file = new File(dir, task.fileName);
                        // Truncates any file already at this path.
                        output = new FileOutputStream(file);
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        // The listener hears of completion only after the whole body was written
                        // and flushed. The streams are closed later, in finally.
                        output.flush();
                        task.listener.onFinished(task.key);
                        return file;
                    } catch (IOException e) {
                        EventPoster.getInstance().post(2034);
                        e.printStackTrace();
                        return null;
                    } finally {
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
                    // && binds tighter than ||. The error passes straight through when its type is
                    // none of the four listed, or when attempt.count is 4 or more, whatever the
                    // type.
                    if (!(error instanceof ConnectException) && !(error instanceof SocketTimeoutException)
                            && !(error instanceof TimeoutException) && !(error instanceof retrofit2.HttpException) || attempt.count >= 4) {
                        Objects.requireNonNull(error, "exception is null");
                        java.util.concurrent.Callable<Throwable> errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
                        observable = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
                    } else {
                        String message = "request retry at " + attempt.count;
                        u_2 printer = x7.b_2.a;
                        Objects.requireNonNull(printer);
                        printer.G(3, null, message);
                        // This equals count × 5000 ms: attempt 1 waits 5 s, attempt 2 waits 10 s,
                        // attempt 3 waits 15 s.
                        long delay = (attempt.count - 1) * 5000L + 5000L;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // Math.max keeps a count of 0 or below from giving a negative delay.
                        observable = new ObservableTimer(Math.max(delay, 0L), unit, scheduler);
                    }
                    return observable;
                }
            default:
                {
                    // Reached for id 25 and for any id other than 23 and 24.
                    CountdownButton countdown = (CountdownButton) listener;
                    Long tick = (Long) o;
                    // tick counts from 0, so the first tick already shows one second less. With 60
                    // total seconds, tick 0 gives 59 and tick 59 gives 0.
                    return countdown.totalSeconds - (tick + 1L);
                }
        }
    }

    @Override
    public void onItemClick(int position, MineFormBean bean) {
        // id 9 opens plan details, and every other id opens seek-doctor details. Both look up the
        // bean's KId.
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
                    BaseActivity activity = (MineSeekDoctorListActivity) listener;
                    Objects.requireNonNull(activity);
                    App.instance.openSeekDoctorDetails(activity.getActivity(), bean.getKId());
                    return;
                }
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // For ids 3, 4, 5 and 8, the request is only sent while the fragment's mainRefreshLayout
        // is set. h() is called on the layout either way.
        switch (id) {
            case 3:
                {
                    MineFavPagerFragment fragment = (MineFavPagerFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((MineCollectionPresenter) fragment.presenter).getFavoriteList(fragment.pageIndex, fragment.pageSize);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            case 4:
                {
                    MineFeedBackFragment fragment = (MineFeedBackFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((FeedBackPresenter) fragment.presenter).getFeedBackList(fragment.pageIndex, "0126", fragment.pageSize);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            case 5:
                {
                    MineLikePagerFragment fragment = (MineLikePagerFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((MineCollectionPresenter) fragment.presenter).getLikeList(fragment.pageIndex, fragment.pageSize);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            case 8:
                {
                    MinePlanFeedBackFragment fragment = (MinePlanFeedBackFragment) listener;
                    if (fragment.mainRefreshLayout != null) {
                        ((PlanFeedBackPresenter) fragment.presenter).getFeedBackList(fragment.pageIndex, "C", fragment.pageSize);
                    }
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                    return;
                }
            // id 11: the video fragment is handed the layout and handles it itself.
            default:
                {
                    MineVideoPagerFragment fragment = (MineVideoPagerFragment) listener;
                    fragment.loadVideoList(refreshLayout);
                    return;
                }
        }
    }

    @Override
    public void onImageClick(int position, String url) {
        // id 6 previews from the plan-details screen, and every other id from the feedback-details
        // screen. Both pass the url unchanged.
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
    public void onAddPicClick() {
        // Only a ToReportActivity target (id 13) works here; any other target throws on the cast.
        ToReportActivity activity = (ToReportActivity) listener;
        Objects.requireNonNull(activity);
        PhotoSourceDialog dialog = new PhotoSourceDialog(activity.getActivity());
        dialog.albumButton.setText("\u76f8\u518c");
        dialog.cameraButton.setText("\u62cd\u7167");
        // Picks made in the dialog are handled by a ToReportImageListener bound to this activity.
        dialog.onSelectListener = new ToReportImageListener(activity);
    }

    @Override
    public void onCountdownClick() {
        RetrievePasswordActivity activity = (RetrievePasswordActivity) listener;
        String phone = activity.phoneNumber.getText().toString();
        // The code request is only sent for a number that passes isMobileNumber. It is bound to
        // the presenter's lifecycle.
        if (StringUtils.isMobileNumber(phone)) {
            RetrievePasswordPresenter presenter = (RetrievePasswordPresenter) activity.presenter;
            io.reactivex.Observable<BaseBean<String>> request = ((RetrievePasswordModel) presenter.getModel()).sendVerifyCode(phone);
            RxHelper.bind(presenter.getLifecycle(), request).subscribe(new SendCodeObserver(presenter, presenter.getView()));
        }
        ToastUtils.show("\u77ed\u4fe1\u9a8c\u8bc1\u8bf7\u6c42\u5df2\u7ecf\u53d1\u9001");
    }

    @Override
    public void onClick() {
        switch (id) {
            case 12:
                {
                    SettingsActivity activity = (SettingsActivity) listener;
                    Objects.requireNonNull(activity);
                    activity.progressDialog = new ProgressDialog(activity.getActivity());
                    // Neither back nor a touch outside dismisses it.
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setMessage("\u6b63\u5728\u4e0b\u8f7d\u4e2d...");
                    // 1 is ProgressDialog.STYLE_HORIZONTAL. With setIndeterminate(true), the bar
                    // shows activity rather than a percentage.
                    activity.progressDialog.setProgressStyle(1);
                    activity.progressDialog.setIndeterminate(true);
                    SettingsPresenter presenter = (SettingsPresenter) activity.presenter;
                    String downloadUrl = activity.downloadUrl;
                    String savePath = StorageHelper.getInstance().getDownloadPath();
                    Objects.requireNonNull(presenter);
                    // The client is created once and reused. Later calls keep the base address
                    // given on first creation.
                    if (DownloadClient.instance == null) {
                        DownloadClient.instance = new DownloadClient("https://download.example/index.php/");
                    }
                    // The file is saved as panzer.apk under the storage helper's download path.
                    DownloadClient.instance.download(downloadUrl, new ApkDownloadCallback(presenter, savePath, "panzer.apk"));
                    return;
                }
            // id 22.
            default:
                CustomCameraView.a((CustomCameraView) listener);
                return;
        }
    }

    @Override
    public void onDialogClick(IDialog dialog) {
        Fragment fragment = (InformationFragment) listener;
        Dialog chatDialog = (Dialog) dialog;
        Objects.requireNonNull(fragment);
        String dialogId = chatDialog.getId();
        // A null id fails here with a NullPointerException, as a switch on a null String would as
        // well.
        Objects.requireNonNull(dialogId);
        // Only ids "1", "2" and "3" lead anywhere; all others are ignored. "2" and "3" open the
        // same list with the types "1" and "2".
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

    /**
     * Retry from the footer: marks it as loading and schedules the next page load.
     */
    @Override
    public void onSuccess() {
        LoadMoreFooter footer = (LoadMoreFooter) listener;
        footer.loading = true;
        OnLoadMoreListener loadMoreListener = footer.loadMoreListener;
        if (loadMoreListener != null) {
            PullToRefreshLoadMoreListener pullListener = (PullToRefreshLoadMoreListener) loadMoreListener;
            pullListener.layout.loadingMore = true;
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The load starts 100 ms later, after the footer below has already
            // switched to its loading state.
            new Handler().postDelayed(new LoadMoreRunnable(pullListener), 100L);
        }
        // The footer's holder must be a FooterHolder, or the cast throws.
        FooterHolder holder = (FooterHolder) footer.holder;
        holder.retryView.setVisibility(View.GONE);
        holder.progressView.setVisibility(View.VISIBLE);
        holder.messageText.setText("\u52a0\u8f7d\u4e2d...");
    }

    /**
     * id 1: the main screen's bottom items 0 to 3 show tabs 0 to 3. The mine tab needs a login:
     * a logged-out user gets the login instead and the selection stays.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) listener;
        Menu menu = activity.mBottomNavigationView.getMenu();
        int index = 0;
        while (index < menu.size() - 1 && menu.getItem(index) != item) {
            index++;
        }
        if (index == 3 && !App.instance.isLoggedIn()) {
            App.instance.showOneKeyLogin(activity);
            return false;
        }
        activity.showTab(index);
        return true;
    }

    public MultiTargetListener(InformationFragment target) {
        id = 0;
        listener = target;
    }

    public MultiTargetListener(MainActivity target) {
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

    public MultiTargetListener(PictureExternalPreviewActivity.SimpleFragmentAdapter target) {
        id = 17;
        listener = target;
    }

    public MultiTargetListener(PicturePreviewActivity target) {
        id = 18;
        listener = target;
    }

    public MultiTargetListener(PictureSelectorActivity target) {
        id = 19;
        listener = target;
    }

    public MultiTargetListener(PictureSelectorPreviewWeChatStyleActivity target) {
        id = 20;
        listener = target;
    }

    public MultiTargetListener(PictureSimpleFragmentAdapter target) {
        id = 21;
        listener = target;
    }

    public MultiTargetListener(CustomCameraView target) {
        id = 22;
        listener = target;
    }

    public MultiTargetListener(RetryWithDelay target) {
        id = 24;
        listener = target;
    }

    public MultiTargetListener(CountdownButton target) {
        id = 25;
        listener = target;
    }

    public MultiTargetListener(FileDownloadTask target) {
        id = 23;
        listener = target;
    }

    public MultiTargetListener(LoadMoreFooter target) {
        id = 26;
        listener = target;
    }

    @Override
    public void onComplete(List list, int page, boolean hasMore) {
        switch (id) {
            case 18:
                // id 18 goes to the preview screen. Every other id, meant for 19, goes to the
                // selector.
                PicturePreviewActivity.k2((PicturePreviewActivity) listener, list, page, hasMore);
                return;
            default:
                PictureSelectorActivity.n2((PictureSelectorActivity) listener, list, page, hasMore);
                return;
        }
    }

    @Override
    public void onItemClick(int position, LocalMedia media, View view) {
        // Only an id 20 target works here; any other target throws on the cast.
        PictureSelectorPreviewWeChatStyleActivity.n2((PictureSelectorPreviewWeChatStyleActivity) listener, position, media, view);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // id 17 goes to the external preview adapter. Every other id, meant for 21, goes to the
        // simple adapter.
        switch (id) {
            case 17:
                PictureExternalPreviewActivity.SimpleFragmentAdapter.a((PictureExternalPreviewActivity.SimpleFragmentAdapter) listener,
                        view, x, y);
                return;
            default:
                PictureSimpleFragmentAdapter.c((PictureSimpleFragmentAdapter) listener, view, x, y);
                return;
        }
    }
}
