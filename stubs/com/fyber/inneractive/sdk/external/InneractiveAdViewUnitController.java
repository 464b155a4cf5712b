package com.fyber.inneractive.sdk.external;

import android.view.ViewGroup;

import standin.StandInAd;

/** Stand-in for the DT Exchange (Fyber) SDK (no ad network is reached): see standin.StandInAd. */
public class InneractiveAdViewUnitController extends InneractiveUnitController {
    public void bindView(ViewGroup parent) {
        parent.addView(StandInAd.view(parent.getContext(), "DT Exchange", 50),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
