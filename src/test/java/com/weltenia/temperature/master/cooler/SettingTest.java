/*
 * Drives the settings screen under Robolectric and checks that each row writes its preference,
 * updates its label or tick, opens its dialog or sends its intent. Most tests read back the shared
 * preferences and views after a simulated click. The two alert tests follow the overheat path from
 * end to end: a threshold picked in the dialog schedules a repeating alarm, the alarm's receiver
 * starts the status service, and the service posts notification 1 only when the battery is above
 * the threshold and no cooling happened in the last fifteen minutes.
 */
package com.weltenia.temperature.master.cooler;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import static com.weltenia.temperature.master.cooler.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void temperatureUnitTogglesAndAlertThresholdFollows() {
        // The threshold is stored before the activity is built so that its first render already
        // shows it.
        prefs().edit().putInt("autoCoolTempVal", 35).commit();
        Setting setting = Robolectric.setupActivity(Setting.class);
        assertEquals("35°C", text(setting, R.id.tempValTxt).toString());
        setting.findViewById(R.id.temUnitlay).performClick();
        assertEquals(2, prefs().getInt("tempunit", 0));
        // 35 °C converts as 35 × 9 / 5 + 32 = 95, so the label follows the unit without any change
        // to the stored threshold.
        assertEquals("95°F", text(setting, R.id.tempValTxt).toString());
        setting.findViewById(R.id.temUnitlay).performClick();
        assertEquals(1, prefs().getInt("tempunit", 0));
        assertEquals("35°C", text(setting, R.id.tempValTxt).toString());
    }

    @Test
    public void soundRowTurnsSoundOffAndOn() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.soundLay).performClick();
        // The default passed here is the opposite of the expected value, so the assertion only
        // holds if the click really wrote the key.
        assertFalse(prefs().getBoolean("soundchk", true));
        assertFalse(((CheckBox) setting.findViewById(R.id.soundchk)).isChecked());
        setting.findViewById(R.id.soundLay).performClick();
        assertTrue(prefs().getBoolean("soundchk", false));
    }

    @Test
    public void eachOfTheTenColoursIsChosenAndTicked() {
        int[] lays = {R.id.blueColorLay, R.id.purpleColorLay, R.id.brownColorLay, R.id.greenColorLay, R.id.caynColorLay,
                R.id.amberColorLay, R.id.pinkColorLay, R.id.lightGreenColorLay, R.id.greyColorLay, R.id.blueGreyColorLay};
        int[] ticks = {R.id.blueTickImg, R.id.purpleTickImg, R.id.brownTickImg, R.id.greenTickImg, R.id.caynTickImg,
                R.id.amberTickImg, R.id.pinkTickImg, R.id.lightGreenTickImg, R.id.greyTickImg, R.id.blueGreyTickImg};
        String[] names = {"blue", "purple", "brown", "green", "cayn", "amber", "pink", "lightgreen", "grey", "bluegrey"};
        Setting setting = Robolectric.setupActivity(Setting.class);
        // The colour list has to be opened first, before its rows are clicked.
        setting.findViewById(R.id.selectColorLay).performClick();
        for (int i = 0; i < lays.length; i++) {
            setting.findViewById(lays[i]).performClick();
            assertEquals(names[i], prefs().getString("ColorSelection", ""));
            for (int tick : ticks) {
                // Exactly one tick may be visible, the one for the colour just clicked; every
                // other tick must be hidden.
                assertEquals(tick == ticks[i], setting.findViewById(tick).getVisibility() == View.VISIBLE);
            }
            assertEquals(View.VISIBLE, setting.findViewById(R.id.MulticolorLay).getVisibility());
        }
    }

    @Test
    public void aboutDialogOpensAndCloses() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.aboutuslay).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.dialogButton).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void rateMoreAppsAndFeedbackSendTheirIntents() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.RateUslay).performClick();
        // Each getNextStartedActivity call takes the intent off the queue, so the three clicks are
        // checked in order.
        Intent rate = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.weltenia.temperature.master.cooler", rate.getDataString());
        setting.findViewById(R.id.moreappsLay).performClick();
        assertTrue(shadowOf(setting).getNextStartedActivity().getDataString().contains("/store/apps/developer"));
        setting.findViewById(R.id.feedbackLay).performClick();
        Intent mail = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Sending these intents leaves the settings screen open, unlike the back control.
        assertFalse(setting.isFinishing());
    }

    @Test
    public void backControlReturnsHome() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        // The back click is expected to start the tips screen and finish this one.
        setting.findViewById(R.id.backlay).performClick();
        started(setting, CoolingTips.class);
        assertTrue(setting.isFinishing());
    }

    // the threshold sets the alarm; the alarm's receiver starts the service, which alerts above it; None turns it off
    @Test
    public void overheatAlertFromThresholdToNotificationAndOff() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Setting setting = Robolectric.setupActivity(Setting.class);
        // The time is taken before the pick, so an alarm set at pick time plus fifteen minutes
        // must fire at or after this value.
        long picked = System.currentTimeMillis();
        pickThreshold(setting, R.id.temp35CLay);
        assertEquals(35, prefs().getInt("autoCoolTempVal", 0));
        assertEquals("35°C", text(setting, R.id.tempValTxt).toString());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval);
        assertTrue(alarm.triggerAtTime >= picked + AlarmManager.INTERVAL_FIFTEEN_MINUTES);
        // The alarm's pending intent is read back to check that it targets the receiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), fired.getComponent().getClassName());

        // A battery reading of 400 is shown as 40.0 °C, which is above the 35 °C threshold, so the
        // service must alert.
        battery(400);
        alertService(fired);
        Notification alert = shadowOf(notifications).getNotification(1);
        // The notification's remote layout is inflated so that its temperature and unit text can
        // be read.
        View shown = alert.contentView.apply(app, null);
        assertEquals("40.0", ((TextView) shown.findViewById(R.id.tempText)).getText().toString());
        assertEquals("°C", ((TextView) shown.findViewById(R.id.unitTxt)).getText().toString());

        // Choosing None must cancel notification 1 and clear the alert flag.
        pickThreshold(setting, R.id.tempNonCLay);
        assertNull(shadowOf(notifications).getNotification(1));
        assertFalse(prefs().getBoolean("autoDetectChk", true));
        assertEquals("None", text(setting, R.id.tempValTxt).toString());
        // The same alarm broadcast now posts nothing, because the alert is off.
        alertService(fired);
        assertEquals(0, shadowOf(notifications).size());
    }

    // the alert waits for a battery above the threshold, and for fifteen minutes after a cooling
    @Test
    public void noAlertAtOrBelowThresholdNorRightAfterCooling() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The alert is switched on here, so only the temperature and the time of the last cooling
        // decide whether it fires.
        prefs().edit().putInt("autoCoolTempVal", 38).putBoolean("autoDetectChk", true).commit();
        // A reading of 380 is 38.0 °C, equal to the threshold and not above it, so no alert is
        // posted.
        battery(380);
        alertService(new Intent());
        assertEquals(0, shadowOf(notifications).size());
        // A cooling recorded just now blocks the alert even at 45.0 °C, which is above the
        // threshold.
        prefs().edit().putLong("time", System.currentTimeMillis()).commit();
        battery(450);
        alertService(new Intent());
        assertEquals(0, shadowOf(notifications).size());
    }

    /**
     * Opens the threshold dialog, clicks one row, and requires the dialog to close on that choice.
     */
    private static void pickThreshold(Setting setting, int row) {
        setting.findViewById(R.id.autoDetectLay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        assertFalse(dialog.isShowing());
    }

    // the alarm's broadcast, as the system delivers it, and the service that its receiver starts
    private static void alertService(Intent broadcast) {
        Application app = RuntimeEnvironment.getApplication();
        new NotificationReceiver().onReceive(app, broadcast);
        // The started-service queue must hold the status service; taking it off leaves the queue
        // empty for later calls.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TempStatusService.class.getName(), start.getComponent().getClassName());
        // create() and then startCommand() run onCreate and onStartCommand in turn, so the alert
        // decision is made before the call returns.
        Robolectric.buildService(TempStatusService.class, start).create().startCommand(0, 1);
    }
}
