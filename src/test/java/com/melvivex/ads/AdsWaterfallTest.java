/*
 * Robolectric tests for the ad helpers, which come in banner and interstitial kinds, each in list,
 * back and view variants. Each helper reads a slot list of network names from the "fortune"
 * preferences and moves on to the next slot when a network reports no ad. screen() stores that
 * list and builds a page of banner containers, and the static NO_FILL set chooses which networks
 * fail. shown() and shownDialog() then report which network's text ended up visible. NO_FILL is
 * emptied after every test. Other tests cover the SDK's own preloading banner, its init, the
 * Pellafen init and the consent request.
 */
package com.melvivex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;
import com.melvivex.R;
import com.melvivex.ads.adlist.AdsHelperBannerList;
import com.melvivex.ads.adlist.AdsHelperInterList;
import com.melvivex.ads.adlistback.AdsHelperBannerBack;
import com.melvivex.ads.adlistback.AdsHelperInterBack;
import com.melvivex.ads.adview.AdsHelperBannerView;
import com.melvivex.ads.adview.AdsHelperInterView;
import com.nasmedia.admixerssp.ads.AdView;
import io.pellafen.sdk.android.ads.PellafenAds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import net.dorvitia.obfuscated.SdkContextHolder;
import net.dorvitia.sdk.core.DeviceInfo;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.UmpManager;
import net.dorvitia.sdk.mediation.ads.DORVITIA_AD_SIZE;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationAdBannerView;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationAdBannerViewListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInAd;

@RunWith(RobolectricTestRunner.class)
public class AdsWaterfallTest {
    /** A screen with the six banner containers the list and viewer layouts hold. */
    public static class AdScreen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // Each network's ad is read back from the container with its id; the first two
            // containers are the networks' own banner views rather than plain layouts.
            add(root, new AdPopcornSSPBannerAd(this), R.id.adpopcorn_banner_layout);
            add(root, new AdView(this), R.id.admixer_banner_layout);
            add(root, new LinearLayout(this), R.id.adplus_banner_layout);
            add(root, new LinearLayout(this), R.id.lorrera_banner_layout);
            add(root, new RelativeLayout(this), R.id.cauly_banner_layout);
            add(root, new RelativeLayout(this), R.id.dorvitia_banner_layout);
            setContentView(root);
        }

        private static void add(ViewGroup root, View view, int id) {
            view.setId(id);
            root.addView(view);
        }
    }

    @After
    public void fillAgain() {
        // NO_FILL is static and outlives a test, so it is emptied here; otherwise the next test
        // would find those networks still failing.
        StandInAd.NO_FILL.clear();
    }

    private static AdScreen screen(String... banners) {
        // Each call gives a fresh screen, and the same slot list is stored as both the banner and
        // the interstitial list, so either kind of helper can run on it.
        AdScreen activity = Robolectric.buildActivity(AdScreen.class).setup().get();
        StringBuilder slots = new StringBuilder("{\"adListPercent\":101");
        for (int i = 0; i < banners.length; i++) {
            // Slot i+1 of all three lists holds banners[i]; for example, ("A","B") gives
            // {"adListPercent":101,"AdListNo1":"A","AdListBackNo1":"A","AdViewNo1":"A","AdListNo2":"B",...},
            // and no arguments give just {"adListPercent":101}.
            for (String key : new String[] {"AdListNo", "AdListBackNo", "AdViewNo"}) slots.append(",\"").append(key).append(i + 1).append("\":\"").append(banners[i]).append('"');
        }
        String list = slots.append('}').toString();
        // commit writes synchronously, so the list is stored before any helper reads it.
        activity.getSharedPreferences("fortune", 0).edit().putString("AdbannerList", list).putString("AdinterList", list).commit();
        return activity;
    }

    private static String shown(AdScreen activity, int containerId) {
        // Runs posted load callbacks first, then joins the text of every visible TextView under
        // the container in depth-first order, giving "" when none is found.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder words = new StringBuilder();
        collect(activity.findViewById(containerId), words);
        return words.toString();
    }

    private static void collect(View view, StringBuilder words) {
        // A hidden view is skipped together with its whole subtree, so an ad that a network hid
        // counts as showing nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) words.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), words);
        }
    }

    interface Helper {
        void start(AdScreen activity, String network);
    }

    interface Hop {
        /**
         * Hop also passes the call number and the network tried before it, which the skip test
         * sets by hand.
         */
        void start(AdScreen activity, String network, String callno, String before);
    }

    /**
     * Each row holds a name as it appears in the slot list and the text its ad is expected to
     * show; row i matches CONTAINERS[i], and two names both show Cauly.
     */
    private static final String[][] CASES = {{"애드팝콘", "AdPopcorn"}, {"애드믹서", "AdMixer"}, {"메조", "Mezzo"},
            {"인라이플", "Pangle"}, {"애드웨일", "Cauly"}, {"카울리", "Cauly"}};
    /**
     * Row 4 (애드웨일) is expected in the dorvitia container, and row 5 (카울리) in the cauly container.
     */
    private static final int[] CONTAINERS = {R.id.adpopcorn_banner_layout, R.id.admixer_banner_layout,
            R.id.adplus_banner_layout, R.id.lorrera_banner_layout, R.id.dorvitia_banner_layout, R.id.cauly_banner_layout};
    /**
     * The three banner variants, all called with the same count, call number "1" and an empty
     * previous network.
     */
    private static final Helper[] BANNERS = {
            (a, n) -> AdsHelperBannerList.BANNER_AD_LIST(a, n, 101, "1", ""),
            (a, n) -> AdsHelperBannerBack.BANNER_AD_BACK(a, n, 101, "1", ""),
            (a, n) -> AdsHelperBannerView.BANNER_AD_VIEW(a, n, 101, "1", "")};
    private static final Helper[] INTERSTITIALS = {
            (a, n) -> AdsHelperInterList.INTER_AD_LIST(a, n, 101, "1", ""),
            (a, n) -> AdsHelperInterBack.INTER_AD_BACK(a, n, 101, "1", ""),
            (a, n) -> AdsHelperInterView.INTER_AD_VIEW(a, n, 101, "1", "")};

    @Test
    public void eachNetworkOfEachBannerHelperShowsItsAd() {
        for (Helper helper : BANNERS) {
            for (int i = 0; i < CASES.length; i++) {
                AdScreen activity = screen(CASES[i][0]);
                helper.start(activity, CASES[i][0]);
                // Each network sits alone in slot 1; the failure message names the network whose
                // ad did not show.
                assertEquals(CASES[i][0], CASES[i][1], shown(activity, CONTAINERS[i]));
            }
        }
    }

    @Test
    public void listBannerTeardownTakesEachAdAway() {
        // Indexed like CASES: the teardown call for each row's network.
        Helper[] teardowns = {(a, n) -> AdsHelperBannerList.BannerListDestoryAdPopCorn(a),
                (a, n) -> AdsHelperBannerList.BannerListDestoryAdmixer(a), (a, n) -> AdsHelperBannerList.BannerListDestoryAdplus(a),
                (a, n) -> AdsHelperBannerList.BannerListDestoryLorreRa(a), (a, n) -> AdsHelperBannerList.BannerListDestoryDorviTia(a),
                (a, n) -> AdsHelperBannerList.BannerListDestoryCauly(a)};
        for (int i = 0; i < CASES.length; i++) {
            AdScreen activity = screen(CASES[i][0]);
            AdsHelperBannerList.BANNER_AD_LIST(activity, CASES[i][0], 101, "1", "");
            assertEquals(CASES[i][1], shown(activity, CONTAINERS[i]));
            teardowns[i].start(activity, CASES[i][0]);
            // After teardown, nothing visible is left in that network's container.
            assertEquals(CASES[i][0], "", shown(activity, CONTAINERS[i]));
        }
    }

    @Test
    public void eachBannerHelperWalksEverySlotWhileNetworksHaveNoFill() {
        for (Helper helper : BANNERS) {
            // The loop runs once per helper with no cleanup in between, so the removal below
            // undoes the AdFit and Pellafen failures that the previous pass added.
            StandInAd.NO_FILL.addAll(Arrays.asList("Cauly", "AdPopcorn", "AdMixer", "Mezzo"));
            StandInAd.NO_FILL.removeAll(Arrays.asList("AdFit", "Pellafen"));
            AdScreen activity = screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플");
            helper.start(activity, "애드팝콘");
            // 카울리 falls to 애드웨일, whose queue (Cauly, AdFit, Pellafen) moves on to AdFit, then to Pellafen
            assertEquals("AdFit", shown(activity, R.id.dorvitia_banner_layout));
            StandInAd.NO_FILL.add("AdFit");
            activity = screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플");
            helper.start(activity, "애드팝콘");
            // With AdFit also failing, the same walk ends at Pellafen.
            assertEquals("Pellafen", shown(activity, R.id.dorvitia_banner_layout));
            StandInAd.NO_FILL.add("Pellafen");
            activity = screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플");
            helper.start(activity, "애드팝콘");
            assertEquals("", shown(activity, R.id.dorvitia_banner_layout));
            // With the whole queue failing, the dorvitia container stays empty and the walk
            // reaches slot 5, where 인라이플 shows Pangle.
            assertEquals("Pangle", shown(activity, R.id.lorrera_banner_layout));
        }
    }

    @Test
    public void eachNetworkOfEachInterstitialHelperShowsItsAd() {
        for (Helper helper : INTERSTITIALS) {
            for (String[] c : CASES) {
                helper.start(screen(c[0]), c[0]);
                // LorreRa's sort list serves its interstitials through Unity
                assertEquals(c[0], c[0].equals("인라이플") ? "Unity" : c[1], shownDialog());
            }
        }
    }

    /**
     * Returns "" when the latest dialog is missing or closed; otherwise it dismisses the dialog
     * after reading it, so a later call cannot read the same dialog again.
     */
    private static String shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder words = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), words);
        dialog.dismiss();
        return words.toString();
    }

    @Test
    public void eachInterstitialHelperWalksEverySlotWhileNetworksHaveNoFill() {
        for (Helper helper : INTERSTITIALS) {
            StandInAd.NO_FILL.addAll(Arrays.asList("Cauly", "AdPopcorn", "AdMixer", "Mezzo"));
            // Only Pellafen is restored here, since the previous pass added it; AdFit plays no
            // part for interstitials.
            StandInAd.NO_FILL.remove("Pellafen");
            helper.start(screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플"), "애드팝콘");
            // 카울리 falls to 애드웨일, whose queue moves on from Cauly (AdFit has no interstitial) to Pellafen;
            // 인라이플 serves through LorreRa's adapters (Pangle banners, Unity interstitials)
            assertEquals("Pellafen", shownDialog());
            StandInAd.NO_FILL.add("Pellafen");
            helper.start(screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플"), "애드팝콘");
            // With Pellafen also failing, the last slot, 인라이플, serves Unity.
            assertEquals("Unity", shownDialog());
        }
    }

    @Test
    public void mezzoErrorCodeMarksNoAdAndHandsOn() {
        // A one-element array so the anonymous handler can record the call.
        boolean[] handedOn = {false};
        // the helpers pass (event type, error code, message), as the Mezzo listener gives them
        AplusCode.onAdErrorCode("error", "-6", "", new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                handedOn[0] = true;
            }
        });
        assertEquals("NO", AplusCode.NO_AD);
        // The one error call must set both the general and the banner no-ad flags to "NO".
        assertEquals("NO", AplusCode.BANNER_NO_AD);
        assertTrue(handedOn[0]);
    }

    @Test
    public void mezzoIsSkippedAfterLorreRaFailedBeforeIt() {
        // banners[i] and interstitials[i] are the same variant, so each pass checks one variant of
        // both kinds.
        Hop[] banners = {(a, n, c, b) -> AdsHelperBannerList.BANNER_AD_LIST(a, n, 101, c, b),
                (a, n, c, b) -> AdsHelperBannerBack.BANNER_AD_BACK(a, n, 101, c, b),
                (a, n, c, b) -> AdsHelperBannerView.BANNER_AD_VIEW(a, n, 101, c, b)};
        Hop[] interstitials = {(a, n, c, b) -> AdsHelperInterList.INTER_AD_LIST(a, n, 101, c, b),
                (a, n, c, b) -> AdsHelperInterBack.INTER_AD_BACK(a, n, 101, c, b),
                (a, n, c, b) -> AdsHelperInterView.INTER_AD_VIEW(a, n, 101, c, b)};
        for (int i = 0; i < banners.length; i++) {
            AdScreen activity = screen("인라이플", "메조", "애드팝콘");
            // The call starts at 메조 as call "2", with 인라이플 named as the network that just failed;
            // Mezzo's container must stay empty and the walk goes on to AdPopcorn.
            banners[i].start(activity, "메조", "2", "인라이플");
            assertEquals("", shown(activity, R.id.adplus_banner_layout));
            assertEquals("AdPopcorn", shown(activity, R.id.adpopcorn_banner_layout));
            interstitials[i].start(screen("인라이플", "메조", "애드팝콘"), "메조", "2", "인라이플");
            assertEquals("AdPopcorn", shownDialog());
        }
    }

    @Test
    public void dorviTiaPreloadingBannerShowsItsAdAfterLoad() {
        // Cauly fills first; once Cauly and AdFit fail, the preloaded banner shows Pellafen.
        assertEquals("Cauly", preloadedBanner());
        StandInAd.NO_FILL.addAll(Arrays.asList("Cauly", "AdFit"));
        assertEquals("Pellafen", preloadedBanner());
    }

    @Test
    public void twoDorviTiaBannersEachShowTheirOwnAd() {
        AdScreen activity = screen();
        // Creating the holder starts the SDK init the banners rely on; this listener ignores the
        // result.
        new SdkContextHolder(activity, (code, message) -> { });
        DorviTiaMediationAdBannerView first = loadBanner(activity, R.id.dorvitia_banner_layout, false);
        DorviTiaMediationAdBannerView second = loadBanner(activity, R.id.cauly_banner_layout, false);
        // Both loads are let finish before either show is called.
        shadowOf(Looper.getMainLooper()).idle();
        first.show();
        second.show();
        assertEquals("Cauly", shown(activity, R.id.dorvitia_banner_layout));
        // Each banner's ad appears in its own container; neither one takes the other's place.
        assertEquals("Cauly", shown(activity, R.id.cauly_banner_layout));
    }

    @Test
    public void dorviTiaInitReportsSuccessAndKeepsTheAppsDeviceInfo() throws InterruptedException {
        AdScreen activity = screen();
        // Kept as a reference so the loop can detect when init replaces the device info.
        DeviceInfo before = SdkContextHolder.deviceInfo;
        int[] code = {-1};
        new SdkContextHolder(activity, (result, message) -> code[0] = result);
        // init runs on its own thread and stores the device info after telling the listener
        for (int i = 0; i < 1000 && SdkContextHolder.deviceInfo == before; i++) Thread.sleep(10);
        assertEquals(0, code[0]);
        // The new device info carries this app's package name.
        assertEquals(activity.getPackageName(), SdkContextHolder.deviceInfo.getPackageName());
    }

    @Test
    public void pellafenInitReportsAFailedCollectionStepAsAFailure() {
        AdScreen activity = screen();
        // Starts at 0 so that neither expected result, 100 or -100, holds before a callback runs.
        int[] code = {0};
        PellafenAds.initialize(activity, (status, message) -> code[0] = status);
        // Runs 500 ms of main-looper work, so that the init's callback has reported before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(100, code[0]);
        // a manifest without meta-data: the media uid step throws
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = null;
        PellafenAds.initialize(activity, (status, message) -> code[0] = status);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // With the collection step failing, the same init reports -100.
        assertEquals(-100, code[0]);
    }

    @Test
    public void umpConsentRequestCompletesAndReadsTheStoredTcfConsent() throws ReflectiveOperationException {
        AdScreen activity = screen();
        // the privacy singleton keeps the first context it was given; an earlier test's screen is gone
        Field instance = DorviTiaPrivacy.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // With the static field cleared, getInstance builds a new instance from this screen.
        instance.set(null, null);
        assertTrue(consentsToPersonalizedAds(activity, "1111"));
        // The two strings differ only in their third purpose character, and that alone must turn
        // the read consent from true to false.
        assertFalse(consentsToPersonalizedAds(activity, "1101"));
        // The consent status for this screen must read as not required.
        assertEquals(DorviTiaPrivacy.ConsentStatus.NOT_REQUIRED, DorviTiaPrivacy.getInstance(activity).getConsentStatus(activity));
    }

    /** The TCF strings as the consent form stores them (vendor 755 consents), then DorviTia's consent request; the consent as its listener reads it. */
    private static boolean consentsToPersonalizedAds(AdScreen activity, String purposes) {
        char[] vendors = new char[755];
        Arrays.fill(vendors, '0');
        // Position n of the vendor string is index n-1, so index 754 marks vendor 755 as
        // consenting and all other vendors as not.
        vendors[754] = '1';
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_VendorConsents", new String(vendors)).commit();
        // Index 0 holds the request's success flag and index 1 the consent read inside the
        // callback, after the request finished.
        boolean[] completedWithConsent = {false, false};
        new UmpManager(activity).requestConsent((success, message) -> {
            completedWithConsent[0] = success;
            completedWithConsent[1] = DorviTiaPrivacy.getInstance(activity).getGdpr(activity);
        });
        // If the callback never ran within these 200 ms, index 0 stays false and the assert below
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(completedWithConsent[0]);
        return completedWithConsent[1];
    }

    /** The SDK's preloading banner in a screen: loadAd, then show when the listener hears of a loaded ad. */
    private static String preloadedBanner() {
        AdScreen activity = screen();
        new SdkContextHolder(activity, (code, message) -> { });
        // Passing true means show is called from onAdLoaded, so the text appears only after a
        // successful load.
        loadBanner(activity, R.id.dorvitia_banner_layout, true);
        return shown(activity, R.id.dorvitia_banner_layout);
    }

    private static DorviTiaMediationAdBannerView loadBanner(AdScreen activity, int containerId, boolean showWhenLoaded) {
        DorviTiaMediationAdBannerView banner = new DorviTiaMediationAdBannerView(activity);
        ((ViewGroup) activity.findViewById(containerId)).addView(banner);
        banner.setPlacementUid("YOUR_DORVITIA_BANNER_PLACEMENTUID");
        banner.setDorvitiaAdSize(DORVITIA_AD_SIZE.BANNER320x50);
        banner.setDorviTiaMediationAdBannerViewListener(new DorviTiaMediationAdBannerViewListener() {
            // Only a loaded ad does anything here; every failure or click callback is ignored.
            public void onAdLoaded() { if (showWhenLoaded) banner.show(); }
            public void onAdLoadFailed(int code, String message) { }
            public void onAdShowFailed(int code, String message) { }
            public void onClickAd() { }
            public void onShowLandingScreen() { }
            public void onCloseLandingScreen() { }
            public void onTimeout(String url) { }
        });
        banner.loadAd();
        // Returned so a caller that passed false can call show itself.
        return banner;
    }
}
