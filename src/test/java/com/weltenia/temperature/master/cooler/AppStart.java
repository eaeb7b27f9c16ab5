package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/* Starts the app in its host, Robolectric: the manifest's launcher screen, then the screen it hands on to,
 * and prints what the home screen shows for the battery temperature that the host reports
 * (-Dbattery.temperature, in tenths of a degree Celsius as BatteryManager gives it; 385 unless set). */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so a receiver registered later still gets this reading at once. 385 tenths is
        // 38.5 °C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.getInteger("battery.temperature", 385)));

        // The launcher screen comes from the manifest rather than a named class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + splash.getLocalClassName());
        // Runs three seconds of posted main-looper work, so the launcher screen's hand-off has
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Null, and the next line throws, when no screen was started within that time.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("handed on to " + home.getLocalClassName() + ", which shows: "
                + ((TextView) home.findViewById(R.id.TemTxt)).getText()
                + ((TextView) home.findViewById(R.id.unitTxt)).getText() + ", "
                + ((TextView) home.findViewById(R.id.cpuhotTxt)).getText());
    }
}
