package app.setup;

import android.content.Context;

import log.Core;

public class LoadConfig {
    public final CoreInstance kernelInfo;
    public final Core settings;
    public final int level;
    public final boolean isolated;
    public final ClassLoader classLoader;
    public final boolean debuggable;
    public final boolean forceReload;
    public final int mode;

    /**
     * Holds immutable load options; a null context fails during construction.
     */
    public LoadConfig(Context context, CoreInstance kernelInfo, ClassLoader standardLoader, ClassLoader classLoader, boolean isolated, boolean debuggable, Core settings, int level, boolean forceReload, int mode) {
        context.getApplicationContext();
        this.kernelInfo = kernelInfo;
        this.settings = settings;
        this.level = level;
        this.isolated = isolated;
        this.classLoader = classLoader;
        this.debuggable = debuggable;
        this.forceReload = forceReload;
        this.mode = mode;
    }
}
