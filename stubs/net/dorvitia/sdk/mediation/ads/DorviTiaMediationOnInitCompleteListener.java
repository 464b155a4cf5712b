package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's public start-up callback. */
public interface DorviTiaMediationOnInitCompleteListener {
    void onInitComplete(int code, String message);
}
