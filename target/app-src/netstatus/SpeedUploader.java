package netstatus;

import org.json.JSONObject;

import storage.KeyValueStore;

/**
 * Writes every cached host speed into the store as one JSON object under a fixed key, in the
 * format SpeedLoader reads back.
 */
public class SpeedUploader implements Runnable {
    public final SpeedCache cache;

    @Override
    public void run() {
        cache.init();

        if (cache.storage != null && cache.speeds != null) {
            JSONObject object = new JSONObject();
            for (String host : cache.speeds.keySet()) {
                SpeedCache.SpeedInfo info = cache.speeds.get(host);
                if (info == null) continue;
                try {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("speed", info.speed);
                    } catch (Exception ex) {
                        // ignored
                    }
                    // A host whose entry fails to serialize is skipped, and the others are still
                    // written.
                    object.put(host, obj);
                } catch (Exception ex) {
                    // ignored
                }
            }
            ((KeyValueStore) cache.storage).put(
                "NetworkStatus:v1.0.0",
                object.toString().getBytes()
            );
        }

        // Clearing loaded makes the next getInstance call schedule a fresh load.
        cache.loaded = false;
    }

    public SpeedUploader(SpeedCache c_) { cache = c_; }
}
