package netstatus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import storage.KeyValueStore;

/**
 * Reads the JSON that SpeedUploader writes and merges each host into the speed map. Hosts already
 * in the map are overwritten, and the other entries are kept.
 */
public class SpeedLoader implements Runnable {
    public final SpeedCache cache;

    @Override
    public void run() {
        cache.init();

        if (cache.storage != null && cache.speeds != null) {
            byte[] data = ((KeyValueStore) cache.storage).get("NetworkStatus:v1.0.0");
            JSONObject object = null;
            try {
                object = new JSONObject(new String(data));
            } catch (Exception ex) {
                // Data that is missing or can't be parsed ends the load and leaves the map
                // unchanged.
                cache.loaded = true;
                return;
            }

            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String host = iterator.next();
                SpeedCache.SpeedInfo info = null;
                try {
                    JSONObject item = object.getJSONObject(host);
                    if (item != null) {
                        info = new SpeedCache.SpeedInfo();
                        try {
                            // A host without a readable speed is still stored, with speed 0.
                            info.speed = item.getInt("speed");
                        } catch (Exception ex) {
                            // ignored
                        }
                    }
                } catch (JSONException ex) {
                    // A value that is not a JSON object skips only that host.
                    continue;
                }

                if (info == null) continue;
                cache.speeds.put(host, info);
            }
        }

        cache.loaded = true;
    }

    public SpeedLoader(SpeedCache c_) { cache = c_; }
}
