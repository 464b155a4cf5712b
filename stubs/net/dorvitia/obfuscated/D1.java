package net.dorvitia.obfuscated;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mmc.man.data.AdData;

import standin.StandInAd;

/**
 * Stand-in for the Mezzo AdMan SDK's banner view (obfuscated name): s() requests, the answer is a placeholder that
 * f() attaches, or a no-fill code (404).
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
        StandInAd.answer("Mezzo", () -> {
            if (listener != null) listener.onAdSuccessCode(this, adData.uniqueId, "ad", "200", "");
        }, () -> {
            if (listener != null) listener.onAdFailCode(this, adData.uniqueId, "noad", "404", "");
        });
    }

    public void f(LinearLayout layout) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        removeAllViews();
        addView(StandInAd.view(getContext(), "Mezzo", adData.height), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layout.addView(this, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void q() {
        listener = null;
        removeAllViews();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
