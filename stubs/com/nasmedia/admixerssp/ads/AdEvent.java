package com.nasmedia.admixerssp.ads;

/** Stand-in for the AdMixer SDK's ad events. */
public enum AdEvent { CLICK, DISPLAYED, CLOSE }
