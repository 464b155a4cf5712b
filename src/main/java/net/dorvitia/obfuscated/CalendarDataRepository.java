/*
 * Turns the calendar codes held by a ManseUser into lookup keys and reads the matching text from
 * the database that AbstractSajuDatabase supplies through getDatabase(). Each public getter calls
 * one private key method, runs one SELECT on one fixed table where DB_express equals that key,
 * takes the first row's DB_data (or a DB_data_m / DB_data_w column chosen by sex) and passes it
 * through htmlToText. The key methods depend only on the ManseUser getters: they pair or join
 * two-digit codes, walk long if-chains of literal matches, and return a short numeric string, or
 * an empty string when nothing matches. The class keeps no fields, so the getters can be called in
 * any order, and each call opens and closes its own Cursor.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;

import com.melvivex.fortune.models.ManseUser;

/**
 * Declares no fields, so the result of every public method depends only on its ManseUser argument
 * and the rows in the tables it queries. The private compute methods never touch the database;
 * only the public getters do, each by one rawQuery call on getDatabase(). One instance can
 * therefore serve any number of users in any order.
 */
public class CalendarDataRepository extends AbstractSajuDatabase {
    /**
     * 월 코드와 년 코드 조합으로 월 구분 코드("1" ~ "12")를 구한다. 해당 없으면 빈 문자열
     */
    private String computeLunarMonthCode(ManseUser manse) {
        // Read as a two-character string. The comparisons below only match the zero-padded values
        // 01 to 12, so an unpadded 5 falls through every branch and the result stays empty. A null
        // month code throws NullPointerException at the first equals call, because the field value
        // is the receiver of equals.
        String monthCode = manse.getF_month_e();
        // The year code only matters together with the month code; no branch tests it alone. The
        // same two-digit padding rule applies, and the year is checked second in each pair, so a
        // null year code only throws once some month comparison has succeeded.
        String yearCode = manse.getF_year_e();
        // Starts empty and is overwritten by at most one branch, because the else-if chain stops
        // at the first match. It stays empty only for codes outside 01–12. The twelve branches
        // each list twelve pairs with distinct years and distinct remainders, so together they
        // cover all 144 month/year combinations.
        String returnMonthCode = "";

        // In each branch the month number plus the year number leaves the same remainder modulo
        // 12, and that remainder picks the answer: 0 gives 11, 1 gives 12, 2 gives 1, and so on up
        // to 11, which gives 10. In short, the result is ((month + year + 10) mod 12) + 1. This
        // first branch is the remainder-0 case, for example month 01 with year 11 (sum 12) or
        // month 06 with year 06 (sum 12).
        if ((monthCode.equals("01") && yearCode.equals("11")) || (monthCode.equals("12") && yearCode.equals("12"))
                || (monthCode.equals("11") && yearCode.equals("01")) || (monthCode.equals("10") && yearCode.equals("02"))
                || (monthCode.equals("09") && yearCode.equals("03")) || (monthCode.equals("08") && yearCode.equals("04"))
                || (monthCode.equals("07") && yearCode.equals("05")) || (monthCode.equals("06") && yearCode.equals("06"))
                || (monthCode.equals("05") && yearCode.equals("07")) || (monthCode.equals("04") && yearCode.equals("08"))
                || (monthCode.equals("03") && yearCode.equals("09")) || (monthCode.equals("02") && yearCode.equals("10"))) {
            // Remainder 0. Worked example: month 04 with year 08 sums to 12, 12 mod 12 is 0, and
            // ((12 + 10) mod 12) + 1 = 11. This branch matches, and getLunarMonthText sends 11 to
            // S046.
            returnMonthCode = "11";

        } else if ((monthCode.equals("02") && yearCode.equals("11")) || (monthCode.equals("01") && yearCode.equals("12"))
                || (monthCode.equals("12") && yearCode.equals("01")) || (monthCode.equals("11") && yearCode.equals("02"))
                || (monthCode.equals("10") && yearCode.equals("03")) || (monthCode.equals("09") && yearCode.equals("04"))
                || (monthCode.equals("08") && yearCode.equals("05")) || (monthCode.equals("07") && yearCode.equals("06"))
                || (monthCode.equals("06") && yearCode.equals("07")) || (monthCode.equals("05") && yearCode.equals("08"))
                || (monthCode.equals("04") && yearCode.equals("09")) || (monthCode.equals("03") && yearCode.equals("10"))) {
            // Remainder 1. Worked example: month 05 with year 08 sums to 13, which leaves 1 modulo
            // 12, and the formula gives ((13 + 10) mod 12) + 1 = 12. The pair (05, 08) is listed
            // in this branch.
            returnMonthCode = "12";

        } else if ((monthCode.equals("03") && yearCode.equals("11")) || (monthCode.equals("02") && yearCode.equals("12"))
                || (monthCode.equals("01") && yearCode.equals("01")) || (monthCode.equals("12") && yearCode.equals("02"))
                || (monthCode.equals("11") && yearCode.equals("03")) || (monthCode.equals("10") && yearCode.equals("04"))
                || (monthCode.equals("09") && yearCode.equals("05")) || (monthCode.equals("08") && yearCode.equals("06"))
                || (monthCode.equals("07") && yearCode.equals("07")) || (monthCode.equals("06") && yearCode.equals("08"))
                || (monthCode.equals("05") && yearCode.equals("09")) || (monthCode.equals("04") && yearCode.equals("10"))) {
            // Remainder 2. Example: month 01 with year 01 sums to 2, so the result is 1. Note that
            // the value is unpadded. computeCycleCode returns 01 for the same pair in its first
            // stage.
            returnMonthCode = "1";

        } else if ((monthCode.equals("04") && yearCode.equals("11")) || (monthCode.equals("03") && yearCode.equals("12"))
                || (monthCode.equals("02") && yearCode.equals("01")) || (monthCode.equals("01") && yearCode.equals("02"))
                || (monthCode.equals("12") && yearCode.equals("03")) || (monthCode.equals("11") && yearCode.equals("04"))
                || (monthCode.equals("10") && yearCode.equals("05")) || (monthCode.equals("09") && yearCode.equals("06"))
                || (monthCode.equals("08") && yearCode.equals("07")) || (monthCode.equals("07") && yearCode.equals("08"))
                || (monthCode.equals("06") && yearCode.equals("09")) || (monthCode.equals("05") && yearCode.equals("10"))) {
            // Remainder 3. Example: month 12 with year 03 sums to 15, 15 mod 12 is 3, and the
            // formula gives ((15 + 10) mod 12) + 1 = 2.
            returnMonthCode = "2";

        } else if ((monthCode.equals("05") && yearCode.equals("11")) || (monthCode.equals("04") && yearCode.equals("12"))
                || (monthCode.equals("03") && yearCode.equals("01")) || (monthCode.equals("02") && yearCode.equals("02"))
                || (monthCode.equals("01") && yearCode.equals("03")) || (monthCode.equals("12") && yearCode.equals("04"))
                || (monthCode.equals("11") && yearCode.equals("05")) || (monthCode.equals("10") && yearCode.equals("06"))
                || (monthCode.equals("09") && yearCode.equals("07")) || (monthCode.equals("08") && yearCode.equals("08"))
                || (monthCode.equals("07") && yearCode.equals("09")) || (monthCode.equals("06") && yearCode.equals("10"))) {
            // Remainder 4. Example: month 08 with year 08 sums to 16, which leaves 4, so the
            // result is 3.
            returnMonthCode = "3";

        } else if ((monthCode.equals("06") && yearCode.equals("11")) || (monthCode.equals("05") && yearCode.equals("12"))
                || (monthCode.equals("04") && yearCode.equals("01")) || (monthCode.equals("03") && yearCode.equals("02"))
                || (monthCode.equals("02") && yearCode.equals("03")) || (monthCode.equals("01") && yearCode.equals("04"))
                || (monthCode.equals("12") && yearCode.equals("05")) || (monthCode.equals("11") && yearCode.equals("06"))
                || (monthCode.equals("10") && yearCode.equals("07")) || (monthCode.equals("09") && yearCode.equals("08"))
                || (monthCode.equals("08") && yearCode.equals("09")) || (monthCode.equals("07") && yearCode.equals("10"))) {
            // Remainder 5. Example: month 10 with year 07 sums to 17, which leaves 5, so the
            // result is 4.
            returnMonthCode = "4";

        } else if ((monthCode.equals("07") && yearCode.equals("11")) || (monthCode.equals("06") && yearCode.equals("12"))
                || (monthCode.equals("05") && yearCode.equals("01")) || (monthCode.equals("04") && yearCode.equals("02"))
                || (monthCode.equals("03") && yearCode.equals("03")) || (monthCode.equals("02") && yearCode.equals("04"))
                || (monthCode.equals("01") && yearCode.equals("05")) || (monthCode.equals("12") && yearCode.equals("06"))
                || (monthCode.equals("11") && yearCode.equals("07")) || (monthCode.equals("10") && yearCode.equals("08"))
                || (monthCode.equals("09") && yearCode.equals("09")) || (monthCode.equals("08") && yearCode.equals("10"))) {
            // Remainder 6. Example: month 03 with year 03 sums to 6. With no wrap needed, ((6 +
            // 10) mod 12) + 1 = 5.
            returnMonthCode = "5";

        } else if ((monthCode.equals("08") && yearCode.equals("11")) || (monthCode.equals("07") && yearCode.equals("12"))
                || (monthCode.equals("06") && yearCode.equals("01")) || (monthCode.equals("05") && yearCode.equals("02"))
                || (monthCode.equals("04") && yearCode.equals("03")) || (monthCode.equals("03") && yearCode.equals("04"))
                || (monthCode.equals("02") && yearCode.equals("05")) || (monthCode.equals("01") && yearCode.equals("06"))
                || (monthCode.equals("12") && yearCode.equals("07")) || (monthCode.equals("11") && yearCode.equals("08"))
                || (monthCode.equals("10") && yearCode.equals("09")) || (monthCode.equals("09") && yearCode.equals("10"))) {
            // Remainder 7. Example: month 01 with year 06 sums to 7, so the result is 6.
            returnMonthCode = "6";

        } else if ((monthCode.equals("09") && yearCode.equals("11")) || (monthCode.equals("08") && yearCode.equals("12"))
                || (monthCode.equals("07") && yearCode.equals("01")) || (monthCode.equals("06") && yearCode.equals("02"))
                || (monthCode.equals("05") && yearCode.equals("03")) || (monthCode.equals("04") && yearCode.equals("04"))
                || (monthCode.equals("03") && yearCode.equals("05")) || (monthCode.equals("02") && yearCode.equals("06"))
                || (monthCode.equals("01") && yearCode.equals("07")) || (monthCode.equals("12") && yearCode.equals("08"))
                || (monthCode.equals("11") && yearCode.equals("09")) || (monthCode.equals("10") && yearCode.equals("10"))) {
            // Remainder 8. Example: month 10 with year 10 sums to 20, which leaves 8, so the
            // result is 7.
            returnMonthCode = "7";

        } else if ((monthCode.equals("10") && yearCode.equals("11")) || (monthCode.equals("09") && yearCode.equals("12"))
                || (monthCode.equals("08") && yearCode.equals("01")) || (monthCode.equals("07") && yearCode.equals("02"))
                || (monthCode.equals("06") && yearCode.equals("03")) || (monthCode.equals("05") && yearCode.equals("04"))
                || (monthCode.equals("04") && yearCode.equals("05")) || (monthCode.equals("03") && yearCode.equals("06"))
                || (monthCode.equals("02") && yearCode.equals("07")) || (monthCode.equals("01") && yearCode.equals("08"))
                || (monthCode.equals("12") && yearCode.equals("09")) || (monthCode.equals("11") && yearCode.equals("10"))) {
            // Remainder 9. Example: month 12 with year 09 sums to 21, which leaves 9, so the
            // result is 8.
            returnMonthCode = "8";

        } else if ((monthCode.equals("11") && yearCode.equals("11")) || (monthCode.equals("10") && yearCode.equals("12"))
                || (monthCode.equals("09") && yearCode.equals("01")) || (monthCode.equals("08") && yearCode.equals("02"))
                || (monthCode.equals("07") && yearCode.equals("03")) || (monthCode.equals("06") && yearCode.equals("04"))
                || (monthCode.equals("05") && yearCode.equals("05")) || (monthCode.equals("04") && yearCode.equals("06"))
                || (monthCode.equals("03") && yearCode.equals("07")) || (monthCode.equals("02") && yearCode.equals("08"))
                || (monthCode.equals("01") && yearCode.equals("09")) || (monthCode.equals("12") && yearCode.equals("10"))) {
            // Remainder 10. Example: month 05 with year 05 sums to 10, so the result is 9.
            returnMonthCode = "9";

        } else if ((monthCode.equals("12") && yearCode.equals("11")) || (monthCode.equals("11") && yearCode.equals("12"))
                || (monthCode.equals("10") && yearCode.equals("01")) || (monthCode.equals("09") && yearCode.equals("02"))
                || (monthCode.equals("08") && yearCode.equals("03")) || (monthCode.equals("07") && yearCode.equals("04"))
                || (monthCode.equals("06") && yearCode.equals("05")) || (monthCode.equals("05") && yearCode.equals("06"))
                || (monthCode.equals("04") && yearCode.equals("07")) || (monthCode.equals("03") && yearCode.equals("08"))
                || (monthCode.equals("02") && yearCode.equals("09")) || (monthCode.equals("01") && yearCode.equals("10"))) {
            // Remainder 11, the last case. Example: month 01 with year 10 sums to 11, and ((11 +
            // 10) mod 12) + 1 = 10. With this branch every remainder from 0 to 11 has its own
            // result.
            returnMonthCode = "10";
        }

        // Values 1 to 9 come back without a leading zero, and 10 to 12 as two digits.
        // getLunarMonthText puts this string verbatim into its DB_express comparison, so the S046
        // keys must be written in the same unpadded form to be found.
        return returnMonthCode;
    }

    /**
     * 두 자리 월 구분 코드와 음력 일자 조합으로 코드("1" ~ "12")를 구한다. 해당 없으면 빈 문자열
     */
    private String computeCycleCode(ManseUser manse) {
        // The same month/year pairing as computeLunarMonthCode. Both codes must be zero-padded
        // two-character strings for any first-stage branch to match, and a null month code throws
        // at the first equals call.
        String monthCode = manse.getF_month_e();
        // Like the month code, the year code only takes part in pairs. It feeds the first stage
        // alone, while the lunar day read later feeds the second stage.
        String yearCode = manse.getF_year_e();
        // Holds the first-stage result and then serves as an input to the second stage, which
        // compares it with the zero-padded strings 01 to 12. The second stage is a single if-else
        // chain that reads this value in its conditions before any branch assigns a new one, so
        // the reuse is sound.
        String returnMonthCode = "";

        // First stage: the same twelve pair lists and the same remainder rule as
        // computeLunarMonthCode, ((month + year + 10) mod 12) + 1. Here, however, results 1 to 9
        // get a leading zero so the second stage can compare two-digit strings. Example: month 03
        // with year 11 sums to 14, leaves 2, and yields 01 in the third branch.
        if ((monthCode.equals("01") && yearCode.equals("11")) || (monthCode.equals("12") && yearCode.equals("12"))
                || (monthCode.equals("11") && yearCode.equals("01")) || (monthCode.equals("10") && yearCode.equals("02"))
                || (monthCode.equals("09") && yearCode.equals("03")) || (monthCode.equals("08") && yearCode.equals("04"))
                || (monthCode.equals("07") && yearCode.equals("05")) || (monthCode.equals("06") && yearCode.equals("06"))
                || (monthCode.equals("05") && yearCode.equals("07")) || (monthCode.equals("04") && yearCode.equals("08"))
                || (monthCode.equals("03") && yearCode.equals("09")) || (monthCode.equals("02") && yearCode.equals("10"))) {
            // Remainder 0 gives 11, which already has two digits, so it equals the unpadded form.
            // Example: month 07 with year 05 sums to 12.
            returnMonthCode = "11";

        } else if ((monthCode.equals("02") && yearCode.equals("11")) || (monthCode.equals("01") && yearCode.equals("12"))
                || (monthCode.equals("12") && yearCode.equals("01")) || (monthCode.equals("11") && yearCode.equals("02"))
                || (monthCode.equals("10") && yearCode.equals("03")) || (monthCode.equals("09") && yearCode.equals("04"))
                || (monthCode.equals("08") && yearCode.equals("05")) || (monthCode.equals("07") && yearCode.equals("06"))
                || (monthCode.equals("06") && yearCode.equals("07")) || (monthCode.equals("05") && yearCode.equals("08"))
                || (monthCode.equals("04") && yearCode.equals("09")) || (monthCode.equals("03") && yearCode.equals("10"))) {
            // Remainder 1 gives 12. Example: month 06 with year 07 sums to 13.
            returnMonthCode = "12";

        } else if ((monthCode.equals("03") && yearCode.equals("11")) || (monthCode.equals("02") && yearCode.equals("12"))
                || (monthCode.equals("01") && yearCode.equals("01")) || (monthCode.equals("12") && yearCode.equals("02"))
                || (monthCode.equals("11") && yearCode.equals("03")) || (monthCode.equals("10") && yearCode.equals("04"))
                || (monthCode.equals("09") && yearCode.equals("05")) || (monthCode.equals("08") && yearCode.equals("06"))
                || (monthCode.equals("07") && yearCode.equals("07")) || (monthCode.equals("06") && yearCode.equals("08"))
                || (monthCode.equals("05") && yearCode.equals("09")) || (monthCode.equals("04") && yearCode.equals("10"))) {
            // Remainder 2 gives 01 with its leading zero. This is the first value whose form
            // differs from what computeLunarMonthCode returns for the same pair. Example: month 07
            // with year 07 sums to 14.
            returnMonthCode = "01";

        } else if ((monthCode.equals("04") && yearCode.equals("11")) || (monthCode.equals("03") && yearCode.equals("12"))
                || (monthCode.equals("02") && yearCode.equals("01")) || (monthCode.equals("01") && yearCode.equals("02"))
                || (monthCode.equals("12") && yearCode.equals("03")) || (monthCode.equals("11") && yearCode.equals("04"))
                || (monthCode.equals("10") && yearCode.equals("05")) || (monthCode.equals("09") && yearCode.equals("06"))
                || (monthCode.equals("08") && yearCode.equals("07")) || (monthCode.equals("07") && yearCode.equals("08"))
                || (monthCode.equals("06") && yearCode.equals("09")) || (monthCode.equals("05") && yearCode.equals("10"))) {
            // Remainder 3 gives 02. Example: month 09 with year 06 sums to 15.
            returnMonthCode = "02";

        } else if ((monthCode.equals("05") && yearCode.equals("11")) || (monthCode.equals("04") && yearCode.equals("12"))
                || (monthCode.equals("03") && yearCode.equals("01")) || (monthCode.equals("02") && yearCode.equals("02"))
                || (monthCode.equals("01") && yearCode.equals("03")) || (monthCode.equals("12") && yearCode.equals("04"))
                || (monthCode.equals("11") && yearCode.equals("05")) || (monthCode.equals("10") && yearCode.equals("06"))
                || (monthCode.equals("09") && yearCode.equals("07")) || (monthCode.equals("08") && yearCode.equals("08"))
                || (monthCode.equals("07") && yearCode.equals("09")) || (monthCode.equals("06") && yearCode.equals("10"))) {
            // Remainder 4 gives 03. Example: month 11 with year 05 sums to 16.
            returnMonthCode = "03";

        } else if ((monthCode.equals("06") && yearCode.equals("11")) || (monthCode.equals("05") && yearCode.equals("12"))
                || (monthCode.equals("04") && yearCode.equals("01")) || (monthCode.equals("03") && yearCode.equals("02"))
                || (monthCode.equals("02") && yearCode.equals("03")) || (monthCode.equals("01") && yearCode.equals("04"))
                || (monthCode.equals("12") && yearCode.equals("05")) || (monthCode.equals("11") && yearCode.equals("06"))
                || (monthCode.equals("10") && yearCode.equals("07")) || (monthCode.equals("09") && yearCode.equals("08"))
                || (monthCode.equals("08") && yearCode.equals("09")) || (monthCode.equals("07") && yearCode.equals("10"))) {
            // Remainder 5 gives 04. Example: month 04 with year 01 sums to 5.
            returnMonthCode = "04";

        } else if ((monthCode.equals("07") && yearCode.equals("11")) || (monthCode.equals("06") && yearCode.equals("12"))
                || (monthCode.equals("05") && yearCode.equals("01")) || (monthCode.equals("04") && yearCode.equals("02"))
                || (monthCode.equals("03") && yearCode.equals("03")) || (monthCode.equals("02") && yearCode.equals("04"))
                || (monthCode.equals("01") && yearCode.equals("05")) || (monthCode.equals("12") && yearCode.equals("06"))
                || (monthCode.equals("11") && yearCode.equals("07")) || (monthCode.equals("10") && yearCode.equals("08"))
                || (monthCode.equals("09") && yearCode.equals("09")) || (monthCode.equals("08") && yearCode.equals("10"))) {
            // Remainder 6 gives 05. Example: month 12 with year 06 sums to 18, which leaves 6.
            returnMonthCode = "05";

        } else if ((monthCode.equals("08") && yearCode.equals("11")) || (monthCode.equals("07") && yearCode.equals("12"))
                || (monthCode.equals("06") && yearCode.equals("01")) || (monthCode.equals("05") && yearCode.equals("02"))
                || (monthCode.equals("04") && yearCode.equals("03")) || (monthCode.equals("03") && yearCode.equals("04"))
                || (monthCode.equals("02") && yearCode.equals("05")) || (monthCode.equals("01") && yearCode.equals("06"))
                || (monthCode.equals("12") && yearCode.equals("07")) || (monthCode.equals("11") && yearCode.equals("08"))
                || (monthCode.equals("10") && yearCode.equals("09")) || (monthCode.equals("09") && yearCode.equals("10"))) {
            // Remainder 7 gives 06. Example: month 02 with year 05 sums to 7.
            returnMonthCode = "06";

        } else if ((monthCode.equals("09") && yearCode.equals("11")) || (monthCode.equals("08") && yearCode.equals("12"))
                || (monthCode.equals("07") && yearCode.equals("01")) || (monthCode.equals("06") && yearCode.equals("02"))
                || (monthCode.equals("05") && yearCode.equals("03")) || (monthCode.equals("04") && yearCode.equals("04"))
                || (monthCode.equals("03") && yearCode.equals("05")) || (monthCode.equals("02") && yearCode.equals("06"))
                || (monthCode.equals("01") && yearCode.equals("07")) || (monthCode.equals("12") && yearCode.equals("08"))
                || (monthCode.equals("11") && yearCode.equals("09")) || (monthCode.equals("10") && yearCode.equals("10"))) {
            // Remainder 8 gives 07. Example: month 04 with year 04 sums to 8.
            returnMonthCode = "07";

        } else if ((monthCode.equals("10") && yearCode.equals("11")) || (monthCode.equals("09") && yearCode.equals("12"))
                || (monthCode.equals("08") && yearCode.equals("01")) || (monthCode.equals("07") && yearCode.equals("02"))
                || (monthCode.equals("06") && yearCode.equals("03")) || (monthCode.equals("05") && yearCode.equals("04"))
                || (monthCode.equals("04") && yearCode.equals("05")) || (monthCode.equals("03") && yearCode.equals("06"))
                || (monthCode.equals("02") && yearCode.equals("07")) || (monthCode.equals("01") && yearCode.equals("08"))
                || (monthCode.equals("12") && yearCode.equals("09")) || (monthCode.equals("11") && yearCode.equals("10"))) {
            // Remainder 9 gives 08. Example: month 06 with year 03 sums to 9.
            returnMonthCode = "08";

        } else if ((monthCode.equals("11") && yearCode.equals("11")) || (monthCode.equals("10") && yearCode.equals("12"))
                || (monthCode.equals("09") && yearCode.equals("01")) || (monthCode.equals("08") && yearCode.equals("02"))
                || (monthCode.equals("07") && yearCode.equals("03")) || (monthCode.equals("06") && yearCode.equals("04"))
                || (monthCode.equals("05") && yearCode.equals("05")) || (monthCode.equals("04") && yearCode.equals("06"))
                || (monthCode.equals("03") && yearCode.equals("07")) || (monthCode.equals("02") && yearCode.equals("08"))
                || (monthCode.equals("01") && yearCode.equals("09")) || (monthCode.equals("12") && yearCode.equals("10"))) {
            // Remainder 10 gives 09. Example: month 11 with year 11 sums to 22, which leaves 10.
            returnMonthCode = "09";

        } else if ((monthCode.equals("12") && yearCode.equals("11")) || (monthCode.equals("11") && yearCode.equals("12"))
                || (monthCode.equals("10") && yearCode.equals("01")) || (monthCode.equals("09") && yearCode.equals("02"))
                || (monthCode.equals("08") && yearCode.equals("03")) || (monthCode.equals("07") && yearCode.equals("04"))
                || (monthCode.equals("06") && yearCode.equals("05")) || (monthCode.equals("05") && yearCode.equals("06"))
                || (monthCode.equals("04") && yearCode.equals("07")) || (monthCode.equals("03") && yearCode.equals("08"))
                || (monthCode.equals("02") && yearCode.equals("09")) || (monthCode.equals("01") && yearCode.equals("10"))) {
            // Remainder 11 gives 10. Example: month 12 with year 11 sums to 23, which leaves 11.
            // If no branch matched, the variable is still empty, and no second-stage branch can
            // match later.
            returnMonthCode = "10";
        }

        // The lunar date is split by position: characters 0–3, then 4–5, then 6 onward. A null
        // lunar date throws NullPointerException inside splitDateString. A date shorter than six
        // characters throws StringIndexOutOfBoundsException, so this getter can fail even when the
        // month and year codes are valid.
        String[] dateArray = splitDateString(manse.getF_lunardate());
        // Everything from index 6 to the end becomes the day code. It therefore matches only when
        // the date has exactly eight characters and a zero-padded day such as 07. A trailing
        // suffix, or a single-digit day, makes every comparison below fail.
        String lunarDayCode = dateArray[2];
        // Second stage: in each branch, the day plus the first-stage number leaves the same
        // remainder modulo 12. The result is ((day + code − 2) mod 12) + 1. The days in a group
        // differ by 12 (01, 13, 25), so they share a remainder, and the groups together cover 01
        // to 31. This branch is remainder 2: for example day 25 with code 01, or day 14 with code
        // 12.
        if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("12"))) {
            // Remainder 2 gives 1. Traced from the start: month 05 with year 08 gives first-stage
            // 12, then lunar day 14 adds up to 26, which leaves 2, so the cycle code is 1.
            returnMonthCode = "1";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("01"))) {
            // Remainder 3 gives 2. Examples: day 01 with code 02 sums to 3, and day 26 with code
            // 01 sums to 27, which also leaves 3.
            returnMonthCode = "2";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("02"))) {
            // Remainder 4 gives 3. Example: day 20 with code 08 sums to 28, which leaves 4.
            returnMonthCode = "3";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("03"))) {
            // Remainder 5 gives 4. Example: day 31 with code 10 sums to 41, which leaves 5. Day 31
            // sits in the 07/19/31 group, so it behaves like day 07.
            returnMonthCode = "4";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("04"))) {
            // Remainder 6 gives 5. Example: day 09 with code 09 sums to 18, which leaves 6.
            returnMonthCode = "5";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("05"))) {
            // Remainder 7 gives 6. Example: day 13 with code 06 sums to 19, which leaves 7.
            returnMonthCode = "6";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("06"))) {
            // Remainder 8 gives 7. Example: day 30 with code 02 sums to 32, which leaves 8. Day 30
            // is grouped with 06 and 18.
            returnMonthCode = "7";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("07"))) {
            // Remainder 9 gives 8. Example: day 22 with code 11 sums to 33, which leaves 9.
            returnMonthCode = "8";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("08"))) {
            // Remainder 10 gives 9. Example: day 27 with code 07 sums to 34, which leaves 10.
            returnMonthCode = "9";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("09"))) {
            // Remainder 11 gives 10. Example: day 16 with code 07 sums to 23, which leaves 11.
            returnMonthCode = "10";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("11"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("10"))) {
            // Remainder 0 gives 11. Example: day 12 with code 12 sums to 24, which leaves 0.
            returnMonthCode = "11";
        } else if (((lunarDayCode.equals("01") || lunarDayCode.equals("13") || lunarDayCode.equals("25")) && returnMonthCode.equals("12"))
                || ((lunarDayCode.equals("12") || lunarDayCode.equals("24")) && returnMonthCode.equals("01"))
                || ((lunarDayCode.equals("11") || lunarDayCode.equals("23")) && returnMonthCode.equals("02"))
                || ((lunarDayCode.equals("10") || lunarDayCode.equals("22")) && returnMonthCode.equals("03"))
                || ((lunarDayCode.equals("09") || lunarDayCode.equals("21")) && returnMonthCode.equals("04"))
                || ((lunarDayCode.equals("08") || lunarDayCode.equals("20")) && returnMonthCode.equals("05"))
                || ((lunarDayCode.equals("07") || lunarDayCode.equals("19") || lunarDayCode.equals("31")) && returnMonthCode.equals("06"))
                || ((lunarDayCode.equals("06") || lunarDayCode.equals("18") || lunarDayCode.equals("30")) && returnMonthCode.equals("07"))
                || ((lunarDayCode.equals("05") || lunarDayCode.equals("17") || lunarDayCode.equals("29")) && returnMonthCode.equals("08"))
                || ((lunarDayCode.equals("04") || lunarDayCode.equals("16") || lunarDayCode.equals("28")) && returnMonthCode.equals("09"))
                || ((lunarDayCode.equals("03") || lunarDayCode.equals("15") || lunarDayCode.equals("27")) && returnMonthCode.equals("10"))
                || ((lunarDayCode.equals("02") || lunarDayCode.equals("14") || lunarDayCode.equals("26")) && returnMonthCode.equals("11"))) {
            // Remainder 1 gives 12, the last case. Example: day 29 with code 08 sums to 37, which
            // leaves 1. Together the twelve branches cover every remainder.
            returnMonthCode = "12";
        } else {
            // Reached when the first stage was empty or the day code is not one of the 31
            // two-digit values. The reset matters because the variable still holds the padded
            // first-stage code at this point. Without it, a date with an unmatched day would send
            // a first-stage value such as 05 to S047 as if it were a cycle code.
            returnMonthCode = "";
        }
        // The final value is an unpadded 1 to 12, or empty. getCycleText uses it unchanged as the
        // S047 key.
        return returnMonthCode;
    }

    /**
     * 년 간지와 월 코드 조합으로 코드("1" ~ "10")를 구한다. 해당 없으면 빈 문자열
     */
    private String computeFirstSectionCode(ManseUser manse) {
        // The key is the year letter from getF_year_h, followed by the two-digit year and month
        // codes; for example A + 11 + 03 gives A1103. If a getter returns null, string
        // concatenation inserts the text null, so the key matches nothing and the method returns
        // empty instead of throwing.
        String hanjaCodeFor1Period = manse.getF_year_h() + manse.getF_year_e() + manse.getF_month_e();
        if (hanjaCodeFor1Period.equals("A1102") || hanjaCodeFor1Period.equals("C1102") || hanjaCodeFor1Period.equals("E1101") ||
                hanjaCodeFor1Period.equals("G1102") || hanjaCodeFor1Period.equals("I1101") || hanjaCodeFor1Period.equals("B1201") ||
                hanjaCodeFor1Period.equals("D1202") || hanjaCodeFor1Period.equals("F1201") || hanjaCodeFor1Period.equals("H1202") ||
                hanjaCodeFor1Period.equals("J1202") || hanjaCodeFor1Period.equals("C0101") || hanjaCodeFor1Period.equals("E0102") ||
                hanjaCodeFor1Period.equals("G0101") || hanjaCodeFor1Period.equals("I0102") || hanjaCodeFor1Period.equals("A0102") ||
                hanjaCodeFor1Period.equals("D0202") || hanjaCodeFor1Period.equals("F0202") || hanjaCodeFor1Period.equals("H0201") ||
                hanjaCodeFor1Period.equals("J0202") || hanjaCodeFor1Period.equals("B0201") || hanjaCodeFor1Period.equals("E0301") ||
                hanjaCodeFor1Period.equals("G0302") || hanjaCodeFor1Period.equals("I0302") || hanjaCodeFor1Period.equals("A0301") ||
                hanjaCodeFor1Period.equals("C0302") || hanjaCodeFor1Period.equals("F0401") || hanjaCodeFor1Period.equals("H0402") ||
                hanjaCodeFor1Period.equals("J0401") || hanjaCodeFor1Period.equals("B0402") || hanjaCodeFor1Period.equals("D0401") ||
                hanjaCodeFor1Period.equals("G0502") || hanjaCodeFor1Period.equals("I0501") || hanjaCodeFor1Period.equals("A0502") ||
                hanjaCodeFor1Period.equals("C0501") || hanjaCodeFor1Period.equals("E0502") || hanjaCodeFor1Period.equals("H0601") ||
                hanjaCodeFor1Period.equals("J0602") || hanjaCodeFor1Period.equals("B0602") || hanjaCodeFor1Period.equals("D0601") ||
                hanjaCodeFor1Period.equals("F0602") || hanjaCodeFor1Period.equals("I0702") || hanjaCodeFor1Period.equals("A0701") ||
                hanjaCodeFor1Period.equals("C0702") || hanjaCodeFor1Period.equals("E0702") || hanjaCodeFor1Period.equals("G0701") ||
                hanjaCodeFor1Period.equals("J0802") || hanjaCodeFor1Period.equals("B0801") || hanjaCodeFor1Period.equals("D0802") ||
                hanjaCodeFor1Period.equals("F0801") || hanjaCodeFor1Period.equals("H0802") || hanjaCodeFor1Period.equals("A0901") ||
                hanjaCodeFor1Period.equals("C0902") || hanjaCodeFor1Period.equals("E0901") || hanjaCodeFor1Period.equals("G0902") ||
                hanjaCodeFor1Period.equals("I0902") || hanjaCodeFor1Period.equals("B1002") || hanjaCodeFor1Period.equals("D1001") ||
                hanjaCodeFor1Period.equals("F1002") || hanjaCodeFor1Period.equals("H1002") || hanjaCodeFor1Period.equals("J1001")) {
            // Base month b. Examples: A1102 (prefix A11 has base 02) and E1101 (prefix E11 has
            // base 01).
            return "1";
        }

        // Month b+10 folds back to result 1: month 12 for A11 (A1112), and month 11 for E11
        // (E1111). For one prefix, the blocks hold distinct months, so the order of these separate
        // if statements never changes the answer.
        if (hanjaCodeFor1Period.equals("A1112") || hanjaCodeFor1Period.equals("C1112") || hanjaCodeFor1Period.equals("E1111") ||
                hanjaCodeFor1Period.equals("G1112") || hanjaCodeFor1Period.equals("I1111") || hanjaCodeFor1Period.equals("B1211") ||
                hanjaCodeFor1Period.equals("D1212") || hanjaCodeFor1Period.equals("F1211") || hanjaCodeFor1Period.equals("H1212") ||
                hanjaCodeFor1Period.equals("J1212") || hanjaCodeFor1Period.equals("C0111") || hanjaCodeFor1Period.equals("E0112") ||
                hanjaCodeFor1Period.equals("G0111") || hanjaCodeFor1Period.equals("I0112") || hanjaCodeFor1Period.equals("A0112") ||
                hanjaCodeFor1Period.equals("D0212") || hanjaCodeFor1Period.equals("F0212") || hanjaCodeFor1Period.equals("H0211") ||
                hanjaCodeFor1Period.equals("J0212") || hanjaCodeFor1Period.equals("B0211") || hanjaCodeFor1Period.equals("E0311") ||
                hanjaCodeFor1Period.equals("G0312") || hanjaCodeFor1Period.equals("I0312") || hanjaCodeFor1Period.equals("A0311") ||
                hanjaCodeFor1Period.equals("C0312") || hanjaCodeFor1Period.equals("F0411") || hanjaCodeFor1Period.equals("H0412") ||
                hanjaCodeFor1Period.equals("J0411") || hanjaCodeFor1Period.equals("B0412") || hanjaCodeFor1Period.equals("D0411") ||
                hanjaCodeFor1Period.equals("G0512") || hanjaCodeFor1Period.equals("I0511") || hanjaCodeFor1Period.equals("A0512") ||
                hanjaCodeFor1Period.equals("C0511") || hanjaCodeFor1Period.equals("E0512") || hanjaCodeFor1Period.equals("H0611") ||
                hanjaCodeFor1Period.equals("J0612") || hanjaCodeFor1Period.equals("B0612") || hanjaCodeFor1Period.equals("D0611") ||
                hanjaCodeFor1Period.equals("F0612") || hanjaCodeFor1Period.equals("I0712") || hanjaCodeFor1Period.equals("A0711") ||
                hanjaCodeFor1Period.equals("C0712") || hanjaCodeFor1Period.equals("E0712") || hanjaCodeFor1Period.equals("G0711") ||
                hanjaCodeFor1Period.equals("J0812") || hanjaCodeFor1Period.equals("B0811") || hanjaCodeFor1Period.equals("D0812") ||
                hanjaCodeFor1Period.equals("F0811") || hanjaCodeFor1Period.equals("H0812") || hanjaCodeFor1Period.equals("A0911") ||
                hanjaCodeFor1Period.equals("C0912") || hanjaCodeFor1Period.equals("E0911") || hanjaCodeFor1Period.equals("G0912") ||
                hanjaCodeFor1Period.equals("I0912") || hanjaCodeFor1Period.equals("B1012") || hanjaCodeFor1Period.equals("D1011") ||
                hanjaCodeFor1Period.equals("F1012") || hanjaCodeFor1Period.equals("H1012") || hanjaCodeFor1Period.equals("J1011")) {
            // A second route to 1. Example: C0111; prefix C01 has base 01 (C0101), so month 11 is
            // b+10. Returning here stops the scan before any later block is tested.
            return "1";
        }

        // Month b+1 gives 2. Traced: A + 11 + 03 = A1103 misses the two blocks that return 1 and
        // matches here.
        if (hanjaCodeFor1Period.equals("A1103") || hanjaCodeFor1Period.equals("C1103") || hanjaCodeFor1Period.equals("E1102") ||
                hanjaCodeFor1Period.equals("G1103") || hanjaCodeFor1Period.equals("I1102") || hanjaCodeFor1Period.equals("B1202") ||
                hanjaCodeFor1Period.equals("D1203") || hanjaCodeFor1Period.equals("F1202") || hanjaCodeFor1Period.equals("H1203") ||
                hanjaCodeFor1Period.equals("J1203") || hanjaCodeFor1Period.equals("C0102") || hanjaCodeFor1Period.equals("E0103") ||
                hanjaCodeFor1Period.equals("G0102") || hanjaCodeFor1Period.equals("I0103") || hanjaCodeFor1Period.equals("A0103") ||
                hanjaCodeFor1Period.equals("D0203") || hanjaCodeFor1Period.equals("F0203") || hanjaCodeFor1Period.equals("H0202") ||
                hanjaCodeFor1Period.equals("J0203") || hanjaCodeFor1Period.equals("B0202") || hanjaCodeFor1Period.equals("E0302") ||
                hanjaCodeFor1Period.equals("G0303") || hanjaCodeFor1Period.equals("I0303") || hanjaCodeFor1Period.equals("A0302") ||
                hanjaCodeFor1Period.equals("C0303") || hanjaCodeFor1Period.equals("F0402") || hanjaCodeFor1Period.equals("H0403") ||
                hanjaCodeFor1Period.equals("J0402") || hanjaCodeFor1Period.equals("B0403") || hanjaCodeFor1Period.equals("D0402") ||
                hanjaCodeFor1Period.equals("G0503") || hanjaCodeFor1Period.equals("I0502") || hanjaCodeFor1Period.equals("A0503") ||
                hanjaCodeFor1Period.equals("C0502") || hanjaCodeFor1Period.equals("E0503") || hanjaCodeFor1Period.equals("H0602") ||
                hanjaCodeFor1Period.equals("J0603") || hanjaCodeFor1Period.equals("B0603") || hanjaCodeFor1Period.equals("D0602") ||
                hanjaCodeFor1Period.equals("F0603") || hanjaCodeFor1Period.equals("I0703") || hanjaCodeFor1Period.equals("A0702") ||
                hanjaCodeFor1Period.equals("C0703") || hanjaCodeFor1Period.equals("E0703") || hanjaCodeFor1Period.equals("G0702") ||
                hanjaCodeFor1Period.equals("J0803") || hanjaCodeFor1Period.equals("B0802") || hanjaCodeFor1Period.equals("D0803") ||
                hanjaCodeFor1Period.equals("F0802") || hanjaCodeFor1Period.equals("H0803") || hanjaCodeFor1Period.equals("A0902") ||
                hanjaCodeFor1Period.equals("C0903") || hanjaCodeFor1Period.equals("E0902") || hanjaCodeFor1Period.equals("G0903") ||
                hanjaCodeFor1Period.equals("I0903") || hanjaCodeFor1Period.equals("B1003") || hanjaCodeFor1Period.equals("D1002") ||
                hanjaCodeFor1Period.equals("F1003") || hanjaCodeFor1Period.equals("H1003") || hanjaCodeFor1Period.equals("J1002")) {
            // Another case: I0103 ends here, because prefix I01 has base 02 (I0102), which makes
            // month 03 equal to b+1.
            return "2";
        }

        // Month b−1, that is b+11 modulo 12, also gives 2. For A11 this is month 01 (A1101); for
        // E11 it wraps to month 12 (E1112).
        if (hanjaCodeFor1Period.equals("A1101") || hanjaCodeFor1Period.equals("C1101") || hanjaCodeFor1Period.equals("E1112") ||
                hanjaCodeFor1Period.equals("G1101") || hanjaCodeFor1Period.equals("I1112") || hanjaCodeFor1Period.equals("B1212") ||
                hanjaCodeFor1Period.equals("D1201") || hanjaCodeFor1Period.equals("F1212") || hanjaCodeFor1Period.equals("H1201") ||
                hanjaCodeFor1Period.equals("J1201") || hanjaCodeFor1Period.equals("C0112") || hanjaCodeFor1Period.equals("E0101") ||
                hanjaCodeFor1Period.equals("G0112") || hanjaCodeFor1Period.equals("I0101") || hanjaCodeFor1Period.equals("A0101") ||
                hanjaCodeFor1Period.equals("D0201") || hanjaCodeFor1Period.equals("F0201") || hanjaCodeFor1Period.equals("H0212") ||
                hanjaCodeFor1Period.equals("J0201") || hanjaCodeFor1Period.equals("B0212") || hanjaCodeFor1Period.equals("E0312") ||
                hanjaCodeFor1Period.equals("G0301") || hanjaCodeFor1Period.equals("I0301") || hanjaCodeFor1Period.equals("A0312") ||
                hanjaCodeFor1Period.equals("C0301") || hanjaCodeFor1Period.equals("F0412") || hanjaCodeFor1Period.equals("H0401") ||
                hanjaCodeFor1Period.equals("J0412") || hanjaCodeFor1Period.equals("B0401") || hanjaCodeFor1Period.equals("D0412") ||
                hanjaCodeFor1Period.equals("G0501") || hanjaCodeFor1Period.equals("I0512") || hanjaCodeFor1Period.equals("A0501") ||
                hanjaCodeFor1Period.equals("C0512") || hanjaCodeFor1Period.equals("E0501") || hanjaCodeFor1Period.equals("H0612") ||
                hanjaCodeFor1Period.equals("J0601") || hanjaCodeFor1Period.equals("B0601") || hanjaCodeFor1Period.equals("D0612") ||
                hanjaCodeFor1Period.equals("F0601") || hanjaCodeFor1Period.equals("I0701") || hanjaCodeFor1Period.equals("A0712") ||
                hanjaCodeFor1Period.equals("C0701") || hanjaCodeFor1Period.equals("E0701") || hanjaCodeFor1Period.equals("G0712") ||
                hanjaCodeFor1Period.equals("J0801") || hanjaCodeFor1Period.equals("B0812") || hanjaCodeFor1Period.equals("D0801") ||
                hanjaCodeFor1Period.equals("F0812") || hanjaCodeFor1Period.equals("H0801") || hanjaCodeFor1Period.equals("A0912") ||
                hanjaCodeFor1Period.equals("C0901") || hanjaCodeFor1Period.equals("E0912") || hanjaCodeFor1Period.equals("G0901") ||
                hanjaCodeFor1Period.equals("I0901") || hanjaCodeFor1Period.equals("B1001") || hanjaCodeFor1Period.equals("D1012") ||
                hanjaCodeFor1Period.equals("F1001") || hanjaCodeFor1Period.equals("H1001") || hanjaCodeFor1Period.equals("J1012")) {
            // The three section methods part ways on these keys: computeSecondSectionCode returns
            // 1 for them and computeThirdSectionCode returns 12, where this method returns 2.
            return "2";
        }

        // Month b+2 gives 3. From here on, the result is just the offset plus one. Examples: A1104
        // for prefix A11 and E1103 for prefix E11.
        if (hanjaCodeFor1Period.equals("A1104") || hanjaCodeFor1Period.equals("C1104") || hanjaCodeFor1Period.equals("E1103") ||
                hanjaCodeFor1Period.equals("G1104") || hanjaCodeFor1Period.equals("I1103") || hanjaCodeFor1Period.equals("B1203") ||
                hanjaCodeFor1Period.equals("D1204") || hanjaCodeFor1Period.equals("F1203") || hanjaCodeFor1Period.equals("H1204") ||
                hanjaCodeFor1Period.equals("J1204") || hanjaCodeFor1Period.equals("C0103") || hanjaCodeFor1Period.equals("E0104") ||
                hanjaCodeFor1Period.equals("G0103") || hanjaCodeFor1Period.equals("I0104") || hanjaCodeFor1Period.equals("A0104") ||
                hanjaCodeFor1Period.equals("D0204") || hanjaCodeFor1Period.equals("F0204") || hanjaCodeFor1Period.equals("H0203") ||
                hanjaCodeFor1Period.equals("J0204") || hanjaCodeFor1Period.equals("B0203") || hanjaCodeFor1Period.equals("E0303") ||
                hanjaCodeFor1Period.equals("G0304") || hanjaCodeFor1Period.equals("I0304") || hanjaCodeFor1Period.equals("A0303") ||
                hanjaCodeFor1Period.equals("C0304") || hanjaCodeFor1Period.equals("F0403") || hanjaCodeFor1Period.equals("H0404") ||
                hanjaCodeFor1Period.equals("J0403") || hanjaCodeFor1Period.equals("B0404") || hanjaCodeFor1Period.equals("D0403") ||
                hanjaCodeFor1Period.equals("G0504") || hanjaCodeFor1Period.equals("I0503") || hanjaCodeFor1Period.equals("A0504") ||
                hanjaCodeFor1Period.equals("C0503") || hanjaCodeFor1Period.equals("E0504") || hanjaCodeFor1Period.equals("H0603") ||
                hanjaCodeFor1Period.equals("J0604") || hanjaCodeFor1Period.equals("B0604") || hanjaCodeFor1Period.equals("D0603") ||
                hanjaCodeFor1Period.equals("F0604") || hanjaCodeFor1Period.equals("I0704") || hanjaCodeFor1Period.equals("A0703") ||
                hanjaCodeFor1Period.equals("C0704") || hanjaCodeFor1Period.equals("E0704") || hanjaCodeFor1Period.equals("G0703") ||
                hanjaCodeFor1Period.equals("J0804") || hanjaCodeFor1Period.equals("B0803") || hanjaCodeFor1Period.equals("D0804") ||
                hanjaCodeFor1Period.equals("F0803") || hanjaCodeFor1Period.equals("H0804") || hanjaCodeFor1Period.equals("A0903") ||
                hanjaCodeFor1Period.equals("C0904") || hanjaCodeFor1Period.equals("E0903") || hanjaCodeFor1Period.equals("G0904") ||
                hanjaCodeFor1Period.equals("I0904") || hanjaCodeFor1Period.equals("B1004") || hanjaCodeFor1Period.equals("D1003") ||
                hanjaCodeFor1Period.equals("F1004") || hanjaCodeFor1Period.equals("H1004") || hanjaCodeFor1Period.equals("J1003")) {
            // Another case: D0403 lands here, because prefix D04 has base 01 (D0401), which makes
            // month 03 equal to b+2.
            return "3";
        }

        // Month b+3 gives 4. Example: H0405, since prefix H04 has base 02 (H0402).
        if (hanjaCodeFor1Period.equals("A1105") || hanjaCodeFor1Period.equals("C1105") || hanjaCodeFor1Period.equals("E1104") ||
                hanjaCodeFor1Period.equals("G1105") || hanjaCodeFor1Period.equals("I1104") || hanjaCodeFor1Period.equals("B1204") ||
                hanjaCodeFor1Period.equals("D1205") || hanjaCodeFor1Period.equals("F1204") || hanjaCodeFor1Period.equals("H1205") ||
                hanjaCodeFor1Period.equals("J1205") || hanjaCodeFor1Period.equals("C0104") || hanjaCodeFor1Period.equals("E0105") ||
                hanjaCodeFor1Period.equals("G0104") || hanjaCodeFor1Period.equals("I0105") || hanjaCodeFor1Period.equals("A0105") ||
                hanjaCodeFor1Period.equals("D0205") || hanjaCodeFor1Period.equals("F0205") || hanjaCodeFor1Period.equals("H0204") ||
                hanjaCodeFor1Period.equals("J0205") || hanjaCodeFor1Period.equals("B0204") || hanjaCodeFor1Period.equals("E0304") ||
                hanjaCodeFor1Period.equals("G0305") || hanjaCodeFor1Period.equals("I0305") || hanjaCodeFor1Period.equals("A0304") ||
                hanjaCodeFor1Period.equals("C0305") || hanjaCodeFor1Period.equals("F0404") || hanjaCodeFor1Period.equals("H0405") ||
                hanjaCodeFor1Period.equals("J0404") || hanjaCodeFor1Period.equals("B0405") || hanjaCodeFor1Period.equals("D0404") ||
                hanjaCodeFor1Period.equals("G0505") || hanjaCodeFor1Period.equals("I0504") || hanjaCodeFor1Period.equals("A0505") ||
                hanjaCodeFor1Period.equals("C0504") || hanjaCodeFor1Period.equals("E0505") || hanjaCodeFor1Period.equals("H0604") ||
                hanjaCodeFor1Period.equals("J0605") || hanjaCodeFor1Period.equals("B0605") || hanjaCodeFor1Period.equals("D0604") ||
                hanjaCodeFor1Period.equals("F0605") || hanjaCodeFor1Period.equals("I0705") || hanjaCodeFor1Period.equals("A0704") ||
                hanjaCodeFor1Period.equals("C0705") || hanjaCodeFor1Period.equals("E0705") || hanjaCodeFor1Period.equals("G0704") ||
                hanjaCodeFor1Period.equals("J0805") || hanjaCodeFor1Period.equals("B0804") || hanjaCodeFor1Period.equals("D0805") ||
                hanjaCodeFor1Period.equals("F0804") || hanjaCodeFor1Period.equals("H0805") || hanjaCodeFor1Period.equals("A0904") ||
                hanjaCodeFor1Period.equals("C0905") || hanjaCodeFor1Period.equals("E0904") || hanjaCodeFor1Period.equals("G0905") ||
                hanjaCodeFor1Period.equals("I0905") || hanjaCodeFor1Period.equals("B1005") || hanjaCodeFor1Period.equals("D1004") ||
                hanjaCodeFor1Period.equals("F1005") || hanjaCodeFor1Period.equals("H1005") || hanjaCodeFor1Period.equals("J1004")) {
            // A month code without its leading zero, such as 5, can never form one of these
            // five-character keys, so it never reaches this return or any other.
            return "4";
        }

        // Month b+4 gives 5. Example: G0506, since prefix G05 has base 02 (G0502).
        if (hanjaCodeFor1Period.equals("A1106") || hanjaCodeFor1Period.equals("C1106") || hanjaCodeFor1Period.equals("E1105") ||
                hanjaCodeFor1Period.equals("G1106") || hanjaCodeFor1Period.equals("I1105") || hanjaCodeFor1Period.equals("B1205") ||
                hanjaCodeFor1Period.equals("D1206") || hanjaCodeFor1Period.equals("F1205") || hanjaCodeFor1Period.equals("H1206") ||
                hanjaCodeFor1Period.equals("J1206") || hanjaCodeFor1Period.equals("C0105") || hanjaCodeFor1Period.equals("E0106") ||
                hanjaCodeFor1Period.equals("G0105") || hanjaCodeFor1Period.equals("I0106") || hanjaCodeFor1Period.equals("A0106") ||
                hanjaCodeFor1Period.equals("D0206") || hanjaCodeFor1Period.equals("F0206") || hanjaCodeFor1Period.equals("H0205") ||
                hanjaCodeFor1Period.equals("J0206") || hanjaCodeFor1Period.equals("B0205") || hanjaCodeFor1Period.equals("E0305") ||
                hanjaCodeFor1Period.equals("G0306") || hanjaCodeFor1Period.equals("I0306") || hanjaCodeFor1Period.equals("A0305") ||
                hanjaCodeFor1Period.equals("C0306") || hanjaCodeFor1Period.equals("F0405") || hanjaCodeFor1Period.equals("H0406") ||
                hanjaCodeFor1Period.equals("J0405") || hanjaCodeFor1Period.equals("B0406") || hanjaCodeFor1Period.equals("D0405") ||
                hanjaCodeFor1Period.equals("G0506") || hanjaCodeFor1Period.equals("I0505") || hanjaCodeFor1Period.equals("A0506") ||
                hanjaCodeFor1Period.equals("C0505") || hanjaCodeFor1Period.equals("E0506") || hanjaCodeFor1Period.equals("H0605") ||
                hanjaCodeFor1Period.equals("J0606") || hanjaCodeFor1Period.equals("B0606") || hanjaCodeFor1Period.equals("D0605") ||
                hanjaCodeFor1Period.equals("F0606") || hanjaCodeFor1Period.equals("I0706") || hanjaCodeFor1Period.equals("A0705") ||
                hanjaCodeFor1Period.equals("C0706") || hanjaCodeFor1Period.equals("E0706") || hanjaCodeFor1Period.equals("G0705") ||
                hanjaCodeFor1Period.equals("J0806") || hanjaCodeFor1Period.equals("B0805") || hanjaCodeFor1Period.equals("D0806") ||
                hanjaCodeFor1Period.equals("F0805") || hanjaCodeFor1Period.equals("H0806") || hanjaCodeFor1Period.equals("A0905") ||
                hanjaCodeFor1Period.equals("C0906") || hanjaCodeFor1Period.equals("E0905") || hanjaCodeFor1Period.equals("G0906") ||
                hanjaCodeFor1Period.equals("I0906") || hanjaCodeFor1Period.equals("B1006") || hanjaCodeFor1Period.equals("D1005") ||
                hanjaCodeFor1Period.equals("F1006") || hanjaCodeFor1Period.equals("H1006") || hanjaCodeFor1Period.equals("J1005")) {
            // Keys here are exactly four months past their prefix's base; E1105 is the example for
            // prefix E11.
            return "5";
        }

        // Month b+5 gives 6. Example: B1206, since prefix B12 has base 01 (B1201).
        if (hanjaCodeFor1Period.equals("A1107") || hanjaCodeFor1Period.equals("C1107") || hanjaCodeFor1Period.equals("E1106") ||
                hanjaCodeFor1Period.equals("G1107") || hanjaCodeFor1Period.equals("I1106") || hanjaCodeFor1Period.equals("B1206") ||
                hanjaCodeFor1Period.equals("D1207") || hanjaCodeFor1Period.equals("F1206") || hanjaCodeFor1Period.equals("H1207") ||
                hanjaCodeFor1Period.equals("J1207") || hanjaCodeFor1Period.equals("C0106") || hanjaCodeFor1Period.equals("E0107") ||
                hanjaCodeFor1Period.equals("G0106") || hanjaCodeFor1Period.equals("I0107") || hanjaCodeFor1Period.equals("A0107") ||
                hanjaCodeFor1Period.equals("D0207") || hanjaCodeFor1Period.equals("F0207") || hanjaCodeFor1Period.equals("H0206") ||
                hanjaCodeFor1Period.equals("J0207") || hanjaCodeFor1Period.equals("B0206") || hanjaCodeFor1Period.equals("E0306") ||
                hanjaCodeFor1Period.equals("G0307") || hanjaCodeFor1Period.equals("I0307") || hanjaCodeFor1Period.equals("A0306") ||
                hanjaCodeFor1Period.equals("C0307") || hanjaCodeFor1Period.equals("F0406") || hanjaCodeFor1Period.equals("H0407") ||
                hanjaCodeFor1Period.equals("J0406") || hanjaCodeFor1Period.equals("B0407") || hanjaCodeFor1Period.equals("D0406") ||
                hanjaCodeFor1Period.equals("G0507") || hanjaCodeFor1Period.equals("I0506") || hanjaCodeFor1Period.equals("A0507") ||
                hanjaCodeFor1Period.equals("C0506") || hanjaCodeFor1Period.equals("E0507") || hanjaCodeFor1Period.equals("H0606") ||
                hanjaCodeFor1Period.equals("J0607") || hanjaCodeFor1Period.equals("B0607") || hanjaCodeFor1Period.equals("D0606") ||
                hanjaCodeFor1Period.equals("F0607") || hanjaCodeFor1Period.equals("I0707") || hanjaCodeFor1Period.equals("A0706") ||
                hanjaCodeFor1Period.equals("C0707") || hanjaCodeFor1Period.equals("E0707") || hanjaCodeFor1Period.equals("G0706") ||
                hanjaCodeFor1Period.equals("J0807") || hanjaCodeFor1Period.equals("B0806") || hanjaCodeFor1Period.equals("D0807") ||
                hanjaCodeFor1Period.equals("F0806") || hanjaCodeFor1Period.equals("H0807") || hanjaCodeFor1Period.equals("A0906") ||
                hanjaCodeFor1Period.equals("C0907") || hanjaCodeFor1Period.equals("E0906") || hanjaCodeFor1Period.equals("G0907") ||
                hanjaCodeFor1Period.equals("I0907") || hanjaCodeFor1Period.equals("B1007") || hanjaCodeFor1Period.equals("D1006") ||
                hanjaCodeFor1Period.equals("F1007") || hanjaCodeFor1Period.equals("H1007") || hanjaCodeFor1Period.equals("J1006")) {
            // A1107 reaches this return for prefix A11, since 07 is five months past base 02.
            return "6";
        }

        // Month b+6 gives 7. Example: J0808, since prefix J08 has base 02 (J0802).
        if (hanjaCodeFor1Period.equals("A1108") || hanjaCodeFor1Period.equals("C1108") || hanjaCodeFor1Period.equals("E1107") ||
                hanjaCodeFor1Period.equals("G1108") || hanjaCodeFor1Period.equals("I1107") || hanjaCodeFor1Period.equals("B1207") ||
                hanjaCodeFor1Period.equals("D1208") || hanjaCodeFor1Period.equals("F1207") || hanjaCodeFor1Period.equals("H1208") ||
                hanjaCodeFor1Period.equals("J1208") || hanjaCodeFor1Period.equals("C0107") || hanjaCodeFor1Period.equals("E0108") ||
                hanjaCodeFor1Period.equals("G0107") || hanjaCodeFor1Period.equals("I0108") || hanjaCodeFor1Period.equals("A0108") ||
                hanjaCodeFor1Period.equals("D0208") || hanjaCodeFor1Period.equals("F0208") || hanjaCodeFor1Period.equals("H0207") ||
                hanjaCodeFor1Period.equals("J0208") || hanjaCodeFor1Period.equals("B0207") || hanjaCodeFor1Period.equals("E0307") ||
                hanjaCodeFor1Period.equals("G0308") || hanjaCodeFor1Period.equals("I0308") || hanjaCodeFor1Period.equals("A0307") ||
                hanjaCodeFor1Period.equals("C0308") || hanjaCodeFor1Period.equals("F0407") || hanjaCodeFor1Period.equals("H0408") ||
                hanjaCodeFor1Period.equals("J0407") || hanjaCodeFor1Period.equals("B0408") || hanjaCodeFor1Period.equals("D0407") ||
                hanjaCodeFor1Period.equals("G0508") || hanjaCodeFor1Period.equals("I0507") || hanjaCodeFor1Period.equals("A0508") ||
                hanjaCodeFor1Period.equals("C0507") || hanjaCodeFor1Period.equals("E0508") || hanjaCodeFor1Period.equals("H0607") ||
                hanjaCodeFor1Period.equals("J0608") || hanjaCodeFor1Period.equals("B0608") || hanjaCodeFor1Period.equals("D0607") ||
                hanjaCodeFor1Period.equals("F0608") || hanjaCodeFor1Period.equals("I0708") || hanjaCodeFor1Period.equals("A0707") ||
                hanjaCodeFor1Period.equals("C0708") || hanjaCodeFor1Period.equals("E0708") || hanjaCodeFor1Period.equals("G0707") ||
                hanjaCodeFor1Period.equals("J0808") || hanjaCodeFor1Period.equals("B0807") || hanjaCodeFor1Period.equals("D0808") ||
                hanjaCodeFor1Period.equals("F0807") || hanjaCodeFor1Period.equals("H0808") || hanjaCodeFor1Period.equals("A0907") ||
                hanjaCodeFor1Period.equals("C0908") || hanjaCodeFor1Period.equals("E0907") || hanjaCodeFor1Period.equals("G0908") ||
                hanjaCodeFor1Period.equals("I0908") || hanjaCodeFor1Period.equals("B1008") || hanjaCodeFor1Period.equals("D1007") ||
                hanjaCodeFor1Period.equals("F1008") || hanjaCodeFor1Period.equals("H1008") || hanjaCodeFor1Period.equals("J1007")) {
            // A1108 is the prefix A11 case here: six months past base 02.
            return "7";
        }

        // Month b+7 gives 8. Example: F1009, since prefix F10 has base 02 (F1002).
        if (hanjaCodeFor1Period.equals("A1109") || hanjaCodeFor1Period.equals("C1109") || hanjaCodeFor1Period.equals("E1108") ||
                hanjaCodeFor1Period.equals("G1109") || hanjaCodeFor1Period.equals("I1108") || hanjaCodeFor1Period.equals("B1208") ||
                hanjaCodeFor1Period.equals("D1209") || hanjaCodeFor1Period.equals("F1208") || hanjaCodeFor1Period.equals("H1209") ||
                hanjaCodeFor1Period.equals("J1209") || hanjaCodeFor1Period.equals("C0108") || hanjaCodeFor1Period.equals("E0109") ||
                hanjaCodeFor1Period.equals("G0108") || hanjaCodeFor1Period.equals("I0109") || hanjaCodeFor1Period.equals("A0109") ||
                hanjaCodeFor1Period.equals("D0209") || hanjaCodeFor1Period.equals("F0209") || hanjaCodeFor1Period.equals("H0208") ||
                hanjaCodeFor1Period.equals("J0209") || hanjaCodeFor1Period.equals("B0208") || hanjaCodeFor1Period.equals("E0308") ||
                hanjaCodeFor1Period.equals("G0309") || hanjaCodeFor1Period.equals("I0309") || hanjaCodeFor1Period.equals("A0308") ||
                hanjaCodeFor1Period.equals("C0309") || hanjaCodeFor1Period.equals("F0408") || hanjaCodeFor1Period.equals("H0409") ||
                hanjaCodeFor1Period.equals("J0408") || hanjaCodeFor1Period.equals("B0409") || hanjaCodeFor1Period.equals("D0408") ||
                hanjaCodeFor1Period.equals("G0509") || hanjaCodeFor1Period.equals("I0508") || hanjaCodeFor1Period.equals("A0509") ||
                hanjaCodeFor1Period.equals("C0508") || hanjaCodeFor1Period.equals("E0509") || hanjaCodeFor1Period.equals("H0608") ||
                hanjaCodeFor1Period.equals("J0609") || hanjaCodeFor1Period.equals("B0609") || hanjaCodeFor1Period.equals("D0608") ||
                hanjaCodeFor1Period.equals("F0609") || hanjaCodeFor1Period.equals("I0709") || hanjaCodeFor1Period.equals("A0708") ||
                hanjaCodeFor1Period.equals("C0709") || hanjaCodeFor1Period.equals("E0709") || hanjaCodeFor1Period.equals("G0708") ||
                hanjaCodeFor1Period.equals("J0809") || hanjaCodeFor1Period.equals("B0808") || hanjaCodeFor1Period.equals("D0809") ||
                hanjaCodeFor1Period.equals("F0808") || hanjaCodeFor1Period.equals("H0809") || hanjaCodeFor1Period.equals("A0908") ||
                hanjaCodeFor1Period.equals("C0909") || hanjaCodeFor1Period.equals("E0908") || hanjaCodeFor1Period.equals("G0909") ||
                hanjaCodeFor1Period.equals("I0909") || hanjaCodeFor1Period.equals("B1009") || hanjaCodeFor1Period.equals("D1008") ||
                hanjaCodeFor1Period.equals("F1009") || hanjaCodeFor1Period.equals("H1009") || hanjaCodeFor1Period.equals("J1008")) {
            // Prefix E11, with base 01, reaches this result at month 08 (E1108).
            return "8";
        }

        // Month b+8 gives 9. Example: C0910, since prefix C09 has base 02 (C0902).
        if (hanjaCodeFor1Period.equals("A1110") || hanjaCodeFor1Period.equals("C1110") || hanjaCodeFor1Period.equals("E1109") ||
                hanjaCodeFor1Period.equals("G1110") || hanjaCodeFor1Period.equals("I1109") || hanjaCodeFor1Period.equals("B1209") ||
                hanjaCodeFor1Period.equals("D1210") || hanjaCodeFor1Period.equals("F1209") || hanjaCodeFor1Period.equals("H1210") ||
                hanjaCodeFor1Period.equals("J1210") || hanjaCodeFor1Period.equals("C0109") || hanjaCodeFor1Period.equals("E0110") ||
                hanjaCodeFor1Period.equals("G0109") || hanjaCodeFor1Period.equals("I0110") || hanjaCodeFor1Period.equals("A0110") ||
                hanjaCodeFor1Period.equals("D0210") || hanjaCodeFor1Period.equals("F0210") || hanjaCodeFor1Period.equals("H0209") ||
                hanjaCodeFor1Period.equals("J0210") || hanjaCodeFor1Period.equals("B0209") || hanjaCodeFor1Period.equals("E0309") ||
                hanjaCodeFor1Period.equals("G0310") || hanjaCodeFor1Period.equals("I0310") || hanjaCodeFor1Period.equals("A0309") ||
                hanjaCodeFor1Period.equals("C0310") || hanjaCodeFor1Period.equals("F0409") || hanjaCodeFor1Period.equals("H0410") ||
                hanjaCodeFor1Period.equals("J0409") || hanjaCodeFor1Period.equals("B0410") || hanjaCodeFor1Period.equals("D0409") ||
                hanjaCodeFor1Period.equals("G0510") || hanjaCodeFor1Period.equals("I0509") || hanjaCodeFor1Period.equals("A0510") ||
                hanjaCodeFor1Period.equals("C0509") || hanjaCodeFor1Period.equals("E0510") || hanjaCodeFor1Period.equals("H0609") ||
                hanjaCodeFor1Period.equals("J0610") || hanjaCodeFor1Period.equals("B0610") || hanjaCodeFor1Period.equals("D0609") ||
                hanjaCodeFor1Period.equals("F0610") || hanjaCodeFor1Period.equals("I0710") || hanjaCodeFor1Period.equals("A0709") ||
                hanjaCodeFor1Period.equals("C0710") || hanjaCodeFor1Period.equals("E0710") || hanjaCodeFor1Period.equals("G0709") ||
                hanjaCodeFor1Period.equals("J0810") || hanjaCodeFor1Period.equals("B0809") || hanjaCodeFor1Period.equals("D0810") ||
                hanjaCodeFor1Period.equals("F0809") || hanjaCodeFor1Period.equals("H0810") || hanjaCodeFor1Period.equals("A0909") ||
                hanjaCodeFor1Period.equals("C0910") || hanjaCodeFor1Period.equals("E0909") || hanjaCodeFor1Period.equals("G0910") ||
                hanjaCodeFor1Period.equals("I0910") || hanjaCodeFor1Period.equals("B1010") || hanjaCodeFor1Period.equals("D1009") ||
                hanjaCodeFor1Period.equals("F1010") || hanjaCodeFor1Period.equals("H1010") || hanjaCodeFor1Period.equals("J1009")) {
            // For prefix A11, this is month 10 (A1110), eight past base 02.
            return "9";
        }

        // Month b+9 gives 10, the highest value this method returns. Example: A1111 for prefix
        // A11.
        if (hanjaCodeFor1Period.equals("A1111") || hanjaCodeFor1Period.equals("C1111") || hanjaCodeFor1Period.equals("E1110") ||
                hanjaCodeFor1Period.equals("G1111") || hanjaCodeFor1Period.equals("I1110") || hanjaCodeFor1Period.equals("B1210") ||
                hanjaCodeFor1Period.equals("D1211") || hanjaCodeFor1Period.equals("F1210") || hanjaCodeFor1Period.equals("H1211") ||
                hanjaCodeFor1Period.equals("J1211") || hanjaCodeFor1Period.equals("C0110") || hanjaCodeFor1Period.equals("E0111") ||
                hanjaCodeFor1Period.equals("G0110") || hanjaCodeFor1Period.equals("I0111") || hanjaCodeFor1Period.equals("A0111") ||
                hanjaCodeFor1Period.equals("D0211") || hanjaCodeFor1Period.equals("F0211") || hanjaCodeFor1Period.equals("H0210") ||
                hanjaCodeFor1Period.equals("J0211") || hanjaCodeFor1Period.equals("B0210") || hanjaCodeFor1Period.equals("E0310") ||
                hanjaCodeFor1Period.equals("G0311") || hanjaCodeFor1Period.equals("I0311") || hanjaCodeFor1Period.equals("A0310") ||
                hanjaCodeFor1Period.equals("C0311") || hanjaCodeFor1Period.equals("F0410") || hanjaCodeFor1Period.equals("H0411") ||
                hanjaCodeFor1Period.equals("J0410") || hanjaCodeFor1Period.equals("B0411") || hanjaCodeFor1Period.equals("D0410") ||
                hanjaCodeFor1Period.equals("G0511") || hanjaCodeFor1Period.equals("I0510") || hanjaCodeFor1Period.equals("A0511") ||
                hanjaCodeFor1Period.equals("C0510") || hanjaCodeFor1Period.equals("E0511") || hanjaCodeFor1Period.equals("H0610") ||
                hanjaCodeFor1Period.equals("J0611") || hanjaCodeFor1Period.equals("B0611") || hanjaCodeFor1Period.equals("D0610") ||
                hanjaCodeFor1Period.equals("F0611") || hanjaCodeFor1Period.equals("I0711") || hanjaCodeFor1Period.equals("A0710") ||
                hanjaCodeFor1Period.equals("C0711") || hanjaCodeFor1Period.equals("E0711") || hanjaCodeFor1Period.equals("G0710") ||
                hanjaCodeFor1Period.equals("J0811") || hanjaCodeFor1Period.equals("B0810") || hanjaCodeFor1Period.equals("D0811") ||
                hanjaCodeFor1Period.equals("F0810") || hanjaCodeFor1Period.equals("H0811") || hanjaCodeFor1Period.equals("A0910") ||
                hanjaCodeFor1Period.equals("C0911") || hanjaCodeFor1Period.equals("E0910") || hanjaCodeFor1Period.equals("G0911") ||
                hanjaCodeFor1Period.equals("I0911") || hanjaCodeFor1Period.equals("B1011") || hanjaCodeFor1Period.equals("D1010") ||
                hanjaCodeFor1Period.equals("F1011") || hanjaCodeFor1Period.equals("H1011") || hanjaCodeFor1Period.equals("J1010")) {
            // With months b to b+9 mapped to 1–10, and b+10 and b+11 folded onto 1 and 2, a
            // well-formed key with a listed prefix returns before the fallback below.
            return "10";
        }

        // Reached only by keys outside the listed set. These are: a letter paired with a year from
        // the other group (such as A12), an unpadded or out-of-range month, or a null part.
        // getFirstSectionText then queries S057 with that empty key.
        return "";
    }

    /**
     * 년 간지와 월 코드 조합으로 코드("1" ~ "10")를 구한다. 해당 없으면 빈 문자열
     */
    private String computeSecondSectionCode(ManseUser manse) {
        // Builds the same letter + year + month key as computeFirstSectionCode. Only the mapping
        // from blocks to results differs, so a change to the key format has to be repeated in each
        // method that builds the key this way.
        String hanjaCodeFor1Period = manse.getF_year_h() + manse.getF_year_e() + manse.getF_month_e();
        // Same base-month blocks as the first-section method, but here three months fold onto 1:
        // b, b+10 and b+11. Month b+k for k from 1 to 9 gives k+1. Example: A1101 returns 1 here,
        // while the first-section method returns 2 for it.
        if (hanjaCodeFor1Period.equals("A1102") || hanjaCodeFor1Period.equals("C1102") || hanjaCodeFor1Period.equals("E1101") ||
                hanjaCodeFor1Period.equals("G1102") || hanjaCodeFor1Period.equals("I1101") || hanjaCodeFor1Period.equals("B1201") ||
                hanjaCodeFor1Period.equals("D1202") || hanjaCodeFor1Period.equals("F1201") || hanjaCodeFor1Period.equals("H1202") ||
                hanjaCodeFor1Period.equals("J1202") || hanjaCodeFor1Period.equals("C0101") || hanjaCodeFor1Period.equals("E0102") ||
                hanjaCodeFor1Period.equals("G0101") || hanjaCodeFor1Period.equals("I0102") || hanjaCodeFor1Period.equals("A0102") ||
                hanjaCodeFor1Period.equals("D0202") || hanjaCodeFor1Period.equals("F0202") || hanjaCodeFor1Period.equals("H0201") ||
                hanjaCodeFor1Period.equals("J0202") || hanjaCodeFor1Period.equals("B0201") || hanjaCodeFor1Period.equals("E0301") ||
                hanjaCodeFor1Period.equals("G0302") || hanjaCodeFor1Period.equals("I0302") || hanjaCodeFor1Period.equals("A0301") ||
                hanjaCodeFor1Period.equals("C0302") || hanjaCodeFor1Period.equals("F0401") || hanjaCodeFor1Period.equals("H0402") ||
                hanjaCodeFor1Period.equals("J0401") || hanjaCodeFor1Period.equals("B0402") || hanjaCodeFor1Period.equals("D0401") ||
                hanjaCodeFor1Period.equals("G0502") || hanjaCodeFor1Period.equals("I0501") || hanjaCodeFor1Period.equals("A0502") ||
                hanjaCodeFor1Period.equals("C0501") || hanjaCodeFor1Period.equals("E0502") || hanjaCodeFor1Period.equals("H0601") ||
                hanjaCodeFor1Period.equals("J0602") || hanjaCodeFor1Period.equals("B0602") || hanjaCodeFor1Period.equals("D0601") ||
                hanjaCodeFor1Period.equals("F0602") || hanjaCodeFor1Period.equals("I0702") || hanjaCodeFor1Period.equals("A0701") ||
                hanjaCodeFor1Period.equals("C0702") || hanjaCodeFor1Period.equals("E0702") || hanjaCodeFor1Period.equals("G0701") ||
                hanjaCodeFor1Period.equals("J0802") || hanjaCodeFor1Period.equals("B0801") || hanjaCodeFor1Period.equals("D0802") ||
                hanjaCodeFor1Period.equals("F0801") || hanjaCodeFor1Period.equals("H0802") || hanjaCodeFor1Period.equals("A0901") ||
                hanjaCodeFor1Period.equals("C0902") || hanjaCodeFor1Period.equals("E0901") || hanjaCodeFor1Period.equals("G0902") ||
                hanjaCodeFor1Period.equals("I0902") || hanjaCodeFor1Period.equals("B1002") || hanjaCodeFor1Period.equals("D1001") ||
                hanjaCodeFor1Period.equals("F1002") || hanjaCodeFor1Period.equals("H1002") || hanjaCodeFor1Period.equals("J1001")) {
            // Base month. Example: J1001, since prefix J10 has base 01.
            return "1";
        }

        // Month b+10 gives 1. Example: D1011, since prefix D10 has base 01 (D1001).
        if (hanjaCodeFor1Period.equals("A1112") || hanjaCodeFor1Period.equals("C1112") || hanjaCodeFor1Period.equals("E1111") ||
                hanjaCodeFor1Period.equals("G1112") || hanjaCodeFor1Period.equals("I1111") || hanjaCodeFor1Period.equals("B1211") ||
                hanjaCodeFor1Period.equals("D1212") || hanjaCodeFor1Period.equals("F1211") || hanjaCodeFor1Period.equals("H1212") ||
                hanjaCodeFor1Period.equals("J1212") || hanjaCodeFor1Period.equals("C0111") || hanjaCodeFor1Period.equals("E0112") ||
                hanjaCodeFor1Period.equals("G0111") || hanjaCodeFor1Period.equals("I0112") || hanjaCodeFor1Period.equals("A0112") ||
                hanjaCodeFor1Period.equals("D0212") || hanjaCodeFor1Period.equals("F0212") || hanjaCodeFor1Period.equals("H0211") ||
                hanjaCodeFor1Period.equals("J0212") || hanjaCodeFor1Period.equals("B0211") || hanjaCodeFor1Period.equals("E0311") ||
                hanjaCodeFor1Period.equals("G0312") || hanjaCodeFor1Period.equals("I0312") || hanjaCodeFor1Period.equals("A0311") ||
                hanjaCodeFor1Period.equals("C0312") || hanjaCodeFor1Period.equals("F0411") || hanjaCodeFor1Period.equals("H0412") ||
                hanjaCodeFor1Period.equals("J0411") || hanjaCodeFor1Period.equals("B0412") || hanjaCodeFor1Period.equals("D0411") ||
                hanjaCodeFor1Period.equals("G0512") || hanjaCodeFor1Period.equals("I0511") || hanjaCodeFor1Period.equals("A0512") ||
                hanjaCodeFor1Period.equals("C0511") || hanjaCodeFor1Period.equals("E0512") || hanjaCodeFor1Period.equals("H0611") ||
                hanjaCodeFor1Period.equals("J0612") || hanjaCodeFor1Period.equals("B0612") || hanjaCodeFor1Period.equals("D0611") ||
                hanjaCodeFor1Period.equals("F0612") || hanjaCodeFor1Period.equals("I0712") || hanjaCodeFor1Period.equals("A0711") ||
                hanjaCodeFor1Period.equals("C0712") || hanjaCodeFor1Period.equals("E0712") || hanjaCodeFor1Period.equals("G0711") ||
                hanjaCodeFor1Period.equals("J0812") || hanjaCodeFor1Period.equals("B0811") || hanjaCodeFor1Period.equals("D0812") ||
                hanjaCodeFor1Period.equals("F0811") || hanjaCodeFor1Period.equals("H0812") || hanjaCodeFor1Period.equals("A0911") ||
                hanjaCodeFor1Period.equals("C0912") || hanjaCodeFor1Period.equals("E0911") || hanjaCodeFor1Period.equals("G0912") ||
                hanjaCodeFor1Period.equals("I0912") || hanjaCodeFor1Period.equals("B1012") || hanjaCodeFor1Period.equals("D1011") ||
                hanjaCodeFor1Period.equals("F1012") || hanjaCodeFor1Period.equals("H1012") || hanjaCodeFor1Period.equals("J1011")) {
            // The second of the three blocks that end in 1; A1112 and E1111 are the A11 and E11
            // members.
            return "1";
        }

        // Month b+11, the month just before the base, also gives 1 here. Traced: prefix A11 with
        // month 01 builds A1101, which misses the first two blocks and returns 1 from this one.
        if (hanjaCodeFor1Period.equals("A1101") || hanjaCodeFor1Period.equals("C1101") || hanjaCodeFor1Period.equals("E1112") ||
                hanjaCodeFor1Period.equals("G1101") || hanjaCodeFor1Period.equals("I1112") || hanjaCodeFor1Period.equals("B1212") ||
                hanjaCodeFor1Period.equals("D1201") || hanjaCodeFor1Period.equals("F1212") || hanjaCodeFor1Period.equals("H1201") ||
                hanjaCodeFor1Period.equals("J1201") || hanjaCodeFor1Period.equals("C0112") || hanjaCodeFor1Period.equals("E0101") ||
                hanjaCodeFor1Period.equals("G0112") || hanjaCodeFor1Period.equals("I0101") || hanjaCodeFor1Period.equals("A0101") ||
                hanjaCodeFor1Period.equals("D0201") || hanjaCodeFor1Period.equals("F0201") || hanjaCodeFor1Period.equals("H0212") ||
                hanjaCodeFor1Period.equals("J0201") || hanjaCodeFor1Period.equals("B0212") || hanjaCodeFor1Period.equals("E0312") ||
                hanjaCodeFor1Period.equals("G0301") || hanjaCodeFor1Period.equals("I0301") || hanjaCodeFor1Period.equals("A0312") ||
                hanjaCodeFor1Period.equals("C0301") || hanjaCodeFor1Period.equals("F0412") || hanjaCodeFor1Period.equals("H0401") ||
                hanjaCodeFor1Period.equals("J0412") || hanjaCodeFor1Period.equals("B0401") || hanjaCodeFor1Period.equals("D0412") ||
                hanjaCodeFor1Period.equals("G0501") || hanjaCodeFor1Period.equals("I0512") || hanjaCodeFor1Period.equals("A0501") ||
                hanjaCodeFor1Period.equals("C0512") || hanjaCodeFor1Period.equals("E0501") || hanjaCodeFor1Period.equals("H0612") ||
                hanjaCodeFor1Period.equals("J0601") || hanjaCodeFor1Period.equals("B0601") || hanjaCodeFor1Period.equals("D0612") ||
                hanjaCodeFor1Period.equals("F0601") || hanjaCodeFor1Period.equals("I0701") || hanjaCodeFor1Period.equals("A0712") ||
                hanjaCodeFor1Period.equals("C0701") || hanjaCodeFor1Period.equals("E0701") || hanjaCodeFor1Period.equals("G0712") ||
                hanjaCodeFor1Period.equals("J0801") || hanjaCodeFor1Period.equals("B0812") || hanjaCodeFor1Period.equals("D0801") ||
                hanjaCodeFor1Period.equals("F0812") || hanjaCodeFor1Period.equals("H0801") || hanjaCodeFor1Period.equals("A0912") ||
                hanjaCodeFor1Period.equals("C0901") || hanjaCodeFor1Period.equals("E0912") || hanjaCodeFor1Period.equals("G0901") ||
                hanjaCodeFor1Period.equals("I0901") || hanjaCodeFor1Period.equals("B1001") || hanjaCodeFor1Period.equals("D1012") ||
                hanjaCodeFor1Period.equals("F1001") || hanjaCodeFor1Period.equals("H1001") || hanjaCodeFor1Period.equals("J1012")) {
            // After this return, the remaining blocks form a straight offset scale. For b+1 to b+9
            // their results match the first-section method's exactly.
            return "1";
        }

        // Month b+1 gives 2. Example: E1102 for prefix E11, whose base is 01.
        if (hanjaCodeFor1Period.equals("A1103") || hanjaCodeFor1Period.equals("C1103") || hanjaCodeFor1Period.equals("E1102") ||
                hanjaCodeFor1Period.equals("G1103") || hanjaCodeFor1Period.equals("I1102") || hanjaCodeFor1Period.equals("B1202") ||
                hanjaCodeFor1Period.equals("D1203") || hanjaCodeFor1Period.equals("F1202") || hanjaCodeFor1Period.equals("H1203") ||
                hanjaCodeFor1Period.equals("J1203") || hanjaCodeFor1Period.equals("C0102") || hanjaCodeFor1Period.equals("E0103") ||
                hanjaCodeFor1Period.equals("G0102") || hanjaCodeFor1Period.equals("I0103") || hanjaCodeFor1Period.equals("A0103") ||
                hanjaCodeFor1Period.equals("D0203") || hanjaCodeFor1Period.equals("F0203") || hanjaCodeFor1Period.equals("H0202") ||
                hanjaCodeFor1Period.equals("J0203") || hanjaCodeFor1Period.equals("B0202") || hanjaCodeFor1Period.equals("E0302") ||
                hanjaCodeFor1Period.equals("G0303") || hanjaCodeFor1Period.equals("I0303") || hanjaCodeFor1Period.equals("A0302") ||
                hanjaCodeFor1Period.equals("C0303") || hanjaCodeFor1Period.equals("F0402") || hanjaCodeFor1Period.equals("H0403") ||
                hanjaCodeFor1Period.equals("J0402") || hanjaCodeFor1Period.equals("B0403") || hanjaCodeFor1Period.equals("D0402") ||
                hanjaCodeFor1Period.equals("G0503") || hanjaCodeFor1Period.equals("I0502") || hanjaCodeFor1Period.equals("A0503") ||
                hanjaCodeFor1Period.equals("C0502") || hanjaCodeFor1Period.equals("E0503") || hanjaCodeFor1Period.equals("H0602") ||
                hanjaCodeFor1Period.equals("J0603") || hanjaCodeFor1Period.equals("B0603") || hanjaCodeFor1Period.equals("D0602") ||
                hanjaCodeFor1Period.equals("F0603") || hanjaCodeFor1Period.equals("I0703") || hanjaCodeFor1Period.equals("A0702") ||
                hanjaCodeFor1Period.equals("C0703") || hanjaCodeFor1Period.equals("E0703") || hanjaCodeFor1Period.equals("G0702") ||
                hanjaCodeFor1Period.equals("J0803") || hanjaCodeFor1Period.equals("B0802") || hanjaCodeFor1Period.equals("D0803") ||
                hanjaCodeFor1Period.equals("F0802") || hanjaCodeFor1Period.equals("H0803") || hanjaCodeFor1Period.equals("A0902") ||
                hanjaCodeFor1Period.equals("C0903") || hanjaCodeFor1Period.equals("E0902") || hanjaCodeFor1Period.equals("G0903") ||
                hanjaCodeFor1Period.equals("I0903") || hanjaCodeFor1Period.equals("B1003") || hanjaCodeFor1Period.equals("D1002") ||
                hanjaCodeFor1Period.equals("F1003") || hanjaCodeFor1Period.equals("H1003") || hanjaCodeFor1Period.equals("J1002")) {
            // For prefix A11 this is month 03, the same key that gives 2 in the first-section
            // method.
            return "2";
        }

        // Month b+2 gives 3. Example: I0304, since prefix I03 has base 02 (I0302).
        if (hanjaCodeFor1Period.equals("A1104") || hanjaCodeFor1Period.equals("C1104") || hanjaCodeFor1Period.equals("E1103") ||
                hanjaCodeFor1Period.equals("G1104") || hanjaCodeFor1Period.equals("I1103") || hanjaCodeFor1Period.equals("B1203") ||
                hanjaCodeFor1Period.equals("D1204") || hanjaCodeFor1Period.equals("F1203") || hanjaCodeFor1Period.equals("H1204") ||
                hanjaCodeFor1Period.equals("J1204") || hanjaCodeFor1Period.equals("C0103") || hanjaCodeFor1Period.equals("E0104") ||
                hanjaCodeFor1Period.equals("G0103") || hanjaCodeFor1Period.equals("I0104") || hanjaCodeFor1Period.equals("A0104") ||
                hanjaCodeFor1Period.equals("D0204") || hanjaCodeFor1Period.equals("F0204") || hanjaCodeFor1Period.equals("H0203") ||
                hanjaCodeFor1Period.equals("J0204") || hanjaCodeFor1Period.equals("B0203") || hanjaCodeFor1Period.equals("E0303") ||
                hanjaCodeFor1Period.equals("G0304") || hanjaCodeFor1Period.equals("I0304") || hanjaCodeFor1Period.equals("A0303") ||
                hanjaCodeFor1Period.equals("C0304") || hanjaCodeFor1Period.equals("F0403") || hanjaCodeFor1Period.equals("H0404") ||
                hanjaCodeFor1Period.equals("J0403") || hanjaCodeFor1Period.equals("B0404") || hanjaCodeFor1Period.equals("D0403") ||
                hanjaCodeFor1Period.equals("G0504") || hanjaCodeFor1Period.equals("I0503") || hanjaCodeFor1Period.equals("A0504") ||
                hanjaCodeFor1Period.equals("C0503") || hanjaCodeFor1Period.equals("E0504") || hanjaCodeFor1Period.equals("H0603") ||
                hanjaCodeFor1Period.equals("J0604") || hanjaCodeFor1Period.equals("B0604") || hanjaCodeFor1Period.equals("D0603") ||
                hanjaCodeFor1Period.equals("F0604") || hanjaCodeFor1Period.equals("I0704") || hanjaCodeFor1Period.equals("A0703") ||
                hanjaCodeFor1Period.equals("C0704") || hanjaCodeFor1Period.equals("E0704") || hanjaCodeFor1Period.equals("G0703") ||
                hanjaCodeFor1Period.equals("J0804") || hanjaCodeFor1Period.equals("B0803") || hanjaCodeFor1Period.equals("D0804") ||
                hanjaCodeFor1Period.equals("F0803") || hanjaCodeFor1Period.equals("H0804") || hanjaCodeFor1Period.equals("A0903") ||
                hanjaCodeFor1Period.equals("C0904") || hanjaCodeFor1Period.equals("E0903") || hanjaCodeFor1Period.equals("G0904") ||
                hanjaCodeFor1Period.equals("I0904") || hanjaCodeFor1Period.equals("B1004") || hanjaCodeFor1Period.equals("D1003") ||
                hanjaCodeFor1Period.equals("F1004") || hanjaCodeFor1Period.equals("H1004") || hanjaCodeFor1Period.equals("J1003")) {
            // A1104 is the prefix A11 entry for this result.
            return "3";
        }

        // Month b+3 gives 4. Example: B0204, since prefix B02 has base 01 (B0201).
        if (hanjaCodeFor1Period.equals("A1105") || hanjaCodeFor1Period.equals("C1105") || hanjaCodeFor1Period.equals("E1104") ||
                hanjaCodeFor1Period.equals("G1105") || hanjaCodeFor1Period.equals("I1104") || hanjaCodeFor1Period.equals("B1204") ||
                hanjaCodeFor1Period.equals("D1205") || hanjaCodeFor1Period.equals("F1204") || hanjaCodeFor1Period.equals("H1205") ||
                hanjaCodeFor1Period.equals("J1205") || hanjaCodeFor1Period.equals("C0104") || hanjaCodeFor1Period.equals("E0105") ||
                hanjaCodeFor1Period.equals("G0104") || hanjaCodeFor1Period.equals("I0105") || hanjaCodeFor1Period.equals("A0105") ||
                hanjaCodeFor1Period.equals("D0205") || hanjaCodeFor1Period.equals("F0205") || hanjaCodeFor1Period.equals("H0204") ||
                hanjaCodeFor1Period.equals("J0205") || hanjaCodeFor1Period.equals("B0204") || hanjaCodeFor1Period.equals("E0304") ||
                hanjaCodeFor1Period.equals("G0305") || hanjaCodeFor1Period.equals("I0305") || hanjaCodeFor1Period.equals("A0304") ||
                hanjaCodeFor1Period.equals("C0305") || hanjaCodeFor1Period.equals("F0404") || hanjaCodeFor1Period.equals("H0405") ||
                hanjaCodeFor1Period.equals("J0404") || hanjaCodeFor1Period.equals("B0405") || hanjaCodeFor1Period.equals("D0404") ||
                hanjaCodeFor1Period.equals("G0505") || hanjaCodeFor1Period.equals("I0504") || hanjaCodeFor1Period.equals("A0505") ||
                hanjaCodeFor1Period.equals("C0504") || hanjaCodeFor1Period.equals("E0505") || hanjaCodeFor1Period.equals("H0604") ||
                hanjaCodeFor1Period.equals("J0605") || hanjaCodeFor1Period.equals("B0605") || hanjaCodeFor1Period.equals("D0604") ||
                hanjaCodeFor1Period.equals("F0605") || hanjaCodeFor1Period.equals("I0705") || hanjaCodeFor1Period.equals("A0704") ||
                hanjaCodeFor1Period.equals("C0705") || hanjaCodeFor1Period.equals("E0705") || hanjaCodeFor1Period.equals("G0704") ||
                hanjaCodeFor1Period.equals("J0805") || hanjaCodeFor1Period.equals("B0804") || hanjaCodeFor1Period.equals("D0805") ||
                hanjaCodeFor1Period.equals("F0804") || hanjaCodeFor1Period.equals("H0805") || hanjaCodeFor1Period.equals("A0904") ||
                hanjaCodeFor1Period.equals("C0905") || hanjaCodeFor1Period.equals("E0904") || hanjaCodeFor1Period.equals("G0905") ||
                hanjaCodeFor1Period.equals("I0905") || hanjaCodeFor1Period.equals("B1005") || hanjaCodeFor1Period.equals("D1004") ||
                hanjaCodeFor1Period.equals("F1005") || hanjaCodeFor1Period.equals("H1005") || hanjaCodeFor1Period.equals("J1004")) {
            // For prefix E11, with base 01, this result comes from month 04 (E1104).
            return "4";
        }

        // Month b+4 gives 5. Example: F0606, since prefix F06 has base 02 (F0602).
        if (hanjaCodeFor1Period.equals("A1106") || hanjaCodeFor1Period.equals("C1106") || hanjaCodeFor1Period.equals("E1105") ||
                hanjaCodeFor1Period.equals("G1106") || hanjaCodeFor1Period.equals("I1105") || hanjaCodeFor1Period.equals("B1205") ||
                hanjaCodeFor1Period.equals("D1206") || hanjaCodeFor1Period.equals("F1205") || hanjaCodeFor1Period.equals("H1206") ||
                hanjaCodeFor1Period.equals("J1206") || hanjaCodeFor1Period.equals("C0105") || hanjaCodeFor1Period.equals("E0106") ||
                hanjaCodeFor1Period.equals("G0105") || hanjaCodeFor1Period.equals("I0106") || hanjaCodeFor1Period.equals("A0106") ||
                hanjaCodeFor1Period.equals("D0206") || hanjaCodeFor1Period.equals("F0206") || hanjaCodeFor1Period.equals("H0205") ||
                hanjaCodeFor1Period.equals("J0206") || hanjaCodeFor1Period.equals("B0205") || hanjaCodeFor1Period.equals("E0305") ||
                hanjaCodeFor1Period.equals("G0306") || hanjaCodeFor1Period.equals("I0306") || hanjaCodeFor1Period.equals("A0305") ||
                hanjaCodeFor1Period.equals("C0306") || hanjaCodeFor1Period.equals("F0405") || hanjaCodeFor1Period.equals("H0406") ||
                hanjaCodeFor1Period.equals("J0405") || hanjaCodeFor1Period.equals("B0406") || hanjaCodeFor1Period.equals("D0405") ||
                hanjaCodeFor1Period.equals("G0506") || hanjaCodeFor1Period.equals("I0505") || hanjaCodeFor1Period.equals("A0506") ||
                hanjaCodeFor1Period.equals("C0505") || hanjaCodeFor1Period.equals("E0506") || hanjaCodeFor1Period.equals("H0605") ||
                hanjaCodeFor1Period.equals("J0606") || hanjaCodeFor1Period.equals("B0606") || hanjaCodeFor1Period.equals("D0605") ||
                hanjaCodeFor1Period.equals("F0606") || hanjaCodeFor1Period.equals("I0706") || hanjaCodeFor1Period.equals("A0705") ||
                hanjaCodeFor1Period.equals("C0706") || hanjaCodeFor1Period.equals("E0706") || hanjaCodeFor1Period.equals("G0705") ||
                hanjaCodeFor1Period.equals("J0806") || hanjaCodeFor1Period.equals("B0805") || hanjaCodeFor1Period.equals("D0806") ||
                hanjaCodeFor1Period.equals("F0805") || hanjaCodeFor1Period.equals("H0806") || hanjaCodeFor1Period.equals("A0905") ||
                hanjaCodeFor1Period.equals("C0906") || hanjaCodeFor1Period.equals("E0905") || hanjaCodeFor1Period.equals("G0906") ||
                hanjaCodeFor1Period.equals("I0906") || hanjaCodeFor1Period.equals("B1006") || hanjaCodeFor1Period.equals("D1005") ||
                hanjaCodeFor1Period.equals("F1006") || hanjaCodeFor1Period.equals("H1006") || hanjaCodeFor1Period.equals("J1005")) {
            // A1106 is the prefix A11 entry here: four months past base 02.
            return "5";
        }

        // Month b+5 gives 6. Example: C0506, since prefix C05 has base 01 (C0501).
        if (hanjaCodeFor1Period.equals("A1107") || hanjaCodeFor1Period.equals("C1107") || hanjaCodeFor1Period.equals("E1106") ||
                hanjaCodeFor1Period.equals("G1107") || hanjaCodeFor1Period.equals("I1106") || hanjaCodeFor1Period.equals("B1206") ||
                hanjaCodeFor1Period.equals("D1207") || hanjaCodeFor1Period.equals("F1206") || hanjaCodeFor1Period.equals("H1207") ||
                hanjaCodeFor1Period.equals("J1207") || hanjaCodeFor1Period.equals("C0106") || hanjaCodeFor1Period.equals("E0107") ||
                hanjaCodeFor1Period.equals("G0106") || hanjaCodeFor1Period.equals("I0107") || hanjaCodeFor1Period.equals("A0107") ||
                hanjaCodeFor1Period.equals("D0207") || hanjaCodeFor1Period.equals("F0207") || hanjaCodeFor1Period.equals("H0206") ||
                hanjaCodeFor1Period.equals("J0207") || hanjaCodeFor1Period.equals("B0206") || hanjaCodeFor1Period.equals("E0306") ||
                hanjaCodeFor1Period.equals("G0307") || hanjaCodeFor1Period.equals("I0307") || hanjaCodeFor1Period.equals("A0306") ||
                hanjaCodeFor1Period.equals("C0307") || hanjaCodeFor1Period.equals("F0406") || hanjaCodeFor1Period.equals("H0407") ||
                hanjaCodeFor1Period.equals("J0406") || hanjaCodeFor1Period.equals("B0407") || hanjaCodeFor1Period.equals("D0406") ||
                hanjaCodeFor1Period.equals("G0507") || hanjaCodeFor1Period.equals("I0506") || hanjaCodeFor1Period.equals("A0507") ||
                hanjaCodeFor1Period.equals("C0506") || hanjaCodeFor1Period.equals("E0507") || hanjaCodeFor1Period.equals("H0606") ||
                hanjaCodeFor1Period.equals("J0607") || hanjaCodeFor1Period.equals("B0607") || hanjaCodeFor1Period.equals("D0606") ||
                hanjaCodeFor1Period.equals("F0607") || hanjaCodeFor1Period.equals("I0707") || hanjaCodeFor1Period.equals("A0706") ||
                hanjaCodeFor1Period.equals("C0707") || hanjaCodeFor1Period.equals("E0707") || hanjaCodeFor1Period.equals("G0706") ||
                hanjaCodeFor1Period.equals("J0807") || hanjaCodeFor1Period.equals("B0806") || hanjaCodeFor1Period.equals("D0807") ||
                hanjaCodeFor1Period.equals("F0806") || hanjaCodeFor1Period.equals("H0807") || hanjaCodeFor1Period.equals("A0906") ||
                hanjaCodeFor1Period.equals("C0907") || hanjaCodeFor1Period.equals("E0906") || hanjaCodeFor1Period.equals("G0907") ||
                hanjaCodeFor1Period.equals("I0907") || hanjaCodeFor1Period.equals("B1007") || hanjaCodeFor1Period.equals("D1006") ||
                hanjaCodeFor1Period.equals("F1007") || hanjaCodeFor1Period.equals("H1007") || hanjaCodeFor1Period.equals("J1006")) {
            // For prefix E11, this result comes from month 06 (E1106).
            return "6";
        }

        // Month b+6 gives 7. Example: E0708, since prefix E07 has base 02 (E0702).
        if (hanjaCodeFor1Period.equals("A1108") || hanjaCodeFor1Period.equals("C1108") || hanjaCodeFor1Period.equals("E1107") ||
                hanjaCodeFor1Period.equals("G1108") || hanjaCodeFor1Period.equals("I1107") || hanjaCodeFor1Period.equals("B1207") ||
                hanjaCodeFor1Period.equals("D1208") || hanjaCodeFor1Period.equals("F1207") || hanjaCodeFor1Period.equals("H1208") ||
                hanjaCodeFor1Period.equals("J1208") || hanjaCodeFor1Period.equals("C0107") || hanjaCodeFor1Period.equals("E0108") ||
                hanjaCodeFor1Period.equals("G0107") || hanjaCodeFor1Period.equals("I0108") || hanjaCodeFor1Period.equals("A0108") ||
                hanjaCodeFor1Period.equals("D0208") || hanjaCodeFor1Period.equals("F0208") || hanjaCodeFor1Period.equals("H0207") ||
                hanjaCodeFor1Period.equals("J0208") || hanjaCodeFor1Period.equals("B0207") || hanjaCodeFor1Period.equals("E0307") ||
                hanjaCodeFor1Period.equals("G0308") || hanjaCodeFor1Period.equals("I0308") || hanjaCodeFor1Period.equals("A0307") ||
                hanjaCodeFor1Period.equals("C0308") || hanjaCodeFor1Period.equals("F0407") || hanjaCodeFor1Period.equals("H0408") ||
                hanjaCodeFor1Period.equals("J0407") || hanjaCodeFor1Period.equals("B0408") || hanjaCodeFor1Period.equals("D0407") ||
                hanjaCodeFor1Period.equals("G0508") || hanjaCodeFor1Period.equals("I0507") || hanjaCodeFor1Period.equals("A0508") ||
                hanjaCodeFor1Period.equals("C0507") || hanjaCodeFor1Period.equals("E0508") || hanjaCodeFor1Period.equals("H0607") ||
                hanjaCodeFor1Period.equals("J0608") || hanjaCodeFor1Period.equals("B0608") || hanjaCodeFor1Period.equals("D0607") ||
                hanjaCodeFor1Period.equals("F0608") || hanjaCodeFor1Period.equals("I0708") || hanjaCodeFor1Period.equals("A0707") ||
                hanjaCodeFor1Period.equals("C0708") || hanjaCodeFor1Period.equals("E0708") || hanjaCodeFor1Period.equals("G0707") ||
                hanjaCodeFor1Period.equals("J0808") || hanjaCodeFor1Period.equals("B0807") || hanjaCodeFor1Period.equals("D0808") ||
                hanjaCodeFor1Period.equals("F0807") || hanjaCodeFor1Period.equals("H0808") || hanjaCodeFor1Period.equals("A0907") ||
                hanjaCodeFor1Period.equals("C0908") || hanjaCodeFor1Period.equals("E0907") || hanjaCodeFor1Period.equals("G0908") ||
                hanjaCodeFor1Period.equals("I0908") || hanjaCodeFor1Period.equals("B1008") || hanjaCodeFor1Period.equals("D1007") ||
                hanjaCodeFor1Period.equals("F1008") || hanjaCodeFor1Period.equals("H1008") || hanjaCodeFor1Period.equals("J1007")) {
            // A1108 reaches this return for prefix A11.
            return "7";
        }

        // Month b+7 gives 8. Example: H0208, since prefix H02 has base 01 (H0201).
        if (hanjaCodeFor1Period.equals("A1109") || hanjaCodeFor1Period.equals("C1109") || hanjaCodeFor1Period.equals("E1108") ||
                hanjaCodeFor1Period.equals("G1109") || hanjaCodeFor1Period.equals("I1108") || hanjaCodeFor1Period.equals("B1208") ||
                hanjaCodeFor1Period.equals("D1209") || hanjaCodeFor1Period.equals("F1208") || hanjaCodeFor1Period.equals("H1209") ||
                hanjaCodeFor1Period.equals("J1209") || hanjaCodeFor1Period.equals("C0108") || hanjaCodeFor1Period.equals("E0109") ||
                hanjaCodeFor1Period.equals("G0108") || hanjaCodeFor1Period.equals("I0109") || hanjaCodeFor1Period.equals("A0109") ||
                hanjaCodeFor1Period.equals("D0209") || hanjaCodeFor1Period.equals("F0209") || hanjaCodeFor1Period.equals("H0208") ||
                hanjaCodeFor1Period.equals("J0209") || hanjaCodeFor1Period.equals("B0208") || hanjaCodeFor1Period.equals("E0308") ||
                hanjaCodeFor1Period.equals("G0309") || hanjaCodeFor1Period.equals("I0309") || hanjaCodeFor1Period.equals("A0308") ||
                hanjaCodeFor1Period.equals("C0309") || hanjaCodeFor1Period.equals("F0408") || hanjaCodeFor1Period.equals("H0409") ||
                hanjaCodeFor1Period.equals("J0408") || hanjaCodeFor1Period.equals("B0409") || hanjaCodeFor1Period.equals("D0408") ||
                hanjaCodeFor1Period.equals("G0509") || hanjaCodeFor1Period.equals("I0508") || hanjaCodeFor1Period.equals("A0509") ||
                hanjaCodeFor1Period.equals("C0508") || hanjaCodeFor1Period.equals("E0509") || hanjaCodeFor1Period.equals("H0608") ||
                hanjaCodeFor1Period.equals("J0609") || hanjaCodeFor1Period.equals("B0609") || hanjaCodeFor1Period.equals("D0608") ||
                hanjaCodeFor1Period.equals("F0609") || hanjaCodeFor1Period.equals("I0709") || hanjaCodeFor1Period.equals("A0708") ||
                hanjaCodeFor1Period.equals("C0709") || hanjaCodeFor1Period.equals("E0709") || hanjaCodeFor1Period.equals("G0708") ||
                hanjaCodeFor1Period.equals("J0809") || hanjaCodeFor1Period.equals("B0808") || hanjaCodeFor1Period.equals("D0809") ||
                hanjaCodeFor1Period.equals("F0808") || hanjaCodeFor1Period.equals("H0809") || hanjaCodeFor1Period.equals("A0908") ||
                hanjaCodeFor1Period.equals("C0909") || hanjaCodeFor1Period.equals("E0908") || hanjaCodeFor1Period.equals("G0909") ||
                hanjaCodeFor1Period.equals("I0909") || hanjaCodeFor1Period.equals("B1009") || hanjaCodeFor1Period.equals("D1008") ||
                hanjaCodeFor1Period.equals("F1009") || hanjaCodeFor1Period.equals("H1009") || hanjaCodeFor1Period.equals("J1008")) {
            // For prefix E11, this result comes from month 08 (E1108).
            return "8";
        }

        // Month b+8 gives 9. Example: A0909, since prefix A09 has base 01 (A0901).
        if (hanjaCodeFor1Period.equals("A1110") || hanjaCodeFor1Period.equals("C1110") || hanjaCodeFor1Period.equals("E1109") ||
                hanjaCodeFor1Period.equals("G1110") || hanjaCodeFor1Period.equals("I1109") || hanjaCodeFor1Period.equals("B1209") ||
                hanjaCodeFor1Period.equals("D1210") || hanjaCodeFor1Period.equals("F1209") || hanjaCodeFor1Period.equals("H1210") ||
                hanjaCodeFor1Period.equals("J1210") || hanjaCodeFor1Period.equals("C0109") || hanjaCodeFor1Period.equals("E0110") ||
                hanjaCodeFor1Period.equals("G0109") || hanjaCodeFor1Period.equals("I0110") || hanjaCodeFor1Period.equals("A0110") ||
                hanjaCodeFor1Period.equals("D0210") || hanjaCodeFor1Period.equals("F0210") || hanjaCodeFor1Period.equals("H0209") ||
                hanjaCodeFor1Period.equals("J0210") || hanjaCodeFor1Period.equals("B0209") || hanjaCodeFor1Period.equals("E0309") ||
                hanjaCodeFor1Period.equals("G0310") || hanjaCodeFor1Period.equals("I0310") || hanjaCodeFor1Period.equals("A0309") ||
                hanjaCodeFor1Period.equals("C0310") || hanjaCodeFor1Period.equals("F0409") || hanjaCodeFor1Period.equals("H0410") ||
                hanjaCodeFor1Period.equals("J0409") || hanjaCodeFor1Period.equals("B0410") || hanjaCodeFor1Period.equals("D0409") ||
                hanjaCodeFor1Period.equals("G0510") || hanjaCodeFor1Period.equals("I0509") || hanjaCodeFor1Period.equals("A0510") ||
                hanjaCodeFor1Period.equals("C0509") || hanjaCodeFor1Period.equals("E0510") || hanjaCodeFor1Period.equals("H0609") ||
                hanjaCodeFor1Period.equals("J0610") || hanjaCodeFor1Period.equals("B0610") || hanjaCodeFor1Period.equals("D0609") ||
                hanjaCodeFor1Period.equals("F0610") || hanjaCodeFor1Period.equals("I0710") || hanjaCodeFor1Period.equals("A0709") ||
                hanjaCodeFor1Period.equals("C0710") || hanjaCodeFor1Period.equals("E0710") || hanjaCodeFor1Period.equals("G0709") ||
                hanjaCodeFor1Period.equals("J0810") || hanjaCodeFor1Period.equals("B0809") || hanjaCodeFor1Period.equals("D0810") ||
                hanjaCodeFor1Period.equals("F0809") || hanjaCodeFor1Period.equals("H0810") || hanjaCodeFor1Period.equals("A0909") ||
                hanjaCodeFor1Period.equals("C0910") || hanjaCodeFor1Period.equals("E0909") || hanjaCodeFor1Period.equals("G0910") ||
                hanjaCodeFor1Period.equals("I0910") || hanjaCodeFor1Period.equals("B1010") || hanjaCodeFor1Period.equals("D1009") ||
                hanjaCodeFor1Period.equals("F1010") || hanjaCodeFor1Period.equals("H1010") || hanjaCodeFor1Period.equals("J1009")) {
            // A1110 is the prefix A11 entry for this result.
            return "9";
        }

        // Month b+9 gives 10, the maximum. Example: J0611, since prefix J06 has base 02 (J0602).
        if (hanjaCodeFor1Period.equals("A1111") || hanjaCodeFor1Period.equals("C1111") || hanjaCodeFor1Period.equals("E1110") ||
                hanjaCodeFor1Period.equals("G1111") || hanjaCodeFor1Period.equals("I1110") || hanjaCodeFor1Period.equals("B1210") ||
                hanjaCodeFor1Period.equals("D1211") || hanjaCodeFor1Period.equals("F1210") || hanjaCodeFor1Period.equals("H1211") ||
                hanjaCodeFor1Period.equals("J1211") || hanjaCodeFor1Period.equals("C0110") || hanjaCodeFor1Period.equals("E0111") ||
                hanjaCodeFor1Period.equals("G0110") || hanjaCodeFor1Period.equals("I0111") || hanjaCodeFor1Period.equals("A0111") ||
                hanjaCodeFor1Period.equals("D0211") || hanjaCodeFor1Period.equals("F0211") || hanjaCodeFor1Period.equals("H0210") ||
                hanjaCodeFor1Period.equals("J0211") || hanjaCodeFor1Period.equals("B0210") || hanjaCodeFor1Period.equals("E0310") ||
                hanjaCodeFor1Period.equals("G0311") || hanjaCodeFor1Period.equals("I0311") || hanjaCodeFor1Period.equals("A0310") ||
                hanjaCodeFor1Period.equals("C0311") || hanjaCodeFor1Period.equals("F0410") || hanjaCodeFor1Period.equals("H0411") ||
                hanjaCodeFor1Period.equals("J0410") || hanjaCodeFor1Period.equals("B0411") || hanjaCodeFor1Period.equals("D0410") ||
                hanjaCodeFor1Period.equals("G0511") || hanjaCodeFor1Period.equals("I0510") || hanjaCodeFor1Period.equals("A0511") ||
                hanjaCodeFor1Period.equals("C0510") || hanjaCodeFor1Period.equals("E0511") || hanjaCodeFor1Period.equals("H0610") ||
                hanjaCodeFor1Period.equals("J0611") || hanjaCodeFor1Period.equals("B0611") || hanjaCodeFor1Period.equals("D0610") ||
                hanjaCodeFor1Period.equals("F0611") || hanjaCodeFor1Period.equals("I0711") || hanjaCodeFor1Period.equals("A0710") ||
                hanjaCodeFor1Period.equals("C0711") || hanjaCodeFor1Period.equals("E0711") || hanjaCodeFor1Period.equals("G0710") ||
                hanjaCodeFor1Period.equals("J0811") || hanjaCodeFor1Period.equals("B0810") || hanjaCodeFor1Period.equals("D0811") ||
                hanjaCodeFor1Period.equals("F0810") || hanjaCodeFor1Period.equals("H0811") || hanjaCodeFor1Period.equals("A0910") ||
                hanjaCodeFor1Period.equals("C0911") || hanjaCodeFor1Period.equals("E0910") || hanjaCodeFor1Period.equals("G0911") ||
                hanjaCodeFor1Period.equals("I0911") || hanjaCodeFor1Period.equals("B1011") || hanjaCodeFor1Period.equals("D1010") ||
                hanjaCodeFor1Period.equals("F1011") || hanjaCodeFor1Period.equals("H1011") || hanjaCodeFor1Period.equals("J1010")) {
            // With three months folded onto 1 and the other nine spread over 2 to 10, every key
            // built from a listed prefix and a padded month 01 to 12 returns before the fallback.
            return "10";
        }

        // Empty when the prefix is unlisted (for example B11, since B only appears with even
        // years), when the month code is bad, or when a part is null. getSecondSectionText then
        // asks S058 for that empty key.
        return "";
    }

    /**
     * 년 간지와 일 코드 조합으로 코드("1" ~ "12")를 구한다. 해당 없으면 빈 문자열
     */
    private String computeDaySectionCode(ManseUser manse) {
        // Uses the same 60 letter/year prefixes, but the last two characters come from getF_day_e
        // instead of the month code. The day code must therefore also be a zero-padded value from
        // 01 to 12 for any block to match.
        String hanjaCode = manse.getF_year_h() + manse.getF_year_e() + manse.getF_day_e();

        // The twelve blocks form a full rotation. With b the base value from the prefix's result-1
        // block, value b+k gives k+1 for k from 0 to 11, so b+10 gives 11 and b+11 gives 12. These
        // two cases are tested first, but the blocks are disjoint for any prefix, so the order
        // does not change the result. Example: A1112 is b+10 for prefix A11 (base 02).
        if (hanjaCode.equals("A1112") || hanjaCode.equals("C1112") || hanjaCode.equals("E1111") ||
                hanjaCode.equals("G1112") || hanjaCode.equals("I1111") || hanjaCode.equals("B1211") ||
                hanjaCode.equals("D1212") || hanjaCode.equals("F1211") || hanjaCode.equals("H1212") ||
                hanjaCode.equals("J1212") || hanjaCode.equals("C0111") || hanjaCode.equals("E0112") ||
                hanjaCode.equals("G0111") || hanjaCode.equals("I0112") || hanjaCode.equals("A0112") ||
                hanjaCode.equals("D0212") || hanjaCode.equals("F0212") || hanjaCode.equals("H0211") ||
                hanjaCode.equals("J0212") || hanjaCode.equals("B0211") || hanjaCode.equals("E0311") ||
                hanjaCode.equals("G0312") || hanjaCode.equals("I0312") || hanjaCode.equals("A0311") ||
                hanjaCode.equals("C0312") || hanjaCode.equals("F0411") || hanjaCode.equals("H0412") ||
                hanjaCode.equals("J0411") || hanjaCode.equals("B0412") || hanjaCode.equals("D0411") ||
                hanjaCode.equals("G0512") || hanjaCode.equals("I0511") || hanjaCode.equals("A0512") ||
                hanjaCode.equals("C0511") || hanjaCode.equals("E0512") || hanjaCode.equals("H0611") ||
                hanjaCode.equals("J0612") || hanjaCode.equals("B0612") || hanjaCode.equals("D0611") ||
                hanjaCode.equals("F0612") || hanjaCode.equals("I0712") || hanjaCode.equals("A0711") ||
                hanjaCode.equals("C0712") || hanjaCode.equals("E0712") || hanjaCode.equals("G0711") ||
                hanjaCode.equals("J0812") || hanjaCode.equals("B0811") || hanjaCode.equals("D0812") ||
                hanjaCode.equals("F0811") || hanjaCode.equals("H0812") || hanjaCode.equals("A0911") ||
                hanjaCode.equals("C0912") || hanjaCode.equals("E0911") || hanjaCode.equals("G0912") ||
                hanjaCode.equals("I0912") || hanjaCode.equals("B1012") || hanjaCode.equals("D1011") ||
                hanjaCode.equals("F1012") || hanjaCode.equals("H1012") || hanjaCode.equals("J1011")) {
            // Result 11. getDayTextBySex compares it with DB_express after SQL trim.
            return "11";

        } else if (hanjaCode.equals("A1101") || hanjaCode.equals("C1101") || hanjaCode.equals("E1112") ||
                hanjaCode.equals("G1101") || hanjaCode.equals("I1112") || hanjaCode.equals("B1212") ||
                hanjaCode.equals("D1201") || hanjaCode.equals("F1212") || hanjaCode.equals("H1201") ||
                hanjaCode.equals("J1201") || hanjaCode.equals("C0112") || hanjaCode.equals("E0101") ||
                hanjaCode.equals("G0112") || hanjaCode.equals("I0101") || hanjaCode.equals("A0101") ||
                hanjaCode.equals("D0201") || hanjaCode.equals("F0201") || hanjaCode.equals("H0212") ||
                hanjaCode.equals("J0201") || hanjaCode.equals("B0212") || hanjaCode.equals("E0312") ||
                hanjaCode.equals("G0301") || hanjaCode.equals("I0301") || hanjaCode.equals("A0312") ||
                hanjaCode.equals("C0301") || hanjaCode.equals("F0412") || hanjaCode.equals("H0401") ||
                hanjaCode.equals("J0412") || hanjaCode.equals("B0401") || hanjaCode.equals("D0412") ||
                hanjaCode.equals("G0501") || hanjaCode.equals("I0512") || hanjaCode.equals("A0501") ||
                hanjaCode.equals("C0512") || hanjaCode.equals("E0501") || hanjaCode.equals("H0612") ||
                hanjaCode.equals("J0601") || hanjaCode.equals("B0601") || hanjaCode.equals("D0612") ||
                hanjaCode.equals("F0601") || hanjaCode.equals("I0701") || hanjaCode.equals("A0712") ||
                hanjaCode.equals("C0701") || hanjaCode.equals("E0701") || hanjaCode.equals("G0712") ||
                hanjaCode.equals("J0801") || hanjaCode.equals("B0812") || hanjaCode.equals("D0801") ||
                hanjaCode.equals("F0812") || hanjaCode.equals("H0801") || hanjaCode.equals("A0912") ||
                hanjaCode.equals("C0901") || hanjaCode.equals("E0912") || hanjaCode.equals("G0901") ||
                hanjaCode.equals("I0901") || hanjaCode.equals("B1001") || hanjaCode.equals("D1012") ||
                hanjaCode.equals("F1001") || hanjaCode.equals("H1001") || hanjaCode.equals("J1012")) {
            // Value b+11 gives 12. Examples: E1112 for prefix E11 (base 01) and A1101 for prefix
            // A11 (base 02).
            return "12";

        } else if (hanjaCode.equals("A1102") || hanjaCode.equals("C1102") || hanjaCode.equals("E1101") ||
                hanjaCode.equals("G1102") || hanjaCode.equals("I1101") || hanjaCode.equals("B1201") ||
                hanjaCode.equals("D1202") || hanjaCode.equals("F1201") || hanjaCode.equals("H1202") ||
                hanjaCode.equals("J1202") || hanjaCode.equals("C0101") || hanjaCode.equals("E0102") ||
                hanjaCode.equals("G0101") || hanjaCode.equals("I0102") || hanjaCode.equals("A0102") ||
                hanjaCode.equals("D0202") || hanjaCode.equals("F0202") || hanjaCode.equals("H0201") ||
                hanjaCode.equals("J0202") || hanjaCode.equals("B0201") || hanjaCode.equals("E0301") ||
                hanjaCode.equals("G0302") || hanjaCode.equals("I0302") || hanjaCode.equals("A0301") ||
                hanjaCode.equals("C0302") || hanjaCode.equals("F0401") || hanjaCode.equals("H0402") ||
                hanjaCode.equals("J0401") || hanjaCode.equals("B0402") || hanjaCode.equals("D0401") ||
                hanjaCode.equals("G0502") || hanjaCode.equals("I0501") || hanjaCode.equals("A0502") ||
                hanjaCode.equals("C0501") || hanjaCode.equals("E0502") || hanjaCode.equals("H0601") ||
                hanjaCode.equals("J0602") || hanjaCode.equals("B0602") || hanjaCode.equals("D0601") ||
                hanjaCode.equals("F0602") || hanjaCode.equals("I0702") || hanjaCode.equals("A0701") ||
                hanjaCode.equals("C0702") || hanjaCode.equals("E0702") || hanjaCode.equals("G0701") ||
                hanjaCode.equals("J0802") || hanjaCode.equals("B0801") || hanjaCode.equals("D0802") ||
                hanjaCode.equals("F0801") || hanjaCode.equals("H0802") || hanjaCode.equals("A0901") ||
                hanjaCode.equals("C0902") || hanjaCode.equals("E0901") || hanjaCode.equals("G0902") ||
                hanjaCode.equals("I0902") || hanjaCode.equals("B1002") || hanjaCode.equals("D1001") ||
                hanjaCode.equals("F1002") || hanjaCode.equals("H1002") || hanjaCode.equals("J1001")) {
            // Base value gives 1. Traced: letter G, year 01 and day code 01 build G0101, which
            // misses the 11 and 12 blocks and returns 1 here.
            return "1";

        } else if (hanjaCode.equals("A1103") || hanjaCode.equals("C1103") || hanjaCode.equals("E1102") ||
                hanjaCode.equals("G1103") || hanjaCode.equals("I1102") || hanjaCode.equals("B1202") ||
                hanjaCode.equals("D1203") || hanjaCode.equals("F1202") || hanjaCode.equals("H1203") ||
                hanjaCode.equals("J1203") || hanjaCode.equals("C0102") || hanjaCode.equals("E0103") ||
                hanjaCode.equals("G0102") || hanjaCode.equals("I0103") || hanjaCode.equals("A0103") ||
                hanjaCode.equals("D0203") || hanjaCode.equals("F0203") || hanjaCode.equals("H0202") ||
                hanjaCode.equals("J0203") || hanjaCode.equals("B0202") || hanjaCode.equals("E0302") ||
                hanjaCode.equals("G0303") || hanjaCode.equals("I0303") || hanjaCode.equals("A0302") ||
                hanjaCode.equals("C0303") || hanjaCode.equals("F0402") || hanjaCode.equals("H0403") ||
                hanjaCode.equals("J0402") || hanjaCode.equals("B0403") || hanjaCode.equals("D0402") ||
                hanjaCode.equals("G0503") || hanjaCode.equals("I0502") || hanjaCode.equals("A0503") ||
                hanjaCode.equals("C0502") || hanjaCode.equals("E0503") || hanjaCode.equals("H0602") ||
                hanjaCode.equals("J0603") || hanjaCode.equals("B0603") || hanjaCode.equals("D0602") ||
                hanjaCode.equals("F0603") || hanjaCode.equals("I0703") || hanjaCode.equals("A0702") ||
                hanjaCode.equals("C0703") || hanjaCode.equals("E0703") || hanjaCode.equals("G0702") ||
                hanjaCode.equals("J0803") || hanjaCode.equals("B0802") || hanjaCode.equals("D0803") ||
                hanjaCode.equals("F0802") || hanjaCode.equals("H0803") || hanjaCode.equals("A0902") ||
                hanjaCode.equals("C0903") || hanjaCode.equals("E0902") || hanjaCode.equals("G0903") ||
                hanjaCode.equals("I0903") || hanjaCode.equals("B1003") || hanjaCode.equals("D1002") ||
                hanjaCode.equals("F1003") || hanjaCode.equals("H1003") || hanjaCode.equals("J1002")) {
            // Value b+1 gives 2. Example: I1102 for prefix I11, whose base is 01.
            return "2";

        } else if (hanjaCode.equals("A1104") || hanjaCode.equals("C1104") || hanjaCode.equals("E1103") ||
                hanjaCode.equals("G1104") || hanjaCode.equals("I1103") || hanjaCode.equals("B1203") ||
                hanjaCode.equals("D1204") || hanjaCode.equals("F1203") || hanjaCode.equals("H1204") ||
                hanjaCode.equals("J1204") || hanjaCode.equals("C0103") || hanjaCode.equals("E0104") ||
                hanjaCode.equals("G0103") || hanjaCode.equals("I0104") || hanjaCode.equals("A0104") ||
                hanjaCode.equals("D0204") || hanjaCode.equals("F0204") || hanjaCode.equals("H0203") ||
                hanjaCode.equals("J0204") || hanjaCode.equals("B0203") || hanjaCode.equals("E0303") ||
                hanjaCode.equals("G0304") || hanjaCode.equals("I0304") || hanjaCode.equals("A0303") ||
                hanjaCode.equals("C0304") || hanjaCode.equals("F0403") || hanjaCode.equals("H0404") ||
                hanjaCode.equals("J0403") || hanjaCode.equals("B0404") || hanjaCode.equals("D0403") ||
                hanjaCode.equals("G0504") || hanjaCode.equals("I0503") || hanjaCode.equals("A0504") ||
                hanjaCode.equals("C0503") || hanjaCode.equals("E0504") || hanjaCode.equals("H0603") ||
                hanjaCode.equals("J0604") || hanjaCode.equals("B0604") || hanjaCode.equals("D0603") ||
                hanjaCode.equals("F0604") || hanjaCode.equals("I0704") || hanjaCode.equals("A0703") ||
                hanjaCode.equals("C0704") || hanjaCode.equals("E0704") || hanjaCode.equals("G0703") ||
                hanjaCode.equals("J0804") || hanjaCode.equals("B0803") || hanjaCode.equals("D0804") ||
                hanjaCode.equals("F0803") || hanjaCode.equals("H0804") || hanjaCode.equals("A0903") ||
                hanjaCode.equals("C0904") || hanjaCode.equals("E0903") || hanjaCode.equals("G0904") ||
                hanjaCode.equals("I0904") || hanjaCode.equals("B1004") || hanjaCode.equals("D1003") ||
                hanjaCode.equals("F1004") || hanjaCode.equals("H1004") || hanjaCode.equals("J1003")) {
            // Value b+2 gives 3. Example: D1204, since prefix D12 has base 02.
            return "3";

        } else if (hanjaCode.equals("A1105") || hanjaCode.equals("C1105") || hanjaCode.equals("E1104") ||
                hanjaCode.equals("G1105") || hanjaCode.equals("I1104") || hanjaCode.equals("B1204") ||
                hanjaCode.equals("D1205") || hanjaCode.equals("F1204") || hanjaCode.equals("H1205") ||
                hanjaCode.equals("J1205") || hanjaCode.equals("C0104") || hanjaCode.equals("E0105") ||
                hanjaCode.equals("G0104") || hanjaCode.equals("I0105") || hanjaCode.equals("A0105") ||
                hanjaCode.equals("D0205") || hanjaCode.equals("F0205") || hanjaCode.equals("H0204") ||
                hanjaCode.equals("J0205") || hanjaCode.equals("B0204") || hanjaCode.equals("E0304") ||
                hanjaCode.equals("G0305") || hanjaCode.equals("I0305") || hanjaCode.equals("A0304") ||
                hanjaCode.equals("C0305") || hanjaCode.equals("F0404") || hanjaCode.equals("H0405") ||
                hanjaCode.equals("J0404") || hanjaCode.equals("B0405") || hanjaCode.equals("D0404") ||
                hanjaCode.equals("G0505") || hanjaCode.equals("I0504") || hanjaCode.equals("A0505") ||
                hanjaCode.equals("C0504") || hanjaCode.equals("E0505") || hanjaCode.equals("H0604") ||
                hanjaCode.equals("J0605") || hanjaCode.equals("B0605") || hanjaCode.equals("D0604") ||
                hanjaCode.equals("F0605") || hanjaCode.equals("I0705") || hanjaCode.equals("A0704") ||
                hanjaCode.equals("C0705") || hanjaCode.equals("E0705") || hanjaCode.equals("G0704") ||
                hanjaCode.equals("J0805") || hanjaCode.equals("B0804") || hanjaCode.equals("D0805") ||
                hanjaCode.equals("F0804") || hanjaCode.equals("H0805") || hanjaCode.equals("A0904") ||
                hanjaCode.equals("C0905") || hanjaCode.equals("E0904") || hanjaCode.equals("G0905") ||
                hanjaCode.equals("I0905") || hanjaCode.equals("B1005") || hanjaCode.equals("D1004") ||
                hanjaCode.equals("F1005") || hanjaCode.equals("H1005") || hanjaCode.equals("J1004")) {
            // Value b+3 gives 4. Example: F0205, since prefix F02 has base 02.
            return "4";

        } else if (hanjaCode.equals("A1106") || hanjaCode.equals("C1106") || hanjaCode.equals("E1105") ||
                hanjaCode.equals("G1106") || hanjaCode.equals("I1105") || hanjaCode.equals("B1205") ||
                hanjaCode.equals("D1206") || hanjaCode.equals("F1205") || hanjaCode.equals("H1206") ||
                hanjaCode.equals("J1206") || hanjaCode.equals("C0105") || hanjaCode.equals("E0106") ||
                hanjaCode.equals("G0105") || hanjaCode.equals("I0106") || hanjaCode.equals("A0106") ||
                hanjaCode.equals("D0206") || hanjaCode.equals("F0206") || hanjaCode.equals("H0205") ||
                hanjaCode.equals("J0206") || hanjaCode.equals("B0205") || hanjaCode.equals("E0305") ||
                hanjaCode.equals("G0306") || hanjaCode.equals("I0306") || hanjaCode.equals("A0305") ||
                hanjaCode.equals("C0306") || hanjaCode.equals("F0405") || hanjaCode.equals("H0406") ||
                hanjaCode.equals("J0405") || hanjaCode.equals("B0406") || hanjaCode.equals("D0405") ||
                hanjaCode.equals("G0506") || hanjaCode.equals("I0505") || hanjaCode.equals("A0506") ||
                hanjaCode.equals("C0505") || hanjaCode.equals("E0506") || hanjaCode.equals("H0605") ||
                hanjaCode.equals("J0606") || hanjaCode.equals("B0606") || hanjaCode.equals("D0605") ||
                hanjaCode.equals("F0606") || hanjaCode.equals("I0706") || hanjaCode.equals("A0705") ||
                hanjaCode.equals("C0706") || hanjaCode.equals("E0706") || hanjaCode.equals("G0705") ||
                hanjaCode.equals("J0806") || hanjaCode.equals("B0805") || hanjaCode.equals("D0806") ||
                hanjaCode.equals("F0805") || hanjaCode.equals("H0806") || hanjaCode.equals("A0905") ||
                hanjaCode.equals("C0906") || hanjaCode.equals("E0905") || hanjaCode.equals("G0906") ||
                hanjaCode.equals("I0906") || hanjaCode.equals("B1006") || hanjaCode.equals("D1005") ||
                hanjaCode.equals("F1006") || hanjaCode.equals("H1006") || hanjaCode.equals("J1005")) {
            // Value b+4 gives 5. Example: B0606, since prefix B06 has base 02.
            return "5";

        } else if (hanjaCode.equals("A1107") || hanjaCode.equals("C1107") || hanjaCode.equals("E1106") ||
                hanjaCode.equals("G1107") || hanjaCode.equals("I1106") || hanjaCode.equals("B1206") ||
                hanjaCode.equals("D1207") || hanjaCode.equals("F1206") || hanjaCode.equals("H1207") ||
                hanjaCode.equals("J1207") || hanjaCode.equals("C0106") || hanjaCode.equals("E0107") ||
                hanjaCode.equals("G0106") || hanjaCode.equals("I0107") || hanjaCode.equals("A0107") ||
                hanjaCode.equals("D0207") || hanjaCode.equals("F0207") || hanjaCode.equals("H0206") ||
                hanjaCode.equals("J0207") || hanjaCode.equals("B0206") || hanjaCode.equals("E0306") ||
                hanjaCode.equals("G0307") || hanjaCode.equals("I0307") || hanjaCode.equals("A0306") ||
                hanjaCode.equals("C0307") || hanjaCode.equals("F0406") || hanjaCode.equals("H0407") ||
                hanjaCode.equals("J0406") || hanjaCode.equals("B0407") || hanjaCode.equals("D0406") ||
                hanjaCode.equals("G0507") || hanjaCode.equals("I0506") || hanjaCode.equals("A0507") ||
                hanjaCode.equals("C0506") || hanjaCode.equals("E0507") || hanjaCode.equals("H0606") ||
                hanjaCode.equals("J0607") || hanjaCode.equals("B0607") || hanjaCode.equals("D0606") ||
                hanjaCode.equals("F0607") || hanjaCode.equals("I0707") || hanjaCode.equals("A0706") ||
                hanjaCode.equals("C0707") || hanjaCode.equals("E0707") || hanjaCode.equals("G0706") ||
                hanjaCode.equals("J0807") || hanjaCode.equals("B0806") || hanjaCode.equals("D0807") ||
                hanjaCode.equals("F0806") || hanjaCode.equals("H0807") || hanjaCode.equals("A0906") ||
                hanjaCode.equals("C0907") || hanjaCode.equals("E0906") || hanjaCode.equals("G0907") ||
                hanjaCode.equals("I0907") || hanjaCode.equals("B1007") || hanjaCode.equals("D1006") ||
                hanjaCode.equals("F1007") || hanjaCode.equals("H1007") || hanjaCode.equals("J1006")) {
            // Value b+5 gives 6. Example: C0707, since prefix C07 has base 02.
            return "6";

        } else if (hanjaCode.equals("A1108") || hanjaCode.equals("C1108") || hanjaCode.equals("E1107") ||
                hanjaCode.equals("G1108") || hanjaCode.equals("I1107") || hanjaCode.equals("B1207") ||
                hanjaCode.equals("D1208") || hanjaCode.equals("F1207") || hanjaCode.equals("H1208") ||
                hanjaCode.equals("J1208") || hanjaCode.equals("C0107") || hanjaCode.equals("E0108") ||
                hanjaCode.equals("G0107") || hanjaCode.equals("I0108") || hanjaCode.equals("A0108") ||
                hanjaCode.equals("D0208") || hanjaCode.equals("F0208") || hanjaCode.equals("H0207") ||
                hanjaCode.equals("J0208") || hanjaCode.equals("B0207") || hanjaCode.equals("E0307") ||
                hanjaCode.equals("G0308") || hanjaCode.equals("I0308") || hanjaCode.equals("A0307") ||
                hanjaCode.equals("C0308") || hanjaCode.equals("F0407") || hanjaCode.equals("H0408") ||
                hanjaCode.equals("J0407") || hanjaCode.equals("B0408") || hanjaCode.equals("D0407") ||
                hanjaCode.equals("G0508") || hanjaCode.equals("I0507") || hanjaCode.equals("A0508") ||
                hanjaCode.equals("C0507") || hanjaCode.equals("E0508") || hanjaCode.equals("H0607") ||
                hanjaCode.equals("J0608") || hanjaCode.equals("B0608") || hanjaCode.equals("D0607") ||
                hanjaCode.equals("F0608") || hanjaCode.equals("I0708") || hanjaCode.equals("A0707") ||
                hanjaCode.equals("C0708") || hanjaCode.equals("E0708") || hanjaCode.equals("G0707") ||
                hanjaCode.equals("J0808") || hanjaCode.equals("B0807") || hanjaCode.equals("D0808") ||
                hanjaCode.equals("F0807") || hanjaCode.equals("H0808") || hanjaCode.equals("A0907") ||
                hanjaCode.equals("C0908") || hanjaCode.equals("E0907") || hanjaCode.equals("G0908") ||
                hanjaCode.equals("I0908") || hanjaCode.equals("B1008") || hanjaCode.equals("D1007") ||
                hanjaCode.equals("F1008") || hanjaCode.equals("H1008") || hanjaCode.equals("J1007")) {
            // Value b+6 gives 7. Example: H0808, since prefix H08 has base 02.
            return "7";

        } else if (hanjaCode.equals("A1109") || hanjaCode.equals("C1109") || hanjaCode.equals("E1108") ||
                hanjaCode.equals("G1109") || hanjaCode.equals("I1108") || hanjaCode.equals("B1208") ||
                hanjaCode.equals("D1209") || hanjaCode.equals("F1208") || hanjaCode.equals("H1209") ||
                hanjaCode.equals("J1209") || hanjaCode.equals("C0108") || hanjaCode.equals("E0109") ||
                hanjaCode.equals("G0108") || hanjaCode.equals("I0109") || hanjaCode.equals("A0109") ||
                hanjaCode.equals("D0209") || hanjaCode.equals("F0209") || hanjaCode.equals("H0208") ||
                hanjaCode.equals("J0209") || hanjaCode.equals("B0208") || hanjaCode.equals("E0308") ||
                hanjaCode.equals("G0309") || hanjaCode.equals("I0309") || hanjaCode.equals("A0308") ||
                hanjaCode.equals("C0309") || hanjaCode.equals("F0408") || hanjaCode.equals("H0409") ||
                hanjaCode.equals("J0408") || hanjaCode.equals("B0409") || hanjaCode.equals("D0408") ||
                hanjaCode.equals("G0509") || hanjaCode.equals("I0508") || hanjaCode.equals("A0509") ||
                hanjaCode.equals("C0508") || hanjaCode.equals("E0509") || hanjaCode.equals("H0608") ||
                hanjaCode.equals("J0609") || hanjaCode.equals("B0609") || hanjaCode.equals("D0608") ||
                hanjaCode.equals("F0609") || hanjaCode.equals("I0709") || hanjaCode.equals("A0708") ||
                hanjaCode.equals("C0709") || hanjaCode.equals("E0709") || hanjaCode.equals("G0708") ||
                hanjaCode.equals("J0809") || hanjaCode.equals("B0808") || hanjaCode.equals("D0809") ||
                hanjaCode.equals("F0808") || hanjaCode.equals("H0809") || hanjaCode.equals("A0908") ||
                hanjaCode.equals("C0909") || hanjaCode.equals("E0908") || hanjaCode.equals("G0909") ||
                hanjaCode.equals("I0909") || hanjaCode.equals("B1009") || hanjaCode.equals("D1008") ||
                hanjaCode.equals("F1009") || hanjaCode.equals("H1009") || hanjaCode.equals("J1008")) {
            // Value b+7 gives 8. Example: A0908, since prefix A09 has base 01.
            return "8";

        } else if (hanjaCode.equals("A1110") || hanjaCode.equals("C1110") || hanjaCode.equals("E1109") ||
                hanjaCode.equals("G1110") || hanjaCode.equals("I1109") || hanjaCode.equals("B1209") ||
                hanjaCode.equals("D1210") || hanjaCode.equals("F1209") || hanjaCode.equals("H1210") ||
                hanjaCode.equals("J1210") || hanjaCode.equals("C0109") || hanjaCode.equals("E0110") ||
                hanjaCode.equals("G0109") || hanjaCode.equals("I0110") || hanjaCode.equals("A0110") ||
                hanjaCode.equals("D0210") || hanjaCode.equals("F0210") || hanjaCode.equals("H0209") ||
                hanjaCode.equals("J0210") || hanjaCode.equals("B0209") || hanjaCode.equals("E0309") ||
                hanjaCode.equals("G0310") || hanjaCode.equals("I0310") || hanjaCode.equals("A0309") ||
                hanjaCode.equals("C0310") || hanjaCode.equals("F0409") || hanjaCode.equals("H0410") ||
                hanjaCode.equals("J0409") || hanjaCode.equals("B0410") || hanjaCode.equals("D0409") ||
                hanjaCode.equals("G0510") || hanjaCode.equals("I0509") || hanjaCode.equals("A0510") ||
                hanjaCode.equals("C0509") || hanjaCode.equals("E0510") || hanjaCode.equals("H0609") ||
                hanjaCode.equals("J0610") || hanjaCode.equals("B0610") || hanjaCode.equals("D0609") ||
                hanjaCode.equals("F0610") || hanjaCode.equals("I0710") || hanjaCode.equals("A0709") ||
                hanjaCode.equals("C0710") || hanjaCode.equals("E0710") || hanjaCode.equals("G0709") ||
                hanjaCode.equals("J0810") || hanjaCode.equals("B0809") || hanjaCode.equals("D0810") ||
                hanjaCode.equals("F0809") || hanjaCode.equals("H0810") || hanjaCode.equals("A0909") ||
                hanjaCode.equals("C0910") || hanjaCode.equals("E0909") || hanjaCode.equals("G0910") ||
                hanjaCode.equals("I0910") || hanjaCode.equals("B1010") || hanjaCode.equals("D1009") ||
                hanjaCode.equals("F1010") || hanjaCode.equals("H1010") || hanjaCode.equals("J1009")) {
            // Value b+8 gives 9. Example: J1009, since prefix J10 has base 01.
            return "9";

        } else if (hanjaCode.equals("A1111") || hanjaCode.equals("C1111") || hanjaCode.equals("E1110") ||
                hanjaCode.equals("G1111") || hanjaCode.equals("I1110") || hanjaCode.equals("B1210") ||
                hanjaCode.equals("D1211") || hanjaCode.equals("F1210") || hanjaCode.equals("H1211") ||
                hanjaCode.equals("J1211") || hanjaCode.equals("C0110") || hanjaCode.equals("E0111") ||
                hanjaCode.equals("G0110") || hanjaCode.equals("I0111") || hanjaCode.equals("A0111") ||
                hanjaCode.equals("D0211") || hanjaCode.equals("F0211") || hanjaCode.equals("H0210") ||
                hanjaCode.equals("J0211") || hanjaCode.equals("B0210") || hanjaCode.equals("E0310") ||
                hanjaCode.equals("G0311") || hanjaCode.equals("I0311") || hanjaCode.equals("A0310") ||
                hanjaCode.equals("C0311") || hanjaCode.equals("F0410") || hanjaCode.equals("H0411") ||
                hanjaCode.equals("J0410") || hanjaCode.equals("B0411") || hanjaCode.equals("D0410") ||
                hanjaCode.equals("G0511") || hanjaCode.equals("I0510") || hanjaCode.equals("A0511") ||
                hanjaCode.equals("C0510") || hanjaCode.equals("E0511") || hanjaCode.equals("H0610") ||
                hanjaCode.equals("J0611") || hanjaCode.equals("B0611") || hanjaCode.equals("D0610") ||
                hanjaCode.equals("F0611") || hanjaCode.equals("I0711") || hanjaCode.equals("A0710") ||
                hanjaCode.equals("C0711") || hanjaCode.equals("E0711") || hanjaCode.equals("G0710") ||
                hanjaCode.equals("J0811") || hanjaCode.equals("B0810") || hanjaCode.equals("D0811") ||
                hanjaCode.equals("F0810") || hanjaCode.equals("H0811") || hanjaCode.equals("A0910") ||
                hanjaCode.equals("C0911") || hanjaCode.equals("E0910") || hanjaCode.equals("G0911") ||
                hanjaCode.equals("I0911") || hanjaCode.equals("B1011") || hanjaCode.equals("D1010") ||
                hanjaCode.equals("F1011") || hanjaCode.equals("H1011") || hanjaCode.equals("J1010")) {
            // Value b+9 gives 10. Example: G0511, since prefix G05 has base 02.
            return "10";

        } else {
            // Empty when the prefix is unlisted or the day code is not a two-digit value from 01
            // to 12. getDayTextBySex then looks up S053 with that empty key.
            return "";
        }

    }

    /**
     * 년 간지와 월 코드 조합으로 코드("1" ~ "12")를 구한다. 해당 없으면 빈 문자열
     */
    private String computeThirdSectionCode(ManseUser manse) {
        // Reads the same letter + year + month key as the first- and second-section methods. Only
        // the result scale differs, and this one keeps all twelve months distinct.
        String hanjaCodeFor1Period = manse.getF_year_h() + manse.getF_year_e() + manse.getF_month_e();
        // A twelve-step rotation without folding: b gives 1 and b+k gives k+1, so b+10 gives 11
        // and b+11 gives 12. The results follow the same mapping as computeDaySectionCode, which
        // applies the same blocks to the day code. Example: month 06 for prefix A11 (base 02) is
        // b+4 and returns 5.
        if (hanjaCodeFor1Period.equals("A1102") || hanjaCodeFor1Period.equals("C1102") || hanjaCodeFor1Period.equals("E1101") ||
                hanjaCodeFor1Period.equals("G1102") || hanjaCodeFor1Period.equals("I1101") || hanjaCodeFor1Period.equals("B1201") ||
                hanjaCodeFor1Period.equals("D1202") || hanjaCodeFor1Period.equals("F1201") || hanjaCodeFor1Period.equals("H1202") ||
                hanjaCodeFor1Period.equals("J1202") || hanjaCodeFor1Period.equals("C0101") || hanjaCodeFor1Period.equals("E0102") ||
                hanjaCodeFor1Period.equals("G0101") || hanjaCodeFor1Period.equals("I0102") || hanjaCodeFor1Period.equals("A0102") ||
                hanjaCodeFor1Period.equals("D0202") || hanjaCodeFor1Period.equals("F0202") || hanjaCodeFor1Period.equals("H0201") ||
                hanjaCodeFor1Period.equals("J0202") || hanjaCodeFor1Period.equals("B0201") || hanjaCodeFor1Period.equals("E0301") ||
                hanjaCodeFor1Period.equals("G0302") || hanjaCodeFor1Period.equals("I0302") || hanjaCodeFor1Period.equals("A0301") ||
                hanjaCodeFor1Period.equals("C0302") || hanjaCodeFor1Period.equals("F0401") || hanjaCodeFor1Period.equals("H0402") ||
                hanjaCodeFor1Period.equals("J0401") || hanjaCodeFor1Period.equals("B0402") || hanjaCodeFor1Period.equals("D0401") ||
                hanjaCodeFor1Period.equals("G0502") || hanjaCodeFor1Period.equals("I0501") || hanjaCodeFor1Period.equals("A0502") ||
                hanjaCodeFor1Period.equals("C0501") || hanjaCodeFor1Period.equals("E0502") || hanjaCodeFor1Period.equals("H0601") ||
                hanjaCodeFor1Period.equals("J0602") || hanjaCodeFor1Period.equals("B0602") || hanjaCodeFor1Period.equals("D0601") ||
                hanjaCodeFor1Period.equals("F0602") || hanjaCodeFor1Period.equals("I0702") || hanjaCodeFor1Period.equals("A0701") ||
                hanjaCodeFor1Period.equals("C0702") || hanjaCodeFor1Period.equals("E0702") || hanjaCodeFor1Period.equals("G0701") ||
                hanjaCodeFor1Period.equals("J0802") || hanjaCodeFor1Period.equals("B0801") || hanjaCodeFor1Period.equals("D0802") ||
                hanjaCodeFor1Period.equals("F0801") || hanjaCodeFor1Period.equals("H0802") || hanjaCodeFor1Period.equals("A0901") ||
                hanjaCodeFor1Period.equals("C0902") || hanjaCodeFor1Period.equals("E0901") || hanjaCodeFor1Period.equals("G0902") ||
                hanjaCodeFor1Period.equals("I0902") || hanjaCodeFor1Period.equals("B1002") || hanjaCodeFor1Period.equals("D1001") ||
                hanjaCodeFor1Period.equals("F1002") || hanjaCodeFor1Period.equals("H1002") || hanjaCodeFor1Period.equals("J1001")) {
            // Base month gives 1. Example: H0601, since prefix H06 has base 01.
            return "1";
        }

        if (hanjaCodeFor1Period.equals("A1112") || hanjaCodeFor1Period.equals("C1112") || hanjaCodeFor1Period.equals("E1111") ||
                hanjaCodeFor1Period.equals("G1112") || hanjaCodeFor1Period.equals("I1111") || hanjaCodeFor1Period.equals("B1211") ||
                hanjaCodeFor1Period.equals("D1212") || hanjaCodeFor1Period.equals("F1211") || hanjaCodeFor1Period.equals("H1212") ||
                hanjaCodeFor1Period.equals("J1212") || hanjaCodeFor1Period.equals("C0111") || hanjaCodeFor1Period.equals("E0112") ||
                hanjaCodeFor1Period.equals("G0111") || hanjaCodeFor1Period.equals("I0112") || hanjaCodeFor1Period.equals("A0112") ||
                hanjaCodeFor1Period.equals("D0212") || hanjaCodeFor1Period.equals("F0212") || hanjaCodeFor1Period.equals("H0211") ||
                hanjaCodeFor1Period.equals("J0212") || hanjaCodeFor1Period.equals("B0211") || hanjaCodeFor1Period.equals("E0311") ||
                hanjaCodeFor1Period.equals("G0312") || hanjaCodeFor1Period.equals("I0312") || hanjaCodeFor1Period.equals("A0311") ||
                hanjaCodeFor1Period.equals("C0312") || hanjaCodeFor1Period.equals("F0411") || hanjaCodeFor1Period.equals("H0412") ||
                hanjaCodeFor1Period.equals("J0411") || hanjaCodeFor1Period.equals("B0412") || hanjaCodeFor1Period.equals("D0411") ||
                hanjaCodeFor1Period.equals("G0512") || hanjaCodeFor1Period.equals("I0511") || hanjaCodeFor1Period.equals("A0512") ||
                hanjaCodeFor1Period.equals("C0511") || hanjaCodeFor1Period.equals("E0512") || hanjaCodeFor1Period.equals("H0611") ||
                hanjaCodeFor1Period.equals("J0612") || hanjaCodeFor1Period.equals("B0612") || hanjaCodeFor1Period.equals("D0611") ||
                hanjaCodeFor1Period.equals("F0612") || hanjaCodeFor1Period.equals("I0712") || hanjaCodeFor1Period.equals("A0711") ||
                hanjaCodeFor1Period.equals("C0712") || hanjaCodeFor1Period.equals("E0712") || hanjaCodeFor1Period.equals("G0711") ||
                hanjaCodeFor1Period.equals("J0812") || hanjaCodeFor1Period.equals("B0811") || hanjaCodeFor1Period.equals("D0812") ||
                hanjaCodeFor1Period.equals("F0811") || hanjaCodeFor1Period.equals("H0812") || hanjaCodeFor1Period.equals("A0911") ||
                hanjaCodeFor1Period.equals("C0912") || hanjaCodeFor1Period.equals("E0911") || hanjaCodeFor1Period.equals("G0912") ||
                hanjaCodeFor1Period.equals("I0912") || hanjaCodeFor1Period.equals("B1012") || hanjaCodeFor1Period.equals("D1011") ||
                hanjaCodeFor1Period.equals("F1012") || hanjaCodeFor1Period.equals("H1012") || hanjaCodeFor1Period.equals("J1011")) {
            // Month b+10 gives 11, where the first- and second-section methods both return 1.
            // Example: A1112.
            return "11";
        }

        if (hanjaCodeFor1Period.equals("A1101") || hanjaCodeFor1Period.equals("C1101") || hanjaCodeFor1Period.equals("E1112") ||
                hanjaCodeFor1Period.equals("G1101") || hanjaCodeFor1Period.equals("I1112") || hanjaCodeFor1Period.equals("B1212") ||
                hanjaCodeFor1Period.equals("D1201") || hanjaCodeFor1Period.equals("F1212") || hanjaCodeFor1Period.equals("H1201") ||
                hanjaCodeFor1Period.equals("J1201") || hanjaCodeFor1Period.equals("C0112") || hanjaCodeFor1Period.equals("E0101") ||
                hanjaCodeFor1Period.equals("G0112") || hanjaCodeFor1Period.equals("I0101") || hanjaCodeFor1Period.equals("A0101") ||
                hanjaCodeFor1Period.equals("D0201") || hanjaCodeFor1Period.equals("F0201") || hanjaCodeFor1Period.equals("H0212") ||
                hanjaCodeFor1Period.equals("J0201") || hanjaCodeFor1Period.equals("B0212") || hanjaCodeFor1Period.equals("E0312") ||
                hanjaCodeFor1Period.equals("G0301") || hanjaCodeFor1Period.equals("I0301") || hanjaCodeFor1Period.equals("A0312") ||
                hanjaCodeFor1Period.equals("C0301") || hanjaCodeFor1Period.equals("F0412") || hanjaCodeFor1Period.equals("H0401") ||
                hanjaCodeFor1Period.equals("J0412") || hanjaCodeFor1Period.equals("B0401") || hanjaCodeFor1Period.equals("D0412") ||
                hanjaCodeFor1Period.equals("G0501") || hanjaCodeFor1Period.equals("I0512") || hanjaCodeFor1Period.equals("A0501") ||
                hanjaCodeFor1Period.equals("C0512") || hanjaCodeFor1Period.equals("E0501") || hanjaCodeFor1Period.equals("H0612") ||
                hanjaCodeFor1Period.equals("J0601") || hanjaCodeFor1Period.equals("B0601") || hanjaCodeFor1Period.equals("D0612") ||
                hanjaCodeFor1Period.equals("F0601") || hanjaCodeFor1Period.equals("I0701") || hanjaCodeFor1Period.equals("A0712") ||
                hanjaCodeFor1Period.equals("C0701") || hanjaCodeFor1Period.equals("E0701") || hanjaCodeFor1Period.equals("G0712") ||
                hanjaCodeFor1Period.equals("J0801") || hanjaCodeFor1Period.equals("B0812") || hanjaCodeFor1Period.equals("D0801") ||
                hanjaCodeFor1Period.equals("F0812") || hanjaCodeFor1Period.equals("H0801") || hanjaCodeFor1Period.equals("A0912") ||
                hanjaCodeFor1Period.equals("C0901") || hanjaCodeFor1Period.equals("E0912") || hanjaCodeFor1Period.equals("G0901") ||
                hanjaCodeFor1Period.equals("I0901") || hanjaCodeFor1Period.equals("B1001") || hanjaCodeFor1Period.equals("D1012") ||
                hanjaCodeFor1Period.equals("F1001") || hanjaCodeFor1Period.equals("H1001") || hanjaCodeFor1Period.equals("J1012")) {
            // Month b+11 gives 12, where the first-section method returns 2 and the second-section
            // method returns 1. Example: A1101.
            return "12";
        }

        if (hanjaCodeFor1Period.equals("A1103") || hanjaCodeFor1Period.equals("C1103") || hanjaCodeFor1Period.equals("E1102") ||
                hanjaCodeFor1Period.equals("G1103") || hanjaCodeFor1Period.equals("I1102") || hanjaCodeFor1Period.equals("B1202") ||
                hanjaCodeFor1Period.equals("D1203") || hanjaCodeFor1Period.equals("F1202") || hanjaCodeFor1Period.equals("H1203") ||
                hanjaCodeFor1Period.equals("J1203") || hanjaCodeFor1Period.equals("C0102") || hanjaCodeFor1Period.equals("E0103") ||
                hanjaCodeFor1Period.equals("G0102") || hanjaCodeFor1Period.equals("I0103") || hanjaCodeFor1Period.equals("A0103") ||
                hanjaCodeFor1Period.equals("D0203") || hanjaCodeFor1Period.equals("F0203") || hanjaCodeFor1Period.equals("H0202") ||
                hanjaCodeFor1Period.equals("J0203") || hanjaCodeFor1Period.equals("B0202") || hanjaCodeFor1Period.equals("E0302") ||
                hanjaCodeFor1Period.equals("G0303") || hanjaCodeFor1Period.equals("I0303") || hanjaCodeFor1Period.equals("A0302") ||
                hanjaCodeFor1Period.equals("C0303") || hanjaCodeFor1Period.equals("F0402") || hanjaCodeFor1Period.equals("H0403") ||
                hanjaCodeFor1Period.equals("J0402") || hanjaCodeFor1Period.equals("B0403") || hanjaCodeFor1Period.equals("D0402") ||
                hanjaCodeFor1Period.equals("G0503") || hanjaCodeFor1Period.equals("I0502") || hanjaCodeFor1Period.equals("A0503") ||
                hanjaCodeFor1Period.equals("C0502") || hanjaCodeFor1Period.equals("E0503") || hanjaCodeFor1Period.equals("H0602") ||
                hanjaCodeFor1Period.equals("J0603") || hanjaCodeFor1Period.equals("B0603") || hanjaCodeFor1Period.equals("D0602") ||
                hanjaCodeFor1Period.equals("F0603") || hanjaCodeFor1Period.equals("I0703") || hanjaCodeFor1Period.equals("A0702") ||
                hanjaCodeFor1Period.equals("C0703") || hanjaCodeFor1Period.equals("E0703") || hanjaCodeFor1Period.equals("G0702") ||
                hanjaCodeFor1Period.equals("J0803") || hanjaCodeFor1Period.equals("B0802") || hanjaCodeFor1Period.equals("D0803") ||
                hanjaCodeFor1Period.equals("F0802") || hanjaCodeFor1Period.equals("H0803") || hanjaCodeFor1Period.equals("A0902") ||
                hanjaCodeFor1Period.equals("C0903") || hanjaCodeFor1Period.equals("E0902") || hanjaCodeFor1Period.equals("G0903") ||
                hanjaCodeFor1Period.equals("I0903") || hanjaCodeFor1Period.equals("B1003") || hanjaCodeFor1Period.equals("D1002") ||
                hanjaCodeFor1Period.equals("F1003") || hanjaCodeFor1Period.equals("H1003") || hanjaCodeFor1Period.equals("J1002")) {
            // Month b+1 gives 2. Example: F1202, since prefix F12 has base 01 (F1201).
            return "2";
        }

        if (hanjaCodeFor1Period.equals("A1104") || hanjaCodeFor1Period.equals("C1104") || hanjaCodeFor1Period.equals("E1103") ||
                hanjaCodeFor1Period.equals("G1104") || hanjaCodeFor1Period.equals("I1103") || hanjaCodeFor1Period.equals("B1203") ||
                hanjaCodeFor1Period.equals("D1204") || hanjaCodeFor1Period.equals("F1203") || hanjaCodeFor1Period.equals("H1204") ||
                hanjaCodeFor1Period.equals("J1204") || hanjaCodeFor1Period.equals("C0103") || hanjaCodeFor1Period.equals("E0104") ||
                hanjaCodeFor1Period.equals("G0103") || hanjaCodeFor1Period.equals("I0104") || hanjaCodeFor1Period.equals("A0104") ||
                hanjaCodeFor1Period.equals("D0204") || hanjaCodeFor1Period.equals("F0204") || hanjaCodeFor1Period.equals("H0203") ||
                hanjaCodeFor1Period.equals("J0204") || hanjaCodeFor1Period.equals("B0203") || hanjaCodeFor1Period.equals("E0303") ||
                hanjaCodeFor1Period.equals("G0304") || hanjaCodeFor1Period.equals("I0304") || hanjaCodeFor1Period.equals("A0303") ||
                hanjaCodeFor1Period.equals("C0304") || hanjaCodeFor1Period.equals("F0403") || hanjaCodeFor1Period.equals("H0404") ||
                hanjaCodeFor1Period.equals("J0403") || hanjaCodeFor1Period.equals("B0404") || hanjaCodeFor1Period.equals("D0403") ||
                hanjaCodeFor1Period.equals("G0504") || hanjaCodeFor1Period.equals("I0503") || hanjaCodeFor1Period.equals("A0504") ||
                hanjaCodeFor1Period.equals("C0503") || hanjaCodeFor1Period.equals("E0504") || hanjaCodeFor1Period.equals("H0603") ||
                hanjaCodeFor1Period.equals("J0604") || hanjaCodeFor1Period.equals("B0604") || hanjaCodeFor1Period.equals("D0603") ||
                hanjaCodeFor1Period.equals("F0604") || hanjaCodeFor1Period.equals("I0704") || hanjaCodeFor1Period.equals("A0703") ||
                hanjaCodeFor1Period.equals("C0704") || hanjaCodeFor1Period.equals("E0704") || hanjaCodeFor1Period.equals("G0703") ||
                hanjaCodeFor1Period.equals("J0804") || hanjaCodeFor1Period.equals("B0803") || hanjaCodeFor1Period.equals("D0804") ||
                hanjaCodeFor1Period.equals("F0803") || hanjaCodeFor1Period.equals("H0804") || hanjaCodeFor1Period.equals("A0903") ||
                hanjaCodeFor1Period.equals("C0904") || hanjaCodeFor1Period.equals("E0903") || hanjaCodeFor1Period.equals("G0904") ||
                hanjaCodeFor1Period.equals("I0904") || hanjaCodeFor1Period.equals("B1004") || hanjaCodeFor1Period.equals("D1003") ||
                hanjaCodeFor1Period.equals("F1004") || hanjaCodeFor1Period.equals("H1004") || hanjaCodeFor1Period.equals("J1003")) {
            // Month b+2 gives 3. Example: J0204, since prefix J02 has base 02.
            return "3";
        }

        if (hanjaCodeFor1Period.equals("A1105") || hanjaCodeFor1Period.equals("C1105") || hanjaCodeFor1Period.equals("E1104") ||
                hanjaCodeFor1Period.equals("G1105") || hanjaCodeFor1Period.equals("I1104") || hanjaCodeFor1Period.equals("B1204") ||
                hanjaCodeFor1Period.equals("D1205") || hanjaCodeFor1Period.equals("F1204") || hanjaCodeFor1Period.equals("H1205") ||
                hanjaCodeFor1Period.equals("J1205") || hanjaCodeFor1Period.equals("C0104") || hanjaCodeFor1Period.equals("E0105") ||
                hanjaCodeFor1Period.equals("G0104") || hanjaCodeFor1Period.equals("I0105") || hanjaCodeFor1Period.equals("A0105") ||
                hanjaCodeFor1Period.equals("D0205") || hanjaCodeFor1Period.equals("F0205") || hanjaCodeFor1Period.equals("H0204") ||
                hanjaCodeFor1Period.equals("J0205") || hanjaCodeFor1Period.equals("B0204") || hanjaCodeFor1Period.equals("E0304") ||
                hanjaCodeFor1Period.equals("G0305") || hanjaCodeFor1Period.equals("I0305") || hanjaCodeFor1Period.equals("A0304") ||
                hanjaCodeFor1Period.equals("C0305") || hanjaCodeFor1Period.equals("F0404") || hanjaCodeFor1Period.equals("H0405") ||
                hanjaCodeFor1Period.equals("J0404") || hanjaCodeFor1Period.equals("B0405") || hanjaCodeFor1Period.equals("D0404") ||
                hanjaCodeFor1Period.equals("G0505") || hanjaCodeFor1Period.equals("I0504") || hanjaCodeFor1Period.equals("A0505") ||
                hanjaCodeFor1Period.equals("C0504") || hanjaCodeFor1Period.equals("E0505") || hanjaCodeFor1Period.equals("H0604") ||
                hanjaCodeFor1Period.equals("J0605") || hanjaCodeFor1Period.equals("B0605") || hanjaCodeFor1Period.equals("D0604") ||
                hanjaCodeFor1Period.equals("F0605") || hanjaCodeFor1Period.equals("I0705") || hanjaCodeFor1Period.equals("A0704") ||
                hanjaCodeFor1Period.equals("C0705") || hanjaCodeFor1Period.equals("E0705") || hanjaCodeFor1Period.equals("G0704") ||
                hanjaCodeFor1Period.equals("J0805") || hanjaCodeFor1Period.equals("B0804") || hanjaCodeFor1Period.equals("D0805") ||
                hanjaCodeFor1Period.equals("F0804") || hanjaCodeFor1Period.equals("H0805") || hanjaCodeFor1Period.equals("A0904") ||
                hanjaCodeFor1Period.equals("C0905") || hanjaCodeFor1Period.equals("E0904") || hanjaCodeFor1Period.equals("G0905") ||
                hanjaCodeFor1Period.equals("I0905") || hanjaCodeFor1Period.equals("B1005") || hanjaCodeFor1Period.equals("D1004") ||
                hanjaCodeFor1Period.equals("F1005") || hanjaCodeFor1Period.equals("H1005") || hanjaCodeFor1Period.equals("J1004")) {
            // Month b+3 gives 4. Example: I0105, since prefix I01 has base 02.
            return "4";
        }

        if (hanjaCodeFor1Period.equals("A1106") || hanjaCodeFor1Period.equals("C1106") || hanjaCodeFor1Period.equals("E1105") ||
                hanjaCodeFor1Period.equals("G1106") || hanjaCodeFor1Period.equals("I1105") || hanjaCodeFor1Period.equals("B1205") ||
                hanjaCodeFor1Period.equals("D1206") || hanjaCodeFor1Period.equals("F1205") || hanjaCodeFor1Period.equals("H1206") ||
                hanjaCodeFor1Period.equals("J1206") || hanjaCodeFor1Period.equals("C0105") || hanjaCodeFor1Period.equals("E0106") ||
                hanjaCodeFor1Period.equals("G0105") || hanjaCodeFor1Period.equals("I0106") || hanjaCodeFor1Period.equals("A0106") ||
                hanjaCodeFor1Period.equals("D0206") || hanjaCodeFor1Period.equals("F0206") || hanjaCodeFor1Period.equals("H0205") ||
                hanjaCodeFor1Period.equals("J0206") || hanjaCodeFor1Period.equals("B0205") || hanjaCodeFor1Period.equals("E0305") ||
                hanjaCodeFor1Period.equals("G0306") || hanjaCodeFor1Period.equals("I0306") || hanjaCodeFor1Period.equals("A0305") ||
                hanjaCodeFor1Period.equals("C0306") || hanjaCodeFor1Period.equals("F0405") || hanjaCodeFor1Period.equals("H0406") ||
                hanjaCodeFor1Period.equals("J0405") || hanjaCodeFor1Period.equals("B0406") || hanjaCodeFor1Period.equals("D0405") ||
                hanjaCodeFor1Period.equals("G0506") || hanjaCodeFor1Period.equals("I0505") || hanjaCodeFor1Period.equals("A0506") ||
                hanjaCodeFor1Period.equals("C0505") || hanjaCodeFor1Period.equals("E0506") || hanjaCodeFor1Period.equals("H0605") ||
                hanjaCodeFor1Period.equals("J0606") || hanjaCodeFor1Period.equals("B0606") || hanjaCodeFor1Period.equals("D0605") ||
                hanjaCodeFor1Period.equals("F0606") || hanjaCodeFor1Period.equals("I0706") || hanjaCodeFor1Period.equals("A0705") ||
                hanjaCodeFor1Period.equals("C0706") || hanjaCodeFor1Period.equals("E0706") || hanjaCodeFor1Period.equals("G0705") ||
                hanjaCodeFor1Period.equals("J0806") || hanjaCodeFor1Period.equals("B0805") || hanjaCodeFor1Period.equals("D0806") ||
                hanjaCodeFor1Period.equals("F0805") || hanjaCodeFor1Period.equals("H0806") || hanjaCodeFor1Period.equals("A0905") ||
                hanjaCodeFor1Period.equals("C0906") || hanjaCodeFor1Period.equals("E0905") || hanjaCodeFor1Period.equals("G0906") ||
                hanjaCodeFor1Period.equals("I0906") || hanjaCodeFor1Period.equals("B1006") || hanjaCodeFor1Period.equals("D1005") ||
                hanjaCodeFor1Period.equals("F1006") || hanjaCodeFor1Period.equals("H1006") || hanjaCodeFor1Period.equals("J1005")) {
            // Month b+4 gives 5. Example: D0605, since prefix D06 has base 01 (D0601).
            return "5";
        }

        if (hanjaCodeFor1Period.equals("A1107") || hanjaCodeFor1Period.equals("C1107") || hanjaCodeFor1Period.equals("E1106") ||
                hanjaCodeFor1Period.equals("G1107") || hanjaCodeFor1Period.equals("I1106") || hanjaCodeFor1Period.equals("B1206") ||
                hanjaCodeFor1Period.equals("D1207") || hanjaCodeFor1Period.equals("F1206") || hanjaCodeFor1Period.equals("H1207") ||
                hanjaCodeFor1Period.equals("J1207") || hanjaCodeFor1Period.equals("C0106") || hanjaCodeFor1Period.equals("E0107") ||
                hanjaCodeFor1Period.equals("G0106") || hanjaCodeFor1Period.equals("I0107") || hanjaCodeFor1Period.equals("A0107") ||
                hanjaCodeFor1Period.equals("D0207") || hanjaCodeFor1Period.equals("F0207") || hanjaCodeFor1Period.equals("H0206") ||
                hanjaCodeFor1Period.equals("J0207") || hanjaCodeFor1Period.equals("B0206") || hanjaCodeFor1Period.equals("E0306") ||
                hanjaCodeFor1Period.equals("G0307") || hanjaCodeFor1Period.equals("I0307") || hanjaCodeFor1Period.equals("A0306") ||
                hanjaCodeFor1Period.equals("C0307") || hanjaCodeFor1Period.equals("F0406") || hanjaCodeFor1Period.equals("H0407") ||
                hanjaCodeFor1Period.equals("J0406") || hanjaCodeFor1Period.equals("B0407") || hanjaCodeFor1Period.equals("D0406") ||
                hanjaCodeFor1Period.equals("G0507") || hanjaCodeFor1Period.equals("I0506") || hanjaCodeFor1Period.equals("A0507") ||
                hanjaCodeFor1Period.equals("C0506") || hanjaCodeFor1Period.equals("E0507") || hanjaCodeFor1Period.equals("H0606") ||
                hanjaCodeFor1Period.equals("J0607") || hanjaCodeFor1Period.equals("B0607") || hanjaCodeFor1Period.equals("D0606") ||
                hanjaCodeFor1Period.equals("F0607") || hanjaCodeFor1Period.equals("I0707") || hanjaCodeFor1Period.equals("A0706") ||
                hanjaCodeFor1Period.equals("C0707") || hanjaCodeFor1Period.equals("E0707") || hanjaCodeFor1Period.equals("G0706") ||
                hanjaCodeFor1Period.equals("J0807") || hanjaCodeFor1Period.equals("B0806") || hanjaCodeFor1Period.equals("D0807") ||
                hanjaCodeFor1Period.equals("F0806") || hanjaCodeFor1Period.equals("H0807") || hanjaCodeFor1Period.equals("A0906") ||
                hanjaCodeFor1Period.equals("C0907") || hanjaCodeFor1Period.equals("E0906") || hanjaCodeFor1Period.equals("G0907") ||
                hanjaCodeFor1Period.equals("I0907") || hanjaCodeFor1Period.equals("B1007") || hanjaCodeFor1Period.equals("D1006") ||
                hanjaCodeFor1Period.equals("F1007") || hanjaCodeFor1Period.equals("H1007") || hanjaCodeFor1Period.equals("J1006")) {
            // Month b+5 gives 6. Example: E0906, since prefix E09 has base 01 (E0901).
            return "6";
        }

        if (hanjaCodeFor1Period.equals("A1108") || hanjaCodeFor1Period.equals("C1108") || hanjaCodeFor1Period.equals("E1107") ||
                hanjaCodeFor1Period.equals("G1108") || hanjaCodeFor1Period.equals("I1107") || hanjaCodeFor1Period.equals("B1207") ||
                hanjaCodeFor1Period.equals("D1208") || hanjaCodeFor1Period.equals("F1207") || hanjaCodeFor1Period.equals("H1208") ||
                hanjaCodeFor1Period.equals("J1208") || hanjaCodeFor1Period.equals("C0107") || hanjaCodeFor1Period.equals("E0108") ||
                hanjaCodeFor1Period.equals("G0107") || hanjaCodeFor1Period.equals("I0108") || hanjaCodeFor1Period.equals("A0108") ||
                hanjaCodeFor1Period.equals("D0208") || hanjaCodeFor1Period.equals("F0208") || hanjaCodeFor1Period.equals("H0207") ||
                hanjaCodeFor1Period.equals("J0208") || hanjaCodeFor1Period.equals("B0207") || hanjaCodeFor1Period.equals("E0307") ||
                hanjaCodeFor1Period.equals("G0308") || hanjaCodeFor1Period.equals("I0308") || hanjaCodeFor1Period.equals("A0307") ||
                hanjaCodeFor1Period.equals("C0308") || hanjaCodeFor1Period.equals("F0407") || hanjaCodeFor1Period.equals("H0408") ||
                hanjaCodeFor1Period.equals("J0407") || hanjaCodeFor1Period.equals("B0408") || hanjaCodeFor1Period.equals("D0407") ||
                hanjaCodeFor1Period.equals("G0508") || hanjaCodeFor1Period.equals("I0507") || hanjaCodeFor1Period.equals("A0508") ||
                hanjaCodeFor1Period.equals("C0507") || hanjaCodeFor1Period.equals("E0508") || hanjaCodeFor1Period.equals("H0607") ||
                hanjaCodeFor1Period.equals("J0608") || hanjaCodeFor1Period.equals("B0608") || hanjaCodeFor1Period.equals("D0607") ||
                hanjaCodeFor1Period.equals("F0608") || hanjaCodeFor1Period.equals("I0708") || hanjaCodeFor1Period.equals("A0707") ||
                hanjaCodeFor1Period.equals("C0708") || hanjaCodeFor1Period.equals("E0708") || hanjaCodeFor1Period.equals("G0707") ||
                hanjaCodeFor1Period.equals("J0808") || hanjaCodeFor1Period.equals("B0807") || hanjaCodeFor1Period.equals("D0808") ||
                hanjaCodeFor1Period.equals("F0807") || hanjaCodeFor1Period.equals("H0808") || hanjaCodeFor1Period.equals("A0907") ||
                hanjaCodeFor1Period.equals("C0908") || hanjaCodeFor1Period.equals("E0907") || hanjaCodeFor1Period.equals("G0908") ||
                hanjaCodeFor1Period.equals("I0908") || hanjaCodeFor1Period.equals("B1008") || hanjaCodeFor1Period.equals("D1007") ||
                hanjaCodeFor1Period.equals("F1008") || hanjaCodeFor1Period.equals("H1008") || hanjaCodeFor1Period.equals("J1007")) {
            // Month b+6 gives 7. Example: B0807, since prefix B08 has base 01 (B0801).
            return "7";
        }

        if (hanjaCodeFor1Period.equals("A1109") || hanjaCodeFor1Period.equals("C1109") || hanjaCodeFor1Period.equals("E1108") ||
                hanjaCodeFor1Period.equals("G1109") || hanjaCodeFor1Period.equals("I1108") || hanjaCodeFor1Period.equals("B1208") ||
                hanjaCodeFor1Period.equals("D1209") || hanjaCodeFor1Period.equals("F1208") || hanjaCodeFor1Period.equals("H1209") ||
                hanjaCodeFor1Period.equals("J1209") || hanjaCodeFor1Period.equals("C0108") || hanjaCodeFor1Period.equals("E0109") ||
                hanjaCodeFor1Period.equals("G0108") || hanjaCodeFor1Period.equals("I0109") || hanjaCodeFor1Period.equals("A0109") ||
                hanjaCodeFor1Period.equals("D0209") || hanjaCodeFor1Period.equals("F0209") || hanjaCodeFor1Period.equals("H0208") ||
                hanjaCodeFor1Period.equals("J0209") || hanjaCodeFor1Period.equals("B0208") || hanjaCodeFor1Period.equals("E0308") ||
                hanjaCodeFor1Period.equals("G0309") || hanjaCodeFor1Period.equals("I0309") || hanjaCodeFor1Period.equals("A0308") ||
                hanjaCodeFor1Period.equals("C0309") || hanjaCodeFor1Period.equals("F0408") || hanjaCodeFor1Period.equals("H0409") ||
                hanjaCodeFor1Period.equals("J0408") || hanjaCodeFor1Period.equals("B0409") || hanjaCodeFor1Period.equals("D0408") ||
                hanjaCodeFor1Period.equals("G0509") || hanjaCodeFor1Period.equals("I0508") || hanjaCodeFor1Period.equals("A0509") ||
                hanjaCodeFor1Period.equals("C0508") || hanjaCodeFor1Period.equals("E0509") || hanjaCodeFor1Period.equals("H0608") ||
                hanjaCodeFor1Period.equals("J0609") || hanjaCodeFor1Period.equals("B0609") || hanjaCodeFor1Period.equals("D0608") ||
                hanjaCodeFor1Period.equals("F0609") || hanjaCodeFor1Period.equals("I0709") || hanjaCodeFor1Period.equals("A0708") ||
                hanjaCodeFor1Period.equals("C0709") || hanjaCodeFor1Period.equals("E0709") || hanjaCodeFor1Period.equals("G0708") ||
                hanjaCodeFor1Period.equals("J0809") || hanjaCodeFor1Period.equals("B0808") || hanjaCodeFor1Period.equals("D0809") ||
                hanjaCodeFor1Period.equals("F0808") || hanjaCodeFor1Period.equals("H0809") || hanjaCodeFor1Period.equals("A0908") ||
                hanjaCodeFor1Period.equals("C0909") || hanjaCodeFor1Period.equals("E0908") || hanjaCodeFor1Period.equals("G0909") ||
                hanjaCodeFor1Period.equals("I0909") || hanjaCodeFor1Period.equals("B1009") || hanjaCodeFor1Period.equals("D1008") ||
                hanjaCodeFor1Period.equals("F1009") || hanjaCodeFor1Period.equals("H1009") || hanjaCodeFor1Period.equals("J1008")) {
            // Month b+7 gives 8. Example: G0708, since prefix G07 has base 01 (G0701).
            return "8";
        }

        if (hanjaCodeFor1Period.equals("A1110") || hanjaCodeFor1Period.equals("C1110") || hanjaCodeFor1Period.equals("E1109") ||
                hanjaCodeFor1Period.equals("G1110") || hanjaCodeFor1Period.equals("I1109") || hanjaCodeFor1Period.equals("B1209") ||
                hanjaCodeFor1Period.equals("D1210") || hanjaCodeFor1Period.equals("F1209") || hanjaCodeFor1Period.equals("H1210") ||
                hanjaCodeFor1Period.equals("J1210") || hanjaCodeFor1Period.equals("C0109") || hanjaCodeFor1Period.equals("E0110") ||
                hanjaCodeFor1Period.equals("G0109") || hanjaCodeFor1Period.equals("I0110") || hanjaCodeFor1Period.equals("A0110") ||
                hanjaCodeFor1Period.equals("D0210") || hanjaCodeFor1Period.equals("F0210") || hanjaCodeFor1Period.equals("H0209") ||
                hanjaCodeFor1Period.equals("J0210") || hanjaCodeFor1Period.equals("B0209") || hanjaCodeFor1Period.equals("E0309") ||
                hanjaCodeFor1Period.equals("G0310") || hanjaCodeFor1Period.equals("I0310") || hanjaCodeFor1Period.equals("A0309") ||
                hanjaCodeFor1Period.equals("C0310") || hanjaCodeFor1Period.equals("F0409") || hanjaCodeFor1Period.equals("H0410") ||
                hanjaCodeFor1Period.equals("J0409") || hanjaCodeFor1Period.equals("B0410") || hanjaCodeFor1Period.equals("D0409") ||
                hanjaCodeFor1Period.equals("G0510") || hanjaCodeFor1Period.equals("I0509") || hanjaCodeFor1Period.equals("A0510") ||
                hanjaCodeFor1Period.equals("C0509") || hanjaCodeFor1Period.equals("E0510") || hanjaCodeFor1Period.equals("H0609") ||
                hanjaCodeFor1Period.equals("J0610") || hanjaCodeFor1Period.equals("B0610") || hanjaCodeFor1Period.equals("D0609") ||
                hanjaCodeFor1Period.equals("F0610") || hanjaCodeFor1Period.equals("I0710") || hanjaCodeFor1Period.equals("A0709") ||
                hanjaCodeFor1Period.equals("C0710") || hanjaCodeFor1Period.equals("E0710") || hanjaCodeFor1Period.equals("G0709") ||
                hanjaCodeFor1Period.equals("J0810") || hanjaCodeFor1Period.equals("B0809") || hanjaCodeFor1Period.equals("D0810") ||
                hanjaCodeFor1Period.equals("F0809") || hanjaCodeFor1Period.equals("H0810") || hanjaCodeFor1Period.equals("A0909") ||
                hanjaCodeFor1Period.equals("C0910") || hanjaCodeFor1Period.equals("E0909") || hanjaCodeFor1Period.equals("G0910") ||
                hanjaCodeFor1Period.equals("I0910") || hanjaCodeFor1Period.equals("B1010") || hanjaCodeFor1Period.equals("D1009") ||
                hanjaCodeFor1Period.equals("F1010") || hanjaCodeFor1Period.equals("H1010") || hanjaCodeFor1Period.equals("J1009")) {
            // Month b+8 gives 9. Example: H1010, since prefix H10 has base 02.
            return "9";
        }

        if (hanjaCodeFor1Period.equals("A1111") || hanjaCodeFor1Period.equals("C1111") || hanjaCodeFor1Period.equals("E1110") ||
                hanjaCodeFor1Period.equals("G1111") || hanjaCodeFor1Period.equals("I1110") || hanjaCodeFor1Period.equals("B1210") ||
                hanjaCodeFor1Period.equals("D1211") || hanjaCodeFor1Period.equals("F1210") || hanjaCodeFor1Period.equals("H1211") ||
                hanjaCodeFor1Period.equals("J1211") || hanjaCodeFor1Period.equals("C0110") || hanjaCodeFor1Period.equals("E0111") ||
                hanjaCodeFor1Period.equals("G0110") || hanjaCodeFor1Period.equals("I0111") || hanjaCodeFor1Period.equals("A0111") ||
                hanjaCodeFor1Period.equals("D0211") || hanjaCodeFor1Period.equals("F0211") || hanjaCodeFor1Period.equals("H0210") ||
                hanjaCodeFor1Period.equals("J0211") || hanjaCodeFor1Period.equals("B0210") || hanjaCodeFor1Period.equals("E0310") ||
                hanjaCodeFor1Period.equals("G0311") || hanjaCodeFor1Period.equals("I0311") || hanjaCodeFor1Period.equals("A0310") ||
                hanjaCodeFor1Period.equals("C0311") || hanjaCodeFor1Period.equals("F0410") || hanjaCodeFor1Period.equals("H0411") ||
                hanjaCodeFor1Period.equals("J0410") || hanjaCodeFor1Period.equals("B0411") || hanjaCodeFor1Period.equals("D0410") ||
                hanjaCodeFor1Period.equals("G0511") || hanjaCodeFor1Period.equals("I0510") || hanjaCodeFor1Period.equals("A0511") ||
                hanjaCodeFor1Period.equals("C0510") || hanjaCodeFor1Period.equals("E0511") || hanjaCodeFor1Period.equals("H0610") ||
                hanjaCodeFor1Period.equals("J0611") || hanjaCodeFor1Period.equals("B0611") || hanjaCodeFor1Period.equals("D0610") ||
                hanjaCodeFor1Period.equals("F0611") || hanjaCodeFor1Period.equals("I0711") || hanjaCodeFor1Period.equals("A0710") ||
                hanjaCodeFor1Period.equals("C0711") || hanjaCodeFor1Period.equals("E0711") || hanjaCodeFor1Period.equals("G0710") ||
                hanjaCodeFor1Period.equals("J0811") || hanjaCodeFor1Period.equals("B0810") || hanjaCodeFor1Period.equals("D0811") ||
                hanjaCodeFor1Period.equals("F0810") || hanjaCodeFor1Period.equals("H0811") || hanjaCodeFor1Period.equals("A0910") ||
                hanjaCodeFor1Period.equals("C0911") || hanjaCodeFor1Period.equals("E0910") || hanjaCodeFor1Period.equals("G0911") ||
                hanjaCodeFor1Period.equals("I0911") || hanjaCodeFor1Period.equals("B1011") || hanjaCodeFor1Period.equals("D1010") ||
                hanjaCodeFor1Period.equals("F1011") || hanjaCodeFor1Period.equals("H1011") || hanjaCodeFor1Period.equals("J1010")) {
            // Month b+9 gives 10. Example: C0311, since prefix C03 has base 02 (C0302).
            return "10";
        }
        // An empty key goes to S048, S049, S050, S055 and S056, because all five getters that use
        // this method send its result straight into their queries.
        return "";
    }

    /**
     * yyyyMMdd 형태의 문자열을 년, 월, 일로 나눈다
     */
    private String[] splitDateString(String yyyymmdd) {
        // The split is by fixed position, with no delimiter, and the first four characters become
        // the year. An input shorter than four characters throws StringIndexOutOfBoundsException
        // here.
        String yearString = yyyymmdd.substring(0, 4);
        // Indexes 4 and 5 form the month. This needs at least six characters, so a four- or
        // five-character input fails here.
        String monthString = yyyymmdd.substring(4, 6);
        // Takes everything from index 6 to the end. An eight-character input yields a
        // two-character day, a six-character input yields an empty day, and a longer input carries
        // the extra characters into the day.
        String dateString = yyyymmdd.substring(6);

        // The order is year, month, day. computeCycleCode reads only index 2.
        return new String[]{yearString, monthString, dateString};
    }

    /**
     * 문자열 중 HTML 태깅을 말아버리자
     */
    private String htmlToText(String htmlString) {
        // The first three patterns are regexes for a literal backslash followed by r or n, meaning
        // escaped newline text inside the row rather than real control characters. Order matters:
        // the four-character backslash-r-backslash-n text is replaced first, then a leftover
        // backslash-r-backslash, then backslash-n. Replacing backslash-n first would leave a
        // backslash and r in the text. <BR>, <br>, &nbsp;, <p> and </p> are matched exactly and
        // case-sensitively, so forms such as <br/> or <P> stay. A null argument throws
        // NullPointerException.
        return htmlString.replaceAll("\\\\r\\\\n", "\n")
                .replaceAll("\\\\r\\\\", "\n")
                .replaceAll("\\\\n", "\n")
                .replaceAll("<BR>", "\n")
                .replaceAll("<br>", "\n")
                .replaceAll("&nbsp;", " ")
                .replaceAll("<p>", "")
                .replaceAll("</p>", "");
    }

    /**
     * Looks up S045 by the year code alone, without the year letter. It returns the first matching
     * DB_data cleaned by htmlToText, or an empty string when no row matches.
     */
    public String getYearDescription(ManseUser manse) {
        String yearCode = manse.getF_year_e();
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric year code, so
        // a malformed code makes this getter throw instead of returning an empty string.
        int yearInt = Integer.parseInt(yearCode);

        // The query key drops the leading zero for values below 10. Example: 07 is sent as 7,
        // while 10, 11 and 12 keep both digits.
        if (yearInt < 10) {
            // replace removes every 0 character, not just the first. For 01 to 09 that is only the
            // leading zero, but the code 00 would become an empty key.
            yearCode = yearCode.replace("0", "");
        }

        // The default returned when the cursor is null or has no rows.
        String returnStr = "";
        // The SQL trim around DB_express lets stored keys with surrounding spaces match. The key
        // is embedded between single quotes in the SQL text, and no bind arguments are passed.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S045 WHERE trim(DB_express) = '" + yearCode + "' ", null);
        // Reading only happens with a non-null cursor; with a null cursor the method falls through
        // to cleaning the empty default.
        if (mCur != null) {
            // The column index is looked up by name rather than assumed to be 0.
            int col = mCur.getColumnIndex("DB_data");

            // moveToFirst returns false for an empty result, which leaves the default. Only the
            // first row is read, and the query has no ORDER BY, so SQLite decides which duplicate
            // comes first.
            if (mCur.moveToFirst()) {
                // Reads the text of that first row as is; all cleaning happens later in
                // htmlToText.
                returnStr = mCur.getString(col);
            }

            // Closed inside the null check once reading is done, so the cursor is released before
            // the method returns.
            mCur.close();
        }

        // Cleaning also runs on the default; htmlToText leaves an empty string empty.
        return htmlToText(returnStr);
    }

    /**
     * Pairs computeLunarMonthCode with table S046. The unpadded key from 1 to 12 is compared with
     * DB_express without trim, so a stored key only matches when it is identical, spaces included.
     */
    public String getLunarMonthText(ManseUser manse) {
        // Example: month 05 with year 08 gives key 12. A month or year code outside 01–12 gives an
        // empty key, and the text is empty when no row has that key.
        String targetLunarMonthCode = computeLunarMonthCode(manse);
        String returnStr = "";

        // Selects only DB_data. Unlike getYearDescription there is no trim here, so the two tables
        // differ in how strictly their keys are compared.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S046 WHERE DB_express = '" + targetLunarMonthCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                // A second matching row, if any, is ignored.
                returnStr = mCur.getString(col);
            }

            // The cursor is released on both the empty and non-empty paths, as long as it was not
            // null.
            mCur.close();
        }

        // The raw text goes through the same escape and tag cleanup as every other getter.
        return htmlToText(returnStr);
    }

    /**
     * Pairs the two-stage computeCycleCode with S047. It is the only getter that also depends on
     * getF_lunardate, so it throws StringIndexOutOfBoundsException when that date has fewer than
     * six characters, before any query runs.
     */
    public String getCycleText(ManseUser manse) {
        // Traced example: month 03, year 11 and a lunar date ending in day 25 give first stage 01
        // and final key 1.
        String targetLunarCycleCode = computeCycleCode(manse);
        String returnStr = "";

        // The key is compared exactly, without trim, like the S046 lookup.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S047 WHERE DB_express = '" + targetLunarCycleCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                // Reads the first row only; an empty key or a missing row leaves the default.
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * Shares computeThirdSectionCode with getSectionDetail, getSectionSummary, getSectionRemark
     * and getSectionRemarkBySex. The five differ only in table and, for the last, in column. Each
     * recomputes the key, so fetching all five runs the long match chain five times.
     */
    public String getSectionNote(ManseUser manse) {
        // Key from 1 to 12. Example: A1112 gives 11 and A1101 gives 12.
        String targetThirdSectionCode = computeThirdSectionCode(manse);
        String returnStr = "";

        // S048 is read by exact DB_express match.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S048 WHERE DB_express = '" + targetThirdSectionCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                // Takes DB_data from the first returned row.
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }


    /**
     * Same key as getSectionNote, read from S049 instead.
     */
    public String getSectionDetail(ManseUser manse) {
        // Recomputed rather than shared with getSectionNote, so both always see the same user
        // fields at call time.
        String targetThirdSectionCode = computeThirdSectionCode(manse);
        String returnStr = "";

        // Exact match on DB_express in S049, without trim.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S049 WHERE DB_express = '" + targetThirdSectionCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * Same third-section key, read from S050.
     */
    public String getSectionSummary(ManseUser manse) {
        String targetThirdSectionCode = computeThirdSectionCode(manse);
        String returnStr = "";

        // Exact match on DB_express in S050; only DB_data is selected.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S050 WHERE DB_express = '" + targetThirdSectionCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * Combines the day-based key from computeDaySectionCode with a column chosen by sex, and reads
     * from S053.
     */
    public String getDayTextBySex(ManseUser manse) {
        // Example: letter G, year 01 and day code 01 give key 1; A1112 gives 11.
        String targetDaySectionCode = computeDaySectionCode(manse);
        String targetSexColumnName = "";

        // Only M or m selects the male column. Any other value, including F, an empty string or
        // any other letter, falls to DB_data_w. A null sex throws NullPointerException, because
        // equals is called on it.
        if (manse.getF_sex().equals("M") || manse.getF_sex().equals("m")) {
            targetSexColumnName = "DB_data_m";
        } else {
            targetSexColumnName = "DB_data_w";
        }

        String returnStr = "";
        // The chosen column name goes into the SELECT list. The key is compared after trim, as in
        // getYearDescription.
        Cursor mCur = getDatabase().rawQuery(" SELECT " + targetSexColumnName + " FROM S053 WHERE trim(DB_express) = '" + targetDaySectionCode + "' ", null);
        if (mCur != null) {
            // The index is looked up with the same chosen name, so the value read is the one for
            // the selected sex.
            int col = mCur.getColumnIndex(targetSexColumnName);

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * Third-section key against DB_data in S055. The SQL here has no leading space and a double
     * space before FROM, which SQLite ignores.
     */
    public String getSectionRemark(ManseUser manse) {
        String targetThirdSectionCode = computeThirdSectionCode(manse);
        String returnStr = "";

        // Exact DB_express match, without trim.
        Cursor mCur = getDatabase().rawQuery("SELECT DB_data  FROM S055 WHERE DB_express = '" + targetThirdSectionCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * Third-section key combined with the sex rule from getDayTextBySex, reading S056 without
     * trim.
     */
    public String getSectionRemarkBySex(ManseUser manse) {
        String targetThirdSectionCode = computeThirdSectionCode(manse);
        String targetSexColumnName = "";

        // The same M/m test as getDayTextBySex, written out again rather than shared, so a change
        // to the rule has to be made in both methods.
        if (manse.getF_sex().equals("M") || manse.getF_sex().equals("m")) {
            targetSexColumnName = "DB_data_m";
        } else {
            targetSexColumnName = "DB_data_w";
        }

        String returnStr = "";

        // The column name is spliced into the SELECT list, and the key is compared exactly.
        Cursor mCur = getDatabase().rawQuery(" SELECT " + targetSexColumnName + " FROM S056 WHERE DB_express = '" + targetThirdSectionCode + "' ", null);
        if (mCur != null) {
            // The index is looked up by the chosen name, matching the column that was selected.
            int col = mCur.getColumnIndex(targetSexColumnName);

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * The only caller of computeFirstSectionCode. Its keys run from 1 to 10, with two months
     * folded onto each of 1 and 2, so no key above 10 is ever sent to S057.
     */
    public String getFirstSectionText(ManseUser manse) {
        // Example: A1101 gives key 2 here.
        String targetFirstSectionCode = computeFirstSectionCode(manse);
        String returnStr = "";

        // Exact DB_express match in S057.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S057 WHERE DB_express = '" + targetFirstSectionCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }

    /**
     * The only caller of computeSecondSectionCode. Its keys run from 1 to 10, with three months
     * folded onto 1, and go to S058.
     */
    public String getSecondSectionText(ManseUser manse) {
        // Example: A1101 gives key 1 here, one less than getFirstSectionText produces for the same
        // user.
        String targetSecondSectionCode = computeSecondSectionCode(manse);
        String returnStr = "";

        // Exact DB_express match in S058; only the first row's DB_data is used.
        Cursor mCur = getDatabase().rawQuery(" SELECT DB_data FROM S058 WHERE DB_express = '" + targetSecondSectionCode + "' ", null);
        if (mCur != null) {
            int col = mCur.getColumnIndex("DB_data");

            if (mCur.moveToFirst()) {
                returnStr = mCur.getString(col);
            }

            mCur.close();
        }

        return htmlToText(returnStr);
    }
}
