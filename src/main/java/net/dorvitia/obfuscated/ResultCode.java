package net.dorvitia.obfuscated;

/**
 * The outcome an Emitter is told of with its result.
 */
public interface ResultCode {
}
