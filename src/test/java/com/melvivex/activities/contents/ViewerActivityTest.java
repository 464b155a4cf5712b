package com.melvivex.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;

import net.dorvitia.obfuscated.FortuneDatabase;
import net.dorvitia.obfuscated.FortuneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
    private static ViewerActivity open(FortuneType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class).putExtra("type", type).putExtra("title", "제목");
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    @Test
    public void luckyNumbersAreSixDifferentNumbersFrom1To45InOrder() {
        RecyclerView list = open(FortuneType.LUCKY_NUMBER).findViewById(R.id.viewer_rv);
        LinearLayout cells = (LinearLayout) ((LinearLayout) list.getChildAt(0).findViewById(R.id.item_grid)).getChildAt(0);
        assertEquals(6, cells.getChildCount());
        int last = 0;
        for (int i = 0; i < 6; i++) {
            int number = Integer.parseInt(((TextView) cells.getChildAt(i)).getText().toString());
            assertTrue(number > last && number <= 45);
            last = number;
        }
    }

    @Test
    public void confirmedTextSizeIsStoredAndRedrawsTheReading() {
        ViewerActivity viewer = open(FortuneType.WISH_CIRCLE);
        RecyclerView list = viewer.findViewById(R.id.viewer_rv);
        int[] redraws = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        for (int choice : new int[]{R.id.text_size_l_rb, R.id.text_size_s_rb}) {
            viewer.findViewById(R.id.viewer_text_size_iv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("textSizeSelectionDialogFragment");
            dialog.requireView().findViewById(choice).performClick();
            dialog.requireView().findViewById(R.id.text_size_confirm_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("S", FortuneDatabase.getInstance(viewer).getTextSize());
        assertEquals(2, redraws[0]);
    }
}
