/*
 * A key writes its own identifying bytes into the given digest.
 */
package net.dorvitia.obfuscated;

import java.security.MessageDigest;

/**
 * Cache key that writes itself into a disk-cache digest, as DataCacheKey combines two of them.
 */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
