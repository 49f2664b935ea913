/*
 * Handler class for several host-screen callbacks. Drag-frame clicks swap the local and remote
 * canvases, and an animation end hides nightTextView. Hub events go to the UI thread: the
 * one-argument event treats its argument as a joining user and posts a UserEnterLeaveRunnable in
 * entry mode, and the two-argument event depends on the action code.
 */
package app.live;

import android.app.Activity;
import android.util.Log;

import com.lanrafen.gwo.adapter.InviteAttentionAdapter;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import app.base.AnimationUtils2;
import app.listener.DeferredTask;

import org.dorravio.apphelper.widget.DragFrameLayout;

public final class PushJoinCallback implements DragFrameLayout.OnDragClickListener, InviteAttentionAdapter.OnAttentionClickListener, Action2, Action1, AnimationUtils2.AnimationCallback {
    public final int action;
    public final AgoraLivePushActivity activity;

    public  PushJoinCallback(AgoraLivePushActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void invoke(Object p1, Object p2) {
        // Action 2 expects a user bean and a string and posts the no-op runnable; every other
        // action expects a user bean and an Integer position and posts a DeferredTask with both.
        switch (this.action) {
            case 2:
                Activity activity = this.activity;
                GroupUserBean groupUserBean = (GroupUserBean) p1;
                String unusedStr = (String) p2;
                activity.runOnUiThread(EmptyRunnable.INSTANCE);
                return;
            default:
                AgoraLivePushActivity activity2 = this.activity;
                GroupUserBean profileBean = (GroupUserBean) p1;
                Integer positionValue = (Integer) p2;
                Log.e(activity2.TAG, "hahahaha---dy" + profileBean + positionValue);
                activity2.runOnUiThread(new DeferredTask(activity2, profileBean, positionValue));
                return;
        }
    }

    @Override
    public void invoke(Object p1) {
        AgoraLivePushActivity activity = this.activity;
        GroupUserBean groupUserBean = (GroupUserBean) p1;
        System.out.println(groupUserBean + "最新的joinuser");
        // Code 1 selects UserEnterLeaveRunnable's join branch, which reloads the chat list and
        // announces the user unless the id matches the local user.
        activity.runOnUiThread(new UserEnterLeaveRunnable(activity, groupUserBean, 1));
    }

    @Override
    public void onClick() {
        AgoraLivePushActivity activity = this.activity;
        activity.swapCanvases();
    }

    @Override
    public void onAnimationEnd() {
        AgoraLivePushActivity activity = this.activity;
        activity.nightTextView.setVisibility(8);
    }
}
