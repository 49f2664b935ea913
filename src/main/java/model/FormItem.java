package model;

/**
 * One entry of a form built by FormBuilder: type names the kind of field ("checkboxGroup",
 * "editText", "radioGroup", "textView", "recyclerView", "submitButton"), key the answer it fills.
 */
public class FormItem {
    public String type;
    public String key;
}
