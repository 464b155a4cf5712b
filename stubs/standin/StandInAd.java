package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * Shared by the ad-network stand-ins in stubs/ (no real ad network is reached): the placeholder an ad
 * shows (a solid block with the network's name) and the no-fill switch that only a test sets.
 */
public final class StandInAd {
    /** Names of the networks that report no fill; "*" makes every network report no fill. Only tests set it. */
    public static final Set<String> NO_FILL = new HashSet<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAd() {
    }

    public static boolean noFill(String network) {
        return NO_FILL.contains(network) || NO_FILL.contains("*");
    }

    /** Runs the load result later on the main thread, as a network answer would arrive. */
    public static void answer(String network, Runnable filled, Runnable noFill) {
        MAIN.post(noFill(network) ? noFill : filled);
    }

    public static View view(Context context, String network, int heightDp) {
        TextView view = new TextView(context);
        view.setText(network);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(40, 90, 160));
        view.setMinimumHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /** Shows a full-screen placeholder; onDismiss runs when the user closes it. */
    public static Dialog showFullScreen(Context context, String network, Runnable onDismiss) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(context, network, 320));
        if (onDismiss != null) dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
    }
}
