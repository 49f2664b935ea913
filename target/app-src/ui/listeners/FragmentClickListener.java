package ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.release.CamcorderFragment;

/**
 * kind 0 flips the camera, 1 finishes the host activity, any other value opens the tapped captured
 * image.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CamcorderFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                this.fragment.cameraView.toggleFacing();
                break;
            }
            case 1: {
                Fragment f = this.fragment;
                f.requireActivity().finish();
                break;
            }
            default: {
                CamcorderFragment f = this.fragment;
                // A missing R.id.tagid tag throws NullPointerException and a non-numeric one
                // throws NumberFormatException.
                f.onCapturedImageClick(Integer.parseInt(v.getTag(R.id.tagid).toString()));
                break;
            }
        }
    }

    public FragmentClickListener(CamcorderFragment fragment, int code) {
        this.kind = code;
        this.fragment = fragment;
    }
}
