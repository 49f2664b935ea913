/*
 * Runs one of three setup reactions, chosen by kind, when a value arrives. Kind 0 passes the owner
 * to the owner's "be_del_fi" callback, if one is registered. Kind 1 marks the given load task as
 * failed with a multi-crash error that names the first file path found in its extras. Any other
 * kind acts only on a ShareCoreSdcardSetupTask: it attaches a new ShareCoreSearchCoreFileTask to
 * the owner and makes it the owner's pending task.
 */
package app.setup;

import android.webkit.ValueCallback;

import api.SetupTaskBase;
import report.Reporter;
import timing.Timing;
import app.util.KernelUtils;
import app.util.Logger2;

public final class SetupResultCallback2 implements ValueCallback {
    public final int kind;
    public final UcSetupTask owner;

    public SetupResultCallback2(UcSetupTask owner, int kind) {
        this.kind = kind;
        // Every branch stores the same owner, so only kind changes the behaviour.
        switch (kind) {
            case 1:
                this.owner = owner;
                break;
            case 0:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
        }
    }
    @Override
    public final void onReceiveValue(Object value) {
        switch  (kind) {
            case 0: {
                ValueCallback<SetupTaskBase> be_del_fi_cb = this.owner.getCallback("be_del_fi");
                if(be_del_fi_cb != null) {
                    be_del_fi_cb.onReceiveValue(this.owner);
                }
                break;
            }
            case 1: {
                LoadTask task = (LoadTask)value;
                // The lookup order is soFilePath, dexFilePath, ucmZipFile, ucmLibDir, ucmKrlDir,
                // then ucmCfgFile, and the first non-null value wins. In thick mode a found
                // soFilePath gets a "ThickSetupTask_" prefix.
                String mSoFilePath = (String)task.extras.get("soFilePath");
                if(mSoFilePath != null && KernelUtils.isThickMode()) {
                    mSoFilePath = "ThickSetupTask_" + mSoFilePath;
                }
                if(mSoFilePath == null) {
                    mSoFilePath = (String)task.extras.get("dexFilePath");
                }

                if(mSoFilePath == null) {
                    mSoFilePath = (String)task.extras.get("ucmZipFile");
                }

                if(mSoFilePath == null) {
                    mSoFilePath = (String)task.extras.get("ucmLibDir");
                }

                if(mSoFilePath == null) {
                    mSoFilePath = (String)task.extras.get("ucmKrlDir");
                }

                if(mSoFilePath == null) {
                    mSoFilePath = (String)task.extras.get("ucmCfgFile");
                }

                // If every key is missing, the message reads "[null]". The error is set before the
                // die event so listeners can read it, and its text is also recorded under timing
                // id 197.
                task.error = new LoadError(4005, String.format("Multi crash detected in [%s].", mSoFilePath));
                task.sendEvent("die", null);
                Timing.record(197, task.error.toString());
                break;
            }
            default: {
                if(!(value instanceof ShareCoreSdcardSetupTask)) {
                    break;
                }

                Logger2.debug("SdkSetupTask", "ShareCoreSdcardSetupTask.EVENT_DELAY_SEARCH_CORE_FILE callback");
                UcSetupTask setupTask = this.owner;
                Reporter.ReportSink.report("csc_cdscfp");
                ShareCoreSearchCoreFileTask searchTask = new ShareCoreSearchCoreFileTask();
                setupTask.attachLoadTask(((LoadTask)searchTask), "ShareCoreSearchCoreFileTask");
                searchTask.startTime = TaskClock.createStartTime();
                setupTask.pendingTask = ((LoadTask)searchTask);
            }
        }
    }
}
