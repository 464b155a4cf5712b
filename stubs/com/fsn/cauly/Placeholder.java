package com.fsn.cauly;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Part of the Cauly stand-in: the plain view that takes the place of an ad, a word on a solid colour. */
final class Placeholder {
    static TextView view(Context context, String word) {
        TextView ad = new TextView(context);
        ad.setText(word);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(40, 90, 200));
        ad.setMinimumWidth((int) (320 * context.getResources().getDisplayMetrics().density));
        ad.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return ad;
    }

    static Dialog dialog(Context context, String word) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view(context, word), new ViewGroup.LayoutParams(-1, -1));
        return dialog;
    }
}
