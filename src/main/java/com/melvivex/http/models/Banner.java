/*
 * Carries two strings, an end-banner image value and an end-banner URL value, and implements
 * Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, image then URL, or the two values
 * would come back swapped.
 */
package com.melvivex.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    private String endBannerImage;
    private String endBannerUrl;

    public Banner() {
    }

    /**
     * Reads image then URL, mirroring writeToParcel; the public no-argument constructor leaves
     * both fields null.
     */
    protected Banner(Parcel in) {
        endBannerImage = in.readString();
        endBannerUrl = in.readString();

    }

    public String getEndBannerImage() {
        return endBannerImage;
    }

    public String getEndBannerUrl() {
        return endBannerUrl;
    }

    public void setEndBannerImage(String endBannerImage) {
        this.endBannerImage = endBannerImage;
    }

    public void setEndBannerUrl(String endBannerUrl) {
        this.endBannerUrl = endBannerUrl;
    }

    @Override
    public String toString() {
        return "Banner{" +
                "endBannerImage='" + endBannerImage + '\'' +
                ", endBannerUrl='" + endBannerUrl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endBannerImage);
        dest.writeString(this.endBannerUrl);
    }

    /**
     * CREATOR is the static field Android looks up to unparcel a Banner; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) { return new Banner(source); }

        @Override
        public Banner[] newArray(int size) { return new Banner[size]; }
    };

    @Override
    public int describeContents() { return 0; }
}
