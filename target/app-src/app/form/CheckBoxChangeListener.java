package app.form;

import android.widget.CompoundButton;

import java.util.List;

import model.CheckBoxGroupItem;
import model.CheckBoxOption;

/**
 * Copies each box's checked state into the shared option list, matching boxes to options by label
 * text.
 */
public final class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final List options;
    public final CheckBoxGroupItem item;

    public CheckBoxChangeListener(List options, CheckBoxGroupItem item) {
        this.options = options;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List options = this.options;
        CheckBoxGroupItem item = this.item;
        // Every option whose label equals the box text is updated, so duplicate labels toggle
        // together.
        for (CheckBoxOption o : (List<CheckBoxOption>) options) {
            if (o.label.contentEquals(buttonView.getText())) {
                o.checked = isChecked;
            }
        }
        item.options = options;
    }
}
