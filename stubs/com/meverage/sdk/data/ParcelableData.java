package com.meverage.sdk.data;

import android.os.Parcel;

/** Stand-in for the Mezzo AdMan SDK's parcelled ad data: made from a parcel, whose fields the SDK alone knows. */
public class ParcelableData {
    public ParcelableData(Parcel parcel) {
    }
}
