/*
 * A single method that returns a boxed Boolean for any two objects.
 */
package net.dorvitia.obfuscated;

/**
 * Tells whether two values count as equal, as EqualsFunction does.
 */
interface BiEquality {
    Boolean invoke(Object a, Object b);
}
