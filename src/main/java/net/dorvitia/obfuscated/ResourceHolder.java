/*
 * Empty abstract base type with no state or members of its own.
 */
package net.dorvitia.obfuscated;

public abstract class ResourceHolder {
}
