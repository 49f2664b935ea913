/*
 * Listener for the splash exit dialog. Cancelling prepares the app to exit, finishes the host
 * activity and ends the process. Confirming closes the dialog and shows the user permission dialog
 * again.
 */
package app.handlers;

import android.content.DialogInterface;

import dialog.ExitDialogHelper;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.SplashFragment;

public class SplashExitDialogListener implements ExitDialogHelper.PermissionDialogListener {

    public final SplashFragment fragment;

    public SplashExitDialogListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        App.instance.prepareExit(0);
        dialog.dismiss();
        fragment.requireActivity().finish();
        System.exit(0);
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        // The dialog is closed first, so the permission dialog does not appear on top of it.
        dialog.dismiss();
        fragment.showUserPermissionDialog();
    }
}
