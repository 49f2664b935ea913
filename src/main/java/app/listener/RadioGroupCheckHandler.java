/*
 * Reacts to radio selection on two forms. For the registration form it stores the checked sex
 * button's label in extraText, and for the release screen it turns the checked video-type label
 * into a code in extraParam. The constructor used fixes both the owner type and lambdaId.
 */
package app.listener;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrafen.gwo.ui.home.RegistrationFormActivity;
import com.lanrafen.gwo.ui.release.ReleasePreparedActivity;

public final class RadioGroupCheckHandler implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int lambdaId;

    public RadioGroupCheckHandler(RegistrationFormActivity activity) {
        lambdaId = 0;
        this.owner = activity;
    }

    public RadioGroupCheckHandler(ReleasePreparedActivity activity) {
        lambdaId = 1;
        this.owner = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RegistrationFormActivity registrationActivity;
        ReleasePreparedActivity vp;
        switch (lambdaId) {
            case 0:
                registrationActivity = (RegistrationFormActivity) this.owner;
                // The group is read again rather than using checkedId; with no button checked the
                // id is -1, and the lookup finds no view.
                int radioButtonId = registrationActivity.SexRadioGroup.getCheckedRadioButtonId();
                // extraText holds the checked button's label text, not a view id.
                registrationActivity.extraText = ((RadioButton) registrationActivity.findViewById(radioButtonId)).getText().toString();
                break;

            default:
                vp = (ReleasePreparedActivity) this.owner;
                // Reads the label of the currently checked video-type button.
                String itemText = ((RadioButton) vp.findViewById(vp.VideoRadioGroup.getCheckedRadioButtonId())).getText().toString();
                // Map the selected video type to its code; other labels leave it unchanged
                if (itemText.equals("好转分享")) {
                    // For example, checking the button labelled 好转分享 sets extraParam to "1", and
                    // checking the one labelled 寻医 sets "2".
                    vp.extraParam = "1";
                } else {
                    if (!itemText.equals("寻医")) {
                        return;
                    }
                    vp.extraParam = "2";
                }
        }
    }
}
