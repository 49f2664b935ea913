/*
 * Handles the two buttons of the splash fragment's agreement dialog. Confirming stores the
 * accepted flag in preferences, closes the dialog and starts the permission request. Cancelling
 * prepares the app to exit, closes the dialog, finishes the host activity and ends the process.
 */
package app.handlers;

import android.app.AlertDialog;

import dialog.AgreementDialogHelper;
import app.util2.PrefsManager;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.main.SplashFragment;

public class AgreementDialogListener2 implements AgreementDialogHelper.AgreementListener {

    public final SplashFragment fragment;

    public AgreementDialogListener2(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // Remembers that the agreement was accepted.
        PrefsManager.getInstance().editor.putString("AgreementKey_False", "AgreementKey_True").apply();
        dialog.dismiss();
        fragment.startPermissionRequest();
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        App.instance.prepareExit(0);
        dialog.dismiss();
        fragment.requireActivity().finish();
        // System.exit stops the whole process, so nothing queued after the finish call gets to
        // run.
        System.exit(0);
    }
}
