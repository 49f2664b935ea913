/*
 * Reuses the two-button photo choice dialog as a gender picker. The gallery button writes the
 * first gender label into the activity's sexTextView, and the camera button writes the second.
 */
package app.mine.handlers;

import android.view.View;

import com.lanrafen.gwo.ui.mine.PersonalInformationActivity;

import dialog.PhotoChoiceDialog;

public class GenderSelectListener implements PhotoChoiceDialog.PhotoChoiceListener {

    public final PersonalInformationActivity activity;

    public GenderSelectListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGalleryClick(View view) {
        activity.sexTextView.setText("男");
    }

    @Override
    public void onCameraClick(View view) {
        activity.sexTextView.setText("女");
    }
}
