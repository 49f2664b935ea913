/*
 * Wires behavior onto input fields: a clear icon whose visibility follows whether the field has
 * text, and a toggle that switches a field between masked and plain password display.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import app.mine.handlers.ClickDispatcher;

public class EditTextHelper {

    public static void bindClearButton(EditText editText, ImageView imageView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility changes only after an edit, so the icon keeps whatever state it had
                // until the first text change; one or more characters show it, and empty text
                // hides it with GONE so it takes no layout space.
                imageView.setVisibility(
                        editText.getEditableText().length() >= 1 ? View.VISIBLE : View.GONE
                );
            }
        });
        // Taps on the icon go to a ClickDispatcher built with this field.
        imageView.setOnClickListener(new ClickDispatcher(editText));
    }

    public static void bindPasswordToggle(EditText editText, ToggleButton toggleButton) {
        // Checked shows the password as plain text; the cursor goes back to the end.
        toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
        });
    }

}
