/*
 * Answers the photo choice dialog for a live stream fragment by opening a picture picker for
 * images from either the gallery or the camera. Both routes compress, crop to a 5:7 aspect ratio
 * at quality 50, and return their result to the fragment under request code 188.
 */
package ui.listeners;

import android.view.View;

import com.lanrafen.gwo.ui.release.LiveStreamFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import dialog.PhotoChoiceDialog;
import engine.ImageEngineFactory;

public class GalleryDialogListener implements PhotoChoiceDialog.PhotoChoiceListener {
    public final LiveStreamFragment fragment;

    @Override
    public void onGalleryClick(View view) {
        // Gallery picks are bounded to exactly one image, shown four per row, with the selection
        // mode set to 2.
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCompress(true)//压缩
                .isEnableCrop(true)//切图
                .withAspectRatio(5, 7)
                .cutOutQuality(50)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void onCameraClick(View view) {
        PictureSelector.create(this.fragment)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)//压缩
                .isEnableCrop(true)//切图
                .withAspectRatio(5, 7)
                .cutOutQuality(50)
                .forResult(188);
    }

    public GalleryDialogListener(LiveStreamFragment fragment) {
        this.fragment = fragment;
    }
}
