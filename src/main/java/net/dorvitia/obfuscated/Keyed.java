/*
 * Marker interface that extends CacheKeyBase without adding any methods.
 */
package net.dorvitia.obfuscated;

public interface Keyed extends CacheKeyBase {
}
