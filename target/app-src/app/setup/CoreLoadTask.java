package app.setup;

import android.content.Context;
import android.webkit.ValueCallback;

import app.util.KernelComparator;
import app.util.KernelUtils;
import app.util.Logger2;
import stats.Timing;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds candidate kernels and loads them, each through a VerifyTask.
 */
public class CoreLoadTask extends LoadTask2 {
    public CoreLoadTask() {
    }

    @Override
    public void run() {
        Timing.mark(281);
        // With setup enabled and a kernel already chosen, only that kernel is loaded and no search
        // runs.
        if (SetupController.isEnabled() && this.coreInfo != null) {
            this.loadKernel(this.coreInfo);
        } else {
            Context ctx = (Context)this.extras.get("CONTEXT");
            ConcurrentHashMap<String, Object> extras = this.extras;
            List kernels;
            // Searches from different instances all lock KernelUtils.class, so they never overlap.
            synchronized(KernelUtils.class) {
                kernels = new ArrayList();
                Timing.mark(285);
                String dexPath = (String)extras.get("dexFilePath");
                Logger2.info("Utils", " listFromOptions dexPath:" + dexPath);
                if (!KernelUtils.isEmpty(dexPath)) {
                    kernels = KernelUtils.collectKernels(ctx, new File(dexPath), kernels);
                }

                String odexPath = (String)extras.get("set_odex_path");
                // Without "set_odex_path", the "odexs" directory from KernelUtils.getDir is used.
                if (odexPath == null) {
                    odexPath = KernelUtils.getDir(ctx, "odexs").getAbsolutePath();
                }

                collect: {
                    // The explicit dex/so/res paths are tried only when the dex path gave no
                    // kernels. In single-core mode the search stops there, even if that attempt
                    // returned null.
                    if (kernels.size() == 0) {
                        KernelInfo kernel = KernelUtils.createKernelInfo(ctx, (String)extras.get("dexFilePath"), (String)extras.get("soFilePath"), (String)extras.get("resFilePath"), odexPath);
                        if (kernel != null) {
                            kernels.add(kernel);
                        }

                        if (KernelUtils.isSingleCoreMode()) {
                            break collect;
                        }
                    }

                    String krlDir = (String)extras.get("ucmKrlDir");
                    if (!KernelUtils.isEmpty(krlDir)) {
                        kernels = KernelUtils.collectKernels(ctx, new File(krlDir), kernels);
                    }

                    String libDir = (String)extras.get("ucmLibDir");
                    if (!KernelUtils.isEmpty(libDir)) {
                        kernels.add(KernelUtils.kernelInfoFromLibDir(ctx, libDir, odexPath));
                    }

                    // Orders the list handed to loadKernels. A single element needs no sort.
                    if (kernels.size() > 1) {
                        Collections.sort(kernels, new KernelComparator());
                    }
                }

                Timing.mark(286);
            }

            // Runs outside the lock, so loading does not hold up other searches. An empty list is
            // still passed on.
            this.loadKernels(kernels);
        }

        Timing.mark(282);
    }

    @Override
    public final StepBase createRunner(KernelInfo kernel) {
        return new CoreLoadTask.VerifyTask(this, kernel);
    }

    /**
     * Runs one kernel's checks. verifyPolicy bit 4 adds the core-jar check in prepare. Bit 1 adds
     * the SDK shell check in execute.
     */
    public final class VerifyTask extends StepBase {
        public int verifyPolicy = 0;
        public final ValueCallback<Object> verifyCallback = new VerifyResultCallback(this);
        public boolean sdkDisabled;

        public VerifyTask(TaskBase owner, KernelInfo kernel) {
            super(owner, kernel);

            // A missing "VERIFY_POLICY" leaves the policy at 0, so neither optional check runs.
            Integer ret = (Integer)task.extras.get("VERIFY_POLICY");
            if (ret != null) {
                this.verifyPolicy = ret;
            }

            this.sdkDisabled = !KernelUtils.isTrue((Boolean)task.extras.get("sdk_setup"));
        }

        @Override
        public final boolean prepare() {
            Timing.mark(298);
            task.extras.get("CONTEXT");
            task.extras.get("VERIFY_POLICY");
            if ((this.verifyPolicy & 4) != 0) {
                ValueCallback ret = this.verifyCallback;
                runStep(1, StepFactory.StepKind.VERIFY_CORE_JAR, StepFactory.getInstance().new StepRunner(new VerifyCoreJarAction(this), ret), ret);
                Timing.mark(299);
                return true;
            } else {
                Timing.mark(299);
                return false;
            }
        }

        @Override
        public final void execute() {
            Timing.mark(300);
            Timing.mark(302);
            // Steps are queued in this order: old-kernel check, optional shell verification, then
            // shell load. All of them report through verifyCallback.
            ValueCallback oldKernelCallback = this.verifyCallback;
            runStep(1, StepFactory.StepKind.CHECK_OLD_KERNEL, StepFactory.getInstance().new StepRunner(new CheckOldKernelAction(this), oldKernelCallback), oldKernelCallback);
            Timing.mark(303);
            if ((this.verifyPolicy & 1) != 0) {
                ValueCallback verifyShellCallback = this.verifyCallback;
                runStep(1, StepFactory.StepKind.VERIFY_SDK_SHELL, StepFactory.getInstance().new StepRunner(new VerifySdkShellAction(this), verifyShellCallback), verifyShellCallback);
            }

            Timing.mark(304);
            ValueCallback loadShellCallback = this.verifyCallback;
            runStep(1, StepFactory.StepKind.LOAD_SDK_SHELL, StepFactory.getInstance().new StepRunner(new LoadSdkShellAction(this), loadShellCallback), loadShellCallback);
            Timing.mark(301);
        }
    }
}
