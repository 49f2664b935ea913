/*
 * Each instance performs one deferred action on one object when run. It may stop a handler thread,
 * release a surface, reload an article's comments, switch a chat user's online flag, replay video
 * at an activity's current position, or mark a recording as stopped. Because kind and target are
 * final and set together, each case's cast matches the type its constructor took.
 */
package app.camera;

import android.os.HandlerThread;
import android.view.Surface;

import com.lanrafen.gwo.ui.base.ArticleInfoActivity;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.release.CamcorderFragment;

/**
 * A Runnable whose behaviour is chosen by kind, which each constructor fixes. The target is cast
 * back to the type that constructor accepted. An unrecognized value does nothing.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The values used are 2, 6 and 8 through 13, and each has its own case in run.
     */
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

    public TaskRunnable(CamcorderFragment.RecordCallback target) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 2:
            {
                HandlerThread handlerThread = (HandlerThread) this.target;
                // quitSafely lets messages that are already due be handled before the looper
                // stops, rather than dropping them.
                handlerThread.quitSafely();
                return;
            }
        case 6:
            {
                Surface surface = (Surface) this.target;
                surface.release();
            }
            return;
        case 8:
            {
                ArticleInfoActivity activity = (ArticleInfoActivity) this.target;
                // Passes the activity's own refresh layout, as the field holds it at the moment
                // this runs.
                activity.reloadComments(activity.mainRefreshLayout);
            }
            return;
        case 9:
            {
                ChatDoctorMessageActivity this1 = (ChatDoctorMessageActivity) this.target;
                // UiTaskRunnable kind 1 sets this same flag to false on this activity.
                this1.recipient.setOnline(true);
            }
            return;
        case 10:
            {
                ChatMessageActivity this1 = (ChatMessageActivity) this.target;
                // UiTaskRunnable kind 2 sets this flag back to true.
                this1.defaultUser.setOnline(false);
            }
            return;
        case 11:
            {
                DiseaseCuredVideoSwipeDetailsActivity activity = (DiseaseCuredVideoSwipeDetailsActivity) this.target;
                // currentIndex is read when run executes, not when the task is built, so a later
                // change of index is used.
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
                CamcorderFragment.RecordCallback this1 = (CamcorderFragment.RecordCallback) this.target;
                // Goes through CamcorderFragment's static setter with the fragment held in this$0.
                CamcorderFragment.setRecordingStopped(this1.this$0, true);
            }
            return;
        }
    }
}
