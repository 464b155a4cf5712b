package com.igaworks.ssp;

/** Stand-in for the AdPopcorn SSP SDK's error report. */
public class SSPErrorCode {
    public static final int NO_AD = 5002;
    private final int code;

    public SSPErrorCode(int code) {
        this.code = code;
    }

    public int getErrorCode() { return code; }
}
