package model;

import java.util.List;

/**
 * A group of check boxes; its answer is made from the ticked options.
 */
public class CheckBoxGroupItem extends FormItem {
    public List<CheckBoxOption> options;
}
