package net.dorvitia.sdk.impl.mediation;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.dorvitia.sdk.core.Preference;

/** Stand-in for the DorviTia SDK's mediation config answer: intervals and the network queue, kept in its Preference. */
public class ResMediationAdConfig {
    public long ad_reload_sec, timeout_sec, config_reload_sec;
    public boolean debug_mode;
    public String placementUid;
    public List<ResMediation> mediations = new ArrayList<>();

    public long getAd_reload_sec() { return ad_reload_sec; }
    public long getTimeout_sec() { return timeout_sec; }
    public long getConfig_reload_sec() { return config_reload_sec; }
    public boolean isDebugMode() { return debug_mode; }
    public List<ResMediation> getMediations() { return mediations; }

    public void copy(ReqMediationAdConfig request) {
        placementUid = request.placementUid;
    }

    public void writeToPreference(Context context) {
        Preference.setLong(context, "ad_reload_sec", ad_reload_sec);
        Preference.setLong(context, "timeout_sec", timeout_sec);
        Preference.setLong(context, "config_reload_sec", config_reload_sec);
        Preference.setBoolean(context, "debug_mode", debug_mode);
        Preference.setString(context, "mediations", new Gson().toJson(mediations));
    }

    public void readFromPreference(Context context) {
        ad_reload_sec = Preference.getLong(context, "ad_reload_sec");
        timeout_sec = Preference.getLong(context, "timeout_sec");
        config_reload_sec = Preference.getLong(context, "config_reload_sec");
        debug_mode = Preference.getBoolean(context, "debug_mode");
        List<ResMediation> stored = new Gson().fromJson(Preference.getString(context, "mediations"),
                new TypeToken<List<ResMediation>>() { }.getType());
        mediations = stored != null ? stored : new ArrayList<>();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
