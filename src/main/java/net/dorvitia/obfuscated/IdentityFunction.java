/*
 * Singleton one-argument transform that returns its input unchanged, used by TransformUtils as the
 * default.
 */
package net.dorvitia.obfuscated;

final class IdentityFunction extends LambdaBase
        implements Transform {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return it;
    }
}
