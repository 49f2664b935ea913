package app.setup;

import android.content.Context;
import android.location.LocationManager;

import app.util.ValueStore;
import factory.CoreFactory;
import log.Core;
import runtime.AppRuntime;
import runtime.CoreHolder;
import stats.Timing;
import webview.LocationListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CoreBootstrap {
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The first call creates the core; once the flag is set, calls return AppRuntime.core. Holding
     * the flag's lock makes concurrent first callers wait rather than create a second core.
     */
    public static Core initCore(Context ctx) {
        synchronized(initialized) {
            if (initialized.get()) {
                return AppRuntime.core;
            }
            Timing.mark(231);
            boolean coreEnabled = SetupController.coreEnabled;
            Core core = AppRuntime.core = CoreFactory.getInstance().createCoreMethod.invoke(null, new Object[]{ctx, coreEnabled, Boolean.FALSE});
            // An existing CoreHolder is kept rather than replaced.
            if (CoreHolder.instance == null) {
                CoreHolder.instance = new CoreHolder(core);
            }

            Timing.mark(232);
            // Set last, so an exception from the factory leaves the flag false and the next call
            // tries again.
            initialized.set(true);
        }
        return AppRuntime.core;
    }

    public static void refreshCore() {
        long start = System.currentTimeMillis();
        AppRuntime.setCoreType(CoreFactory.getInstance().coreTypeMethod.invoke(null, null).intValue());
        Timing.markCost(308, System.currentTimeMillis() - start);
    }

    public static int getVideoAcType() {
        Integer ret = (Integer)ValueStore.getInstance().get("VIDEO_AC");
        // -1 when no "VIDEO_AC" value is stored.
        return ret != null ? ret : -1;
    }

    public static final class LocationHolder implements LocationListener {
        public LocationHolder(Context ctx) {
            LocationManager locationManager = (LocationManager)ctx.getSystemService("location");
        }
    }
}
