package net.dorvitia.obfuscated;

/**
 * Marker shared by the function interfaces, such as TripleFunction.
 */
public interface BaseFunction {
}
