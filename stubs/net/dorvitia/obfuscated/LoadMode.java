package net.dorvitia.obfuscated;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public enum LoadMode { AUTO }
