package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} that is empty and has no effect.
 */
public final class EmptySignature implements Key {
    /**
     * Single shared instance; there is no equals override, so identity decides equality.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
