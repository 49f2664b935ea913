/*
 * Answers the photo choice dialog for a release screen by opening a picture picker from the
 * gallery or the camera, via the activity's getActivity. Both routes compress, crop to a 5:7
 * aspect ratio at quality 50, and report back under request code 188.
 */
package ui.listeners;

import android.view.View;

import com.lanrafen.gwo.ui.release.ReleasePreparedActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import dialog.PhotoChoiceDialog;
import engine.ImageEngineFactory;

public class ReleaseDialogListener implements PhotoChoiceDialog.PhotoChoiceListener {

    public final ReleasePreparedActivity activity;

    @Override
    public void onGalleryClick(View view) {
        // Gallery picks are bounded to exactly one image, shown four per row;
        // isWithVideoImage(true) is set here, unlike the live stream picker.
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWithVideoImage(true)
                .isCompress(true)//压缩
                .isEnableCrop(true)//切图
                .withAspectRatio(5, 7)
                .cutOutQuality(50)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void onCameraClick(View view) {
        PictureSelector.create(activity.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)//压缩
                .isEnableCrop(true)//切图
                .withAspectRatio(5, 7)
                .cutOutQuality(50)
                .forResult(188);
    }

    public ReleaseDialogListener(ReleasePreparedActivity activity) {
        this.activity = activity;
    }
}
