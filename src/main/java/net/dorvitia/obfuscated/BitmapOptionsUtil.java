/*
 * Sets the output bitmap config on a BitmapFactory.Options instance, overwriting any previous
 * value.
 */
package net.dorvitia.obfuscated;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsUtil {
    public static void setOutConfig(final BitmapFactory.Options options, final Bitmap.Config config) {
        options.outConfig = config;
    }
}
