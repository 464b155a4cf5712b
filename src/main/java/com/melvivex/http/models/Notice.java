/*
 * Holds a content string and an int state, parcelled as a string followed by an int. isNoticeWork
 * is true only when the state is exactly 1, so 0, 2 or any other value all read as false.
 */
package com.melvivex.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Notice implements Parcelable {
    private String normalContents;
    private int noticeState;

    /**
     * This is the only constructor and it is protected, so code outside this package and its
     * subclasses gets instances through CREATOR; it must read the string before the int, matching
     * writeToParcel, because a Parcel is read back in sequence.
     */
    protected Notice(Parcel in) {
        normalContents = in.readString();
        noticeState = in.readInt();
    }

    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    public String getNormalContents() {
        return normalContents;
    }

    public int getNoticeState() {
        return noticeState;
    }

    public boolean isNoticeWork() { return this.noticeState == 1; }

    public void setNormalContents(String normalContents) {
        this.normalContents = normalContents;
    }

    public void setNoticeState(int noticeState) {
        this.noticeState = noticeState;
    }

    @Override
    public String toString() {
        return "Notice{" +
                "normalContents='" + normalContents + '\'' +
                ", noticeState=" + noticeState +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(normalContents);
        dest.writeInt(noticeState);
    }
}
