package com.lorrera.sdk;

/** Stand-in for the LorreRa SDK's constant holder: the enums the app's ad helpers name. */
public class Key {
    public enum INTERSTITIAL_TYPE { NORMAL }

    public enum INTERSTITIAL_KEYCODE { ADCLICK }
}
