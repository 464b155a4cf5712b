package io.pellafen.sdk.android.cores.http.pellafen.request.type;

/** Stand-in for the Pellafen SDK's OpenRTB connection type codes. */
public enum CONNECTION_TYPE implements EnumType {
    UNKNOWN(0);

    private final int value;

    CONNECTION_TYPE(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
