/*
 * Static factory that wraps the platform WindowInsetsAnimation constructor and passes the type
 * mask, interpolator and duration in milliseconds through unchanged.
 */
package net.dorvitia.obfuscated;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationHelper {
    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }
}
