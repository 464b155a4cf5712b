package net.dorvitia.obfuscated;
import android.database.Cursor;

import com.melvivex.fortune.models.Manse;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.fortune.models.SajuMeongSik;

/**
 * Builds a saju chart from stored user data. It gets pillar stems and branches through the
 * tojung_table_new, six_gabja, mansedata and to_Si tables.
 */
public class BaziCalculator extends AbstractSajuDatabase{

        private String hourText;
        private String minuteText;
        private FortuneDatabase database;

        /**
         * 년간과 월간지로 대운 월육갑 테이블을 만든다.
         * 마지막 행에는 대운수와 절입일 번호가 들어간다.
         */
        public String[][] buildGabjaTable(final String yearTenHeavenlyStems , final String monthTenHeavenlyStems , final String monthTwelveTerrestrialBranches , final String sex  , final String jeolip_chn_num){

            int jeolip_number = 0;    // 절입일 번호
            int daeun_number = 0;     // 대운수


            final String stgMonth23 = " SELECT chun_month, ji_month FROM six_gabja WHERE ";
            final String endMonth23 = " LIMIT 8 ";
            String[][] monthGabja = new String[9][2];

            String queryGabjaNo = "SELECT no FROM six_gabja WHERE " +
                    "chun_month=? " +
                    "AND ji_month=? " +
                    " AND (no >=1 AND no<=60) " +
                    "ORDER BY no ASC LIMIT 1 ";


            Cursor c = this.getSqlDatabase().rawQuery(queryGabjaNo,
                    new String[]{String.valueOf(monthTenHeavenlyStems), String.valueOf(monthTwelveTerrestrialBranches)});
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
            String strType = null;

            // Yang year stems go forward through six_gabja for men and backward for women. Yin
            // year stems in the else-if branch go the other way. The month list and the solar-term
            // search always move in the same direction.
            if ( yearTenHeavenlyStems.equals("甲") || yearTenHeavenlyStems.equals("丙") || yearTenHeavenlyStems.equals("戊") || yearTenHeavenlyStems.equals("庚") || yearTenHeavenlyStems.equals("壬") ){
                if (sex.equals("M")){  // 남자
                    // month_no is concatenated into the SQL, so it must be the numeric no found by
                    // the query above.
                    strTerm23 = " no > " +  month_no + " ORDER BY no ASC ";
                    // jeolip '1' marks a day with no solar-term entry. Those rows are excluded so
                    // the search stops on the nearest real term day.
                    strQuery23 = " (number >= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number ASC ";
                } else {
                    strTerm23 = " no < " +  month_no + " ORDER BY no DESC ";
                    strQuery23 = " (number <= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number DESC ";
                }
                // "ascs" and "des" record whether the year stem is yang or yin. Together with sex
                // they pick the sign of the day difference further down.
                strType = "ascs";
            } else if ( yearTenHeavenlyStems.equals("乙") || yearTenHeavenlyStems.equals("丁") || yearTenHeavenlyStems.equals("己") || yearTenHeavenlyStems.equals("辛") || yearTenHeavenlyStems.equals("癸") ){
                if (sex.equals("M")){  // 남자
                    strTerm23 = " no < " +  month_no + " ORDER BY no DESC ";
                    strQuery23 = " (number <= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number DESC ";
                } else {
                    strTerm23 = " no > " +  month_no + " ORDER BY no ASC ";
                    strQuery23 = " (number >= " + jeolip_chn_num + ") AND (jeolip <> '1') ORDER BY number ASC ";
                }
                strType = "des";
            }

            // LIMIT 8 fills rows 0 to 7 in query order. If fewer rows come back, the remaining
            // rows stay null.
            c = this.getSqlDatabase().rawQuery(stgMonth23 + strTerm23 + endMonth23, null);
            if (c != null) {
                int uChunMonth = c.getColumnIndex("chun_month");
                int uJiMonth = c.getColumnIndex("ji_month");
                int ii= 0;
                while (c.moveToNext()) {
                    monthGabja[ii][0] = c.getString(uChunMonth);
                    monthGabja[ii][1] = c.getString(uJiMonth);
                    ii++;
                }
                c.close();
            }

            // Row 8 is reserved for the daeun number and the term-day number. This query text is
            // overwritten at the end of the method.
            monthGabja[8][1] = queryGabjaNo;  // 월육갑 번호 조회 쿼리

            strQuery23 = " SELECT number FROM mansedata WHERE " + strQuery23 + " LIMIT 1";


            c = this.getSqlDatabase().rawQuery(strQuery23, null);
            if (c != null) {
                int uNumber = c.getColumnIndex("number");
                if (c.moveToFirst()) {
                    jeolip_number = c.getInt(uNumber);
                }
                c.close();
            }


            // 남자 순행 또는 여자 역행일 때
            if ((sex.equals("M") && strType.equals("ascs") ) || (sex.equals("F") && strType.equals("des"))) {
                daeun_number = jeolip_number -  Integer.parseInt(jeolip_chn_num);
            } else {
                daeun_number = Integer.parseInt(jeolip_chn_num) - jeolip_number;
            }
            // The day difference is divided by 3, and a remainder of 2 rounds up. For example, 14
            // days gives 4 remainder 2, so 5. 13 days gives 4 remainder 1, so 4.
            int daeun_Temp = daeun_number  / 3;
            if (daeun_number % 3 == 2) {   // 나머지가 2이면 올림
                daeun_Temp = daeun_Temp + 1;
            }
            daeun_number = (int) daeun_Temp;


            // Row 8 holds the daeun number in column 0 and the found mansedata number in column 1.
            monthGabja[8][0] = Integer.toString(daeun_number);
            monthGabja[8][1] = Integer.toString(jeolip_number);

            return monthGabja;


        }



        /**
         * 절입 시각에 따라 년, 월 간지를 보정한다.
         */
        public String[] resolvePillarDate(final String ChunGan_ly , final String JiJi_ly , final String ChunGan, final String JiJi, final String umdate, final String sjTime , final String solunar_flag , final String var_cutnumber){
            String[] ChunGan_lyresult = new String[3];

            String jeolip;

            String order = "";
            // solunar_flag "0" takes the lowest number row for the umdate, and any other value
            // takes the highest.
            if (solunar_flag.equals("0")){
                order = " ORDER BY number ASC";
            }else{
                order = " ORDER BY number DESC";
            }

            // The jeolip column either holds "1" or a time compared as an integer with sjTime,
            // which is HHmm.
            String date_q = " SELECT jeolip FROM mansedata WHERE umdate=? " + order  + " LIMIT 1";


            Cursor c = this.getSqlDatabase().rawQuery(date_q, new String[]{String.valueOf(umdate)});
            if (c != null) {
                int uJeolip = c.getColumnIndex("jeolip");
                if (c.moveToFirst()) {
                    // A day with no mansedata row is treated like a day with no solar term, and
                    // the given pillar is kept.
                    jeolip = c.getString(uJeolip);
                } else {
                    jeolip = "1";
                }
                c.close();
            } else {
                jeolip = "1";
            }


            if (jeolip != null) {
                if (!jeolip.equals("1")) {
                    // If the solar term falls later in the day than the birth time, the pillar of
                    // the adjacent date from getAdjacentDate(umdate, "m") is used instead. For
                    // example, a term at 1430 with a birth at 0905 switches pillars. A birth at
                    // 1500 keeps them.
                    if (Integer.parseInt(jeolip) > Integer.parseInt(sjTime)) {

                        // ChunGan and JiJi are column names such as year_h or month_e, not values.
                        // That is why they are concatenated into the SQL instead of bound.
                        date_q = " SELECT " + ChunGan + "," + JiJi + ", number FROM mansedata WHERE umdate=? " + order + " LIMIT 1";

                        c = this.getSqlDatabase().rawQuery(date_q, new String[]{String.valueOf(getAdjacentDate(umdate, "m"))});
                        if (c != null) {
                            int ChunGanCol = c.getColumnIndex(ChunGan);
                            int JiJiCol = c.getColumnIndex(JiJi);
                            int numberCol = c.getColumnIndex("number");
                            // When the adjacent date has no row, all three result slots stay null.
                            if (c.moveToFirst()) {
                                ChunGan_lyresult[0] = c.getString(ChunGanCol);
                                ChunGan_lyresult[1] = c.getString(JiJiCol);
                                ChunGan_lyresult[2] = c.getString(numberCol);
                            }
                            c.close();
                        }
                    }else{
                        ChunGan_lyresult[0] = ChunGan_ly;
                        ChunGan_lyresult[1] = JiJi_ly;
                        // var_cutnumber is returned unchanged as the number whenever the pillar is
                        // not switched.
                        ChunGan_lyresult[2] = var_cutnumber;
                    }
                }else{
                    ChunGan_lyresult[0] = ChunGan_ly;
                    ChunGan_lyresult[1] = JiJi_ly;
                    ChunGan_lyresult[2] = var_cutnumber;
                }

            }else{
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
            String[]  tojung_result = new String[8];
            // chn2 goes through Integer.parseInt, so "05" is bound as "5". Non-numeric text throws
            // NumberFormatException.
            String[] queryArgs = new String[]{chn1.toLowerCase(), Integer.parseInt(chn2)+""};
            StringBuilder strQuery21 = new StringBuilder();
            strQuery21.append("SELECT cn1,kn1,uy1,oh1,cn2,kn2,uy2,oh2 FROM tojung_table_new ");
            strQuery21.append("WHERE no1 = ? ");
            strQuery21.append("AND no2 = ? ");

            Cursor cur = this.getSqlDatabase().rawQuery(strQuery21.toString(), queryArgs);
            if (cur != null) {
                int cn1 = cur.getColumnIndex("cn1");
                int kn1 = cur.getColumnIndex("kn1");
                int uy1 = cur.getColumnIndex("uy1");
                int oh1 = cur.getColumnIndex("oh1");
                int cn2 = cur.getColumnIndex("cn2");
                int kn2 = cur.getColumnIndex("kn2");
                int uy2 = cur.getColumnIndex("uy2");
                int oh2 = cur.getColumnIndex("oh2");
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
            String[] strSjDT = null;
            String str_timesj = null;
            String timesj = "";
            // Hour blocks start at :30. 0000 to 0129 maps to ts1, 0130 to 0329 to ts2, and so on
            // in two-hour steps. For example, 1245 falls in 1130 to 1329, which is ts7.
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

            Cursor c = this.getSqlDatabase().rawQuery(timesj, new String[]{String.valueOf(strDay_cg)});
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

            String resultVal = "";

            // Any flag other than "H" or "E", or an unmatched value, returns the empty string.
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
            ManseUser info = database.getManseUser();
            String f_lunardate = info.getF_lunardate();
            String err_hour;

            // Hour and minute are zero-padded to two digits. Their concatenation is the HHmm
            // string that the time comparisons parse, for example 9 and 5 give "0905".
            if(Integer.parseInt(info.getF_hour()) < 10){
                err_hour = "0"+info.getF_hour();
            }else{
                err_hour = info.getF_hour();
            }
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


            // The year and month pillars are corrected with the same lunar date and time, so both
            // switch together on a solar-term day.
            resultYear = this.resolvePillarDate(  info.getF_year_h(), 	info.getF_year_e(), "year_h" ,"year_e"
                    ,f_lunardate, this.hourText+""+this.minuteText, info.getF_solunar(),manse.getNumber());

            resultMonth = this.resolvePillarDate(  info.getF_month_h(), 	info.getF_month_e(), "month_h" ,"month_e"
                    ,f_lunardate, this.hourText+""+this.minuteText, info.getF_solunar(),manse.getNumber());

            // The branch code is padded by toTwoDigits before lookupTojung. lookupTojung parses it
            // back to an int anyway.
            String[] yearTojungFirst = lookupTojung(resultYear[0], toTwoDigits(Integer.parseInt(resultYear[1])));
            String[] monthTojungFirst = lookupTojung(resultMonth[0], toTwoDigits(Integer.parseInt(resultMonth[1])));
            // The corrected year stem passed here is cn1 from tojung_table_new. It must match the
            // hanja literals in buildGabjaTable, or no direction is chosen.
            String[][] saUnArr = buildGabjaTable( yearTojungFirst[0],
                    resultMonth[0],resultMonth[1], info.getF_sex(), resultYear[2]
            );



            // This array is replaced on the next line. Only the rows of saUnArr are actually read.
            String[] unArr = new String[saUnArr.length];

            // 대운 간지
            unArr = saUnArr[0];
            String[] uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun1 	= toHanja(uuntojung[1] , "H");
            strg_asort[0] = strUun1;
            strg_asort[1] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[1];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun2 	= toHanja(uuntojung[1] , "H");
            strg_asort[2] = strUun2;
            strg_asort[3] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[2];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun3 	= toHanja(uuntojung[1] , "H");
            strg_asort[4] = strUun3;
            strg_asort[5] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[3];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun4 	= toHanja(uuntojung[1] , "H");
            strg_asort[6] = strUun4;
            strg_asort[7] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[4];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun5 	= toHanja(uuntojung[1] , "H");
            strg_asort[8] = strUun5;
            strg_asort[9] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[5];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun6 	= toHanja(uuntojung[1] , "H");
            strg_asort[10] = strUun6;
            strg_asort[11] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[6];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun7 	= toHanja(uuntojung[1] , "H");
            strg_asort[12] = strUun7;
            strg_asort[13] = toHanja(uuntojung[5] , "E");

            unArr = saUnArr[7];
            uuntojung = lookupTojung(unArr[0], unArr[1]);
            String strUun8 	= toHanja(uuntojung[1] , "H");
            strg_asort[14] = strUun8;
            strg_asort[15] = toHanja(uuntojung[5] , "E");


            // 일주
            String[] dayTojung = lookupTojung(info.getF_day_h(), toTwoDigits(Integer.parseInt(info.getF_day_e())));

            String f_hour = info.getF_hour();
            strHour = Integer.parseInt(f_hour) < 10 ? "0" + f_hour : f_hour;
            String f_min = info.getF_min();
            strMin = Integer.parseInt(f_min) < 10 ? "0" + f_min : f_min;

            ohang = new String[8];
            sajuSipsung = new String[8];

            // 시주
            sajuCheonji = lookupHourGanji(info.getF_day_h(), strHour + strMin);
            // Index 1 of the to_Si value must be numeric, because it is padded and used as the
            // hour branch code.
            intJa  = Integer.parseInt(sajuCheonji[1]);

            sajuHour = lookupTojung(sajuCheonji[0],toTwoDigits(intJa));

            // 십성: 시, 일, 월, 년 순으로 천간, 지지
            sajuSipsung[0] = getTenGod(info.getF_day_h(), sajuHour[0], 0);
            sajuSipsung[1] = getTenGod(info.getF_day_h(), sajuHour[4], 1);
            sajuSipsung[2] = getTenGod(info.getF_day_h(), dayTojung[0], 0);
            sajuSipsung[3] = getTenGod(info.getF_day_h(), dayTojung[4], 1);
            sajuSipsung[4] = getTenGod(info.getF_day_h(), monthTojungFirst[0], 0);
            sajuSipsung[5] = getTenGod(info.getF_day_h(), monthTojungFirst[4], 1);
            sajuSipsung[6] = getTenGod(info.getF_day_h(), yearTojungFirst[0], 0);
            sajuSipsung[7] = getTenGod(info.getF_day_h(), yearTojungFirst[4], 1);


            ohang[0] = yearTojungFirst[3];
            ohang[1] = yearTojungFirst[7];
            ohang[2] = monthTojungFirst[3];
            ohang[3] = monthTojungFirst[7];
            ohang[4] = dayTojung[3];
            ohang[5] = dayTojung[7];
            ohang[6] = sajuHour[3];
            ohang[7] = sajuHour[7];
            int tgPG = 0 ;
            int tgNA = 0;
            int tgMA = 0;
            int tgGA = 0;
            int tgTA = 0;


            // Counts fire, water, wood, metal and earth over the eight oh1 and oh2 values. Any
            // other text is not counted.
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

            // The start age is the daeun number from row 8 of saUnArr, and the end age is fixed at
            // start plus 70.
            int dae_num1 = Integer.parseInt((saUnArr[8][0])) ;
            int dae_sAge1 = 	dae_num1;		// 대운시작나이
            int dae_eAge1 = dae_sAge1 + 70;		// 대운 종료 나이



            // 시지 지장간
            String[] jiJiJRes = getHiddenStems(lookupCode("E" , sajuHour[4]));

            String jiJi_jijang = jiJiJRes[0] ;
            String anMun_jijang = jiJiJRes[1] ;
            String wuKun_jijang = jiJiJRes[2] ;
            String jiJiJRes_List[] = new String[3];

            if(anMun_jijang == null){
                anMun_jijang = "";
                jiJiJRes_List[1] = anMun_jijang;
            }else{
                anMun_jijang = getTenGod(info.getF_day_h(),anMun_jijang , 2)+" ["+fromCode("H" , anMun_jijang)+"]";
                jiJiJRes_List[1] = anMun_jijang;
            }

            jiJi_jijang = getTenGod(info.getF_day_h(),jiJi_jijang , 2)+" ["+fromCode("H" , jiJi_jijang)+"]";
            jiJiJRes_List[0] = jiJi_jijang;

            wuKun_jijang = getTenGod(info.getF_day_h(),wuKun_jijang , 2)+" ["+fromCode("H" , wuKun_jijang)+"]";
            jiJiJRes_List[2] = wuKun_jijang;



            // 일지 지장간
            jiJiJRes = getHiddenStems(lookupCode("E" , dayTojung[4]));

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
            jiJiJRes = getHiddenStems(lookupCode("E" , monthTojungFirst[4]));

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
            jiJiJRes = getHiddenStems(lookupCode("E" , yearTojungFirst[4]));

            String YjiJi_jijang1 = jiJiJRes[0] ;
            String YanMun_jijang1 = jiJiJRes[1];
            String YwuKun_jijang1 = jiJiJRes[2] ;
            String YjiJiJRes_List1[] = new String[3];

            if(YanMun_jijang1 == null){
                YanMun_jijang1 = "";
                YjiJiJRes_List1[1] = YanMun_jijang1;
            }else{
                YanMun_jijang1 = YanMun_jijang1 = getTenGod(info.getF_day_h(),YanMun_jijang1 , 2)+" ["+fromCode("H" , YanMun_jijang1)+"]";
                YjiJiJRes_List1[1] = YanMun_jijang1;
            }

            YjiJi_jijang1 = getTenGod(info.getF_day_h(),YjiJi_jijang1 , 2)+" ["+fromCode("H" , YjiJi_jijang1)+"]";
            YjiJiJRes_List1[0] = YjiJi_jijang1;

            YwuKun_jijang1 = getTenGod(info.getF_day_h(),YwuKun_jijang1 , 2)+" ["+fromCode("H" , YwuKun_jijang1)+"]";
            YjiJiJRes_List1[2] = YwuKun_jijang1;




            // Twelve life stages use the day stem and day branch against the year, month and hour
            // branches.
            String[] unsung4 = computeLifeStages(fromCode("H" , info.getF_day_h()),fromCode("E", info.getF_day_e())  , fromCode("E", info.getF_year_e()), fromCode("E", info.getF_month_e()) , sajuHour[4]);  // 십이운성

            String[] gongMang = getPillarCombinations(fromCode("H" , info.getF_day_h()),fromCode("E" , info.getF_day_e()),fromCode("H" , info.getF_year_h()),fromCode("E" , info.getF_year_e()) );

            // The order is month, year, hour and day branches, then month, year, hour and day
            // stems, then sex. getSinsalByPillar receives this one comma-joined string for all
            // four pillars.
            String strgongmangTH =   fromCode("E" , info.getF_month_e())  +","+   fromCode("E", info.getF_year_e())   +","+   sajuHour[4] +","+   fromCode("E" , info.getF_day_e())  +","+
                    fromCode("H" , info.getF_month_h())  +","+   fromCode("H" , info.getF_year_h())  +","+ sajuHour[0]  +","+ fromCode("H" , info.getF_day_h())  + "," + info.getF_sex();  // 귀살


            String[] hhsinsal 			= getSinsalByPillar(strgongmangTH , "h");	// 시 신살 데이터
            String[] sinsal 			= getSinsalByPillar(strgongmangTH , "d");		// 일 신살 데이터
            String[] SsinsalList 		= getSinsalByPillar(strgongmangTH , "m");		// 월 신살 데이터
            String[] YsinsalList 		= getSinsalByPillar(strgongmangTH , "y");		// 년 신살 데이터


            SajuMeongSik.CheonGan hourModel = new SajuMeongSik.CheonGan(sajuHour[0], sajuHour[2]+sajuHour[3], sajuSipsung[0]);
            SajuMeongSik.CheonGan dayModel = new SajuMeongSik.CheonGan(dayTojung[0], dayTojung[2]+dayTojung[3], sajuSipsung[2]);
            SajuMeongSik.CheonGan monthModel = new SajuMeongSik.CheonGan(monthTojungFirst[0], monthTojungFirst[2]+monthTojungFirst[3], sajuSipsung[4]);
            SajuMeongSik.CheonGan yearModel = new SajuMeongSik.CheonGan(yearTojungFirst[0], yearTojungFirst[2]+yearTojungFirst[3], sajuSipsung[6]);

            SajuMeongSik.Jiji hourJijiModel = new SajuMeongSik.Jiji(sajuHour[4], sajuHour[6]+sajuHour[7], sajuSipsung[1]);
            SajuMeongSik.Jiji dayJijiModel = new SajuMeongSik.Jiji(dayTojung[4], dayTojung[6]+dayTojung[7], sajuSipsung[3]);
            SajuMeongSik.Jiji monthJijiModel = new SajuMeongSik.Jiji(monthTojungFirst[4], monthTojungFirst[6]+monthTojungFirst[7], sajuSipsung[5]);
            SajuMeongSik.Jiji yearJijiModel = new SajuMeongSik.Jiji(yearTojungFirst[4], yearTojungFirst[6]+yearTojungFirst[7], sajuSipsung[7]);

            SajuMeongSik.Ohang ohangModel = new SajuMeongSik.Ohang(tgPG, tgNA, tgMA, tgGA, tgTA);

            // All eight DaeUn entries get the same start and end ages. Only their stem and branch
            // pairs differ.
            SajuMeongSik.DaeUn[] daeUns = new SajuMeongSik.DaeUn[8];
            daeUns[0] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[0],strg_asort[1]});
            daeUns[1] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[2],strg_asort[3]});
            daeUns[2] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[4],strg_asort[5]});
            daeUns[3] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[6],strg_asort[7]});
            daeUns[4] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[8],strg_asort[9]});
            daeUns[5] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[10],strg_asort[11]});
            daeUns[6] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[12],strg_asort[13]});
            daeUns[7] = new SajuMeongSik.DaeUn(String.valueOf(dae_sAge1),String.valueOf(dae_eAge1),new String[]{strg_asort[14],strg_asort[15]});

            SajuMeongSik.JiJangGan hourJiJangGan = new SajuMeongSik.JiJangGan(jiJiJRes_List[0], jiJiJRes_List[1], jiJiJRes_List[2]);
            SajuMeongSik.JiJangGan dayJiJangGan = new SajuMeongSik.JiJangGan(si_jiJiJRes_List[0], si_jiJiJRes_List[1], si_jiJiJRes_List[2]);
            SajuMeongSik.JiJangGan monthJiJangGan = new SajuMeongSik.JiJangGan(jjiJiJRes_List1[0], jjiJiJRes_List1[1], jjiJiJRes_List1[2]);
            SajuMeongSik.JiJangGan yearJiJangGan = new SajuMeongSik.JiJangGan(YjiJiJRes_List1[0], YjiJiJRes_List1[1], YjiJiJRes_List1[2]);

            SajuMeongSik.Sip2Unsung Sip2Unsung = new SajuMeongSik.Sip2Unsung(unsung4[0], unsung4[1], unsung4[2], unsung4[3]);

            SajuMeongSik.GuiSal GuiSal = new SajuMeongSik.GuiSal(hhsinsal, sinsal, SsinsalList, YsinsalList);

            SajuMeongSik.GongMang GongMang = new SajuMeongSik.GongMang(gongMang[0], gongMang[1]);


            SajuMeongSik modelData = new SajuMeongSik(hourModel, dayModel, monthModel, yearModel, hourJijiModel, dayJijiModel, monthJijiModel, yearJijiModel, ohangModel
                    , daeUns
                    , hourJiJangGan, dayJiJangGan, monthJiJangGan, yearJiJangGan, Sip2Unsung, GuiSal, GongMang
            );

            return modelData;
        }


}
