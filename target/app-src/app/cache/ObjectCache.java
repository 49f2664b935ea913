package app.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：对象缓存
 */

public class ObjectCache {
    /**
     * Single get and put calls are synchronized, but iteration must happen inside synchronized
     * (cache), and check-then-put is not atomic.
     */
    public static Map<String, Object> cache = Collections.synchronizedMap(new HashMap<>());
}
