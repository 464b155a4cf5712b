package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle SDK (no ad network is reached): see standin.StandInAd. */
public class PAGRewardItem {
}
