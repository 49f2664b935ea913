package app.camera;

import timer.ScheduledJob$Trigger;

import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.SeekDoctorVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.main.SplashFragment;
import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import dialog.ExitDialogHelper;
import pay.PayContext;
import app.handlers.SplashExitDialogListener;

import java.util.Objects;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

/**
 * The same kind-dispatch pattern as TaskRunnable. Kind 14 and any unrecognized value run the
 * scheduled job.
 */
public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiTaskRunnable(ScheduledJob$Trigger target) {
        this.kind = 14;
        this.target = target;
    }

    public UiTaskRunnable(ChatDoctorMessageActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public UiTaskRunnable(ChatMessageActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public UiTaskRunnable(CuredVideoSwipeDetailsActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public UiTaskRunnable(NewCuredVideoSwipeDetailsActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public UiTaskRunnable(RefundVideoSwipeDetailsActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public UiTaskRunnable(SearchVideoSwipeDetailsActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public UiTaskRunnable(SeekDoctorCuredVideoSwipeDetailsActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public UiTaskRunnable(SeekDoctorVideoSwipeDetailsActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public UiTaskRunnable(SplashFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public UiTaskRunnable(MineCuredVideoSwipeDetailsActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public UiTaskRunnable(PicturePlayAudioActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public UiTaskRunnable(PayContext target) {
        this.kind = 11;
        this.target = target;
    }

    public UiTaskRunnable(org.dorravio.core.widget.pulltorefresh.RefreshController target) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            {
                SafeCloseImageReader reader = (SafeCloseImageReader) this.target;
                // Marking the reader closed and detaching the listener under the lock stops new
                // images from arriving. The reader is closed here only when no images are
                // outstanding.
                synchronized (reader.lock) {
                    reader.closed = true;
                    reader.imageReader.clearImageListener();
                    if (reader.outstandingImages == 0) {
                        reader.close();
                    }
                }
            }
            return;
        case 1:
            {
                ChatDoctorMessageActivity this1 = (ChatDoctorMessageActivity) this.target;
                // TaskRunnable kind 9 is the counterpart that sets this back to online.
                this1.recipient.setOnline(false);
            }
            return;
        case 2:
            {
                ChatMessageActivity this1 = (ChatMessageActivity) this.target;
                // TaskRunnable kind 10 is the counterpart that sets this back to offline.
                this1.defaultUser.setOnline(true);
            }
            return;
        case 3:
            {
                CuredVideoSwipeDetailsActivity activity = (CuredVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.position);
            }
            return;
        case 4:
            {
                NewCuredVideoSwipeDetailsActivity activity = (NewCuredVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.currentPosition);
            }
            return;
        case 5:
            {
                RefundVideoSwipeDetailsActivity activity = (RefundVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.position);
            }
            return;
        case 6:
            {
                SearchVideoSwipeDetailsActivity activity = (SearchVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.allSize);
            }
            return;
        case 7:
            {
                SeekDoctorCuredVideoSwipeDetailsActivity activity = (SeekDoctorCuredVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.currentIndex);
            }
            return;
        case 8:
            {
                SeekDoctorVideoSwipeDetailsActivity activity = (SeekDoctorVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.videoPosition);
            }
            return;
        case 9:
            {
                SplashFragment fragment = (SplashFragment) this.target;
                String[] strArr = SplashFragment.PERMISSIONS;
                Objects.requireNonNull(fragment);
                ExitDialogHelper.getInstance()
                        .show(
                                fragment.getActivity(),
                                "提示",
                                "当前网络不好，下载失败，请重新下载！",
                                "重新下载",
                                "取消"
                        );
                // The listener is assigned after show() into a static field, so the most recent
                // assignment wins for every dialog from this helper.
                ExitDialogHelper.listener = new SplashExitDialogListener(fragment);
            }
            return;
        case 10:
            {
                MineCuredVideoSwipeDetailsActivity activity = (MineCuredVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.currentIndex);
            }
            return;
        case 11:
            {
                PayContext payContext = (PayContext) this.target;
                Objects.requireNonNull(payContext);

                // Every request field is copied from the builder as given. None is computed or
                // validated here.
                PayReq req = new PayReq();
                PayContext.Builder params = payContext.params;
                req.appId = params.appId;
                req.partnerId = params.partnerId;
                req.prepayId = params.prepayId;
                req.packageValue = params.packageValue;
                req.nonceStr = params.nonceStr;
                req.timeStamp = params.timeStamp;
                req.sign = params.sign;

                payContext.api.sendReq(req);
            }
            return;
        case 12:
            {
                PicturePlayAudioActivity this1 = (PicturePlayAudioActivity) this.target;
                PicturePlayAudioActivity.l2(this1);
            }
            return;
        case 13:
            {
                org.dorravio.core.widget.pulltorefresh.RefreshController this1 = (org.dorravio.core.widget.pulltorefresh.RefreshController) this.target;
                org.dorravio.core.widget.pulltorefresh.PullRefreshView this_ = this1.view;
                PullRefreshView.OnRefreshListener listener = this_.refreshListener;
                if (null != listener) {
                    // The load-more counterpart of TaskRunnable's refresh branch. The listener is
                    // notified first, then the view finishes load-more.
                    listener.onLoadMoreFinished();
                }
                this_.finishLoadMore();
            }
            return;
        case 14:
        default:
            {
                ScheduledJob$Trigger this1 = (ScheduledJob$Trigger) this.target;
                // Runs the enclosing job's execute() directly on the current thread.
                this1.this$0.execute();
            }
            return;
        }
    }
}
