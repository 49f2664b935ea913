/*
 * Holds one process-wide map from strings to Glide keys, shared by every caller and built for
 * concurrent access from several threads.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class KeyRegistry {
    public static final ConcurrentMap<String, Key> keys = new ConcurrentHashMap<>();
}
