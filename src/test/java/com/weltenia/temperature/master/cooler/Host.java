package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/* What the tests ask of the host: the battery it reports, the preferences, and the screen an activity starts. */
class Host {

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Sticky, so later readers of ACTION_BATTERY_CHANGED get this value. Tenths of a degree: 415
     * is 41.5 °C.
     */
    static void battery(int tenthsOfDegree) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree));
    }

    static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    // the intent with which the activity started the expected screen
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // Takes the started intent off the queue; a second call gives the next one. When nothing
        // was started the next line fails with an exception, not an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // follows the activity's hand-off to the expected screen and starts it
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The expected screen is built with the captured intent, so its extras reach it.
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }
}
