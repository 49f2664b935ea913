package com.lanrafen.gwo.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.widget.DragFrameLayout;

public class AgoraLivePushActivity_ViewBinding implements Unbinder {
    public AgoraLivePushActivity activity;

    public AgoraLivePushActivity_ViewBinding(AgoraLivePushActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type. A layout change therefore fails here, at bind time.
        activity.mainToolbar = Utils.findRequiredViewAsType(view, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        activity.mLocalContainer = Utils.findRequiredViewAsType(view, R.id.local_video_view_container, "field 'mLocalContainer'", DragFrameLayout.class);
        activity.mRemoteContainer = Utils.findRequiredViewAsType(view, R.id.remote_video_view_container, "field 'mRemoteContainer'", RelativeLayout.class);
        activity.mMuteBtn = Utils.findRequiredViewAsType(view, R.id.btn_mute, "field 'mMuteBtn'", ImageView.class);
        activity.mSwitchCameraBtn = Utils.findRequiredViewAsType(view, R.id.btn_switch_camera, "field 'mSwitchCameraBtn'", ImageView.class);
        activity.btn_out_live = Utils.findRequiredViewAsType(view, R.id.btn_out_live, "field 'btn_out_live'", ImageView.class);
        activity.countTimer = Utils.findRequiredViewAsType(view, R.id.countTimer, "field 'countTimer'", AppCompatTextView.class);
        activity.attentionRecyclerView = Utils.findRequiredViewAsType(view, R.id.attentionList, "field 'attentionRecyclerView'", RecyclerView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.chooseRelativeLayout = Utils.findRequiredViewAsType(view, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        activity.closeImageView = Utils.findRequiredViewAsType(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        activity.nightTextView = Utils.findRequiredViewAsType(view, R.id.nightTextView, "field 'nightTextView'", AppCompatTextView.class);
        activity.watchCount = Utils.findRequiredViewAsType(view, R.id.watchCount, "field 'watchCount'", AppCompatTextView.class);
        activity.imgClose = Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        activity.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbarContainer, "field 'toolbarContainer'", RelativeLayout.class);
        activity.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
        activity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", AppCompatTextView.class);
        activity.counText = Utils.findRequiredViewAsType(view, R.id.counText, "field 'counText'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AgoraLivePushActivity agoraLivePushActivity = this.activity;
        if (agoraLivePushActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is cleared first, then every bound view field is nulled, so the
        // activity no longer holds the layout's views after unbinding.
        this.activity = null;
        agoraLivePushActivity.mainToolbar = null;
        agoraLivePushActivity.mLocalContainer = null;
        agoraLivePushActivity.mRemoteContainer = null;
        agoraLivePushActivity.mMuteBtn = null;
        agoraLivePushActivity.mSwitchCameraBtn = null;
        agoraLivePushActivity.btn_out_live = null;
        agoraLivePushActivity.countTimer = null;
        agoraLivePushActivity.attentionRecyclerView = null;
        agoraLivePushActivity.recyclerView = null;
        agoraLivePushActivity.chooseRelativeLayout = null;
        agoraLivePushActivity.closeImageView = null;
        agoraLivePushActivity.nightTextView = null;
        agoraLivePushActivity.watchCount = null;
        agoraLivePushActivity.imgClose = null;
        agoraLivePushActivity.toolbarContainer = null;
        agoraLivePushActivity.avatar = null;
        agoraLivePushActivity.name = null;
        agoraLivePushActivity.counText = null;
    }
}
