/*
 * A one-method sink that takes each value together with a ContinuationHandle and returns an
 * Object.
 */
package net.dorvitia.obfuscated;

/**
 * Takes each emitted value; NoOpEmitter drops them.
 */
public interface ValueCollector {
    Object emit(Object value, ContinuationHandle continuation);
}
