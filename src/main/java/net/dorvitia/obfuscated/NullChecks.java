/*
 * Thin static wrappers over Kotlin's Intrinsics checks, which throw on null and put the given name
 * or expression in the message.
 */
package net.dorvitia.obfuscated;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks: a null parameter or a null value of a Java call throws, naming what was null.
 */
final class NullChecks {
    static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
