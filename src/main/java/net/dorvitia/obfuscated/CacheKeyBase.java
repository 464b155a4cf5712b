package net.dorvitia.obfuscated;

/**
 * Marker that Keyed and ResourceKey narrow; they call no member of it.
 */
public interface CacheKeyBase {
}
