/*
 * Bitmap transformation that delegates to BitmapTransforms.fitCenter for the requested output
 * width and height.
 */
package net.dorvitia.obfuscated;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransform extends BitmapTransformation {
    /**
     * Fixed identifier bytes that updateDiskCacheKey adds to the cache key digest for this
     * transformation.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Encoding.CHARSET);

    @Override
    protected Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth,
                                     int outHeight) {
        return BitmapTransforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal to every other, since the class holds no per-instance state.
        return o instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals treating all instances as the same.
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
