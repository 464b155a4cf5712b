/*
 * A single shared collector whose emit discards each value and returns UnitValue.INSTANCE at once,
 * without touching the continuation.
 */
package net.dorvitia.obfuscated;

public final class NoOpEmitter implements ValueCollector {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    private NoOpEmitter() {
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        return UnitValue.INSTANCE;
    }
}
