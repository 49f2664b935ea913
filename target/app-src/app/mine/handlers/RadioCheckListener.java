package app.mine.handlers;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrafen.gwo.ui.mine.MineEditVideoActivity;
import com.lanrafen.gwo.ui.reglogin.RegStepOneActivity;

/**
 * The constructor fixes type: 0 for MineEditVideoActivity and 1 for RegStepOneActivity. target is
 * cast back to the matching class on each change.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 0: {
                MineEditVideoActivity activity = (MineEditVideoActivity) target;
                // The checked button is looked up from the group rather than from the checkedId
                // argument.
                RadioButton rBtChecked = activity.findViewById(activity.VideoRadioGroup.getCheckedRadioButtonId());
                String text = rBtChecked.getText().toString();
                int videoTypeValue;
                // The label maps to a value, "好转分享" to "1" and "寻医" to "2". Any other label
                // returns early and leaves videoType unchanged, so labels must match the layout
                // text exactly.
                if (text.equals("好转分享")) {
                    videoTypeValue = 1;
                } else {
                    if (!text.equals("寻医")) {
                        return;
                    }
                    videoTypeValue = 2;
                }
                activity.videoType = String.valueOf(videoTypeValue);
                break;
            }
            default: {
                RegStepOneActivity activity = (RegStepOneActivity) target;
                RadioButton radioButton = activity.findViewById(activity.sexType.getCheckedRadioButtonId());
                // The label text itself is stored, not a code.
                activity.selectedSex = radioButton.getText().toString();
                break;
            }
        }
    }

    public RadioCheckListener(MineEditVideoActivity target) {
        type = 0;
        this.target = target;
    }

    public RadioCheckListener(RegStepOneActivity target) {
        type = 1;
        this.target = target;
    }
}
