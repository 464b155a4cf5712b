/*
 * Holds three groups of ten string slots each (the AdListNo, AdViewNo and AdListBackNo series) and
 * one int percent per group, as a plain mutable bean that implements Serializable so an instance
 * can pass through Java object serialization. Every getter returns its field unchanged and every
 * setter overwrites it with no check. Nothing here requires a slot to be filled, slots to be
 * filled in order, or a percent to lie between 0 and 100. Unset string slots read back as null and
 * unset percents as 0.
 */
package com.melvivex.http.models;

import java.io.Serializable;

public class AdinterList implements Serializable {
    /**
     * First of ten numbered slots in the AdListNo group; the slots are separate fields rather than
     * an array, so code that wants all ten must call each getter by name, and adding an eleventh
     * slot means a new field, getter, setter and toString entry.
     */
    private String AdListNo1;
    private String AdListNo2;
    private String AdListNo3;
    private String AdListNo4;
    private String AdListNo5;
    private String AdListNo6;
    private String AdListNo7;
    private String AdListNo8;
    private String AdListNo9;
    private String AdListNo10;
    /**
     * Percent paired with the AdListNo group; as an int it is 0 until set, and its setter stores
     * negative values or values above 100 exactly as given.
     */
    private int adListPercent;

    /**
     * First of the ten AdViewNo slots, laid out the same way as the AdListNo group, each with its
     * own getter and setter.
     */
    private String AdViewNo1;
    private String AdViewNo2;
    private String AdViewNo3;
    private String AdViewNo4;
    private String AdViewNo5;
    private String AdViewNo6;
    private String AdViewNo7;
    private String AdViewNo8;
    private String AdViewNo9;
    private String AdViewNo10;
    /**
     * Percent for the AdViewNo group; like the other two percents it has no range check.
     */
    private int adViewPercent;

    /**
     * First of the ten AdListBackNo slots, the third group with the same shape as the other two.
     */
    private String AdListBackNo1;
    private String AdListBackNo2;
    private String AdListBackNo3;
    private String AdListBackNo4;
    private String AdListBackNo5;
    private String AdListBackNo6;
    private String AdListBackNo7;
    private String AdListBackNo8;
    private String AdListBackNo9;
    private String AdListBackNo10;
    /**
     * Percent for the AdListBackNo group, also 0 until its setter is called.
     */
    private int adListBackPercent;

    /**
     * Accessors are sorted by name rather than by slot number, so the No10 accessor sits between
     * No1 and No2 in each group; each one is a direct field read.
     */
    public String getAdListBackNo1() {
        return AdListBackNo1;
    }

    public String getAdListBackNo10() {
        return AdListBackNo10;
    }

    public String getAdListBackNo2() {
        return AdListBackNo2;
    }

    public String getAdListBackNo3() {
        return AdListBackNo3;
    }

    public String getAdListBackNo4() {
        return AdListBackNo4;
    }

    public String getAdListBackNo5() {
        return AdListBackNo5;
    }

    public String getAdListBackNo6() {
        return AdListBackNo6;
    }

    public String getAdListBackNo7() {
        return AdListBackNo7;
    }

    public String getAdListBackNo8() {
        return AdListBackNo8;
    }

    public String getAdListBackNo9() {
        return AdListBackNo9;
    }

    public int getAdListBackPercent() {
        return adListBackPercent;
    }

    /**
     * The AdListNo accessors return the stored reference directly; String is immutable, so a
     * caller cannot change the slot through the returned value.
     */
    public String getAdListNo1() {
        return AdListNo1;
    }

    public String getAdListNo10() {
        return AdListNo10;
    }

    public String getAdListNo2() {
        return AdListNo2;
    }

    public String getAdListNo3() {
        return AdListNo3;
    }

    public String getAdListNo4() {
        return AdListNo4;
    }

    public String getAdListNo5() {
        return AdListNo5;
    }

    public String getAdListNo6() {
        return AdListNo6;
    }

    public String getAdListNo7() {
        return AdListNo7;
    }

    public String getAdListNo8() {
        return AdListNo8;
    }

    public String getAdListNo9() {
        return AdListNo9;
    }

    public int getAdListPercent() {
        return adListPercent;
    }

    public String getAdViewNo1() {
        return AdViewNo1;
    }

    public String getAdViewNo10() {
        return AdViewNo10;
    }

    public String getAdViewNo2() {
        return AdViewNo2;
    }

    public String getAdViewNo3() {
        return AdViewNo3;
    }

    public String getAdViewNo4() {
        return AdViewNo4;
    }

    public String getAdViewNo5() {
        return AdViewNo5;
    }

    public String getAdViewNo6() {
        return AdViewNo6;
    }

    public String getAdViewNo7() {
        return AdViewNo7;
    }

    public String getAdViewNo8() {
        return AdViewNo8;
    }

    public String getAdViewNo9() {
        return AdViewNo9;
    }

    public int getAdViewPercent() {
        return adViewPercent;
    }

    /**
     * Slot setters assign a lowercase parameter to a capitalised field; Java names are
     * case-sensitive, so the two are distinct and no this qualifier is needed.
     */
    public void setAdListBackNo1(String adListBackNo1) {
        AdListBackNo1 = adListBackNo1;
    }

    public void setAdListBackNo10(String adListBackNo10) {
        AdListBackNo10 = adListBackNo10;
    }

    public void setAdListBackNo2(String adListBackNo2) {
        AdListBackNo2 = adListBackNo2;
    }

    public void setAdListBackNo3(String adListBackNo3) {
        AdListBackNo3 = adListBackNo3;
    }

    public void setAdListBackNo4(String adListBackNo4) {
        AdListBackNo4 = adListBackNo4;
    }

    public void setAdListBackNo5(String adListBackNo5) {
        AdListBackNo5 = adListBackNo5;
    }

    public void setAdListBackNo6(String adListBackNo6) {
        AdListBackNo6 = adListBackNo6;
    }

    public void setAdListBackNo7(String adListBackNo7) {
        AdListBackNo7 = adListBackNo7;
    }

    public void setAdListBackNo8(String adListBackNo8) {
        AdListBackNo8 = adListBackNo8;
    }

    public void setAdListBackNo9(String adListBackNo9) {
        AdListBackNo9 = adListBackNo9;
    }

    /**
     * The percent fields share their parameter's exact name, so this is required here; without it
     * the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setAdListBackPercent(int adListBackPercent) {
        this.adListBackPercent = adListBackPercent;
    }

    public void setAdListNo1(String adListNo1) {
        AdListNo1 = adListNo1;
    }

    public void setAdListNo10(String adListNo10) {
        AdListNo10 = adListNo10;
    }

    public void setAdListNo2(String adListNo2) {
        AdListNo2 = adListNo2;
    }

    public void setAdListNo3(String adListNo3) {
        AdListNo3 = adListNo3;
    }

    public void setAdListNo4(String adListNo4) {
        AdListNo4 = adListNo4;
    }

    public void setAdListNo5(String adListNo5) {
        AdListNo5 = adListNo5;
    }

    public void setAdListNo6(String adListNo6) {
        AdListNo6 = adListNo6;
    }

    public void setAdListNo7(String adListNo7) {
        AdListNo7 = adListNo7;
    }

    public void setAdListNo8(String adListNo8) {
        AdListNo8 = adListNo8;
    }

    public void setAdListNo9(String adListNo9) {
        AdListNo9 = adListNo9;
    }

    public void setAdListPercent(int adListPercent) {
        this.adListPercent = adListPercent;
    }

    public void setAdViewNo1(String adViewNo1) {
        AdViewNo1 = adViewNo1;
    }

    public void setAdViewNo10(String adViewNo10) {
        AdViewNo10 = adViewNo10;
    }

    public void setAdViewNo2(String adViewNo2) {
        AdViewNo2 = adViewNo2;
    }

    public void setAdViewNo3(String adViewNo3) {
        AdViewNo3 = adViewNo3;
    }

    public void setAdViewNo4(String adViewNo4) {
        AdViewNo4 = adViewNo4;
    }

    public void setAdViewNo5(String adViewNo5) {
        AdViewNo5 = adViewNo5;
    }

    public void setAdViewNo6(String adViewNo6) {
        AdViewNo6 = adViewNo6;
    }

    public void setAdViewNo7(String adViewNo7) {
        AdViewNo7 = adViewNo7;
    }

    public void setAdViewNo8(String adViewNo8) {
        AdViewNo8 = adViewNo8;
    }

    public void setAdViewNo9(String adViewNo9) {
        AdViewNo9 = adViewNo9;
    }

    public void setAdViewPercent(int adViewPercent) {
        this.adViewPercent = adViewPercent;
    }

    /**
     * Builds a single-line summary by string concatenation in declaration order; a null slot
     * prints as AdListNo1='null', so an unset slot and a slot holding the text null look the same.
     */
    @Override
    public String toString() {
        return "AdinterList{" +
                "AdListNo1='" + AdListNo1 + '\'' +
                ", AdListNo2='" + AdListNo2 + '\'' +
                ", AdListNo3='" + AdListNo3 + '\'' +
                ", AdListNo4='" + AdListNo4 + '\'' +
                ", AdListNo5='" + AdListNo5 + '\'' +
                ", AdListNo6='" + AdListNo6 + '\'' +
                ", AdListNo7='" + AdListNo7 + '\'' +
                ", AdListNo8='" + AdListNo8 + '\'' +
                ", AdListNo9='" + AdListNo9 + '\'' +
                ", AdListNo10='" + AdListNo10 + '\'' +
                ", adListPercent=" + adListPercent +
                ", AdViewNo1='" + AdViewNo1 + '\'' +
                ", AdViewNo2='" + AdViewNo2 + '\'' +
                ", AdViewNo3='" + AdViewNo3 + '\'' +
                ", AdViewNo4='" + AdViewNo4 + '\'' +
                ", AdViewNo5='" + AdViewNo5 + '\'' +
                ", AdViewNo6='" + AdViewNo6 + '\'' +
                ", AdViewNo7='" + AdViewNo7 + '\'' +
                ", AdViewNo8='" + AdViewNo8 + '\'' +
                ", AdViewNo9='" + AdViewNo9 + '\'' +
                ", AdViewNo10='" + AdViewNo10 + '\'' +
                ", adViewPercent=" + adViewPercent +
                ", AdListBackNo1='" + AdListBackNo1 + '\'' +
                ", AdListBackNo2='" + AdListBackNo2 + '\'' +
                ", AdListBackNo3='" + AdListBackNo3 + '\'' +
                ", AdListBackNo4='" + AdListBackNo4 + '\'' +
                ", AdListBackNo5='" + AdListBackNo5 + '\'' +
                ", AdListBackNo6='" + AdListBackNo6 + '\'' +
                ", AdListBackNo7='" + AdListBackNo7 + '\'' +
                ", AdListBackNo8='" + AdListBackNo8 + '\'' +
                ", AdListBackNo9='" + AdListBackNo9 + '\'' +
                ", AdListBackNo10='" + AdListBackNo10 + '\'' +
                ", adListBackPercent=" + adListBackPercent +
                '}';
    }
}
