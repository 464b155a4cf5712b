package com.melvivex.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melvivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer's settings and report screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsReportTest {

    @Test
    public void settingsShowTheVersionTheCopyrightAndTheTermsLinks() {
        SettingsActivity screen = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Ver 1.0", ((TextView) screen.findViewById(R.id.current_version_tv)).getText().toString());

        screen.findViewById(R.id.container_2).performClick();
        screen.findViewById(R.id.container_2).performClick(); // a quick double tap shows it once
        // Fragment transactions commit on the main looper, so it is idled before the tag lookup;
        // otherwise the dialog is not yet attached and requireView would fail.
        shadowOf(Looper.getMainLooper()).idle();
        View copyright = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("copyrightDialog")).requireView();
        assertTrue(((TextView) copyright.findViewById(R.id.dialog_message_tv)).getText().toString().contains("[저작권 안내]"));

        screen.findViewById(R.id.container_3).performClick();
        assertEquals("http://www.company.example/apps/terms/app/service.html", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.container_4).performClick();
        assertEquals("http://www.company.example/apps/terms/app/privacy.html", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aReportGoesToTheMailAppOnlyWithText() {
        ReportActivity screen = Robolectric.setupActivity(ReportActivity.class);
        screen.findViewById(R.id.report_send_tv).performClick();
        // An empty report only shows a toast, and the null next activity shows that no mail intent
        // was started.
        assertEquals("내용을 입력하세요.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.report_contents_et)).setText("날짜가 이상해요");
        screen.findViewById(R.id.report_send_tv).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + ReportActivity.REPORT_ADDRESS, mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("날짜가 이상해요"));
        // A successful send closes the report screen as well as starting the mail app.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aReportKeepsItsTextWhenNoMailAppIsThere() {
        ReportActivity screen = Robolectric.setupActivity(ReportActivity.class);
        // checkActivities(true) makes startActivity throw when no installed activity resolves the
        // intent, which is how the missing mail app is set up. The screen must then show a toast
        // and stay open, so the typed text is kept.
        shadowOf(screen.getApplication()).checkActivities(true);
        ((EditText) screen.findViewById(R.id.report_contents_et)).setText("날짜가 이상해요");
        screen.findViewById(R.id.report_send_tv).performClick();
        assertEquals("메일 앱을 찾을 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
