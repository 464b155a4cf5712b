package io.pellafen.obfuscated;

/**
 * Stand-in for the Pellafen SDK's server result codes (obfuscated name): the config answers first, the bid answers
 * after; PellafenAdView reads them by position (config success, config failures, bid successes, bid failures).
 */
public enum ResponseType {
    CONFIG_SUCCESS(100), CONFIG_INVALID_MEDIA(101), CONFIG_INVALID_UNIT(102), CONFIG_INACTIVE(103), CONFIG_ERROR(104),
    BID_SUCCESS(200), BID_SUCCESS_HOUSE(201), BID_NO_FILL(204), BID_INVALID(400), BID_TIMEOUT(408), BID_LIMITED(429),
    BID_ERROR(500);

    public final int code;

    ResponseType(int code) {
        this.code = code;
    }

    public static ResponseType fromConfigResultCode(int code) {
        for (int i = 0; i <= CONFIG_ERROR.ordinal(); i++) {
            if (values()[i].code == code) return values()[i];
        }
        return null;
    }

    public static ResponseType fromBidResultCode(int code) {
        for (int i = BID_SUCCESS.ordinal(); i < values().length; i++) {
            if (values()[i].code == code) return values()[i];
        }
        return null;
    }
}
