/*
 * Plain mutable holder for one row of calendar lookup data: a record number, the year, month and
 * day pairs each as Hanja plus a Korean reading, a lunar/solar marker and an extra number string.
 * Values are kept exactly as passed, with no validation or conversion. The no-arg constructor
 * leaves every field null, and the full constructor sets all nine.
 */
package com.melvivex.fortune.models;

public class Manse {
    /**
     * Every field is a String, including no and number, so nothing is parsed as a number on set or
     * get.
     */
    private String no;              //만세력 번호
    private String yearH;           //간지년 한자
    private String yearE;           //간지년 한자뜻 한글
    private String monthH;          //간지월 한자
    private String monthE;          //간지월 한자뜻 한글
    private String dayH;            //간지일 한자
    private String dayE;            //간지일 한자뜻 한글
    private String umdate;          //음양력구분
    /**
     * This is a separate value from no, and neither is interpreted by this class.
     */
    private String number;

    /**
     * Leaves every field null, so callers must fill it through the setters before reading.
     */
    public Manse() {}

    //Access모드로 멤버변수 읽고 쓰기위한 함수모음
    public String getDayE() {
        return dayE;
    }

    public String getDayH() {
        return dayH;
    }

    public String getMonthE() {
        return monthE;
    }

    public String getMonthH() {
        return monthH;
    }

    public String getNo() {
        return no;
    }

    public String getNumber() {
        return number;
    }

    public String getUmdate() {
        return umdate;
    }

    public String getYearE() {
        return yearE;
    }

    public String getYearH() {
        return yearH;
    }

    public void setDayE(String dayE) {
        this.dayE = dayE;
    }

    public void setDayH(String dayH) {
        this.dayH = dayH;
    }

    public void setMonthE(String monthE) {
        this.monthE = monthE;
    }

    public void setMonthH(String monthH) {
        this.monthH = monthH;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUmdate(String umdate) {
        this.umdate = umdate;
    }

    public void setYearE(String yearE) {
        this.yearE = yearE;
    }

    public void setYearH(String yearH) {
        this.yearH = yearH;
    }

    @Override
    public String toString() {
        // Each field is printed inside quotes, so a field that was never set shows as 'null'
        // between the quotes rather than as an empty value.
        return "Manse{" +
                "no='" + no + '\'' +
                ", yearH='" + yearH + '\'' +
                ", yearE='" + yearE + '\'' +
                ", monthH='" + monthH + '\'' +
                ", monthE='" + monthE + '\'' +
                ", dayH='" + dayH + '\'' +
                ", dayE='" + dayE + '\'' +
                ", umdate='" + umdate + '\'' +
                ", number='" + number + '\'' +
                '}';
    }


    /**
     * Arguments map one-to-one onto the fields in declaration order. Because all nine are Strings,
     * swapping two arguments at a call site still compiles without any warning.
     */
    public Manse(String no, String yearH, String yearE, String monthH, String monthE, String dayH, String dayE, String umdate, String number) {
        this.no = no;
        this.yearH = yearH;
        this.yearE = yearE;
        this.monthH = monthH;
        this.monthE = monthE;
        this.dayH = dayH;
        this.dayE = dayE;
        this.umdate = umdate;
        this.number = number;
    }
}
