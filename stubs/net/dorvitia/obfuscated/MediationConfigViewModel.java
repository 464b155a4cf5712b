package net.dorvitia.obfuscated;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvivex.R;

import net.dorvitia.sdk.impl.mediation.ReqMediationAdConfig;
import net.dorvitia.sdk.impl.mediation.ResMediation;
import net.dorvitia.sdk.impl.mediation.ResMediationAdConfig;

/**
 * Stand-in for the DorviTia SDK's mediation config view-model. The config server is an ad service and is not
 * rebuilt: the answer comes from the app's settings (res/values/ads_dorvitia.xml, one "type,network,ad unit" item a
 * network in queue order), and the reload timers tick as the server's intervals ask.
 */
public class MediationConfigViewModel extends ViewModel {
    public final MediationSession session = new MediationSession();
    private int ticks;

    public LiveData<ResMediationAdConfig> requestConfig(ReqMediationAdConfig request, long timeoutSec, long configReloadSec) {
        MutableLiveData<ResMediationAdConfig> data = new MutableLiveData<>();
        session.repeat(true, configReloadSec, () -> data.setValue(configFromSettings()));
        return data;
    }

    public LiveData<ResMediationAdConfig> requestMediationConfig(ReqMediationAdConfig request, long timeoutSec, long configReloadSec) {
        return requestConfig(request, timeoutSec, configReloadSec);
    }

    public LiveData<ResMediationAdConfig> requestMediationConfig(ReqMediationAdConfig request, long timeoutSec) {
        return new MutableLiveData<>(configFromSettings());
    }

    public LiveData<Integer> observeConfig(long adReloadSec) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        session.repeat(false, adReloadSec, () -> data.setValue(ticks++));
        return data;
    }

    public LiveData<Integer> startAdReloadTimer(long adReloadSec) {
        return observeConfig(adReloadSec);
    }

    public LiveData<Integer> startAdReload(long adReloadSec) {
        return observeConfig(adReloadSec);
    }

    static ResMediationAdConfig configFromSettings() {
        Resources res = SdkContextHolder.appContext.getResources();
        ResMediationAdConfig config = new ResMediationAdConfig();
        config.ad_reload_sec = res.getInteger(R.integer.dorvitia_ad_reload_sec);
        config.timeout_sec = res.getInteger(R.integer.dorvitia_timeout_sec);
        config.config_reload_sec = res.getInteger(R.integer.dorvitia_config_reload_sec);
        for (String item : res.getStringArray(R.array.dorvitia_mediations)) {
            String[] parts = item.split(",");
            ResMediation mediation = new ResMediation();
            mediation.type = parts[0];
            mediation.network = parts[1];
            mediation.ad_unit = parts[2];
            mediation.extension = new ResMediation.Extension();
            mediation.extension.publisherUid = SdkContextHolder.publisherUid;
            mediation.extension.mediaUid = parts.length > 3 ? parts[3] : "";
            // the preloading banner and the reward ad read the same ids as appId and publisherId
            mediation.extension.appId = mediation.extension.mediaUid;
            mediation.extension.publisherId = mediation.extension.publisherUid;
            config.mediations.add(mediation);
        }
        return config;
    }

    @Override
    protected void onCleared() {
        session.clear();
    }
}
