/*
 * Static checks on an untyped result value, where a stored Throwable marks a failure.
 */
package net.dorvitia.obfuscated;

/**
 * Reads a Result's raw value: a Throwable is a failure, anything else a success.
 */
final class ResultValues {
    static boolean isFailure(Object value) {
        return value instanceof Throwable;
    }

    static Throwable failureOf(Object value) {
        // Returns null for any success value.
        return isFailure(value) ? (Throwable) value : null;
    }

    static String describe(Object value) {
        // For example, the value 5 gives Success(5).
        return (isFailure(value) ? "Failure(" : "Success(") + value + ")";
    }
}
