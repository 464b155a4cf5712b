package net.dorvitia.obfuscated;

/**
 * The context an Emitter is told of with each value it passes on.
 */
public interface EmitterContext {
}
