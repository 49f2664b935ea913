package app.setup;

import java.util.concurrent.Callable;

/**
 * Runs the extract step for the task's core directory under its verify policy; 0 only signals
 * completion.
 */
public final class ExtractTaskCallable implements Callable<Object> {
    public final CoreLoadTask.VerifyTask params;

    public ExtractTaskCallable(CoreLoadTask.VerifyTask params) {
        this.params = params;
    }

    @Override
    public final Object call() throws Exception {
        CoreInstance core = params.core;
        CoreLoader.extractCore(core, SetupGlobals.appContext, core.coreDir, params.verifyPolicy);
        return 0;
    }
}
