/*
 * Creates the dream and advice_teacher tables with its own statements and fills them through
 * batched prepared inserts, each batch run once. Both tables are generated from the two constant
 * arrays. In each array row the first entry is the heading (the category or the genre) and the
 * remaining entries are the items under it, and write depends on that layout.
 */
package dbgen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The dream dictionary that the dream search reads (DreamDataSource: column 2 the keyword, column 4 its
 * interpretation) and the counsellors of the phone consultation (AdviceDataSource: the fields of
 * AdviceModel). Plain rows, each text naming its own key; the photos are one placeholder drawable.
 */
class DreamAdviceTables {
    /** Common dream words by category. */
    private static final String[][] DREAM_WORDS = {
            {"동물", "뱀", "돼지", "용", "호랑이", "개", "고양이", "소", "말", "쥐", "새", "물고기", "거북이"},
            {"자연", "물", "불", "비", "눈", "바다", "강", "산", "해", "달", "별", "꽃", "나무", "하늘"},
            {"사람", "아기", "조상", "친구", "부모", "연예인", "대통령", "귀신"},
            {"사물", "돈", "금", "반지", "신발", "옷", "집", "자동차", "비행기", "시계", "열쇠", "거울", "칼"},
            {"몸", "이빨", "피", "머리카락", "똥", "눈물"},
            {"일", "결혼", "임신", "출산", "죽음", "시험", "이사", "여행", "싸움", "도망", "추락", "비행"},
    };

    /** AdvicePagerAdapter's page names, the genres, with the categories their counsellors list. */
    private static final String[][] GENRES = {
            {"타로", "연애", "재회", "궁합", "진로", "금전"},
            {"역학", "사주", "신년운세", "궁합", "사업", "재물"},
            {"신점", "가족", "건강", "사업", "재물", "진로"},
            {"꿈해몽", "태몽", "길몽", "흉몽", "재물", "건강"},
            {"택일", "결혼", "이사", "개업", "출산", "계약"},
            {"작명", "아기이름", "개명", "상호", "예명", "성명풀이"},
    };

    static void write(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            // no is an INTEGER PRIMARY KEY and receives explicit numbers from the loop below
            // rather than generated ones.
            st.execute("CREATE TABLE dream (no INTEGER PRIMARY KEY, category TEXT, keyword TEXT, subject TEXT, interpretation TEXT)");
            st.execute("CREATE TABLE advice_teacher (id INTEGER PRIMARY KEY, genre TEXT, name TEXT, call_no TEXT,"
                    + " category1 TEXT, category2 TEXT, category3 TEXT, category4 TEXT, category5 TEXT, summary TEXT,"
                    + " teacher_word TEXT, teacher_career TEXT, image_name TEXT)");
        }
        try (PreparedStatement dream = db.prepareStatement("INSERT INTO dream VALUES (?,?,?,?,?)")) {
            int no = 1;
            for (String[] group : DREAM_WORDS) {
                // The loop starts at 1 because group[0] is the category itself. The six groups
                // hold 12, 13, 7, 12, 5 and 11 words, so no runs 1..60 in array order.
                for (int i = 1; i < group.length; i++) {
                    String keyword = group[i] + " 꿈";
                    dream.setInt(1, no++);
                    dream.setString(2, group[0]);
                    dream.setString(3, keyword);
                    dream.setString(4, group[i]);
                    // For group 동물 and i = 1 the row is (1, 동물, 뱀 꿈, 뱀, [동물] '뱀 꿈'의 풀이입니다.).
                    dream.setString(5, "[" + group[0] + "] '" + keyword + "'의 풀이입니다.");
                    dream.addBatch();
                }
            }
            dream.executeBatch();
        }
        try (PreparedStatement teacher = db.prepareStatement("INSERT INTO advice_teacher VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            int id = 1;
            for (int g = 0; g < GENRES.length; g++) {
                // Three counsellors per genre give 18 rows with ids 1..18.
                for (int n = 1; n <= 3; n++) {
                    String name = GENRES[g][0] + " 상담사 " + n;
                    teacher.setInt(1, id++);
                    teacher.setString(2, GENRES[g][0]);
                    teacher.setString(3, name);
                    // call_no is 1000 times the genre position plus the counsellor number. g = 0,
                    // n = 1 gives 1001 and g = 5, n = 3 gives 6003, so every row gets a distinct
                    // number.
                    teacher.setString(4, String.valueOf(1000 * (g + 1) + n));
                    for (int c = 1; c <= 5; c++) {
                        // Parameters 5..9 take GENRES[g][1..5], so each GENRES row needs at least
                        // six entries or this throws ArrayIndexOutOfBoundsException. Entries after
                        // the sixth are ignored.
                        teacher.setString(4 + c, GENRES[g][c]);
                    }
                    teacher.setString(10, GENRES[g][0] + " 상담");
                    // The greeting contains a <br> tag and names the genre's first category.
                    teacher.setString(11, name + "의 인사말입니다.<br>" + GENRES[g][1] + " 상담을 합니다.");
                    teacher.setString(12, name + "의 경력입니다.");
                    teacher.setString(13, "img_counsellor");
                    teacher.addBatch();
                }
            }
            teacher.executeBatch();
        }
    }
}
