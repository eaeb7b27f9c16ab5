/*
 * Drives the start screen and the home screen in Robolectric. The splash hands on to CoolingTips,
 * the home shows a battery reading in the unit chosen in Setting, a left swipe on the temperature
 * panel changes the theme colour, and each see-more opens Help, whose back returns. Each next
 * screen is built from the intent that the previous one started, through Host.follow.
 */
package com.weltenia.temperature.master.cooler;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.weltenia.temperature.master.cooler.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashHandsOnToHome() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // The splash must start CoolingTips within 2.4 seconds of simulated main-looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400));
        started(splash, CoolingTips.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsCelsiusThenFahrenheitChosenInSettings() {
        // 415 tenths of a degree is 41.5°C, which the home reports as hot.
        battery(415);
        CoolingTips home = Robolectric.setupActivity(CoolingTips.class);
        assertEquals("41.5", text(home, R.id.TemTxt).toString());
        assertEquals("°C", text(home, R.id.unitTxt).toString());
        assertEquals("CPU is hot", text(home, R.id.cpuhotTxt).toString());

        home.findViewById(R.id.settingLay).performClick();
        Setting setting = follow(home, Setting.class);
        // One click on the unit row switches to Fahrenheit. The home built after back reads the
        // stored choice, so 41.5°C shows as 106.7°F.
        setting.findViewById(R.id.temUnitlay).performClick();
        setting.onBackPressed();
        home = follow(setting, CoolingTips.class);
        assertEquals("106.7", text(home, R.id.TemTxt).toString());
        assertEquals("°F", text(home, R.id.unitTxt).toString());
        assertEquals("CPU is hot", text(home, R.id.cpuhotTxt).toString());
    }

    @Test
    public void leftSwipeOnTemperaturePanelChangesThemeColour() {
        // Set before the activity starts, since the colour expected below depends on it.
        CoolingTips.swipeColorTag = 1;
        CoolingTips home = Robolectric.setupActivity(CoolingTips.class);
        View panel = home.findViewById(R.id.tempLay);
        long down = SystemClock.uptimeMillis();
        // Down at x 400, two moves, then up at 100, each 10 ms apart with y fixed: a fling of 300
        // pixels to the left in 30 ms.
        float[] xs = {400, 300, 200, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            panel.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, actions[i], xs[i], 50, 0));
        }
        assertEquals("purple", prefs().getString("ColorSelection", ""));
        // The header background must be a ColorDrawable, or the cast fails.
        assertEquals(home.getResources().getColor(R.color.purple),
                ((ColorDrawable) home.findViewById(R.id.tipsHeader).getBackground()).getColor());
    }

    @Test
    public void eachSeeMoreOpensHelpWhoseBackReturns() {
        int[] seeMore = {R.id.smartDeviceWorksSeeMoreLay, R.id.causeOverHeatSeeMoreLay,
                R.id.damageOverHeatSeeMoreLay, R.id.consequenceOverHeatSeeMoreLay};
        for (int id : seeMore) {
            // A fresh home is built for each link, since follow consumes the intent that the home
            // started.
            CoolingTips home = Robolectric.setupActivity(CoolingTips.class);
            home.findViewById(id).performClick();
            Help help = follow(home, Help.class);
            help.findViewById(R.id.Helpbacklay).performClick();
            started(help, CoolingTips.class);
        }
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.HelpLay).performClick();
        Help help = follow(setting, Help.class);
        // Help opened from Setting returns to Setting on back, just as it returned to the home
        // above.
        help.onBackPressed();
        started(help, Setting.class);
        assertTrue(help.isFinishing());
    }
}
