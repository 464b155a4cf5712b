/*
 * Mutable record of one saved person's birth data, keyed by id as a table primary key. It holds
 * the name, the birth date and time as entered, and the lunar/solar and leap-month choices. It
 * also holds sex, the date split into year, month, day, hour and minute strings, the
 * year/month/day pairs in Hanja and Korean, and matching lunar and solar dates. Every field except
 * id and f_flag is a String, and nothing is parsed or range-checked here. Keeping the split parts
 * consistent with f_birthdate and f_birthtime is up to the code that fills them.
 */
package com.melvivex.fortune.models;

import java.io.Serializable;

/**
 * The class is Serializable with no explicit serialVersionUID, so the runtime computes one from
 * the class shape. Adding, removing or renaming a field changes that value, and instances
 * serialized earlier then fail to deserialize.
 */
public class ManseUser implements Serializable {
    /**
     * Primary key of the backing row. It is always supplied as the first constructor argument,
     * because no no-arg constructor exists.
     */
    private int id;                 //테이블번호 PK
    private String f_name;          //이름
    private String f_birthdate;     //태어난 날
    private String f_birthtime;     //태어난 시
    private String f_solunar;       //음력/양력 구분
    private String f_youn;          //윤달 구분
    private String f_sex;           //성별
    /**
     * The date and time parts are Strings, not numbers, so leading zeros or empty values survive
     * exactly as given.
     */
    private String f_year;          //년
    private String f_month;         //월
    private String f_day;           //일
    private String f_hour;          //시
    private String f_min;           //분
    /**
     * The _h fields hold the Hanja form and the _e fields the Korean reading of each pair, the
     * same split that Manse uses with yearH and yearE.
     */
    private String f_year_h;        //년간지한자
    private String f_year_e;        //년간지해석
    private String f_month_h;       //월간지한자
    private String f_month_e;       //월간지해석
    private String f_day_h;         //일간지한자
    private String f_day_e;         //일간지해석
    /**
     * This value is stored as an uninterpreted string, and this class attaches no meaning to it.
     */
    private String f_timeset;
    /**
     * The lunar and solar forms are stored side by side, and this class never derives one from the
     * other. Whoever sets f_solunar and the birth date must set both of these as well.
     */
    private String f_lunardate;     //음력
    private String f_solardate;     //양력
    /**
     * This is the only int besides id, taken as given from the constructor or setter; its meaning
     * is not defined here.
     */
    private int f_flag;

    //Access모드로 멤버변수 읽고 쓰기위한 함수모음

    public String getF_birthdate() {
        return f_birthdate;
    }

    public String getF_birthtime() {
        return f_birthtime;
    }

    public String getF_day() {
        return f_day;
    }

    public String getF_day_e() {
        return f_day_e;
    }

    public String getF_day_h() {
        return f_day_h;
    }

    public int getF_flag() {
        return f_flag;
    }

    public String getF_hour() {
        return f_hour;
    }

    public String getF_lunardate() {
        return f_lunardate;
    }

    public String getF_min() {
        return f_min;
    }

    public String getF_month() {
        return f_month;
    }

    public String getF_month_e() {
        return f_month_e;
    }

    public String getF_month_h() {
        return f_month_h;
    }

    public String getF_name() {
        return f_name;
    }

    public String getF_sex() {
        return f_sex;
    }

    public String getF_solardate() {
        return f_solardate;
    }

    public String getF_solunar() {
        return f_solunar;
    }

    public String getF_timeset() {
        return f_timeset;
    }

    public String getF_year() {
        return f_year;
    }

    public String getF_year_e() {
        return f_year_e;
    }

    public String getF_year_h() {
        return f_year_h;
    }

    public String getF_youn() {
        return f_youn;
    }

    public int getId() {
        return id;
    }

    /**
     * Setters replace a single field with no cross-check. Changing f_birthdate, for example,
     * leaves f_year, f_month, f_day and the Hanja/Korean fields stale until they are set too.
     */
    public void setF_birthdate(String f_birthdate) {
        this.f_birthdate = f_birthdate;
    }

    public void setF_birthtime(String f_birthtime) {
        this.f_birthtime = f_birthtime;
    }

    public void setF_day(String f_day) {
        this.f_day = f_day;
    }

    public void setF_day_e(String f_day_e) {
        this.f_day_e = f_day_e;
    }

    public void setF_day_h(String f_day_h) {
        this.f_day_h = f_day_h;
    }

    public void setF_flag(int f_flag) {
        this.f_flag = f_flag;
    }

    public void setF_hour(String f_hour) {
        this.f_hour = f_hour;
    }

    public void setF_lunardate(String f_lunardate) {
        this.f_lunardate = f_lunardate;
    }

    public void setF_min(String f_min) {
        this.f_min = f_min;
    }

    public void setF_month(String f_month) {
        this.f_month = f_month;
    }

    public void setF_month_e(String f_month_e) {
        this.f_month_e = f_month_e;
    }

    public void setF_month_h(String f_month_h) {
        this.f_month_h = f_month_h;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public void setF_sex(String f_sex) {
        this.f_sex = f_sex;
    }

    public void setF_solardate(String f_solardate) {
        this.f_solardate = f_solardate;
    }

    public void setF_solunar(String f_solunar) {
        this.f_solunar = f_solunar;
    }

    public void setF_timeset(String f_timeset) {
        this.f_timeset = f_timeset;
    }

    public void setF_year(String f_year) {
        this.f_year = f_year;
    }

    public void setF_year_e(String f_year_e) {
        this.f_year_e = f_year_e;
    }

    public void setF_year_h(String f_year_h) {
        this.f_year_h = f_year_h;
    }

    public void setF_youn(String f_youn) {
        this.f_youn = f_youn;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Lists all 22 fields. f_flag is wrapped in quotes like the strings even though it is an
        // int.
        return "ManseUser{" +
                "id=" + id +
                ", f_name='" + f_name + '\'' +
                ", f_birthdate='" + f_birthdate + '\'' +
                ", f_birthtime='" + f_birthtime + '\'' +
                ", f_solunar='" + f_solunar + '\'' +
                ", f_youn='" + f_youn + '\'' +
                ", f_sex='" + f_sex + '\'' +
                ", f_year='" + f_year + '\'' +
                ", f_month='" + f_month + '\'' +
                ", f_day='" + f_day + '\'' +
                ", f_hour='" + f_hour + '\'' +
                ", f_min='" + f_min + '\'' +
                ", f_year_h='" + f_year_h + '\'' +
                ", f_year_e='" + f_year_e + '\'' +
                ", f_month_h='" + f_month_h + '\'' +
                ", f_month_e='" + f_month_e + '\'' +
                ", f_day_h='" + f_day_h + '\'' +
                ", f_day_e='" + f_day_e + '\'' +
                ", f_timeset='" + f_timeset + '\'' +
                ", f_lunardate='" + f_lunardate + '\'' +
                ", f_solardate='" + f_solardate + '\'' +
                ", f_flag='" + f_flag + '\'' +
                '}';
    }

    /**
     * This is the only constructor, so every instance must be built with all 22 values in field
     * declaration order. Since most parameters are Strings, an accidentally swapped pair still
     * compiles.
     */
    public ManseUser(int id, String f_name, String f_birthdate, String f_birthtime, String f_solunar, String f_youn, String f_sex, String f_year, String f_month, String f_day, String f_hour, String f_min, String f_year_h, String f_year_e, String f_month_h, String f_month_e, String f_day_h, String f_day_e, String f_timeset, String f_lunardate, String f_solardate, int f_flag) {
        this.id = id;
        this.f_name = f_name;
        this.f_birthdate = f_birthdate;
        this.f_birthtime = f_birthtime;
        this.f_solunar = f_solunar;
        this.f_youn = f_youn;
        this.f_sex = f_sex;
        this.f_year = f_year;
        this.f_month = f_month;
        this.f_day = f_day;
        this.f_hour = f_hour;
        this.f_min = f_min;
        this.f_year_h = f_year_h;
        this.f_year_e = f_year_e;
        this.f_month_h = f_month_h;
        this.f_month_e = f_month_e;
        this.f_day_h = f_day_h;
        this.f_day_e = f_day_e;
        this.f_timeset = f_timeset;
        this.f_lunardate = f_lunardate;
        this.f_solardate = f_solardate;
        this.f_flag = f_flag;
    }
}
