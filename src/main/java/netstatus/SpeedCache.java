/*
 * Keeps a shared map from host name to a speed record, which is filled in the background from a
 * key-value store in the app cache directory. The first getInstance call marks the cache loaded
 * and submits a SpeedLoader to the shared pool, so early lookups may see an empty map.
 * SpeedUploader later clears the flag, and that makes the next getInstance reload.
 */
package netstatus;

import java.util.concurrent.ConcurrentHashMap;

import storage.KeyValueStore;
import storage.Storage;

import common.AppUtil;
import common.ThreadPool;

public class SpeedCache {
    public static SpeedCache instance = new SpeedCache();

    public ConcurrentHashMap<String, SpeedInfo> speeds;
    public boolean loaded = false;

    public Storage storage;

    public static SpeedCache getInstance() {
        SpeedCache cache = instance;
        synchronized (cache) {
            if (cache.speeds == null) cache.speeds = new ConcurrentHashMap<>();

            synchronized (cache) {
                // The flag is set before the loader runs, so repeated calls submit one loader
                // until SpeedUploader resets it.
                if (cache.loaded) {
                    return cache;
                }
                cache.loaded = true;
            }
            Runnable loader = new SpeedLoader(
                cache
            );
            ThreadPool.executor.submit(loader);
        }
        return cache;
    }

    public SpeedInfo getSpeed(String hostname) {
        if (hostname.length() == 0) return null;

        SpeedInfo info = speeds.get(hostname);
        // An unknown host gets a fresh record with speed 0 rather than null; only an empty host
        // name yields null.
        if (info == null) info = new SpeedInfo();
        return info;
    }

    public final synchronized void init() {
        if (storage == null) {
            try {

                String name = AppUtil.getCacheDir();
                storage = new KeyValueStore(
                    name + "/" + "NetworkInfo"
                );
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    public static class SpeedInfo {
        public int speed;

        public SpeedInfo() {}
    }
}
