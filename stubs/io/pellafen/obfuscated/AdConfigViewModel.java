package io.pellafen.obfuscated;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.pellafen.sdk.android.ads.IPellafenFailListener;
import io.pellafen.sdk.android.ads.PellafenAdRequest;
import io.pellafen.sdk.android.cores.http.pellafen.request.AdConfig;

/**
 * Stand-in for the Pellafen SDK's ad config view-model (obfuscated name). The config server is an ad service and is
 * not rebuilt: the answer is the request's own unit and media with a success code, no request interval and no
 * exposure limit.
 */
public class AdConfigViewModel extends ViewModel {
    public PellafenRepository repository = new AdConfigPellafenRepository();

    public LiveData<AdConfig> loadAdConfig(Context context, PellafenAdRequest request, IPellafenFailListener listener) {
        AdConfig config = new AdConfig();
        config.setResultCode(ResponseType.CONFIG_SUCCESS.code);
        config.setPlacementUid(request.unitId);
        config.setMediaUid(request.mediaUid);
        config.setPublisherUid(request.slotId);
        return new MutableLiveData<>(config);
    }

    public void release() {
        repository.cancel();
    }
}
