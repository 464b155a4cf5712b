/*
 * Declares an empty public abstract class with no fields or methods.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractPlaceholderN {}
