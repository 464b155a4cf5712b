/*
 * Combines a source key and a signature key into one cache key, so equality, hashing and the disk
 * digest all depend on both parts.
 */
package net.dorvitia.obfuscated;

import java.security.MessageDigest;

final class DataCacheKey implements CacheKey {
    private final CacheKey sourceKey;
    private final CacheKey signature;

    DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source is written before the signature, and swapping the two calls changes the
        // digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        return this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature);
    }

    public int hashCode() {
        // For example, a source hash of 2 and a signature hash of 5 give 2*31+5 = 67.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
