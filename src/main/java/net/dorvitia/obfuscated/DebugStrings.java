/*
 * Returns the runtime class's simple name, e.g. "ArrayList"; a null argument throws.
 */
package net.dorvitia.obfuscated;

/**
 * Short names for debug text.
 */
final class DebugStrings {
    static String describe(Object object) {
        return object.getClass().getSimpleName();
    }
}
