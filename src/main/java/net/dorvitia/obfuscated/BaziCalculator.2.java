package net.dorvitia.obfuscated;

import android.database.Cursor;

public class BaziCalculator extends AbstractSajuDatabase {

	private FortuneDatabase db;
	
	/**
	 * Stems map to the letters A to J and branches to two-digit codes, with 寅 as "01" and 子 as
	 * "11", so 子 sorts after 亥 "10". Any unmatched input, or a type other than "H" on a stem,
	 * gives "".
	 */
	private String toCode(String type, String input)
	{
		String ret = "";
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
		
		// Rows are ordered by number rather than by umdate, so the pick is the row with the
		// largest or smallest number among those past the date. That only equals the nearest date
		// while number rises in the same order as umdate.
		if (type.equals("m")) {
			query = " SELECT umdate FROM mansedata WHERE umdate < ? ORDER BY number DESC LIMIT 1 ";
		} else {
			query = " SELECT umdate FROM mansedata WHERE umdate > ? ORDER BY number ASC LIMIT 1 ";		
		}

		// Comparison is on the umdate column's stored values against the text of date. If there is
		// no earlier or later row, the result stays "".
		Cursor c = getDatabase().rawQuery(query, new String[]{String.valueOf(date)});
		String result = "";
		if (c != null) {
			// The column index is read before moveToFirst, because an empty cursor still reports
			// its columns.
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
		// Each pillar's result is set only when its stem and branch fall in one of the six listed
		// cycles; any other pair, such as 甲丑, leaves that slot as "".
		String s = "";
		
		// 甲子순: 戌亥
		if (firstStem.equals("甲") && firstBranch.equals("子")) s = "戌亥"; if (firstStem.equals("乙") && firstBranch.equals("丑")) s = "戌亥";
		if (firstStem.equals("丙") && firstBranch.equals("寅")) s = "戌亥"; if (firstStem.equals("丁") && firstBranch.equals("卯")) s = "戌亥";
		if (firstStem.equals("戊") && firstBranch.equals("辰")) s = "戌亥"; if (firstStem.equals("己") && firstBranch.equals("巳")) s = "戌亥";
		if (firstStem.equals("庚") && firstBranch.equals("午")) s = "戌亥"; if (firstStem.equals("辛") && firstBranch.equals("未")) s = "戌亥";
		if (firstStem.equals("壬") && firstBranch.equals("申")) s = "戌亥"; if (firstStem.equals("癸") && firstBranch.equals("酉")) s = "戌亥";
		
		// 甲戌순: 申酉
		if (firstStem.equals("甲") && firstBranch.equals("戌")) s = "申酉"; if (firstStem.equals("乙") && firstBranch.equals("亥")) s = "申酉";
		// 丙子 sits in the 甲戌 cycle even though 子 also starts the 甲子 cycle; the cycle is decided by
		// the stem and branch together, never by the branch alone.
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
		
		// Slot 0 holds the void branch pair for the first pillar and slot 1 for the second; a miss
		// in one slot does not affect the other.
		String[] ret = {"", ""};
		ret[0] = s; 
		
		// The same variable is reused, so it must be cleared here or a miss on the second pillar
		// would repeat the first pillar's result.
		s = "";
		
		// 甲子순: 戌亥
		if (secondStem.equals("甲") && secondBranch.equals("子")) s = "戌亥"; if (secondStem.equals("乙") && secondBranch.equals("丑")) s = "戌亥";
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
	 * This is the inverse of toCode. Branch codes must keep the leading zero, so "1" gives "" and
	 * only "01" gives 寅.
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
	 * The result always has three slots. They stay null when the cursor is null, and fields stored
	 * as null in the row come back null as well.
	 */
	private String[] getHiddenStems(String branch)
	{
		String[] ret = new String[3];
		String[] columns = {"jijanggan01", "jijanggan02", "jijanggan03"};
		String selection = "jiji = ?";
		String[] selectionArgs = {branch};
		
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
			// If no jijanggan row has this branch, moveToFirst returns false and the reads below
			// are made on an empty cursor. Callers must pass a branch as it is stored in jiji.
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
		String ret = null;
		if (type == 0) stem = toCode("H", stem);
		else if (type == 1) stem = toCode("E", stem);;
		
		String[] columns = {"result"};
		String selection = "day_h = ? AND flag_data = ?";
		// The standard is passed as it is, so it must already be in the stored day_h form; only
		// the second value is coded here.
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
			// With no matching sipsin row, moveToFirst fails and reading result has nothing to
			// read, so ret is left null only when the cursor itself is null.
			c.moveToFirst();
			ret = c.getString(c.getColumnIndex("result"));
			c.close();
		}
		
		return ret;
	}
}
