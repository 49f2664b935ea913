package model;

/**
 * The submit button; it gives no answer.
 */
public class SubmitButtonItem extends FormItem {
}
