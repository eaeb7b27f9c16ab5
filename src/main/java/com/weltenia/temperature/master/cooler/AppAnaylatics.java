package com.weltenia.temperature.master.cooler;

import android.app.Application;
import android.graphics.Typeface;

/* AppAnaylatics :--
 *
 * The application: it loads the Roboto typefaces that every screen sets on its texts.
 *
 */

public class AppAnaylatics extends Application {

    public static Typeface RobotoLight, RobotoRegular, RobotoBold;

    /**
     * Runs before any activity is created, so every screen can read these typefaces without a null
     * check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        RobotoLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
        RobotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        RobotoBold = Typeface.create("sans-serif", Typeface.BOLD);
    }
}
