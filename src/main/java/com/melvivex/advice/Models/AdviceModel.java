/*
 * Carries one counsellor row between screens as a Parcelable. The parcel holds the id as an int,
 * followed by twelve strings in constructor order. The Parcel constructor reads them back in that
 * same order through the main constructor. Adding or reordering a field therefore means changing
 * the main constructor, writeToParcel and the Parcel constructor together.
 */
package com.melvivex.advice.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One counsellor of the phone consultation: the tab (genre) it is listed under, its extension
 * number, five categories, a summary, its words and career, and the drawable name of its photo.
 */
public class AdviceModel implements Parcelable {
    /**
     * Row id from the advice_teacher table. All fields are final, so an instance never changes
     * after it is built.
     */
    private final int id;
    private final String genre, name, callNo, category1, category2, category3, category4, category5,
            summary, teacherWord, teacherCareer, imageName;

    public AdviceModel(int id, String genre, String name, String callNo, String category1, String category2,
                       String category3, String category4, String category5, String summary,
                       String teacherWord, String teacherCareer, String imageName) {
        this.id = id;
        this.genre = genre;
        this.name = name;
        this.callNo = callNo;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.category5 = category5;
        this.summary = summary;
        this.teacherWord = teacherWord;
        this.teacherCareer = teacherCareer;
        this.imageName = imageName;
    }

    /**
     * Java evaluates arguments left to right, so the readInt and the twelve readString calls take
     * the values in exactly the order writeToParcel wrote them.
     */
    protected AdviceModel(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    /**
     * Required by the Parcelable contract: Android uses it to rebuild single instances and arrays
     * of them when a parcel is read back.
     */
    public static final Creator<AdviceModel> CREATOR = new Creator<AdviceModel>() {
        @Override
        public AdviceModel createFromParcel(Parcel in) {
            return new AdviceModel(in);
        }

        @Override
        public AdviceModel[] newArray(int size) {
            return new AdviceModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Writing through a temporary array keeps the string order identical to the constructor's
        // parameter order. A null string is written as null and reads back as null.
        for (String s : new String[]{genre, name, callNo, category1, category2, category3, category4, category5,
                summary, teacherWord, teacherCareer, imageName}) {
            dest.writeString(s);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getId() { return id; }
    public String getGenre() { return genre; }
    public String getName() { return name; }
    public String getCallNo() { return callNo; }
    public String getCategory1() { return category1; }
    public String getCategory2() { return category2; }
    public String getCategory3() { return category3; }
    public String getCategory4() { return category4; }
    public String getCategory5() { return category5; }
    public String getSummary() { return summary; }
    public String getTeacherWord() { return teacherWord; }
    public String getTeacherCareer() { return teacherCareer; }
    public String getImageName() { return imageName; }
}
