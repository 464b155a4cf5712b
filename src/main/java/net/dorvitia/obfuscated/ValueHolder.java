/*
 * Declares a single accessor that returns the held value as an Object.
 */
package net.dorvitia.obfuscated;

public interface ValueHolder {
    Object getValue();
}
