/*
 * Sets the preferred color space on BitmapFactory options, so decodes that use them target it.
 */
package net.dorvitia.obfuscated;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapColorSpaceUtil {

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
