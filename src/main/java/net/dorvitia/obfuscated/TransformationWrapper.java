/*
 * Applies a wrapped ImageTransformation to the bitmap inside a BitmapResourceHolder and stores the
 * result back in that holder, returning the original resource rather than a new one. Equality,
 * hash code and the disk cache key all come from the wrapped transformation, so two wrappers
 * around equal transformations count as the same.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class TransformationWrapper implements ImageTransformation {

    private final ImageTransformation wrapped;

    public TransformationWrapper(ImageTransformation wrapped) {
        this.wrapped = Preconditions.checkNotNull(wrapped);
    }

    @Override
    public DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight) {
        BitmapResourceHolder holder = (BitmapResourceHolder) resource.get();

        BitmapPool pool = com.bumptech.glide.a.c(context).f();

        Bitmap initialBitmap = holder.getBitmap();
        // Wraps the holder's bitmap with the pool so the wrapped transformation can receive it as
        // a DecodedResource.
        DecodedResource bitmapResource = new BitmapPoolResource(initialBitmap, pool);

        DecodedResource transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary wrapper is recycled only when the transformation returned something else,
        // because otherwise transformed is that same wrapper and its bitmap is read next.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = (Bitmap) transformed.get();
        // The result is recorded in the holder together with the transformation that made it, and
        // the caller gets back the same resource it passed in.
        holder.setTransformed(wrapped, transformedBitmap);
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so comparing with null returns false.
        if (o instanceof TransformationWrapper) {
            TransformationWrapper other = (TransformationWrapper) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
