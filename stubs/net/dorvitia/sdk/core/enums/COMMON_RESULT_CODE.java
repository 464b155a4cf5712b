package net.dorvitia.sdk.core.enums;

/** Stand-in for the DorviTia SDK's internal result codes; the public ones are DORVITIA_RESULT_CODE, same numbers. */
public enum COMMON_RESULT_CODE {
    INTERNAL_SUCCESS(0), INTERNAL_ERROR(-1), MEDIATION_NETWORK_ERROR(-2);

    private final int code;

    COMMON_RESULT_CODE(int code) {
        this.code = code;
    }

    public int getCode() { return code; }
}
