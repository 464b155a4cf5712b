package com.fsn.cauly;

/**
 * Stand-in for the Cauly SDK (an ad network, not rebuilt; its ads are standin.StandInAd placeholders under the name
 * "Cauly"): the ad unit settings.
 */
public class CaulyAdInfo {
    public enum Effect { None }

    final String unitId;

    CaulyAdInfo(String unitId) {
        this.unitId = unitId;
    }
}
