/*
 * Parcelable creator that rebuilds ParcelableData from a parcel and allocates ParcelableData
 * arrays of the requested size.
 */
package net.dorvitia.obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.meverage.sdk.data.ParcelableData;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableData[size];
    }
}
