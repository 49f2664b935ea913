package image.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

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
