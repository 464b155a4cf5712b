package com.igaworks.ssp;

/** Stand-in for the AdPopcorn SSP SDK's error report. */
public class SSPErrorCode {
}
