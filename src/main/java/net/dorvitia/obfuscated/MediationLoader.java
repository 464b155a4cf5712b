/*
 * Runs a banner mediation chain from an "md" JSON section of an ad response. hasMediation decides
 * whether mediation applies and stores the parsed section in config. buildAdList then resets the
 * state and turns each numbered entry into a reflective adapter, in key order. Each loadNext call
 * destroys the previous adapter and loads the next one, advancing nextIndex. showAd places a
 * network view in adView and reports success, while handleNoFill reports a house success or a 404
 * "noad" failure and clears the chain. listener and adView must be set before showAd or
 * handleNoFill runs, and hasMediation must succeed before buildAdList reads config.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class MediationLoader {
    public static String tag = "";
    /**
     * The adapter last started by loadNext; it is destroyed before the next one starts and on
     * no-fill.
     */
    public ReflectiveInvoker currentAd;
    public AdListener2 listener;
    public AdBannerView adView;
    public JSONObject config;
    public ArrayList adList;
    /**
     * adCount is the size of adList after buildAdList; nextIndex is the next position loadNext
     * will use, and loading stops when nextIndex reaches adCount.
     */
    public int adCount = 0;
    public int nextIndex = 0;
    /**
     * When true, a no-fill is reported as a house success instead of a 404 failure.
     */
    public boolean houseFallback = false;
    /**
     * Set once a view has been added to adView, so repeated showAd calls do not add another view.
     */
    public boolean adShown = false;
    public final Context context;

    public MediationLoader(Context context) {
        this.context = context;
    }

    // Builds the reflective wrapper for the network keyed "2" (Kakao AdFit banner).
    public final ReflectiveInvoker createAdapter(JSONObject object) throws Exception {
        Iterator<String> iterator = object.keys();
        ReflectiveInvoker adapter = null;
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Only key "2" with a non-null value builds an adapter; other keys are skipped, so the
            // result stays null if "2" is absent.
            if (key.equals("2") && !object.isNull(key)) {
                adapter = new ReflectiveInvoker(this);
                Object[] args = {context};
                Class[] types = {Context.class};
                adapter.adClass = BannerAdView.class;
                adapter.adInstance = BannerAdView.class.getConstructor(types).newInstance(args);
                Logger2.debug("Mediation_2 Class_com.kakao.adfit.ads.ba.BannerAdView");
                if (adapter.adClass != null) {
                    if (adapter.adInstance != null) {
                        // The value stored under key "2" becomes the network's client id.
                        String[] clientIds = {object.getString(key)};
                        adapter.invokeWithTypes("setClientId", new Class[]{String.class}, clientIds);
                        // A dynamic proxy implements AdListener and sends every callback to an
                        // AdListenerHandler bound to this adapter.
                        Object[] listenerArgs = {Proxy.newProxyInstance(AdListener.class.getClassLoader(),
                                new Class[]{AdListener.class}, new AdListenerHandler(adapter))};
                        adapter.adClass.getMethod("setAdListener", AdListener.class).invoke(adapter.adInstance, listenerArgs);
                        Logger2.debug("Mediation_2 Listener_setAdListener");
                        continue;
                    }
                    Logger2.error("ERROR adInstance 2");
                } else {
                    Logger2.error("ERROR adClass 2");
                }
                // Any failure here throws, so buildAdList logs the entry and leaves it out.
                throw new Exception("not support");
            }
        }
        return adapter;
    }

    // Resets the state and orders the configured adapters by their numeric key.
    public final MediationLoader buildAdList(boolean fallback) {
        adList = null;
        int index = 0;
        adCount = 0;
        nextIndex = 0;
        adShown = false;
        this.houseFallback = fallback;
        Iterator<String> iterator = this.config.keys();
        adList = new ArrayList<>();
        // The array has one slot per entry, so keys must run 0 to length-1: with keys "0" and "2",
        // parsing "2" overflows the 2-slot array and that entry is logged and dropped.
        int length = this.config.length();
        ReflectiveInvoker[] adapters = new ReflectiveInvoker[length];
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                ReflectiveInvoker adapter = createAdapter(this.config.getJSONObject(key));
                if (adapter != null) {
                    // A non-numeric key fails parseInt inside the try block, so the entry is only
                    // logged.
                    adapters[Integer.parseInt(key)] = adapter;
                }
            } catch (Exception e) {
                Logger2.warn(key + " " + e.getMessage());
            }
        }
        // Compacting in slot order gives adList the key order, with gaps removed; with only slot 1
        // filled, the list holds that one adapter.
        for (; index < length; index++) {
            ReflectiveInvoker adapter = adapters[index];
            if (adapter != null) {
                adList.add(adapter);
            }
        }
        // With no adapters, adCount stays 0 and the first loadNext throws.
        if ((adCount = adList.size()) == 0) {
            Logger2.info("NEED_TO_MD_SETTING!");
        }
        return this;
    }

    public final void loadNext() throws Exception {
        // With adCount 2, the third call throws, because nextIndex has reached 2.
        if (adCount <= nextIndex) {
            throw new Exception("Do not Next");
        }
        ReflectiveAdapter previous = currentAd;
        if (previous != null) {
            // The old network ad is destroyed before the next one replaces it, so only one loaded
            // adapter is held at a time.
            previous.invokeMethod("destroy", null);
        }
        if (adList.get(nextIndex) != null) {
            currentAd = (ReflectiveInvoker) adList.get(nextIndex);
            Logger2.debug("MD 2 " + nextIndex + "/" + adCount);
            currentAd.invokeMethod("loadAd", null);
            // nextIndex is advanced only after loadAd returns; if the reflective call throws, the
            // same adapter is tried again on the next call.
            nextIndex++;
            return;
        }
        loadNext();
    }

    public final void showAd(View view) {
        if (!adShown) {
            // Full-width (-1) and wrap-content height (-2) parameters, with gravity 17 (CENTER) in
            // the container.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            this.adView.setGravity(17);
            view.setLayoutParams(params);
            this.adView.setAdType("MD", true);
            this.adView.addView(view);
        }
        // Success and an impression are reported on every call, including calls that add no view.
        adShown = true;
        this.listener.onAdSuccessCode(this.adView, this.adView.getAdData().getUnitId(), "guarantee", "200", "{'ad_info':'md_2'}");
        this.listener.onAdEvent(this.adView, this.adView.getAdData().getUnitId(), "imp", "imp", "");
    }

    // Parses the "md" section into the config; mediation runs only for house results or non-200 codes.
    public final boolean hasMediation(String resultType, String resultCode, JSONObject object) {
        if (object.has("md") && !object.isNull("md")) {
            // For example, code "200" with type "guarantee" returns false and leaves config as it
            // was, while "200" with "house" or any other code goes on to parse.
            if ("200".equals(resultCode) && !"house".equals(resultType)) {
                return false;
            }
            int length;
            try {
                String string = object.getString("md");
                // If parsing throws, the assignment never happens and config keeps its earlier
                // value; an empty section is still stored but returns false.
                length = (this.config = new JSONObject(string)).length();
            } catch (Exception e) {
                return false;
            }
            return length != 0;
        }
        return false;
    }

    public final void handleNoFill() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        adShown = false;
        // Both branches reset the chain in the same way; they differ only in whether the listener
        // receives a house success or a 404 failure.
        if (houseFallback) {
            this.listener.onAdSuccessCode(this.adView, this.adView.getAdData().getUnitId(), "house", "200", "");
            this.listener.onAdEvent(this.adView, this.adView.getAdData().getUnitId(), "imp", "imp", "");
            houseFallback = false;
            adList = null;
            // After this reset, loadNext throws until buildAdList is run again.
            adCount = 0;
            nextIndex = 0;
            adShown = false;
            ReflectiveAdapter previous = currentAd;
            if (previous != null) {
                previous.invokeMethod("destroy", null);
                currentAd = null;
            }
            return;
        }
        this.listener.onAdFailCode(this.adView, this.adView.getAdData().getUnitId(), "noad", "404", "");
        houseFallback = false;
        adList = null;
        adCount = 0;
        nextIndex = 0;
        adShown = false;
        ReflectiveAdapter previous = currentAd;
        if (previous != null) {
            previous.invokeMethod("destroy", null);
            currentAd = null;
        }
    }
}
