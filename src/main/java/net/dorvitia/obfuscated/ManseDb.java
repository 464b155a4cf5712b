/*
 * Reads rows of the mansedata table. getYoun fetches one youn value by row key. findManse fetches
 * year, month and day fields for a solar or lunar date, optionally taking the day fields from the
 * next row by number. Each cursor is closed before returning.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvivex.fortune.models.Manse;

import java.text.MessageFormat;
import java.util.Locale;

public class ManseDb extends AbstractSajuDatabase {
	// n번째 Youn (대운) 구하기
	public String getYoun(String no) {
		// This value is returned unchanged when no row matches or the read throws, because the
		// exception is caught.
		String result = "0";

		// Removes three fixed escaped markers and then trims, leaving the bare key to bind as the
		// query parameter.
		no = no.replace("\ub144 ","");
		no = no.replace("\uc6d4 ", "");
		no = no.replace("\uc77c", "");
		no = no.trim();

		SQLiteDatabase db = getDatabase();

		final String sql = "SELECT youn FROM mansedata WHERE no = ?";
		Cursor cursor = db.rawQuery(sql, new String[]{no});

		try {
			cursor.moveToFirst();

			result = cursor.getString(cursor.getColumnIndex("youn"));

		}catch (Exception e) {
			System.out.println(e.getMessage());
		} finally {
			cursor.close();
		}
		return result;
	}

	// 만세력 정보 찾기
	public Manse findManse(int year, int monthValue, int dayOfMonth, String type, String nbr, boolean addDay) {
		String tmp = "";

		Manse manse = new Manse();

		// Solar dates match the numeric no column and lunar dates match the quoted umdate text.
		// The year is unpadded while month and day are padded to two digits, so month 7, day 4
		// ends in 0704.
		if(type.equals("solar")) tmp = "no = " + String.format(Locale.KOREAN,"%d%02d%02d", year, monthValue, dayOfMonth);
		else tmp = "umdate = '" + String.format(Locale.KOREAN,"%d%02d%02d", year, monthValue, dayOfMonth) + "'";

		// With LIMIT 1, nbr "0" takes the match with the lowest number, and any other nbr takes
		// the highest.
		String sql = MessageFormat.format("SELECT no, year_h, year_e, month_h, month_e, day_h, day_e, umdate, number FROM mansedata WHERE {0} LIMIT 1", nbr.equals("0") ? tmp + " ORDER BY number ASC" : tmp + " ORDER BY number DESC");
		System.out.println(sql);
		Cursor cur = getDatabase().rawQuery(sql, null);
		System.out.println(cur);

		cur.moveToFirst();

		try{
			manse.setNo(Integer.toString(cur.getInt(cur.getColumnIndex("no"))));
			manse.setYearH(cur.getString(cur.getColumnIndex("year_h")));
			manse.setYearE(cur.getString(cur.getColumnIndex("year_e")));
			manse.setMonthH(cur.getString(cur.getColumnIndex("month_h")));
			manse.setMonthE(cur.getString(cur.getColumnIndex("month_e")));
			manse.setDayH(cur.getString(cur.getColumnIndex("day_h")));
			manse.setDayE(cur.getString(cur.getColumnIndex("day_e")));
			manse.setUmdate(cur.getString(cur.getColumnIndex("umdate")));
			manse.setNumber(String.valueOf(cur.getInt(cur.getColumnIndex("number"))));
		} catch (Exception e) {
			System.out.println(e.getMessage());
			// A missing row or column ends here with null, and the finally block still closes the
			// cursor.
			return null;
		} finally {
			cur.close();
		}

		// Replaces only the day fields with the next day's row (rows number consecutive days).
		if(addDay) {
			tmp = "number = ?";

			sql = MessageFormat.format("SELECT no, year_h, year_e, month_h, month_e, day_h, day_e, umdate, number FROM mansedata WHERE {0} LIMIT 1", nbr.equals("0") ? tmp + " ORDER BY number ASC" : tmp + " ORDER BY number DESC");
			System.out.println(sql);
			// Binds the found number plus one; for example, 1500 becomes 1501.
			cur = getDatabase().rawQuery(sql, new String[]{String.valueOf(Integer.parseInt(manse.getNumber()) + 1)});
			System.out.println(cur);

			cur.moveToFirst();

			try {
				manse.setDayH(cur.getString(cur.getColumnIndex("day_h")));
				manse.setDayE(cur.getString(cur.getColumnIndex("day_e")));
			} catch (Exception e) {
				System.out.println(e.getMessage());
				return null;
			} finally {
				cur.close();
			}
		}
		return manse;
	}
}
