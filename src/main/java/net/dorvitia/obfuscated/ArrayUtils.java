/*
 * Declares an abstract class with no members, so it adds no behavior.
 */
package net.dorvitia.obfuscated;

public abstract class ArrayUtils {
}
