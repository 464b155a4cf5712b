/*
 * A single-method function from any object to any object.
 */
package net.dorvitia.obfuscated;

/**
 * A function of one value, such as IdentityFunction.
 */
interface Transform {
    Object invoke(Object value);
}
