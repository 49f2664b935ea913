package model;

/**
 * A list of pictures or entries; it gives no answer.
 */
public class RecyclerViewItem extends FormItem {
}
