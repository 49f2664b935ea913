package model;

/**
 * A text field; value is the text typed in.
 */
public class EditTextItem extends FormItem {
    public String value;
}
