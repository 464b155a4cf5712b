/*
 * Empty abstract class with no members or constructor of its own.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractStubOne {
}
