package image.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes given data to a {@link File}. */
public interface ResourceDiskEncoder<T> {
  /**
   * Writes the given data to the given file and returns whether the write succeeded.
   *
   * @param data The data to be written.
   * @param file The File to write the data to.
   * @param options The options to apply when encoding.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
