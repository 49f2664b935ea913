/*
 * Listener for the splash permission dialog. Cancelling closes it, prepares the app to exit,
 * finishes the host activity and ends the process. Confirming sends the user to this app's system
 * details screen.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dialog.ExitDialogHelper;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.SplashFragment;

public class SplashPermissionDialogListener implements ExitDialogHelper.PermissionDialogListener {

    public final SplashFragment fragment;

    public SplashPermissionDialogListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        App.instance.prepareExit(0);
        fragment.requireActivity().finish();
        System.exit(0);
    }

    // Opens the system settings page of this app.
    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package:" URI naming this app's package makes the settings screen open on this app
        // rather than a general list.
        intent.setData(Uri.fromParts("package", fragment.context.getPackageName(), null));
        // Started for a result, so when the user returns, the fragment's onActivityResult receives
        // request code 30.
        fragment.startActivityForResult(intent, 30);
    }
}
