package app.setup;

import java.util.concurrent.Callable;

/**
 * Runs the preload step for the task's core directory under its verify policy; 0 only signals
 * completion.
 */
public final class PreloadTaskCallable implements Callable<Object> {
    public final CoreLoadTask.VerifyTask params;

    public PreloadTaskCallable(CoreLoadTask.VerifyTask params) {
        this.params = params;
    }

    @Override
    public final Object call() throws Exception {
        CoreInstance core = params.core;
        CoreLoader.preloadCore(core, SetupGlobals.appContext, core.coreDir, params.verifyPolicy);
        return 0;
    }
}
