package net.dorvitia.obfuscated;

import android.content.Context;

/**
 * Works out the twelve life stages (십이운성) of a chart's four branches against one heavenly stem.
 * Inherits from AbstractSajuDatabase and keeps a FortuneDatabase handle.
 */
public class BaziCalculator extends AbstractSajuDatabase {
    private String hourText;
    private String minuteText;
    private FortuneDatabase database;

    /**
     * The database handle comes from FortuneDatabase.getInstance with the given context, so every
     * calculator built from a context goes through that factory rather than opening its own.
     */
    public BaziCalculator(Context context) {
        database = FortuneDatabase.getInstance(context);
    }


    // 천간 nienkan 기준 네 지지의 십이운성(十二運星); 결과는 時支, 年支, 日支, 月支 순서이고 해당 없으면 ""
    private String[] computeLifeStages(String nienkan, String 年支, String 月支, String 日支, String 時支) {
        // Slots are filled by pillar, not in output order: [0] month branch, [1] day branch, [2]
        // year branch, [3] hour branch. The return statement at the end reorders them, so any new
        // pillar logic must write to these same slot numbers. A slot stays "" when no rule below
        // matches, which happens for any stem outside the ten checked here or any branch string
        // that is not one of the twelve branch characters.
        String[] 十二運星 = {"", "", "", ""};

        // The stem is always compared first, so a null nienkan throws NullPointerException here. A
        // null branch only throws once a rule for that stem reaches it. Both comparisons are exact
        // String.equals, so a branch with extra spaces or a Korean reading instead of the Hanja
        // character matches nothing and leaves "".
        if (nienkan.equals("甲") && 月支.equals("亥")) {
            十二運星[0] = "장생(長生)";
        } else {
            十二運星[0] = "";
        }
        // Every rule is a separate if rather than else-if. That still gives one result per slot
        // because, for a given stem, each branch appears in exactly one rule per slot. A
        // duplicated or overlapping rule would let the later line silently overwrite the earlier
        // one.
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

        // Each stem block repeats the same twelve-step table four times, once per slot. The only
        // differences are the branch variable read and the slot index written. A change to one
        // stem's table has to be made in all four copies, or the pillars will disagree.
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

        // Yin stems run the twelve stages backwards through the branch cycle, while yang stems run
        // them forwards. 甲 starts 장생 at 亥 and goes 亥→子→丑. 乙 starts 장생 at 午 and goes 午→巳→辰. Getting
        // the direction wrong gives a plausible but different stage for every branch.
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

        // The 丙 and 戊 tables are identical (장생 at 寅, moving forward). Editing one without the
        // other makes these two stems diverge.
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

        // The 丁 and 己 tables are identical (장생 at 酉, moving backward). Keep them in step when
        // changing either one.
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

        // 庚 starts 장생 at 巳 and moves forward. For example, 庚 with 申 gives 건록, which is four
        // positions on from 巳: 巳, 午, 未, 申.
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

        // 辛 starts 장생 at 子 and moves backward. For example, 辛 with 酉 gives 건록: 子, 亥, 戌, 酉.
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

        // 壬 starts 장생 at 申 and moves forward, so 子 lands on 제왕, the fifth step.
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

        // 癸 starts 장생 at 卯 and moves backward, so 子 lands on 건록: 卯, 寅, 丑, 子.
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

        // This builds a new array in the order hour, year, day, month. For example, 甲 with 年支 子,
        // 月支 寅, 日支 午, 時支 亥 returns {"장생(長生)", "목욕(沐浴)", "사(死)", "건록(建祿)"}. Callers index the
        // result by this order, not by the internal slot order.
        return new String[]{十二運星[3], 十二運星[2], 十二運星[1], 十二運星[0]};
    }
}
