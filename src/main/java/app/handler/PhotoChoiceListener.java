package app.handler;

import android.view.View;

import com.lanrafen.gwo.ui.community.PostEditActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import dialog.PhotoChoiceDialog;
import engine.ImageEngineFactory;

/**
 * Photo picker callbacks for the post editor. Both paths return their result under
 * PictureConfig.CHOOSE_REQUEST, which the editor's onActivityResult uploads.
 */
public class PhotoChoiceListener implements PhotoChoiceDialog.PhotoChoiceListener {
    public final PostEditActivity activity;

    public PhotoChoiceListener(PostEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The gallery offers as many images as the grid has free places.
     */
    @Override
    public void onGalleryClick(View v) {
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .maxSelectNum(activity.imageAdapter.maxImageCount - activity.localMedia.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCameraClick(View v) {
        PictureSelector.create(activity.getActivity()).openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
