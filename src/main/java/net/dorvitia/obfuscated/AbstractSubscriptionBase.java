/*
 * Declares an empty abstract base class that carries no state or behaviour.
 */
package net.dorvitia.obfuscated;

public abstract class AbstractSubscriptionBase {
}
