/*
 * Aggregates one chart result for four pillars in hour, day, month, year order. Each pillar has a
 * CheonGan, a Jiji and a three-part JiJangGan, plus per-pillar Sip2Unsung values. The result also
 * carries Ohang int values, an array of DaeUn periods, GuiSal string lists and GongMang values.
 * The nested static classes are plain holders; only GuiSal does work, dropping null and empty
 * strings from its arrays when constructed. The outer object exposes every part as a public
 * mutable field set by the single constructor, so any holder can replace a part directly.
 */
package com.melvivex.fortune.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SajuMeongSik {
    /**
     * Holds three strings in top, middle, bottom order, which is also the constructor order. None
     * of them is checked, so any may be null.
     */
    public static class JiJangGan {
        private String top;
        private String middle;
        private String bottom;

        public JiJangGan(String top, String middle, String bottom) {
            this.top = top;
            this.middle = middle;
            this.bottom = bottom;
        }

        public String getBottom() {
            return bottom;
        }

        public String getMiddle() {
            return middle;
        }

        public String getTop() {
            return top;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public void setTop(String top) {
            this.top = top;
        }

        /**
         * JiJangGan is the only nested class with a toString; the others print the default Object
         * form.
         */
        @Override
        public String toString() {
            return "JiJangGan{" +
                    "top='" + top + '\'' +
                    ", middle='" + middle + '\'' +
                    ", bottom='" + bottom + '\'' +
                    '}';
        }
    }

    /**
     * Stores hanza, ohang and jijanggan as Strings. Its jijanggan is a single string, separate
     * from the three-part JiJangGan objects held by the outer class.
     */
    public static class CheonGan {
        private String hanza;
        private String ohang;
        private String jijanggan;

        public CheonGan(String hanza, String ohang, String jijanggan) {
            this.hanza = hanza;
            this.ohang = ohang;
            this.jijanggan = jijanggan;
        }

        public String getHanza() {
            return hanza;
        }

        public String getJijanggan() {
            return jijanggan;
        }

        public String getOhang() {
            return ohang;
        }

        public void setHanza(String hanza) {
            this.hanza = hanza;
        }

        public void setJijanggan(String jijanggan) {
            this.jijanggan = jijanggan;
        }

        public void setOhang(String ohang) {
            this.ohang = ohang;
        }
    }

    /**
     * Has the same three fields and constructor order as CheonGan. It is kept as a distinct type
     * so a Jiji cannot be passed where the outer constructor expects a CheonGan.
     */
    public static class Jiji {
        private String hanza;
        private String ohang;
        private String jijanggan;

        public Jiji(String hanza, String ohang, String jijanggan) {
            this.hanza = hanza;
            this.ohang = ohang;
            this.jijanggan = jijanggan;
        }

        public String getHanza() {
            return hanza;
        }

        public String getJijanggan() {
            return jijanggan;
        }

        public String getOhang() {
            return ohang;
        }

        public void setHanza(String hanza) {
            this.hanza = hanza;
        }

        public void setJijanggan(String jijanggan) {
            this.jijanggan = jijanggan;
        }

        public void setOhang(String ohang) {
            this.ohang = ohang;
        }
    }

    /**
     * The constructor order is hour, day, month, year, matching the pillar order the outer class
     * uses rather than a year-first order.
     */
    public static class Sip2Unsung {
        private String hour;
        private String day;
        private String month;
        private String year;

        public Sip2Unsung(String hour, String day, String month, String year) {
            this.hour = hour;
            this.day = day;
            this.month = month;
            this.year = year;
        }

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Holds five int values, and the constructor takes them as fire, water, tree, iron, soil. The
     * accessors below are listed in a different order, so check argument positions when building
     * one.
     */
    public static class Ohang {
        private int fire;
        private int water;
        private int tree;
        private int iron;
        private int soil;

        public Ohang(int fire, int water, int tree, int iron, int soil) {
            this.fire = fire;
            this.water = water;
            this.tree = tree;
            this.iron = iron;
            this.soil = soil;
        }

        public int getFire() {
            return fire;
        }

        public int getIron() {
            return iron;
        }

        public int getSoil() {
            return soil;
        }

        public int getTree() {
            return tree;
        }

        public int getWater() {
            return water;
        }

        public void setFire(int fire) {
            this.fire = fire;
        }

        public void setIron(int iron) {
            this.iron = iron;
        }

        public void setSoil(int soil) {
            this.soil = soil;
        }

        public void setTree(int tree) {
            this.tree = tree;
        }

        public void setWater(int water) {
            this.water = water;
        }
    }

    /**
     * The age bounds are Strings and must be parsed before any numeric comparison. hanzaPair keeps
     * the caller's array reference without copying it or checking its length.
     */
    public static class DaeUn {
        private String ageStart;
        private String ageEnd;
        private String[] hanzaPair;

        public DaeUn(String ageStart, String ageEnd, String[] hanzaPair) {
            this.ageStart = ageStart;
            this.ageEnd = ageEnd;
            this.hanzaPair = hanzaPair;
        }

        public String getAgeEnd() {
            return ageEnd;
        }

        public String getAgeStart() {
            return ageStart;
        }

        public String[] getHanzaPair() {
            return hanzaPair;
        }

        public void setAgeEnd(String ageEnd) {
            this.ageEnd = ageEnd;
        }

        public void setAgeStart(String ageStart) {
            this.ageStart = ageStart;
        }

        public void setHanzaPair(String[] hanzaPair) {
            this.hanzaPair = hanzaPair;
        }
    }

    /**
     * Holds only day and year values, taken by the constructor in that order.
     */
    public static class GongMang {
        private String day;
        private String year;

        public GongMang(String day, String year) {
            this.day = day;
            this.year = year;
        }

        public String getDay() {
            return day;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * The constructor filters all four arrays through removeNullElements. The setters store arrays
     * as given, so null or empty entries can reappear after construction.
     */
    public static class GuiSal {
        private String[] hours;
        private String[] days;
        private String[] monthes;
        private String[] years;

        public GuiSal(String[] hours, String[] days, String[] monthes, String[] years) {
            this.hours = removeNullElements(hours);
            this.days = removeNullElements(days);
            this.monthes = removeNullElements(monthes);
            this.years = removeNullElements(years);
        }

        /**
         * Keeps the entries for which TextUtils.isEmpty is false, so both null and empty strings
         * are dropped while order is kept. For example, {"A", null, "", "B"} becomes {"A", "B"},
         * and an all-empty input gives a zero-length array. A null array argument throws
         * NullPointerException in the for-each loop.
         */
        private String[] removeNullElements(String[] values) {
            List<String> list = new ArrayList<String>();
            for (String v : values) {
                if (TextUtils.isEmpty(v) == false) {
                    list.add(v);
                }
            }
            // Because the target array is sized to list.size(), toArray fills and returns that
            // same array instead of allocating another.
            return list.toArray(new String[list.size()]);
        }

        public String[] getDays() {
            return days;
        }

        public String[] getHours() {
            return hours;
        }

        public String[] getMonthes() {
            return monthes;
        }

        public String[] getYears() {
            return years;
        }

        public void setDays(String[] days) {
            this.days = days;
        }

        public void setHours(String[] hours) {
            this.hours = hours;
        }

        public void setMonthes(String[] monthes) {
            this.monthes = monthes;
        }

        public void setYears(String[] years) {
            this.years = years;
        }
    }

    /**
     * The pillar fields are public and declared in hour, day, month, year order, matching the
     * constructor parameters.
     */
    public CheonGan hourCheonGan;
    public CheonGan dayCheonGan;
    public CheonGan monthCheonGan;
    public CheonGan yearCheonGan;

    public Jiji hourJiji;
    public Jiji dayJiji;
    public Jiji monthJiji;
    public Jiji yearJiji;

    public Ohang ohang;

    /**
     * Stored by reference, so the length and order of the periods come entirely from the caller.
     */
    public DaeUn[] daeunArray;

    /**
     * There is one JiJangGan per pillar, distinct from the jijanggan string inside each CheonGan
     * and Jiji.
     */
    public JiJangGan hourJijanggan;
    public JiJangGan dayJijanggan;
    public JiJangGan monthJijanggan;
    public JiJangGan yearJijanggan;

    public Sip2Unsung sip2Unsung;

    public GuiSal guiSal;

    public GongMang gongMang;

    /**
     * The single constructor takes all 17 parts in field declaration order. Neighbouring
     * parameters share types (four CheonGan, four Jiji, four JiJangGan), so mixing up the hour and
     * year pillars compiles without error.
     */
    public SajuMeongSik(CheonGan hourCheonGan, CheonGan dayCheonGan, CheonGan monthCheonGan, CheonGan yearCheonGan, Jiji hourJiji, Jiji dayJiji, Jiji monthJiji, Jiji yearJiji, Ohang ohang, DaeUn[] daeunArray, JiJangGan hourJijanggan, JiJangGan dayJijanggan, JiJangGan monthJijanggan, JiJangGan yearJijanggan, Sip2Unsung sip2Unsung, GuiSal guiSal, GongMang gongMang) {
        this.hourCheonGan = hourCheonGan;
        this.dayCheonGan = dayCheonGan;
        this.monthCheonGan = monthCheonGan;
        this.yearCheonGan = yearCheonGan;
        this.hourJiji = hourJiji;
        this.dayJiji = dayJiji;
        this.monthJiji = monthJiji;
        this.yearJiji = yearJiji;
        this.ohang = ohang;
        this.daeunArray = daeunArray;
        this.hourJijanggan = hourJijanggan;
        this.dayJijanggan = dayJijanggan;
        this.monthJijanggan = monthJijanggan;
        this.yearJijanggan = yearJijanggan;
        this.sip2Unsung = sip2Unsung;
        this.guiSal = guiSal;
        this.gongMang = gongMang;
    }
}
