/*
 * Handles taps on the personal-information screen by opening a two-option PhotoChoiceDialog whose
 * labels and result listener depend on the type given at construction. Type 0 fills the buttons
 * with the two gender labels and sends the choice to GenderSelectListener. Any other type offers
 * album and camera and sends the choice to PhotoPickerListener.
 */
package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;

import dialog.PhotoChoiceDialog;

public final class AvatarPickerClickListener implements View.OnClickListener {

    public final PersonalInformationActivity activity;
    /**
     * 0 selects the gender dialog, and every other value selects the photo-source dialog.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PersonalInformationActivity activity = this.activity;
                PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity);
                dialog.albumText.setText("男");
                dialog.cameraText.setText("女");
                dialog.listener = new GenderSelectListener(activity);
                break;
            }
            default: {
                PersonalInformationActivity activity = this.activity;
                // The photo dialog is built on activity.getActivity(), while the gender dialog
                // uses the activity object itself.
                PhotoChoiceDialog dialog = new PhotoChoiceDialog(activity.getActivity());
                dialog.albumText.setText("相册");
                dialog.cameraText.setText("拍照");
                dialog.listener = new PhotoPickerListener(activity);
                break;
            }
        }
    }

    public AvatarPickerClickListener(PersonalInformationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
