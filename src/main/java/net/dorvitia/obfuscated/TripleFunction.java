/*
 * Function type that combines three arbitrary values into a single result.
 */
package net.dorvitia.obfuscated;

public abstract interface TripleFunction
        extends BaseFunction {
    public abstract Object combine(Object paramA, Object paramB, Object paramC);
}
