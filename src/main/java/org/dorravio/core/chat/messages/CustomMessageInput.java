/*
 * Builds the input bar in code and wires its parts together. Text changes enable send only when
 * the field holds more than whitespace. Send passes the field's text to the InputListener and
 * clears the field only if onSubmit returns true. The attachment button calls the
 * AttachmentsListener. Both listeners are optional; with none set, the buttons do nothing.
 */
package org.dorravio.core.chat.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The chat input bar: an attachment button, the text field and a send button. Send hands the text
 * to the input listener and clears the field when the listener accepts it.
 */
public class CustomMessageInput extends LinearLayout implements TextWatcher {
    private final ImageButton attachmentButton;
    private final EditText messageInput;
    private final ImageButton messageSendButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public CustomMessageInput(Context context) {
        this(context, null);
    }

    public CustomMessageInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_input_add);
        messageInput = new EditText(context);
        // The field grows to at most five lines.
        messageInput.setMaxLines(5);
        messageSendButton = new ImageButton(context);
        messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
        // Starts disabled because the field starts empty.
        messageSendButton.setEnabled(false);
        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the text field take all the space left between the two
        // buttons.
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(messageSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageInput.addTextChangedListener(this);
        messageSendButton.setOnClickListener(v -> {
            // Clearing the field also runs onTextChanged, which disables send again. When onSubmit
            // returns false, the text stays in the field for another try.
            if (inputListener != null && inputListener.onSubmit(messageInput.getText())) {
                messageInput.setText("");
            }
        });
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming ignores leading and trailing whitespace, so a field of only spaces or newlines
        // keeps send disabled.
        messageSendButton.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface InputListener {

        /**
         * @return true when the text was taken and the field may be cleared
         */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {

        void onAddAttachments();
    }
}
