/*
 * Declares an empty abstract class that has no members at all.
 */
package net.dorvitia.obfuscated;

public abstract class BaseCallback {
}
