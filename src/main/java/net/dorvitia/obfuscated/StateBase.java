/*
 * Empty abstract base class; it declares no fields or methods itself.
 */
package net.dorvitia.obfuscated;

public abstract class StateBase {
}
