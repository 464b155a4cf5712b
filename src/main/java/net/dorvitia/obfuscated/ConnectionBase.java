/*
 * Empty abstract base type with no members of its own.
 */
package net.dorvitia.obfuscated;

public abstract class ConnectionBase {
}
