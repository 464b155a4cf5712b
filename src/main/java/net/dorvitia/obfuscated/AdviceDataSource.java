/*
 * Runs one parameterized query per call against the shared database opened by
 * AbstractSajuDatabase.init, and turns each row into an AdviceModel in id order.
 */
package net.dorvitia.obfuscated;

import android.database.Cursor;

import com.melvivex.advice.Models.AdviceModel;

import java.util.ArrayList;
import java.util.List;

/** The counsellors of one consultation tab (genre), from melvivex.db's advice_teacher table. */
public class AdviceDataSource extends AbstractSajuDatabase {

    public List<AdviceModel> getAdviceList(String genre) {
        List<AdviceModel> list = new ArrayList<>();
        // The genre is bound as a query argument rather than joined into the SQL. Column positions
        // 0 to 12 in the SELECT match the AdviceModel constructor's parameter order, so both must
        // change together.
        try (Cursor c = getDatabase().rawQuery("SELECT id, genre, name, call_no, category1, category2, category3,"
                + " category4, category5, summary, teacher_word, teacher_career, image_name FROM advice_teacher"
                + " WHERE genre = ? ORDER BY id", new String[]{genre})) {
            while (c.moveToNext()) {
                list.add(new AdviceModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                        c.getString(10), c.getString(11), c.getString(12)));
            }
        }
        // A genre with no rows gives an empty list, never null.
        return list;
    }
}
