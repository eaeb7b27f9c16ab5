/*
 * Shows the battery temperature beside a list of cooling tips, and sends the user on to settings,
 * help or the detection screen. A battery broadcast receiver is registered in onResume and removed
 * in onStop. It reads the temperature, uses preference flags to pick the live or the stored value,
 * and shows it in the chosen unit. loadActivityOnCreate applies the saved colour theme before
 * inflating the layout, wires clicks, staggers entrance animations and installs a left swipe that
 * cycles the saved colour and repaints through ForColorTheme. The default SharedPreferences,
 * reached through pref and editor, hold theme, unit, temperature and hint flags, and interstitial
 * and banner ads are loaded on creation.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CoolingTips extends Activity implements View.OnClickListener {

    /**
     * Set to this activity in loadActivityOnCreate, so it is null until onCreate has run; onResume
     * relies on it for registering the receiver.
     */
    Context context;
    /**
     * Default shared preferences; every flag this screen reads or writes (ColorSelection,
     * tempunit, tempVal, timeChk, temperature, valOfSwipeLay, coolingTemp) lives here.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private RelativeLayout MainHerderLay, CoolingTipsLay;
    private RelativeLayout DeviceWorksSeeMoreLay, CauseOverHeatSeeMoreLay, damageOverHeatSeeMoreLay, consequenceOverHeatSeeMoreLay;
    private Button detectBtn;

    private TextView cpuHotTxt, temptxt, tipTxt1, tipTxt2, tipTxt3, tipTxt4, tipTxt5, tipTxt6, titleTxt;
    private TextView hotTxt, tempunt;

    private RelativeLayout SettingLay;
    private Animation topToBottomAnim, bottomToTopAnim, bottomToTopSlowAnim, fadeOutAnim;
    private Animation leftInnAnim, fadeInAnim;
    private RelativeLayout header, tempLay, swipeLeftLay;
    private ImageView ThermameterImg;
    /**
     * Latest temperature in Celsius, taken before any unit conversion or offset; the detect button
     * saves it as coolingTemp, and it stays 0.0 if no battery broadcast has arrived yet.
     */
    Float tempSharedpref = 0.0f;
    /**
     * Static, so the position in the colour cycle survives across instances of this activity
     * within the same process rather than restarting at each onCreate.
     */
    public static int swipeColorTag = 0;
    public float tempValue = 0.0f;
    /**
     * Chooses between the staggered entrance animations (0) and making the panels visible at once
     * (non-zero) in loadActivityOnCreate; the left swipe sets it to 1.
     */
    public int checkfromSwipeTheme = 0;
    /**
     * Refreshed from the tempunit preference on every broadcast: 1 and any unlisted value display
     * Celsius, 2 displays Fahrenheit.
     */
    private int tempUnit;
    private InterstitialAd interstitialAd;
    private AdView adview;
    /**
     * Bounds of the random offset subtracted from the displayed value while the tempVal flag is 1;
     * the offset falls in [0.6, 1.2).
     */
    float minX = 0.6f;
    float maxX = 1.2f;

    public BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so a reading of 352 becomes 35.2
            // below; when the extra is missing the default -1 gives -0.1.
            float temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            tempUnit = pref.getInt("tempunit", 0);
            long currentTime = System.currentTimeMillis();
            long previousTime = pref.getLong("timeChk", 0);
            // A two-minute window measured back from now: if timeChk is at least two minutes old,
            // or was never stored and reads 0, the first branch runs and the live reading wins.
            long timeDiffer = TimeUnit.MINUTES.toMillis(2);
            long timeCurrent = currentTime - timeDiffer;
            float t;
            // Example: timeChk stored 90 seconds ago gives currentTime - 120000 < timeChk, so the
            // else branch runs and may keep the stored temperature.
            if (timeCurrent >= previousTime) {
                // Clearing the flag once the window has passed makes every later check in this
                // call treat the reading as normal.
                editor.putInt("tempVal", 0);//1 for when the timer effect on temp 0 for normal temp and 1 for less temp when timer effect...
                editor.commit();
                t = temperature / 10.0f;
                editor.putFloat("temperature", t);
                tempSharedpref = t;
                editor.commit();
            } else {
                // Inside the window with the flag set, the live broadcast value is ignored and the
                // previously stored temperature is reused, so the display does not jump back up
                // before the window ends.
                if (pref.getInt("tempVal", 0) == 1)//for timer effect
                {
                    float tempVal = pref.getFloat("temperature", 0);
                    t = tempVal;
                    tempSharedpref = t;
                } else {
                    // Inside the window but with the flag clear, the live reading is used and
                    // stored just as in the expired case.
                    t = temperature / 10.0f;
                    editor.putFloat("temperature", t);
                    tempSharedpref = t;
                    editor.commit();
                }
            }
            // Re-read after the branches above, so a flag cleared in the first branch is already 0
            // here and the hot message is shown.
            int tempValChk = pref.getInt("tempVal", 0);
            if (tempValChk == 1)//for timer effect
            {
                cpuHotTxt.setText(getString(R.string.cpuiscool));
                cpuHotTxt.setTextColor(getResources().getColor(R.color.listitem));
            } else {
                cpuHotTxt.setText(getString(R.string.cpuishot));
                cpuHotTxt.setTextColor(getResources().getColor(R.color.redcolor));

            }
            // The label, conversion and offset are chosen per unit; only unit 2 converts, and
            // every other value falls through to the Celsius path.
            if (tempUnit == 1) {
                tempunt.setText("°C");
                if (tempValChk == 1)//for timer effect
                {
                    Random rand = new Random();
                    // nextFloat returns [0,1); scaling by 0.6 and adding 0.6 gives an offset in
                    // [0.6, 1.2), e.g. 0.5 gives 0.9, so 35.2 is shown as 34.3.
                    float finalX = rand.nextFloat() * (maxX - minX) + minX;
                    t = (t - finalX);
                }
                // The pattern keeps at most one decimal digit and drops a trailing zero, so 34.56
                // is shown as 34.6 and 35.0 as 35.
                DecimalFormat df = new DecimalFormat("##.#");
                String tempText = df.format(t);
                temptxt.setText(tempText);
            } else if (tempUnit == 2) {
                tempunt.setText("°F");
                // Celsius to Fahrenheit, e.g. 35.0 gives 9*35/5+32 = 95.0; this runs before the
                // offset, so the offset below is in Fahrenheit degrees.
                t = (9 * t) / 5 + 32;
                if (tempValChk == 1)//for timer effect
                {
                    Random rand = new Random();
                    // Same offset range as the Celsius path, subtracted from the Fahrenheit
                    // figure, so 95.0 with an offset of 0.9 is shown as 94.1.
                    float finalX = rand.nextFloat() * (maxX - minX) + minX;
                    t = (t - finalX);
                }
                DecimalFormat df = new DecimalFormat("##.#");
                String tempText = df.format(t);
                temptxt.setText(tempText);
            } else {
                // Reached for tempunit 0, the default when the preference is unset, and for any
                // value other than 1 or 2; it matches the unit 1 path.
                tempunt.setText("°C");
                if (tempValChk == 1)//for timer effect
                {
                    Random rand = new Random();
                    float finalX = rand.nextFloat() * (maxX - minX) + minX;
                    t = (t - finalX);
                }
                DecimalFormat df = new DecimalFormat("##.#");
                String tempText = df.format(t);
                temptxt.setText(tempText);
            }
        }
    };
    /**
     * Counts back presses within the two-second window; volatile because the background reset
     * thread writes it while the UI thread reads it.
     */
    private volatile int checkBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset before loadActivityOnCreate so a fresh creation always takes the animated entrance
        // path.
        checkfromSwipeTheme = 0;
        loadActivityOnCreate();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interserial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Shows the interstitial as soon as loading finishes, so it appears over this screen
        // without any user action; the null and isLoaded checks guard the show call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // First press shows the toast; a second press before the reset thread zeroes the counter
        // leaves the activity.
        checkBack++;
        if (checkBack == 1) {
            Toast.makeText(getApplicationContext(), getString(R.string.pressagain), Toast.LENGTH_SHORT).show();
        }
        // Each press starts its own thread that sleeps two seconds and then clears the counter, so
        // presses more than two seconds apart each count as a first press.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    checkBack = 0;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        // Example: press at 0 s sets 1 and toasts; press at 1 s sets 2, clears the counter and
        // calls super, which finishes the activity.
        if (checkBack == 2) {
            checkBack = 0;
            super.onBackPressed();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the last battery
        // state at once and the temperature appears without waiting for a change.
        this.context.registerReceiver(this.batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // catching it keeps onStop from crashing in that case.
            unregisterReceiver(batteryInfoReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Every navigation branch finishes this activity after starting the next one, so it is not
        // left on the back stack.
        switch (view.getId()) {
            case R.id.settingLay:
                Intent intent = new Intent(context, Setting.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
                break;
            // The four see-more panels all open the same help screen through forCallHelp.
            case R.id.smartDeviceWorksSeeMoreLay:
                forCallHelp();
                break;
            case R.id.causeOverHeatSeeMoreLay:
                forCallHelp();
                break;
            case R.id.damageOverHeatSeeMoreLay:
                forCallHelp();
                break;
            case R.id.consequenceOverHeatSeeMoreLay:
                forCallHelp();
                break;
            case R.id.detectBtn:
                // Saves the raw Celsius reading, not the offset or converted display value, for
                // the next screen to read as coolingTemp.
                editor.putFloat("coolingTemp", tempSharedpref);
                editor.commit();
                Intent intentProb = new Intent(context, MainActivity.class);
                startActivity(intentProb);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
                break;
        }
    }

    public void loadActivityOnCreate() {
        // context, pref and editor must be assigned first, since everything below and the
        // broadcast receiver use them.
        context = this;
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // setTheme has to run before setContentView so the inflated views pick up the chosen
        // style; an empty name skips this block and leaves the default theme.
        String colorForAppThem = pref.getString("ColorSelection", "blue");
        if (!colorForAppThem.equals("") && colorForAppThem != null) {
            if (colorForAppThem.equalsIgnoreCase("purple")) {
                context.setTheme(R.style.AppThemepurple);
            } else if (colorForAppThem.equalsIgnoreCase("blue")) {
                context.setTheme(R.style.AppTheme);
            } else if (colorForAppThem.equalsIgnoreCase("brown")) {
                context.setTheme(R.style.AppThemebrown);
            } else if (colorForAppThem.equalsIgnoreCase("cayn")) {
                context.setTheme(R.style.AppThemecyan);
            } else if (colorForAppThem.equalsIgnoreCase("green")) {
                context.setTheme(R.style.AppThemegreen);
            } else if (colorForAppThem.equalsIgnoreCase("amber")) {
                context.setTheme(R.style.AppThemeAmber);
            } else if (colorForAppThem.equalsIgnoreCase("pink")) {
                context.setTheme(R.style.AppThemePink);
            } else if (colorForAppThem.equalsIgnoreCase("lightgreen")) {
                context.setTheme(R.style.AppThemeLightGreen);
            } else if (colorForAppThem.equalsIgnoreCase("grey")) {
                context.setTheme(R.style.AppThemeGrey);
            } else if (colorForAppThem.equalsIgnoreCase("bluegrey")) {
                context.setTheme(R.style.AppThemeBlueGrey);
            } else {
                context.setTheme(R.style.AppTheme);
            }
        }
        setContentView(R.layout.activity_cooling_tips);
        MainHerderLay = (RelativeLayout) findViewById(R.id.mainHeader);
        CoolingTipsLay = (RelativeLayout) findViewById(R.id.CoolingTipLay);
        detectBtn = (Button) findViewById(R.id.detectBtn);
        // hotTxt and cpuHotTxt both look up cpuhotTxt, so they refer to the same view.
        hotTxt = (TextView) findViewById(R.id.cpuhotTxt);
        temptxt = (TextView) findViewById(R.id.TemTxt);
        tempunt = (TextView) findViewById(R.id.unitTxt);
        cpuHotTxt = (TextView) findViewById(R.id.cpuhotTxt);
        ThermameterImg = (ImageView) findViewById(R.id.tharmameterImg);
        tipTxt1 = (TextView) findViewById(R.id.textView9);
        tipTxt2 = (TextView) findViewById(R.id.textView10);
        tipTxt3 = (TextView) findViewById(R.id.textView11);
        tipTxt4 = (TextView) findViewById(R.id.textView12);
        tipTxt5 = (TextView) findViewById(R.id.textView13);
        tipTxt6 = (TextView) findViewById(R.id.textView14);
        titleTxt = (TextView) findViewById(R.id.textView8);
        SettingLay = (RelativeLayout) findViewById(R.id.settingLay);
        header = (RelativeLayout) findViewById(R.id.tipsHeader);
        tempLay = (RelativeLayout) findViewById(R.id.tempLay);

        swipeLeftLay = (RelativeLayout) findViewById(R.id.swipeLeftLay);
        DeviceWorksSeeMoreLay = (RelativeLayout) findViewById(R.id.smartDeviceWorksSeeMoreLay);
        CauseOverHeatSeeMoreLay = (RelativeLayout) findViewById(R.id.causeOverHeatSeeMoreLay);
        damageOverHeatSeeMoreLay = (RelativeLayout) findViewById(R.id.damageOverHeatSeeMoreLay);
        consequenceOverHeatSeeMoreLay = (RelativeLayout) findViewById(R.id.consequenceOverHeatSeeMoreLay);

        // set click listener over layouts
        SettingLay.setOnClickListener(this);
        detectBtn.setOnClickListener(this);
        DeviceWorksSeeMoreLay.setOnClickListener(this);
        CauseOverHeatSeeMoreLay.setOnClickListener(this);
        damageOverHeatSeeMoreLay.setOnClickListener(this);
        consequenceOverHeatSeeMoreLay.setOnClickListener(this);

        temptxt.setTypeface(AppAnaylatics.RobotoRegular);
        cpuHotTxt.setTypeface(AppAnaylatics.RobotoRegular);
        tipTxt1.setTypeface(AppAnaylatics.RobotoBold);
        tipTxt2.setTypeface(AppAnaylatics.RobotoLight);
        tipTxt3.setTypeface(AppAnaylatics.RobotoBold);
        tipTxt4.setTypeface(AppAnaylatics.RobotoLight);
        tipTxt5.setTypeface(AppAnaylatics.RobotoBold);
        tipTxt6.setTypeface(AppAnaylatics.RobotoLight);
        detectBtn.setTypeface(AppAnaylatics.RobotoRegular);
        titleTxt.setTypeface(AppAnaylatics.RobotoLight);

        // load animtions
        topToBottomAnim = AnimationUtils.loadAnimation(context, R.anim.topbottom);
        bottomToTopAnim = AnimationUtils.loadAnimation(context, R.anim.bottomtop);
        bottomToTopSlowAnim = AnimationUtils.loadAnimation(context, R.anim.bottomtopslow);
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        leftInnAnim = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        // Always 0 when called from onCreate; the delays stagger the panels: header at 100 ms,
        // temperature panel at 800 ms, tips at 1000 ms, button at 1300 ms, reading and thermometer
        // at 1800 ms, swipe hint at 2600 ms.
        if (checkfromSwipeTheme == 0) {
            // The Handler is created on the UI thread, so its callbacks already run there and the
            // inner runOnUiThread runs its body immediately.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CoolingTipsLay.setAnimation(bottomToTopAnim);
                            CoolingTipsLay.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MainHerderLay.setAnimation(topToBottomAnim);
                            MainHerderLay.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 100);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tempLay.setAnimation(topToBottomAnim);
                            tempLay.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            temptxt.startAnimation(fadeInAnim);
                            ThermameterImg.startAnimation(fadeInAnim);
                            ThermameterImg.setVisibility(View.VISIBLE);
                            temptxt.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 1800);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            detectBtn.setAnimation(bottomToTopSlowAnim);
                            detectBtn.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 1300);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The swipe hint is shown only until the first left swipe stores 1 under
                    // valOfSwipeLay; after that it stays invisible on every later launch.
                    int chekVal = pref.getInt("valOfSwipeLay", 0);
                    if (chekVal == 0) {
                        swipeLeftLay.startAnimation(leftInnAnim);
                        swipeLeftLay.setVisibility(View.VISIBLE);
                    } else
                        swipeLeftLay.setVisibility(View.INVISIBLE);
                }
            }, 2600);
        } else {
            CoolingTipsLay.setVisibility(View.VISIBLE);
            detectBtn.setVisibility(View.VISIBLE);
            MainHerderLay.setVisibility(View.VISIBLE);
        }
        // Paints the views and system bars to match the saved colour, which setTheme above does
        // not do for the explicitly coloured views.
        ForColorTheme();
        tempLay.setOnTouchListener(new OnSwipeTouchListner(context) {
            @Override
            public void onSwipeRight() {

            }

            @Override
            public void onSwipeLeft() {
                // when swipe left
                int checkVal = pref.getInt("valOfSwipeLay", 0);
                if (checkVal == 0) {
                    swipeLeftLay.startAnimation(fadeOutAnim);
                    swipeLeftLay.setVisibility(View.GONE);
                    editor.putInt("valOfSwipeLay", 1);
                    editor.commit();
                }
                ForColorTheme();
                // Advances through ten colours, writing the colour for the current tag and then
                // moving the tag on; example: tag 3 writes brown and becomes 4, and tag 9 writes
                // bluegrey and wraps to 0, so the first swipe in a new process always writes blue.
                if (swipeColorTag == 0) {
                    editor.putString("ColorSelection", "blue");
                    editor.commit();
                    swipeColorTag = 1;
                } else if (swipeColorTag == 1) {
                    editor.putString("ColorSelection", "purple");
                    editor.commit();
                    swipeColorTag = 2;
                } else if (swipeColorTag == 2) {
                    editor.putString("ColorSelection", "green");
                    editor.commit();
                    swipeColorTag = 3;
                } else if (swipeColorTag == 3) {
                    editor.putString("ColorSelection", "brown");
                    editor.commit();
                    swipeColorTag = 4;
                } else if (swipeColorTag == 4) {
                    editor.putString("ColorSelection", "cayn");
                    editor.commit();
                    swipeColorTag = 5;
                } else if (swipeColorTag == 5) {
                    editor.putString("ColorSelection", "amber");
                    editor.commit();
                    swipeColorTag = 6;
                } else if (swipeColorTag == 6) {
                    editor.putString("ColorSelection", "pink");
                    editor.commit();
                    swipeColorTag = 7;
                } else if (swipeColorTag == 7) {
                    editor.putString("ColorSelection", "lightgreen");
                    editor.commit();
                    swipeColorTag = 8;
                } else if (swipeColorTag == 8) {
                    editor.putString("ColorSelection", "grey");
                    editor.commit();
                    swipeColorTag = 9;
                } else if (swipeColorTag == 9) {
                    editor.putString("ColorSelection", "bluegrey");
                    editor.commit();
                    swipeColorTag = 0;
                }
                // The new colour is repainted at once by ForColorTheme; the activity theme set by
                // setTheme stays as it was until the next creation.
                checkfromSwipeTheme = 1;
                ForColorTheme();
            }

            @Override
            public void onSwipeTop() {

            }

            @Override
            public void onSwipeBottom() {

            }
        });
        adview = (AdView) findViewById(R.id.Ads);
        // The banner view is made visible only once an ad has actually loaded.
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        adview.loadAd(new AdRequest.Builder().build());
    }

    // both system bars take the dark variant of the theme colour
    public void colorSelection(int color, int transculantColor) {
        // setStatusBarColor and setNavigationBarColor exist only from API 21, so older devices
        // keep their default bars; the first parameter is not applied here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Without this flag the window does not draw the system bar backgrounds and the
            // colours set below would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(transculantColor);
            window.setNavigationBarColor(transculantColor);
        }
    }

    /**
     * Reads the saved colour and applies the matching ripple to the settings button, fills the
     * header, temperature panel and detect button, and passes the dark variant to colorSelection;
     * an empty name changes nothing.
     */
    public void ForColorTheme() {
        String colorForAppThem = pref.getString("ColorSelection", "blue");
        if (!colorForAppThem.equals("") && colorForAppThem != null) {
            if (colorForAppThem.equalsIgnoreCase("purple")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_purple);
                header.setBackgroundColor(context.getResources().getColor(R.color.purple));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.purple));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.purple));
                colorSelection(getResources().getColor(R.color.purple), getResources().getColor(R.color.darkpurple));
            } else if (colorForAppThem.equalsIgnoreCase("blue")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about);
                header.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                colorSelection(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));
            } else if (colorForAppThem.equalsIgnoreCase("brown")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_brown);
                header.setBackgroundColor(context.getResources().getColor(R.color.brown));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.brown));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.brown));
                colorSelection(getResources().getColor(R.color.brown), getResources().getColor(R.color.darkbrown));
            } else if (colorForAppThem.equalsIgnoreCase("cayn")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_cayn);
                header.setBackgroundColor(context.getResources().getColor(R.color.cyan));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.cyan));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.cyan));
                colorSelection(getResources().getColor(R.color.cyan), getResources().getColor(R.color.darksyan));
            } else if (colorForAppThem.equalsIgnoreCase("green")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_green);
                header.setBackgroundColor(context.getResources().getColor(R.color.green));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.green));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.green));
                colorSelection(getResources().getColor(R.color.green), getResources().getColor(R.color.darkgreen));
            } else if (colorForAppThem.equalsIgnoreCase("amber")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_amber);
                header.setBackgroundColor(context.getResources().getColor(R.color.amber));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.amber));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.amber));
                colorSelection(getResources().getColor(R.color.amber), getResources().getColor(R.color.darkAmber));
            } else if (colorForAppThem.equalsIgnoreCase("pink")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_pink);
                header.setBackgroundColor(context.getResources().getColor(R.color.pink));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.pink));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.pink));
                colorSelection(getResources().getColor(R.color.pink), getResources().getColor(R.color.darkPink));
            } else if (colorForAppThem.equalsIgnoreCase("lightgreen")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_lightgreen);
                header.setBackgroundColor(context.getResources().getColor(R.color.lightGreen));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.lightGreen));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.lightGreen));
                colorSelection(getResources().getColor(R.color.lightGreen), getResources().getColor(R.color.darkLightGrren));
            } else if (colorForAppThem.equalsIgnoreCase("grey")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_grey);
                header.setBackgroundColor(context.getResources().getColor(R.color.grey));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.grey));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.grey));
                colorSelection(getResources().getColor(R.color.grey), getResources().getColor(R.color.darkGrey));
            } else if (colorForAppThem.equalsIgnoreCase("bluegrey")) {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about_bluegrey);
                header.setBackgroundColor(context.getResources().getColor(R.color.blueGrey));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.blueGrey));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.blueGrey));
                colorSelection(getResources().getColor(R.color.blueGrey), getResources().getColor(R.color.darkBlueGrey));
            } else {
                SettingLay.setBackgroundResource(R.drawable.ripple_effect_about);
                header.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                tempLay.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                detectBtn.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                colorSelection(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

    /**
     * Opens help with checkPreviousSate set to 1 and finishes this activity, so help is reached
     * without this screen remaining beneath it.
     */
    public void forCallHelp() {
        Intent intent = new Intent(context, Help.class);
        intent.putExtra("checkPreviousSate", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }
}
