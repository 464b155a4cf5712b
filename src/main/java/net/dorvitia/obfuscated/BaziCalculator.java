/*
 * Turns the stored birth record into a SajuMeongSik. buildSaju reads ManseUser and shifts the year
 * and month pillars to the previous date when the birth time falls before that day's jeolip time,
 * using resolvePillarDate. It then resolves each pillar through lookupTojung rows and feeds them
 * to buildGabjaTable, lookupHourGanji, getTenGod, getHiddenStems, computeLifeStages,
 * getPillarCombinations and getSinsalByPillar. Values move between three encodings: hanja
 * characters, letter codes A–J for stems with "01"–"12" for branches, and Korean syllables.
 * toCode, fromCode and toHanja convert between them, so each call must receive the form its query
 * or table expects. The database helpers read the first row or a bounded list and close the
 * Cursor, falling back to values such as null, "", "1", 0 or -1 when nothing matches.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.database.Cursor;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuMeongSik;

/**
 * Works out the twelve life stages (십이운성) of a chart's four branches against one heavenly stem.
 * Inherits from AbstractSajuDatabase and keeps a FortuneDatabase handle.
 * Builds a saju chart from stored user data. It gets pillar stems and branches through the
 * tojung_table_new, six_gabja, mansedata and to_Si tables.
 */
public class BaziCalculator extends AbstractSajuDatabase {
    /**
     * Zero-padded two-digit birth hour written by buildSaju; for an hour of 7 it holds "07", and
     * joined with minuteText it forms the HHmm string that resolvePillarDate compares against the
     * jeolip time.
     */
    private String hourText;
    /**
     * Zero-padded birth minute set right after hourText in buildSaju, so a minute of 5 becomes
     * "05" and the joined time for 7:05 is "0705".
     */
    private String minuteText;
    /**
     * Handle obtained in the constructor; in the shown code it is only used to fetch the ManseUser
     * record in buildSaju, while every SQL query in this class goes through getDatabase() instead.
     */
    private FortuneDatabase database;

    /**
     * Only stores the FortuneDatabase instance for the given context; no query runs here, so
     * construction does no table work and the user record is first read when buildSaju is called.
     */
    public BaziCalculator(Context context) {
        database = FortuneDatabase.getInstance(context);
    }


    // 천간 nienkan 기준 네 지지의 십이운성(十二運星); 결과는 時支, 年支, 日支, 月支 순서이고 해당 없으면 ""
    private String[] computeLifeStages(String nienkan, String 年支, String 月支, String 日支, String 時支) {
        // Slot layout while filling: index 0 is the 月支 parameter, 1 the 日支 parameter, 2 the 年支
        // parameter and 3 the 時支 parameter. Each slot starts as "" and keeps it when the stem or
        // branch is not one of the recognised characters, so unknown input yields empty stages
        // rather than an error.
        String[] 十二運星 = {"", "", "", ""};

        // Each stem block walks the twelve stages 장생, 목욕, 관대, 건록, 제왕, 쇄, 병, 사, 묘, 절, 태, 양 across
        // the branches from a fixed start. For 甲 the start is 亥 and the walk goes forward through
        // the branch order, so 亥 gives 장생, 子 목욕, 寅 건록 and 戌 양. Only the block whose stem equals
        // nienkan writes anything, and inside it each slot matches at most one branch, so the
        // order of the blocks does not change the result.
        if (nienkan.equals("甲") && 月支.equals("亥")) {
            十二運星[0] = "장생(長生)";
        } else {
            十二運星[0] = "";
        }
        if (nienkan.equals("甲") && 月支.equals("子"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("甲") && 月支.equals("丑"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("甲") && 月支.equals("寅"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("甲") && 月支.equals("卯"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("甲") && 月支.equals("辰"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("甲") && 月支.equals("巳"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("甲") && 月支.equals("午"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("甲") && 月支.equals("未"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("甲") && 月支.equals("申"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("甲") && 月支.equals("酉"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("甲") && 月支.equals("戌"))
            十二運星[0] = "양(養)";

        // Slot 1 is filled from the 日支 parameter with the same 甲 sequence; the four slots are
        // computed independently, so two positions holding the same branch get the same stage.
        if (nienkan.equals("甲") && 日支.equals("亥"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("甲") && 日支.equals("子"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("甲") && 日支.equals("丑"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("甲") && 日支.equals("寅"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("甲") && 日支.equals("卯"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("甲") && 日支.equals("辰"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("甲") && 日支.equals("巳"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("甲") && 日支.equals("午"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("甲") && 日支.equals("未"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("甲") && 日支.equals("申"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("甲") && 日支.equals("酉"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("甲") && 日支.equals("戌"))
            十二運星[1] = "양(養)";

        // Slot 2 reads the 年支 parameter; a branch outside the twelve, such as the "" that fromCode
        // returns for an unknown code, leaves this slot as "".
        if (nienkan.equals("甲") && 年支.equals("亥"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("甲") && 年支.equals("子"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("甲") && 年支.equals("丑"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("甲") && 年支.equals("寅"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("甲") && 年支.equals("卯"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("甲") && 年支.equals("辰"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("甲") && 年支.equals("巳"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("甲") && 年支.equals("午"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("甲") && 年支.equals("未"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("甲") && 年支.equals("申"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("甲") && 年支.equals("酉"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("甲") && 年支.equals("戌"))
            十二運星[2] = "양(養)";

        // Slot 3 reads the 時支 parameter, which buildSaju fills with the hour branch taken straight
        // from the tojung row in hanja rather than decoded with fromCode.
        if (nienkan.equals("甲") && 時支.equals("亥"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("甲") && 時支.equals("子"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("甲") && 時支.equals("丑"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("甲") && 時支.equals("寅"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("甲") && 時支.equals("卯"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("甲") && 時支.equals("辰"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("甲") && 時支.equals("巳"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("甲") && 時支.equals("午"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("甲") && 時支.equals("未"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("甲") && 時支.equals("申"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("甲") && 時支.equals("酉"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("甲") && 時支.equals("戌"))
            十二運星[3] = "양(養)";

        // 乙 starts 장생 at 午 and walks backward: 巳 목욕, 辰 관대, 卯 건록, 寅 제왕, down to 未 양. Every yin stem
        // in this method (乙, 丁, 己, 辛, 癸) runs in reverse branch order, while every yang stem runs
        // forward.
        if (nienkan.equals("乙") && 月支.equals("午"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("乙") && 月支.equals("巳"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("乙") && 月支.equals("辰"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("乙") && 月支.equals("卯"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("乙") && 月支.equals("寅"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("乙") && 月支.equals("丑"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("乙") && 月支.equals("子"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("乙") && 月支.equals("亥"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("乙") && 月支.equals("戌"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("乙") && 月支.equals("酉"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("乙") && 月支.equals("申"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("乙") && 月支.equals("未"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("乙") && 日支.equals("午"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("乙") && 日支.equals("巳"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("乙") && 日支.equals("辰"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("乙") && 日支.equals("卯"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("乙") && 日支.equals("寅"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("乙") && 日支.equals("丑"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("乙") && 日支.equals("子"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("乙") && 日支.equals("亥"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("乙") && 日支.equals("戌"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("乙") && 日支.equals("酉"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("乙") && 日支.equals("申"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("乙") && 日支.equals("未"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("乙") && 年支.equals("午"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("乙") && 年支.equals("巳"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("乙") && 年支.equals("辰"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("乙") && 年支.equals("卯"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("乙") && 年支.equals("寅"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("乙") && 年支.equals("丑"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("乙") && 年支.equals("子"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("乙") && 年支.equals("亥"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("乙") && 年支.equals("戌"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("乙") && 年支.equals("酉"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("乙") && 年支.equals("申"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("乙") && 年支.equals("未"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("乙") && 時支.equals("午"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("乙") && 時支.equals("巳"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("乙") && 時支.equals("辰"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("乙") && 時支.equals("卯"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("乙") && 時支.equals("寅"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("乙") && 時支.equals("丑"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("乙") && 時支.equals("子"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("乙") && 時支.equals("亥"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("乙") && 時支.equals("戌"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("乙") && 時支.equals("酉"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("乙") && 時支.equals("申"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("乙") && 時支.equals("未"))
            十二運星[3] = "양(養)";

        // 丙 starts 장생 at 寅 and runs forward, so a 午 branch yields 제왕, 申 yields 병 and 亥 yields 절.
        if (nienkan.equals("丙") && 月支.equals("寅"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("丙") && 月支.equals("卯"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("丙") && 月支.equals("辰"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("丙") && 月支.equals("巳"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("丙") && 月支.equals("午"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("丙") && 月支.equals("未"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("丙") && 月支.equals("申"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("丙") && 月支.equals("酉"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("丙") && 月支.equals("戌"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("丙") && 月支.equals("亥"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("丙") && 月支.equals("子"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("丙") && 月支.equals("丑"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("丙") && 日支.equals("寅"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("丙") && 日支.equals("卯"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("丙") && 日支.equals("辰"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("丙") && 日支.equals("巳"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("丙") && 日支.equals("午"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("丙") && 日支.equals("未"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("丙") && 日支.equals("申"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("丙") && 日支.equals("酉"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("丙") && 日支.equals("戌"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("丙") && 日支.equals("亥"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("丙") && 日支.equals("子"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("丙") && 日支.equals("丑"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("丙") && 年支.equals("寅"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("丙") && 年支.equals("卯"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("丙") && 年支.equals("辰"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("丙") && 年支.equals("巳"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("丙") && 年支.equals("午"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("丙") && 年支.equals("未"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("丙") && 年支.equals("申"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("丙") && 年支.equals("酉"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("丙") && 年支.equals("戌"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("丙") && 年支.equals("亥"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("丙") && 年支.equals("子"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("丙") && 年支.equals("丑"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("丙") && 時支.equals("寅"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("丙") && 時支.equals("卯"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("丙") && 時支.equals("辰"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("丙") && 時支.equals("巳"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("丙") && 時支.equals("午"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("丙") && 時支.equals("未"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("丙") && 時支.equals("申"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("丙") && 時支.equals("酉"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("丙") && 時支.equals("戌"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("丙") && 時支.equals("亥"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("丙") && 時支.equals("子"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("丙") && 時支.equals("丑"))
            十二運星[3] = "양(養)";

        // 丁 starts 장생 at 酉 and runs backward; 午 yields 건록, 寅 yields 사 and 戌 yields 양.
        if (nienkan.equals("丁") && 月支.equals("酉"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("丁") && 月支.equals("申"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("丁") && 月支.equals("未"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("丁") && 月支.equals("午"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("丁") && 月支.equals("巳"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("丁") && 月支.equals("辰"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("丁") && 月支.equals("卯"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("丁") && 月支.equals("寅"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("丁") && 月支.equals("丑"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("丁") && 月支.equals("子"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("丁") && 月支.equals("亥"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("丁") && 月支.equals("戌"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("丁") && 日支.equals("酉"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("丁") && 日支.equals("申"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("丁") && 日支.equals("未"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("丁") && 日支.equals("午"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("丁") && 日支.equals("巳"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("丁") && 日支.equals("辰"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("丁") && 日支.equals("卯"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("丁") && 日支.equals("寅"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("丁") && 日支.equals("丑"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("丁") && 日支.equals("子"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("丁") && 日支.equals("亥"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("丁") && 日支.equals("戌"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("丁") && 年支.equals("酉"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("丁") && 年支.equals("申"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("丁") && 年支.equals("未"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("丁") && 年支.equals("午"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("丁") && 年支.equals("巳"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("丁") && 年支.equals("辰"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("丁") && 年支.equals("卯"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("丁") && 年支.equals("寅"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("丁") && 年支.equals("丑"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("丁") && 年支.equals("子"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("丁") && 年支.equals("亥"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("丁") && 年支.equals("戌"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("丁") && 時支.equals("酉"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("丁") && 時支.equals("申"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("丁") && 時支.equals("未"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("丁") && 時支.equals("午"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("丁") && 時支.equals("巳"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("丁") && 時支.equals("辰"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("丁") && 時支.equals("卯"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("丁") && 時支.equals("寅"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("丁") && 時支.equals("丑"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("丁") && 時支.equals("子"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("丁") && 時支.equals("亥"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("丁") && 時支.equals("戌"))
            十二運星[3] = "양(養)";

        // 戊 uses the same branch-to-stage table as 丙, starting 장생 at 寅 and running forward; the
        // two blocks are separate literal copies, so editing one does not change the other.
        if (nienkan.equals("戊") && 月支.equals("寅"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("戊") && 月支.equals("卯"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("戊") && 月支.equals("辰"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("戊") && 月支.equals("巳"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("戊") && 月支.equals("午"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("戊") && 月支.equals("未"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("戊") && 月支.equals("申"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("戊") && 月支.equals("酉"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("戊") && 月支.equals("戌"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("戊") && 月支.equals("亥"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("戊") && 月支.equals("子"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("戊") && 月支.equals("丑"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("戊") && 日支.equals("寅"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("戊") && 日支.equals("卯"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("戊") && 日支.equals("辰"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("戊") && 日支.equals("巳"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("戊") && 日支.equals("午"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("戊") && 日支.equals("未"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("戊") && 日支.equals("申"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("戊") && 日支.equals("酉"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("戊") && 日支.equals("戌"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("戊") && 日支.equals("亥"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("戊") && 日支.equals("子"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("戊") && 日支.equals("丑"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("戊") && 年支.equals("寅"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("戊") && 年支.equals("卯"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("戊") && 年支.equals("辰"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("戊") && 年支.equals("巳"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("戊") && 年支.equals("午"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("戊") && 年支.equals("未"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("戊") && 年支.equals("申"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("戊") && 年支.equals("酉"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("戊") && 年支.equals("戌"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("戊") && 年支.equals("亥"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("戊") && 年支.equals("子"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("戊") && 年支.equals("丑"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("戊") && 時支.equals("寅"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("戊") && 時支.equals("卯"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("戊") && 時支.equals("辰"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("戊") && 時支.equals("巳"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("戊") && 時支.equals("午"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("戊") && 時支.equals("未"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("戊") && 時支.equals("申"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("戊") && 時支.equals("酉"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("戊") && 時支.equals("戌"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("戊") && 時支.equals("亥"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("戊") && 時支.equals("子"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("戊") && 時支.equals("丑"))
            十二運星[3] = "양(養)";

        // 己 repeats the 丁 table, 장생 at 酉 running backward, so 巳 yields 제왕 for both stems and 子
        // yields 절.
        if (nienkan.equals("己") && 月支.equals("酉"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("己") && 月支.equals("申"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("己") && 月支.equals("未"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("己") && 月支.equals("午"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("己") && 月支.equals("巳"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("己") && 月支.equals("辰"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("己") && 月支.equals("卯"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("己") && 月支.equals("寅"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("己") && 月支.equals("丑"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("己") && 月支.equals("子"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("己") && 月支.equals("亥"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("己") && 月支.equals("戌"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("己") && 日支.equals("酉"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("己") && 日支.equals("申"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("己") && 日支.equals("未"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("己") && 日支.equals("午"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("己") && 日支.equals("巳"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("己") && 日支.equals("辰"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("己") && 日支.equals("卯"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("己") && 日支.equals("寅"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("己") && 日支.equals("丑"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("己") && 日支.equals("子"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("己") && 日支.equals("亥"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("己") && 日支.equals("戌"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("己") && 年支.equals("酉"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("己") && 年支.equals("申"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("己") && 年支.equals("未"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("己") && 年支.equals("午"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("己") && 年支.equals("巳"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("己") && 年支.equals("辰"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("己") && 年支.equals("卯"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("己") && 年支.equals("寅"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("己") && 年支.equals("丑"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("己") && 年支.equals("子"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("己") && 年支.equals("亥"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("己") && 年支.equals("戌"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("己") && 時支.equals("酉"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("己") && 時支.equals("申"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("己") && 時支.equals("未"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("己") && 時支.equals("午"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("己") && 時支.equals("巳"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("己") && 時支.equals("辰"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("己") && 時支.equals("卯"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("己") && 時支.equals("寅"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("己") && 時支.equals("丑"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("己") && 時支.equals("子"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("己") && 時支.equals("亥"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("己") && 時支.equals("戌"))
            十二運星[3] = "양(養)";

        // 庚 starts 장생 at 巳 and runs forward; 申 yields 건록, 酉 제왕, 寅 절 and 辰 양.
        if (nienkan.equals("庚") && 月支.equals("巳"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("庚") && 月支.equals("午"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("庚") && 月支.equals("未"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("庚") && 月支.equals("申"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("庚") && 月支.equals("酉"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("庚") && 月支.equals("戌"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("庚") && 月支.equals("亥"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("庚") && 月支.equals("子"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("庚") && 月支.equals("丑"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("庚") && 月支.equals("寅"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("庚") && 月支.equals("卯"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("庚") && 月支.equals("辰"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("庚") && 日支.equals("巳"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("庚") && 日支.equals("午"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("庚") && 日支.equals("未"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("庚") && 日支.equals("申"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("庚") && 日支.equals("酉"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("庚") && 日支.equals("戌"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("庚") && 日支.equals("亥"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("庚") && 日支.equals("子"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("庚") && 日支.equals("丑"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("庚") && 日支.equals("寅"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("庚") && 日支.equals("卯"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("庚") && 日支.equals("辰"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("庚") && 年支.equals("巳"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("庚") && 年支.equals("午"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("庚") && 年支.equals("未"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("庚") && 年支.equals("申"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("庚") && 年支.equals("酉"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("庚") && 年支.equals("戌"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("庚") && 年支.equals("亥"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("庚") && 年支.equals("子"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("庚") && 年支.equals("丑"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("庚") && 年支.equals("寅"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("庚") && 年支.equals("卯"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("庚") && 年支.equals("辰"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("庚") && 時支.equals("巳"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("庚") && 時支.equals("午"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("庚") && 時支.equals("未"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("庚") && 時支.equals("申"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("庚") && 時支.equals("酉"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("庚") && 時支.equals("戌"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("庚") && 時支.equals("亥"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("庚") && 時支.equals("子"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("庚") && 時支.equals("丑"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("庚") && 時支.equals("寅"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("庚") && 時支.equals("卯"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("庚") && 時支.equals("辰"))
            十二運星[3] = "양(養)";

        // 辛 starts 장생 at 子 and runs backward; 酉 yields 건록, 申 제왕 and 卯 절.
        if (nienkan.equals("辛") && 月支.equals("子"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("辛") && 月支.equals("亥"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("辛") && 月支.equals("戌"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("辛") && 月支.equals("酉"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("辛") && 月支.equals("申"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("辛") && 月支.equals("未"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("辛") && 月支.equals("午"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("辛") && 月支.equals("巳"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("辛") && 月支.equals("辰"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("辛") && 月支.equals("卯"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("辛") && 月支.equals("寅"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("辛") && 月支.equals("丑"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("辛") && 日支.equals("子"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("辛") && 日支.equals("亥"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("辛") && 日支.equals("戌"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("辛") && 日支.equals("酉"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("辛") && 日支.equals("申"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("辛") && 日支.equals("未"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("辛") && 日支.equals("午"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("辛") && 日支.equals("巳"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("辛") && 日支.equals("辰"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("辛") && 日支.equals("卯"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("辛") && 日支.equals("寅"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("辛") && 日支.equals("丑"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("辛") && 年支.equals("子"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("辛") && 年支.equals("亥"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("辛") && 年支.equals("戌"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("辛") && 年支.equals("酉"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("辛") && 年支.equals("申"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("辛") && 年支.equals("未"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("辛") && 年支.equals("午"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("辛") && 年支.equals("巳"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("辛") && 年支.equals("辰"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("辛") && 年支.equals("卯"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("辛") && 年支.equals("寅"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("辛") && 年支.equals("丑"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("辛") && 時支.equals("子"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("辛") && 時支.equals("亥"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("辛") && 時支.equals("戌"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("辛") && 時支.equals("酉"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("辛") && 時支.equals("申"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("辛") && 時支.equals("未"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("辛") && 時支.equals("午"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("辛") && 時支.equals("巳"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("辛") && 時支.equals("辰"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("辛") && 時支.equals("卯"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("辛") && 時支.equals("寅"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("辛") && 時支.equals("丑"))
            十二運星[3] = "양(養)";

        // 壬 starts 장생 at 申 and runs forward; 亥 yields 건록, 子 제왕 and 巳 절.
        if (nienkan.equals("壬") && 月支.equals("申"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("壬") && 月支.equals("酉"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("壬") && 月支.equals("戌"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("壬") && 月支.equals("亥"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("壬") && 月支.equals("子"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("壬") && 月支.equals("丑"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("壬") && 月支.equals("寅"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("壬") && 月支.equals("卯"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("壬") && 月支.equals("辰"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("壬") && 月支.equals("巳"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("壬") && 月支.equals("午"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("壬") && 月支.equals("未"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("壬") && 日支.equals("申"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("壬") && 日支.equals("酉"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("壬") && 日支.equals("戌"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("壬") && 日支.equals("亥"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("壬") && 日支.equals("子"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("壬") && 日支.equals("丑"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("壬") && 日支.equals("寅"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("壬") && 日支.equals("卯"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("壬") && 日支.equals("辰"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("壬") && 日支.equals("巳"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("壬") && 日支.equals("午"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("壬") && 日支.equals("未"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("壬") && 年支.equals("申"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("壬") && 年支.equals("酉"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("壬") && 年支.equals("戌"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("壬") && 年支.equals("亥"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("壬") && 年支.equals("子"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("壬") && 年支.equals("丑"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("壬") && 年支.equals("寅"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("壬") && 年支.equals("卯"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("壬") && 年支.equals("辰"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("壬") && 年支.equals("巳"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("壬") && 年支.equals("午"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("壬") && 年支.equals("未"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("壬") && 時支.equals("申"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("壬") && 時支.equals("酉"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("壬") && 時支.equals("戌"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("壬") && 時支.equals("亥"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("壬") && 時支.equals("子"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("壬") && 時支.equals("丑"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("壬") && 時支.equals("寅"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("壬") && 時支.equals("卯"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("壬") && 時支.equals("辰"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("壬") && 時支.equals("巳"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("壬") && 時支.equals("午"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("壬") && 時支.equals("未"))
            十二運星[3] = "양(養)";

        // 癸, the last stem block, starts 장생 at 卯 and runs backward; 子 yields 건록, 亥 제왕 and 辰 양.
        if (nienkan.equals("癸") && 月支.equals("卯"))
            十二運星[0] = "장생(長生)";
        if (nienkan.equals("癸") && 月支.equals("寅"))
            十二運星[0] = "목욕(沐浴)";
        if (nienkan.equals("癸") && 月支.equals("丑"))
            十二運星[0] = "관대(冠帶)";
        if (nienkan.equals("癸") && 月支.equals("子"))
            十二運星[0] = "건록(建祿)";
        if (nienkan.equals("癸") && 月支.equals("亥"))
            十二運星[0] = "제왕(帝旺)";
        if (nienkan.equals("癸") && 月支.equals("戌"))
            十二運星[0] = "쇄(衰)";
        if (nienkan.equals("癸") && 月支.equals("酉"))
            十二運星[0] = "병(病)";
        if (nienkan.equals("癸") && 月支.equals("申"))
            十二運星[0] = "사(死)";
        if (nienkan.equals("癸") && 月支.equals("未"))
            十二運星[0] = "묘(墓)";
        if (nienkan.equals("癸") && 月支.equals("午"))
            十二運星[0] = "절(絶)";
        if (nienkan.equals("癸") && 月支.equals("巳"))
            十二運星[0] = "태(胎)";
        if (nienkan.equals("癸") && 月支.equals("辰"))
            十二運星[0] = "양(養)";

        if (nienkan.equals("癸") && 日支.equals("卯"))
            十二運星[1] = "장생(長生)";
        if (nienkan.equals("癸") && 日支.equals("寅"))
            十二運星[1] = "목욕(沐浴)";
        if (nienkan.equals("癸") && 日支.equals("丑"))
            十二運星[1] = "관대(冠帶)";
        if (nienkan.equals("癸") && 日支.equals("子"))
            十二運星[1] = "건록(建祿)";
        if (nienkan.equals("癸") && 日支.equals("亥"))
            十二運星[1] = "제왕(帝旺)";
        if (nienkan.equals("癸") && 日支.equals("戌"))
            十二運星[1] = "쇄(衰)";
        if (nienkan.equals("癸") && 日支.equals("酉"))
            十二運星[1] = "병(病)";
        if (nienkan.equals("癸") && 日支.equals("申"))
            十二運星[1] = "사(死)";
        if (nienkan.equals("癸") && 日支.equals("未"))
            十二運星[1] = "묘(墓)";
        if (nienkan.equals("癸") && 日支.equals("午"))
            十二運星[1] = "절(絶)";
        if (nienkan.equals("癸") && 日支.equals("巳"))
            十二運星[1] = "태(胎)";
        if (nienkan.equals("癸") && 日支.equals("辰"))
            十二運星[1] = "양(養)";

        if (nienkan.equals("癸") && 年支.equals("卯"))
            十二運星[2] = "장생(長生)";
        if (nienkan.equals("癸") && 年支.equals("寅"))
            十二運星[2] = "목욕(沐浴)";
        if (nienkan.equals("癸") && 年支.equals("丑"))
            十二運星[2] = "관대(冠帶)";
        if (nienkan.equals("癸") && 年支.equals("子"))
            十二運星[2] = "건록(建祿)";
        if (nienkan.equals("癸") && 年支.equals("亥"))
            十二運星[2] = "제왕(帝旺)";
        if (nienkan.equals("癸") && 年支.equals("戌"))
            十二運星[2] = "쇄(衰)";
        if (nienkan.equals("癸") && 年支.equals("酉"))
            十二運星[2] = "병(病)";
        if (nienkan.equals("癸") && 年支.equals("申"))
            十二運星[2] = "사(死)";
        if (nienkan.equals("癸") && 年支.equals("未"))
            十二運星[2] = "묘(墓)";
        if (nienkan.equals("癸") && 年支.equals("午"))
            十二運星[2] = "절(絶)";
        if (nienkan.equals("癸") && 年支.equals("巳"))
            十二運星[2] = "태(胎)";
        if (nienkan.equals("癸") && 年支.equals("辰"))
            十二運星[2] = "양(養)";

        if (nienkan.equals("癸") && 時支.equals("卯"))
            十二運星[3] = "장생(長生)";
        if (nienkan.equals("癸") && 時支.equals("寅"))
            十二運星[3] = "목욕(沐浴)";
        if (nienkan.equals("癸") && 時支.equals("丑"))
            十二運星[3] = "관대(冠帶)";
        if (nienkan.equals("癸") && 時支.equals("子"))
            十二運星[3] = "건록(建祿)";
        if (nienkan.equals("癸") && 時支.equals("亥"))
            十二運星[3] = "제왕(帝旺)";
        if (nienkan.equals("癸") && 時支.equals("戌"))
            十二運星[3] = "쇄(衰)";
        if (nienkan.equals("癸") && 時支.equals("酉"))
            十二運星[3] = "병(病)";
        if (nienkan.equals("癸") && 時支.equals("申"))
            十二運星[3] = "사(死)";
        if (nienkan.equals("癸") && 時支.equals("未"))
            十二運星[3] = "묘(墓)";
        if (nienkan.equals("癸") && 時支.equals("午"))
            十二運星[3] = "절(絶)";
        if (nienkan.equals("癸") && 時支.equals("巳"))
            十二運星[3] = "태(胎)";
        if (nienkan.equals("癸") && 時支.equals("辰"))
            十二運星[3] = "양(養)";

        // Worked case: nienkan 甲 with 月支 寅 and 時支 午 fills slot 0 with 건록 and slot 3 with 사, so the
        // returned array starts with 사 and ends with 건록. buildSaju hands the four entries to
        // Sip2Unsung in exactly this returned order.
        return new String[]{十二運星[3], 十二運星[2], 十二運星[1], 十二運星[0]};
    }
	
	/**
	 * Maps a hanja stem to a letter code when type is "H" and treats every other type, including
	 * "E", as a branch that becomes a two-digit string. Unknown characters fall through to "".
	 * getTenGod, getHiddenStems and getSipsinPoint query the sipsin and jijanggan tables with
	 * these codes, so the mapping must match the keys stored there.
	 */
	private String toCode(String type, String input)
	{
		String ret = "";
		// Stems are coded in cycle order, 甲 as A through 癸 as J; for example 庚 becomes G and 癸
		// becomes J.
		if (type.equals("H")) {	// stem 천간
			if (input.equals("甲")) ret = "A";
			if (input.equals("乙")) ret = "B";
			if (input.equals("丙")) ret = "C";
			if (input.equals("丁")) ret = "D";
			if (input.equals("戊")) ret = "E";
			if (input.equals("己")) ret = "F";
			if (input.equals("庚")) ret = "G";
			if (input.equals("辛")) ret = "H";
			if (input.equals("壬")) ret = "I";
			if (input.equals("癸")) ret = "J";
		}
		else {	// branch 지지
			// Branch numbering starts at 寅 = "01" and wraps, so 子 and 丑 close the cycle as "11"
			// and "12"; the results are zero-padded strings, not integers, and fromCode expects
			// exactly the same text.
			if (input.equals("子")) ret = "11";
			if (input.equals("丑")) ret = "12";
			if (input.equals("寅")) ret = "01";
			if (input.equals("卯")) ret = "02";
			if (input.equals("辰")) ret = "03";
			if (input.equals("巳")) ret = "04";
			if (input.equals("午")) ret = "05";
			if (input.equals("未")) ret = "06";
			if (input.equals("申")) ret = "07";
			if (input.equals("酉")) ret = "08";
			if (input.equals("戌")) ret = "09";
			if (input.equals("亥")) ret = "10";
		}
		return ret;
	}
	
	// type "m": the previous umdate, otherwise the next one
	private String getAdjacentDate(String date, String type)
	{		
		String query = null;
		
		// "m" searches umdate values below the given date and takes the row with the largest
		// number; any other type searches above and takes the smallest number. The chosen row
		// therefore follows the table's number ordering, not the order of umdate itself.
		if (type.equals("m")) {
			query = " SELECT umdate FROM mansedata WHERE umdate < ? ORDER BY number DESC LIMIT 1 ";
		} else {
			query = " SELECT umdate FROM mansedata WHERE umdate > ? ORDER BY number ASC LIMIT 1 ";		
		}

		// The date is bound as a parameter; String.valueOf turns a null date into the text "null"
		// instead of failing.
		Cursor c = getDatabase().rawQuery(query, new String[]{String.valueOf(date)});
		// An empty string is returned when no adjacent row exists; resolvePillarDate then queries
		// mansedata with that empty umdate.
		String result = "";
		if (c != null) {
			// The column index is looked up before moving the cursor; it does not depend on the
			// cursor position.
			int columnIdxUmdate = c.getColumnIndex("umdate");
			if (c.moveToFirst()) {
				result = c.getString(columnIdxUmdate);
			}
			c.close();
		}

		return result;
	}
	
	// 두 간지(천간+지지) 각각이 속한 순(旬)의 공망 지지 두 글자를 구함 (해당 없으면 "")
	private String[] getPillarCombinations(String firstStem, String firstBranch, String secondStem, String secondBranch)
	{
		// s holds the void-branch pair for the first pillar. Each line tests two of the ten
		// pillars that share one ten-day group, and the six groups are disjoint, so at most one
		// assignment fires. Example: 丙寅 is the third pillar of the 甲子 group and gives 戌亥; a pair
		// that is not one of the sixty pillars, such as 甲丑, leaves s as "".
		String s = "";
		
		// 甲子순: 戌亥
		if (firstStem.equals("甲") && firstBranch.equals("子")) s = "戌亥"; if (firstStem.equals("乙") && firstBranch.equals("丑")) s = "戌亥";
		if (firstStem.equals("丙") && firstBranch.equals("寅")) s = "戌亥"; if (firstStem.equals("丁") && firstBranch.equals("卯")) s = "戌亥";
		if (firstStem.equals("戊") && firstBranch.equals("辰")) s = "戌亥"; if (firstStem.equals("己") && firstBranch.equals("巳")) s = "戌亥";
		if (firstStem.equals("庚") && firstBranch.equals("午")) s = "戌亥"; if (firstStem.equals("辛") && firstBranch.equals("未")) s = "戌亥";
		if (firstStem.equals("壬") && firstBranch.equals("申")) s = "戌亥"; if (firstStem.equals("癸") && firstBranch.equals("酉")) s = "戌亥";
		
		// 甲戌순: 申酉
		if (firstStem.equals("甲") && firstBranch.equals("戌")) s = "申酉"; if (firstStem.equals("乙") && firstBranch.equals("亥")) s = "申酉";
		if (firstStem.equals("丙") && firstBranch.equals("子")) s = "申酉"; if (firstStem.equals("丁") && firstBranch.equals("丑")) s = "申酉";
		if (firstStem.equals("戊") && firstBranch.equals("寅")) s = "申酉"; if (firstStem.equals("己") && firstBranch.equals("卯")) s = "申酉";
		if (firstStem.equals("庚") && firstBranch.equals("辰")) s = "申酉"; if (firstStem.equals("辛") && firstBranch.equals("巳")) s = "申酉";
		if (firstStem.equals("壬") && firstBranch.equals("午")) s = "申酉"; if (firstStem.equals("癸") && firstBranch.equals("未")) s = "申酉";
		
		// 甲申순: 午未
		if (firstStem.equals("甲") && firstBranch.equals("申")) s = "午未"; if (firstStem.equals("乙") && firstBranch.equals("酉")) s = "午未";
		if (firstStem.equals("丙") && firstBranch.equals("戌")) s = "午未"; if (firstStem.equals("丁") && firstBranch.equals("亥")) s = "午未";
		if (firstStem.equals("戊") && firstBranch.equals("子")) s = "午未"; if (firstStem.equals("己") && firstBranch.equals("丑")) s = "午未";
		if (firstStem.equals("庚") && firstBranch.equals("寅")) s = "午未"; if (firstStem.equals("辛") && firstBranch.equals("卯")) s = "午未";
		if (firstStem.equals("壬") && firstBranch.equals("辰")) s = "午未"; if (firstStem.equals("癸") && firstBranch.equals("巳")) s = "午未";
		
		// 甲午순: 辰巳
		if (firstStem.equals("甲") && firstBranch.equals("午")) s = "辰巳"; if (firstStem.equals("乙") && firstBranch.equals("未")) s = "辰巳";
		if (firstStem.equals("丙") && firstBranch.equals("申")) s = "辰巳"; if (firstStem.equals("丁") && firstBranch.equals("酉")) s = "辰巳";
		if (firstStem.equals("戊") && firstBranch.equals("戌")) s = "辰巳"; if (firstStem.equals("己") && firstBranch.equals("亥")) s = "辰巳";
		if (firstStem.equals("庚") && firstBranch.equals("子")) s = "辰巳"; if (firstStem.equals("辛") && firstBranch.equals("丑")) s = "辰巳";
		if (firstStem.equals("壬") && firstBranch.equals("寅")) s = "辰巳"; if (firstStem.equals("癸") && firstBranch.equals("卯")) s = "辰巳";
		
		// 甲辰순: 寅卯
		if (firstStem.equals("甲") && firstBranch.equals("辰")) s = "寅卯"; if (firstStem.equals("乙") && firstBranch.equals("巳")) s = "寅卯";
		if (firstStem.equals("丙") && firstBranch.equals("午")) s = "寅卯"; if (firstStem.equals("丁") && firstBranch.equals("未")) s = "寅卯";
		if (firstStem.equals("戊") && firstBranch.equals("申")) s = "寅卯"; if (firstStem.equals("己") && firstBranch.equals("酉")) s = "寅卯";
		if (firstStem.equals("庚") && firstBranch.equals("戌")) s = "寅卯"; if (firstStem.equals("辛") && firstBranch.equals("亥")) s = "寅卯";
		if (firstStem.equals("壬") && firstBranch.equals("子")) s = "寅卯"; if (firstStem.equals("癸") && firstBranch.equals("丑")) s = "寅卯";
		
		// 甲寅순: 子丑
		if (firstStem.equals("甲") && firstBranch.equals("寅")) s = "子丑"; if (firstStem.equals("乙") && firstBranch.equals("卯")) s = "子丑";
		if (firstStem.equals("丙") && firstBranch.equals("辰")) s = "子丑"; if (firstStem.equals("丁") && firstBranch.equals("巳")) s = "子丑";
		if (firstStem.equals("戊") && firstBranch.equals("午")) s = "子丑"; if (firstStem.equals("己") && firstBranch.equals("未")) s = "子丑";
		if (firstStem.equals("庚") && firstBranch.equals("申")) s = "子丑"; if (firstStem.equals("辛") && firstBranch.equals("酉")) s = "子丑";
		if (firstStem.equals("壬") && firstBranch.equals("戌")) s = "子丑"; if (firstStem.equals("癸") && firstBranch.equals("亥")) s = "子丑";
		
		// Slot 0 is the first pillar's pair and slot 1 the second's; buildSaju passes the day
		// pillar first and the year pillar second and hands both straight to GongMang.
		String[] ret = {"", ""};
		ret[0] = s; 
		
		// Cleared before the second lookup so the first pillar's pair cannot carry over when the
		// second pillar matches no group.
		s = "";
		
		// 甲子순: 戌亥
		if (secondStem.equals("甲") && secondBranch.equals("子")) s = "戌亥"; if (secondStem.equals("乙") && secondBranch.equals("丑")) s = "戌亥";
		// The second pillar runs through the same six-group table written out again; the two
		// copies are independent, so both must hold the same pairs for the two GongMang slots to
		// follow one rule.
		if (secondStem.equals("丙") && secondBranch.equals("寅")) s = "戌亥"; if (secondStem.equals("丁") && secondBranch.equals("卯")) s = "戌亥";
		if (secondStem.equals("戊") && secondBranch.equals("辰")) s = "戌亥"; if (secondStem.equals("己") && secondBranch.equals("巳")) s = "戌亥";
		if (secondStem.equals("庚") && secondBranch.equals("午")) s = "戌亥"; if (secondStem.equals("辛") && secondBranch.equals("未")) s = "戌亥";
		if (secondStem.equals("壬") && secondBranch.equals("申")) s = "戌亥"; if (secondStem.equals("癸") && secondBranch.equals("酉")) s = "戌亥";
		
		// 甲戌순: 申酉
		if (secondStem.equals("甲") && secondBranch.equals("戌")) s = "申酉"; if (secondStem.equals("乙") && secondBranch.equals("亥")) s = "申酉";
		if (secondStem.equals("丙") && secondBranch.equals("子")) s = "申酉"; if (secondStem.equals("丁") && secondBranch.equals("丑")) s = "申酉";
		if (secondStem.equals("戊") && secondBranch.equals("寅")) s = "申酉"; if (secondStem.equals("己") && secondBranch.equals("卯")) s = "申酉";
		if (secondStem.equals("庚") && secondBranch.equals("辰")) s = "申酉"; if (secondStem.equals("辛") && secondBranch.equals("巳")) s = "申酉";
		if (secondStem.equals("壬") && secondBranch.equals("午")) s = "申酉"; if (secondStem.equals("癸") && secondBranch.equals("未")) s = "申酉";
		
		// 甲申순: 午未
		if (secondStem.equals("甲") && secondBranch.equals("申")) s = "午未"; if (secondStem.equals("乙") && secondBranch.equals("酉")) s = "午未";
		if (secondStem.equals("丙") && secondBranch.equals("戌")) s = "午未"; if (secondStem.equals("丁") && secondBranch.equals("亥")) s = "午未";
		if (secondStem.equals("戊") && secondBranch.equals("子")) s = "午未"; if (secondStem.equals("己") && secondBranch.equals("丑")) s = "午未";
		if (secondStem.equals("庚") && secondBranch.equals("寅")) s = "午未"; if (secondStem.equals("辛") && secondBranch.equals("卯")) s = "午未";
		if (secondStem.equals("壬") && secondBranch.equals("辰")) s = "午未"; if (secondStem.equals("癸") && secondBranch.equals("巳")) s = "午未";
		
		// 甲午순: 辰巳
		if (secondStem.equals("甲") && secondBranch.equals("午")) s = "辰巳"; if (secondStem.equals("乙") && secondBranch.equals("未")) s = "辰巳";
		if (secondStem.equals("丙") && secondBranch.equals("申")) s = "辰巳"; if (secondStem.equals("丁") && secondBranch.equals("酉")) s = "辰巳";
		if (secondStem.equals("戊") && secondBranch.equals("戌")) s = "辰巳"; if (secondStem.equals("己") && secondBranch.equals("亥")) s = "辰巳";
		if (secondStem.equals("庚") && secondBranch.equals("子")) s = "辰巳"; if (secondStem.equals("辛") && secondBranch.equals("丑")) s = "辰巳";
		if (secondStem.equals("壬") && secondBranch.equals("寅")) s = "辰巳"; if (secondStem.equals("癸") && secondBranch.equals("卯")) s = "辰巳";
		
		// 甲辰순: 寅卯
		if (secondStem.equals("甲") && secondBranch.equals("辰")) s = "寅卯"; if (secondStem.equals("乙") && secondBranch.equals("巳")) s = "寅卯";
		if (secondStem.equals("丙") && secondBranch.equals("午")) s = "寅卯"; if (secondStem.equals("丁") && secondBranch.equals("未")) s = "寅卯";
		if (secondStem.equals("戊") && secondBranch.equals("申")) s = "寅卯"; if (secondStem.equals("己") && secondBranch.equals("酉")) s = "寅卯";
		if (secondStem.equals("庚") && secondBranch.equals("戌")) s = "寅卯"; if (secondStem.equals("辛") && secondBranch.equals("亥")) s = "寅卯";
		if (secondStem.equals("壬") && secondBranch.equals("子")) s = "寅卯"; if (secondStem.equals("癸") && secondBranch.equals("丑")) s = "寅卯";
		
		// 甲寅순: 子丑
		if (secondStem.equals("甲") && secondBranch.equals("寅")) s = "子丑"; if (secondStem.equals("乙") && secondBranch.equals("卯")) s = "子丑";
		if (secondStem.equals("丙") && secondBranch.equals("辰")) s = "子丑"; if (secondStem.equals("丁") && secondBranch.equals("巳")) s = "子丑";
		if (secondStem.equals("戊") && secondBranch.equals("午")) s = "子丑"; if (secondStem.equals("己") && secondBranch.equals("未")) s = "子丑";
		if (secondStem.equals("庚") && secondBranch.equals("申")) s = "子丑"; if (secondStem.equals("辛") && secondBranch.equals("酉")) s = "子丑";
		if (secondStem.equals("壬") && secondBranch.equals("戌")) s = "子丑"; if (secondStem.equals("癸") && secondBranch.equals("亥")) s = "子丑";
		
		ret[1] = s; 
		
		return ret;
	}
	
	/**
	 * Inverse of toCode: letter codes A–J back to stems and "01"–"12" back to branches, with
	 * anything else giving "". The branch test is exact text, so "3" without its leading zero
	 * returns "" while "03" returns 辰.
	 */
	private String fromCode(String type, String input)
	{
		String ret = "";
		if (type.equals("H")) {	// stem 천간
			if (input.equals("A")) ret = "甲";
			if (input.equals("B")) ret = "乙";
			if (input.equals("C")) ret = "丙";
			if (input.equals("D")) ret = "丁";
			if (input.equals("E")) ret = "戊";
			if (input.equals("F")) ret = "己";
			if (input.equals("G")) ret = "庚";
			if (input.equals("H")) ret = "辛";
			if (input.equals("I")) ret = "壬";
			if (input.equals("J")) ret = "癸";
		}
		else {	// branch 지지
			if (input.equals("11")) ret = "子";
			if (input.equals("12")) ret = "丑";
			if (input.equals("01")) ret = "寅";
			if (input.equals("02")) ret = "卯";
			if (input.equals("03")) ret = "辰";
			if (input.equals("04")) ret = "巳";
			if (input.equals("05")) ret = "午";
			if (input.equals("06")) ret = "未";
			if (input.equals("07")) ret = "申";
			if (input.equals("08")) ret = "酉";
			if (input.equals("09")) ret = "戌";
			if (input.equals("10")) ret = "亥";
		}
		return ret;
	}
	
	/**
	 * Reads the three hidden-stem columns for one branch code, such as "01" from toCode("E", "寅").
	 * The values come back as stored; buildSaju feeds them to fromCode("H", ...) and to getTenGod
	 * with type 2, so it uses them as stem letter codes. Slots stay null when the cursor is null,
	 * and the caller treats a null middle slot as "no second hidden stem".
	 */
	private String[] getHiddenStems(String branch)
	{
		String[] ret = new String[3];
		String[] columns = {"jijanggan01", "jijanggan02", "jijanggan03"};
		String selection = "jiji = ?";
		String[] selectionArgs = {branch};
		
		// The branch is matched as exact text against jiji, so a branch that toCode could not
		// convert arrives here as "".
		Cursor c = getDatabase().query(
				"jijanggan",  // The table to query
			    columns,            // The columns to return
			    selection,          // The columns for the WHERE clause
			    selectionArgs,      // The values for the WHERE clause
			    null,               // don't group the rows
			    null,               // don't filter by row groups
			    null               // The sort order
			);
		
		if (c != null) {
			c.moveToFirst();
			ret[0] = c.getString(c.getColumnIndex("jijanggan01"));
			ret[1] = c.getString(c.getColumnIndex("jijanggan02"));
			ret[2] = c.getString(c.getColumnIndex("jijanggan03"));
			
			c.close();
		}
		return ret;		
	}
	
	// type = 0 or 1 
	private String getTenGod(String standard, String stem, int type)
	{
		// Stays null when no cursor is returned.
		String ret = null;
		// Type 0 converts a hanja stem to its letter code and type 1 a hanja branch to its
		// two-digit number, so flag_data is matched in coded form. Any other type, such as the 2
		// buildSaju passes for hidden stems that are already codes, leaves stem unchanged.
		// Example: type 1 with 午 queries flag_data "05".
		if (type == 0) stem = toCode("H", stem);
		else if (type == 1) stem = toCode("E", stem);;
		
		String[] columns = {"result"};
		String selection = "day_h = ? AND flag_data = ?";
		// standard goes in unconverted; buildSaju passes the ManseUser day stem, which it
		// elsewhere decodes with fromCode("H", ...), so day_h is matched against letter codes such
		// as "A".
		String[] selectionArgs = {standard, stem};
		
		Cursor c = getDatabase().query(
				"sipsin",  // The table to query
			    columns,            // The columns to return
			    selection,          // The columns for the WHERE clause
			    selectionArgs,      // The values for the WHERE clause
			    null,               // don't group the rows
			    null,               // don't filter by row groups
			    null               // sort order
			);
		
		if (c != null) {
			c.moveToFirst();
			ret = c.getString(c.getColumnIndex("result"));
			c.close();
		}
		
		return ret;
	}

        /**
         * 년간과 월간지로 대운 월육갑 테이블을 만든다.
         * 마지막 행에는 대운수와 절입일 번호가 들어간다.
         */
        public String[][] buildGabjaTable(final String yearTenHeavenlyStems , final String monthTenHeavenlyStems , final String monthTwelveTerrestrialBranches , final String sex  , final String jeolip_chn_num){

            // Stays 0 if the solar-term query below finds no row.
            int jeolip_number = 0;    // 절입일 번호
            // Becomes the luck-start number written into row 8 slot 0 once the row distance is
            // divided down.
            int daeun_number = 0;     // 대운수


            // Fixed head and tail of the gabja query; the tail caps the list at eight neighbouring
            // month pillars, and buildSaju turns each of them into one luck period.
            final String stgMonth23 = " SELECT chun_month, ji_month FROM six_gabja WHERE ";
            final String endMonth23 = " LIMIT 8 ";
            // Rows 0–7 receive chun_month and ji_month of the eight neighbouring month pillars;
            // row 8 holds the summary pair written at the end of the method.
            String[][] monthGabja = new String[9][2];

            // Finds the sequence number of the birth month pillar within the 1–60 range, taking
            // the lowest no when the pair appears more than once; month_no then anchors the range
            // conditions built below.
            String queryGabjaNo = "SELECT no FROM six_gabja WHERE " +
                    "chun_month=? " +
                    "AND ji_month=? " +
                    " AND (no >=1 AND no<=60) " +
                    "ORDER BY no ASC LIMIT 1 ";


            // The month pillar values are bound as parameters here, unlike the later queries in
            // this method, which splice month_no and jeolip_chn_num into the SQL text.
            Cursor c = this.getDatabase().rawQuery(queryGabjaNo,
                    new String[]{String.valueOf(monthTenHeavenlyStems), String.valueOf(monthTwelveTerrestrialBranches)});
            // Stays null when the month pair has no row in the 1–60 range; the range conditions
            // below are built by plain concatenation, so month_no ends up as text inside the SQL.
            String month_no = null;
            if (c != null) {
                int chunmonthCol = c.getColumnIndex("no");
                if (c.moveToFirst()) {
                    month_no = c.getString(chunmonthCol);
                }
                c.close();
            }

            String strTerm23 = null; // 월육갑 조회 조건
            String strQuery23 = null; // 절입일 조회 조건
            // strType records the yin/yang class of the year stem so the distance formula below
            // can tell which subtraction to use.
            String strType = null;

            // Yang year stems: males step forward through the cycle (larger no, ascending) and
            // search forward for the next solar-term row, females step backward and search back.
            // strType marks this case as "ascs". A year stem outside the ten leaves all three
            // strings null.
            if ( yearTenHeavenlyStems.equals("甲") || yearTenHeavenlyStems.equals("丙") || yearTenHeavenlyStems.equals("戊") || yearTenHeavenlyStems.equals("庚") || yearTenHeavenlyStems.equals("壬") ){
                if (sex.equals("M")){  // 남자
                    strTerm23 = " no > " +  month_no + " ORDER BY no ASC ";
                    strQuery23 = " (number >= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number ASC ";
                } else {
                    strTerm23 = " no < " +  month_no + " ORDER BY no DESC ";
                    strQuery23 = " (number <= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number DESC ";
                }
                strType = "ascs";
            } else if ( yearTenHeavenlyStems.equals("乙") || yearTenHeavenlyStems.equals("丁") || yearTenHeavenlyStems.equals("己") || yearTenHeavenlyStems.equals("辛") || yearTenHeavenlyStems.equals("癸") ){
                // Yin year stems mirror the yang rule: males go backward, females forward, and
                // strType becomes "des". Example: a 乙 year female with month_no 15 reads rows with
                // no above 15 in ascending order.
                if (sex.equals("M")){  // 남자
                    strTerm23 = " no < " +  month_no + " ORDER BY no DESC ";
                    strQuery23 = " (number <= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number DESC ";
                } else {
                    strTerm23 = " no > " +  month_no + " ORDER BY no ASC ";
                    strQuery23 = " (number >= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number ASC ";
                }
                strType = "des";
            }

            // Rows are copied in cursor order, so row 0 is the pillar nearest the birth month. The
            // condition compares no directly with no wrap around the cycle, and when fewer than
            // eight rows qualify the remaining entries of monthGabja stay null.
            c = this.getDatabase().rawQuery(stgMonth23 + strTerm23 + endMonth23, null);
            if (c != null) {
                int uChunMonth = c.getColumnIndex("chun_month");
                int uJiMonth = c.getColumnIndex("ji_month");
                int ii= 0;
                // moveToNext from the initial position also reads the first row; the LIMIT 8 keeps
                // ii within rows 0–7, so row 8 is not touched by this loop.
                while (c.moveToNext()) {
                    monthGabja[ii][0] = c.getString(uChunMonth);
                    monthGabja[ii][1] = c.getString(uJiMonth);
                    ii++;
                }
                c.close();
            }

            monthGabja[8][1] = queryGabjaNo;  // 월육갑 번호 조회 쿼리

            // Wraps the chosen condition into a full query; LIMIT 1 with the direction's ORDER BY
            // returns the nearest row at or beyond jeolip_chn_num whose jeolip is not "1", the
            // same value resolvePillarDate treats as no term change.
            strQuery23 = " SELECT number FROM mansedata WHERE " + strQuery23 + " LIMIT 1";


            c = this.getDatabase().rawQuery(strQuery23, null);
            if (c != null) {
                int uNumber = c.getColumnIndex("number");
                if (c.moveToFirst()) {
                    jeolip_number = c.getInt(uNumber);
                }
                c.close();
            }


            // 남자 순행 또는 여자 역행일 때
            if ((sex.equals("M") && strType.equals("ascs") ) || (sex.equals("F") && strType.equals("des"))) {
                // Forward cases (yang male, yin female) count rows from the input number up to the
                // found row, backward cases count down to it, so both give a non-negative distance
                // when the query found a row. Example: forward with jeolip_chn_num "100" and
                // jeolip_number 114 gives 14.
                daeun_number = jeolip_number -  Integer.parseInt(jeolip_chn_num);
            } else {
                daeun_number = Integer.parseInt(jeolip_chn_num) - jeolip_number;
            }
            // Converts the row distance to the luck-start number by dividing by three, rounding
            // down except that a remainder of 2 rounds up. Example: 14 → 4 remainder 2 → 5; 13 → 4
            // remainder 1 → 4; 3 → 1.
            int daeun_Temp = daeun_number  / 3;
            if (daeun_number % 3 == 2) {   // 나머지가 2이면 올림
                daeun_Temp = daeun_Temp + 1;
            }
            daeun_number = (int) daeun_Temp;


            // Row 8 carries the results back to buildSaju: [0] is the luck-start number it parses
            // as the first luck age, [1] the mansedata number of the solar-term row found above.
            monthGabja[8][0] = Integer.toString(daeun_number);
            monthGabja[8][1] = Integer.toString(jeolip_number);

            return monthGabja;


        }



        /**
         * 절입 시각에 따라 년, 월 간지를 보정한다.
         */
        public String[] resolvePillarDate(final String ChunGan_ly , final String JiJi_ly , final String ChunGan, final String JiJi, final String umdate, final String sjTime , final String solunar_flag , final String var_cutnumber){
            // Result: [0] stem value, [1] branch value, [2] a mansedata number; these are either
            // the inputs unchanged or the previous date's row when the birth time falls before
            // that day's jeolip time.
            String[] ChunGan_lyresult = new String[3];

            String jeolip;

            String order = "";
            // solunar_flag "0" takes the first row for the date by number and any other value
            // takes the last, which decides the row used when several mansedata rows share one
            // umdate.
            if (solunar_flag.equals("0")){
                order = " ORDER BY number ASC";
            }else{
                order = " ORDER BY number DESC";
            }

            // The date is bound as a parameter; LIMIT 1 with the chosen ORDER BY makes the flag
            // pick which row supplies jeolip.
            String date_q = " SELECT jeolip FROM mansedata WHERE umdate=? " + order  + " LIMIT 1";


            // A null cursor or no row for the date is treated as jeolip "1", the value that means
            // no adjustment below.
            Cursor c = this.getDatabase().rawQuery(date_q, new String[]{String.valueOf(umdate)});
            if (c != null) {
                int uJeolip = c.getColumnIndex("jeolip");
                if (c.moveToFirst()) {
                    jeolip = c.getString(uJeolip);
                } else {
                    jeolip = "1";
                }
                c.close();
            } else {
                jeolip = "1";
            }


            if (jeolip != null) {
                // jeolip "1" marks a date with no term change to compare against, so the inputs
                // pass through unchanged.
                if (!jeolip.equals("1")) {
                    // Both sides are parsed as integers, with sjTime in HHmm form from buildSaju.
                    // Example: jeolip "1430" and birth time "0915" give 1430 > 915, so the pillar
                    // comes from the previous date; at "1500" the inputs are kept. A non-numeric
                    // jeolip other than "1" throws NumberFormatException.
                    if (Integer.parseInt(jeolip) > Integer.parseInt(sjTime)) {

                        // ChunGan and JiJi are column names, not values ("year_h"/"year_e" or
                        // "month_h"/"month_e" from buildSaju), so they are spliced into the SELECT
                        // list; the number column comes back as the third result.
                        date_q = " SELECT " + ChunGan + "," + JiJi + ", number FROM mansedata WHERE umdate=? " + order + " LIMIT 1";

                        // Looks up the row for the preceding umdate found by getAdjacentDate; if
                        // that query finds nothing, all three result slots stay null.
                        c = this.getDatabase().rawQuery(date_q, new String[]{String.valueOf(getAdjacentDate(umdate, "m"))});
                        if (c != null) {
                            int ChunGanCol = c.getColumnIndex(ChunGan);
                            int JiJiCol = c.getColumnIndex(JiJi);
                            int numberCol = c.getColumnIndex("number");
                            if (c.moveToFirst()) {
                                ChunGan_lyresult[0] = c.getString(ChunGanCol);
                                ChunGan_lyresult[1] = c.getString(JiJiCol);
                                ChunGan_lyresult[2] = c.getString(numberCol);
                            }
                            c.close();
                        }
                    }else{
                        // Birth time at or after the jeolip time: keep the caller's pillar and its
                        // cut number.
                        ChunGan_lyresult[0] = ChunGan_ly;
                        ChunGan_lyresult[1] = JiJi_ly;
                        ChunGan_lyresult[2] = var_cutnumber;
                    }
                }else{
                    ChunGan_lyresult[0] = ChunGan_ly;
                    ChunGan_lyresult[1] = JiJi_ly;
                    ChunGan_lyresult[2] = var_cutnumber;
                }

            }else{
                // A NULL jeolip column also leaves the inputs as they are.
                ChunGan_lyresult[0] = ChunGan_ly;
                ChunGan_lyresult[1] = JiJi_ly;
                ChunGan_lyresult[2] = var_cutnumber;

            }
            return ChunGan_lyresult;
        }

        /**
         * 토정 테이블 조회
         */
        public String[] lookupTojung(String chn1, String chn2) {
            // Result layout as buildSaju reads it: [0] hanja stem, [1] Korean stem name, [2] and
            // [3] stem attributes joined for display with [3] counted as the stem's element, [4]
            // hanja branch, [5] Korean branch name, [6] and [7] the same pair for the branch.
            // Every slot stays null when no row matches.
            String[]  tojung_result = new String[8];
            // no1 is compared in lower case and no2 without leading zeros: lookupTojung("A", "03")
            // queries no1 "a" and no2 "3". Callers may pass padded or unpadded branch numbers, but
            // chn2 must be numeric or parseInt throws.
            String[] queryArgs = new String[]{chn1.toLowerCase(), Integer.parseInt(chn2)+""};
            StringBuilder strQuery21 = new StringBuilder();
            strQuery21.append("SELECT cn1,kn1,uy1,oh1,cn2,kn2,uy2,oh2 FROM tojung_table_new ");
            strQuery21.append("WHERE no1 = ? ");
            strQuery21.append("AND no2 = ? ");

            Cursor cur = this.getDatabase().rawQuery(strQuery21.toString(), queryArgs);
            if (cur != null) {
                int cn1 = cur.getColumnIndex("cn1");
                int kn1 = cur.getColumnIndex("kn1");
                int uy1 = cur.getColumnIndex("uy1");
                int oh1 = cur.getColumnIndex("oh1");
                int cn2 = cur.getColumnIndex("cn2");
                int kn2 = cur.getColumnIndex("kn2");
                int uy2 = cur.getColumnIndex("uy2");
                int oh2 = cur.getColumnIndex("oh2");
                // Only the first matching row is read; with no match the eight slots stay null and
                // buildSaju passes those nulls on into its models and ten-god lookups.
                if (cur.moveToFirst()) {
                    tojung_result[0] = cur.getString(cn1);
                    tojung_result[1] = cur.getString(kn1);
                    tojung_result[2] = cur.getString(uy1);
                    tojung_result[3] = cur.getString(oh1);
                    tojung_result[4] = cur.getString(cn2);
                    tojung_result[5] = cur.getString(kn2);
                    tojung_result[6] = cur.getString(uy2);
                    tojung_result[7] = cur.getString(oh2);
                }
            cur.close();
            }
            return tojung_result;
        }

        /**
         * 일간과 시각(HHmm)으로 시주 간지를 조회한다.
         */
        public String[] lookupHourGanji(final String strDay_cg , final String sjTime){
            // Returns the comma-separated hour pillar text for the day stem, split into parts;
            // buildSaju reads part 0 as the stem code and part 1 as an integer branch number.
            String[] strSjDT = null;
            String str_timesj = null;
            String timesj = "";
            // Chooses one of twelve to_Si columns by two-hour band starting on the half hour:
            // below 0130 is ts1, 0130–0329 ts2, and so on up to 2130–2329 ts12. Example: "0915"
            // parses to 915, which lies in 730–929, so ts5 is read. Since the parsed integer is
            // compared, "915" and "0915" select the same band.
            if (Integer.parseInt(sjTime) < 130){
                timesj = " SELECT ts1" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 130 && Integer.parseInt(sjTime) <= 329  ){
                timesj = " SELECT ts2" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 330 && Integer.parseInt(sjTime) <= 529  ){
                timesj = " SELECT ts3" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 530 && Integer.parseInt(sjTime) <= 729  ){
                timesj = " SELECT ts4" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 730 && Integer.parseInt(sjTime) <= 929  ){
                timesj = " SELECT ts5" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 930 && Integer.parseInt(sjTime) <= 1129  ){
                timesj = " SELECT ts6" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 1130 && Integer.parseInt(sjTime) <= 1329  ){
                timesj = " SELECT ts7" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 1330 && Integer.parseInt(sjTime) <= 1529  ){
                timesj = " SELECT ts8" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 1530 && Integer.parseInt(sjTime) <= 1729  ){
                timesj = " SELECT ts9" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 1730 && Integer.parseInt(sjTime) <= 1929  ){
                timesj = " SELECT ts10" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 1930 && Integer.parseInt(sjTime) <= 2129  ){
                timesj = " SELECT ts11" + " AS v FROM to_Si WHERE day_gan=? ";
            }else if(Integer.parseInt(sjTime) >= 2130 && Integer.parseInt(sjTime) <= 2329  ){
                timesj = " SELECT ts12" + " AS v FROM to_Si WHERE day_gan=? ";

            }else{
                // 23시 30분 이후는 자시
                timesj = " SELECT ts1" + " AS v FROM to_Si WHERE day_gan=? ";
            }

            // day_gan is matched with the stem exactly as passed; buildSaju passes the ManseUser
            // day stem in its letter-code form.
            Cursor c = this.getDatabase().rawQuery(timesj, new String[]{String.valueOf(strDay_cg)});
            if (c != null) {
                int vCol = c.getColumnIndex("v");
                if (c.moveToFirst()) {
                    str_timesj = c.getString(vCol);
                } else {
                    str_timesj = null;
                }
                c.close();
            }



            strSjDT = str_timesj.split(",");

            return strSjDT;

        }

        /**
         * 한글 간지를 한자로 바꾼다.
         * @param flag (H: 천간, E: 지지)
         * @return 한자, 해당 없으면 빈 문자열
         */
        public String toHanja(String value, String flag){

            // Returns "" for any flag other than "H" or "E" and for syllables not in the chosen
            // list, so an unknown name gives an empty pillar entry instead of an exception,
            // provided value is not null.
            String resultVal = "";

            if(flag.equals("H")){
            	//천간
                if(value.equals("갑")){
                    resultVal = "甲";
                }else if(value.equals("을")){
                    resultVal = "乙";
                }else if(value.equals("병")){
                    resultVal = "丙";
                }else if(value.equals("정")){
                    resultVal = "丁";
                }else if(value.equals("무")){
                    resultVal = "戊";
                }else if(value.equals("기")){
                    resultVal = "己";
                }else if(value.equals("경")){
                    resultVal = "庚";
                }else if(value.equals("신")){
                    // "신" is the reading of both 辛 and 申; the flag decides which one is returned,
                    // so the same syllable gives 辛 under "H" and 申 under "E".
                    resultVal = "辛";
                }else if(value.equals("임")){
                    resultVal = "壬";
                }else if(value.equals("계")){
                    resultVal = "癸";
                }
            }else if(flag.equals("E")){
            	//지지
                if(value.equals("자")){
                    resultVal = "子";
                }else if(value.equals("축")){
                    resultVal = "丑";
                }else if(value.equals("인")){
                    resultVal = "寅";
                }else if(value.equals("묘")){
                    resultVal = "卯";
                }else if(value.equals("진")){
                    resultVal = "辰";
                }else if(value.equals("사")){
                    resultVal = "巳";
                }else if(value.equals("오")){
                    resultVal = "午";
                }else if(value.equals("미")){
                    resultVal = "未";
                }else if(value.equals("신")){
                    resultVal = "申";
                }else if(value.equals("유")){
                    resultVal = "酉";
                }else if(value.equals("술")){
                    resultVal = "戌";
                }else if(value.equals("해")){
                    resultVal = "亥";
                }
            }

            return resultVal;

        }

        /**
         * 저장된 사용자 정보로 사주 명식을 만든다.
         */
        public SajuMeongSik buildSaju(Manse manse) {
            // Reads the stored ManseUser record; every later step takes its pillar codes, sex,
            // time and solar/lunar flag from this object.
            ManseUser info = database.getManseUser();
            String f_lunardate = info.getF_lunardate();
            String err_hour;

            // Pads the hour to two digits so the joined time compares as HHmm: an hour of "7"
            // becomes "07", and 7:05 becomes "0705". err_hour is reused for the minute below.
            if(Integer.parseInt(info.getF_hour()) < 10){
                err_hour = "0"+info.getF_hour();
            }else{
                err_hour = info.getF_hour();
            }
            // hourText and minuteText must be set before the resolvePillarDate calls below, which
            // read them through the fields.
            this.hourText = err_hour;

            if(Integer.parseInt(info.getF_min()) < 10){
                err_hour = "0"+info.getF_min();
            }else{
                err_hour = info.getF_min();
            }
            this.minuteText = err_hour;


            String[] strg_asort = new String[16];
            String[] resultYear;
            String[] resultMonth;
            String strHour           ;
            String strMin            ;
            int intJa ;
            String[] sajuCheonji     ;
            String[] sajuSipsung     ;
            String[] sajuHour        ;
            String[] ohang           ;


            // Year and month pillars are adjusted separately against the same date, time and flag;
            // each call may swap its pillar for the previous date's when the birth time precedes
            // the jeolip time. manse.getNumber() is the number returned in slot 2 when no swap
            // happens.
            resultYear = this.resolvePillarDate(  info.getF_year_h(), 	info.getF_year_e(), "year_h" ,"year_e"
                    ,f_lunardate, this.hourText+""+this.minuteText, info.getF_youn(),manse.getNumber());

            resultMonth = this.resolvePillarDate(  info.getF_month_h(), 	info.getF_month_e(), "month_h" ,"month_e"
                    ,f_lunardate, this.hourText+""+this.minuteText, info.getF_youn(),manse.getNumber());

            // Year and month pillars are resolved to tojung rows; the branch number goes through
            // parseInt and toTwoDigits, and lookupTojung strips the padding again, so "3" and "03"
            // both query no2 "3".
            String[] yearTojungFirst = lookupTojung(resultYear[0], toTwoDigits(Integer.parseInt(resultYear[1])));
            String[] monthTojungFirst = lookupTojung(resultMonth[0], toTwoDigits(Integer.parseInt(resultMonth[1])));
            // The luck table is driven by the hanja year stem from the tojung row (for the
            // yin/yang test), the adjusted month pillar, the sex code, and the year's mansedata
            // number from resolvePillarDate as the starting row for the solar-term distance.
            String[][] saUnArr = buildGabjaTable( yearTojungFirst[0],
                    resultMonth[0],resultMonth[1], info.getF_sex(), resultYear[2]
            );



            // 대운 간지
            String[] unArr = saUnArr[0];
            // Rows 0–7 of the table become luck periods 1–8; each row's coded pillar is resolved
            // through lookupTojung, and its Korean names [1] and [5] are turned into hanja,
            // filling strg_asort with stem/branch pairs at indexes 2i and 2i+1.
            String[] uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[0] = toHanja(uuntojung[1] , "H");
            strg_asort[1] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[1];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[2] = toHanja(uuntojung[1] , "H");
            strg_asort[3] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[2];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[4] = toHanja(uuntojung[1] , "H");
            strg_asort[5] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[3];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[6] = toHanja(uuntojung[1] , "H");
            strg_asort[7] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[4];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[8] = toHanja(uuntojung[1] , "H");
            strg_asort[9] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[5];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[10] = toHanja(uuntojung[1] , "H");
            strg_asort[11] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[6];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[12] = toHanja(uuntojung[1] , "H");
            strg_asort[13] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[7];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            strg_asort[14] = toHanja(uuntojung[1] , "H");
            strg_asort[15] = toHanja(uuntojung[5] , "E");


            // 일주
            String[] dayTojung = lookupTojung(info.getF_day_h(), toTwoDigits(Integer.parseInt(info.getF_day_e())));

            // strHour and strMin repeat the padding already done for hourText and minuteText; the
            // day pillar was resolved just above from the ManseUser day stem and branch codes.
            String f_hour = info.getF_hour();
            strHour = Integer.parseInt(f_hour) < 10 ? "0" + f_hour : f_hour;
            String f_min = info.getF_min();
            strMin = Integer.parseInt(f_min) < 10 ? "0" + f_min : f_min;

            // Both arrays hold eight entries in different orders: ohang runs year, month, day,
            // hour with stem before branch, while sajuSipsung runs hour, day, month, year.
            ohang = new String[8];
            sajuSipsung = new String[8];

            // 시주
            sajuCheonji = lookupHourGanji(info.getF_day_h(), strHour + strMin);
            // Part 1 of the hour pillar is the branch number; parsing and re-padding it makes "1"
            // and "01" equivalent before the tojung lookup.
            intJa  = Integer.parseInt(sajuCheonji[1]);

            // sajuHour uses the same eight-slot tojung layout as the other pillars; its [0] and
            // [4] hanja feed the hour ten gods, the life-stage call and the sinsal input.
            sajuHour = lookupTojung(sajuCheonji[0],toTwoDigits(intJa));

            // 십성: 시, 일, 월, 년 순으로 천간, 지지
            sajuSipsung[0] = getTenGod(info.getF_day_h(), sajuHour[0], 0);
            // Every ten god is measured against the ManseUser day stem code; stems use type 0 and
            // branches type 1, so the hanja from each tojung row is converted to its code before
            // the sipsin lookup.
            sajuSipsung[1] = getTenGod(info.getF_day_h(), sajuHour[4], 1);
            sajuSipsung[2] = getTenGod(info.getF_day_h(), dayTojung[0], 0);
            sajuSipsung[3] = getTenGod(info.getF_day_h(), dayTojung[4], 1);
            sajuSipsung[4] = getTenGod(info.getF_day_h(), monthTojungFirst[0], 0);
            sajuSipsung[5] = getTenGod(info.getF_day_h(), monthTojungFirst[4], 1);
            sajuSipsung[6] = getTenGod(info.getF_day_h(), yearTojungFirst[0], 0);
            sajuSipsung[7] = getTenGod(info.getF_day_h(), yearTojungFirst[4], 1);


            // Five-element labels come from slots [3] and [7] of each tojung row.
            ohang[0] = yearTojungFirst[3];
            ohang[1] = yearTojungFirst[7];
            ohang[2] = monthTojungFirst[3];
            ohang[3] = monthTojungFirst[7];
            ohang[4] = dayTojung[3];
            ohang[5] = dayTojung[7];
            ohang[6] = sajuHour[3];
            ohang[7] = sajuHour[7];
            // Counters for the five elements; they start at zero and only the loop below
            // increments them.
            int tgPG = 0 ;
            int tgNA = 0;
            int tgMA = 0;
            int tgGA = 0;
            int tgTA = 0;


            // Counts each label into one bucket: 화→tgPG, 수→tgNA, 목→tgMA, 금→tgGA, 토→tgTA. Other
            // text is ignored, so the counts sum to at most 8. Example: labels 목,목,화,토,금,수,토,토
            // give tgPG 1, tgNA 1, tgMA 2, tgGA 1, tgTA 3.
            for(int oho=0; oho<8; oho++){
                if(ohang[oho].equals("화")){
                    tgPG++;
                }else if(ohang[oho].equals("수")){
                    tgNA++;
                }else if(ohang[oho].equals("목")){
                    tgMA++;
                }else if(ohang[oho].equals("금")){
                    tgGA++;
                }else if(ohang[oho].equals("토")){
                    tgTA++;
                }
            }

            // The luck start age is row 8 slot 0 of the gabja table and the end age is fixed at
            // start + 70; a start of 5 gives 75. Both are passed as strings to the DaeUn models
            // below.
            int dae_sAge1 = Integer.parseInt(saUnArr[8][0]);		// 대운시작나이
            int dae_eAge1 = dae_sAge1 + 70;		// 대운 종료 나이



            // 시지 지장간
            String[] jiJiJRes = getHiddenStems(toCode("E" , sajuHour[4]));

            // Hour-branch hidden stems: the hanja branch is turned into its number to key
            // jijanggan, and the three codes come back in column order.
            String jiJi_jijang = jiJiJRes[0] ;
            String anMun_jijang = jiJiJRes[1] ;
            String wuKun_jijang = jiJiJRes[2] ;
            // Index 0 gets the jijanggan01 label, 1 the jijanggan02 label and 2 the jijanggan03
            // label.
            String jiJiJRes_List[] = new String[3];

            // Only the middle hidden stem is checked for null; when absent it is shown as an empty
            // string.
            if(anMun_jijang == null){
                anMun_jijang = "";
                jiJiJRes_List[1] = anMun_jijang;
            }else{
                anMun_jijang = getTenGod(info.getF_day_h(),anMun_jijang , 2)+" ["+fromCode("H" , anMun_jijang)+"]";
                jiJiJRes_List[1] = anMun_jijang;
            }

            // Labels take the form "<ten god> [<hanja>]": a code "A" gives the sipsin result for
            // it followed by " [甲]". Type 2 keeps the code unchanged for the sipsin query.
            jiJi_jijang = getTenGod(info.getF_day_h(),jiJi_jijang , 2)+" ["+fromCode("H" , jiJi_jijang)+"]";
            jiJiJRes_List[0] = jiJi_jijang;

            wuKun_jijang = getTenGod(info.getF_day_h(),wuKun_jijang , 2)+" ["+fromCode("H" , wuKun_jijang)+"]";
            jiJiJRes_List[2] = wuKun_jijang;



            // 일지 지장간
            jiJiJRes = getHiddenStems(toCode("E" , dayTojung[4]));

            // Same null check and label format for the day branch's hidden stems, collected in
            // si_jiJiJRes_List for dayJiJangGan.
            String si_jiJi_jijang = jiJiJRes[0] ;
            String si_anMun_jijang = jiJiJRes[1] ;
            String si_wuKun_jijang = jiJiJRes[2] ;
            String si_jiJiJRes_List[] = new String[3];

            if(si_anMun_jijang == null){
                si_anMun_jijang = "";
                si_jiJiJRes_List[1] = si_anMun_jijang;
            }else{
                si_anMun_jijang = getTenGod(info.getF_day_h(),si_anMun_jijang , 2)+" ["+fromCode("H" , si_anMun_jijang)+"]";
                si_jiJiJRes_List[1] = si_anMun_jijang;
            }

            si_jiJi_jijang = getTenGod(info.getF_day_h(),si_jiJi_jijang , 2)+" ["+fromCode("H" , si_jiJi_jijang)+"]";
            si_jiJiJRes_List[0] = si_jiJi_jijang;

            si_wuKun_jijang = getTenGod(info.getF_day_h(),si_wuKun_jijang , 2)+" ["+fromCode("H" , si_wuKun_jijang)+"]";
            si_jiJiJRes_List[2] = si_wuKun_jijang;



            // 월지 지장간
            jiJiJRes = getHiddenStems(toCode("E" , monthTojungFirst[4]));

            // Month-branch hidden stems, keyed by the hanja branch of the month tojung row.
            String jJi_jijang1 = jiJiJRes[0];
            String janMun_jijang1 = jiJiJRes[1] ;
            String jwuKun_jijang1 = jiJiJRes[2] ;
            String jjiJiJRes_List1[] = new String[3];

            if(janMun_jijang1 == null){
                janMun_jijang1 = "";
                jjiJiJRes_List1[1] = janMun_jijang1;
            }else{
                janMun_jijang1 = getTenGod(info.getF_day_h(),janMun_jijang1 , 2)+" ["+fromCode("H" , janMun_jijang1)+"]";
                jjiJiJRes_List1[1] = janMun_jijang1;
            }

            jJi_jijang1 = getTenGod(info.getF_day_h(),jJi_jijang1 , 2)+" ["+fromCode("H" , jJi_jijang1)+"]";
            jjiJiJRes_List1[0] = jJi_jijang1;

            jwuKun_jijang1 = getTenGod(info.getF_day_h(),jwuKun_jijang1 , 2)+" ["+fromCode("H" , jwuKun_jijang1)+"]";
            jjiJiJRes_List1[2] = jwuKun_jijang1;

            // 년지 지장간
            jiJiJRes = getHiddenStems(toCode("E" , yearTojungFirst[4]));

            // Year-branch hidden stems, keyed by the hanja branch of the year tojung row and
            // formatted the same way.
            String YjiJi_jijang1 = jiJiJRes[0] ;
            String YanMun_jijang1 = jiJiJRes[1];
            String YwuKun_jijang1 = jiJiJRes[2] ;
            String YjiJiJRes_List1[] = new String[3];

            if(YanMun_jijang1 == null){
                YanMun_jijang1 = "";
                YjiJiJRes_List1[1] = YanMun_jijang1;
            }else{
                YanMun_jijang1 = getTenGod(info.getF_day_h(),YanMun_jijang1 , 2)+" ["+fromCode("H" , YanMun_jijang1)+"]";
                YjiJiJRes_List1[1] = YanMun_jijang1;
            }

            YjiJi_jijang1 = getTenGod(info.getF_day_h(),YjiJi_jijang1 , 2)+" ["+fromCode("H" , YjiJi_jijang1)+"]";
            YjiJiJRes_List1[0] = YjiJi_jijang1;

            YwuKun_jijang1 = getTenGod(info.getF_day_h(),YwuKun_jijang1 , 2)+" ["+fromCode("H" , YwuKun_jijang1)+"]";
            YjiJiJRes_List1[2] = YwuKun_jijang1;




            // Every argument must be hanja: the ManseUser stem and branch codes are decoded with
            // fromCode, while the hour branch comes from the tojung row already in hanja.
            String[] unsung4 = computeLifeStages(fromCode("H" , info.getF_day_h()),fromCode("E", info.getF_day_e())  , fromCode("E", info.getF_year_e()), fromCode("E", info.getF_month_e()) , sajuHour[4]);  // 십이운성

            // Void-branch pairs for the day pillar (slot 0) and the year pillar (slot 1), both
            // decoded from their ManseUser codes.
            String[] gongMang = getPillarCombinations(fromCode("H" , info.getF_day_h()),fromCode("E" , info.getF_day_e()),fromCode("H" , info.getF_year_h()),fromCode("E" , info.getF_year_e()) );

            // Builds the nine-field input getSinsalByPillar splits on commas. The month and year
            // values are the stored ManseUser ones decoded with fromCode, not the jeolip-adjusted
            // resultMonth or resultYear, while the hour stem and branch come from sajuHour.
            String strgongmangTH =   fromCode("E" , info.getF_month_e())  +","+   fromCode("E", info.getF_year_e())   +","+   sajuHour[4] +","+   fromCode("E" , info.getF_day_e())  +","+
                    fromCode("H" , info.getF_month_h())  +","+   fromCode("H" , info.getF_year_h())  +","+ sajuHour[0]  +","+ fromCode("H" , info.getF_day_h())  + "," + info.getF_sex();  // 귀살


            // Each call rebuilds all four arrays from the same string and keeps only the one its
            // condition selects, so the sinsal rules run four times per chart.
            String[] hhsinsal 			= getSinsalByPillar(strgongmangTH , "h");	// 시 신살 데이터
            String[] sinsal 			= getSinsalByPillar(strgongmangTH , "d");		// 일 신살 데이터
            String[] SsinsalList 		= getSinsalByPillar(strgongmangTH , "m");		// 월 신살 데이터
            String[] YsinsalList 		= getSinsalByPillar(strgongmangTH , "y");		// 년 신살 데이터


            // Each stem model takes the hanja stem, the two attribute slots [2] and [3] joined
            // into one string, and its ten god from sajuSipsung.
            SajuMeongSik.CheonGan hourModel = new SajuMeongSik.CheonGan(sajuHour[0], sajuHour[2]+sajuHour[3], sajuSipsung[0]);
            SajuMeongSik.CheonGan dayModel = new SajuMeongSik.CheonGan(dayTojung[0], dayTojung[2]+dayTojung[3], sajuSipsung[2]);
            SajuMeongSik.CheonGan monthModel = new SajuMeongSik.CheonGan(monthTojungFirst[0], monthTojungFirst[2]+monthTojungFirst[3], sajuSipsung[4]);
            SajuMeongSik.CheonGan yearModel = new SajuMeongSik.CheonGan(yearTojungFirst[0], yearTojungFirst[2]+yearTojungFirst[3], sajuSipsung[6]);

            // Branch models use slot [4] for the branch, [6] and [7] joined, and the branch ten
            // god at the odd sajuSipsung indexes.
            SajuMeongSik.Jiji hourJijiModel = new SajuMeongSik.Jiji(sajuHour[4], sajuHour[6]+sajuHour[7], sajuSipsung[1]);
            SajuMeongSik.Jiji dayJijiModel = new SajuMeongSik.Jiji(dayTojung[4], dayTojung[6]+dayTojung[7], sajuSipsung[3]);
            SajuMeongSik.Jiji monthJijiModel = new SajuMeongSik.Jiji(monthTojungFirst[4], monthTojungFirst[6]+monthTojungFirst[7], sajuSipsung[5]);
            SajuMeongSik.Jiji yearJijiModel = new SajuMeongSik.Jiji(yearTojungFirst[4], yearTojungFirst[6]+yearTojungFirst[7], sajuSipsung[7]);

            // Counts are passed in the order fire, water, wood, metal, earth, matching how the
            // loop above assigned them.
            SajuMeongSik.Ohang ohangModel = new SajuMeongSik.Ohang(tgPG, tgNA, tgMA, tgGA, tgTA);

            // Eight luck periods in table order; daeUns[i] takes strg_asort[2i] and [2i+1] as its
            // stem/branch pair together with the start and end ages computed above.
            SajuMeongSik.DaeUn[] daeUns = new SajuMeongSik.DaeUn[8];
            daeUns[0] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[0],strg_asort[1]});
            daeUns[1] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[2],strg_asort[3]});
            daeUns[2] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[4],strg_asort[5]});
            daeUns[3] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[6],strg_asort[7]});
            daeUns[4] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[8],strg_asort[9]});
            daeUns[5] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[10],strg_asort[11]});
            daeUns[6] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[12],strg_asort[13]});
            daeUns[7] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[14],strg_asort[15]});

            // Hidden-stem models in hour, day, month, year order, each built from its three-label
            // list.
            SajuMeongSik.JiJangGan hourJiJangGan = new SajuMeongSik.JiJangGan(jiJiJRes_List[0], jiJiJRes_List[1], jiJiJRes_List[2]);
            SajuMeongSik.JiJangGan dayJiJangGan = new SajuMeongSik.JiJangGan(si_jiJiJRes_List[0], si_jiJiJRes_List[1], si_jiJiJRes_List[2]);
            SajuMeongSik.JiJangGan monthJiJangGan = new SajuMeongSik.JiJangGan(jjiJiJRes_List1[0], jjiJiJRes_List1[1], jjiJiJRes_List1[2]);
            SajuMeongSik.JiJangGan yearJiJangGan = new SajuMeongSik.JiJangGan(YjiJiJRes_List1[0], YjiJiJRes_List1[1], YjiJiJRes_List1[2]);

            SajuMeongSik.Sip2Unsung Sip2Unsung = new SajuMeongSik.Sip2Unsung(unsung4[0], unsung4[1], unsung4[2], unsung4[3]);

            // Sinsal arrays are passed in hour, day, month, year order; slots that no rule wrote
            // are null, not "".
            SajuMeongSik.GuiSal GuiSal = new SajuMeongSik.GuiSal(hhsinsal, sinsal, SsinsalList, YsinsalList);

            SajuMeongSik.GongMang GongMang = new SajuMeongSik.GongMang(gongMang[0], gongMang[1]);


            // Assembles the chart with pillars ordered hour, day, month, year within every group.
            SajuMeongSik modelData = new SajuMeongSik(hourModel, dayModel, monthModel, yearModel, hourJijiModel, dayJijiModel, monthJijiModel, yearJijiModel, ohangModel
                    , daeUns
                    , hourJiJangGan, dayJiJangGan, monthJiJangGan, yearJiJangGan, Sip2Unsung, GuiSal, GongMang
            );

            return modelData;
        }



	// 신살 계산
	// pillar: 월지,연지,시지,일지,월간,연간,시간,일간,성별 (쉼표 구분)
	// condition: "y" 연주, "m" 월주, "d" 일주, 그 외 시주
	public String[] getSinsalByPillar(String pillar, String condition)
	{
		// Per-pillar result arrays indexed by kind: 0 twelve sinsal, 1 천을귀인, 2 천주귀인, 3 천관귀인, 4
		// 천복귀인, 5 태극귀인, 6 월덕귀인, 7 문창, 8 문곡, 9 관귀학관, 10 암록, 11 금여록, 12 학당, 13 천의, 14 괴강살, 15 백호살,
		// 16 원진살, 17 귀문관살, 18 홍염살, 19 양인살, 20 공망살, 21 상문살, 22 수옥살, 23 급각살. The month array has one
		// extra slot. A slot stays null unless a rule below writes it.
		String[] yeonJuSinsal = new String[24];
		String[] woljuSinsal = new String[25];
		String[] ilJuSinsal = new String[24];
		String[] siJuSinsal = new String[24];

		// The input needs at least nine comma-separated fields or the index reads below throw
		// ArrayIndexOutOfBoundsException; buildSaju builds it in exactly this order.
		String[] juArr = pillar.split(",");

		String woldz = juArr[0];
		String yeonji = juArr[1];
		String sidz = juArr[2];
		String ildz = juArr[3];
		String woltw = juArr[4];
		String yeontw = juArr[5];
		String sitw = juArr[6];
		String iltw = juArr[7];
		String gender = juArr[8];

		// 12신살 (월주)
		if(woldz.equals("寅"))
		{
			// Twelve-sinsal rule: the reference branch (here the month branch) fixes which name
			// each of the four triads 巳酉丑, 申子辰, 亥卯未, 寅午戌 receives, and the day branch picks its
			// triad. Example: month 寅 with day 子 falls in 申子辰 and gives 역마살. A day branch outside
			// the twelve leaves slot 0 null.
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "겁살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "역마살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "망신살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "지살";
		}
		else if(woldz.equals("卯"))
		{
			// Advancing the reference branch by one step moves each triad one name along the cycle
			// 겁살, 재살, 천살, 지살, 도화살, 월살, 망신살, 장성살, 반안살, 역마살, 육해살, 화개살; for 巳酉丑 the reference 寅 gives
			// 겁살, 卯 재살 and 辰 천살.
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "재살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "육해살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "장성살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "도화살";
		}
		else if(woldz.equals("辰"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "천살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "화개살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "반안살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "월살";
		}
		else if(woldz.equals("巳"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "지살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "겁살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "역마살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "망신살";
		}
		else if(woldz.equals("午"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "도화살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "재살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "육해살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "장성살";
		}
		else if(woldz.equals("未"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "월살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "천살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "화개살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "반안살";
		}
		else if(woldz.equals("申"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "망신살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "지살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "겁살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "역마살";
		}
		else if(woldz.equals("酉"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "장성살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "도화살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "재살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "육해살";
		}
		else if(woldz.equals("戌"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "반안살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "월살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "천살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "화개살";
		}
		else if(woldz.equals("亥"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "역마살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "망신살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "지살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "겁살";
		}
		else if(woldz.equals("子"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "육해살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "장성살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "도화살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "재살";
		}
		else if(woldz.equals("丑"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				woljuSinsal[0] = "화개살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				woljuSinsal[0] = "반안살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				woljuSinsal[0] = "월살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				woljuSinsal[0] = "천살";
		}

		// 12신살 (연주)
		if(yeonji.equals("寅"))
		{
			// The year pillar uses the identical table with the year branch as reference and the
			// day branch as target: year 午 with day 亥 gives 육해살.
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "겁살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "역마살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "망신살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "지살";
		}
		else if(yeonji.equals("卯"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "재살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "육해살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "장성살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "도화살";
		}
		else if(yeonji.equals("辰"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "천살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "화개살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "반안살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "월살";
		}
		else if(yeonji.equals("巳"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "지살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "겁살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "역마살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "망신살";
		}
		else if(yeonji.equals("午"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "도화살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "재살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "육해살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "장성살";
		}
		else if(yeonji.equals("未"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "월살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "천살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "화개살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "반안살";
		}
		else if(yeonji.equals("申"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "망신살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "지살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "겁살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "역마살";
		}
		else if(yeonji.equals("酉"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "장성살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "도화살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "재살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "육해살";
		}
		else if(yeonji.equals("戌"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "반안살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "월살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "천살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "화개살";
		}
		else if(yeonji.equals("亥"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "역마살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "망신살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "지살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "겁살";
		}
		else if(yeonji.equals("子"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "육해살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "장성살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "도화살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "재살";
		}
		else if(yeonji.equals("丑"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				yeonJuSinsal[0] = "화개살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				yeonJuSinsal[0] = "반안살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				yeonJuSinsal[0] = "월살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				yeonJuSinsal[0] = "천살";
		}

		// 12신살 (시주)
		if(sidz.equals("寅"))
		{
			// The hour pillar uses the same table keyed by the hour branch, again matched against
			// the day branch; hour 酉 with day 寅 gives 육해살.
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "겁살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "역마살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "망신살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "지살";
		}
		else if(sidz.equals("卯"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "재살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "육해살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "장성살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "도화살";
		}
		else if(sidz.equals("辰"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "천살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "화개살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "반안살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "월살";
		}
		else if(sidz.equals("巳"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "지살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "겁살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "역마살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "망신살";
		}
		else if(sidz.equals("午"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "도화살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "재살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "육해살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "장성살";
		}
		else if(sidz.equals("未"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "월살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "천살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "화개살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "반안살";
		}
		else if(sidz.equals("申"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "망신살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "지살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "겁살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "역마살";
		}
		else if(sidz.equals("酉"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "장성살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "도화살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "재살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "육해살";
		}
		else if(sidz.equals("戌"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "반안살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "월살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "천살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "화개살";
		}
		else if(sidz.equals("亥"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "역마살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "망신살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "지살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "겁살";
		}
		else if(sidz.equals("子"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "육해살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "장성살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "도화살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "재살";
		}
		else if(sidz.equals("丑"))
		{
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "화개살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "반안살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "월살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "천살";
		}

		// 12신살 (일주): 일지를 기준으로 연지를 본다
		if(ildz.equals("寅"))
		{
			// For the day pillar the roles swap: the day branch is the reference and the year
			// branch the target, so day 寅 with year 子 gives 역마살 here, while the year pillar's slot
			// for year 子 and day 寅 reads 재살.
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "겁살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "역마살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "망신살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "지살";
		}
		else if(ildz.equals("卯"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "재살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "육해살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "장성살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "도화살";
		}
		else if(ildz.equals("辰"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "천살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "화개살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "반안살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "월살";
		}
		else if(ildz.equals("巳"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "지살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "겁살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "역마살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "망신살";
		}
		else if(ildz.equals("午"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "도화살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "재살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "육해살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "장성살";
		}
		else if(ildz.equals("未"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "월살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "천살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "화개살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "반안살";
		}
		else if(ildz.equals("申"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "망신살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "지살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "겁살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "역마살";
		}
		else if(ildz.equals("酉"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "장성살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "도화살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "재살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "육해살";
		}
		else if(ildz.equals("戌"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "반안살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "월살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "천살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "화개살";
		}
		else if(ildz.equals("亥"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "역마살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "망신살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "지살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "겁살";
		}
		else if(ildz.equals("子"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "육해살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "장성살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "도화살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "재살";
		}
		else if(ildz.equals("丑"))
		{
			if(yeonji.equals("巳") || yeonji.equals("酉") || yeonji.equals("丑"))
				ilJuSinsal[0] = "화개살";
			if(yeonji.equals("申") || yeonji.equals("子") || yeonji.equals("辰"))
				ilJuSinsal[0] = "반안살";
			if(yeonji.equals("亥") || yeonji.equals("卯") || yeonji.equals("未"))
				ilJuSinsal[0] = "월살";
			if(yeonji.equals("寅") || yeonji.equals("午") || yeonji.equals("戌"))
				ilJuSinsal[0] = "천살";
		}

		// Stem+branch strings for each pillar, such as "壬辰", used by the whole-pillar checks for
		// 괴강살 and 백호살 further down.
		String yeonju = yeontw + yeonji;
		String wolju = woltw + woldz;
		String ilju = iltw + ildz;
		String siju = sitw + sidz;

		// 천을귀인 (일간 기준)
		if(iltw.equals("甲"))
		{
			// 천을귀인 is keyed by the day stem and tested on every pillar's branch, the day's own
			// included: 甲, 戊 and 庚 take 丑/未, 乙 and 己 take 子/申, 丙 and 丁 take 酉/亥, 辛 takes 寅/午, 壬
			// and 癸 take 卯/巳. Slot 1 is written only on a match.
			if(yeonji.equals("丑") || yeonji.equals("未"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("丑") || woldz.equals("未"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("丑") || ildz.equals("未"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("丑") || sidz.equals("未"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("子") || yeonji.equals("申"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("子") || woldz.equals("申"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("子") || ildz.equals("申"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("子") || sidz.equals("申"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("酉") || yeonji.equals("亥"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("酉") || woldz.equals("亥"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("酉") || ildz.equals("亥"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("酉") || sidz.equals("亥"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("酉") || yeonji.equals("亥"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("酉") || woldz.equals("亥"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("酉") || ildz.equals("亥"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("酉") || sidz.equals("亥"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("丑") || yeonji.equals("未"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("丑") || woldz.equals("未"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("丑") || ildz.equals("未"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("丑") || sidz.equals("未"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("子") || yeonji.equals("申"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("子") || woldz.equals("申"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("子") || ildz.equals("申"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("子") || sidz.equals("申"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("丑") || yeonji.equals("未"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("丑") || woldz.equals("未"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("丑") || ildz.equals("未"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("丑") || sidz.equals("未"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("寅") || yeonji.equals("午"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("寅") || woldz.equals("午"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("寅") || ildz.equals("午"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("寅") || sidz.equals("午"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("卯") || yeonji.equals("巳"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("卯") || woldz.equals("巳"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("卯") || ildz.equals("巳"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("卯") || sidz.equals("巳"))
				siJuSinsal[1] = "천을귀인";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("卯") || yeonji.equals("巳"))
				yeonJuSinsal[1] = "천을귀인";
			if(woldz.equals("卯") || woldz.equals("巳"))
				woljuSinsal[1] = "천을귀인";
			if(ildz.equals("卯") || ildz.equals("巳"))
				ilJuSinsal[1] = "천을귀인";
			if(sidz.equals("卯") || sidz.equals("巳"))
				siJuSinsal[1] = "천을귀인";
		}

		// 천주귀인
		if(iltw.equals("甲"))
		{
			// 천주귀인 uses one branch per day stem, written into slot 2: 甲 and 丙 巳, 乙 and 丁 午, 戊 申, 己
			// 酉, 庚 亥, 辛 子, 壬 寅, 癸 卯.
			if(yeonji.equals("巳"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("巳"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("巳"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("巳"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("午"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("午"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("午"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("巳"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("巳"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("巳"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("午"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("午"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("午"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("申"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("申"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("申"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("酉"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("酉"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("酉"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("亥"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("亥"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("亥"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("子"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("子"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("子"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("子"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("寅"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("寅"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("寅"))
				siJuSinsal[2] = "천주귀인";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[2] = "천주귀인";
			if(woldz.equals("卯"))
				woljuSinsal[2] = "천주귀인";
			if(ildz.equals("卯"))
				ilJuSinsal[2] = "천주귀인";
			if(sidz.equals("卯"))
				siJuSinsal[2] = "천주귀인";
		}

		// 천관귀인
		if(iltw.equals("甲"))
		{
			// 천관귀인 goes into slot 3, one branch per day stem: 甲 未, 乙 辰, 丙 巳, 丁 寅, 戊 卯, 己 酉, 庚 亥, 辛
			// 申, 壬 酉, 癸 午.
			if(yeonji.equals("未"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("未"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("未"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("未"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("辰"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("辰"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("辰"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("辰"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("巳"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("巳"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("巳"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("寅"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("寅"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("寅"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("卯"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("卯"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("卯"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("酉"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("酉"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("酉"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("亥"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("亥"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("亥"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("申"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("申"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("申"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("酉"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("酉"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("酉"))
				siJuSinsal[3] = "천관귀인";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[3] = "천관귀인";
			if(woldz.equals("午"))
				woljuSinsal[3] = "천관귀인";
			if(ildz.equals("午"))
				ilJuSinsal[3] = "천관귀인";
			if(sidz.equals("午"))
				siJuSinsal[3] = "천관귀인";
		}

		// 천복귀인
		if(iltw.equals("甲"))
		{
			// 천복귀인 goes into slot 4: 甲 酉, 乙 申, 丙 子, 丁 亥, 戊 卯, 己 寅, 庚 午, 辛 巳, 壬 午, 癸 巳.
			if(yeonji.equals("酉"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("酉"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("酉"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("酉"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("申"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("申"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("申"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("子"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("子"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("子"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("子"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("亥"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("亥"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("亥"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("卯"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("卯"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("卯"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("寅"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("寅"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("寅"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("午"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("午"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("午"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("巳"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("巳"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("巳"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("午"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("午"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("午"))
				siJuSinsal[4] = "천복귀인";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[4] = "천복귀인";
			if(woldz.equals("巳"))
				woljuSinsal[4] = "천복귀인";
			if(ildz.equals("巳"))
				ilJuSinsal[4] = "천복귀인";
			if(sidz.equals("巳"))
				siJuSinsal[4] = "천복귀인";
		}

		// 태극귀인
		if(iltw.equals("甲") || iltw.equals("乙"))
		{
			// 태극귀인 goes into slot 5 and works on stem pairs: 甲乙 take 子/午, 丙丁 卯/酉, 戊己 all four of
			// 辰戌丑未, 庚辛 寅/亥, 壬癸 巳/申.
			if(yeonji.equals("子") || yeonji.equals("午"))
				yeonJuSinsal[5] = "태극귀인";
			if(woldz.equals("子") || woldz.equals("午"))
				woljuSinsal[5] = "태극귀인";
			if(ildz.equals("子") || ildz.equals("午"))
				ilJuSinsal[5] = "태극귀인";
			if(sidz.equals("子") || sidz.equals("午"))
				siJuSinsal[5] = "태극귀인";
		}
		else if(iltw.equals("丙") || iltw.equals("丁"))
		{
			if(yeonji.equals("卯") || yeonji.equals("酉"))
				yeonJuSinsal[5] = "태극귀인";
			if(woldz.equals("卯") || woldz.equals("酉"))
				woljuSinsal[5] = "태극귀인";
			if(ildz.equals("卯") || ildz.equals("酉"))
				ilJuSinsal[5] = "태극귀인";
			if(sidz.equals("卯") || sidz.equals("酉"))
				siJuSinsal[5] = "태극귀인";
		}
		else if(iltw.equals("戊") || iltw.equals("己"))
		{
			if(yeonji.equals("辰") || yeonji.equals("戌") || yeonji.equals("丑") || yeonji.equals("未"))
				yeonJuSinsal[5] = "태극귀인";
			if(woldz.equals("辰") || woldz.equals("戌") || woldz.equals("丑") || woldz.equals("未"))
				woljuSinsal[5] = "태극귀인";
			if(ildz.equals("辰") || ildz.equals("戌") || ildz.equals("丑") || ildz.equals("未"))
				ilJuSinsal[5] = "태극귀인";
			if(sidz.equals("辰") || sidz.equals("戌") || sidz.equals("丑") || sidz.equals("未"))
				siJuSinsal[5] = "태극귀인";
		}
		else if(iltw.equals("庚") || iltw.equals("辛"))
		{
			if(yeonji.equals("寅") || yeonji.equals("亥"))
				yeonJuSinsal[5] = "태극귀인";
			if(woldz.equals("寅") || woldz.equals("亥"))
				woljuSinsal[5] = "태극귀인";
			if(ildz.equals("寅") || ildz.equals("亥"))
				ilJuSinsal[5] = "태극귀인";
			if(sidz.equals("寅") || sidz.equals("亥"))
				siJuSinsal[5] = "태극귀인";
		}
		else if(iltw.equals("壬") || iltw.equals("癸"))
		{
			if(yeonji.equals("巳") || yeonji.equals("申"))
				yeonJuSinsal[5] = "태극귀인";
			if(woldz.equals("巳") || woldz.equals("申"))
				woljuSinsal[5] = "태극귀인";
			if(ildz.equals("巳") || ildz.equals("申"))
				ilJuSinsal[5] = "태극귀인";
			if(sidz.equals("巳") || sidz.equals("申"))
				siJuSinsal[5] = "태극귀인";
		}

		// 월덕귀인 (월지 기준 천간), 이어서 문창 (일간 기준)
		if(woldz.equals("亥") || woldz.equals("卯") || woldz.equals("未"))
		{
			// 월덕귀인 is the only rule here keyed by the month branch and tested on stems: the month
			// triad selects one stem (亥卯未→甲, 寅午戌→丙, 巳酉丑→庚, 申子辰→壬), and each pillar whose stem
			// equals it gets slot 6.
			if(yeontw.equals("甲"))
				yeonJuSinsal[6] = "월덕귀인";
			if(woltw.equals("甲"))
				woljuSinsal[6] = "월덕귀인";
			if(iltw.equals("甲"))
				ilJuSinsal[6] = "월덕귀인";
			if(sitw.equals("甲"))
				siJuSinsal[6] = "월덕귀인";
		}
		else if(woldz.equals("寅") || woldz.equals("午") || woldz.equals("戌"))
		{
			if(yeontw.equals("丙"))
				yeonJuSinsal[6] = "월덕귀인";
			if(woltw.equals("丙"))
				woljuSinsal[6] = "월덕귀인";
			if(iltw.equals("丙"))
				ilJuSinsal[6] = "월덕귀인";
			if(sitw.equals("丙"))
				siJuSinsal[6] = "월덕귀인";
		}
		else if(woldz.equals("巳") || woldz.equals("酉") || woldz.equals("丑"))
		{
			if(yeontw.equals("庚"))
				yeonJuSinsal[6] = "월덕귀인";
			if(woltw.equals("庚"))
				woljuSinsal[6] = "월덕귀인";
			if(iltw.equals("庚"))
				ilJuSinsal[6] = "월덕귀인";
			if(sitw.equals("庚"))
				siJuSinsal[6] = "월덕귀인";
		}
		else if(woldz.equals("申") || woldz.equals("子") || woldz.equals("辰"))
		{
			if(yeontw.equals("壬"))
				yeonJuSinsal[6] = "월덕귀인";
			if(woltw.equals("壬"))
				woljuSinsal[6] = "월덕귀인";
			if(iltw.equals("壬"))
				ilJuSinsal[6] = "월덕귀인";
			if(sitw.equals("壬"))
				siJuSinsal[6] = "월덕귀인";
		}
		// 문창 goes into slot 7 by day stem: 甲 巳, 乙 午, 丙 and 戊 申, 丁 and 己 酉, 庚 亥, 辛 子, 壬 寅, 癸 卯.
		if(iltw.equals("甲"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("巳"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("巳"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("巳"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("午"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("午"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("午"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("申"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("申"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("申"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("酉"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("酉"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("酉"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("申"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("申"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("申"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("酉"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("酉"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("酉"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("亥"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("亥"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("亥"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("子"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("子"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("子"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("子"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("寅"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("寅"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("寅"))
				siJuSinsal[7] = "문창";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[7] = "문창";
			if(woldz.equals("卯"))
				woljuSinsal[7] = "문창";
			if(ildz.equals("卯"))
				ilJuSinsal[7] = "문창";
			if(sidz.equals("卯"))
				siJuSinsal[7] = "문창";
		}

		// 문곡
		if(iltw.equals("甲"))
		{
			// 문곡 goes into slot 8: 甲 亥, 乙 子, 丙 and 戊 寅, 丁 and 己 卯, 庚 巳, 辛 午, 壬 申, 癸 酉.
			if(yeonji.equals("亥"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("亥"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("亥"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("亥"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("子"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("子"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("子"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("子"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("寅"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("寅"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("寅"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("卯"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("卯"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("卯"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("寅"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("寅"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("寅"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("卯"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("卯"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("卯"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("巳"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("巳"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("巳"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("午"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("午"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("午"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("申"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("申"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("申"))
				siJuSinsal[8] = "문곡";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[8] = "문곡";
			if(woldz.equals("酉"))
				woljuSinsal[8] = "문곡";
			if(ildz.equals("酉"))
				ilJuSinsal[8] = "문곡";
			if(sidz.equals("酉"))
				siJuSinsal[8] = "문곡";
		}
		// 관귀학관 goes into slot 9, shared by stem pairs: 甲乙 巳, 丙丁 申, 戊己 亥, 庚辛 寅, 壬癸 申.
		if(iltw.equals("甲"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("巳"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("巳"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("巳"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("巳"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("巳"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("巳"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("申"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("申"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("申"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("申"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("申"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("申"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("亥"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("亥"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("亥"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("亥"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("亥"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("亥"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("寅"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("寅"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("寅"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("寅"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("寅"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("寅"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("申"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("申"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("申"))
				siJuSinsal[9] = "관귀학관";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[9] = "관귀학관";
			if(woldz.equals("申"))
				woljuSinsal[9] = "관귀학관";
			if(ildz.equals("申"))
				ilJuSinsal[9] = "관귀학관";
			if(sidz.equals("申"))
				siJuSinsal[9] = "관귀학관";
		}

		// 암록
		if(iltw.equals("甲"))
		{
			// 암록 goes into slot 10: 甲 亥, 乙 戌, 丙 and 戊 申, 丁 and 己 未, 庚 巳, 辛 辰, 壬 寅, 癸 丑.
			if(yeonji.equals("亥"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("亥"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("亥"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("亥"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("戌"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("戌"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("戌"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("戌"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("申"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("申"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("申"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("未"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("未"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("未"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("未"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("申"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("申"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("申"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("未"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("未"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("未"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("未"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("巳"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("巳"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("巳"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("辰"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("辰"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("辰"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("辰"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("寅"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("寅"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("寅"))
				siJuSinsal[10] = "암록";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("丑"))
				yeonJuSinsal[10] = "암록";
			if(woldz.equals("丑"))
				woljuSinsal[10] = "암록";
			if(ildz.equals("丑"))
				ilJuSinsal[10] = "암록";
			if(sidz.equals("丑"))
				siJuSinsal[10] = "암록";
		}

		// 금여록
		if(iltw.equals("甲"))
		{
			// 금여록 goes into slot 11: 甲 辰, 乙 巳, 丙 and 戊 未, 丁 and 己 申, 庚 戌, 辛 亥, 壬 丑, 癸 寅.
			if(yeonji.equals("辰"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("辰"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("辰"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("辰"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("巳"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("巳"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("巳"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("未"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("未"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("未"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("未"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("申"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("申"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("申"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("未"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("未"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("未"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("未"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("申"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("申"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("申"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("戌"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("戌"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("戌"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("戌"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("亥"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("亥"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("亥"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("丑"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("丑"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("丑"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("丑"))
				siJuSinsal[11] = "금여록";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[11] = "금여록";
			if(woldz.equals("寅"))
				woljuSinsal[11] = "금여록";
			if(ildz.equals("寅"))
				ilJuSinsal[11] = "금여록";
			if(sidz.equals("寅"))
				siJuSinsal[11] = "금여록";
		}

		siJuSinsal[11] = "";

		// 학당
		if(iltw.equals("甲"))
		{
			// 학당 goes into slot 12: 甲 亥, 乙 午, 丙 and 戊 寅, 丁 and 己 酉, 庚 巳, 辛 子, 壬 申, 癸 卯.
			if(yeonji.equals("亥"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("亥"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("亥"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("亥"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("乙"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("午"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("午"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("午"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("丙"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("寅"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("寅"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("寅"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("丁"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("酉"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("酉"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("酉"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("戊"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("寅"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("寅"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("寅"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("己"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("酉"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("酉"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("酉"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("庚"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("巳"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("巳"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("巳"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("辛"))
		{
			if(yeonji.equals("子"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("子"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("子"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("子"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("壬"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("申"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("申"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("申"))
				siJuSinsal[12] = "학당";
		}
		else if(iltw.equals("癸"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[12] = "학당";
			if(woldz.equals("卯"))
				woljuSinsal[12] = "학당";
			if(ildz.equals("卯"))
				ilJuSinsal[12] = "학당";
			if(sidz.equals("卯"))
				siJuSinsal[12] = "학당";
		}

		// 천의 (월지 기준, 월주에는 적용하지 않음)
		if(woldz.equals("寅"))
		{
			// 천의 picks the branch just before the month branch in the cycle (寅→丑, 午→巳, 子→亥) and
			// marks slot 13 on the year, day or hour pillar whose branch equals it.
			if(yeonji.equals("丑"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("丑"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("丑"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("卯"))
		{
			if(yeonji.equals("寅"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("寅"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("寅"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("辰"))
		{
			if(yeonji.equals("卯"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("卯"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("卯"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("巳"))
		{
			if(yeonji.equals("辰"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("辰"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("辰"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("午"))
		{
			if(yeonji.equals("巳"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("巳"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("巳"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("未"))
		{
			if(yeonji.equals("午"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("午"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("午"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("申"))
		{
			if(yeonji.equals("未"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("未"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("未"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("酉"))
		{
			if(yeonji.equals("申"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("申"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("申"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("戌"))
		{
			if(yeonji.equals("酉"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("酉"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("酉"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("亥"))
		{
			if(yeonji.equals("戌"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("戌"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("戌"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("子"))
		{
			if(yeonji.equals("亥"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("亥"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("亥"))
				siJuSinsal[13] = "천의";
		}
		else if(woldz.equals("丑"))
		{
			if(yeonji.equals("子"))
				yeonJuSinsal[13] = "천의";
			if(ildz.equals("子"))
				ilJuSinsal[13] = "천의";
			if(sidz.equals("子"))
				siJuSinsal[13] = "천의";
		}

		// 괴강살
		if(yeonju.equals("壬辰"))
			yeonJuSinsal[14] = "괴강살";
		// 괴강살 fires on five whole pillars, 壬辰, 壬戌, 戊戌, 庚辰 and 庚戌, checked for all four pillars
		// into slot 14; a pillar can equal only one of them, so the order of the checks does not
		// matter.
		if(wolju.equals("壬辰"))
			woljuSinsal[14] = "괴강살";
		if(ilju.equals("壬辰"))
			ilJuSinsal[14] = "괴강살";
		if(siju.equals("壬辰"))
			siJuSinsal[14] = "괴강살";
		if(yeonju.equals("壬戌"))
			yeonJuSinsal[14] = "괴강살";
		if(wolju.equals("壬戌"))
			woljuSinsal[14] = "괴강살";
		if(ilju.equals("壬戌"))
			ilJuSinsal[14] = "괴강살";
		if(siju.equals("壬戌"))
			siJuSinsal[14] = "괴강살";
		if(yeonju.equals("戊戌"))
			yeonJuSinsal[14] = "괴강살";
		if(wolju.equals("戊戌"))
			woljuSinsal[14] = "괴강살";
		if(ilju.equals("戊戌"))
			ilJuSinsal[14] = "괴강살";
		if(siju.equals("戊戌"))
			siJuSinsal[14] = "괴강살";
		if(yeonju.equals("庚辰"))
			yeonJuSinsal[14] = "괴강살";
		if(wolju.equals("庚辰"))
			woljuSinsal[14] = "괴강살";
		if(ilju.equals("庚辰"))
			ilJuSinsal[14] = "괴강살";
		if(siju.equals("庚辰"))
			siJuSinsal[14] = "괴강살";
		if(yeonju.equals("庚戌"))
			yeonJuSinsal[14] = "괴강살";
		if(wolju.equals("庚戌"))
			woljuSinsal[14] = "괴강살";
		if(ilju.equals("庚戌"))
			ilJuSinsal[14] = "괴강살";
		if(siju.equals("庚戌"))
			siJuSinsal[14] = "괴강살";

		// 백호살
		if(yeonju.equals("甲辰"))
			yeonJuSinsal[15] = "백호살";
		// 백호살 goes into slot 15 for the seven pillars 甲辰, 乙未, 丙戌, 丁丑, 戊辰, 壬戌 and 癸丑; 壬戌 therefore
		// carries both 괴강살 and 백호살.
		if(wolju.equals("甲辰"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("甲辰"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("甲辰"))
			siJuSinsal[15] = "백호살";
		if(yeonju.equals("乙未"))
			yeonJuSinsal[15] = "백호살";
		if(wolju.equals("乙未"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("乙未"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("乙未"))
			siJuSinsal[15] = "백호살";
		if(yeonju.equals("丙戌"))
			yeonJuSinsal[15] = "백호살";
		if(wolju.equals("丙戌"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("丙戌"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("丙戌"))
			siJuSinsal[15] = "백호살";
		if(yeonju.equals("丁丑"))
			yeonJuSinsal[15] = "백호살";
		if(wolju.equals("丁丑"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("丁丑"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("丁丑"))
			siJuSinsal[15] = "백호살";
		if(yeonju.equals("戊辰"))
			yeonJuSinsal[15] = "백호살";
		if(wolju.equals("戊辰"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("戊辰"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("戊辰"))
			siJuSinsal[15] = "백호살";
		if(yeonju.equals("壬戌"))
			yeonJuSinsal[15] = "백호살";
		if(wolju.equals("壬戌"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("壬戌"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("壬戌"))
			siJuSinsal[15] = "백호살";
		if(yeonju.equals("癸丑"))
			yeonJuSinsal[15] = "백호살";
		if(wolju.equals("癸丑"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("癸丑"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("癸丑"))
			siJuSinsal[15] = "백호살";

		// 원진살 (일지와 각 지지의 짝)
		if(ildz.equals("子") && yeonji.equals("未") || ildz.equals("未") && yeonji.equals("子"))
		{
			// 원진살 pairs (子未, 丑午, 寅酉, 卯申, 辰亥, 巳戌) are tested in both directions; a day/year match
			// marks both the year and the day array, so the day pillar's slot 16 reflects only its
			// relation to the year branch.
			yeonJuSinsal[16] = "원진살";
			ilJuSinsal[16] = "원진살";
		}
		if(ildz.equals("丑") && yeonji.equals("午") || ildz.equals("午") && yeonji.equals("丑"))
		{
			yeonJuSinsal[16] = "원진살";
			ilJuSinsal[16] = "원진살";
		}
		if(ildz.equals("寅") && yeonji.equals("酉") || ildz.equals("酉") && yeonji.equals("寅"))
		{
			yeonJuSinsal[16] = "원진살";
			ilJuSinsal[16] = "원진살";
		}
		if(ildz.equals("卯") && yeonji.equals("申") || ildz.equals("申") && yeonji.equals("卯"))
		{
			yeonJuSinsal[16] = "원진살";
			ilJuSinsal[16] = "원진살";
		}
		if(ildz.equals("辰") && yeonji.equals("亥") || ildz.equals("亥") && yeonji.equals("辰"))
		{
			yeonJuSinsal[16] = "원진살";
			ilJuSinsal[16] = "원진살";
		}
		if(ildz.equals("巳") && yeonji.equals("戌") || ildz.equals("戌") && yeonji.equals("巳"))
		{
			yeonJuSinsal[16] = "원진살";
			ilJuSinsal[16] = "원진살";
		}
		// Month and hour pillars are compared with the day branch, and only their own slot 16 is
		// set; these pairs do not touch the day array.
		if(ildz.equals("子") && woldz.equals("未") || ildz.equals("未") && woldz.equals("子"))
			woljuSinsal[16] = "원진살";
		if(ildz.equals("丑") && woldz.equals("午") || ildz.equals("午") && woldz.equals("丑"))
			woljuSinsal[16] = "원진살";
		if(ildz.equals("寅") && woldz.equals("酉") || ildz.equals("酉") && woldz.equals("寅"))
			woljuSinsal[16] = "원진살";
		if(ildz.equals("卯") && woldz.equals("申") || ildz.equals("申") && woldz.equals("卯"))
			woljuSinsal[16] = "원진살";
		if(ildz.equals("辰") && woldz.equals("亥") || ildz.equals("亥") && woldz.equals("辰"))
			woljuSinsal[16] = "원진살";
		if(ildz.equals("巳") && woldz.equals("戌") || ildz.equals("戌") && woldz.equals("巳"))
			woljuSinsal[16] = "원진살";
		if(ildz.equals("子") && sidz.equals("未") || ildz.equals("未") && sidz.equals("子"))
			siJuSinsal[16] = "원진살";
		if(ildz.equals("丑") && sidz.equals("午") || ildz.equals("午") && sidz.equals("丑"))
			siJuSinsal[16] = "원진살";
		if(ildz.equals("寅") && sidz.equals("酉") || ildz.equals("酉") && sidz.equals("寅"))
			siJuSinsal[16] = "원진살";
		if(ildz.equals("卯") && sidz.equals("申") || ildz.equals("申") && sidz.equals("卯"))
			siJuSinsal[16] = "원진살";
		if(ildz.equals("辰") && sidz.equals("亥") || ildz.equals("亥") && sidz.equals("辰"))
			siJuSinsal[16] = "원진살";
		if(ildz.equals("巳") && sidz.equals("戌") || ildz.equals("戌") && sidz.equals("巳"))
			siJuSinsal[16] = "원진살";

		// 귀문관살
		if(ildz.equals("子") && yeonji.equals("酉") || ildz.equals("酉") && yeonji.equals("子"))
		{
			// 귀문관살 uses the pairs 子酉, 丑午, 寅未, 卯申, 辰亥, 巳戌 with the same layout as 원진살: a year match
			// writes both year and day slot 17, and month and hour matches write only their own.
			yeonJuSinsal[17] = "귀문관살";
			ilJuSinsal[17] = "귀문관살";
		}
		if(ildz.equals("丑") && yeonji.equals("午") || ildz.equals("午") && yeonji.equals("丑"))
		{
			yeonJuSinsal[17] = "귀문관살";
			ilJuSinsal[17] = "귀문관살";
		}
		if(ildz.equals("寅") && yeonji.equals("未") || ildz.equals("未") && yeonji.equals("寅"))
		{
			yeonJuSinsal[17] = "귀문관살";
			ilJuSinsal[17] = "귀문관살";
		}
		if(ildz.equals("卯") && yeonji.equals("申") || ildz.equals("申") && yeonji.equals("卯"))
		{
			yeonJuSinsal[17] = "귀문관살";
			ilJuSinsal[17] = "귀문관살";
		}
		if(ildz.equals("辰") && yeonji.equals("亥") || ildz.equals("亥") && yeonji.equals("辰"))
		{
			yeonJuSinsal[17] = "귀문관살";
			ilJuSinsal[17] = "귀문관살";
		}
		if(ildz.equals("巳") && yeonji.equals("戌") || ildz.equals("戌") && yeonji.equals("巳"))
		{
			yeonJuSinsal[17] = "귀문관살";
			ilJuSinsal[17] = "귀문관살";
		}
		if(ildz.equals("子") && woldz.equals("酉") || ildz.equals("酉") && woldz.equals("子"))
			woljuSinsal[17] = "귀문관살";
		if(ildz.equals("丑") && woldz.equals("午") || ildz.equals("午") && woldz.equals("丑"))
			woljuSinsal[17] = "귀문관살";
		if(ildz.equals("寅") && woldz.equals("未") || ildz.equals("未") && woldz.equals("寅"))
			woljuSinsal[17] = "귀문관살";
		if(ildz.equals("卯") && woldz.equals("申") || ildz.equals("申") && woldz.equals("卯"))
			woljuSinsal[17] = "귀문관살";
		if(ildz.equals("辰") && woldz.equals("亥") || ildz.equals("亥") && woldz.equals("辰"))
			woljuSinsal[17] = "귀문관살";
		if(ildz.equals("巳") && woldz.equals("戌") || ildz.equals("戌") && woldz.equals("巳"))
			woljuSinsal[17] = "귀문관살";
		if(ildz.equals("子") && sidz.equals("酉") || ildz.equals("酉") && sidz.equals("子"))
			siJuSinsal[17] = "귀문관살";
		if(ildz.equals("丑") && sidz.equals("午") || ildz.equals("午") && sidz.equals("丑"))
			siJuSinsal[17] = "귀문관살";
		if(ildz.equals("寅") && sidz.equals("未") || ildz.equals("未") && sidz.equals("寅"))
			siJuSinsal[17] = "귀문관살";
		if(ildz.equals("卯") && sidz.equals("申") || ildz.equals("申") && sidz.equals("卯"))
			siJuSinsal[17] = "귀문관살";
		if(ildz.equals("辰") && sidz.equals("亥") || ildz.equals("亥") && sidz.equals("辰"))
			siJuSinsal[17] = "귀문관살";
		if(ildz.equals("巳") && sidz.equals("戌") || ildz.equals("戌") && sidz.equals("巳"))
			siJuSinsal[17] = "귀문관살";

		// 홍염살
		if(iltw.equals("甲") && yeonji.equals("午"))
			yeonJuSinsal[18] = "홍염살";
		// 홍염살 goes into slot 18 by day stem: 甲 午, 乙 and 癸 申, 丙 寅, 丁 未, 戊 and 己 辰, 庚 戌, 辛 酉, 壬 子.
		if(iltw.equals("甲") && woldz.equals("午"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("甲") && ildz.equals("午"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("甲") && sidz.equals("午"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("乙") && yeonji.equals("申"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("乙") && woldz.equals("申"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("乙") && ildz.equals("申"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("乙") && sidz.equals("申"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("丙") && yeonji.equals("寅"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("丙") && woldz.equals("寅"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("丙") && ildz.equals("寅"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("丙") && sidz.equals("寅"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("丁") && yeonji.equals("未"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("丁") && woldz.equals("未"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("丁") && ildz.equals("未"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("丁") && sidz.equals("未"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("戊") && yeonji.equals("辰"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("戊") && woldz.equals("辰"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("戊") && ildz.equals("辰"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("戊") && sidz.equals("辰"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("己") && yeonji.equals("辰"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("己") && woldz.equals("辰"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("己") && ildz.equals("辰"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("己") && sidz.equals("辰"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("庚") && yeonji.equals("戌"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("庚") && woldz.equals("戌"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("庚") && ildz.equals("戌"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("庚") && sidz.equals("戌"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("辛") && yeonji.equals("酉"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("辛") && woldz.equals("酉"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("辛") && ildz.equals("酉"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("辛") && sidz.equals("酉"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("壬") && yeonji.equals("子"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("壬") && woldz.equals("子"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("壬") && ildz.equals("子"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("壬") && sidz.equals("子"))
			siJuSinsal[18] = "홍염살";
		if(iltw.equals("癸") && yeonji.equals("申"))
			yeonJuSinsal[18] = "홍염살";
		if(iltw.equals("癸") && woldz.equals("申"))
			woljuSinsal[18] = "홍염살";
		if(iltw.equals("癸") && ildz.equals("申"))
			ilJuSinsal[18] = "홍염살";
		if(iltw.equals("癸") && sidz.equals("申"))
			siJuSinsal[18] = "홍염살";

		// 양인살
		if(iltw.equals("甲") && yeonji.equals("卯"))
			yeonJuSinsal[19] = "양인살";
		// 양인살 into slot 19 is defined only for the yang stems: 甲 卯, 丙 and 戊 午, 庚 酉, 壬 子; a yin day
		// stem never sets slot 19.
		if(iltw.equals("甲") && woldz.equals("卯"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("甲") && ildz.equals("卯"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("甲") && sidz.equals("卯"))
			siJuSinsal[19] = "양인살";
		if(iltw.equals("丙") && yeonji.equals("午"))
			yeonJuSinsal[19] = "양인살";
		if(iltw.equals("丙") && woldz.equals("午"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("丙") && ildz.equals("午"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("丙") && sidz.equals("午"))
			siJuSinsal[19] = "양인살";
		if(iltw.equals("戊") && yeonji.equals("午"))
			yeonJuSinsal[19] = "양인살";
		if(iltw.equals("戊") && woldz.equals("午"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("戊") && ildz.equals("午"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("戊") && sidz.equals("午"))
			siJuSinsal[19] = "양인살";
		if(iltw.equals("庚") && yeonji.equals("酉"))
			yeonJuSinsal[19] = "양인살";
		if(iltw.equals("庚") && woldz.equals("酉"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("庚") && ildz.equals("酉"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("庚") && sidz.equals("酉"))
			siJuSinsal[19] = "양인살";
		if(iltw.equals("壬") && yeonji.equals("子"))
			yeonJuSinsal[19] = "양인살";
		if(iltw.equals("壬") && woldz.equals("子"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("壬") && ildz.equals("子"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("壬") && sidz.equals("子"))
			siJuSinsal[19] = "양인살";

		// 공망살: 일주가 속한 순(旬)에서 빠지는 두 지지
		String pil = iltw + ildz;
		// 공망살 derives two void branches from the day pillar's ten-day group. The first test also
		// resets both to "" when the pillar is outside the 甲子 group, and each later group
		// overwrites them on a match; a pillar that matches no group keeps "".
		String gongmangFirst;
		String gongmangSecond;
		if(pil.equals("甲子") || pil.equals("乙丑") || pil.equals("丙寅")
				|| pil.equals("丁卯") || pil.equals("戊辰") || pil.equals("己巳")
				|| pil.equals("庚午") || pil.equals("辛未") || pil.equals("壬申")
				|| pil.equals("癸酉"))
		{
			gongmangFirst = "戌";
			gongmangSecond = "亥";
		}
		else
		{
			gongmangFirst = "";
			gongmangSecond = "";
		}
		// The 甲戌 group assigns the second branch first; the order does not matter because both
		// fields are only read together below.
		if(pil.equals("甲戌") || pil.equals("乙亥") || pil.equals("丙子")
				|| pil.equals("丁丑") || pil.equals("戊寅") || pil.equals("己卯")
				|| pil.equals("庚辰") || pil.equals("辛巳") || pil.equals("壬午")
				|| pil.equals("癸未"))
		{
			gongmangSecond = "酉";
			gongmangFirst = "申";
		}
		if(pil.equals("甲申") || pil.equals("乙酉") || pil.equals("丙戌")
				|| pil.equals("丁亥") || pil.equals("戊子") || pil.equals("己丑")
				|| pil.equals("庚寅") || pil.equals("辛卯") || pil.equals("壬辰")
				|| pil.equals("癸巳"))
		{
			gongmangFirst = "午";
			gongmangSecond = "未";
		}
		if(pil.equals("甲午") || pil.equals("乙未") || pil.equals("丙申")
				|| pil.equals("丁酉") || pil.equals("戊戌") || pil.equals("己亥")
				|| pil.equals("庚子") || pil.equals("辛丑") || pil.equals("壬寅")
				|| pil.equals("癸卯"))
		{
			gongmangFirst = "辰";
			gongmangSecond = "巳";
		}
		if(pil.equals("甲辰") || pil.equals("乙巳") || pil.equals("丙午")
				|| pil.equals("丁未") || pil.equals("戊申") || pil.equals("己酉")
				|| pil.equals("庚戌") || pil.equals("辛亥") || pil.equals("壬子")
				|| pil.equals("癸丑"))
		{
			gongmangFirst = "寅";
			gongmangSecond = "卯";
		}
		if(pil.equals("甲寅") || pil.equals("乙卯") || pil.equals("丙辰")
				|| pil.equals("丁巳") || pil.equals("戊午") || pil.equals("己未")
				|| pil.equals("庚申") || pil.equals("辛酉") || pil.equals("壬戌")
				|| pil.equals("癸亥"))
		{
			gongmangFirst = "子";
			gongmangSecond = "丑";
		}
		// Each pillar whose branch equals either void branch gets slot 20. Example: day pillar 丙寅
		// gives 戌/亥, so a year branch 亥 marks the year array. The day pillar itself never matches,
		// because its own branch always lies inside its group.
		if(gongmangFirst.equals(yeonji) || gongmangSecond.equals(yeonji))
			yeonJuSinsal[20] = "공망살";
		if(gongmangFirst.equals(woldz) || gongmangSecond.equals(woldz))
			woljuSinsal[20] = "공망살";
		if(gongmangFirst.equals(ildz) || gongmangSecond.equals(ildz))
			ilJuSinsal[20] = "공망살";
		if(gongmangFirst.equals(sidz) || gongmangSecond.equals(sidz))
			siJuSinsal[20] = "공망살";

		// 상문살
		if(ildz.equals("子") && yeonji.equals("戌"))
			yeonJuSinsal[21] = "상문살";
		// 상문살 marks the branch two places before the day branch (子→戌, 寅→子, 亥→酉) on the year, month
		// and hour pillars in slot 21.
		if(ildz.equals("丑") && yeonji.equals("亥"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("寅") && yeonji.equals("子"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("卯") && yeonji.equals("丑"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("辰") && yeonji.equals("寅"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("巳") && yeonji.equals("卯"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("午") && yeonji.equals("辰"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("未") && yeonji.equals("巳"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("申") && yeonji.equals("午"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("酉") && yeonji.equals("未"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("戌") && yeonji.equals("申"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("亥") && yeonji.equals("酉"))
			yeonJuSinsal[21] = "상문살";
		if(ildz.equals("子") && woldz.equals("戌"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("丑") && woldz.equals("亥"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("寅") && woldz.equals("子"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("卯") && woldz.equals("丑"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("辰") && woldz.equals("寅"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("巳") && woldz.equals("卯"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("午") && woldz.equals("辰"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("未") && woldz.equals("巳"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("申") && woldz.equals("午"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("酉") && woldz.equals("未"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("戌") && woldz.equals("申"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("亥") && woldz.equals("酉"))
			woljuSinsal[21] = "상문살";
		if(ildz.equals("子") && sidz.equals("戌"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("丑") && sidz.equals("亥"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("寅") && sidz.equals("子"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("卯") && sidz.equals("丑"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("辰") && sidz.equals("寅"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("巳") && sidz.equals("卯"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("午") && sidz.equals("辰"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("未") && sidz.equals("巳"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("申") && sidz.equals("午"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("酉") && sidz.equals("未"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("戌") && sidz.equals("申"))
			siJuSinsal[21] = "상문살";
		if(ildz.equals("亥") && sidz.equals("酉"))
			siJuSinsal[21] = "상문살";
		// For the day pillar the direction reverses: it is marked when the day branch is two
		// places before the year branch, for example year 子 with day 戌.
		if(yeonji.equals("子") && ildz.equals("戌"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("丑") && ildz.equals("亥"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("寅") && ildz.equals("子"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("卯") && ildz.equals("丑"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("辰") && ildz.equals("寅"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("巳") && ildz.equals("卯"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("午") && ildz.equals("辰"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("未") && ildz.equals("巳"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("申") && ildz.equals("午"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("酉") && ildz.equals("未"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("戌") && ildz.equals("申"))
			ilJuSinsal[21] = "상문살";
		if(yeonji.equals("亥") && ildz.equals("酉"))
			ilJuSinsal[21] = "상문살";

		// 수옥살
		if(ildz.equals("子") && yeonji.equals("午"))
			yeonJuSinsal[22] = "수옥살";
		// 수옥살 maps each day-branch triad to one target: 申子辰→午, 巳酉丑→卯, 寅午戌→子, 亥卯未→酉; the year,
		// month and hour pillars whose branch equals the target get slot 22.
		if(ildz.equals("丑") && yeonji.equals("卯"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("寅") && yeonji.equals("子"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("卯") && yeonji.equals("酉"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("辰") && yeonji.equals("午"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("巳") && yeonji.equals("卯"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("午") && yeonji.equals("子"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("未") && yeonji.equals("酉"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("申") && yeonji.equals("午"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("酉") && yeonji.equals("卯"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("戌") && yeonji.equals("子"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("亥") && yeonji.equals("酉"))
			yeonJuSinsal[22] = "수옥살";
		if(ildz.equals("子") && woldz.equals("午"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("丑") && woldz.equals("卯"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("寅") && woldz.equals("子"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("卯") && woldz.equals("酉"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("辰") && woldz.equals("午"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("巳") && woldz.equals("卯"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("午") && woldz.equals("子"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("未") && woldz.equals("酉"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("申") && woldz.equals("午"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("酉") && woldz.equals("卯"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("戌") && woldz.equals("子"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("亥") && woldz.equals("酉"))
			woljuSinsal[22] = "수옥살";
		if(ildz.equals("子") && sidz.equals("午"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("丑") && sidz.equals("卯"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("寅") && sidz.equals("子"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("卯") && sidz.equals("酉"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("辰") && sidz.equals("午"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("巳") && sidz.equals("卯"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("午") && sidz.equals("子"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("未") && sidz.equals("酉"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("申") && sidz.equals("午"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("酉") && sidz.equals("卯"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("戌") && sidz.equals("子"))
			siJuSinsal[22] = "수옥살";
		if(ildz.equals("亥") && sidz.equals("酉"))
			siJuSinsal[22] = "수옥살";
		// The day pillar uses the same map with the year branch as the key and the day branch as
		// the target, so year 子 with day 午 marks it.
		if(yeonji.equals("子") && ildz.equals("午"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("丑") && ildz.equals("卯"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("寅") && ildz.equals("子"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("卯") && ildz.equals("酉"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("辰") && ildz.equals("午"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("巳") && ildz.equals("卯"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("午") && ildz.equals("子"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("未") && ildz.equals("酉"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("申") && ildz.equals("午"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("酉") && ildz.equals("卯"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("戌") && ildz.equals("子"))
			ilJuSinsal[22] = "수옥살";
		if(yeonji.equals("亥") && ildz.equals("酉"))
			ilJuSinsal[22] = "수옥살";

		// 급각살 (월지 계절 기준)
		if((woldz.equals("寅") || woldz.equals("卯") || woldz.equals("辰"))
				&& (yeonji.equals("亥") || yeonji.equals("子")))
			yeonJuSinsal[23] = "급각살";
		// 급각살 groups the month branch by season (寅卯辰, 巳午未, 申酉戌, 亥子丑) and gives each group two
		// target branches (亥子, 卯未, 寅戌, 丑辰); year, day and hour pillars with a target branch get
		// slot 23, and the month pillar is not tested.
		if((woldz.equals("巳") || woldz.equals("午") || woldz.equals("未"))
				&& (yeonji.equals("卯") || yeonji.equals("未")))
			yeonJuSinsal[23] = "급각살";
		if((woldz.equals("申") || woldz.equals("酉") || woldz.equals("戌"))
				&& (yeonji.equals("寅") || yeonji.equals("戌")))
			yeonJuSinsal[23] = "급각살";
		if((woldz.equals("亥") || woldz.equals("子") || woldz.equals("丑"))
				&& (yeonji.equals("丑") || yeonji.equals("辰")))
			yeonJuSinsal[23] = "급각살";
		if((woldz.equals("寅") || woldz.equals("卯") || woldz.equals("辰"))
				&& (ildz.equals("亥") || ildz.equals("子")))
			ilJuSinsal[23] = "급각살";
		if((woldz.equals("巳") || woldz.equals("午") || woldz.equals("未"))
				&& (ildz.equals("卯") || ildz.equals("未")))
			ilJuSinsal[23] = "급각살";
		if((woldz.equals("申") || woldz.equals("酉") || woldz.equals("戌"))
				&& (ildz.equals("寅") || ildz.equals("戌")))
			ilJuSinsal[23] = "급각살";
		if((woldz.equals("亥") || woldz.equals("子") || woldz.equals("丑"))
				&& (ildz.equals("丑") || ildz.equals("辰")))
			ilJuSinsal[23] = "급각살";
		if((woldz.equals("寅") || woldz.equals("卯") || woldz.equals("辰"))
				&& (sidz.equals("亥") || sidz.equals("子")))
			siJuSinsal[23] = "급각살";
		if((woldz.equals("巳") || woldz.equals("午") || woldz.equals("未"))
				&& (sidz.equals("卯") || sidz.equals("未")))
			siJuSinsal[23] = "급각살";
		if((woldz.equals("申") || woldz.equals("酉") || woldz.equals("戌"))
				&& (sidz.equals("寅") || sidz.equals("戌")))
			siJuSinsal[23] = "급각살";
		if((woldz.equals("亥") || woldz.equals("子") || woldz.equals("丑"))
				&& (sidz.equals("丑") || sidz.equals("辰")))
			siJuSinsal[23] = "급각살";

		// 상처살(남) / 상부살(여)
		if(gender.equals("M"))
		{
			if((yeonji.equals("寅") || yeonji.equals("卯") || yeonji.equals("辰")) && woldz.equals("巳"))
				woljuSinsal[23] = "상처살";
			if((yeonji.equals("巳") || yeonji.equals("午") || yeonji.equals("未")) && woldz.equals("申"))
				woljuSinsal[23] = "상처살";
			if((yeonji.equals("申") || yeonji.equals("酉") || yeonji.equals("戌")) && woldz.equals("亥"))
				woljuSinsal[23] = "상처살";
			if((yeonji.equals("亥") || yeonji.equals("子") || yeonji.equals("丑")) && woldz.equals("寅"))
				woljuSinsal[23] = "상처살";
		}
		else
		{
			if((yeonji.equals("寅") || yeonji.equals("卯") || yeonji.equals("辰")) && woldz.equals("丑"))
				woljuSinsal[24] = "상부살";
			if((yeonji.equals("巳") || yeonji.equals("午") || yeonji.equals("未")) && woldz.equals("辰"))
				woljuSinsal[24] = "상부살";
			if((yeonji.equals("申") || yeonji.equals("酉") || yeonji.equals("戌")) && woldz.equals("未"))
				woljuSinsal[24] = "상부살";
			if((yeonji.equals("亥") || yeonji.equals("子") || yeonji.equals("丑")) && woldz.equals("戌"))
				woljuSinsal[24] = "상부살";
		}
		woljuSinsal[23] = "";
		woljuSinsal[24] = "";

		// Returns the selected array itself, not a copy; the month array is one slot longer than
		// the others, so callers cannot assume a length of 24.
		return condition.equals("y") ? yeonJuSinsal : condition.equals("m") ? woljuSinsal : condition.equals("d") ? ilJuSinsal : siJuSinsal;
	}

	/**
	 * Uses the same sipsin key as getTenGod but reads the integer point column; comp 0 converts a
	 * hanja stem, 1 a hanja branch, and other values use f as given.
	 */
	public int getSipsinPoint(String k, String f, int comp)
	{
		// Returned unchanged as -1 when there is no cursor or no matching row.
		int p = -1;
		if(comp == 0)
			f = toCode("H", f);
		else if(comp == 1)
			f = toCode("E", f);
		// k is used unconverted as day_h, so it must already be in the stored code form, as in
		// getTenGod.
		Cursor cr = getDatabase().query("sipsin", new String[] {"point"}, "day_h = ? AND flag_data = ?", new String[] {k, f}, null, null, null);
		if(cr != null)
		{
			if(cr.moveToFirst())
				p = cr.getInt(cr.getColumnIndex("point"));
			cr.close();
		}
		return p;
	}

	/**
	 * Left-pads single digits: 7 → "07", 12 → "12"; lookupTojung later removes the padding again
	 * through parseInt.
	 */
	public String toTwoDigits(int d)
	{
		if(d < 10)
			return "0" + Integer.toString(d);
		else
			return Integer.toString(d);
	}
}
