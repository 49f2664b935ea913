package app.signature;

import util.HashUtils;
import image.options.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link Key} that combines another {@link Key} with an int version.
 */
public final class VersionSignature implements Key {
    public final int version;
    public final Key signature;

    public VersionSignature(int version, Key signature) {
        this.version = version;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The wrapped key is digested first, then the version as four big-endian bytes; reordering
        // them or changing their width changes every stored disk cache key.
        signature.updateDiskCacheKey(messageDigest);
        messageDigest.update(
                ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VersionSignature) {
            VersionSignature other = (VersionSignature) o;
            return version == other.version && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.combine(signature, version);
    }
}
