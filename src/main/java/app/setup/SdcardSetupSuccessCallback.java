/*
 * Handles success of the shared-core sdcard setup task by logging the task and reporting an event
 * key; the constructor argument is not stored.
 */
package app.setup;

import android.webkit.ValueCallback;

import report.Reporter;
import app.util.Logger2;

public final class SdcardSetupSuccessCallback implements ValueCallback {
    public SdcardSetupSuccessCallback(SetupResultCallback ignore) {}

    @Override
    public final void onReceiveValue(Object value) {
        LoadTask result = (LoadTask) value;
        Logger2.debug("SdkSetupTask", "ShareCoreSdcardSetupTask success " + result);
        Reporter.ReportSink.report("csc_usisp");
    }
}
