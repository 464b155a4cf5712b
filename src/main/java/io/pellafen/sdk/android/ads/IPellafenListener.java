package io.pellafen.sdk.android.ads;

/**
 * Marker interface shared by the ad listeners.
 */
public interface IPellafenListener {
}
