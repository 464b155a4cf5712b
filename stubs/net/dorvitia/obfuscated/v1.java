package net.dorvitia.obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mmc.man.data.AdData;

/**
 * Stand-in for the Mezzo AdMan SDK's interstitial page (obfuscated name): t() requests and shows a placeholder dialog,
 * or answers a no-fill code (404) when AdData.noFill is set; closing the dialog reports a "close" event.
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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AdData.noFill) {
                listener.onAdFailCode(this, adData.uniqueId, "noad", "404", "");
                return;
            }
            dialog = new Dialog(activity);
            dialog.setContentView(D1.placeholder(activity), new ViewGroup.LayoutParams(-1, -1));
            dialog.setOnDismissListener(d -> {
                if (listener != null) listener.onAdEvent(this, adData.uniqueId, "close", "", "");
            });
            dialog.show();
            listener.onAdSuccessCode(this, adData.uniqueId, "ad", "200", "");
        });
    }

    public void s() {
        listener = null;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
