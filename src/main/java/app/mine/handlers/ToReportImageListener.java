/*
 * Opens the picture picker so a report screen can choose an image, from the gallery or the camera.
 * Both paths return their result to the activity under PictureConfig.CHOOSE_REQUEST.
 */
package app.mine.handlers;

import android.view.View;

import engine.ImageEngineFactory;
import dialog.PhotoChoiceDialog;

import com.lanrafen.gwo.ui.mine.ToReportActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class ToReportImageListener implements PhotoChoiceDialog.PhotoChoiceListener {
    public final ToReportActivity activity;
    public ToReportImageListener(ToReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGalleryClick(View v) {
        // One image only (minimum and maximum 1), shown four per row. Unlike the video-edit
        // picker, the image is neither compressed nor cropped.
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWithVideoImage(true)
                .selectionMode(2)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    @Override
    public void onCameraClick(View v) {
        // Camera capture sets only the image type, so every other option keeps the picker
        // library's defaults.
        PictureSelector.create(activity.getActivity()).openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
