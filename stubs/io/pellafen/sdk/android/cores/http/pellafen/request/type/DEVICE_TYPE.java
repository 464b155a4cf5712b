package io.pellafen.sdk.android.cores.http.pellafen.request.type;

/** Stand-in for the Pellafen SDK's OpenRTB device type codes. */
public enum DEVICE_TYPE implements EnumType {
    MOBILE_TABLET(1);

    private final int value;

    DEVICE_TYPE(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
