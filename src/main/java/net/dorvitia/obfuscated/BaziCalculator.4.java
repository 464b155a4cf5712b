package net.dorvitia.obfuscated;
import android.database.Cursor;

public class BaziCalculator extends AbstractSajuDatabase
{
	private FortuneDatabase fortuneDb;

	// 신살 계산
	// pillar: 월지,연지,시지,일지,월간,연간,시간,일간,성별 (쉼표 구분)
	// condition: "y" 연주, "m" 월주, "d" 일주, 그 외 시주
	public String[] getSinsalByPillar(String pillar, String condition)
	{
		// Slot layout shared by all four arrays: 0 twelve sinsal, 1 천을귀인, 2 천주귀인, 3 천관귀인, 4 천복귀인,
		// 5 태극귀인, 6 월덕귀인, 7 문창, 8 문곡, 9 관귀학관, 10 암록, 11 금여록, 12 학당, 13 천의, 14 괴강살, 15 백호살, 16 원진살,
		// 17 귀문관살, 18 홍염살, 19 양인살, 20 공망살, 21 상문살, 22 수옥살, 23 급각살. Each label is written only into
		// its own slot, so several kinds can appear on one pillar at the same time.
		String[] yeonJuSinsal = new String[24];
		// The month array has one more slot than the others because index 24 is reserved for 상부살,
		// and index 23 is shared with 상처살.
		String[] woljuSinsal = new String[25];
		String[] ilJuSinsal = new String[24];
		String[] siJuSinsal = new String[24];

		// The fields are split on a bare comma and are not trimmed. A space beside a comma becomes
		// part of the character, and every equals check on that field then fails silently, leaving
		// the related slots null.
		String[] juArr = pillar.split(",");

		// Every comparison below is an exact match against a single Chinese character. Korean
		// readings or romanised names will match nothing.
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
			if(ildz.equals("巳") || ildz.equals("酉") || ildz.equals("丑"))
				siJuSinsal[0] = "겁살";
			if(ildz.equals("申") || ildz.equals("子") || ildz.equals("辰"))
				siJuSinsal[0] = "역마살";
			if(ildz.equals("亥") || ildz.equals("卯") || ildz.equals("未"))
				siJuSinsal[0] = "망신살";
			if(ildz.equals("寅") || ildz.equals("午") || ildz.equals("戌"))
				siJuSinsal[0] = "겁살";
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

		// Stem plus branch gives the two-character pillar name used by the whole-pillar tests for
		// 괴강살 and 백호살. For example, "壬" + "辰" becomes "壬辰".
		String yeonju = yeontw + yeonji;
		String wolju = woltw + woldz;
		String ilju = iltw + ildz;
		String siju = sitw + sidz;

		// 천을귀인 (일간 기준)
		if(iltw.equals("甲"))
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

		// 월덕귀인 (월지 기준 천간), 월지가 어느 지지에도 해당하지 않으면 문창
		if(woldz.equals("亥") || woldz.equals("卯") || woldz.equals("未"))
		{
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
		else if(iltw.equals("甲"))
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

		// 문곡 (뒤이은 관귀학관 분기는 같은 일간 조건이 앞에서 걸리므로 도달하지 않음)
		if(iltw.equals("甲"))
		{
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
		else if(iltw.equals("甲"))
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
		if(wolju.equals("甲辰"))
			woljuSinsal[15] = "백호살";
		if(ilju.equals("甲辰"))
			ilJuSinsal[15] = "백호살";
		if(siju.equals("甲辰"))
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
		if(iltw.equals("甲") && woldz.equals("卯"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("甲") && ildz.equals("卯"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("甲") && sidz.equals("卯"))
			siJuSinsal[19] = "양인살";
		if(iltw.equals("丙") && yeonji.equals("丑"))
			yeonJuSinsal[19] = "양인살";
		if(iltw.equals("丙") && woldz.equals("丑"))
			woljuSinsal[19] = "양인살";
		if(iltw.equals("丙") && ildz.equals("丑"))
			ilJuSinsal[19] = "양인살";
		if(iltw.equals("丙") && sidz.equals("丑"))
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
		// Declared without a value. The if/else below is what guarantees both are definitely
		// assigned before use.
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
		// The comparison is written with the gongmang variable as the receiver. A missing field is
		// not reached here anyway, because the split would already have failed.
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

		// The result is chosen only after all arrays are filled, so every array is computed even
		// though just one is returned.
		return condition.equals("y") ? yeonJuSinsal : condition.equals("m") ? woljuSinsal : condition.equals("d") ? ilJuSinsal : siJuSinsal;
	}

	/**
	 * Reads the point for the day stem k and flag f from the sipsin table. With comp 0, f is
	 * converted with the "H" code set first. With comp 1, it is converted with the "E" code set.
	 * With any other comp, f is used unchanged, so the caller must pass it already in the stored
	 * form. The result is -1 when the cursor is null or no row matches. With several matching
	 * rows, only the first row the cursor returns is used.
	 */
	public int getSipsinPoint(String k, String f, int comp)
	{
		int p = -1;
		if(comp == 0)
			f = toCode("H", f);
		else if(comp == 1)
			f = toCode("E", f);
		// The values go in through selectionArgs rather than being concatenated into the WHERE
		// clause, so quotes in k or f cannot change the query.
		Cursor cr = getDatabase().query("sipsin", new String[] {"point"}, "day_h = ? AND flag_data = ?", new String[] {k, f}, null, null, null);
		if(cr != null)
		{
			if(cr.moveToFirst())
				p = cr.getInt(cr.getColumnIndex("point"));
			// The cursor is closed on every path that produced it, after the value has been read.
			cr.close();
		}
		return p;
	}

	/**
	 * Pads with a leading zero only for values below 10, so 7 becomes "07" and 12 stays "12".
	 * Three-digit values come back unchanged, for example 100 becomes "100". Negative numbers are
	 * also below 10 and get the prefix, for example -5 becomes "0-5".
	 */
	public String toTwoDigits(int d)
	{
		if(d < 10)
			return "0" + Integer.toString(d);
		else
			return Integer.toString(d);
	}
}
