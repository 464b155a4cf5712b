package net.dorvitia.obfuscated;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mmc.man.data.AdData;

/**
 * Stand-in for the Mezzo AdMan SDK's banner view (obfuscated name): s() requests, the answer is a placeholder that
 * f() attaches, or a no-fill code (404) when AdData.noFill is set.
 */
public class D1 extends RelativeLayout {
    private AdData adData;
    private i1 listener;

    public D1(Context context) {
        super(context);
    }

    public void u(AdData adData, i1 listener) {
        this.adData = adData;
        this.listener = listener;
    }

    public void s(Handler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AdData.noFill) {
                listener.onAdFailCode(this, adData.uniqueId, "noad", "404", "");
            } else {
                listener.onAdSuccessCode(this, adData.uniqueId, "ad", "200", "");
            }
        });
    }

    public void f(LinearLayout layout) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        removeAllViews();
        addView(placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (adData.height * getResources().getDisplayMetrics().density)));
        layout.addView(this, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void q() {
        listener = null;
        removeAllViews();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    static TextView placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("Mezzo");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(200, 40, 80));
        return ad;
    }
}
