package com.lorrera.sdk.api;

import android.content.Context;

import com.lorrera.LorreraSDK;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.utils.MainThreadHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Stand-in for the LorreRa SDK's sort-list request: the server is not rebuilt, so the answer
 * ({@code code} "01", {@code sessionId}, {@code data}) is made from the unit's entry in the app's settings
 * asset; a unit with no entry answers code "02" (no fill).
 */
public class MWRequestSortList {
    private final Context mContext;
    private final String mScriptNo;

    public MWRequestSortList(Context context, String scriptNo) {
        mContext = context;
        mScriptNo = scriptNo;
    }

    public void execute(LorreRaApiCallback callback) {
        MainThreadHandler.post(() -> {
            try {
                JSONObject lists = LorreraSDK.settings(mContext).optJSONObject("sortlist");
                JSONObject data = lists == null ? null : lists.optJSONObject(String.valueOf(mScriptNo));
                JSONObject response = new JSONObject().put("code", data == null ? "02" : "01")
                        .put("sessionId", mScriptNo + "-" + System.currentTimeMillis());
                if (data != null) response.put("data", data);
                callback.onSuccess(response.toString());
            } catch (IOException | JSONException e) {
                callback.onFailure(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        });
    }
}
