/*
 * Starts the main screen under Robolectric and checks that the app runs as MyApplication, that the
 * calendar view exists and that the month label ends with " - " and the year of the activity's
 * selectedCalendar.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsAndShowsMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so the label holds its final text
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.compactcalendar_view));
        TextView month = activity.findViewById(R.id.txtmonth);
        assertTrue(month.getText().toString().endsWith(" - " + activity.selectedCalendar.get(java.util.Calendar.YEAR)));
    }
}
