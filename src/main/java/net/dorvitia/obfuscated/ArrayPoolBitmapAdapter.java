/*
 * Implements Glide's GifDecoder.BitmapProvider by forwarding each obtain and release to the
 * matching pool, so frames and scratch arrays can be reused across decodes.
 */
package net.dorvitia.obfuscated;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Supplies bitmaps and arrays from the given pools; without an array pool new arrays are created.
 */
public final class ArrayPoolBitmapAdapter implements GifDecoder.BitmapProvider {
  /**
   * Used without a null check, so a bitmap pool must always be supplied.
   */
  private final BitmapPool bitmapPool;
  private final ArrayPool arrayPool;

  public ArrayPoolBitmapAdapter(BitmapPool bitmapPool, ArrayPool arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override public Bitmap obtain(int width, int height, Bitmap.Config config) {
    // getDirty may return a recycled bitmap that still holds old pixels, so the decoder must
    // overwrite every pixel it uses.
    return bitmapPool.getDirty(width, height, config);
  }

  @Override public byte[] obtainByteArray(int size) {
    return arrayPool == null ? new byte[size] : (byte[]) arrayPool.get(size, byte[].class);
  }

  @Override public int[] obtainIntArray(int size) {
    return arrayPool == null ? new int[size] : (int[]) arrayPool.get(size, int[].class);
  }

  @Override public void release(Bitmap bitmap) {
    bitmapPool.put(bitmap);
  }

  @Override public void release(byte[] bytes) {
    // Without an array pool, a released array is simply left for garbage collection.
    if (arrayPool != null) arrayPool.put(bytes);
  }

  @Override public void release(int[] array) {
    if (arrayPool != null) arrayPool.put(array);
  }
}
