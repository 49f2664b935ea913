/*
 * Provides shared, stateless callbacks that can serve as a message-dialog confirm listener, a
 * one-argument action or a retry callback. Confirming dismisses the AlertDialog passed in, while
 * the action and the click do nothing.
 */
package app.ui.listener;

import android.app.AlertDialog;

import app.callback.RetryCallback;
import com.microsoft.signalr.Action1;
import dialog.MessageDialog;

public final class DialogCallbacks implements MessageDialog.OnConfirmListener, Action1, RetryCallback {
    /**
     * The patient item handlers assign this as a confirm listener that only dismisses the dialog.
     */
    public static final DialogCallbacks DISMISS_DIALOG = new DialogCallbacks(0);
    public static final DialogCallbacks LIVE_PULL = new DialogCallbacks(1);
    public static final DialogCallbacks SETTINGS = new DialogCallbacks(2);

    public DialogCallbacks(int mode) {
    }

    @Override
    public void invoke(Object p0) {
        // The received value is ignored.
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onClick() {
        // Nothing to do on click.
    }
}
