/*
 * Four string arrays, one each for hours, days, months and years. Each is kept as the caller's
 * reference and returned by its matching getter.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Sinsal {
    private final String[] hours, days, months, years;

    public Sinsal(String[] hours, String[] days, String[] months, String[] years) {
        this.hours = hours;
        this.days = days;
        this.months = months;
        this.years = years;
    }

    public String[] getHours() { return hours; }

    public String[] getDays() { return days; }

    public String[] getMonths() { return months; }

    public String[] getYears() { return years; }
}
