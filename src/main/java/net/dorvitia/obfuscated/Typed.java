package net.dorvitia.obfuscated;

/**
 * Marker of a reference that knows its type, as AbstractTypedRef is.
 */
public interface Typed {
}
