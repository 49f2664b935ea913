package app.setup;

import android.content.Context;
import android.webkit.ValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import perf.Timing;
import app.util.KernelUtils;
import webview.InjectCallable;

public final class SetupTask extends LoadTask2 {
    @Override
    public final void run() {
        Timing.mark(279);
        // An already loaded core is reused only when this task also holds its info; otherwise the
        // candidates are discovered again.
        if (SetupController.isCoreLoaded() && this.coreInfo != null) {
            this.useCore(this.coreInfo);
        } else {
            Context context = (Context) this.extras.get("CONTEXT");
            List kernelInfoList;
            // Discovery holds the KernelUtils class lock, so it never overlaps other code that
            // locks the same class.
            synchronized (KernelUtils.class) {
                ArrayList foundList = new ArrayList<>();
                kernelInfoList = foundList;
                Timing.mark(283);
                // An explicit .so path adds its core before the directory scan runs; a null result
                // from createCoreInfo is dropped.
                if (!KernelUtils.isEmpty((String) this.extras.get("soFilePath"))) {
                    CoreInstance coreInfo = KernelUtils.createCoreInfo(context, null, (String) this.extras.get("soFilePath"), (String) this.extras.get("resFilePath"), null);
                    if (coreInfo != null) {
                        foundList.add(coreInfo);
                    }
                }
                String kernelDir = (String) this.extras.get("ucmKrlDir");
                if (!KernelUtils.isEmpty(kernelDir)) {
                    // collectCores returns the list to use, which replaces the one passed in.
                    kernelInfoList = KernelUtils.collectCores(context, new File(kernelDir), kernelInfoList);
                }
                Timing.mark(284);
            }
            // Runs outside the lock; the list is empty when neither extra is set and no core is
            // found.
            this.useCores(kernelInfoList);
        }

        Timing.mark(280);
    }

    @Override
    public final StepBase newStep(CoreInstance coreInfo) {
        return new CheckStep(this, coreInfo);
    }

    @Override
    public final void verifyInjection(String errorMessage, Object verifier) {
        // An empty message or a null verifier skips the check.
        if (!KernelUtils.isEmpty(errorMessage) && verifier != null) {
            try {
                // A null result fails when unboxed, and that failure is reported as LoadError 4031
                // too.
                Boolean result = (Boolean) ((InjectCallable.Invoker) verifier).call(errorMessage);
                if (!result) {
                    throw new LoadError(4031, "inject failed.");
                }
            } catch (Exception e) {
                throw new LoadError(4031, e);
            }
        }
    }

    public final class CheckStep extends StepBase {
        /**
         * One callback serves every check this step schedules.
         */
        public final ValueCallback<Object> callback = new LoadCallback(this);

        public CheckStep(TaskBase task, CoreInstance coreInfo) {
            super(task, coreInfo);
        }

        @Override
        public final boolean checkVersions() {
            Timing.mark(298);
            Context context = (Context) this.task.extras.get("CONTEXT");
            // When sdk_setup is true, no version check is scheduled.
            boolean needVersionCheck = !KernelUtils.isTrue((Boolean) SetupTask.this.extras.get("sdk_setup"));
            if (needVersionCheck) {
                this.schedule(1, StepFactory.StepKind.CHECK_VERSION, StepFactory.getInstance().new Creator(new VersionCallback(this, context), this.callback), this.callback);
            }

            // The old-kernel check is always scheduled and is told whether a version check was
            // scheduled.
            this.schedule(1, StepFactory.StepKind.CHECK_OLD_KERNEL, StepFactory.getInstance().new Creator(new OldKernelCallback(this, context, needVersionCheck), this.callback), this.callback);
            Timing.mark(299);
            return true;
        }

        @Override
        public final void checkFiles() {
            Timing.mark(300);
            Context context = (Context) this.task.extras.get("CONTEXT");
            Integer verifyPolicy = (Integer) this.task.extras.get("VERIFY_POLICY");
            Timing.mark(302);
            Timing.mark(303);
            // bit 8 requests the .so check
            if (verifyPolicy != null && (verifyPolicy & 8) != 0) {
                this.schedule(1, StepFactory.StepKind.CHECK_SO, StepFactory.getInstance().new Creator(new LoadCoreCallable(this, context, verifyPolicy), this.callback), this.callback);
            }

            Timing.mark(304);
            // bit 32 requests the .pak check
            if (verifyPolicy != null && (verifyPolicy & 32) != 0) {
                this.schedule(1, StepFactory.StepKind.CHECK_PAK, StepFactory.getInstance().new Creator(new LoadDexCallable(this, context, verifyPolicy), this.callback), this.callback);
            }

            Timing.mark(301);
        }
    }
}
