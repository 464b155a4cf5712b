package net.dorvitia.obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import com.mmc.man.data.AdData;

import standin.StandInAd;

/**
 * Stand-in for the Mezzo AdMan SDK's interstitial page (obfuscated name): t() requests and shows a placeholder dialog,
 * or answers a no-fill code (404); closing the dialog reports a "close" event.
 */
public class v1 {
    private final Activity activity;
    private AdData adData;
    private i1 listener;
    private Dialog dialog;

    public v1(Activity activity) {
        this.activity = activity;
    }

    public void u(String adType) {
    }

    public void v(AdData adData, i1 listener) {
        this.adData = adData;
        this.listener = listener;
    }

    public void t(Handler handler) {
        StandInAd.answer("Mezzo", () -> {
            if (listener == null) return;
            dialog = StandInAd.showFullScreen(activity, "Mezzo", () -> {
                if (listener != null) listener.onAdEvent(this, adData.uniqueId, "close", "", "");
            });
            listener.onAdSuccessCode(this, adData.uniqueId, "ad", "200", "");
        }, () -> {
            if (listener != null) listener.onAdFailCode(this, adData.uniqueId, "noad", "404", "");
        });
    }

    public void s() {
        listener = null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
