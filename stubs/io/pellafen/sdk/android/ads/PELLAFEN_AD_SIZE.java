package io.pellafen.sdk.android.ads;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Stand-in for the Pellafen SDK's banner sizes (dp), by index, and the screen size in pixels. */
public enum PELLAFEN_AD_SIZE {
    SMALL_BANNER(320, 50), LARGE_BANNER(320, 100), MEDIUM_RECTANGLE_BANNER(300, 250);

    public final int width;
    public final int height;

    PELLAFEN_AD_SIZE(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PELLAFEN_AD_SIZE getAdSizeEnum(int idx) {
        return idx >= 0 && idx < values().length ? values()[idx] : SMALL_BANNER;
    }

    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
