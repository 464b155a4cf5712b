/*
 * Checks that the banner ad settings come from the settings asset through FortuneDatabase, with no
 * person registered or chosen first.
 */
package net.dorvitia.obfuscated;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.melvivex.http.models.AdbannerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FortuneDatabaseTest {
    @Test
    public void servesTheAdListsFromTheSettingsAsset() {
        // Depends only on the application context, not on any current-person state.
        AdbannerList banners = FortuneDatabase.getInstance(RuntimeEnvironment.getApplication()).getBannerAdList();
        assertEquals("애드웨일", banners.getAdListNo1());
        assertEquals(100, banners.getAdListPercent());
    }
}
