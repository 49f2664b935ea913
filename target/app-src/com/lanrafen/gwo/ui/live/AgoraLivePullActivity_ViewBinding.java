package com.lanrafen.gwo.ui.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.apphelper.widget.DragFrameLayout;

import binding.ViewFinder;

public class AgoraLivePullActivity_ViewBinding implements Unbinder {
    public AgoraLivePullActivity target;

    public AgoraLivePullActivity_ViewBinding(AgoraLivePullActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.find(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mSurfaceView = ViewFinder.find(source,R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
        target.postTextContent = ViewFinder.find(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.submitTextView = ViewFinder.find(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.editTextRelativeLayout = ViewFinder.find(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RelativeLayout.class);
        target.smallAnchor = ViewFinder.find(source, R.id.smallAnchor, "field 'smallAnchor'", RelativeLayout.class);
        target.mLocalContainer = ViewFinder.find(source,R.id.local_video_view_container, "field 'mLocalContainer'", DragFrameLayout.class);
        target.mRemoteContainer = ViewFinder.find(source,R.id.remote_video_view_container, "field 'mRemoteContainer'", RelativeLayout.class);
        target.mMuteBtn = ViewFinder.find(source,R.id.btn_mute, "field 'mMuteBtn'",  ImageView.class);
        target.mSwitchCameraBtn = ViewFinder.find(source,R.id.btn_switch_camera, "field 'mSwitchCameraBtn'",  ImageView.class);
        target.mOutBtn = ViewFinder.find(source, R.id.btn_out_live, "field 'mOutBtn'",  ImageView.class);
        target.avatar = ViewFinder.find(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
        target.name = ViewFinder.find(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.counText = ViewFinder.find(source, R.id.counText, "field 'counText'", AppCompatTextView.class);
        target.bigAvatar = ViewFinder.find(source, R.id.bigAvatar, "field 'bigAvatar'", AppCompatImageView.class);
        target.bigName = ViewFinder.find(source, R.id.bigName, "field 'bigName'", AppCompatTextView.class);
        target.liveEnd = ViewFinder.find(source,R.id.liveEnd, "field 'liveEnd'", RelativeLayout.class);
        target.rl_content_body = ViewFinder.find(source, R.id.rl_content_body, "field 'rl_content_body'", RelativeLayout.class);
        target.toolbarContainer = ViewFinder.find(source,R.id.toolbarContainer, "field 'toolbarContainer'", RelativeLayout.class);
        target.imgClose = ViewFinder.find(source,R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.watchCount = ViewFinder.find(source, R.id.watchCount, "field 'watchCount'", AppCompatTextView.class);
        target.attentionRecyclerView = ViewFinder.find(source, R.id.attentionList, "field 'attentionRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AgoraLivePullActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.mSurfaceView = null;
        target.postTextContent = null;
        target.submitTextView = null;
        target.editTextRelativeLayout = null;
        target.smallAnchor = null;
        target.mLocalContainer = null;
        target.mRemoteContainer = null;
        target.mMuteBtn = null;
        target.mSwitchCameraBtn = null;
        target.mOutBtn = null;
        target.avatar = null;
        target.name = null;
        target.counText = null;
        target.bigAvatar = null;
        target.bigName = null;
        target.liveEnd = null;
        target.rl_content_body = null;
        target.toolbarContainer = null;
        target.imgClose = null;
        target.watchCount = null;
        target.attentionRecyclerView = null;


    }
}
