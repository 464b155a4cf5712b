/*
 * Declares an empty abstract class with no fields and no methods.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractTaskHandle {
}
