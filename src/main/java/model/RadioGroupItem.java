package model;

/**
 * A group of radio buttons; value is the label of the chosen one.
 */
public class RadioGroupItem extends FormItem {
    public String value;
}
