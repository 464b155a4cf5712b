package com.fsn.cauly;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the Cauly SDK's preference helper: a map stored as a JSON object under a key. */
public class BDPrefUtil {
    public static Map<String, String> getHashMap(Context context, String key) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(context.getSharedPreferences("cauly", Context.MODE_PRIVATE).getString(key, "{}"));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, json.getString(k));
            }
        } catch (Exception ignored) {
        }
        return map;
    }
}
