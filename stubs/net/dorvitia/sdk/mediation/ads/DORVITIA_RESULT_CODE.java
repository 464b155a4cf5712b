package net.dorvitia.sdk.mediation.ads;

/** Stand-in for the DorviTia SDK's public result codes, the numbers of COMMON_RESULT_CODE with their messages. */
public enum DORVITIA_RESULT_CODE {
    INTERNAL_SUCCESS(0, "success"), INTERNAL_ERROR(-1, "internal error"), MEDIATION_NETWORK_ERROR(-2, "mediation network error");

    private final int code;
    private final String message;

    DORVITIA_RESULT_CODE(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    public static DORVITIA_RESULT_CODE getEnum(int code) {
        for (DORVITIA_RESULT_CODE r : values()) {
            if (r.code == code) return r;
        }
        return INTERNAL_ERROR;
    }
}
