package io.pellafen.sdk.android.cores.http.pellafen.response;

/** Stand-in for the Pellafen SDK's demand source entry; nothing reads its fields. */
public class Dsp {
}
