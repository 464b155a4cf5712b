/*
 * Checks the phone consultation screens: the pager with its six counsellor tabs, a row's call
 * button and row tap, the counsellor page that the tap opens, and the information popup. Both
 * tests create the AppState instance for the application before setting up the activity.
 */
package com.melvivex.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvivex.R;
import com.melvivex.advice.Activitys.AdviceActivity;
import com.melvivex.advice.Activitys.AdviceViewActivity;
import com.melvivex.advice.Models.AdviceModel;

import net.dorvitia.obfuscated.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone consultation: six tabs of counsellors, a counsellor's page and the information popups. */
@RunWith(RobolectricTestRunner.class)
public class AdviceScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the whole view tree at an exact 1080 by 1920, so the pager has
     * attached its pages before they are searched.
     */
    private static View layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    @Test
    public void aTabListsItsCounsellorsAndARowOpensTheCounsellorsPage() {
        AppState.getInstance(RuntimeEnvironment.getApplication());
        AdviceActivity screen = Robolectric.setupActivity(AdviceActivity.class);
        ViewPager pager = screen.findViewById(R.id.advice_viewpager);
        assertEquals(6, pager.getAdapter().getCount());
        ((TabLayout) screen.findViewById(R.id.advice_tablayout)).getTabAt(3).select();
        idle();
        assertEquals(3, pager.getCurrentItem());

        layOut(screen.getWindow().getDecorView());
        ListView list = null;
        // The pager holds only some pages as children and in no fixed order, so the wanted page is
        // found by its header text instead of by index, stopping at the first match.
        for (int i = 0; i < pager.getChildCount() && list == null; i++) {
            ListView candidate = pager.getChildAt(i).findViewById(R.id.advice_listview);
            TextView header = pager.getChildAt(i).findViewById(R.id.advice_header_text01);
            if (header.getText().toString().startsWith("꿈해몽상담")) {
                list = candidate;
            }
        }
        // the header row, then the three 꿈해몽 counsellors
        assertEquals(4, list.getAdapter().getCount());
        // Index 1 is the first counsellor because index 0 is the header row.
        AdviceModel first = (AdviceModel) list.getAdapter().getItem(1);
        assertEquals("꿈해몽", first.getGenre());

        // The row view is built directly from the adapter, so its click listeners are the ones the
        // adapter attached.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.item_teacher_btn_call).performClick();
        idle();
        // The call button opens the payment dialog, found by its tag once the looper has run.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("PaymentDialog"));

        row.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The intent the row tap started builds the counsellor page, so the page shows the row's
        // counsellor.
        AdviceViewActivity page = Robolectric.buildActivity(AdviceViewActivity.class, open).setup().get();
        assertEquals(first.getName() + "(" + first.getCallNo() + ")",
                ((TextView) page.findViewById(R.id.advice_view_name)).getText().toString());
        // The call number appears twice: in brackets after the name, and in the dialing
        // instruction.
        assertEquals("전화연결 후 0번 선택 + " + first.getCallNo() + " 선택",
                ((TextView) page.findViewById(R.id.advice_view_callno)).getText().toString());
    }

    @Test
    public void theInformationPopupOnlyInformsAndItsButtonClosesIt() {
        AppState.getInstance(RuntimeEnvironment.getApplication());
        AdviceActivity screen = Robolectric.setupActivity(AdviceActivity.class);
        screen.findViewById(R.id.advice_information).performClick();
        idle();
        FragmentManager fm = screen.getSupportFragmentManager();
        View dialog = fm.findFragmentByTag("PaymentDialog").requireView();
        assertEquals("운세상담은 060-555-0100 유료 전화상담입니다.\n정보이용료는 통화요금과 함께 청구됩니다.",
                ((TextView) dialog.findViewById(R.id.dialog_message_tv)).getText().toString());
        // Confirm only closes the popup: the fragment is gone and no activity was started.
        dialog.findViewById(R.id.dialog_confirm_tv).performClick();
        idle();
        assertNull(fm.findFragmentByTag("PaymentDialog"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
