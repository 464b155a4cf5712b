/*
 * Keeps ads in memory by key as weak references and hands one back only while it is still
 * reachable and its saved timestamp has not expired. The expiry check reads two shared-preference
 * maps: one holds the time each app code was saved, and the other holds an optional expiry in
 * seconds for that app code. Which timestamp map is read depends on the simple class name of the
 * cached object, so reward and interstitial ads expire separately. Entries that are collected or
 * expired are removed during lookup.
 */
package com.fsn.cauly;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BDAdManager<T> {

    /**
     * Raw map whose values are WeakReference wrappers created by putAd, so the cache alone does
     * not keep an ad alive.
     */
    private final Map adCache = new HashMap();

    private boolean isExpired(String appCode, Context context) {
        String expireTimeMapKey = "INTERSTITIAL_EXPIRE_MAP";
        // The reward timestamp map is used only when the cached object's simple class name is
        // exactly "CaulyRewardAd". Anything else, including a missing or collected entry, reads
        // the interstitial map.
        if(adCache.get(appCode) != null
                && ((WeakReference)adCache.get(appCode)).get() != null
                && ((WeakReference)adCache.get(appCode)).get().getClass().getSimpleName().equals("CaulyRewardAd")){
            expireTimeMapKey = "REWARD_EXPIRE_MAP";
        }

        Map<String, String> map = BDPrefUtil.getHashMap(context, expireTimeMapKey);
        if(map != null && map.containsKey(appCode)) {
            try {
                long prevSavedTime = Long.parseLong(map.get(appCode));
                long nowSavedTime = System.currentTimeMillis();

                long expireTimeSec = 86400; // 하루 (1440분)
                Map<String, String> configExpireMap = BDPrefUtil.getHashMap(context, "CONFIG_INTER_EXPIRE_SEC_MAP");
                if (configExpireMap != null && configExpireMap.containsKey(appCode)) {
                    // A per-app-code override in seconds replaces the default when preferences
                    // hold one.
                    expireTimeSec = Integer.parseInt(configExpireMap.get(appCode));
                }

                // The comparison is strict. With a save at 1,000,000 ms and the default 86400 s,
                // the entry is still valid at 87,400,000 ms and expired from 87,400,001 ms.
                if ((nowSavedTime - prevSavedTime) > expireTimeSec * 1000L) {
                    return true;
                }
            } catch (NumberFormatException e){
                String name = "Interstitial";
                if(expireTimeMapKey.contains("REWARD")){
                    name = "Reward";
                }
                Logger.writeLog(Logger.LogLevel.Debug,"Cauly SDK QA: " + name + " - expire time 파싱 에러, appCode: " + appCode);
            }
        }

        // If no timestamp is stored for the app code, the ad never expires.
        return false;
    }

    public T getAd(String key, Context context){
        WeakReference<T> cache = (WeakReference<T>) adCache.get(key);
        if(cache != null){
            T ad = cache.get();
            if(ad != null && !isExpired(key, context)){
                return ad;
            } else {
                // Dropping the entry here means the next lookup returns null at once, without
                // reading preferences again.
                adCache.remove(key);
            }
        }
        return null;
    }

    public void putAd(String key, T ad){
        adCache.put(key, new WeakReference<>(ad));
    }

    public void removeAd(String key){
        adCache.remove(key);
    }
}
