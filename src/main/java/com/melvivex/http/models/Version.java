/*
 * Holds an app version string plus three int fields and parcels them as int, string, int, int in
 * declaration order. Two of the ints act as flags: isForceUpdateOn and isKobapWork each return
 * true only when their field equals exactly 1, so any other value, including 2 or -1, counts as
 * off. adExposurePercent is stored without a range check.
 */
package com.melvivex.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {
    private int kobapState;
    private String appVersion;
    private int forceUpdateState;
    private int adExposurePercent;

    /**
     * This is the only constructor and it is protected, so outside code gets instances through
     * CREATOR. The read order must mirror writeToParcel exactly, since a Parcel carries no field
     * names and a value read out of place would misalign every later field.
     */
    protected Version(Parcel in) {
        kobapState = in.readInt();
        appVersion = in.readString();
        forceUpdateState = in.readInt();
        adExposurePercent = in.readInt();
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    public int getAdExposurePercent() {
        return adExposurePercent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getForceUpdateState() {
        return forceUpdateState;
    }

    public int getKobapState() {
        return kobapState;
    }

    public boolean isForceUpdateOn() { return forceUpdateState == 1; }

    public boolean isKobapWork(){return kobapState==1;}

    public void setAdExposurePercent(int adExposurePercent) {
        this.adExposurePercent = adExposurePercent;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setForceUpdateState(int forceUpdateState) {
        this.forceUpdateState = forceUpdateState;
    }

    public void setKobapState(int kobapState) {
        this.kobapState = kobapState;
    }

    @Override
    public String toString() {
        return "Version{" +
                "kobapState=" + kobapState +
                ", appVersion='" + appVersion + '\'' +
                ", forceUpdateState=" + forceUpdateState +
                ", adExposurePercent=" + adExposurePercent +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; a new field must be added at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kobapState);
        dest.writeString(appVersion);
        dest.writeInt(forceUpdateState);
        dest.writeInt(adExposurePercent);
    }
}
