package model;

/**
 * One box of a check-box group: its label and whether it is ticked.
 */
public class CheckBoxOption {
    public String label;
    public boolean checked;

    public CheckBoxOption(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }
}
