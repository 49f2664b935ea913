package com.lanrafen.gwo.ui.release;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.otaliastudios.cameraview.CameraView;

import org.dorravio.camcorder.camera.widget.FullScreenVideoView;
import org.dorravio.camcorder.camera.widget.PhotoVideoLayout;
import org.dorravio.camcorder.widget.ChildClickableFrameLayout;

import butterknife.internal.Utils;

/**
 * Binds the camcorder fragment's view fields from an inflated layout and clears them again on
 * unbind.
 */
public class CamcorderFragment_ViewBinding implements Unbinder {
    public CamcorderFragment target;

    /**
     * Every lookup is required: a missing id or a view of another type throws at bind time, and
     * the quoted field name appears in that error.
     */
    public CamcorderFragment_ViewBinding(CamcorderFragment target, View source) {
        this.target = target;

        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ChildClickableFrameLayout.class);
        target.vvPreview = Utils.findRequiredViewAsType(source, R.id.vvPreview, "field 'vvPreview'", FullScreenVideoView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        target.imgFlash = Utils.findRequiredViewAsType(source, R.id.imgFlash, "field 'imgFlash'", ImageView.class);
        target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.imgSwitch, "field 'imgSwitch'", ImageView.class);
        target.pvLayout = Utils.findRequiredViewAsType(source, R.id.pvLayout, "field 'pvLayout'", PhotoVideoLayout.class);
        target.hsvPhoto = Utils.findRequiredViewAsType(source, R.id.hsvPhoto, "field 'hsvPhoto'", HorizontalScrollView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
        // The three line views are bound as plain View, so no type check is applied to them.
        target.vLine1 = Utils.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
        target.vLine2 = Utils.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
        target.vLine3 = Utils.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
        target.clMenu = Utils.findRequiredViewAsType(source, R.id.clMenu, "field 'clMenu'", ConstraintLayout.class);
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rlEdit, "field 'rlEdit'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CamcorderFragment target = this.target;
        // A second unbind throws, so each binding instance can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, so any later unbind call hits the
        // check above.
        this.target = null;

        // Nulling every field stops the fragment holding views after its layout is gone; touching
        // them afterwards yields null.
        target.rlMain = null;
        target.vvPreview = null;
        target.imgPhoto = null;
        target.imgFlash = null;
        target.imgSwitch = null;
        target.pvLayout = null;
        target.hsvPhoto = null;
        target.llPhoto = null;
        target.vLine1 = null;
        target.vLine2 = null;
        target.vLine3 = null;
        target.imgClose = null;
        target.cameraView = null;
        target.clMenu = null;
        target.rlEdit = null;
    }
}
