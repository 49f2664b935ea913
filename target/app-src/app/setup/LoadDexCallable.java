package app.setup;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads the dex from the step's source through KernelInfo's class loader; 0 only means loadDex
 * returned without throwing.
 */
public final class LoadDexCallable implements Callable<Object> {
    public final CoreCheckTask.CheckStep params;
    public final Context context;
    public final Integer priority;

    public LoadDexCallable(CoreCheckTask.CheckStep params, Context context, Integer priority) {
        this.params = params;
        this.context = context;
        this.priority = priority;
    }

    @Override
    public final Object call() throws Exception {
        CoreLoader.loadDex(this.params.source, this.context, KernelInfo.class.getClassLoader(), this.priority);
        return 0;
    }
}
