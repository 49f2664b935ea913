/*
 * Shows a non-cancelable dialog with a title, message and two labelled buttons. Each button calls
 * the static listener as it stands at the moment of the click.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A two-button dialog whose answer goes to the listener set at the time of the click.
 */
public class ExitDialogHelper {
    public static final ExitDialogHelper instance = new ExitDialogHelper();
    /**
     * The listener is static, so every dialog shown through this class shares it, including
     * dialogs opened earlier.
     */
    public static PermissionDialogListener listener;

    public interface PermissionDialogListener {
        void onConfirm(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    public static ExitDialogHelper getInstance() {
        return instance;
    }

    public AlertDialog show(Context context, String title, String message, String positive, String negative) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (d, which) -> {
                    // d is the dialog interface the button callback receives, not the AlertDialog
                    // returned below.
                    if (listener != null) listener.onConfirm(d);
                })
                .setNegativeButton(negative, (d, which) -> {
                    if (listener != null) listener.onCancel(d);
                })
                .create();
        dialog.show();
        return dialog;
    }
}
