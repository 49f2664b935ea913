package image.options;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import engine.Resource;

/**
 * A transformation that applies one or more contained transformations to a resource, giving each
 * transformation the output of the last transformation as input.
 */
public class MultiTransformation<T> implements ResourceTransformation<T> {

  /**
   * A fixed-size list view over the constructor's array; its order is the order the
   * transformations run in.
   */
  public final Collection<? extends ResourceTransformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull ResourceTransformation<T>... transformations) {
    // An empty argument list is rejected with IllegalArgumentException.
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;
    Resource<T> current = resource;
    // Each step receives the previous step's output; for A then B the result is B(A(input)).
    for (ResourceTransformation<T> transformation : transformations) {
      current = transformation.transform(context, previous, outWidth, outHeight);
      // Never recycles the original input, nor a resource that a transformation returned unchanged.
      if (previous != null && !previous.equals(resource) && !previous.equals(current)) {
        previous.recycle();
      }
      previous = current;
    }
    return current;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // All contained transformations write into the same digest in list order, so reordering them
    // changes the cache key.
    for (ResourceTransformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) obj;
      // Equal only when both hold equal transformations in the same order.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
