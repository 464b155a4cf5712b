package net.dorvitia.obfuscated;

/**
 * The context a CoroutineScopeProvider hands out.
 */
public interface CoroutineContextHolder {
}
