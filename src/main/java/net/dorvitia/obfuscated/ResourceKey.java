/*
 * Marker interface that adds no members to CacheKeyBase.
 */
package net.dorvitia.obfuscated;

public interface ResourceKey extends CacheKeyBase {
}
