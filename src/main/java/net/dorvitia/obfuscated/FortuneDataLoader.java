/*
 * Looks up a birth record in a local SQLite database through getDatabase and turns it into result
 * texts. buildResult first calls loadManseRecord, which fills the manse fields from the row
 * matching the user's lunar or solar date. It then maps the birth time to a slot from 0 to 11,
 * possibly moving to the next numbered row. Next it feeds the lunar year, month and day through
 * calcYearStem, calcPalaceIndex, calcBureauNumber and calcJamiPosition. The two resulting
 * positions key the jami_sangbi3 and jami_rich2 lookups and buildGraphText. getMonthUnse and
 * getSajuDetails are separate lookups by an index string.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;

import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.TojeongBigyeolLemon;

public class FortuneDataLoader extends AbstractSajuDatabase {

	private String manseNum; // 만세력 번호
	private String solarDate; // 양력
	private String lunarDate; // 음력
	/**
	 * solarDate_ and lunarDate_ start equal to solarDate and lunarDate. For the last hour slot,
	 * buildResult moves them to the next row, and lunarDate_ then supplies the year, month and day
	 * for the position math.
	 */
	private String solarDate_;
	private String lunarDate_;
	private String lunarDate_2;
	private String ganji; // 간지
	private String month24; // 월24
	private String lunarYun; // 윤달
	private String yunju; // 연주
	private String wolju; // 월주
	private String ilju; // 일주
	private int ganStemIndex; // 간지 첫 글자의 천간 색인
	/**
	 * These arrays are fields, so every buildResult call writes into the same four arrays and
	 * passes those instances to the result object.
	 */
	private String[] richTexts = new String[2];
	private String[] sangbiTexts = new String[2];
	private String[] sangbiDetailTexts = new String[2];
	private String[] sangbiBarTexts = new String[2];

	// jami_graph 문구를 점수 구간과 성별에 따라 모아 반환
	private String buildGraphText(String percentBar6, String percentBar9, ManseUser userModel) {
		// scores is percentBar6 followed twice by characters 20 and 21 of percentBar9. With
		// percentBar6 "8572" and those characters "64", scores becomes "85726464". If percentBar9
		// is shorter than 22 characters, this throws StringIndexOutOfBoundsException.
		String scoreStr = percentBar6 + percentBar9.substring(20, 22);
		String scores = scoreStr + percentBar9.substring(20, 22);
		// The k-th row is paired with the two digits at offset 2k of scores, so the ordering by
		// no_idx1 and no_idx2 decides which score each row's texts use.
		Cursor cursor = getDatabase().rawQuery("select * from jami_graph where no_eng='sangbi3' and no_idx1='6' Or(no_idx1='10' and no_idx2 ='3') order by no_idx1,no_idx2", null);
		String result = "";
		if (cursor != null) {
			int columnText1 = cursor.getColumnIndex("bar_text1");
			int columnText2 = cursor.getColumnIndex("bar_text2");
			int columnText3 = cursor.getColumnIndex("bar_text3");
			int counter = 0;
			while (cursor.moveToNext()) {
				// Even rows are used only for "M" and odd rows only for "F". Any other getF_sex
				// value appends nothing, and an empty string is returned.
				int parity = counter % 2;
				int offset = counter * 2;
				// scores needs two digits per returned row. In the example, rows 0 to 3 read 85,
				// 72, 64 and 64, and a fifth row would throw StringIndexOutOfBoundsException.
				int score = Integer.parseInt(scores.substring(offset, offset + 2));
				if (userModel.getF_sex().equals("M") && parity == 0) {
					// A score of 80 or more picks bar_text1, 70 to 79 picks bar_text2, and
					// anything lower picks bar_text3. So a male result in the example joins
					// bar_text1 of row 0 and bar_text3 of row 2.
					if (score >= 80) {
						result = result + cursor.getString(columnText1) + "\n\n";
					} else if (score >= 70) {
						result = result + cursor.getString(columnText2) + "\n\n";
					} else {
						result = result + cursor.getString(columnText3) + "\n\n";
					}
				} else if (userModel.getF_sex().equals("F") && parity == 1) {
					if (score >= 80) {
						result = result + cursor.getString(columnText1) + "\n\n";
					} else if (score >= 70) {
						result = result + cursor.getString(columnText2) + "\n\n";
					} else {
						result = result + cursor.getString(columnText3) + "\n\n";
					}
				}
				counter++;
			}
			cursor.close(); // 쿼리 끝났으면 닫아야지 뭐
		}
		return result;
	}

	// 월과 시간 색인으로 명궁 위치 계산
	private int calcPalaceIndex(String month, int hourIdx) {
		int result;
		// With month and hourIdx each from 1 to 12, the difference is wrapped into 0 to 11 and
		// then shifted by 3, giving 3 to 14. For example, month "05" with hourIdx 3 gives 5, and
		// month "02" with hourIdx 7 gives 2 - 7 + 12 + 3 = 10.
		if (Integer.parseInt(month) - hourIdx >= 0) {
			result = Integer.parseInt(month) - hourIdx;
		} else {
			result = Integer.parseInt(month) - hourIdx + 12;
		}
		result += 3;
		return result;
	}

	// 명궁과 연간으로 국수 조회
	private int calcBureauNumber(int palace, int yearStem) {
		// The key adds the stem to its partner five apart (1 or 6 gives 7, 2 or 7 gives 9, up to
		// 15). It then adds the digits of the palace pair (1 and 2 give 12, 3 and 4 give 34, 11
		// and 12 give 1112). For example, stem 1 with palace 3 gives 7 + 34 = 41, which the table
		// maps to 6.
		int key = yearStem + (yearStem > 5 ? yearStem - 5 : yearStem + 5) + Integer.parseInt(palace % 2 != 0
				? Integer.toString(palace) + Integer.toString(palace + 1) : Integer.toString(palace - 1) + Integer.toString(palace));
		String[] table = {"19,2", "21,6", "23,5", "25,3", "27,4", "41,6", "43,5", "45,3", "47,4", "49,2", "63,3", "65,4",
				"67,2", "69,6", "71,5", "85,5", "87,3", "89,4", "91,2", "93,6", "917,4", "919,2", "921,6", "923,5",
				"925,3", "1119,6", "1121,5", "1123,3", "1125,4", "1127,2"};
		int bureau = 0;
		// The 30 entries cover every combination of stem 1 to 10 and palace 1 to 12. A key that is
		// not found returns 0, which makes calcJamiPosition throw ArithmeticException.
		for (int idx = 0; idx < 30; idx++) {
			String[] pair = table[idx].split(",");
			if (pair[0].equals(Integer.toString(key))) {
				bureau = Integer.parseInt(pair[1]);
				break;
			}
		}
		return bureau;
	}

	// 생일과 국수로 자미 위치 계산 (1~12)
	private int calcJamiPosition(String day, int bureau) {
		int dayInt = Integer.parseInt(day);
		int remainder = dayInt % bureau;
		int defaultPos = 12;
		int quotient;
		int pos;
		// Day 6 with bureau 3 divides evenly and gives 2 + 2 = 4. Day 10 with bureau 3 leaves diff
		// 2, which is even, so the result is 4 + 2 + 2 = 8. Day 7 with bureau 4 leaves diff 1,
		// which is odd, so the result is 2 - 1 + 2 = 3.
		if (remainder < 1) {
			quotient = dayInt / bureau;
			pos = quotient + 2;
			if (pos > 12) {
				pos = quotient - 10;
			}
		} else {
			int diff = bureau - remainder;
			int next = dayInt / bureau + 1;
			// An odd diff steps back from next, and an even diff steps forward.
			if (diff % 2 % 2 == 1) {
				int back = next - diff;
				pos = back + 2;
				// A backward step that lands below 1 wraps around by adding another 12.
				if (pos < 1) {
					pos = back + 14;
				}
			} else {
				quotient = next + diff;
				pos = quotient + 2;
				if (pos > 12) {
					pos = quotient - 10;
				}
			}
		}
		// The final modulo folds the value into 1 to 12, with 0 mapped back to 12.
		int wrapped = pos % 12;
		return wrapped >= 1 ? wrapped : defaultPos;
	}

	// 연도로 연간 색인 계산 (1~10)
	private int calcYearStem(String year) {
		// Subtracting from 2044 and passing through reverseRemainder gives 1 to 10. For example,
		// 1984 gives 60, remainder 0, result 1, and 1990 gives 54, 10 - 4 = 6, result 7. Any year
		// after 2044 makes the value negative, so the remainder falls below 1 and the result is 1.
		return reverseRemainder(10, 2044 - Integer.parseInt(year)) + 1;
	}

	private int reverseRemainder(int divisor, int value) {
		// Returns 0 when value is a multiple of divisor, and otherwise divisor minus the
		// remainder. For example, (10, 54) gives 6.
		int remainder = value % divisor;
		return divisor - (remainder < 1 ? divisor : remainder);
	}

	// 음양력 및 양음력 문자열 변환 함수
	public String[] splitDate(String data){
		// Expects at least eight characters in YYYYMMDD order. For example, "19900305" gives
		// {"1990", "03", "05"}, and shorter input throws StringIndexOutOfBoundsException.
		return new String[]{data.substring(0, 4), data.substring(4, 6), data.substring(6)};
	}

	// 만세력 테이블에서 보유중인 리스트 가져와서 멤버변수에 저장
	private void loadManseRecord(ManseUser userModel) {
		// Both dates must be in YYYYMMDD form because splitDate cuts them by position. They are
		// then rejoined with dashes for the date columns.
		String lunarDateFromUser = userModel.getF_lunardate();
		String solarDateFromUser = userModel.getF_solardate();

		String[] lunarDateArray = splitDate(lunarDateFromUser);
		String lunarYearStr = lunarDateArray[0];
		String lunarMonthStr = lunarDateArray[1];
		String lunarDayOfMonthStr = lunarDateArray[2];

		String[] SolarDateArray = splitDate(solarDateFromUser);
		String solarYearStr = SolarDateArray[0];
		String solarMonthStr = SolarDateArray[1];
		String solarDayOfMonthStr = SolarDateArray[2];

		// 출생일 테이블 검색
		String whereString; // 쿼리 조건에 들어갈 문자열
		String whereArg; // 쿼리 조건에 바인딩할 날짜
		// Only the exact value "lunar" selects lunar search. Within it, getF_youn "0" maps to
		// lunar_yun='0', and every other value maps to lunar_yun='1'.
		if (userModel.getF_solunar().equals("lunar")){
			String lunarRecordFromUser = lunarYearStr + "-" + lunarMonthStr + "-" + lunarDayOfMonthStr;
			String solarRecordFromUser = solarYearStr + "-" + solarMonthStr + "-" + solarDayOfMonthStr;
			if (lunarRecordFromUser.equals("2021-07-09")){
				// 예외처리: 이 날짜는 양력으로 검색
				whereString = " solar_date = ?";
				whereArg = solarRecordFromUser;
			}
			else if (userModel.getF_youn().equals("0")){
				// 1-1. 평달: 쿼리 조건에 lunar_yun='0'
				whereString = " lunar_date = ? " + "AND lunar_yun='0' ";
				whereArg = lunarRecordFromUser;
			}
			else {
				// 1-2. 윤달: 쿼리 조건에 lunar_yun='1'
				whereString = " lunar_date = ? " + "AND lunar_yun='1' ";
				whereArg = lunarRecordFromUser;
			}
		}
		else {
			// 2. 양력이면 양력 기준으로 검색
			String solarRecordFromUser = solarYearStr + "-" + solarMonthStr + "-" + solarDayOfMonthStr;
			whereString = " solar_date = ? ";
			whereArg = solarRecordFromUser;
		}

		// The date is bound as a parameter, and only the first matching row is read. If no row
		// matches, every manse field keeps its previous value, which is null on a fresh object.
		Cursor rsManse = getDatabase().rawQuery(" SELECT * FROM manse WHERE " + whereString, new String[]{whereArg});
		if(rsManse != null) { // 가져오려고 했는데 리턴 값이 발생했을 때만 true
			int columnSelfIdxManse = rsManse.getColumnIndex("num");
			int columnSolarDateManse = rsManse.getColumnIndex("solar_date");
			int columnLunarDateManse = rsManse.getColumnIndex("lunar_date");
			int columnGanjiManse = rsManse.getColumnIndex("ganji");
			int columnMonth24Manse = rsManse.getColumnIndex("month_24");
			int columnLunarYunManse = rsManse.getColumnIndex("lunar_yun");
			int columnYunjuManse = rsManse.getColumnIndex("yunju");
			int columnWoljuManse = rsManse.getColumnIndex("wolju");
			int columnIljuManse = rsManse.getColumnIndex("ilju");

			if (rsManse.moveToFirst()) {
				this.manseNum = rsManse.getString(columnSelfIdxManse);
				this.solarDate = rsManse.getString(columnSolarDateManse);
				this.lunarDate = rsManse.getString(columnLunarDateManse);
				this.solarDate_ = rsManse.getString(columnSolarDateManse);
				this.lunarDate_ = rsManse.getString(columnLunarDateManse);
				this.lunarDate_2 = rsManse.getString(columnLunarDateManse);
				this.ganji = rsManse.getString(columnGanjiManse);
				this.month24 = rsManse.getString(columnMonth24Manse);
				this.lunarYun = rsManse.getString(columnLunarYunManse);
				this.yunju = rsManse.getString(columnYunjuManse);
				this.wolju = rsManse.getString(columnWoljuManse);
				this.ilju = rsManse.getString(columnIljuManse);
			}
			rsManse.close(); // 쿼리 끝났으면 닫아야지 뭐
		}
	}

	// 월별 운세 반환 DB 쿼리
	public String[] getMonthUnse(String idx){
		// Slots follow ucc_month in numeric order. Fewer than 12 rows leave the trailing slots
		// null, and more than 12 rows throw ArrayIndexOutOfBoundsException.
		String[] monthunse = new String[12];

		String monthunse_Idx = idx;
		// 월별운세 관련 쿼리문
		String query = " SELECT ucc_month, ucc_monthunse FROM ucc_month_unse WHERE ucc_idx=? ORDER BY cast(ucc_month as integer) ASC ";
		Cursor cursor = getDatabase().rawQuery(query, new String[]{monthunse_Idx});
		if(cursor != null) { // 가져오려고 했는데 리턴 값이 발생했을 때만 true
			// 테이블의 열 이름에 따라 정수 지정
			int column_SajuLunarDateIndex = cursor.getColumnIndex("ucc_monthunse");
			int counter = 0;
			while (cursor.moveToNext()) {
				String ucc_monthunse = cursor.getString(column_SajuLunarDateIndex);
				monthunse[counter] = ucc_monthunse.replace("<br>", "\n");
				counter++;
			}
			cursor.close(); // 쿼리 끝났으면 닫아야지 뭐
		}
		return monthunse;
	}

	// 사주 총운 및 분야별 운세 반환 DB 쿼리
	public String[] getSajuDetails(String idx){

		// Filled from the first row only; without a matching row, every slot stays null.
		String[] sajuDetails = new String[12];

		// 운세 불러오기
		String query = " SELECT ucc_saju, ucc_chongun, ucc_ejung, ucc_jemul, ucc_job, ucc_health, ucc_notice, ucc_job, ucc_luck, ejung_month, jemulmonth, jobmonth, healthmonth FROM unsedata WHERE ucc_idx=? ";
		Cursor cursor = getDatabase().rawQuery(query, new String[]{idx});
		if (cursor != null) // 가져오려고 했는데 리턴 값이 발생했을 때만 true
		{
			// 테이블의 열 이름에 따라 정수 지정
			int column_SajuIndex = cursor.getColumnIndex("ucc_saju");
			int column_ChongunIndex = cursor.getColumnIndex("ucc_chongun");
			int column_ejungIdx = cursor.getColumnIndex("ejung_month");
			int column_ejungIndex = cursor.getColumnIndex("ucc_ejung");
			int column_jemulIdx = cursor.getColumnIndex("jemulmonth");
			int column_jemulIndex = cursor.getColumnIndex("ucc_jemul");
			int column_jobIdx = cursor.getColumnIndex("jobmonth");
			int column_jobIndex = cursor.getColumnIndex("ucc_job");
			int column_healthIdx = cursor.getColumnIndex("healthmonth");
			int column_healthIndex = cursor.getColumnIndex("ucc_health");
			int column_LuckyNumIndex = cursor.getColumnIndex("ucc_luck");
			int column_NoticeIndex = cursor.getColumnIndex("ucc_notice");

			if (cursor.moveToFirst()) {
				String ucc_saju = cursor.getString(column_SajuIndex);
				String ucc_chongun = cursor.getString(column_ChongunIndex);
				String ejung_month = cursor.getString(column_ejungIdx);
				String ucc_ejung = cursor.getString(column_ejungIndex);
				String jemulmonth = cursor.getString(column_jemulIdx);
				String ucc_jemul = cursor.getString(column_jemulIndex);
				String jobmonth = cursor.getString(column_jobIdx);
				String ucc_job = cursor.getString(column_jobIndex);
				String healthmonth = cursor.getString(column_healthIdx);
				String ucc_health = cursor.getString(column_healthIndex);
				String ucc_lucknum = cursor.getString(column_LuckyNumIndex);
				String ucc_notice = cursor.getString(column_NoticeIndex);

				// DB text에 있는 HTML 태그 처리 후 정해진 변수에 저장
				sajuDetails[0] = ucc_saju;
				// Index 0 keeps ucc_saju unchanged, while the other eleven have their tags
				// replaced. A null column value throws NullPointerException here.
				sajuDetails[1] = ucc_chongun.replace("<br>", "\n");
				sajuDetails[2] = ejung_month.replace("<br>", "\n");
				sajuDetails[3] = ucc_ejung.replace("<br>", "\n");
				sajuDetails[4] = jemulmonth.replace("<br>", "\n");
				sajuDetails[5] = ucc_jemul.replace("<br>", "\n");
				sajuDetails[6] = jobmonth.replace("<br>", "\n");
				sajuDetails[7] = ucc_job.replace("<br>", "\n");
				sajuDetails[8] = healthmonth.replace("<br>", "\n");
				sajuDetails[9] = ucc_health.replace("<br>", "\n");
				sajuDetails[10] = ucc_lucknum.replace("<br>", "\n");
				sajuDetails[11] = ucc_notice.replace("<br>", "\n");
			}
			cursor.close(); // 쿼리 끝났으면 닫아야지 뭐
		}
		return sajuDetails;
	}

	// 만세력 기준으로 자미 위치를 계산하고 결과 문구를 조합
	public TojeongBigyeolLemon buildResult(ManseUser userModel) {
		// 만세력 수 가져오기
		loadManseRecord(userModel);

		// gapIdx stays 0 when the time falls outside 10000 to 12400, for example with hour "25".
		int gapIdx = 0; // 출생 시간 색인
		int manseNumInt = 0;
		String hourFromUser = userModel.getF_hour();
		// Hour and minute are zero-padded behind a leading 1, so 7:05 becomes 10705 and 0:00
		// becomes 10000. This lets the slots compare as plain integers.
		String minFromUser = userModel.getF_min();
		// 출생 시분을 1HHMM 형태의 정수로 변환
		int manse_born_time = Integer.parseInt("1" + (hourFromUser.length()<2 ? "0"+hourFromUser : hourFromUser) + (minFromUser.length()<2 ? "0"+minFromUser : minFromUser));

		// 1.1 만세력
		if (userModel.getF_lunardate().equals("20210709")) {
			// 20210709 특수 처리
			manseNum = "44423"; // 고정값으로 교체
		}
		else {
			manseNum = manseNum; // 정상 값 리턴
		}
		// Requires manseNum to hold a number. If loadManseRecord found no row on a fresh object,
		// manseNum is null and parseInt throws.
		manseNumInt = Integer.parseInt(manseNum); // 범위 비교를 위해 정수형 값으로 교체
		// Rows 19803 to 22501 bound their slots on whole hours with the upper end included, so
		// 10700 is slot 3 and 10705 is slot 4. All other rows bound on half hours with the lower
		// end included, so 10705 is slot 3 and 10730 is slot 4.
		if (19803 <= manseNumInt && manseNumInt <= 22501){
			if (10000 <= manse_born_time && manse_born_time <= 10100) {
				// 1.1.1 자시
				gapIdx = 0;
			} else if (10100 < manse_born_time && manse_born_time <= 10300) {
				// 1.1.2 축시
				gapIdx = 1;
			} else if (10300 < manse_born_time && manse_born_time <= 10500) {
				// 1.1.3 인시
				gapIdx = 2;
			} else if (10500 < manse_born_time && manse_born_time <= 10700) {
				// 1.1.4 묘시
				gapIdx = 3;
			} else if (10700 < manse_born_time && manse_born_time <= 10900) {
				// 1.1.5 진시
				gapIdx = 4;
			} else if (10900 < manse_born_time && manse_born_time <= 11100) {
				// 1.1.6 사시
				gapIdx = 5;
			} else if (11100 < manse_born_time && manse_born_time <= 11300) {
				// 1.1.7 오시
				gapIdx = 6;
			} else if (11300 < manse_born_time && manse_born_time <= 11500) {
				// 1.1.8 미시
				gapIdx = 7;
			} else if (11500 < manse_born_time && manse_born_time <= 11700) {
				// 1.1.9 신시
				gapIdx = 8;
			} else if (11700 < manse_born_time && manse_born_time <= 11900) {
				// 1.1.10 유시
				gapIdx = 9;
			} else if (11900 < manse_born_time && manse_born_time <= 12100) {
				// 1.1.11 술시
				gapIdx = 10;
			} else if (12100 < manse_born_time && manse_born_time <= 12300) {
				// 1.1.12 해시
				gapIdx = 11;
			} else if (12300 < manse_born_time && manse_born_time <= 12400) {
				// 1.1.13 밤 12시 전: 자시와 공유
				gapIdx = 0;

				// 1.1.13-1 다음 날의 만세력 번호와 날짜로 갱신
				Cursor cursor_manse_plus_1;
				// The last slot shares index 0 and reads the row numbered one higher, replacing
				// manseNum, lunarDate_ and solarDate_. ganji, lunarDate and solarDate still come
				// from the birth row.
				cursor_manse_plus_1 = getDatabase().rawQuery(" SELECT * FROM manse WHERE num='" + (Integer.parseInt(manseNum) + 1) + "'", null);
				if(cursor_manse_plus_1 != null) { // 가져오려고 했는데 리턴 값이 발생했을 때만 true
					// 테이블의 열 이름에 따라 정수 지정
					int column_selfIdxManse_plus_1 = cursor_manse_plus_1.getColumnIndex("num");
					int column_LunarManse_plus_1 = cursor_manse_plus_1.getColumnIndex("lunar_date");
					int column_SolarManse_plus_1 = cursor_manse_plus_1.getColumnIndex("solar_date");
					if (cursor_manse_plus_1.moveToFirst()) {
						this.manseNum = cursor_manse_plus_1.getString(column_selfIdxManse_plus_1); // 만세력 순번 리턴
						this.lunarDate_ = cursor_manse_plus_1.getString(column_LunarManse_plus_1); // 날짜 갱신 음력
						this.solarDate_ = cursor_manse_plus_1.getString(column_SolarManse_plus_1); // 날짜 갱신 양력
					}

				}
				cursor_manse_plus_1.close(); // 쿼리 끝났으면 닫아야지 뭐
			}
		}else{
			// Here the last slot spans only 12330 to 12359.
			if (10000 <= manse_born_time && manse_born_time < 10130) {
				// 1.2.1 자시
				gapIdx = 0;
			} else if (10130 <= manse_born_time && manse_born_time < 10330) {
				// 1.2.2 축시
				gapIdx = 1;
			} else if (10330 <= manse_born_time && manse_born_time < 10530) {
				// 1.2.3 인시
				gapIdx = 2;
			} else if (10530 <= manse_born_time && manse_born_time < 10730) {
				// 1.2.4 묘시
				gapIdx = 3;
			} else if (10730 <= manse_born_time && manse_born_time < 10930) {
				// 1.2.5 진시
				gapIdx = 4;
			} else if (10930 <= manse_born_time && manse_born_time < 11130) {
				// 1.2.6 사시
				gapIdx = 5;
			} else if (11130 <= manse_born_time && manse_born_time < 11330) {
				// 1.2.7 오시
				gapIdx = 6;
			} else if (11330 <= manse_born_time && manse_born_time < 11530) {
				// 1.2.8 미시
				gapIdx = 7;
			} else if (11530 <= manse_born_time && manse_born_time < 11730) {
				// 1.2.9 신시
				gapIdx = 8;
			} else if (11730 <= manse_born_time && manse_born_time < 11930) {
				// 1.2.10 유시
				gapIdx = 9;
			} else if (11930 <= manse_born_time && manse_born_time < 12130) {
				// 1.2.11 술시
				gapIdx = 10;
			} else if (12130 <= manse_born_time && manse_born_time < 12330) {
				// 1.2.12 해시
				gapIdx = 11;
			} else if (12330 <= manse_born_time && manse_born_time < 12400) {
				// 1.2.13 밤 12시 전: 자시와 공유
				gapIdx = 0;

				// 다음 날의 만세력 번호와 날짜로 갱신
				Cursor cursor_manse_plus_1;
				// Performs the same next-row lookup as the last slot of the first table.
				cursor_manse_plus_1 = getDatabase().rawQuery(" SELECT * FROM manse WHERE num='" + (Integer.parseInt(manseNum) + 1) + "'", null);
				if(cursor_manse_plus_1 != null) { // 가져오려고 했는데 리턴 값이 발생했을 때만 true
					// 테이블의 열 이름에 따라 정수 지정
					int column_selfIdxManse_plus_1 = cursor_manse_plus_1.getColumnIndex("num");
					int column_LunarManse_plus_1 = cursor_manse_plus_1.getColumnIndex("lunar_date");
					int column_SolarManse_plus_1 = cursor_manse_plus_1.getColumnIndex("solar_date");
					if (cursor_manse_plus_1.moveToFirst()) {
						this.manseNum = cursor_manse_plus_1.getString(column_selfIdxManse_plus_1); // 만세력 순번 리턴
						this.lunarDate_ = cursor_manse_plus_1.getString(column_LunarManse_plus_1); // 날짜 갱신 음력
						this.solarDate_ = cursor_manse_plus_1.getString(column_SolarManse_plus_1); // 날짜 갱신 양력
					}

				}
				cursor_manse_plus_1.close(); // 쿼리 끝났으면 닫아야지 뭐
			}
		}
		// 2. 간지 첫 글자로 천간 색인 저장
		String gan_1 = ganji.substring(0, 1);
		// ganji must be non-empty. A first character outside the ten listed leaves ganStemIndex at
		// its previous value.
		if (gan_1.equals("갑")) {
			ganStemIndex = 0;
		} else if (gan_1.equals("을")) {
			ganStemIndex = 1;
		} else if (gan_1.equals("병")) {
			ganStemIndex = 2;
		} else if (gan_1.equals("정")) {
			ganStemIndex = 3;
		} else if (gan_1.equals("무")) {
			ganStemIndex = 4;
		} else if (gan_1.equals("기")) {
			ganStemIndex = 5;
		} else if (gan_1.equals("경")) {
			ganStemIndex = 6;
		} else if (gan_1.equals("신")) {
			ganStemIndex = 7;
		} else if (gan_1.equals("임")) {
			ganStemIndex = 8;
		} else if (gan_1.equals("계")) {
			ganStemIndex = 9;
		}
		// 3. 음력 날짜로 명궁과 자미 위치 계산
		String[] lunarDateArray = lunarDate_.split("-");
		// lunarDate_ must have three dash-separated parts with a numeric month and day; fewer
		// parts throw ArrayIndexOutOfBoundsException.
		String lunarYearStr = lunarDateArray[0]; // 연
		String lunarMonthStr = lunarDateArray[1]; // 월
		String lunarDayOfMonthStr = lunarDateArray[2]; // 일

		int yearStem = calcYearStem(lunarYearStr);
		// hourIdx runs from 1 to 12. The 3 to 14 result is reduced modulo 12 with 0 mapped to 12,
		// so 14 becomes 2 and 12 stays 12.
		int palaceIdx = calcPalaceIndex(lunarMonthStr, gapIdx + 1) % 12;
		if (palaceIdx == 0) {
			palaceIdx = 12;
		}
		int jamiPos = calcJamiPosition(lunarDayOfMonthStr, calcBureauNumber(palaceIdx, yearStem));
		// Both positions are shifted to 0 to 11 before being used as query keys.
		int myunggung = palaceIdx - 1;
		int jami = jamiPos - 1;

		// 4. 상비 문구 조회
		Cursor cursor_sangbi = getDatabase().rawQuery(" SELECT *, replace(saju_e, '\r\n', '\n') as saju_ee FROM jami_sangbi3 WHERE jami='" + jami
				+ "' and myunggung='" + myunggung + "' ", null);
		// The "" defaults keep the later replaceAll calls working when no row matches. However,
		// buildGraphText still needs a percentBar9 of at least 22 characters.
		String sajuL = "";
		String sajuN = "";
		String sajuD = "";
		String sajuEe = "";
		String saju4 = "";
		String percentBar9 = "";
		String percentBar6 = "";
		if (cursor_sangbi != null) {
			int column_sajuL = cursor_sangbi.getColumnIndex("saju_l");
			int column_sajuN = cursor_sangbi.getColumnIndex("saju_n");
			int column_sajuD = cursor_sangbi.getColumnIndex("saju_d");
			int column_sajuEe = cursor_sangbi.getColumnIndex("saju_ee");
			int column_saju4 = cursor_sangbi.getColumnIndex("saju4");
			int column_percentBar9 = cursor_sangbi.getColumnIndex("percent_bar9");
			int column_percentBar6 = cursor_sangbi.getColumnIndex("percent_bar6");
			if (cursor_sangbi.moveToFirst()) {
				sajuL = cursor_sangbi.getString(column_sajuL);
				sajuN = cursor_sangbi.getString(column_sajuN);
				sajuD = cursor_sangbi.getString(column_sajuD);
				sajuEe = cursor_sangbi.getString(column_sajuEe);
				saju4 = cursor_sangbi.getString(column_saju4);
				percentBar9 = cursor_sangbi.getString(column_percentBar9);
				percentBar6 = cursor_sangbi.getString(column_percentBar6);
			}
			cursor_sangbi.close(); // 쿼리 끝났으면 닫아야지 뭐
		}

		// 5. 재물 문구 조회
		Cursor cursor_rich = getDatabase().rawQuery(" SELECT * FROM jami_rich2 WHERE jami='" + jami + "' and myunggung='" + myunggung + "' ", null);
		// Without a matching row, richTexts keeps whatever the previous call stored, which is null
		// on a fresh object.
		if (cursor_rich != null) {
			int column_sajuC = cursor_rich.getColumnIndex("saju_c");
			int column_sajuB = cursor_rich.getColumnIndex("saju_b");
			int column_sajuF = cursor_rich.getColumnIndex("saju_f");
			if (cursor_rich.moveToFirst()) {
				this.richTexts[0] = cursor_rich.getString(column_sajuC).replaceAll("<br>", "\n");
				// The second slot joins two fixed headings with saju_b and saju_f, separated by a
				// blank line.
				this.richTexts[1] = "\u261e\uc800\ucd95\uacfc \uc7ac\ud14c\ud06c \uc9c0\uce68 \n\n"
						+ cursor_rich.getString(column_sajuB).replaceAll("<br>", "\n") + "\n\n";
				this.richTexts[1] = this.richTexts[1] + "\u261e\ud22c\uc790 \uc9c0\uce68 \n\n"
						+ cursor_rich.getString(column_sajuF).replaceAll("<br>", "\n");
			}
			cursor_rich.close(); // 쿼리 끝났으면 닫아야지 뭐
		}

		sangbiTexts[0] = sajuL.replaceAll("<br>", "\n");
		sangbiTexts[1] = sajuN.replaceAll("<br>", "\n");
		sangbiDetailTexts[0] = sajuD.replaceAll("<br>", "\n");
		sangbiDetailTexts[1] = sajuEe.replaceAll("<br>", "\n");
		sangbiBarTexts[0] = saju4.replaceAll("<br>", "\n");
		// The graph text is chosen per row by the user's sex and the scores drawn from both
		// percent columns.
		sangbiBarTexts[1] = buildGraphText(percentBar6, percentBar9, userModel);
		return new TojeongBigyeolLemon(sangbiDetailTexts, sangbiBarTexts, sangbiTexts, this.richTexts);
	}
}
