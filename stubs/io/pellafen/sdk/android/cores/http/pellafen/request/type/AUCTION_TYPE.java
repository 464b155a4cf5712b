package io.pellafen.sdk.android.cores.http.pellafen.request.type;

/** Stand-in for the Pellafen SDK's OpenRTB auction type codes. */
public enum AUCTION_TYPE implements EnumType {
    SECOND_PRICE_PLUS(2), DEAL_PRICE(3);

    private final int value;

    AUCTION_TYPE(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
