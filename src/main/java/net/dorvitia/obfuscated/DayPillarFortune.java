/*
 * Works out a user's daily fortune by pairing the birth day pillar stored on the ManseUser with
 * the day pillar of a date, which is read from the mansedata table. Both pillars become two-hanzi
 * pairs and are located in two different orderings of the 60-pair cycle. The indexes are
 * multiplied, and remainders mod 181 pick expression codes, which select text and score rows in
 * S087, S092, S088 and S089. getDateFortune takes an explicit date and getTodayOrTomorrowFortune
 * uses the device clock; both fill the same eight-slot array. getFortuneParts separately reads one
 * F022 message by code and splits it on '#'.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.database.Cursor;

import com.melvivex.fortune.models.ManseUser;

import java.util.Calendar;

/**
 * Every table query goes through getDatabase(), which is not declared here; only the user's own
 * pillars come from dbHelper.
 */
public class DayPillarFortune extends AbstractSajuDatabase {

	/**
	 * Shared instance from getInstance, used only to fetch the ManseUser whose birth day pillar
	 * anchors every fortune.
	 */
	private FortuneDatabase dbHelper;

	public DayPillarFortune(Context context) {
		this.dbHelper = FortuneDatabase.getInstance(context);
	}

	/**
	 * 한글이나 코드로 된 천간(H), 지지(E)를 한자로 변환한다.
	 */
	private String pillarCharacter(String type, String charCode) {
		// A code that is not listed passes every check and returns "", which later matches no
		// cycle pair. "신" is both a stem (辛) and a branch (申), so the type argument decides which
		// table applies; any type other than "H" uses the branch table.
		String result = "";
		if (type.equals("H")) {
			if (charCode.equals("갑") || charCode.equals("A")) {
				result = "甲";
			}
			if (charCode.equals("을") || charCode.equals("B")) {
				result = "乙";
			}
			if (charCode.equals("병") || charCode.equals("C")) {
				result = "丙";
			}
			if (charCode.equals("정") || charCode.equals("D")) {
				result = "丁";
			}
			if (charCode.equals("무") || charCode.equals("E")) {
				result = "戊";
			}
			if (charCode.equals("기") || charCode.equals("F")) {
				result = "己";
			}
			if (charCode.equals("경") || charCode.equals("G")) {
				result = "庚";
			}
			if (charCode.equals("신") || charCode.equals("H")) {
				result = "辛";
			}
			if (charCode.equals("임") || charCode.equals("I")) {
				result = "壬";
			}
			if (charCode.equals("계") || charCode.equals("J")) {
				result = "癸";
			}
		} else {
			// Branch codes run from "01" for 寅 to "10" for 亥, then "11" and "12" for 子 and 丑.
			// These are the same codes that toNumericCode returns.
			if (charCode.equals("자") || charCode.equals("11")) {
				result = "子";
			}
			if (charCode.equals("축") || charCode.equals("12")) {
				result = "丑";
			}
			if (charCode.equals("인") || charCode.equals("01")) {
				result = "寅";
			}
			if (charCode.equals("묘") || charCode.equals("02")) {
				result = "卯";
			}
			if (charCode.equals("진") || charCode.equals("03")) {
				result = "辰";
			}
			if (charCode.equals("사") || charCode.equals("04")) {
				result = "巳";
			}
			if (charCode.equals("오") || charCode.equals("05")) {
				result = "午";
			}
			if (charCode.equals("미") || charCode.equals("06")) {
				result = "未";
			}
			if (charCode.equals("신") || charCode.equals("07")) {
				result = "申";
			}
			if (charCode.equals("유") || charCode.equals("08")) {
				result = "酉";
			}
			if (charCode.equals("술") || charCode.equals("09")) {
				result = "戌";
			}
			if (charCode.equals("해") || charCode.equals("10")) {
				result = "亥";
			}
		}
		return result;
	}

	/**
	 * 한글을 번호로 변환한다
	 * 
	 * @param charCode 변환할 한글
	 * @return 한글로 조회된 번호
	 */
	public static String toNumericCode(String charCode) {
		// An unknown name gives "". Example: "쥐" yields "11", which pillarCharacter("E", "11")
		// turns into 子.
		String result = "";
		if (charCode.equals("쥐")) {
			result = "11";
		}
		if (charCode.equals("소")) {
			result = "12";
		}
		if (charCode.equals("호랑이")) {
			result = "01";
		}
		if (charCode.equals("토끼")) {
			result = "02";
		}
		if (charCode.equals("용")) {
			result = "03";
		}
		if (charCode.equals("뱀")) {
			result = "04";
		}
		if (charCode.equals("말")) {
			result = "05";
		}
		if (charCode.equals("양")) {
			result = "06";
		}
		if (charCode.equals("원숭이")) {
			result = "07";
		}
		if (charCode.equals("닭")) {
			result = "08";
		}
		if (charCode.equals("개")) {
			result = "09";
		}
		if (charCode.equals("돼지")) {
			result = "10";
		}
		return result;
	}

	/**
	 * Fills the same eight slots as getTodayOrTomorrowFortune for a date the caller gives. month
	 * is 1-based and its range is not checked, so an invalid date finds no mansedata row and the
	 * day pillar falls back to cycle index 0.
	 */
	public String[] getDateFortune(int year, int month, int day) {

		ManseUser manseUser = dbHelper.getManseUser();
		String[] result = new String[8];
		String f_day_h = manseUser.getF_day_h();
		String f_day_e = manseUser.getF_day_e();
		String t_day_h = "";
		String t_day_e = "";

		
		// Builds the yyyyMMdd key matched against mansedata.no, zero-padding month and day: 2024,
		// 3, 7 gives "20240307".
		String seltime = "" + year;
		if (month < 10) {
			seltime += "0" + month;
		} else {
			seltime += month;
		}
		if (day < 10) {
			seltime += "0" + day;
		} else {
			seltime += day;
		}

		// 선택한 날자로 일진을 조회한다.
		Cursor curs = getDatabase().rawQuery(" SELECT day_h, day_e  FROM mansedata where no='" + seltime + "' ", null);
		// If no row exists for the date, t_day_h and t_day_e stay "".
		if (curs != null) {
			// 일간,일지 값을 읽어온다.
			int ihandleh = curs.getColumnIndex("day_h");
			int ihandlee = curs.getColumnIndex("day_e");
			if (curs.moveToFirst()) {
				t_day_h = curs.getString(ihandleh);
				t_day_e = curs.getString(ihandlee);
			}
			curs.close();
		}

		// 텍스트로 한글을 한자로 변환
		String code_h = pillarCharacter("H", f_day_h);
		String code_e = pillarCharacter("E", f_day_e);
		// The user's pillar as two hanzi: 갑 with 자 gives "甲子".
		String mFJak = code_h + code_e;

		code_h = pillarCharacter("H", t_day_h);
		code_e = pillarCharacter("E", t_day_e);
		String mTJak = code_h + code_e;

		// 한자로된 일진을 배열화시킨다
		String bjarray[] = "甲子,乙丑,丙寅,丁卯,戊辰,己巳,庚午,辛未,壬申,癸酉,甲戌,乙亥,丙子,丁丑,戊寅,己卯,庚辰,辛巳,壬午,癸未,甲申,乙酉,丙戌,丁亥,戊子,己丑,庚寅,辛卯,壬辰,癸巳,甲午,乙未,丙申,丁酉,戊戌,己亥,庚子,辛丑,壬寅,癸卯,甲辰,乙巳,丙午,丁未,戊申,己酉,庚戌,辛亥,壬子,癸丑,甲寅,乙卯,丙辰,丁巳,戊午,己未,庚申,辛酉,壬戌,癸亥".split(",");
		// Holds the same 60 pairs as bjarray but grouped by stem, so a pillar gets a different
		// index here. The user's pillar is indexed in bjarray and the date's pillar in this array.
		String jbarray[] = "甲子,甲戌,甲申,甲午,甲辰,甲寅,乙丑,乙亥,乙酉,乙未,乙巳,乙卯,丙寅,丙子,丙戌,丙申,丙午,丙辰,丁卯,丁丑,丁亥,丁酉,丁未,丁巳,戊辰,戊寅,戊子,戊戌,戊申,戊午,己巳,己卯,己丑,己亥,己酉,己未,庚午,庚辰,庚寅,庚子,庚戌,庚申,辛未,辛巳,辛卯,辛丑,辛亥,辛酉,壬申,壬午,壬辰,壬寅,壬子,壬戌,癸酉,癸未,癸巳,癸卯,癸丑,癸亥"
				.split(",");

		// 일진을 배열번호로 바꾸어준다
		int m_jak = 0;
		// If nothing matches, for example after a failed conversion, the index stays 0 as if 甲子
		// were given.
		for (int i = 0; i < bjarray.length; i++) {
			if (bjarray[i].equals(mFJak)) {
				m_jak = i;
			}
		}

		int t_jak = 0;
		for (int i = 0; i < jbarray.length; i++) {
			if (jbarray[i].equals(mTJak)) {
				t_jak = i;
			}
		}

		// Ranges from 1 to 3600. Example: the user's 甲子 (bjarray 0) with the day's 甲戌 (jbarray 1)
		// gives 1 × 2 = 2.
		int g_jak = (m_jak + 1) * (t_jak + 1);

		// Mod 181 keeps each key in 0–180, which covers exactly the 181 entries of skeynamearray
		// (45 S*, 45 JS*, 45 JJ*, 15 HS, 15 HJ, 16 HH). With g_jak = 2, k1 = 2 gives SS03, k2 =
		// 137 gives HS03 and k3 = 47 gives JSS03.
		int k1 = g_jak % 181;
		int k2 = (g_jak + 135) % 181;
		int k3 = (g_jak + 45) % 181;
		// 표현번호을 만들어 준다
		String skeynamearray[] = "SS01,SS02,SS03,SS04,SS05,SS06,SS07,SS08,SS09,SS10,SS11,SS12,SS13,SS14,SS15,SJ01,SJ02,SJ03,SJ04,SJ05,SJ06,SJ07,SJ08,SJ09,SJ10,SJ11,SJ12,SJ13,SJ14,SJ15,SH01,SH02,SH03,SH04,SH05,SH06,SH07,SH08,SH09,SH10,SH11,SH12,SH13,SH14,SH15,JSS01,JSS02,JSS03,JSS04,JSS05,JSS06,JSS07,JSS08,JSS09,JSS10,JSS11,JSS12,JSS13,JSS14,JSS15,JSJ01,JSJ02,JSJ03,JSJ04,JSJ05,JSJ06,JSJ07,JSJ08,JSJ09,JSJ10,JSJ11,JSJ12,JSJ13,JSJ14,JSJ15,JSH01,JSH02,JSH03,JSH04,JSH05,JSH06,JSH07,JSH08,JSH09,JSH10,JSH11,JSH12,JSH13,JSH14,JSH15,JJS01,JJS02,JJS03,JJS04,JJS05,JJS06,JJS07,JJS08,JJS09,JJS10,JJS11,JJS12,JJS13,JJS14,JJS15,JJJ01,JJJ02,JJJ03,JJJ04,JJJ05,JJJ06,JJJ07,JJJ08,JJJ09,JJJ10,JJJ11,JJJ12,JJJ13,JJJ14,JJJ15,JJH01,JJH02,JJH03,JJH04,JJH05,JJH06,JJH07,JJH08,JJH09,JJH10,JJH11,JJH12,JJH13,JJH14,JJH15,HS01,HS02,HS03,HS04,HS05,HS06,HS07,HS08,HS09,HS10,HS11,HS12,HS13,HS14,HS15,HJ01,HJ02,HJ03,HJ04,HJ05,HJ06,HJ07,HJ08,HJ09,HJ10,HJ11,HJ12,HJ13,HJ14,HJ15,HH01,HH02,HH03,HH04,HH05,HH06,HH07,HH08,HH09,HH10,HH11,HH12,HH13,HH14,HH15,HH16"
				.split(",");

		// 표현번호로 S087 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_tot02 FROM S087 WHERE DB_express = '" + skeynamearray[k1] + "' ", null);
		// Slot 4 gets the S087 text with each "<BR><BR>" turned into a blank line, and slot 0 gets
		// its DB_tot02 score. With no matching row, both slots stay null.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_tot02");
			if (curs.moveToFirst()) {
				result[4] = curs.getString(idata).replace("<BR><BR>", "\n\n");
				result[0] = curs.getString(itotal);
			}
			curs.close();
		}

		// 표현번호로 S092 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S092 WHERE DB_express = '" + skeynamearray[k1] + "' ", null);
		// S092 is keyed by k1, like S087, and fills slots 5 and 1. In this method its text, and
		// the S088 and S089 text below, is returned without the <BR> replacement.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_jum");
			if (curs.moveToFirst()) {
				result[5] = curs.getString(idata);
				result[1] = curs.getString(itotal);
			}
			curs.close();
		}

		// 표현번호로 S088 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S088 WHERE DB_express = '" + skeynamearray[k2] + "' ", null);
		// S088 uses the k2 offset and fills text slot 6 and score slot 2.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_jum");
			if (curs.moveToFirst()) {
				result[6] = curs.getString(idata);
				result[2] = curs.getString(itotal);
			}
			curs.close();
		}

		// 표현번호로 S089 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S089 WHERE DB_express = '" + skeynamearray[k3] + "' ", null);
		// S089 uses the k3 offset and fills text slot 7 and score slot 3.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_jum");
			if (curs.moveToFirst()) {
				result[7] = curs.getString(idata);
				result[3] = curs.getString(itotal);
			}
			curs.close();
		}

		return result;
	}

	/**
	 * 일진을 계산한다
	 * 
	 * @param isTomorrow 오늘은 false, 내일은 true
	 * @return Array[8] - 0~3은 점수, 4~7은 내용
	 */
	public String[] getTodayOrTomorrowFortune(boolean isTomorrow) {
		// Follows the same pipeline as getDateFortune, except that the date comes from the device
		// clock and every text slot gets the <BR> replacement.
		ManseUser mMA = dbHelper.getManseUser();

		String[] result = new String[8];

		String f_day_h = mMA.getF_day_h();
		String f_day_e = mMA.getF_day_e();
		String t_day_h = "";
		String t_day_e = "";

		// 오늘 일진 구하는거
		Calendar today = Calendar.getInstance();
		int y = today.get(Calendar.YEAR);
		int m = today.get(Calendar.MONTH) + 1; // JANUARY which is 0 so month+1
		int d = today.get(Calendar.DATE);
		// Calendar.add carries over month and year ends, so December 31 becomes January 1 of the
		// next year. That is why all three fields are read again after the add.
		if (isTomorrow) { // 내일이면 하루를 더한다.
			today.add(Calendar.DATE, 1);
			y = today.get(Calendar.YEAR);
			m = today.get(Calendar.MONTH) + 1;
			d = today.get(Calendar.DATE);
		}

		// Builds the same yyyyMMdd key as getDateFortune, so a date on 5 January gives "…0105".
		String seltime = y + "";
		if (m < 10) {
			seltime += "0" + m;
		} else {
			seltime += m + "";
		}
		if (d < 10) {
			seltime += "0" + d;
		} else {
			seltime += d + "";
		}

		// 선택한 날자로 일진을 조회한다.
		String query = " SELECT day_h, day_e  FROM mansedata where no='" + seltime + "' ";
		Cursor curs = getDatabase().rawQuery(query, null);
		// A date missing from mansedata leaves the day pillar as "", which later maps to jbarray
		// index 0.
		if (curs != null) {
			// 일간,일지 값을 읽어온다.
			int ihandleh = curs.getColumnIndex("day_h");
			int ihandlee = curs.getColumnIndex("day_e");
			if (curs.moveToFirst()) {
				t_day_h = curs.getString(ihandleh);
				t_day_e = curs.getString(ihandlee);
			}
			curs.close();
		}

		// 텍스트로 한글을 한자로 변환
		String code_h = pillarCharacter("H", f_day_h);
		String code_e = pillarCharacter("E", f_day_e);
		String mFJak = code_h + code_e;

		code_h = pillarCharacter("H", t_day_h);
		code_e = pillarCharacter("E", t_day_e);
		String mTJak = code_h + code_e;

		// 한자로된 일진을 배열화시킨다
		String bjarray[] = "甲子,乙丑,丙寅,丁卯,戊辰,己巳,庚午,辛未,壬申,癸酉,甲戌,乙亥,丙子,丁丑,戊寅,己卯,庚辰,辛巳,壬午,癸未,甲申,乙酉,丙戌,丁亥,戊子,己丑,庚寅,辛卯,壬辰,癸巳,甲午,乙未,丙申,丁酉,戊戌,己亥,庚子,辛丑,壬寅,癸卯,甲辰,乙巳,丙午,丁未,戊申,己酉,庚戌,辛亥,壬子,癸丑,甲寅,乙卯,丙辰,丁巳,戊午,己未,庚申,辛酉,壬戌,癸亥".split(",");
		String jbarray[] = "甲子,甲戌,甲申,甲午,甲辰,甲寅,乙丑,乙亥,乙酉,乙未,乙巳,乙卯,丙寅,丙子,丙戌,丙申,丙午,丙辰,丁卯,丁丑,丁亥,丁酉,丁未,丁巳,戊辰,戊寅,戊子,戊戌,戊申,戊午,己巳,己卯,己丑,己亥,己酉,己未,庚午,庚辰,庚寅,庚子,庚戌,庚申,辛未,辛巳,辛卯,辛丑,辛亥,辛酉,壬申,壬午,壬辰,壬寅,壬子,壬戌,癸酉,癸未,癸巳,癸卯,癸丑,癸亥"
				.split(",");

		// 일진을 배열번호로 바꾸어준다
		int m_jak = 0;
		// The user's pillar is searched in the stem-then-branch cycle order. An unmatched pillar
		// keeps index 0.
		for (int i = 0; i < bjarray.length; i++) {
			if (bjarray[i].equals(mFJak)) {
				m_jak = i;
			}
		}

		int t_jak = 0;
		// The day's pillar is searched in the stem-grouped order, so 甲戌 is 1 here but 10 in
		// bjarray.
		for (int i = 0; i < jbarray.length; i++) {
			if (jbarray[i].equals(mTJak)) {
				t_jak = i;
			}
		}

		// Uses the same 1–3600 product and the same 181-entry key selection as getDateFortune.
		int g_jak = (m_jak + 1) * (t_jak + 1);

		int k1 = g_jak % 181;
		int k2 = (g_jak + 135) % 181;
		int k3 = (g_jak + 45) % 181;
		// 표현번호을 만들어 준다
		String skeynamearray[] = "SS01,SS02,SS03,SS04,SS05,SS06,SS07,SS08,SS09,SS10,SS11,SS12,SS13,SS14,SS15,SJ01,SJ02,SJ03,SJ04,SJ05,SJ06,SJ07,SJ08,SJ09,SJ10,SJ11,SJ12,SJ13,SJ14,SJ15,SH01,SH02,SH03,SH04,SH05,SH06,SH07,SH08,SH09,SH10,SH11,SH12,SH13,SH14,SH15,JSS01,JSS02,JSS03,JSS04,JSS05,JSS06,JSS07,JSS08,JSS09,JSS10,JSS11,JSS12,JSS13,JSS14,JSS15,JSJ01,JSJ02,JSJ03,JSJ04,JSJ05,JSJ06,JSJ07,JSJ08,JSJ09,JSJ10,JSJ11,JSJ12,JSJ13,JSJ14,JSJ15,JSH01,JSH02,JSH03,JSH04,JSH05,JSH06,JSH07,JSH08,JSH09,JSH10,JSH11,JSH12,JSH13,JSH14,JSH15,JJS01,JJS02,JJS03,JJS04,JJS05,JJS06,JJS07,JJS08,JJS09,JJS10,JJS11,JJS12,JJS13,JJS14,JJS15,JJJ01,JJJ02,JJJ03,JJJ04,JJJ05,JJJ06,JJJ07,JJJ08,JJJ09,JJJ10,JJJ11,JJJ12,JJJ13,JJJ14,JJJ15,JJH01,JJH02,JJH03,JJH04,JJH05,JJH06,JJH07,JJH08,JJH09,JJH10,JJH11,JJH12,JJH13,JJH14,JJH15,HS01,HS02,HS03,HS04,HS05,HS06,HS07,HS08,HS09,HS10,HS11,HS12,HS13,HS14,HS15,HJ01,HJ02,HJ03,HJ04,HJ05,HJ06,HJ07,HJ08,HJ09,HJ10,HJ11,HJ12,HJ13,HJ14,HJ15,HH01,HH02,HH03,HH04,HH05,HH06,HH07,HH08,HH09,HH10,HH11,HH12,HH13,HH14,HH15,HH16"
				.split(",");

		// 표현번호로 S087 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_tot02 FROM S087 WHERE DB_express = '" + skeynamearray[k1] + "' ", null);
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_tot02");
			if (curs.moveToFirst()) {
				result[4] = curs.getString(idata).replace("<BR><BR>", "\n\n");
				result[0] = curs.getString(itotal);
			}
			curs.close();
		}

		// 표현번호로 S088 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S088 WHERE DB_express = '" + skeynamearray[k2] + "' ", null);
		// S088 is queried before S092 here. The order has no effect because each table writes its
		// own two slots.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_jum");
			if (curs.moveToFirst()) {
				result[6] = curs.getString(idata).replace("<BR><BR>", "\n\n");
				result[2] = curs.getString(itotal);
			}
			curs.close();
		}

		// 표현번호로 S092 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S092 WHERE DB_express = '" + skeynamearray[k1] + "' ", null);
		// S092 shares key k1 with S087 and fills text slot 5 and score slot 1.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_jum");
			if (curs.moveToFirst()) {
				result[5] = curs.getString(idata).replace("<BR><BR>", "\n\n");
				result[1] = curs.getString(itotal);
			}
			curs.close();
		}

		// 표현번호로 S089 내용과 점수를 조회한다
		curs = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S089 WHERE DB_express = '" + skeynamearray[k3] + "' ", null);
		// S089 uses k3, which is 45 positions past g_jak, and fills text slot 7 and score slot 3.
		if (curs != null) {
			int idata = curs.getColumnIndex("DB_data");
			int itotal = curs.getColumnIndex("DB_jum");
			if (curs.moveToFirst()) {
				result[7] = curs.getString(idata).replace("<BR><BR>", "\n\n");
				result[3] = curs.getString(itotal);
			}
			curs.close();
		}

		return result;
	}

	/**
	 * 표현번호로 메시지를 가져온다
	 * 
	 * @param code 표현번호
	 * @return #으로 나눈 메시지
	 */
	public String[] getFortuneParts(String code) {
		String query = "SELECT DB_data FROM F022 WHERE DB_express=?";
		// The code is bound as a query argument rather than joined into the SQL text.
		Cursor cursor = getDatabase().rawQuery(query, new String[] { String.valueOf(code) });
		// Stays "" when F022 has no row for the code.
		String fortune = "";
		if (cursor != null) {
			int col = cursor.getColumnIndex("DB_data");
			if (cursor.moveToFirst()) { // 한 건 (제일 첫 번째꺼)
				fortune = cursor.getString(col);
			}
			cursor.close();
		}
		// String.split drops trailing empty pieces, so "a#b#" gives two parts. A missing row
		// yields a one-element array holding "".
		String[] split = fortune.split("#");
		String[] result = new String[split.length];
		// Copies the split pieces one by one into a new array of the same length and order.
		for (int i = 0; i < result.length; i++) {
			result[i] = split[i];
		}
		return result;
	}

}
