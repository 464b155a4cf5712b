/*
 * Turns the whole days between a birth date and a target date into three sine rhythms with periods
 * of 23, 28 and 33 days, each scaled to -100..100 and truncated to an int. Each value is bucketed
 * into a level from 0 to 5. When no level is 0, getMessage packs the levels into a combination
 * code and picks variant A, B or C from a streak of matching days. Otherwise it maps the levels to
 * a transition code 1 to 19. Both kinds of text are read through getDatabase().
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.database.Cursor;

import java.util.Calendar;
import java.util.Date;

/**
 * 바이오리듬 계산 및 메시지 반환 클래스
 */
public class BiorhythmCalculator extends AbstractSajuDatabase {

    /**
     * Each rhythm is 100 * sin(2π * days / period), so it repeats every period days.
     */
    private static final double PHYSICAL_CYCLE = 23.0;
    private static final double EMOTIONAL_CYCLE = 28.0;
    private static final double INTELLECTUAL_CYCLE = 33.0;

    /**
     * Same periods in the order physical, emotional, intellectual; calculateCycleValues indexes
     * this array, so its output follows that order.
     */
    private static final double[] CYCLE_PERIODS = {PHYSICAL_CYCLE, EMOTIONAL_CYCLE, INTELLECTUAL_CYCLE};

    private Context context;

    public BiorhythmCalculator(Context context) {
        this.context = context;
    }

    /**
     * Counts the consecutive days ending at targetDate that share comboCode. It starts at 1 for
     * the target day and steps back at most 10 days, so the result is 1 to 11. The walk stops at
     * the first earlier day with a different code or any level 0.
     */
    private int countMatchingDays(Date userBirth, Date targetDate, int comboCode) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetDate);

        int matchCount = 1; // 오늘은 포함

        for (int i = 1; i <= 10; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1); // 하루씩 전날로

            Date pastDate = calendar.getTime();
            // Whole days since birth, truncated by integer division by 86,400,000 ms, e.g. 36
            // hours count as 1 day.
            int days = (int)((pastDate.getTime() - userBirth.getTime()) / (1000 * 60 * 60 * 24));

            int physical = (int)(100 * Math.sin((days / PHYSICAL_CYCLE) * 2 * Math.PI));
            int emotional = (int)(100 * Math.sin((days / EMOTIONAL_CYCLE) * 2 * Math.PI));
            int intellectual = (int)(100 * Math.sin((days / INTELLECTUAL_CYCLE) * 2 * Math.PI));

            int pLevel = classifyLevel(physical, "physical");
            int eLevel = classifyLevel(emotional, "emotional");
            int iLevel = classifyLevel(intellectual, "intellectual");

            // A zero level has no place in a combination code, so the streak ends there as well.
            if (pLevel == 0 || eLevel == 0 || iLevel == 0) break;

            // Packs the levels as hundreds, tens and units, e.g. levels 3, 5, 2 give 352; this
            // must match the packing in getMessage for the comparison to hold.
            int pastCombo = pLevel * 100 + eLevel * 10 + iLevel;

            if (pastCombo == comboCode) {
                matchCount++;
            } else {
                break;
            }
        }

        return matchCount;
    }

    /**
     * Fetches the first message row for a combination code and variant. messageType 0, 1 and 2
     * select A, B and C, and any other value queries with an empty type. Double <br> tags become
     * blank lines. When no row is found, a Korean not-found text naming the code is returned
     * instead.
     */
    private String loadCombinationMessage(int combinedCode, int messageType) {
        String message = "";
        String type;
        switch (messageType) {
            case 0:
                type = "A";
                break;
            case 1:
                type = "B";
                break;
            case 2:
                type = "C";
                break;
            default:
                type = "";
                break;
        }
        String query = "SELECT message FROM biorhythm_messages" +
                " WHERE combination_code = ? AND message_type = ?";

        // The code and type are bound as selection arguments rather than spliced into the SQL
        // text.
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(combinedCode), type});

        // Only the first matching row is read; any further rows are ignored.
        if (cursor.moveToFirst()) {
            message = cursor.getString(0);
            message = message.replace("<br><br>", "\n\n");
        }
        cursor.close();

        if (message == null || message.isEmpty()) {
            message = "조합코드 " + combinedCode + "에 대한 결과를 찾을 수 없습니다.";
        }

        return message;
    }

    /**
     * Maps a rhythm value in -100..100 to a level from 1 for the lowest band up to 5 for the
     * highest, with 0 kept for a value of exactly 0. Each rhythm has its own thresholds, and any
     * type other than physical or emotional uses the intellectual ones.
     */
    private int classifyLevel(int value, String type) {
        // Because callers truncate 100 * sin to an int, any raw value strictly between -1 and 1
        // ends up here, e.g. 0.7 becomes 0 and gives level 0.
        if (value == 0) {
            return 0;
        }

        if (type.equals("physical")) {
            // Physical bands: -90 and below give 1, -89 to -1 give 2, 1 to 35 give 3, 36 to 81
            // give 4, and 82 and above give 5; e.g. 50 gives 4.
            if (value <= -90) return 1;
            else if (value <= -1) return 2;
            else if (value <= 35) return 3;
            else if (value <= 81) return 4;
            else return 5;
        } else if (type.equals("emotional")) {
            // Emotional bands: -84 and below give 1, -83 to -1 give 2, 1 to 38 give 3, 39 to 77
            // give 4, and 78 and above give 5.
            if (value <= -84) return 1;
            else if (value <= -1) return 2;
            else if (value <= 38) return 3;
            else if (value <= 77) return 4;
            else return 5;
        } else { // 지성
            // Intellectual bands: -82 and below give 1, -81 to -1 give 2, 1 to 56 give 3, 57 to 82
            // give 4, and 83 and above give 5.
            if (value <= -82) return 1;
            else if (value <= -1) return 2;
            else if (value <= 56) return 3;
            else if (value <= 82) return 4;
            else return 5;
        }
    }

    /**
     * Chooses a transition code when at least one rhythm is at level 0. Rules are tried in order
     * and the first match wins. A transition level equals the current level when that level is
     * nonzero, so a test such as emotionalTransitionLevel == 4 also matches a rhythm at level 4.
     * Example: physical at 0, emotional at level 2 and intellectual at level 4 fail every earlier
     * rule and return 10.
     */
    private int classifyCombination(
            int physicalLevel, int emotionalLevel, int intellectualLevel,
            int physicalTransitionLevel, int emotionalTransitionLevel, int intellectualTransitionLevel
    ) {
        // All three at level 0 must be tested first, because the next rule would also match that
        // case and return 2.
        if (physicalLevel == 0 && emotionalLevel == 0 && intellectualLevel == 0) return 1;
        if (physicalLevel == 0 && emotionalLevel == 0 && intellectualTransitionLevel == 4) return 2;
        if (physicalLevel == 0 && emotionalLevel == 0 && intellectualTransitionLevel == 2) return 3;
        if (physicalLevel == 0 && emotionalTransitionLevel == 4 && intellectualLevel == 0) return 4;
        if (physicalLevel == 0 && emotionalTransitionLevel == 2 && intellectualLevel == 0) return 5;
        if (physicalTransitionLevel == 4 && emotionalLevel == 0 && intellectualLevel == 0) return 6;
        if (physicalTransitionLevel == 2 && emotionalLevel == 0 && intellectualLevel == 0) return 7;
        if (physicalLevel == 0 && emotionalTransitionLevel == 4 && intellectualTransitionLevel == 4) return 8;
        if (physicalLevel == 0 && emotionalTransitionLevel == 4 && intellectualTransitionLevel == 2) return 9;
        if (physicalLevel == 0 && emotionalTransitionLevel == 2 && intellectualTransitionLevel == 4) return 10;
        if (physicalLevel == 0 && emotionalTransitionLevel == 2 && intellectualTransitionLevel == 2) return 11;
        if (physicalTransitionLevel == 4 && emotionalLevel == 0 && intellectualTransitionLevel == 4) return 12;
        if (physicalTransitionLevel == 4 && emotionalLevel == 0 && intellectualTransitionLevel == 2) return 13;
        if (physicalTransitionLevel == 2 && emotionalLevel == 0 && intellectualTransitionLevel == 4) return 14;
        if (physicalTransitionLevel == 2 && emotionalLevel == 0 && intellectualTransitionLevel == 2) return 15;
        if (physicalTransitionLevel == 4 && emotionalTransitionLevel == 4 && intellectualLevel == 0) return 16;
        if (physicalTransitionLevel == 4 && emotionalTransitionLevel == 2 && intellectualLevel == 0) return 17;
        if (physicalTransitionLevel == 2 && emotionalTransitionLevel == 4 && intellectualLevel == 0) return 18;
        if (physicalTransitionLevel == 2 && emotionalTransitionLevel == 2 && intellectualLevel == 0) return 19;
        // Reached when no rule fits, e.g. physical and emotional at 0 with intellectual at level
        // 3; such cases share code 1 with the all-zero case.
        return 1; // 기본값
    }

    /**
     * Looks up the text for a transition code in its own table, with the same first-row,
     * blank-line and not-found handling as the combination lookup.
     */
    private String loadTransitionMessage(int transitionCode) {
        String message = "";
        String query = "SELECT message FROM biorhythm_transition_messages" +
                " WHERE transition_code = ?";

        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(transitionCode)});

        if (cursor.moveToFirst()) {
            message = cursor.getString(0);
            message = message.replace("<br><br>", "\n\n");
        }
        cursor.close();

        if (message == null || message.isEmpty()) {
            message = "전환기 조합 " + transitionCode + "에 대한 결과를 찾을 수 없습니다.";
        }

        return message;
    }

    /**
     * Returns the message for targetDate. The three current levels either form a combination code,
     * whose variant depends on the streak length, or are reduced to a transition code when any
     * level is 0.
     */
    public String getMessage(Date userBirth, Date targetDate) {
        // Negative when targetDate falls before userBirth; the sine values then change sign as
        // well, since sine is odd.
        int dayDiff = (int) ((targetDate.getTime() - userBirth.getTime()) / (1000 * 60 * 60 * 24));

        int physical = (int) (100 * Math.sin((dayDiff / PHYSICAL_CYCLE) * 2 * Math.PI));
        int emotional = (int) (100 * Math.sin((dayDiff / EMOTIONAL_CYCLE) * 2 * Math.PI));
        int intellectual = (int) (100 * Math.sin((dayDiff / INTELLECTUAL_CYCLE) * 2 * Math.PI));

        int physicalLevelNow = classifyLevel(physical, "physical");
        int emotionalLevelNow = classifyLevel(emotional, "emotional");
        int intellectualLevelNow = classifyLevel(intellectual, "intellectual");

        // 세 리듬 모두 0이 아닌 경우
        if (physicalLevelNow != 0 && emotionalLevelNow != 0 && intellectualLevelNow != 0) {
            // E.g. physical 4, emotional 2 and intellectual 5 give 425.
            int combinedCode = physicalLevelNow * 100 + emotionalLevelNow * 10 + intellectualLevelNow;

            int matchCount = countMatchingDays(userBirth, targetDate, combinedCode);

            // A streak of 1 gives A, 2 gives B, 3 gives C and 4 wraps back to A; the maximum
            // streak of 11 gives B.
            int messageType = (matchCount - 1) % 3; // A=0, B=1, C=2

            return loadCombinationMessage(combinedCode, messageType);
        } else {
            int transitionLevel = 0;

            // A rhythm at level 0 gets transition level 2 when its value is negative and 4
            // otherwise; a nonzero level is used as is.
            int physicalTransitionLevel = physicalLevelNow == 0 ? (physical < 0 ? 2 : 4) : physicalLevelNow;
            int emotionalTransitionLevel = emotionalLevelNow == 0 ? (emotional < 0 ? 2 : 4) : emotionalLevelNow;
            int intellectualTransitionLevel = intellectualLevelNow == 0 ? (intellectual < 0 ? 2 : 4) : intellectualLevelNow;

            transitionLevel = classifyCombination(
                    physicalLevelNow, emotionalLevelNow, intellectualLevelNow,
                    physicalTransitionLevel, emotionalTransitionLevel, intellectualTransitionLevel
            );

            return loadTransitionMessage(transitionLevel);
        }
    }

    /**
     * Returns the physical, emotional and intellectual values for targetDate as floats, using the
     * same day count and formula as getMessage.
     */
    public float[] calculateCycleValues(Date birthDate, Date targetDate) {
        float[] values = new float[3];
        int dayDiff = (int) ((targetDate.getTime() - birthDate.getTime()) / (1000 * 60 * 60 * 24));
        for (int i = 0; i < 3; i++) {
            double value = 100 * Math.sin((dayDiff / CYCLE_PERIODS[i]) * 2 * Math.PI);
            // Casting through int truncates toward zero first, e.g. 73.9 becomes 73.0 and -0.4
            // becomes 0.0, matching the integers that classifyLevel sees.
            values[i] = (float)(int)value;
        }
        return values;
    }
}
