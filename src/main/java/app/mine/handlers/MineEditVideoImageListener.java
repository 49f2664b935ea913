/*
 * Opens the picture picker so the video editing screen can choose an image, from the gallery or
 * the camera. Both paths return their result to the activity under PictureConfig.CHOOSE_REQUEST,
 * so its result handler must check that code.
 */
package app.mine.handlers;

import android.view.View;

import engine.ImageEngineFactory;
import dialog.PhotoChoiceDialog;

import com.lanrafen.gwo.ui.mine.MineEditVideoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class MineEditVideoImageListener implements PhotoChoiceDialog.PhotoChoiceListener {
    public final MineEditVideoActivity activity;
    public MineEditVideoImageListener(MineEditVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGalleryClick(View v) {
        // Gallery pick takes exactly one image (minimum and maximum are both 1), shown four per
        // row. The image is compressed and cropped to 5:7 with cut quality 50.
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWithVideoImage(true)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(5, 7)
                .cutOutQuality(50)
                .selectionMode(2)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    @Override
    public void onCameraClick(View v) {
        // The camera path drops the grid and engine settings but keeps compression and the same
        // 5:7 crop, so both sources give images of the same shape.
        PictureSelector.create(activity.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(5, 7)
                .cutOutQuality(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
