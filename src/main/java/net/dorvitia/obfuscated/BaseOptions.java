/*
 * Declares an abstract class with no members and no behavior.
 */
package net.dorvitia.obfuscated;

public abstract class BaseOptions {
}
