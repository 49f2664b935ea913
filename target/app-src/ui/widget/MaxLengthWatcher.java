package ui.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import toast.ToastUtils;

public class MaxLengthWatcher implements TextWatcher {
    public int maxLength = 0;
    public EditText editText = null;

    public MaxLengthWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text longer than maxLength is cut back to its first maxLength chars. For example, with a
        // limit of 10, pasting up to 14 chars leaves 10, and a cursor at 14 moves to 10.
        Editable editable = this.editText.getText();
        int length = editable.length();
        if (length > this.maxLength) {
            int selectEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            String newStr = str.substring(0, this.maxLength);
            // setText calls this method again, but the text is now at the limit, so it does not
            // truncate twice.
            this.editText.setText(newStr);
            editable = this.editText.getText();
            int newLen = editable.length();
            // The old cursor may lie past the cut text, so it is clamped to the new length.
            if (selectEndIndex > newLen) {
                selectEndIndex = editable.length();
            }
            Selection.setSelection(editable, selectEndIndex);
            ToastUtils.show("最多输入" + this.maxLength + "个字符");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
