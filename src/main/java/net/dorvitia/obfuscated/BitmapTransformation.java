package net.dorvitia.obfuscated;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Base class for simple Bitmap transformations.
 */
public abstract class BitmapTransformation implements ImageTransformation {

  @Override
  public final DecodedResource transform(Context context, DecodedResource resource, int outWidth,
      int outHeight) {
    // Only positive sizes or the original-size value named in the message may pass.
    if (!Util.isValidDimensions(outWidth, outHeight)) {
      throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
          + " or height: " + outHeight
          + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
    BitmapPool bitmapPool = com.bumptech.glide.a.c(context).f();
    Bitmap toTransform = (Bitmap) resource.get();
    // Integer.MIN_VALUE keeps the source size. A 300x200 bitmap with outWidth MIN_VALUE and
    // outHeight 100 targets 300x100.
    int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
    int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
    Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);

    final DecodedResource result;
    // If the subclass returns its input bitmap, the original resource is returned as is rather
    // than wrapped again.
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapPoolResource.obtain(transformed, bitmapPool);
    }

    return result;
  }

  /**
   * Returns the transformed bitmap for the given target size.
   *
   * @param pool The {@link BitmapPool} passed to the transformation.
   * @param toTransform The {@link android.graphics.Bitmap} to transform.
   * @param outWidth The target width.
   * @param outHeight The target height.
   */
  protected abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform,
                                            int outWidth, int outHeight);
}
