/*
 * Wraps a Resource with the shared identity transform and equals check, leaving ImmutableResource
 * instances as they are.
 */
package net.dorvitia.obfuscated;

abstract class TransformUtils {
    private static final Transform identityTransform = IdentityFunction.INSTANCE;
    private static final BiEquality equalsCheck = EqualsFunction.INSTANCE;

    public static final Resource wrap(Resource _this) {
        return _this instanceof ImmutableResource ? _this : wrapWith(_this, identityTransform, equalsCheck);
    }


    private static final Resource wrapWith(Resource _this, Transform valueTransform, final BiEquality e) {
        if (_this instanceof TransformedResource) {
            // Reference comparison is enough because the defaults are singletons; a resource
            // already wrapped with them is reused rather than wrapped twice.
            if (((TransformedResource) _this).transform == valueTransform && ((TransformedResource) _this).equality == e) {
                return _this;
            }
        }

        return new TransformedResource(_this, valueTransform, e);
    }
}
