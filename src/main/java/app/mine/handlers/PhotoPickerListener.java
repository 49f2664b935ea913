/*
 * Turns the photo choice dialog into an avatar picker for the personal-information screen using
 * PictureSelector. Both buttons start an image-only picker with the same compression settings.
 * Both return to the activity under request code 188, so a single result handler there covers both
 * paths.
 */
package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import dialog.PhotoChoiceDialog;
import engine.ImageEngineFactory;

public class PhotoPickerListener implements PhotoChoiceDialog.PhotoChoiceListener {

    public final PersonalInformationActivity activity;

    public PhotoPickerListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGalleryClick(View view) {
        // The gallery path requires exactly one image, shows four per row and draws thumbnails
        // with the engine from ImageEngineFactory.
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(30)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWithVideoImage(true)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void onCameraClick(View view) {
        // The camera path shares only the compression values and request code with the gallery
        // path. Change them together so both results arrive alike.
        PictureSelector.create(activity.getActivity())
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(30)
                .forResult(188);
    }
}
