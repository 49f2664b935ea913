package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import widget.DialogFragmentRef;

/**
 * Shows the text handed in under "content" with one button; the button tells the listener, which
 * decides whether the dialog closes.
 */
public class ContentDialogFragment extends DialogFragmentRef {

    public static final int defaultState = 0;

    public interface OnCloseListener {
        void onClose(ContentDialogFragment dialog);
    }

    public OnCloseListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("content"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClose(this);
                    }
                })
                .create();
    }
}
