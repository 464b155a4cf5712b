package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGInterstitialRequest {
}
