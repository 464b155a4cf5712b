package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGNativeRequest {
}
