/*
 * Wraps any non-null object as a Glide cache key. The disk key is the bytes of the object's
 * toString(), and equality and hash code are delegated to the object. Two ObjectKeys match exactly
 * when their objects are equal.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A key that wraps an object to provide its toString method to be part of the cache key.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected here, so the methods below can call the object without checks.
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
