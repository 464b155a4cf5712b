/*
 * Static helpers that read resources through a Context without letting exceptions escape. Each
 * returns a neutral value when the context is null, the resource id is 0 or the lookup throws: the
 * input dp, 0 or null. The activity helper follows the chain of wrapper contexts until it reaches
 * an Activity.
 */
package net.dorvitia.obfuscated;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public abstract class ContextResourceUtils {
    // Rounds half away from zero; returns the input unchanged when it cannot be converted.
    public static final int dpToPx(Context context, int dp) {
        if (context != null) {
            float f = dp;
            try {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 2.625, 10 dp gives 26.25,
                // which plus 0.5 truncates to 26, and -10 gives -26.75, which truncates to -26.
                float applyDimension = TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
                dp = (int) (applyDimension > 0.0f ? applyDimension + 0.5f : applyDimension - 0.5f);
            } catch (Exception unused) {
            }
        }
        return dp;
    }

    public static final Activity unwrapActivity(Context context) {
        // Each ContextWrapper is unwrapped through getBaseContext; a null or a context that is
        // neither an Activity nor a wrapper ends the walk with null.
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * A result of 0 also stands for a null context, an id of 0 or a failed lookup, so it cannot be
     * told apart from a fully transparent color.
     */
    public static final int getColorSafe(Context context, int resId) {
        int color = 0;
        if (context != null && resId != 0) {
            try {
                color = ResourcesCompat.getColor(context.getResources(), resId, context.getTheme());
            } catch (Exception unused) {
            }
        }
        return color;
    }

    /**
     * Returns null for a null context, an id of 0 or any lookup exception; the context's theme is
     * applied to themed drawables.
     */
    public static final Drawable getDrawableSafe(Context context, int resId) {
        Drawable drawable = null;
        if (context != null && resId != 0) {
            try {
                drawable = ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
            } catch (Exception unused) {
            }
        }
        return drawable;
    }
}
