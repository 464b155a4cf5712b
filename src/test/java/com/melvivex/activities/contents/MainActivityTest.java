/*
 * Robolectric tests that drive the main screen through the intro that starts it: grid tiles,
 * drawer rows, the back-to-exit flow and the launch-counted review prompt. Each test first writes
 * state through FortuneDatabase or AppState, such as a saved or chosen person or a review counter,
 * then calls start(). Each test then checks which activity the screen started, which dialog
 * fragment it attached under a tag, or what it shows. Helpers lay out the grid and run the main
 * looper so that posted clicks and dialog transactions finish before anything is asserted.
 */
package com.melvivex.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.activities.banner.EndToolActivity;
import com.melvivex.activities.intro.IntroActivity;
import com.melvivex.activities.settings.NotificationSettingActivity;
import com.melvivex.activities.settings.ReportActivity;
import com.melvivex.activities.settings.SettingsActivity;
import com.melvivex.activities.settings.SignUpActivity;
import com.melvivex.activities.settings.UserListActivity;
import com.melvivex.advice.Activitys.AdviceActivity;
import com.melvivex.fortune.models.ManseUser;

import net.dorvitia.obfuscated.AppState;
import net.dorvitia.obfuscated.ContentsType;
import net.dorvitia.obfuscated.FortuneDatabase;
import net.dorvitia.obfuscated.FortuneType;
import net.dorvitia.obfuscated.MessageDialog;
import net.dorvitia.obfuscated.Review01Dialog;
import net.dorvitia.obfuscated.ReviewCounterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.Serializable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests set the current person, the review counter and the review step through this
     * handle, both before and after the screen starts.
     */
    private final FortuneDatabase prefs = FortuneDatabase.getInstance(app);

    /** The intro runs, then the main screen it starts; the intents the main screen sent so far are dropped. */
    private MainActivity start() {
        Activity intro = Robolectric.setupActivity(IntroActivity.class);
        // The main screen is built from the exact intent the intro started, so it receives
        // whatever extras the intro put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        // Runs posted work, such as dialog transactions queued during setup, so that tags can be
        // found right away.
        shadowOf(Looper.getMainLooper()).idle();
        // Without this, getNextStartedActivity in a test could return an intent the launch itself
        // sent rather than the one a tap caused.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static void tap(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.main_rv);
        // laid out at its full height, so that every tile has its view
        grid.measure(0, 0);
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a tile with no view; the full-height
        // layout above prevents that for every position.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets click handlers that post work, such as dialog commits, finish before the caller
        // looks anything up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no fragment with that tag is attached, so an instanceof check fails
     * instead of throwing.
     */
    private static DialogFragment dialog(MainActivity main, String tag) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void gridTapWithoutAPersonAsksForSignUp() {
        MainActivity main = start();
        // With no saved person, tile 0 attaches a MessageDialog under noUserDialog instead of
        // starting a screen.
        tap(main, 0);
        DialogFragment prompt = dialog(main, "noUserDialog");
        assertTrue(prompt instanceof MessageDialog);
        prompt.requireView().findViewById(R.id.dialog_confirm_tv).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirScreensOnceAPersonIsChosen() {
        AppState people = AppState.getInstance(app);
        // A person is saved but not yet chosen as current; saveUser must report success.
        assertTrue(people.saveUser("홍길동", "1990년 03월 15일", "10시 20분", "solar", "0", "M", "1990", "3", "15", "10", "20",
                people.findManse(1990, 3, 15, "solar", "0", false)));
        MainActivity main = start();
        tap(main, 0);
        // A saved but unchosen person still gets the no-user prompt, with this message text.
        assertEquals("운세 이용을 위해\n사용자를 선택해주세요.", ((android.widget.TextView) dialog(main, "noUserDialog").requireView()
                .findViewById(R.id.dialog_message_tv)).getText().toString());
        dialog(main, "noUserDialog").requireView().findViewById(R.id.dialog_confirm_tv).performClick();
        // Its confirm now leads to the person list instead of sign-up, as it did in the test
        // above.
        assertEquals(UserListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ManseUser user = people.getUsers().get(0);
        // Both the id and the object are set before the tiles are tapped again.
        prefs.setCurrentUserId(user.getId());
        prefs.setCurrentUser(user);
        // Row i holds the screen tile i must start and the value its "type" extra must carry, for
        // example tile 2 starts BridgeActivity with FortuneType.TODAY_TARO; a null entry expects
        // no such extra, because getSerializableExtra returns null when the key is absent.
        Object[][] expected = {
                {FortuneListActivity.class, ContentsType.TODAY_FORTUNE}, {DreamActivity.class, null}, {BridgeActivity.class, FortuneType.TODAY_TARO},
                {FortuneListActivity.class, ContentsType.WEEKLY_LOTTO_FORTUNE}, {BridgeActivity.class, FortuneType.NEW_YEAR_BUSINESS}, {FortuneListActivity.class, ContentsType.TOJEONG},
                {ViewerActivity.class, FortuneType.DECADE}, {FortuneListActivity.class, ContentsType.TRADITIONAL_FORTUNE}, {BridgeActivity.class, FortuneType.TRADITIONAL_COMPATIBILITY},
                {FortuneListActivity.class, ContentsType.DANG_SAJU}, {FortuneListActivity.class, ContentsType.OHANG_SAJU}, {BridgeActivity.class, FortuneType.OHANG_COMPATIBILITY},
                {FortuneListActivity.class, ContentsType.LIFE_EXPLANATION}, {FortuneListActivity.class, ContentsType.BLOOD_TYPE_FORTUNE}, {FortuneListActivity.class, ContentsType.CONSTELLATION_FORTUNE},
                {ViewerActivity.class, FortuneType.SAJU_MEONGSIK}, {ViewerActivity.class, FortuneType.SAJU_ANALYSIS}, {AdviceActivity.class, null}};
        for (int i = 0; i < expected.length; i++) {
            tap(main, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) expected[i][0]).getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][1], (Serializable) intent.getSerializableExtra("type"));
            // Each started screen is also built from that same intent, and it must come up without
            // finishing itself.
            Activity screen = Robolectric.buildActivity(((Class<?>) expected[i][0]).asSubclass(Activity.class), intent).setup().get();
            assertFalse(screen.isFinishing());
        }

        // the chosen person deleted (the person list clears the choice): the drawer no longer shows them
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        TextView name = again.get().findViewById(R.id.main_navigation_header_user_name_tv);
        // The drawer header shows the current person's name with 님 appended.
        assertEquals("홍길동님", name.getText().toString());
        prefs.setCurrentUserId(-1);
        prefs.setCurrentUser(null);
        // The header is expected to show the no-user text once the screen goes through pause and
        // resume.
        again.pause().resume();
        assertEquals("사용자 없음", name.getText().toString());
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity main = start();
        ListView menu = main.findViewById(R.id.main_menu_lv);
        Class<?>[] screens = {UserListActivity.class, NotificationSettingActivity.class, ReportActivity.class, SettingsActivity.class};
        // The drawer must have exactly these four rows, in this order.
        assertEquals(screens.length, menu.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // With a null view, performItemClick still calls the list's item listener, with
            // position i and id i.
            menu.performItemClick(null, i, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertFalse(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get().isFinishing());
        }
    }

    @Test
    public void backOpensTheExitScreenWhoseConfirmClosesTheApp() {
        MainActivity main = start();
        // Both buttons are tried in turn: cancel must leave the main screen running, and confirm
        // must finish it.
        for (int button : new int[]{R.id.end_cancel_tv, R.id.end_confirm_tv}) {
            main.onBackPressed();
            // The exit screen is started for a result, so its answer comes back to the main screen
            // as an activity result.
            Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(EndToolActivity.class.getName(), intent.getComponent().getClassName());
            EndToolActivity end = Robolectric.buildActivity(EndToolActivity.class, intent).setup().get();
            end.findViewById(button).performClick();
            assertTrue(end.isFinishing());
            // Hands the exit screen's result code back to the main screen, as the system would
            // after the exit screen finishes.
            shadowOf(main).receiveResult(intent, shadowOf(end).getResultCode(), null);
            assertEquals(button == R.id.end_confirm_tv, main.isFinishing());
        }
    }

    @Test
    public void theSixthLaunchAsksForAReviewAndLaterStopsTheCount() {
        // With the counter at 4, this launch raises it to 5, which is still too low for a prompt.
        prefs.setReviewCounter(4);
        MainActivity main = start();
        assertEquals(5, prefs.getReviewCounter());
        assertEquals(null, dialog(main, "reviewcounter"));

        main = start();
        assertEquals(6, prefs.getReviewCounter());
        // The sixth launch attaches a ReviewCounterDialog under the reviewcounter tag.
        assertTrue(dialog(main, "reviewcounter") instanceof ReviewCounterDialog);
        dialog(main, "reviewcounter").requireView().findViewById(R.id.review_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming replaces it with a Review01Dialog under the same tag.
        assertTrue(dialog(main, "reviewcounter") instanceof Review01Dialog);
        dialog(main, "reviewcounter").requireView().findViewById(R.id.review_later_tv).performClick();
        // Choosing "later" sets the counter to -1 and the review step to 2.
        assertEquals(-1, prefs.getReviewCounter());
        assertEquals(2, prefs.getReviewStep());

        start();
        // A counter of -1 is left unchanged by a further launch, so counting has stopped.
        assertEquals(-1, prefs.getReviewCounter());
    }

    @Test
    public void theReviewPromptStillAnswersAfterARotation() {
        // The counter is set so that this first launch shows the review prompt.
        prefs.setReviewCounter(6);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // prompt from saved state.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = screen.get();
        // one prompt, answering to the screen that shows it (the restored one called the destroyed screen)
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        dialog(main, "reviewcounter").requireView().findViewById(R.id.review_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog(main, "reviewcounter") instanceof Review01Dialog);
    }
}
