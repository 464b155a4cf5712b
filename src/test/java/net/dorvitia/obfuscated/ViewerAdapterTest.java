/*
 * Builds one ViewerAdapter over an instance of every viewer item kind plus the bridge's
 * TaroChoice, then creates and binds a holder for each position. The test passes when every row
 * inflates and binds without throwing, with one text check on the Section row. The tarot row is
 * then bound a second time while the main looper is advanced, so its delayed animation runs twice.
 */
package net.dorvitia.obfuscated;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.bridge.TaroChoice;
import com.melvivex.adapters.models.delegate.viewer.*;
import com.melvivex.fortune.models.ManseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewerAdapterTest {
    /** Every item the viewer and the bridge show has its own delegate, whose row layout binds it. */
    @Test
    public void everyItemKindBindsThroughItsOwnDelegate() {
        androidx.appcompat.app.AppCompatActivity activity = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        // The user matches the person in ReadingsTojeongTest: solar 1990-03-15 at 10:20, lunar
        // 1990-02-19; it is stored before any row is bound.
        FortuneDatabase.getInstance(activity).setCurrentUser(new ManseUser(1, "홍길동", "1990년 03월 15일", "10시 20분", "solar", "0", "M",
                "1990", "3", "15", "10", "20", "G", "G", "D", "D", "B", "B", "0", "19900219", "19900315", 0));
        String[] four = {"甲", "乙", "丙", "丁"};
        // The order must match the adapter's view-type numbering, because the loop below expects
        // type i at position i; an item inserted mid-list shifts every later type.
        ArrayList<Object> items = new ArrayList<>(Arrays.asList(
                new TotalFortune("총운", 80, 70, 60, 50, "본문"), new Section("재물운", "본문"), new SingleFortune("애정운", 75, "본문"),
                new TojeongOriginal("원문", new String[]{"첫째 줄", "둘째 줄"}), new Zodiac("쥐띠", R.drawable.ic_zodiac_1, "본문", "쥐"),
                new Biorhythms("바이오리듬", 50, -20, 0, "본문"), new TaroResult("타로", R.drawable.t1_b, "본문"),
                new LottoNumber(new int[]{1, 2, 3, 4, 5, 6}), new SajuHeader(), new Cheongan(four, four, four), new Jiji(four, four, four),
                new OhangGraph(new int[]{1, 2, 3, 1, 1}), new Daeun(new int[]{3, 13, 23, 33, 43, 53, 63, 73}, new String[8], new String[8]),
                new Jijanggan(four, four, four), new Unsung(four), new Sinsal(four, four, four, four), new GongMang(new String[]{"子丑", "寅卯"}),
                new SajuAnalysis(72.5f, "본문"), new LifeFlow(new int[]{40, 60, 80}), new Samjae("2027", "2028", "2029"),
                new LottoResult("https://example.com"), new TaroChoice()));
        ViewerAdapter adapter = new ViewerAdapter(items);
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[items.size()];
        for (int i = 0; i < items.size(); i++) {
            assertEquals(i, adapter.getItemViewType(i));
            // createViewHolder and bindViewHolder are RecyclerView's public entry points; they
            // call the adapter's overrides and record the holder's type and position.
            holders[i] = adapter.createViewHolder(parent, i);
            adapter.bindViewHolder(holders[i], i);
        }
        // Position 1 is the Section, whose body must land in item_text_tv.
        assertEquals("본문", ((TextView) holders[1].itemView.findViewById(R.id.item_text_tv)).getText().toString());
        // the tarot cards flash once more when their row is bound again, as after a scroll
        int taro = items.size() - 1;
        // idleFor advances the paused main looper by five seconds and runs every task due in that
        // time, letting the first flash finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Rebinding the same holder, as after a scroll, must start the flash again without
        // throwing.
        adapter.bindViewHolder(holders[taro], taro);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
