/*
 * Robolectric tests for UpdateActivity's buttons and preferences: the later row shows unless the
 * stored update type is force, maybe-later finishes, and update-now opens the store listing or,
 * with no active network, shows a toast and stays open.
 */
package taldetro.universal.ir.tv.remote.control.mylibrary;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    UpdateActivity activity = setupActivity(UpdateActivity.class);

    @Test
    public void laterOnlyForNormalUpdate() {
        assertTrue(activity.laterButtonLayout.isShown());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("update_type", "force").commit();
        assertFalse(setupActivity(UpdateActivity.class).laterButtonLayout.isShown());
    }

    @Test
    public void maybeLaterFinishes() {
        activity.mayBeLaterButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateNowOpensStore() {
        activity.rateNowButton.performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().toUri(0));
        assertTrue(activity.isFinishing());
        activity = setupActivity(UpdateActivity.class);
        // With activity checking on, starting an intent that no installed activity resolves fails
        // instead of being recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.rateNowButton.performClick();
        // Clearing the active network info makes the network check report offline, so the next
        // click should toast instead of finishing.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.rateNowButton.performClick();
        assertEquals("Sorry internet unavailable....", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
