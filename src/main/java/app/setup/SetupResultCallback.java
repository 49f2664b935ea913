/*
 * Routes the results of setup subtasks back into a UcSetupTask, with the mode fixed at
 * construction choosing the handler. Mode 0 applies a switched config and notifies "switch"
 * listeners. Mode 1 completes a successful load and fails the setup when no config came back. Mode
 * 2 handles a failed task: it records the error, queues cores for deletion and starts the next
 * attempt. Any other mode reacts to a finished download by possibly starting an sdcard setup task.
 */
package app.setup;

import android.webkit.ValueCallback;

import app.util.KernelRecord;
import app.util.Logger2;
import stats.Timing;
import webview.InjectCallable;

import java.io.File;
import java.util.ArrayList;

public final class SetupResultCallback implements ValueCallback {
    public final int mode;
    public final UcSetupTask setup;

    public SetupResultCallback(UcSetupTask setupTask, int mode) {
        this.mode = mode;
        // Every branch stores the same owner, so the mode matters only in onReceiveValue.
        switch (this.mode) {
            case 0 :
                this.setup = setupTask;
                return;
            case 1 :
                this.setup = setupTask;
                return;
            case 2 :
                this.setup = setupTask;
                return;
            default :
                this.setup = setupTask;

        }
    }

    @Override
    public final void onReceiveValue(Object value) {
        LoadTask result = (LoadTask) value;

        LoadConfig config;
        switch (this.mode) {
            case 0 :
                Logger2.debug("SdkSetupTask", "mSwitchCB " + result);

                // A null loadedConfig makes the switch a no-op: nothing is applied and no listener
                // is told.
                if ((config = result.loadedConfig) != null) {
                    UcSetupTask.applyLoadConfig(setup, config);
                    // The config and load policy are applied before the "switch" callback runs, so
                    // the listener sees the updated setup.
                    setup.applyLoadPolicy();
                    ValueCallback switchCallback = setup.getCallback("switch");
                    if (switchCallback != null) {
                        switchCallback.onReceiveValue(setup);
                    }
                }
                return;
            case 1 :
                config = result.loadedConfig;
                // A success report without a loaded config is turned into failure 4001, whose
                // message names the reporting task's class.
                if (config == null) {

                    String message = String.format("Task [%s] report success but no loaded UCM.", result.getClass().getName());
                    setup.fail(new LoadException(4001, message));
                } else {

                    UcSetupTask.applyLoadConfig(setup, config);

                    try {
                        ConfigLoadedAction action = new ConfigLoadedAction(this, result, config);
                        // Follow-up work runs in ConfigLoadedAction on a separate UcAsyncTask
                        // under the default parent. A throw while starting it is printed and
                        // swallowed, so status 5 is still reported.
                        UcAsyncTask task = new UcAsyncTask(0, Boolean.TRUE);
                        task.work = action;
                        task.parent = SdkContext.defaultParent();
                        task.start();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    SetupController.onReceiveSetupStatus(5);
                }
                return;
            case 2 :
                // Only a non-null exception replaces the setup's recorded exception and current
                // task, so an earlier error survives a later failure that carries none.
                if (result.exception != null) {
                    setup.setupException = result.exception;
                    setup.currentTask = result;
                }

                KernelInfo lastKernel = KernelRecord.lastKernel;
                boolean discard = false;
                // When the last recorded kernel is marked discardable, the kernel record file is
                // deleted; any exception from the delete is ignored.
                if (lastKernel != null && lastKernel.discardable) {
                    discard = true;
                }

                if (discard) {
                    File recordFile = new File(KernelRecord.recordPath(setup.getContext()));
                    try {
                        recordFile.delete();
                    } catch (Exception e) {
                        ;
                    }
                }

                // The delete_core mask selects, per error code, which failed load tasks get their core deleted.
                Integer deleteCore = (Integer) setup.extras.get("delete_core");
                if (deleteCore != null && deleteCore != 0 && result instanceof LoadTask2 && result.exception != null) {
                    // Example: with delete_core 3 (bits 1 and 2), a LoadTask2 failing with 1008 or
                    // 3007 is queued and one failing with 1011 is not. Bit 32 queues the task for
                    // any code.
                    int code = result.exception.code;
                    boolean deleteTask = code == 1008 && (1 & deleteCore) != 0
                            || code == 1011 && (deleteCore & 8) != 0
                            || code == 3007 && (deleteCore & 2) != 0
                            || code == 3005 && (deleteCore & 16) != 0
                            || code == 4005 && (deleteCore & 4) != 0
                            || (deleteCore & 32) != 0;

                    if (deleteTask) {
                        if (setup.taskList == null) {
                            // The list is created lazily on the first task that qualifies.
                            setup.taskList = new ArrayList();
                        }

                        setup.taskList.add((LoadTask2) result);
                    }
                }

                Logger2.debug("SdkSetupTask", "mExceptionCB mExceptionTasks: " + UcSetupTask.taskStack);
                // The next attempt is popped from the shared taskStack. A null entry falls back to
                // a fresh WebViewSetupTask that gets the setup's callbacks.
                if (UcSetupTask.taskStack.size() > 0) {
                    SdkContext next = (SdkContext) UcSetupTask.taskStack.pop();
                    if (next != null) {
                        next.start();
                    } else {
                        WebViewSetupTask webViewTask = new WebViewSetupTask();
                        setup.attachCallbacks(webViewTask);
                        webViewTask.start();
                    }
                } else {
                    LoadTask updateTask = setup.updateTask;
                    if (updateTask != null) {
                        // When the stack is empty, a pending updateTask runs with the setup's
                        // success and exception callbacks and is then cleared, so it starts at
                        // most once. A later exhaustion fails the setup with this result's
                        // exception.
                        updateTask.parent = setup;
                        ((LoadTask) ((LoadTask) updateTask.setCallback("success", setup.successCallback)).setCallback("exception", setup.exceptionCallback)).start();
                        setup.updateTask = null;
                    } else {
                        setup.fail(result.exception);
                    }
                }

                // The recorded value is the setup exception's text, or an empty string when there
                // is none.
                String errorText = setup.setupException != null ? setup.setupException.toString() : "";
                Timing.markValue(196, errorText);
                return;
            default :
                Logger2.debug("SdkSetupTask", "mShareCoreCB " + result);

                try {
                    // If the result is not a DownloadTask, the cast throws and the catch below
                    // prints the error.
                    DownloadTask download = (DownloadTask) result;
                    boolean sdcardMode = "sc_lshco".equals(InjectCallable.getValue("sc_ldpl"));
                    // The sdcard task is created only when the injected "sc_ldpl" value equals
                    // "sc_lshco"; otherwise this handler does nothing.
                    if (sdcardMode) {
                        LoadTask sdcardTask = setup.createSdcardTask();
                        sdcardTask.parent = SdkContext.defaultParent();

                        String localDir = download.localDir;
                        // A null download field removes the key, so the sdcard task does not carry
                        // that value.
                        if (localDir == null) {
                            sdcardTask.extras.remove("o_local_dir");
                        } else {
                            sdcardTask.extras.put("o_local_dir", localDir);
                        }

                        String decFile = download.decFile;
                        if (decFile == null) {
                            sdcardTask.extras.remove("o_dec_file");
                        } else {
                            sdcardTask.extras.put("o_dec_file", decFile);
                        }

                        ((LoadTask) ((LoadTask) ((LoadTask) ((LoadTask) sdcardTask.setCallback("switch", setup.switchCallback))
                                .setCallback("success", new SdcardSetupSuccessCallback(this)))
                                .setCallback("exception", new SdcardSetupErrorCallback(this)))
                                .setCallback("e_delay_search_core_file", null)).start();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
        }
    }

}
