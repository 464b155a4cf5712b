package com.igaworks.ssp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the AdPopcorn SSP SDK (an ad network, not rebuilt): start-up state, the placeholder that takes an
 * ad's place, and the switch a test sets so that every AdPopcorn stand-in ad reports no fill.
 */
public class AdPopcornSSP {
    public static boolean noFill;
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void destroy() {
        initialized = false;
    }

    public static TextView placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("AdPopcorn");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(220, 90, 30));
        ad.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return ad;
    }

    public static Dialog dialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder(context), new ViewGroup.LayoutParams(-1, -1));
        return dialog;
    }
}
