package image.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import engine.Resource;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File
 * cache).
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends ResourceDiskEncoder<Resource<T>> {
  /**
   * Chooses how the resource is written for the given options; never returns null.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
