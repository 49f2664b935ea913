package app.camera;

import android.os.HandlerThread;
import android.view.Surface;

import com.lanrafen.gwo.ui.base.ArticleInfoActivity;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.release.CamcorderFragment;
import com.lanrafen.gwo.ui.release.CamcorderFragment$RecordCallback;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

/**
 * A Runnable whose behaviour is chosen by kind, which each constructor fixes. The target is cast
 * back to the type that constructor accepted. Kind 16 and any unrecognized value fall to the
 * default branch.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(HandlerThread target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskRunnable(Surface target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(androidx.camera.view.p_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskRunnable(ArticleInfoActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskRunnable(ChatDoctorMessageActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskRunnable(ChatMessageActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskRunnable(DiseaseCuredVideoSwipeDetailsActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskRunnable(VideoSwipeDetailsActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskRunnable(CamcorderFragment$RecordCallback target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskRunnable(PicturePlayAudioActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskRunnable(PictureSelectorActivity.AudioOnClick target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskRunnable(listenable.ObservableFuture target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable(org.dorravio.core.widget.pulltorefresh.RefreshController target) {
        this.kind = 16;
        this.target = target;
    }

    public TaskRunnable(ProcessingSurface target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskRunnable(StillCapture.SaveCallback target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskRunnable(SurfaceProvideRequest target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskRunnable(PreviewUseCase target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            {
                StillCapture.SaveCallback callback = (StillCapture.SaveCallback) this.target;
                CoreInstance instance = new CoreInstance(1,
                        "Cannot save capture result to specified location", /*cause*/ null);
                callback.onError(instance);
            }
            return;
        case 1:
            {
                listenable.ObservableFuture future = (listenable.ObservableFuture) this.target;
                // Passing true interrupts a running task. runAction schedules this to cancel the
                // capture chain when the request is cancelled.
                future.cancel(true);
                return;
            }
        case 2:
            {
                HandlerThread handlerThread = (HandlerThread) this.target;
                // quitSafely processes messages already due, then stops the looper. Anything
                // posted afterwards is dropped.
                handlerThread.quitSafely();
                return;
            }
        case 3:
            {
                ProcessingSurface this1 = (ProcessingSurface) this.target;
                synchronized (this1.lock) {
                    // The released flag, checked and set under the lock, makes a second run a
                    // no-op.
                    if (this1.released) {
                        return;
                    }
                    // The input reader is closed first, then the input surface is released, then
                    // the output is disposed. The flag is set only after all three succeed.
                    this1.inputImageReader.close();
                    this1.inputSurface.release();
                    this1.outputSurface.dispose();
                    this1.released = true;
                }
            }
            return;
        case 4:
            {
                SurfaceProvideRequest this1 = (SurfaceProvideRequest) this.target;
                this1.surfaceFuture.cancel(true);
                return;
            }
        case 5:
            {
                PreviewUseCase this1 = (PreviewUseCase) this.target;
                // The pending task is cleared before the camera check, so a later task can be
                // scheduled even when no camera is attached.
                this1.pendingTask = null;
                if (this1.getCamera() == null) {
                    return;
                }
                // The session is rebuilt with the current surface size before listeners are
                // notified of the reset.
                this1.rebuildSession(this1.getCameraId(), this1.surfaceSize);
                this1.notifyReset();
            }
            return;
        case 6:
            {
                Surface surface = (Surface) this.target;
                surface.release();
            }
            return;
        case 7:
            {
                androidx.camera.view.p_2 this1 = (androidx.camera.view.p_2) this.target;
                androidx.camera.view.k_2.a_2 listener = this1.f;
                // The listener runs at most once and is then cleared, so repeated runs do nothing.
                // The cast throws if the listener is another implementation.
                if (listener != null) {
                    ((androidx.camera.view.i_2) listener).a();
                    this1.f = null;
                }
            }
            return;
        case 8:
            {
                ArticleInfoActivity activity = (ArticleInfoActivity) this.target;
                activity.reloadComments(activity.mainRefreshLayout);
            }
            return;
        case 9:
            {
                ChatDoctorMessageActivity this1 = (ChatDoctorMessageActivity) this.target;
                // UiTaskRunnable kind 1 is the counterpart that sets this back to offline.
                this1.recipient.setOnline(true);
            }
            return;
        case 10:
            {
                ChatMessageActivity this1 = (ChatMessageActivity) this.target;
                // UiTaskRunnable kind 2 is the counterpart that sets this back to online.
                this1.defaultUser.setOnline(false);
            }
            return;
        case 11:
            {
                DiseaseCuredVideoSwipeDetailsActivity activity = (DiseaseCuredVideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.currentIndex);
            }
            return;
        case 12:
            {
                com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity activity = (com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity) this.target;
                activity.playVideoAt(activity.currentPosition);
            }
            return;
        case 13:
            {
                CamcorderFragment$RecordCallback this1 = (CamcorderFragment$RecordCallback) this.target;
                CamcorderFragment.setRecordingStopped(this1.this$0, true);
            }
            return;
        case 14:
            {
                PicturePlayAudioActivity this1 = (PicturePlayAudioActivity) this.target;
                PicturePlayAudioActivity.k2(this1);
            }
            return;
        case 15:
            {
                PictureSelectorActivity.AudioOnClick this1 = (PictureSelectorActivity.AudioOnClick) this.target;
                PictureSelectorActivity.AudioOnClick.a(this1);
            }
            return;
        default:
            {
                org.dorravio.core.widget.pulltorefresh.RefreshController this1 = (org.dorravio.core.widget.pulltorefresh.RefreshController) this.target;
                org.dorravio.core.widget.pulltorefresh.PullRefreshView this_ = this1.view;
                PullRefreshView.OnRefreshListener listener = this_.refreshListener;
                if (null != listener) {
                    // The listener is notified before the view finishes refreshing. Without a
                    // listener, the refresh still finishes.
                    listener.onRefreshFinished();
                }
                this_.finishRefresh();
            }
            return;
        }
    }
}
