/*
 * Declares a single method that returns a header as a string.
 */
package net.dorvitia.obfuscated;

public interface HeaderBuilder {
    String buildHeader();
}
