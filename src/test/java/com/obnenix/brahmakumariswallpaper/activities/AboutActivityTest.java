/*
 * Robolectric test of the About screen, reached the way a user reaches it: the home screen's More
 * apps button is clicked, and the intent it started is used to build the screen. It uses
 * MainActivityTest's helpers for launching, clicking, reading started intents and checking logged
 * analytics events. It checks the version and rights labels, the list rows, and the links that a
 * row and the other-apps label open.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.click;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.logged;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.nextStarted;
import static com.obnenix.brahmakumariswallpaper.activities.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.adapters.AboutAdapter;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** Opens the About screen from the home screen's More apps button. */
    static AboutActivity openAbout(MainActivity main) {
        click(main.btnBksMoreApps);
        // Robolectric records the intent but does not start the next activity, so the test builds
        // AboutActivity from that same intent and the screen sees the extras a real launch would
        // give it.
        return Robolectric.buildActivity(AboutActivity.class, nextStarted(main)).setup().get();
    }

    @Test
    public void moreAppsShowsVersionRightsAndTheOtherApps() {
        AboutActivity about = openAbout(start());
        assertTrue(logged(FirebaseEventType.ACT_WP_MORE_APPS));
        // The label is built from the package's versionName, so this expectation follows the
        // build's version.
        assertEquals("Version 1.12", about.version.getText().toString());
        assertEquals("All rights reserved.", about.txtRights.getText().toString());

        ListView listView = about.listView;
        // Four rows are expected, and row 1 is inspected below.
        assertEquals(4, listView.getAdapter().getCount());
        // Asking the adapter for a row directly means the check does not depend on the ListView
        // having laid out its children.
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("Baba Yaad Hai", ((TextView) row.findViewById(R.id.txtAppTitle)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.txtAppDesc)).getText().length() > 0);
        assertNotNull(((ImageView) row.findViewById(R.id.imgView)).getDrawable());

        // This runs the item listener set in initViews, which indexes appLinks with position 1.
        listView.performItemClick(row, 1, 1);
        Intent link = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(AboutAdapter.appLinks[1], link.getDataString());

        click(about.otherApps);
        Intent otherApps = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, otherApps.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=obnenix", otherApps.getDataString());
    }
}
