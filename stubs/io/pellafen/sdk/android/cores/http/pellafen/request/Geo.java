package io.pellafen.sdk.android.cores.http.pellafen.request;

/** Stand-in for the Pellafen SDK's OpenRTB geo object; the bid request carries none here. */
public class Geo {
}
