package com.fsn.cauly;

/**
 * Stand-in for the Cauly SDK (an ad network, not rebuilt): the ad unit settings, and the switch a test sets so that
 * every Cauly stand-in ad reports no fill.
 */
public class CaulyAdInfo {
    public static boolean noFill;

    public enum Effect { None }

    final String unitId;

    CaulyAdInfo(String unitId) {
        this.unitId = unitId;
    }
}
