package com.igaworks.ssp;

/** Stand-in for the AdPopcorn SSP SDK's banner sizes. */
public enum AdSize { BANNER_320x50 }
