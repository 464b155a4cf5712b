/*
 * Keyed lookup; a caller tests the result for null to see whether an element is present.
 */
package net.dorvitia.obfuscated;

/**
 * The context a CoroutineScopeProvider hands out; get finds its element under a key, or null.
 */
public interface CoroutineContextHolder {
    Object get(Object key);
}
