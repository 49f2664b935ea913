/*
 * Answers the account-cancellation confirmation raised from the settings screen. Confirming opens
 * CancelAccountActivity and then dismisses the dialog, while cancelling only dismisses it.
 */
package app.mine.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.mine.CancelAccountActivity;
import com.lanrafen.gwo.ui.mine.SettingsActivity;

import dialog.ConfirmDialog;

public class LogoutDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final SettingsActivity activity;

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The next screen is started with the settings activity as context before the dialog is
        // dismissed.
        App.instance2.openActivityByClass(activity.getActivity(), CancelAccountActivity.class);
        dialog.dismiss();
    }

    public LogoutDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
