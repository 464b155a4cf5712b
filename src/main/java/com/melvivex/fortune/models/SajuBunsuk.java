/*
 * Result holder pairing a float score and a summary message with an int array of separate flow
 * scores and a string array, all set together by the constructor.
 */
package com.melvivex.fortune.models;

import java.util.Arrays;

public class SajuBunsuk {
    private float sajuPoint;            //사주점수
    private String sajuMessage;         //사주 종합결과
    /**
     * Both arrays are stored and returned by reference. Changes made to an array obtained through
     * a getter therefore show up in this object.
     */
    private int[] lifeFlowPoints;       //운세점수 별도
    private String[] samjaes;


    //getter setter모음
    public int[] getLifeFlowPoints() {
        return lifeFlowPoints;
    }

    public String getSajuMessage() {
        return sajuMessage;
    }

    public float getSajuPoint() {
        return sajuPoint;
    }

    public String[] getSamjaes() {
        return samjaes;
    }

    public void setLifeFlowPoints(int[] lifeFlowPoints) {
        this.lifeFlowPoints = lifeFlowPoints;
    }

    public void setSajuMessage(String sajuMessage) {
        this.sajuMessage = sajuMessage;
    }

    public void setSajuPoint(float sajuPoint) {
        this.sajuPoint = sajuPoint;
    }

    public void setSamjaes(String[] samjaes) {
        this.samjaes = samjaes;
    }

    /**
     * Arrays.toString prints the array contents instead of an identity hash, and a null array
     * prints as null.
     */
    @Override
    public String toString() {
        return "SajuBunsuk{" +
                "sajuPoint=" + sajuPoint +
                ", sajuMessage='" + sajuMessage + '\'' +
                ", lifeFlowPoints=" + Arrays.toString(lifeFlowPoints) +
                ", samjaes=" + Arrays.toString(samjaes) +
                '}';
    }

    public SajuBunsuk(float sajuPoint, String sajuMessage, int[] lifeFlowPoints, String[] samjaes) {
        this.sajuPoint = sajuPoint;
        this.sajuMessage = sajuMessage;
        this.lifeFlowPoints = lifeFlowPoints;
        this.samjaes = samjaes;
    }
}
