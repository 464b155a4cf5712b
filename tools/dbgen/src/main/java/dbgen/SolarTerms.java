/*
 * Computes the Sun's apparent geocentric longitude for a UT Julian day and finds the instant
 * inside a short interval at which that longitude passes the next multiple of 15 degrees.
 * julianDay turns a calendar date into the day number the other methods take. longitude shifts UT
 * to TT with deltaT, evaluates the periodic tables through sum, turns the heliocentric result into
 * a geocentric one and adds nutation and aberration. crossing bisects on repeated longitude calls
 * and compares arcs through ahead, so the wrap from 360 back to 0 never breaks a comparison.
 * Everything is static; the only shared data are the constant tables.
 */
package dbgen;

/**
 * The Sun's apparent geocentric longitude (Meeus, Astronomical Algorithms, ch. 25, 22 and 32 with
 * the truncated VSOP87 series of its appendix III), good to about a second of arc, and the moment
 * it crosses a given longitude: the 24 solar terms are its crossings of the multiples of 15 degrees.
 */
class SolarTerms {
    // {A, B, C}: A cos(B + C tau), tau in Julian millennia from J2000.0 (TT)
    private static final double[][] L0 = {
        {175347046, 0, 0}, {3341656, 4.6692568, 6283.07585}, {34894, 4.6261, 12566.1517},
        {3497, 2.7441, 5753.3849}, {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715},
        {2676, 4.4181, 7860.4194}, {2343, 6.1352, 3930.2097}, {1324, 0.7425, 11506.7698},
        {1273, 2.0371, 529.691}, {1199, 1.1096, 1577.3435}, {990, 5.233, 5884.927},
        {902, 2.045, 26.298}, {857, 3.508, 398.149}, {780, 1.179, 5223.694}, {753, 2.533, 5507.553},
        {505, 4.583, 18849.228}, {492, 4.205, 775.523}, {357, 2.92, 0.067}, {317, 5.849, 11790.629},
        {284, 1.899, 796.298}, {271, 0.315, 10977.079}, {243, 0.345, 5486.778}, {206, 4.806, 2544.314},
        {205, 1.869, 5573.143}, {202, 2.458, 6069.777}, {156, 0.833, 213.299}, {132, 3.411, 2942.463},
        {126, 1.083, 20.775}, {115, 0.645, 0.98}, {103, 0.636, 4694.003}, {102, 0.976, 15720.839},
        {102, 4.267, 7.114}, {99, 6.21, 2146.17}, {98, 0.68, 155.42}, {86, 5.98, 161000.69},
        {85, 1.3, 6275.96}, {85, 3.67, 71430.7}, {80, 1.81, 17260.15}, {79, 3.04, 12036.46},
        {75, 1.76, 5088.63}, {74, 3.5, 3154.69}, {74, 4.68, 801.82}, {70, 0.83, 9437.76},
        {62, 3.98, 8827.39}, {61, 1.82, 7084.9}, {57, 2.78, 6286.6}, {56, 4.39, 14143.5},
        {56, 3.47, 6279.55}, {52, 0.19, 12139.55}, {52, 1.33, 1748.02}, {51, 0.28, 5856.48},
        {49, 0.49, 1194.45}, {41, 5.37, 8429.24}, {41, 2.4, 19651.05}, {39, 6.17, 10447.39},
        {37, 6.04, 10213.29}, {37, 2.57, 1059.38}, {36, 1.71, 2352.87}, {36, 1.78, 6812.77},
        {33, 0.59, 17789.85}, {30, 0.44, 83996.85}, {30, 2.74, 1349.87}, {25, 3.16, 4690.48}};
    /**
     * L1 to L5 are multiplied by tau to the first through fifth powers in longitude's nested sum;
     * like L0, their amplitudes become radians only after the division by 1e8 there.
     */
    private static final double[][] L1 = {
        {628331966747.0, 0, 0}, {206059, 2.678235, 6283.07585}, {4303, 2.6351, 12566.1517},
        {425, 1.59, 3.523}, {119, 5.796, 26.298}, {109, 2.966, 1577.344}, {93, 2.59, 18849.23},
        {72, 1.14, 529.69}, {68, 1.87, 398.15}, {67, 4.41, 5507.55}, {59, 2.89, 5223.69},
        {56, 2.17, 155.42}, {45, 0.4, 796.3}, {36, 0.47, 775.52}, {29, 2.65, 7.11}, {21, 5.34, 0.98},
        {19, 1.85, 5486.78}, {19, 4.97, 213.3}, {17, 2.99, 6275.96}, {16, 0.03, 2544.31},
        {16, 1.43, 2146.17}, {15, 1.21, 10977.08}, {12, 2.83, 1748.02}, {12, 3.26, 5088.63},
        {12, 5.27, 1194.45}, {12, 2.08, 4694}, {11, 0.77, 553.57}, {10, 1.3, 6286.6},
        {10, 4.24, 1349.87}, {9, 2.7, 242.73}, {9, 5.64, 951.72}, {8, 5.3, 2352.87},
        {6, 2.65, 9437.76}, {6, 4.67, 4690.48}};
    private static final double[][] L2 = {
        {52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152}, {27, 0.05, 3.52},
        {16, 5.19, 26.3}, {16, 3.68, 155.42}, {10, 0.76, 18849.23}, {9, 2.06, 77713.77},
        {7, 0.83, 775.52}, {5, 4.66, 1577.34}, {4, 1.03, 7.11}, {4, 3.44, 5573.14}, {3, 5.14, 796.3},
        {3, 6.05, 5507.55}, {3, 1.19, 242.73}, {3, 6.12, 529.69}, {3, 0.31, 398.15}, {3, 2.28, 553.57},
        {2, 4.38, 5223.69}, {2, 3.75, 0.98}};
    private static final double[][] L3 = {
        {289, 5.844, 6283.076}, {35, 0, 0}, {17, 5.49, 12566.15}, {3, 5.2, 155.42}, {1, 4.72, 3.52},
        {1, 5.3, 18849.23}, {1, 5.97, 242.73}};
    private static final double[][] L4 = {{114, 3.142, 0}, {8, 4.13, 6283.08}, {1, 3.84, 12566.15}};
    private static final double[][] L5 = {{1, 3.14, 0}};
    /**
     * R0 to R2 give the Sun-Earth distance the same way, with tau to powers 0 to 2; longitude uses
     * it only in the aberration term.
     */
    private static final double[][] R0 = {
        {100013989, 0, 0}, {1670700, 3.0984635, 6283.07585}, {13956, 3.05525, 12566.1517},
        {3084, 5.1985, 77713.7715}, {1628, 1.1739, 5753.3849}, {1576, 2.8469, 7860.4194}};
    private static final double[][] R1 = {{103019, 1.10749, 6283.07585}, {1721, 1.0644, 12566.1517}};
    private static final double[][] R2 = {{4359, 5.7846, 6283.0758}};

    /**
     * Row order does not matter because every row is simply added; an empty table gives 0.
     */
    private static double sum(double[][] terms, double tau) {
        double s = 0;
        for (double[] t : terms) s += t[0] * Math.cos(t[1] + t[2] * tau);
        return s;
    }

    /** Julian day of a Gregorian date at 0h (Meeus ch. 7). */
    static double julianDay(int y, int m, int d) {
        // January and February count as months 13 and 14 of the previous year, so a leap day falls
        // at the end of the counted year; 2000-01-01 becomes y = 1999, m = 13.
        if (m <= 2) { y--; m += 12; }
        int a = y / 100;
        // Worked through for 2000-01-01: a = 19 and the integer a / 4 = 4; 2452653 + 428 + 1 + 2 -
        // 19 + 4 - 1524.5 = 2451544.5, midnight before the noon epoch 2451545 used elsewhere.
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + d + 2 - a + a / 4 - 1524.5;
    }

    /** TT - UT in seconds (Espenak and Meeus polynomials). */
    static double deltaT(double year) {
        double t;
        // Each branch is a polynomial in years from its own base year, and year may be fractional;
        // every year below 1941 takes this first branch.
        if (year < 1941) { t = year - 1920; return 21.20 + 0.84493 * t - 0.0761 * t * t + 0.0020936 * t * t * t; }
        if (year < 1961) { t = year - 1950; return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547; }
        if (year < 1986) { t = year - 1975; return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718; }
        if (year < 2005) {
            t = year - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t + 0.000651814 * Math.pow(t, 4)
                    + 0.00002373599 * Math.pow(t, 5);
        }
        // At 2020, t = 20 gives 62.92 + 6.4434 + 2.2356 = 71.599 seconds; at exactly 2000 the
        // previous branch gives 63.86.
        if (year < 2050) { t = year - 2000; return 62.92 + 0.32217 * t + 0.005589 * t * t; }
        t = (year - 1820) / 100;
        return -20 + 32 * t * t - 0.5628 * (2150 - year);
    }

    /** Apparent longitude of the Sun in degrees [0, 360) at the moment jd (UT). */
    static double longitude(double jd) {
        // The year is estimated from days since 2451545 over 365.25, and the seconds become days
        // over 86400; at jd 2451545 the shift is 63.86 / 86400, about 0.00074 day.
        double jde = jd + deltaT(2000 + (jd - 2451545) / 365.25) / 86400;
        // tau is in Julian millennia, as the tables need, and T in Julian centuries for the
        // nutation arguments below.
        double tau = (jde - 2451545) / 365250, T = tau * 10;
        // The nesting equals L0 + L1 tau + L2 tau^2 + ... + L5 tau^5 evaluated Horner-style.
        double l = (sum(L0, tau) + tau * (sum(L1, tau) + tau * (sum(L2, tau) + tau * (sum(L3, tau)
                + tau * (sum(L4, tau) + tau * sum(L5, tau)))))) / 1e8;
        double r = (sum(R0, tau) + tau * (sum(R1, tau) + tau * sum(R2, tau))) / 1e8;
        // Adding 180 degrees turns the Earth's heliocentric longitude into the Sun's geocentric
        // one; the value may still lie far outside 0 to 360.
        double theta = Math.toDegrees(l) + 180;
        double omega = Math.toRadians(125.04452 - 1934.136261 * T);
        double ls = Math.toRadians(280.4665 + 36000.7698 * T), lm = Math.toRadians(218.3165 + 481267.8813 * T);
        // The four sine terms are in arcseconds.
        double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(2 * ls) - 0.23 * Math.sin(2 * lm)
                + 0.21 * Math.sin(2 * omega);
        // The constant, the nutation and the aberration term 20.4898 / r are all arcseconds, hence
        // the division by 3600.
        double lambda = theta + (-0.09033 + nutation - 20.4898 / r) / 3600;
        // Java's % keeps the sign of the dividend, so a second + 360 and % are needed: -10 gives
        // -10, then 350.
        return ((lambda % 360) + 360) % 360;
    }

    /** Longitude travelled from 'from' degrees to 'to' degrees going forward, in [0, 360). */
    static double ahead(double from, double to) {
        // The same sign handling makes a step past 0 positive: from 350 to 5 gives -345 % 360 =
        // -345, plus 360 is 15.
        return ((to - from) % 360 + 360) % 360;
    }

    /**
     * The moment (UT julian day) in [jd0, jd1) at which the longitude crosses a multiple of 15
     * degrees, or NaN if it crosses none (jd1 - jd0 at most a day, so at most one crossing).
     */
    static double crossing(double jd0, double jd1) {
        // target is the first multiple of 15 strictly above l0: 44.9 gives 45, 359 gives 360, and
        // an l0 of exactly 45 gives 60.
        double l0 = longitude(jd0), target = Math.floor(l0 / 15) * 15 + 15;
        // If the arc reached by jd1 is shorter than the arc to target, no crossing lies in the
        // interval; this holds only while the Sun moves well under 15 degrees between jd0 and jd1.
        if (ahead(l0, longitude(jd1)) < ahead(l0, target)) return Double.NaN;
        double lo = jd0, hi = jd1;
        // Invariant: lo is always short of target and hi at or past it; halving one day down to
        // 1e-7 takes about 24 longitude calls.
        while (hi - lo > 1e-7) { // about 10 ms
            double mid = (lo + hi) / 2;
            if (ahead(l0, longitude(mid)) < ahead(l0, target)) lo = mid; else hi = mid;
        }
        // hi is returned, so the result is never before the crossing and at most 1e-7 day after
        // it.
        return hi;
    }
}
