package io.pellafen.obfuscated;

/** Stand-in for the Pellafen SDK's result kinds that reach the app (obfuscated name). */
public enum UiResultType {
    SUCCESS(0), AD_CONFIG_ERROR(1), AD_ERROR(2), NO_FILL(3), ETC_ERROR(4);

    public final int code;

    UiResultType(int code) {
        this.code = code;
    }

    public static UiResultType from(ResponseType type) {
        switch (type) {
            case CONFIG_SUCCESS: case BID_SUCCESS: case BID_SUCCESS_HOUSE: return SUCCESS;
            case CONFIG_INVALID_MEDIA: case CONFIG_INVALID_UNIT: case CONFIG_INACTIVE: case CONFIG_ERROR: return AD_CONFIG_ERROR;
            case BID_NO_FILL: return NO_FILL;
            default: return ETC_ERROR;
        }
    }
}
