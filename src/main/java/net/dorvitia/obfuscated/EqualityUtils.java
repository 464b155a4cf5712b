/*
 * Uses Objects.equals: two nulls are equal, one null is not, otherwise a.equals(b) decides.
 */
package net.dorvitia.obfuscated;

import java.util.Objects;

/**
 * Equality that lets either side be null.
 */
final class EqualityUtils {
    static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
