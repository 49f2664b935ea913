package app.ui.callbacks;

import android.view.View;

import com.lanrafen.gwo.ui.chat.FeedBackListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import dialog.PhotoChoiceDialog;
import engine.ImageEngineFactory;

public class FeedBackPhotoChoiceListener implements PhotoChoiceDialog.PhotoChoiceListener {

    public final FeedBackListActivity activity;

    public FeedBackPhotoChoiceListener(FeedBackListActivity activity) {
        this.activity = activity;
    }

    /**
     * Gallery pick of exactly one image, shown four per row. This path and the camera both return
     * with request code 188, so one result handler covers both.
     */
    @Override
    public void onGalleryClick(View v) {
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWithVideoImage(true)
                .selectionMode(2)
                .forResult(188);
    }

    /**
     * Camera capture of an image with default options, returned under the same request code 188.
     */
    @Override
    public void onCameraClick(View v) {
        PictureSelector.create(activity.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .forResult(188);
    }

}
