/*
 * Drives the scan, the cooling screen and the ignore list in Robolectric against fake running
 * apps. setUp installs three packages, gives the raw sounds a media length and sends AsyncTask
 * work to a paused executor. running sets the services that the ActivityManager reports, scan runs
 * a MainActivity to its end, and found checks its hand-off to CoolingActivity and reads
 * MainActivity.runningList. The tests cover which apps the scan keeps, its sound, when it goes
 * straight to AlreadyOptimize, the stopping of ticked apps, the Fahrenheit reading and the leaving
 * out of ignored apps.
 */
package com.weltenia.temperature.master.cooler;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.weltenia.temperature.master.cooler.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Each label is the part after com.example., which is twelve characters long: maps, mail and
     * game.
     */
    private static final String MAPS = "com.example.maps", MAIL = "com.example.mail", GAME = "com.example.game";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds background tasks until runAll, so each test decides when the scan's work runs.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void setUp() {
        // the host's set-up: media info for the raw sounds, and the scan's background work run when the test says
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Every AsyncTask now goes to the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        for (String pak : new String[]{MAPS, MAIL, GAME}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pak;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pak;
            info.applicationInfo.nonLocalizedLabel = pak.substring(12);
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    // runs as the system reports them: each process's name, pid and uid
    private void running(String... processes) {
        // Each name goes in as the process of a running service. The pids count up from 100, since
        // the size is read before the add.
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (String process : processes) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.process = process;
            service.pid = 100 + services.size();
            services.add(service);
        }
        // Replaces the whole reported list, so a call with no arguments reports no running apps.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
    }

    private MainActivity scan() {
        MainActivity scan = Robolectric.setupActivity(MainActivity.class);
        // The order matters: setup starts the scan, runAll runs its queued work, and idle delivers
        // the results and the hand-off on the main thread.
        background.runAll();
        shadowOf(getMainLooper()).idle();
        return scan;
    }

    private static List<String> found(MainActivity scan) {
        // Consumes the intent that the scan started, which must be for CoolingActivity.
        started(scan, CoolingActivity.class);
        List<String> paks = new ArrayList<>();
        for (RunningItem item : MainActivity.runningList) {
            paks.add(item.getPak());
        }
        return paks;
    }

    @Test
    public void scanListsRunningInstalledAppsWithSoundThenOpensCooling() {
        // The app's own package and an uninstalled process are left out, and the rest keep their
        // reported order.
        running(MAPS, app.getPackageName(), "com.example.uninstalled", MAIL);
        MainActivity scan = Robolectric.setupActivity(MainActivity.class);
        // With the default preferences, the sound plays as soon as the screen is set up.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(scan.mp).getState());
        background.runAll();
        // Running a single main task shows the first app found, maps, before the rest of the
        // results are delivered.
        shadowOf(getMainLooper()).runOneTask();
        assertEquals("maps", ((TextView) scan.findViewById(R.id.appsTitleTxt)).getText().toString());
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(MAPS, MAIL), found(scan));
        assertTrue(MainActivity.runningList.get(0).isChk());
    }

    @Test
    public void scanIsSilentWhenSoundIsOffOrRingerIsNot() {
        prefs().edit().putBoolean("soundchk", false).commit();
        // With soundchk off the player is only prepared. With it on, a silent ringer still keeps
        // the player silent.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(Robolectric.setupActivity(MainActivity.class).mp).getState());
        prefs().edit().putBoolean("soundchk", true).commit();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(Robolectric.setupActivity(MainActivity.class).mp).getState());
    }

    @Test
    public void scanOpensOptimizedWhenNothingRunsOrRightAfterCooling() {
        running();
        started(scan(), AlreadyOptimize.class);
        running(MAPS);
        // A timeChk stamp of now, as the cool button writes it, sends the scan to AlreadyOptimize
        // even though maps is running.
        prefs().edit().putLong("timeChk", System.currentTimeMillis()).commit();
        started(scan(), AlreadyOptimize.class);
    }

    @Test
    public void coolingStopsTickedAppsAndHomeThenReadsCooler() {
        running(MAPS, MAIL);
        battery(415);
        CoolingTips home = Robolectric.setupActivity(CoolingTips.class);
        home.findViewById(R.id.detectBtn).performClick();
        MainActivity scan = follow(home, MainActivity.class);
        background.runAll();
        shadowOf(getMainLooper()).idle();
        CoolingActivity cooling = follow(scan, CoolingActivity.class);
        // The scan saved the battery reading as coolingTemp, so 415 tenths shows as 41.5°C.
        assertEquals("41.5°C", text(cooling, R.id.coolingTempTxt).toString());
        RecyclerView list = cooling.findViewById(R.id.runningRecycler);
        // Row 1 is mail, second in the reported order, and clicking its box unticks it.
        assertEquals("mail", ((TextView) list.getChildAt(1).findViewById(R.id.textView5)).getText().toString());
        list.getChildAt(1).findViewById(R.id.checkBox).performClick();
        cooling.findViewById(R.id.coolBtn).performClick();
        // the host keeps the last package stopped: the ticked maps, and not the unticked mail after it
        assertEquals(MAPS, shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());

        AlreadyOptimize optimized = follow(cooling, AlreadyOptimize.class);
        optimized.findViewById(R.id.doneBtn).performClick();
        home = follow(optimized, CoolingTips.class);
        // Right after cooling, the home reports cool, with a reading below 41.5 and above 40.
        assertEquals("CPU is cool", text(home, R.id.cpuhotTxt).toString());
        float reading = Float.parseFloat(text(home, R.id.TemTxt).toString());
        assertTrue(reading < 41.5f && reading > 40f);
    }

    @Test
    public void coolingScreenShowsSavedReadingInFahrenheitWhenChosen() {
        prefs().edit().putFloat("coolingTemp", 41.5f).putInt("tempunit", 2).commit();
        // 41.5 × 9 / 5 + 32 gives 106.7°F.
        assertEquals("106.7°F", text(Robolectric.setupActivity(CoolingActivity.class), R.id.coolingTempTxt).toString());
    }

    @Test
    public void ignoredAppIsLeftOutOfTheScanUntilRemoved() {
        running(MAPS, GAME);
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.IgnorListLayout).performClick();
        IgnorList ignore = follow(setting, IgnorList.class);
        ignore.findViewById(R.id.ignorAddTxt).performClick();
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The picker lists labels, so the item is found by its label, game.
        picker.clickOnItem(Arrays.asList(picker.getItems()).indexOf("game"));
        shadowOf(getMainLooper()).idle();
        RecyclerView list = ignore.findViewById(R.id.ignorRecycler);
        assertEquals(1, list.getChildCount());
        assertEquals("game", ((TextView) list.getChildAt(0).findViewById(R.id.ignorTitleTxt)).getText().toString());
        // The ignored game is left out of a new scan.
        assertEquals(Arrays.asList(MAPS), found(scan()));

        list.getChildAt(0).findViewById(R.id.ignorDeletImg).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        // Deleting it brings game back, after maps in the reported order.
        assertEquals(Arrays.asList(MAPS, GAME), found(scan()));

        ignore.findViewById(R.id.ignorBackTxt).performClick();
        started(ignore, Setting.class);
        // The system back also opens Setting, just as the back text does.
        ignore.onBackPressed();
        started(ignore, Setting.class);
    }
}
