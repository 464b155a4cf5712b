package com.lorrera;

import android.content.Context;

import com.lorrera.adapters.AdViewAdapter;
import com.lorrera.adapters.DTExchangeAdapter;
import com.lorrera.adapters.InMobiAdapter;
import com.lorrera.adapters.LevelPlayAdapter;
import com.lorrera.adapters.PangleAdapter;
import com.lorrera.adapters.UnityAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the LorreRa SDK's entry point. The SDK's server is not rebuilt: its answers (the networks'
 * app keys and each unit's sort list) come from the app's settings asset {@code lorrera_sortlist.json}.
 * initSDK hands the app keys to the tree's adapters once.
 */
public class LorreraSDK {
    public static final String SETTINGS_ASSET = "lorrera_sortlist.json";
    private static boolean initialized;

    public static synchronized void initSDK(Context context) {
        if (initialized) return;
        initialized = true;
        JSONObject keys;
        try {
            keys = settings(context).optJSONObject("sdk");
        } catch (IOException e) {
            return;
        }
        if (keys == null) return;
        AdViewAdapter.initSDK(keys.optString("ADVIEW"));
        PangleAdapter.initSDK(keys.optString("PANGLE"));
        InMobiAdapter.initSDK(keys.optString("InMobi"));
        DTExchangeAdapter.initSDK(keys.optString("DT_Exchange"));
        UnityAdapter.initSDK(context, keys.optString("UNITY"));
        LevelPlayAdapter.initSDK(context, keys.optString("UNITYLPL"));
    }

    public static JSONObject settings(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(SETTINGS_ASSET)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
