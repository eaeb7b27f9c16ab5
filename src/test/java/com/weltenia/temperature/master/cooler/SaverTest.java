/*
 * Checks the optimized screen and Saver mode in Robolectric. Done returns to CoolingTips, exit
 * only finishes, and the saver icon opens SaverMode. The icon's shake loop must leave nothing
 * queued once the screen closes. Saver mode is checked against the system brightness settings, the
 * Bluetooth adapter, master sync and the window brightness, and then next returns home.
 */
package com.weltenia.temperature.master.cooler;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.weltenia.temperature.master.cooler.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaverTest {

    @Test
    public void optimizedScreenDoneExitAndSaverIcon() {
        AlreadyOptimize optimized = Robolectric.setupActivity(AlreadyOptimize.class);
        optimized.findViewById(R.id.doneBtn).performClick();
        started(optimized, CoolingTips.class);
        assertTrue(optimized.isFinishing());

        optimized = Robolectric.setupActivity(AlreadyOptimize.class);
        optimized.findViewById(R.id.exitBtn).performClick();
        assertTrue(optimized.isFinishing());
        // A null intent proves that exit starts no other screen.
        assertNull(shadowOf(optimized).getNextStartedActivity());

        optimized = Robolectric.setupActivity(AlreadyOptimize.class);
        optimized.findViewById(R.id.saverImgOpt).performClick();
        started(optimized, SaverMode.class);
    }

    @Test
    public void saverIconStopsShakingOnceTheOptimizedScreenCloses() {
        // left once the icon shakes, and left before it starts to
        for (long shown : new long[]{7000, 1000}) {
            // The controller is kept so the screen can be driven through pause, stop and destroy.
            ActivityController<AlreadyOptimize> controller = Robolectric.buildActivity(AlreadyOptimize.class).setup();
            AlreadyOptimize optimized = controller.get();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(shown));
            optimized.findViewById(R.id.exitBtn).performClick();
            controller.pause().stop().destroy();
            // Seven more seconds of simulated time let any delayed repost run, and after that the
            // loop must not be queued again.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertFalse(optimized.handler.hasCallbacks(optimized.shakeLoop));
        }
    }

    @Test
    public void powerSaverAndMaxPowerSaverThenNextReturnsHome() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is switched on before each saver option, so each option's disabling is seen on
        // its own.
        shadowOf(bluetooth).setEnabled(true);
        // Sync starts on, so the plain option can be seen leaving it on and the maximum one
        // turning it off.
        ContentResolver.setMasterSyncAutomatically(true);
        SaverMode saver = Robolectric.setupActivity(SaverMode.class);

        saver.findViewById(R.id.PowerRadioBtn).performClick();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertFalse(bluetooth.isEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());

        shadowOf(bluetooth).setEnabled(true);
        saver.findViewById(R.id.MaxPowerRadioBtn).performClick();
        assertFalse(bluetooth.isEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        // The system brightness must be 20, and the window brightness 0.1, checked within 0.001
        // since it is a float.
        assertEquals(20, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(0.1f, saver.getWindow().getAttributes().screenBrightness, 0.001f);

        saver.findViewById(R.id.nextBtn).performClick();
        started(saver, CoolingTips.class);
    }
}
