package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncoderRegistry {
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> entries = new HashMap<>();

  /**
   * Registers the key on first use and creates its list, so the result is never null and callers
   * can add to it directly.
   */
  public final synchronized List<Entry<?, ?>> getEntries(String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<Entry<?, ?>> ret = entries.get(key);
    if (ret == null) {
      ret = new ArrayList<>();
      entries.put(key, ret);
    }
    return ret;
  }

  /**
   * Resource classes in key registration order, each listed once even when several entries produce
   * it.
   */
  public synchronized <T, R> List<Class<R>> findHandlers(Class<T> dataClass,
      Class<R> transcodeClass) {
    List<Class<R>> ret = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = this.entries.get(key);
      // A key with no list is skipped.
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.handles(dataClass, transcodeClass)
            && !ret.contains(entry.resourceClass)) {
          ret.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return ret;
  }

  public static class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public Entry(Class<T> dataClass, Class<R> resourceClass,
        ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * Matches data of dataClass or a subclass whose output is a subtype of the requested class.
     */
    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
