/*
 * Handles failure of the shared-core sdcard setup task: it logs the failed task, reports an event
 * key, then restarts the SDK through the application context.
 */
package app.setup;

import android.webkit.ValueCallback;

import report.Reporter;
import app.util.Logger2;
import util.SdkRestarter;

public final class SdcardSetupErrorCallback implements ValueCallback {
    public final SetupResultCallback callback;

    public SdcardSetupErrorCallback(SetupResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        LoadTask exception = (LoadTask) value;
        Logger2.debug("SdkSetupTask", "ShareCoreSdcardSetupTask exception " + exception);
        Reporter.ReportSink.report("csc_usiep");
        // A restart failure is only printed, so this callback does not throw back to its caller.
        try {
            SdkRestarter.restart(callback.setup.getContext().getApplicationContext());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
