package com.igaworks.ssp;

/** Stand-in for the AdPopcorn SSP SDK's banner animations. */
public enum BannerAnimType { NONE }
