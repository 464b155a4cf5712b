/*
 * Three constants naming where a result came from: source, transformed, or none.
 */
package net.dorvitia.obfuscated;

public enum ResultSource {
    SOURCE,
    TRANSFORMED,
    NONE,
}
