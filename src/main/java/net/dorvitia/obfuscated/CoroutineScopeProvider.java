/*
 * Declares one accessor through which implementers supply a CoroutineContextHolder.
 */
package net.dorvitia.obfuscated;

public interface CoroutineScopeProvider {
    CoroutineContextHolder getCoroutineContext();
}
