package com.lanrafen.gwo.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

import org.dorravio.apphelper.widget.DragFrameLayout;

/**
 * Butter Knife binder. Each lookup fails at bind time, naming the field, if the id is missing or
 * the view has another type.
 */
public class OpenLiveActivity_ViewBinding implements Unbinder {
  public OpenLiveActivity target;

  public OpenLiveActivity_ViewBinding(OpenLiveActivity target, View source) {
    this.target = target;

    target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'mLocalContainer'", DragFrameLayout.class);
    target.mRemoteContainer = Utils.findRequiredViewAsType(source, R.id.remote_video_view_container, "field 'mRemoteContainer'", RelativeLayout.class);
    target.mCallBtn = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mCallBtn'", ImageView.class);
    target.mMuteBtn = Utils.findRequiredViewAsType(source, R.id.btn_mute, "field 'mMuteBtn'", ImageView.class);
    target.mSwitchCameraBtn = Utils.findRequiredViewAsType(source, R.id.btn_switch_camera, "field 'mSwitchCameraBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpenLiveActivity target = this.target;
    // Unbind works once; a second call throws. Nulling the fields releases the activity's view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocalContainer = null;
    target.mRemoteContainer = null;
    target.mCallBtn = null;
    target.mMuteBtn = null;
    target.mSwitchCameraBtn = null;
  }
}
