/*
 * Drives the dream search from DreamActivity's text box to DreamViewActivity's expandable result
 * list. submit types a word, taps the search icon and returns the intent DreamActivity started, or
 * null if it started none. results checks that the intent targets DreamViewActivity and builds
 * that screen from it, so the real result list can be read. The tests cover a hit, a miss with its
 * message, a blank word and a missing network.
 */
package com.melvivex.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.melvivex.R;

import net.dorvitia.obfuscated.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dream search: DreamActivity's search box and DreamViewActivity's results. */
@RunWith(RobolectricTestRunner.class)
public class DreamSearchTest {
    private DreamActivity search;

    @Before
    public void setUp() {
        // Obtains the AppState singleton before the search screen is set up.
        AppState.getInstance(RuntimeEnvironment.getApplication());
        search = Robolectric.setupActivity(DreamActivity.class);
    }

    private Intent submit(String word) {
        ((EditText) search.findViewById(R.id.edittext)).setText(word);
        search.findViewById(R.id.search_submit_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started no activity, and the blank-word and offline checks
        // rely on that.
        return shadowOf(search).getNextStartedActivity();
    }

    private DreamViewActivity results(Intent intent) {
        assertEquals(DreamViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DreamViewActivity.class, intent).setup().get();
    }

    @Test
    public void aWordFindsItsEntries() {
        // The spaces around the typed word are trimmed before it is sent, as the "search" extra
        // shows.
        Intent intent = submit(" 뱀 ");
        assertEquals("뱀", intent.getStringExtra("search"));
        DreamViewActivity view = results(intent);
        ExpandableListAdapter adapter = ((ExpandableListView) view.findViewById(R.id.expandablelistview)).getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        // The group is the entry's title, and its first child is the explanation text.
        assertEquals("뱀 꿈", adapter.getGroup(0));
        assertEquals("[동물] '뱀 꿈'의 풀이입니다.", adapter.getChild(0, 0));
        assertEquals(View.GONE, view.findViewById(R.id.null_tv).getVisibility());
    }

    @Test
    public void aWordWithNoEntriesSaysSo() {
        DreamViewActivity view = results(submit("유니콘"));
        assertEquals(0, ((ExpandableListView) view.findViewById(R.id.expandablelistview)).getExpandableListAdapter().getGroupCount());
        TextView empty = view.findViewById(R.id.null_tv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The spaces inside the quotes come from the message's own format, since the typed word
        // had none.
        assertEquals("' 유니콘 ' 검색 결과가 없습니다.", empty.getText().toString());
    }

    @Test
    public void anEmptyWordIsNotSearchedAndOfflineShowsTheNetworkCheck() {
        // A word made only of spaces counts as empty: no activity starts and a toast asks for a
        // word.
        assertNull(submit("  "));
        assertEquals("검색어를 입력하세요.", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the search is not started. Instead the dialog tagged
        // networkcheck is added.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(submit("뱀"));
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("networkcheck"));
    }
}
