/*
 * Process-wide string-keyed store, reached through a lazily created singleton and capped at 128
 * entries.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueStore {
    public static volatile ValueStore instance = null;

    public Map<String, Object> map = null;

    public ValueStore() {
        map = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Double-checked locking on a volatile field creates only one instance across threads.
     */
    public static ValueStore getInstance() {
        if (instance == null)
            synchronized (ValueStore.class) {
                if (instance == null)
                    instance = new ValueStore();
            }
        return instance;
    }

    public final Object get(String key) {
        if (map.containsKey(key))
            return map.get(key);
        return null;
    }

    public final boolean put(String key, Object value) {
        // The cap counts entries, so at 128 any put is refused, even one replacing an existing
        // key; at 127 the put succeeds.
        if (map.size() < 128) {
            map.put(key, value);
            return true;
        }
        return false;
    }

    /**
     * Missing keys and null values read as false; a non-Boolean value throws ClassCastException.
     */
    public final boolean getBoolean(String key) {
        Boolean b = (Boolean) get(key);
        return (b != null && b);
    }
}
