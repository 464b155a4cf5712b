/*
 * Wraps a single value. The failure check, the exception and the string form are each worked out
 * by ResultValues from that stored value.
 */
package net.dorvitia.obfuscated;

public final class Result {
    private final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public final Throwable getException() {
        return ResultValues.failureOf(getValue());
    }

    @Override
    public String toString() {
        return ResultValues.describe(getValue());
    }

    public final boolean getIsFailure() {
        return ResultValues.isFailure(getValue());
    }

    public final Object getValue() {
        return this.value;
    }
}
