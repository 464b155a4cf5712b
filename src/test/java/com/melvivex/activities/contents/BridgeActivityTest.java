/*
 * Tests BridgeActivity, which receives a FortuneType and a title through its intent. Its bottom
 * button either asks UserListActivity for a partner or forwards the radio-button picks to the
 * reading screen. No real activities start: each case reads the intents Robolectric records. In
 * the partner flow, the test feeds RESULT_OK back with receiveResult to trigger the forward.
 */
package com.melvivex.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import com.melvivex.R;
import com.melvivex.activities.settings.UserListActivity;

import net.dorvitia.obfuscated.ContentsType;
import net.dorvitia.obfuscated.FortuneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BridgeActivityTest {
    /**
     * Every bridge gets the same title; only the type extra changes between cases.
     */
    private static BridgeActivity open(FortuneType type) {
        return Robolectric.buildActivity(BridgeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class)
                .putExtra("type", type).putExtra("title", "제목")).setup().get();
    }

    @Test
    public void partnerPickLeadsToTheCompatibilityReadings() {
        // Each row holds the type passed in, the activity expected next, and the type extra
        // expected on it. The first two compatibility types arrive at the list screen as a
        // ContentsType. The star one keeps its FortuneType and goes to ViewerActivity.
        Object[][] cases = {{FortuneType.TRADITIONAL_COMPATIBILITY, FortuneListActivity.class, ContentsType.TRADITIONAL_COMPATIBILITY},
                {FortuneType.OHANG_COMPATIBILITY, FortuneListActivity.class, ContentsType.OHANG_COMPATIBILITY},
                {FortuneType.STAR_COMPATIBILITY, ViewerActivity.class, FortuneType.STAR_COMPATIBILITY}};
        for (Object[] c : cases) {
            BridgeActivity bridge = open((FortuneType) c[0]);
            bridge.findViewById(R.id.bridge_bottom_tv).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(bridge).getNextStartedActivityForResult();
            assertEquals(UserListActivity.class.getName(), pick.intent.getComponent().getClassName());
            // As PeopleScreensTest shows, this flag makes UserListActivity act as a partner picker
            // that returns RESULT_OK.
            assertTrue(pick.intent.getBooleanExtra("isFromGungHap", false));
            // The result carries null data, so the bridge must move on from the result code alone.
            shadowOf(bridge).receiveResult(pick.intent, android.app.Activity.RESULT_OK, null);
            Intent next = shadowOf(bridge).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            assertEquals(c[2], next.getSerializableExtra("type"));
            // The bridge finishes itself once it has forwarded to the reading.
            assertTrue(bridge.isFinishing());
        }
    }

    @Test
    public void picksAreHandedToTheReading() {
        BridgeActivity zodiac = open(FortuneType.TODAY_ZODIAC);
        RadioGroup signs = zodiac.findViewById(R.id.bridge_first_rg);
        // Picks the third button in the first group. The expected name and ic_zodiac_3 show that
        // this index maps to the third sign.
        signs.check(signs.getChildAt(2).getId());
        zodiac.findViewById(R.id.bridge_bottom_tv).performClick();
        Intent next = shadowOf(zodiac).getNextStartedActivity();
        assertEquals(FortuneType.TODAY_ZODIAC, next.getSerializableExtra("type"));
        assertEquals("호랑이", next.getStringExtra("zodiacName"));
        assertEquals(R.drawable.ic_zodiac_3, next.getIntExtra("zodiacResourceId", 0));

        BridgeActivity blood = open(FortuneType.BLOOD_COMPATIBILITY);
        RadioGroup other = blood.findViewById(R.id.bridge_second_rg);
        // Only the second group is changed. The first keeps its default, which the expected extra
        // shows is "A", while index 3 of the second gives "AB".
        other.check(other.getChildAt(3).getId());
        blood.findViewById(R.id.bridge_bottom_tv).performClick();
        next = shadowOf(blood).getNextStartedActivity();
        assertEquals("A", next.getStringExtra("myBloodType"));
        assertEquals("AB", next.getStringExtra("otherBloodType"));

        BridgeActivity newYear = open(FortuneType.NEW_YEAR_BUSINESS);
        // No picks are made here, so the expected marriage and job extras are the screen's
        // defaults.
        newYear.findViewById(R.id.bridge_bottom_tv).performClick();
        next = shadowOf(newYear).getNextStartedActivity();
        assertEquals(FortuneListActivity.class.getName(), next.getComponent().getClassName());
        // The business variant goes to the list screen under the general new-year content type.
        assertEquals(ContentsType.NEW_YEAR_FORTUNE, next.getSerializableExtra("type"));
        assertEquals("미혼", next.getStringExtra("marriage"));
        assertEquals("직장인", next.getStringExtra("jobType"));
    }
}
