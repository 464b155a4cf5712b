/*
 * Singleton two-argument function that reports whether two values are equal by delegating to
 * EqualityUtils.areEqual.
 */
package net.dorvitia.obfuscated;

final class EqualsFunction extends LambdaBase
        implements BiEquality {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    EqualsFunction() {
        super(2);
    }

    @Override
    public final Boolean invoke(
            Object a, Object b) {
        return EqualityUtils.areEqual(a, b);
    }
}
