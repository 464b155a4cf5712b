package net.dorvitia.obfuscated;

/**
 * Stand-in for the Mezzo AdMan SDK's ad listener (obfuscated name): each call gets the ad view, the unit id, the
 * event or ad type, the result code and a message.
 */
public interface i1 {
    void onAdSuccessCode(Object view, String unitId, String type, String code, String message);

    void onAdFailCode(Object view, String unitId, String type, String code, String message);

    void onAdErrorCode(Object view, String unitId, String type, String code, String message);

    void onAdEvent(Object view, String unitId, String type, String code, String message);
}
