/*
 * Carries one finished result as twenty-nine values: the int scores inYeonPoint and gungHapPoint
 * plus twenty-seven strings of text. Several strings come as a Point and Result per topic, and
 * several as my/other pairs. The full constructor fills every field in one call. After that, the
 * getters read the fields and the setters overwrite any one of them on its own. No method
 * computes, checks or links values, and toString only joins them into one line.
 */
package com.melvivex.fortune.models;

/**
 * A mutable data holder that keeps no rule between its fields and does not override equals or
 * hashCode, so two instances holding identical text are still unequal under equals.
 */
public class TraditionalGunghap {

    /**
     * One of only two int fields, with gungHapPoint; being primitive it can never be null, while
     * each String field holds null whenever the caller passes one.
     */
    private int inYeonPoint;
    /**
     * Text that goes with inYeonPoint, but nothing here ties the two together, so changing the
     * score through setInYeonPoint leaves this text as it was.
     */
    private String inYeonPointResult;
    private String inYeonAnalysis;
    private String inYeonBiGyeol;
    /**
     * clubText1 to clubText3 are three separate fields, not an array, so code that wants all of
     * them must call the three numbered getters.
     */
    private String clubText1;
    private String clubText2;
    private String clubText3;
    private int gungHapPoint;
    private String gungHapPointResult;
    private String gungHapAnalysis;
    /**
     * gungHapMyCharacter and gungHapOtherCharacter form a my/other pair, like
     * myBaramGi/otherBaramGi and myWeddingFortune/otherWeddingFortune; the constructor takes the
     * my value right before the other one, so swapping them still compiles.
     */
    private String gungHapMyCharacter;
    private String gungHapOtherCharacter;
    /**
     * The five topic scores from money to social are Strings, unlike the int inYeonPoint and
     * gungHapPoint, so a caller needing a number must parse them and handle text that does not
     * parse.
     */
    private String moneyGunghapPoint;
    private String moneyGunghapResult;
    private String homeGunghapPoint;
    private String homeGunghapResult;
    private String healthGunghapPoint;
    private String healthGunghapResult;
    private String childGunghapPoint;
    private String childGunghapResult;
    private String socialGunghapPoint;
    private String socialGunghapResult;
    private String protextInyeon;
    private String breakUpSummary;
    private String breakUpMethod;
    private String myBaramGi;
    private String otherBaramGi;
    private String myWeddingFortune;
    private String otherWeddingFortune;

    /**
     * Takes all twenty-nine values by position, twenty-seven of them Strings, so the compiler only
     * catches a wrong order where an int and a String trade places; for example, passing
     * moneyGunghapResult before moneyGunghapPoint still compiles and stores each in the other's
     * field. No argument is checked, so nulls and empty strings are kept as given.
     */
    public TraditionalGunghap(int inYeonPoint, String inYeonPointResult, String inYeonAnalysis, String inYeonBiGyeol, String clubText1, String clubText2, String clubText3, int gungHapPoint, String gungHapPointResult, String gungHapAnalysis, String gungHapMyCharacter, String gungHapOtherCharacter, String moneyGunghapPoint, String moneyGunghapResult, String homeGunghapPoint, String homeGunghapResult, String healthGunghapPoint, String healthGunghapResult, String childGunghapPoint, String childGunghapResult, String socialGunghapPoint, String socialGunghapResult, String protextInyeon, String breakUpSummary, String breakUpMethod, String myBaramGi, String otherBaramGi, String myWeddingFortune, String otherWeddingFortune) {
        // Fields are assigned in parameter order, and each line needs this. because every
        // parameter shares its field's name; without it the parameter would be assigned to itself
        // and the field would keep its default.
        this.inYeonPoint = inYeonPoint;
        this.inYeonPointResult = inYeonPointResult;
        this.inYeonAnalysis = inYeonAnalysis;
        this.inYeonBiGyeol = inYeonBiGyeol;
        this.clubText1 = clubText1;
        this.clubText2 = clubText2;
        this.clubText3 = clubText3;
        this.gungHapPoint = gungHapPoint;
        this.gungHapPointResult = gungHapPointResult;
        this.gungHapAnalysis = gungHapAnalysis;
        this.gungHapMyCharacter = gungHapMyCharacter;
        this.gungHapOtherCharacter = gungHapOtherCharacter;
        this.moneyGunghapPoint = moneyGunghapPoint;
        this.moneyGunghapResult = moneyGunghapResult;
        this.homeGunghapPoint = homeGunghapPoint;
        this.homeGunghapResult = homeGunghapResult;
        this.healthGunghapPoint = healthGunghapPoint;
        this.healthGunghapResult = healthGunghapResult;
        this.childGunghapPoint = childGunghapPoint;
        this.childGunghapResult = childGunghapResult;
        this.socialGunghapPoint = socialGunghapPoint;
        this.socialGunghapResult = socialGunghapResult;
        this.protextInyeon = protextInyeon;
        this.breakUpSummary = breakUpSummary;
        this.breakUpMethod = breakUpMethod;
        this.myBaramGi = myBaramGi;
        this.otherBaramGi = otherBaramGi;
        this.myWeddingFortune = myWeddingFortune;
        this.otherWeddingFortune = otherWeddingFortune;
    }

    /**
     * Getters and setters below are sorted by name, not by field order. Each one returns or
     * replaces the stored reference with no check, and since Strings are immutable the returned
     * text cannot be changed through it.
     */
    public String getBreakUpMethod() {
        return breakUpMethod;
    }

    public String getBreakUpSummary() {
        return breakUpSummary;
    }

    public String getChildGunghapPoint() {
        return childGunghapPoint;
    }

    public String getChildGunghapResult() {
        return childGunghapResult;
    }

    public String getClubText1() {
        return clubText1;
    }

    public String getClubText2() {
        return clubText2;
    }

    public String getClubText3() {
        return clubText3;
    }

    public String getGungHapAnalysis() {
        return gungHapAnalysis;
    }

    public String getGungHapMyCharacter() {
        return gungHapMyCharacter;
    }

    public String getGungHapOtherCharacter() {
        return gungHapOtherCharacter;
    }

    /**
     * Returns the primitive score directly; unlike the five topic Point getters, which return
     * text, there is no String form of this score here.
     */
    public int getGungHapPoint() {
        return gungHapPoint;
    }

    public String getGungHapPointResult() {
        return gungHapPointResult;
    }

    public String getHealthGunghapPoint() {
        return healthGunghapPoint;
    }

    public String getHealthGunghapResult() {
        return healthGunghapResult;
    }

    public String getHomeGunghapPoint() {
        return homeGunghapPoint;
    }

    public String getHomeGunghapResult() {
        return homeGunghapResult;
    }

    public String getInYeonAnalysis() {
        return inYeonAnalysis;
    }

    public String getInYeonBiGyeol() {
        return inYeonBiGyeol;
    }

    public int getInYeonPoint() {
        return inYeonPoint;
    }

    public String getInYeonPointResult() {
        return inYeonPointResult;
    }

    /**
     * Returns the stored text as is, possibly null; numeric use such as Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    public String getMoneyGunghapPoint() {
        return moneyGunghapPoint;
    }

    public String getMoneyGunghapResult() {
        return moneyGunghapResult;
    }

    public String getMyBaramGi() {
        return myBaramGi;
    }

    public String getMyWeddingFortune() {
        return myWeddingFortune;
    }

    public String getOtherBaramGi() {
        return otherBaramGi;
    }

    public String getOtherWeddingFortune() {
        return otherWeddingFortune;
    }

    public String getProtextInyeon() {
        return protextInyeon;
    }

    public String getSocialGunghapPoint() {
        return socialGunghapPoint;
    }

    public String getSocialGunghapResult() {
        return socialGunghapResult;
    }

    /**
     * Each setter replaces one field and never touches its paired field, so updating a Point
     * without its Result, or the reverse, leaves the two out of step.
     */
    public void setBreakUpMethod(String breakUpMethod) {
        this.breakUpMethod = breakUpMethod;
    }

    public void setBreakUpSummary(String breakUpSummary) {
        this.breakUpSummary = breakUpSummary;
    }

    public void setChildGunghapPoint(String childGunghapPoint) {
        this.childGunghapPoint = childGunghapPoint;
    }

    public void setChildGunghapResult(String childGunghapResult) {
        this.childGunghapResult = childGunghapResult;
    }

    public void setClubText1(String clubText1) {
        this.clubText1 = clubText1;
    }

    public void setClubText2(String clubText2) {
        this.clubText2 = clubText2;
    }

    public void setClubText3(String clubText3) {
        this.clubText3 = clubText3;
    }

    public void setGungHapAnalysis(String gungHapAnalysis) {
        this.gungHapAnalysis = gungHapAnalysis;
    }

    public void setGungHapMyCharacter(String gungHapMyCharacter) {
        this.gungHapMyCharacter = gungHapMyCharacter;
    }

    public void setGungHapOtherCharacter(String gungHapOtherCharacter) {
        this.gungHapOtherCharacter = gungHapOtherCharacter;
    }

    /**
     * Accepts any int, negatives included; no range is enforced on the score.
     */
    public void setGungHapPoint(int gungHapPoint) {
        this.gungHapPoint = gungHapPoint;
    }

    public void setGungHapPointResult(String gungHapPointResult) {
        this.gungHapPointResult = gungHapPointResult;
    }

    public void setHealthGunghapPoint(String healthGunghapPoint) {
        this.healthGunghapPoint = healthGunghapPoint;
    }

    public void setHealthGunghapResult(String healthGunghapResult) {
        this.healthGunghapResult = healthGunghapResult;
    }

    public void setHomeGunghapPoint(String homeGunghapPoint) {
        this.homeGunghapPoint = homeGunghapPoint;
    }

    public void setHomeGunghapResult(String homeGunghapResult) {
        this.homeGunghapResult = homeGunghapResult;
    }

    public void setInYeonAnalysis(String inYeonAnalysis) {
        this.inYeonAnalysis = inYeonAnalysis;
    }

    public void setInYeonBiGyeol(String inYeonBiGyeol) {
        this.inYeonBiGyeol = inYeonBiGyeol;
    }

    public void setInYeonPoint(int inYeonPoint) {
        this.inYeonPoint = inYeonPoint;
    }

    public void setInYeonPointResult(String inYeonPointResult) {
        this.inYeonPointResult = inYeonPointResult;
    }

    /**
     * Takes text even though the name says Point; any string, including empty or non-numeric text,
     * is stored unchanged.
     */
    public void setMoneyGunghapPoint(String moneyGunghapPoint) {
        this.moneyGunghapPoint = moneyGunghapPoint;
    }

    public void setMoneyGunghapResult(String moneyGunghapResult) {
        this.moneyGunghapResult = moneyGunghapResult;
    }

    public void setMyBaramGi(String myBaramGi) {
        this.myBaramGi = myBaramGi;
    }

    public void setMyWeddingFortune(String myWeddingFortune) {
        this.myWeddingFortune = myWeddingFortune;
    }

    public void setOtherBaramGi(String otherBaramGi) {
        this.otherBaramGi = otherBaramGi;
    }

    public void setOtherWeddingFortune(String otherWeddingFortune) {
        this.otherWeddingFortune = otherWeddingFortune;
    }

    public void setProtextInyeon(String protextInyeon) {
        this.protextInyeon = protextInyeon;
    }

    public void setSocialGunghapPoint(String socialGunghapPoint) {
        this.socialGunghapPoint = socialGunghapPoint;
    }

    public void setSocialGunghapResult(String socialGunghapResult) {
        this.socialGunghapResult = socialGunghapResult;
    }

    @Override
    public String toString() {
        // Builds one line listing every field in declaration order. String values are wrapped in
        // single quotes and the two ints print bare, for example inYeonPoint=80,
        // inYeonPointResult='null'. A null field and the literal text null therefore print the
        // same, and quotes inside values are not escaped.
        return "TraditionalGunghap{" +
                "inYeonPoint=" + inYeonPoint +
                ", inYeonPointResult='" + inYeonPointResult + '\'' +
                ", inYeonAnalysis='" + inYeonAnalysis + '\'' +
                ", inYeonBiGyeol='" + inYeonBiGyeol + '\'' +
                ", clubText1='" + clubText1 + '\'' +
                ", clubText2='" + clubText2 + '\'' +
                ", clubText3='" + clubText3 + '\'' +
                ", gungHapPoint=" + gungHapPoint +
                ", gungHapPointResult='" + gungHapPointResult + '\'' +
                ", gungHapAnalysis='" + gungHapAnalysis + '\'' +
                ", gungHapMyCharacter='" + gungHapMyCharacter + '\'' +
                ", gungHapOtherCharacter='" + gungHapOtherCharacter + '\'' +
                ", moneyGunghapPoint='" + moneyGunghapPoint + '\'' +
                ", moneyGunghapResult='" + moneyGunghapResult + '\'' +
                ", homeGunghapPoint='" + homeGunghapPoint + '\'' +
                ", homeGunghapResult='" + homeGunghapResult + '\'' +
                ", healthGunghapPoint='" + healthGunghapPoint + '\'' +
                ", healthGunghapResult='" + healthGunghapResult + '\'' +
                ", childGunghapPoint='" + childGunghapPoint + '\'' +
                ", childGunghapResult='" + childGunghapResult + '\'' +
                ", socialGunghapPoint='" + socialGunghapPoint + '\'' +
                ", socialGunghapResult='" + socialGunghapResult + '\'' +
                ", protextInyeon='" + protextInyeon + '\'' +
                ", breakUpSummary='" + breakUpSummary + '\'' +
                ", breakUpMethod='" + breakUpMethod + '\'' +
                ", myBaramGi='" + myBaramGi + '\'' +
                ", otherBaramGi='" + otherBaramGi + '\'' +
                ", myWeddingFortune='" + myWeddingFortune + '\'' +
                ", otherWeddingFortune='" + otherWeddingFortune + '\'' +
                '}';
    }
}
