package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide transformation that hands back the same resource and ignores the requested width and
 * height.
 */
public final class IdentityTransform<T> implements Transformation<T> {

    public static final Transformation<?> INSTANCE = new IdentityTransform<>();

    @Override
    public Resource<T> transform(
            Context context,
            Resource<T> resource,
            int outWidth,
            int outHeight) {
        return resource;
    }

    /**
     * Adds no bytes to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
