package model;

/**
 * A line of text; it gives no answer.
 */
public class TextViewItem extends FormItem {
}
