package net.dorvitia.obfuscated;

/**
 * The continuation handed to ValueCollector.emit.
 */
public interface ContinuationHandle {
}
