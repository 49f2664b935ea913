package app.form;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import model.RadioGroupItem;

/**
 * Records the checked button's label text, not its id, as the group's value.
 */
public final class RadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup group;
    public final RadioGroupItem item;

    public RadioGroupChangeListener(RadioGroup group, RadioGroupItem item) {
        this.group = group;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioGroup group = this.group;
        RadioGroupItem item = this.item;
        // The buttons are added without ids, and RadioGroup gives such children generated ids, so
        // this lookup can find them.
        RadioButton rb = group.findViewById(radioGroup.getCheckedRadioButtonId());
        item.value = rb.getText().toString();
    }
}
