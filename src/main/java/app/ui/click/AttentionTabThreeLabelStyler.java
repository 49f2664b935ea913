/*
 * Supplies each label's text to a LabelsView and highlights the labels whose index equals the
 * activity's position or positionTwo, using white text and the selected-tag background.
 */
package app.ui.click;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.reglogin.AttentionTabThreeActivity;

public class AttentionTabThreeLabelStyler implements LabelsView.LabelTextProvider<Object> {

    public final AttentionTabThreeActivity activity;

    public AttentionTabThreeLabelStyler(AttentionTabThreeActivity activity) {
        this.activity = activity;
    }
    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        // Every label's data must be a String, since other types fail this cast.
        String labelStr = (String) data;
        if (position == activity.position || position == activity.positionTwo) {
            label.setTextColor(activity.getResources().getColor(R.color.white));
            label.setBackgroundResource(R.drawable.shape_tag_selected);
        }
        return labelStr;
    }
}
