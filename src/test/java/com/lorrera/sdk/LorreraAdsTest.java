/*
 * Robolectric tests that drive a banner and an interstitial through a successful load, a
 * fall-through to the next network, and total failure. StandInAd.NO_FILL decides which networks
 * return no ad. Each test registers a callback that appends readable strings to a shared list,
 * then idles the main looper so queued work runs. It then checks both the recorded events and what
 * the view tree shows. NO_FILL is static, so clearNoFill empties it after every test; otherwise
 * one test's no-fill setup would carry into the next.
 */
package com.lorrera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.callback.iInterstitialCallback;
import com.melvivex.ads.AdsConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInAd;

/** The 인라이플 path: a unit's sort list through MediationManager and the tree's adapters to the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class LorreraAdsTest {
    /**
     * JUnit builds a new test object per test, so every test gets its own resumed activity from
     * setup().
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Callback log, with load results recorded as "result:message", for example "true:" on success
     * and "false:No fill" on failure.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void clearNoFill() {
        StandInAd.NO_FILL.clear();
    }

    private LorreraBannerView loadBanner() {
        LorreraBannerView banner = new LorreraBannerView(activity).setBannerUnitId(AdsConfig.LORRERA_BANNER_UNITID);
        banner.setAdListener(new iBannerCallback() {
            @Override
            public void onLoadedAdInfo(boolean result, String errorMessage) {
                events.add(result + ":" + errorMessage);
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }
        });
        banner.loadAd();
        // Runs the queued main-thread work before the caller reads events or the banner's
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    /**
     * Follows first children down until it reaches a TextView. It returns null for an empty group
     * or for a leaf that is not text. Example: a banner whose first child is a layout whose first
     * child is a TextView yields that TextView's text.
     */
    private static String shownWord(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0)
            return shownWord(((android.view.ViewGroup) view).getChildAt(0));
        return null;
    }

    @Test
    public void bannerMovesToTheNextNetworkOnNoFill() {
        // Only one network is marked no-fill, so the banner must fall through to the next one,
        // which renders its own name. On success the message is empty, hence "true:".
        StandInAd.NO_FILL.add("Pangle");
        LorreraBannerView banner = loadBanner();
        assertEquals(List.of("true:"), events);
        assertEquals("InMobi", shownWord(banner));
    }

    @Test
    public void bannerReportsFailureWhenEveryNetworkHasNoFill() {
        // In these tests, "*" marks every network as no-fill.
        StandInAd.NO_FILL.add("*");
        LorreraBannerView banner = loadBanner();
        assertEquals(List.of("false:No fill"), events);
        // When every network fails, nothing is attached to the banner.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        InterstitialDialog ad = new InterstitialDialog(activity).setBackCancel(true)
                .setType(Key.INTERSTITIAL_TYPE.NORMAL).setUnitId(AdsConfig.LORRERA_INTERSTITIAL_UNITID).build();
        // load() runs before the listener is set. The "loaded:true" entry shows the result is
        // delivered only when the looper is idled, and by then the listener is attached.
        ad.load();
        ad.setAdListener(new iInterstitialCallback() {
            @Override
            public void onLoadedAdInfo(boolean result, String errorMessage) {
                events.add("loaded:" + result);
            }

            @Override
            public void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode) {
                events.add("click");
            }

            @Override
            public void onFailOpened() {
                events.add("failOpened");
            }

            @Override
            public void onOpened() {
                events.add("opened");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
        ad.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog's content shows the name of the network that filled, found through shownWord.
        assertEquals("Unity", shownWord(shown.findViewById(android.R.id.content)));
        assertFalse(ad.isLoaded()); // a shown ad is used up
        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // No click entry is expected because nothing inside the dialog was tapped, and closing
        // comes from the dismiss above.
        assertEquals(List.of("loaded:true", "opened", "closed"), events);
    }

    @Test
    public void interstitialReportsFailureWhenEveryNetworkHasNoFill() {
        StandInAd.NO_FILL.add("*");
        InterstitialDialog ad = new InterstitialDialog(activity).setUnitId(AdsConfig.LORRERA_INTERSTITIAL_UNITID).build();
        ad.setAdListener(new iInterstitialCallback() {
            @Override public void onLoadedAdInfo(boolean result, String errorMessage) { events.add(result + ":" + errorMessage); }
            @Override public void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode) { }
            @Override public void onFailOpened() { events.add("failOpened"); }
            @Override public void onOpened() { }
            @Override public void onClosed() { }
        });
        // Here the listener is set before load(), and only the failure callback fires.
        // "failOpened" must not appear.
        ad.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("false:No fill"), events);
        assertFalse(ad.isLoaded());
    }
}
