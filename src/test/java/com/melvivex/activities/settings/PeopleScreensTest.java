/*
 * Walks the people screens as a user would. That covers SignUpActivity's form with its date and
 * time dialogs and its calendar and gender buttons, and UserListActivity's rows with select, edit
 * and delete. Saved people are read back through AppState to check the stored dates and the
 * computed pillar codes. FortuneDatabase is read to check which person is current and who is the
 * partner. Invalid input keeps the form open with a toast and saves nothing.
 */
package com.melvivex.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.fortune.models.ManseUser;

import net.dorvitia.obfuscated.AppState;
import net.dorvitia.obfuscated.FortuneDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Registering, editing, deleting and choosing people through SignUpActivity and UserListActivity. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {
    private AppState people;

    @Before
    public void setUp() {
        people = AppState.getInstance(RuntimeEnvironment.getApplication());
    }

    private static View dialog(AppCompatActivity activity, String tag) {
        // Idles first so that a dialog shown by the previous click is attached before it is looked
        // up. An unknown tag makes requireView throw on null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** Fills the form as a person would; hour -1 picks "unknown". Returns the screen after saving. */
    private static SignUpActivity fillAndSave(SignUpActivity screen, String name, int y, int m, int d, int hour, int calendarButton, int genderButton) {
        ((EditText) screen.findViewById(R.id.sign_up_name_et)).setText(name);
        screen.findViewById(R.id.sign_up_birth_tv).performClick();
        // DatePicker months are zero-based, so the form's month is passed as m - 1; for example,
        // March 7 becomes updateDate(y, 2, 7).
        View date = dialog(screen, "datePicker");
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(y, m - 1, d);
        date.findViewById(R.id.date_confirm_tv).performClick();
        screen.findViewById(R.id.sign_up_time_tv).performClick();
        View time = dialog(screen, "timePicker");
        // An hour of -1 presses the unknown button. The stored time then reads as midnight, as the
        // lunar leap person shows.
        if (hour < 0) {
            time.findViewById(R.id.time_unknown_tv).performClick();
        } else {
            ((TimePicker) time.findViewById(R.id.time_picker)).setHour(hour);
            ((TimePicker) time.findViewById(R.id.time_picker)).setMinute(30);
            // The minute is always 30, so an hour of 14 reads back as "14시 30분".
            time.findViewById(R.id.time_confirm_tv).performClick();
        }
        screen.findViewById(calendarButton).performClick();
        screen.findViewById(genderButton).performClick();
        // Saving finishes the screen only when the form's checks pass, which is why callers test
        // isFinishing.
        screen.findViewById(R.id.sign_up_save_tv).performClick();
        return screen;
    }

    private static SignUpActivity newSignUp() {
        return Robolectric.setupActivity(SignUpActivity.class);
    }

    private static String pillars(ManseUser u) {
        // Joins each pillar's two codes in order year, month, day, with a space between pillars,
        // as in "G05 F02 H06".
        return u.getF_year_h() + u.getF_year_e() + " " + u.getF_month_h() + u.getF_month_e() + " " + u.getF_day_h() + u.getF_day_e();
    }

    private void registerTwo() {
        // The first person is solar and male, born at 14:30. The second is a lunar leap-month date
        // with an unknown hour. Both forms must finish.
        assertTrue(fillAndSave(newSignUp(), "김해", 1990, 3, 7, 14, R.id.sign_up_solar_btn, R.id.sign_up_male_btn).isFinishing());
        assertTrue(fillAndSave(newSignUp(), "이달", 2020, 4, 10, -1, R.id.sign_up_lunar_leap_btn, R.id.sign_up_female_btn).isFinishing());
    }

    @Test
    public void registersASolarAndALunarLeapMonthPerson() {
        registerTwo();
        List<ManseUser> users = people.getUsers();
        assertEquals(2, users.size());
        ManseUser solar = users.get(0);
        assertEquals("1990년 03월 07일", solar.getF_birthdate());
        assertEquals("14시 30분", solar.getF_birthtime());
        assertEquals("19900307", solar.getF_solardate());
        // The lunar counterpart of the solar date is stored alongside it.
        assertEquals("19900211", solar.getF_lunardate());
        // 庚午 year, 己卯 month (after 경칩), 辛未 day
        assertEquals("G05 F02 H06", pillars(solar));
        assertEquals("M", solar.getF_sex());

        ManseUser leap = users.get(1);
        assertEquals("lunar", leap.getF_solunar());
        // The leap flag "1" comes from the lunar-leap button.
        assertEquals("1", leap.getF_youn());
        assertEquals("00시 00분", leap.getF_birthtime());
        // lunar leap 4/10 of 2020 is 2020-06-01 (the plain 4/10 is 05-02): 庚子 辛巳 乙亥
        assertEquals("20200601", leap.getF_solardate());
        assertEquals("G11 H04 B10", pillars(leap));
    }

    @Test
    public void checksRefuseDatesOutsideTheRangeAndUnknownLeapMonths() {
        // One day before the earliest accepted solar date is refused with a toast, and the form
        // stays open.
        SignUpActivity screen = fillAndSave(newSignUp(), "박", 1929, 12, 31, 9, R.id.sign_up_solar_btn, R.id.sign_up_male_btn);
        assertEquals("양력의 생년월일은 1930년 1월 1일 이후만 선택이 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // That lunar year has no leap fourth month, so this date is refused as well.
        screen = fillAndSave(newSignUp(), "박", 2021, 4, 10, 9, R.id.sign_up_lunar_leap_btn, R.id.sign_up_male_btn);
        assertEquals("윤달을 확인해 주세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither refused form stored anyone.
        assertEquals(0, people.getUserCount());
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView rv = screen.findViewById(R.id.user_list_rv);
        // An exact 1080x1600 px measure and layout binds enough rows for
        // findViewHolderForAdapterPosition to find each one asked for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1600);
        return rv;
    }

    private static View row(Activity screen, int position) {
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void editsAPersonFromTheList() {
        registerTwo();
        UserListActivity screen = Robolectric.setupActivity(UserListActivity.class);
        // The edit button starts SignUpActivity with an intent that pre-fills the form with this
        // person.
        row(screen, 0).findViewById(R.id.item_user_modify_tv).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, edit).setup().get();
        assertEquals("김해", ((EditText) form.findViewById(R.id.sign_up_name_et)).getText().toString());
        ((EditText) form.findViewById(R.id.sign_up_name_et)).setText("김해수");
        // Only the name and the calendar change. The date stays 1990-03-07 and is now read as
        // lunar.
        form.findViewById(R.id.sign_up_lunar_btn).performClick();
        form.findViewById(R.id.sign_up_save_tv).performClick();
        assertTrue(form.isFinishing());

        ManseUser edited = people.getUsers().get(0);
        assertEquals("김해수", edited.getF_name());
        // the same 1990-03-07 read as a lunar date: solar 1990-04-02
        assertEquals("19900402", edited.getF_solardate());
        // Editing replaces the person in place: the count stays 2 and the edited person is still
        // first.
        assertEquals(2, people.getUserCount());
    }

    @Test
    public void deletesOnlyAfterConfirmingAndTheNextPersonTakesTheCurrentsPlace() {
        registerTwo();
        UserListActivity screen = Robolectric.setupActivity(UserListActivity.class);
        // Makes the first person current before trying to delete them.
        row(screen, 0).performClick();
        row(screen, 0).findViewById(R.id.item_user_delete_tv).performClick();
        // Cancelling shows a toast and deletes no one.
        dialog(screen, "deleteConfirmDialog").findViewById(R.id.dialog_cancel_tv).performClick();
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, people.getUserCount());

        row(screen, 0).findViewById(R.id.item_user_delete_tv).performClick();
        // Confirming deletes the current person. The remaining one becomes current in both the
        // stored id and the stored person object.
        dialog(screen, "deleteConfirmDialog").findViewById(R.id.dialog_confirm_tv).performClick();
        assertEquals(1, people.getUserCount());
        ManseUser left = people.getUsers().get(0);
        assertEquals("이달", left.getF_name());
        assertEquals(1, list(screen).getAdapter().getItemCount());
        FortuneDatabase session = FortuneDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(left.getId(), session.getCurrentUserId());
        assertEquals("이달", session.getManseUser().getF_name());
    }

    @Test
    public void choosesTheCurrentPersonThenAPartner() {
        registerTwo();
        List<ManseUser> users = people.getUsers();
        FortuneDatabase session = FortuneDatabase.getInstance(RuntimeEnvironment.getApplication());
        UserListActivity screen = Robolectric.setupActivity(UserListActivity.class);
        row(screen, 1).performClick();
        assertEquals(users.get(1).getId(), session.getCurrentUserId());
        assertEquals("이달", session.getManseUser().getF_name());
        // The chosen row is marked as selected.
        assertTrue(row(screen, 1).isSelected());

        Intent pick = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class).putExtra("isFromGungHap", true);
        UserListActivity partners = Robolectric.buildActivity(UserListActivity.class, pick).setup().get();
        // In partner mode the current person is left out, so only one row remains.
        assertEquals(1, list(partners).getAdapter().getItemCount());
        row(partners, 0).performClick();
        // The partner's id is stored, and the screen returns RESULT_OK and finishes.
        assertEquals(users.get(0).getId(), session.getPartner());
        assertEquals(Activity.RESULT_OK, shadowOf(partners).getResultCode());
        assertTrue(partners.isFinishing());
    }

    @Test
    public void theCurrentPersonFollowsAnEditAndStaysWhenAnotherIsDeleted() {
        registerTwo();
        UserListActivity screen = Robolectric.setupActivity(UserListActivity.class);
        row(screen, 0).performClick();
        row(screen, 0).findViewById(R.id.item_user_modify_tv).performClick();
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.sign_up_name_et)).setText("김해수");
        form.findViewById(R.id.sign_up_save_tv).performClick();
        FortuneDatabase session = FortuneDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Saving an edit of the current person updates the person that FortuneDatabase reports as
        // current.
        assertEquals("김해수", session.getManseUser().getF_name());

        // the other person sits in the last row: deleting them leaves the current person as it was
        row(screen, 1).findViewById(R.id.item_user_delete_tv).performClick();
        dialog(screen, "deleteConfirmDialog").findViewById(R.id.dialog_confirm_tv).performClick();
        assertEquals(1, people.getUserCount());
        assertEquals("김해수", session.getManseUser().getF_name());
    }
}
