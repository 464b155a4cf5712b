package com.lorrera.sdk.api.callbacks;

import java.io.IOException;

/** Stand-in for the LorreRa SDK's request callback. */
public interface LorreRaApiCallback {
    void onSuccess(String response);

    void onFailure(IOException e);
}
