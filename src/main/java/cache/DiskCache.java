package cache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A cache folder of at most maxSize bytes and maxCount files; one per process, kept in
 * instanceMap by App2.
 */
public class DiskCache {
    public static final Map<String, DiskCache> instanceMap = new HashMap<>();
    public final File dir;
    public final long maxSize;
    public final int maxCount;

    public DiskCache(File dir, long maxSize, int maxCount) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        dir.mkdirs();
    }
}
