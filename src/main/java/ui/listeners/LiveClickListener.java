/*
 * Click listener for a live stream fragment: kind 0 prepares a photo choice dialog whose two
 * choices are labelled and answered by GalleryDialogListener, and any other kind switches the live
 * engine's camera.
 */
package ui.listeners;

import android.view.View;

import com.alivc.live.AliLiveEngine;
import com.lanrafen.gwo.ui.release.LiveStreamFragment;

import dialog.PhotoChoiceDialog;

public final class LiveClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveStreamFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                LiveStreamFragment f = fragment;
                PhotoChoiceDialog dialog = new PhotoChoiceDialog(f.getActivity());
                dialog.albumText.setText("相册");
                dialog.cameraText.setText("拍照");
                dialog.listener = new GalleryDialogListener(f);
                break;
            }
            default: {
                // With no live engine present the click does nothing.
                AliLiveEngine engine = fragment.liveEngine;
                if (engine != null) {
                    engine.switchCamera();
                }
                break;
            }
        }
    }

    public LiveClickListener(LiveStreamFragment fragment, int code) {
        this.kind = code;
        this.fragment = fragment;
    }
}
