package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import collection.KeyedArrayMap;
import util.HashCachingArrayMap;

/** A map of {@link Option}s to their values, written into disk cache keys. */
public final class Options implements Key {
  public final KeyedArrayMap<Option<?>, Object> values = new HashCachingArrayMap<>();

  @SuppressWarnings("unchecked")
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each option's key bytes and value go into the digest in map order.
    for (int i = 0; i < values.size; i++) {
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);

      Option.CacheKeyUpdater callback = key.cacheKeyUpdater;
      // The key is encoded once and the bytes are cached on the option for later calls.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      callback.update(key.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // Checks presence rather than null, so an explicitly stored null is returned instead of the
    // option's default.
    return values.indexOfKey(option) >= 0 ? (T)values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(@NonNull Options other) {
    values.putAll(other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options)o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
