/*
 * Holds two strings, adAgreeTerm and adGuideMessage, as a mutable bean that also implements
 * Parcelable; the public no-argument constructor leaves both null until set.
 */
package com.melvivex.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Terms implements Parcelable {
    private String adAgreeTerm;
    private String adGuideMessage;

    public Terms() {

    }

    /**
     * Reads adAgreeTerm before adGuideMessage, the order writeToParcel writes them; changing one
     * side without the other would swap the two fields after a round trip.
     */
    protected Terms(Parcel in) {
        adAgreeTerm = in.readString();
        adGuideMessage = in.readString();
    }

    public String getAdAgreeTerm() {
        return adAgreeTerm;
    }

    public String getAdGuideMessage() {
        return adGuideMessage;
    }

    public void setAdAgreeTerm(String adAgreeTerm) {
        this.adAgreeTerm = adAgreeTerm;
    }

    public void setAdGuideMessage(String adGuideMessage) {
        this.adGuideMessage = adGuideMessage;
    }

    @Override
    public String toString() {
        return "Terms{" +
                "adAgreeTerm='" + adAgreeTerm + '\'' +
                ", adGuideMessage='" + adGuideMessage + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adAgreeTerm);
        dest.writeString(this.adGuideMessage);
    }

    public static final Parcelable.Creator<Terms> CREATOR = new Parcelable.Creator<Terms>() {
        @Override
        public Terms createFromParcel(Parcel source) { return new Terms(source); }

        @Override
        public Terms[] newArray(int size) { return new Terms[size]; }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }
}
