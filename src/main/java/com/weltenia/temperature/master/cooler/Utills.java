/*
 * Static helpers shared by the screens: a cached list of installed apps, package lookups in
 * RunningItem lists, size formatting, switches for brightness, Bluetooth and sync, the Celsius to
 * Fahrenheit conversion and the choice of colour theme. The brightness and sync helpers change
 * device-wide settings, not just this app's.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/* Utills :--
 *
 * The helpers that the scan, the cooling, Saver mode and the overheat alert share.
 *
 */

public class Utills {

    /**
     * Shared by the screens and refilled by InstallApp; IgnorList reads it right after refreshing
     * it.
     */
    public static ArrayList<RunningItem> installAppList = new ArrayList<RunningItem>();

    //Fills installAppList with the installed apps.
    public static void InstallApp(Context context) {
        PackageManager pm = context.getPackageManager();
        installAppList.clear();
        // Flags of 0 take every installed package, system ones included, and the label and icon of
        // each are loaded here.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            RunningItem app = new RunningItem();
            app.setPak(info.packageName);
            app.setLabel(pm.getApplicationLabel(info));
            app.setIcon(pm.getApplicationIcon(info));
            installAppList.add(app);
        }
    }

    //1 when an item of the list has the package, else 0.
    public static int contain(List<RunningItem> list, String pak) {
        // Every item needs a package set, because a null one throws on equals.
        for (RunningItem item : list) {
            if (item.getPak().equals(pak)) {
                return 1;
            }
        }
        return 0;
    }

    //1 when no item of the list has the package yet, else 0.
    public static int duplicateCheck(List<RunningItem> list, String pak) {
        // For example, a list that already has the package makes contain return 1, so this returns
        // 1 - 1 = 0.
        return 1 - contain(list, pak);
    }

    public static AudioManager SoundModeStatus(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    //The size is in kB, as getTotalPss gives it.
    public static String formatSize(long size) {
        // For example, 512 gives 512 KB and 1536 gives 1536 / 1024.0 = 1.5 MB. 2048 gives 2 MB,
        // since the pattern drops a trailing zero.
        if (size < 1024) {
            return size + " KB";
        }
        return new DecimalFormat("#.#").format(size / 1024.0) + " MB";
    }

    public static void setAutoBrightness(Context context) {
        // Writing system settings needs the WRITE_SETTINGS permission.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public static void setManualBrightness(Context context) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public static int AutoBrightnessCheck(Context context) {
        // A device with no stored mode counts as manual, so this returns 0.
        int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        return mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC ? 1 : 0;
    }

    //Sets the system brightness, and the window's where the context is a screen.
    public static void setBrightness(int level, float windowLevel, Context context) {
        // level is the system value, from 0 to 255. windowLevel is the window's own value, from 0
        // to 1, and it takes effect on that screen at once.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, level);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = windowLevel;
            window.setAttributes(params);
        }
    }

    public static void bluetoothOff() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth, and then nothing happens.
        if (adapter != null) {
            adapter.disable();
        }
    }

    public static void syncOnOff(boolean on) {
        ContentResolver.setMasterSyncAutomatically(on);
    }

    public static float convertIntoFahrenheit(float celsius) {
        // For example, 41.5 gives 9 × 41.5 / 5 + 32 = 106.7.
        return (9 * celsius) / 5 + 32;
    }

    //Takes the theme of the colour chosen in Settings.
    public static void setAppTheme(Context context) {
        String color = PreferenceManager.getDefaultSharedPreferences(context).getString("ColorSelection", "blue");
        String[] colors = {"purple", "brown", "cayn", "green", "amber", "pink", "lightgreen", "grey", "bluegrey"};
        int[] themes = {R.style.AppThemepurple, R.style.AppThemebrown, R.style.AppThemecyan, R.style.AppThemegreen,
                R.style.AppThemeAmber, R.style.AppThemePink, R.style.AppThemeLightGreen, R.style.AppThemeGrey,
                R.style.AppThemeBlueGrey};
        int theme = R.style.AppTheme;
        // Matching ignores case but needs the exact spelling in colors. A value that matches none,
        // such as the default blue, keeps AppTheme.
        for (int i = 0; i < colors.length; i++) {
            if (colors[i].equalsIgnoreCase(color)) {
                theme = themes[i];
            }
        }
        // Callers must call this before setContentView for the theme to apply.
        context.setTheme(theme);
    }
}
