/*
 * Handles the agreement dialog's two buttons. Confirm saves the accepted value under the agreement
 * key and closes the dialog. Cancel switches the main activity to tab 0, posts event 2001 and then
 * closes the dialog.
 */
package app.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.ui.main.MainActivity;

import app.util2.PrefsManager;

import event.EventPoster;

import dialog.AgreementDialogHelper;

/**
 * Dialog协议.
 */
public class AgreementDialogListener implements AgreementDialogHelper.AgreementListener {

    public final MainActivity activity;

    public AgreementDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        PrefsManager.getInstance().editor.putString("BBsAgreementKey_False", "BBsAgreementKey_True").apply();
        dialog.dismiss();

    }

    @Override
    public void onCancel(AlertDialog dialog) {
        activity.showTab(0);
        EventPoster.getInstance().post(2001);
        dialog.dismiss();
    }
}
