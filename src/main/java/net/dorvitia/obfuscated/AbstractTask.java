/*
 * Declares an empty abstract class with no members to inherit.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractTask {
}
