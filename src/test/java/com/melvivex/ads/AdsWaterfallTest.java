package com.melvivex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fsn.cauly.CaulyAdInfo;
import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.melvivex.R;
import com.melvivex.ads.adlist.AdsHelperBannerList;
import com.melvivex.ads.adlist.AdsHelperInterList;
import com.mmc.man.data.AdData;
import com.nasmedia.admixerssp.ads.AdView;
import com.nasmedia.admixerssp.common.AdMixer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsWaterfallTest {
    /** A screen with the six banner containers the list and viewer layouts hold. */
    public static class AdScreen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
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
        CaulyAdInfo.noFill = AdPopcornSSP.noFill = AdMixer.noFill = BannerAdView.noFill = AdData.noFill = false;
    }

    private static AdScreen screen(String... banners) {
        AdScreen activity = Robolectric.buildActivity(AdScreen.class).setup().get();
        StringBuilder slots = new StringBuilder("{\"adListPercent\":101");
        for (int i = 0; i < banners.length; i++) slots.append(",\"AdListNo").append(i + 1).append("\":\"").append(banners[i]).append('"');
        String list = slots.append('}').toString();
        activity.getSharedPreferences("fortune", 0).edit().putString("AdbannerList", list).putString("AdinterList", list).commit();
        return activity;
    }

    private static String shown(AdScreen activity, int containerId) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder words = new StringBuilder();
        collect(activity.findViewById(containerId), words);
        return words.toString();
    }

    private static void collect(View view, StringBuilder words) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) words.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), words);
        }
    }

    @Test
    public void eachNetworkOfTheListBannerShowsItsAd() {
        String[][] cases = {{"애드팝콘", "AdPopcorn"}, {"애드믹서", "AdMixer"}, {"메조", "Mezzo"}, {"인라이플", "Pangle"},
                {"애드웨일", "Cauly"}, {"카울리", "Cauly"}};
        int[] containers = {R.id.adpopcorn_banner_layout, R.id.admixer_banner_layout, R.id.adplus_banner_layout,
                R.id.lorrera_banner_layout, R.id.dorvitia_banner_layout, R.id.cauly_banner_layout};
        for (int i = 0; i < cases.length; i++) {
            AdScreen activity = screen(cases[i][0]);
            AdsHelperBannerList.BANNER_AD_LIST(activity, cases[i][0], 101, "1", "");
            assertEquals(cases[i][0], cases[i][1], shown(activity, containers[i]));
        }
    }

    @Test
    public void listBannerWalksEverySlotWhileNetworksHaveNoFill() {
        CaulyAdInfo.noFill = AdPopcornSSP.noFill = AdMixer.noFill = AdData.noFill = true;
        AdScreen activity = screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플");
        AdsHelperBannerList.BANNER_AD_LIST(activity, "애드팝콘", 101, "1", "");
        // 카울리 falls to 애드웨일, whose queue (Cauly, AdFit, Pellafen) serves AdFit
        assertEquals("AdFit", shown(activity, R.id.dorvitia_banner_layout));
        BannerAdView.noFill = true;
        activity = screen("애드팝콘", "애드믹서", "메조", "카울리", "인라이플");
        AdsHelperBannerList.BANNER_AD_LIST(activity, "애드팝콘", 101, "1", "");
        assertEquals("", shown(activity, R.id.dorvitia_banner_layout));
        assertEquals("Pangle", shown(activity, R.id.lorrera_banner_layout));
    }

    @Test
    public void eachNetworkOfTheListInterstitialShowsItsAd() {
        String[][] cases = {{"애드팝콘", "AdPopcorn"}, {"애드믹서", "AdMixer"}, {"메조", "Mezzo"}, {"인라이플", "Unity"},
                {"애드웨일", "Cauly"}, {"카울리", "Cauly"}};
        for (String[] c : cases) {
            AdScreen activity = screen(c[0]);
            AdsHelperInterList.INTER_AD_LIST(activity, c[0], 101, "1", "");
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(c[0], dialog.isShowing());
            StringBuilder words = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), words);
            assertEquals(c[0], c[1], words.toString());
            dialog.dismiss();
        }
    }
}
