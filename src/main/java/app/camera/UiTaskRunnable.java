/*
 * Holds one UI object and does one thing to it when run. It flips a chat user's online flag,
 * starts video playback at a position field of a swipe-details activity, shows a retry-download
 * dialog from the splash fragment, or sends a prepared payment request. kind and target are final
 * and set together, so each case's cast matches its constructor's type.
 */
package app.camera;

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
import com.tencent.mm.opensdk.modelpay.PayReq;

import dialog.ExitDialogHelper;
import pay.PayContext;
import app.handlers.SplashExitDialogListener;

import java.util.Objects;

/**
 * The same kind-dispatch pattern as TaskRunnable. An unrecognized value does nothing.
 */
public final class UiTaskRunnable implements Runnable {
    /**
     * Runs from 1 to 11 without gaps, one value per constructor, each with a case in run.
     */
    public final int kind;
    public final Object target;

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

    public UiTaskRunnable(PayContext target) {
        this.kind = 11;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 1:
            {
                ChatDoctorMessageActivity this1 = (ChatDoctorMessageActivity) this.target;
                // The opposite of TaskRunnable kind 9, which sets this same flag to true.
                this1.recipient.setOnline(false);
            }
            return;
        case 2:
            {
                ChatMessageActivity this1 = (ChatMessageActivity) this.target;
                // Mirrors TaskRunnable kind 10, which sets the flag to false.
                this1.defaultUser.setOnline(true);
            }
            return;
        case 3:
            {
                CuredVideoSwipeDetailsActivity activity = (CuredVideoSwipeDetailsActivity) this.target;
                // Each video case reads its position field at run time. The field differs per
                // activity: position, currentPosition, allSize, currentIndex or videoPosition.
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
                // allSize is passed as the index to play.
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
                // A null fragment throws NullPointerException here, before the dialog is shown.
                Objects.requireNonNull(fragment);
                // The dialog has the title 提示 and a message that the download failed on a poor
                // network. Its buttons are 重新下载 to retry and 取消 to cancel. fragment.getActivity()
                // returns null if the fragment is not attached.
                ExitDialogHelper.getInstance()
                        .show(
                                fragment.getActivity(),
                                "提示",
                                "当前网络不好，下载失败，请重新下载！",
                                "重新下载",
                                "取消"
                        );
                // listener is a static field, so this assignment replaces whatever listener an
                // earlier caller left, and it happens after show returns.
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
                // Throws NullPointerException for a null context before any request is built.
                Objects.requireNonNull(payContext);

                // The seven fields are copied unchanged from params, and nothing here checks them,
                // so a missing value reaches sendReq as it is.
                PayReq req = new PayReq();
                PayContext.Builder params = payContext.params;
                req.appId = params.appId;
                req.partnerId = params.partnerId;
                req.prepayId = params.prepayId;
                req.packageValue = params.packageValue;
                req.nonceStr = params.nonceStr;
                req.timeStamp = params.timeStamp;
                req.sign = params.sign;

                // The request is handed to the api the context holds, and the return value of
                // sendReq is ignored.
                payContext.api.sendReq(req);
            }
            return;
        }
    }
}
