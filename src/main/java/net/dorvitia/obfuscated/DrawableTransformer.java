/*
 * Applies a transformation to a decoded Drawable according to its kind. Bitmap-backed drawables
 * are wrapped as pooled bitmap resources and passed to the bitmap transformation,
 * BitmapResourceHolder drawables go to the drawable transformation, and anything else is returned
 * untouched.
 */
package net.dorvitia.obfuscated;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTransformer implements ResourceTransformation {
    private final BitmapPool bitmapPool;
    private final ResourceTransformation bitmapTransformation;
    private final ResourceTransformation drawableTransformation;

    public DrawableTransformer(BitmapPool bitmapPool, ResourceTransformation bitmapTransformation,
                               ResourceTransformation drawableTransformation) {
        this.bitmapPool = bitmapPool;
        this.bitmapTransformation = bitmapTransformation;
        this.drawableTransformation = drawableTransformation;
    }

    @Override
    public DecodedResource transform(DecodedResource resource, DecodeOptions options) {
        // The resource must hold a Drawable, or this cast throws.
        Drawable data = (Drawable) resource.get();

        if (data instanceof BitmapDrawable) {
            // The drawable's bitmap is wrapped together with the pool, and the result is whatever
            // the bitmap transformation returns for it.
            DecodedResource bitmapResource =
                    BitmapPoolResource.obtain(((BitmapDrawable) data).getBitmap(), bitmapPool);

            return bitmapTransformation.transform(bitmapResource, options);
        } else if (data instanceof BitmapResourceHolder) {
            return drawableTransformation.transform(unwrap(resource), options);
        } else {
            // Drawables of any other kind skip transformation entirely.
            return resource;
        }
    }

    private static DecodedResource unwrap(DecodedResource resource) {
        return resource;
    }
}
