/*
 * Shows a result screen that flips a tick image and then reveals text, buttons and a shaking image
 * on a timed schedule, all coloured from the saved "ColorSelection" preference. onCreate uses that
 * one preference value twice: first to pick the window theme before the layout is inflated, then
 * to tint the buttons, background and system bars. A single Handler carries every delayed step,
 * from the 500 ms flip start to a shake that repeats until onDestroy clears the handler. The flip
 * is chained through onAnimationEnd, which swaps the image and starts the second half. The image
 * and the two buttons lead to SaverMode or CoolingTips, or close the screen.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AlreadyOptimize extends Activity implements Animation.AnimationListener {

    /**
     * Set to this activity in onCreate and used for preferences, theming and every Intent the
     * screen starts.
     */
    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Flipped each time animation2 ends. Only animation1 and animation2 report to this activity as
     * their listener.
     */
    boolean isBackOfCardShowing = true;
    private ImageView tikImg,saverImg;
    private TextView optimizeTxt, optimizeTipTxt;
    private Button doneBtn,exitBtn;
    private Animation animation1, animation2, fadeIn;
    private LinearLayout BootomLay;
    private Animation leftInnAnim, shakeAnim;
    private RelativeLayout mainAlreadyOptimizedLay;
    private AdView adview;
    private InterstitialAd interstitialAd;

    /**
     * Created with the activity on the main thread, so every posted runnable runs on the UI
     * thread. All delays below count from the moment onCreate posts them.
     */
    Handler handler = new Handler();
    /**
     * Restarts the shake on saverImg and reposts itself every 1200 ms with no end condition. Only
     * removeCallbacksAndMessages in onDestroy stops it.
     */
    final Runnable shakeLoop = new Runnable() {

        public void run() {
            saverImg.startAnimation(shakeAnim);
            handler.postDelayed(this, 1200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // The default shared preferences hold the colour choice that other screens in the app read
        // under the same key.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

        // A missing key yields "blue". Values are compared case-insensitively, so "Purple" and
        // "purple" pick the same theme, and any unrecognised value falls to the final else and
        // gets AppTheme.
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

        // The theme has to be set before this call, because the inflated views take their
        // attributes from the theme in force at inflation time.
        setContentView(R.layout.activity_already_optimize);


        BootomLay = (LinearLayout) findViewById(R.id.BottomLay);
        doneBtn = (Button) findViewById(R.id.doneBtn);
        exitBtn = (Button) findViewById(R.id.exitBtn);
        tikImg = (ImageView) findViewById(R.id.TikImg);
        optimizeTxt = (TextView) findViewById(R.id.optimizeTxt);
        optimizeTipTxt = (TextView) findViewById(R.id.alreadyOptimizeTipTxt);
        saverImg = (ImageView) findViewById(R.id.saverImgOpt);
        leftInnAnim = AnimationUtils.loadAnimation(context, R.anim.push_right_in_slow);
        shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shaking_anim);

        // Every view and animation used by the colour chain, click listeners and delayed runnables
        // is looked up before any of them runs.
        mainAlreadyOptimizedLay = (RelativeLayout) findViewById(R.id.mainAlreadyOptimized);

        // Second pass over the same value. Each branch gives the buttons and system bars the dark
        // shade and the page background the light shade. For example, "purple" puts darkpurple on
        // both buttons and bars and purple behind the layout.
        if (!colorForAppThem.equals("") && colorForAppThem != null) {
            if (colorForAppThem.equalsIgnoreCase("purple")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkpurple));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkpurple));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.purple));
                colorSelection(getResources().getColor(R.color.purple), getResources().getColor(R.color.darkpurple));


            } else if (colorForAppThem.equalsIgnoreCase("blue")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                colorSelection(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));



            } else if (colorForAppThem.equalsIgnoreCase("brown")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkbrown));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkbrown));

                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.brown));
                colorSelection(getResources().getColor(R.color.brown), getResources().getColor(R.color.darkbrown));


            } else if (colorForAppThem.equalsIgnoreCase("cayn")) {


                doneBtn.setBackgroundColor(getResources().getColor(R.color.darksyan));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darksyan));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.cyan));
                colorSelection(getResources().getColor(R.color.cyan), getResources().getColor(R.color.darksyan));




            } else if (colorForAppThem.equalsIgnoreCase("green")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkgreen));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkgreen));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.green));
                colorSelection(getResources().getColor(R.color.green), getResources().getColor(R.color.darkgreen));



            } else if (colorForAppThem.equalsIgnoreCase("amber")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkAmber));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkAmber));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.amber));
                colorSelection(getResources().getColor(R.color.amber), getResources().getColor(R.color.darkAmber));


            } else if (colorForAppThem.equalsIgnoreCase("pink")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkPink));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkPink));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.pink));
                colorSelection(getResources().getColor(R.color.pink), getResources().getColor(R.color.darkPink));



            } else if (colorForAppThem.equalsIgnoreCase("lightgreen")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkLightGrren));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkLightGrren));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.lightGreen));
                colorSelection(getResources().getColor(R.color.lightGreen), getResources().getColor(R.color.darkLightGrren));

            } else if (colorForAppThem.equalsIgnoreCase("grey")) {

                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkGrey));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkGrey));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.grey));
                colorSelection(getResources().getColor(R.color.grey), getResources().getColor(R.color.darkGrey));



            } else if (colorForAppThem.equalsIgnoreCase("bluegrey")) {


                doneBtn.setBackgroundColor(getResources().getColor(R.color.darkBlueGrey));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.darkBlueGrey));
                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.blueGrey));
                colorSelection(getResources().getColor(R.color.blueGrey), getResources().getColor(R.color.darkBlueGrey));

            } else {


                doneBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                exitBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

                mainAlreadyOptimizedLay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                colorSelection(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark));

            }
        }

        // The banner is made visible only when an ad actually loads. If loading fails, its
        // visibility stays as the layout set it.
        adview = (AdView) findViewById(R.id.Ads);
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        adview.loadAd(new AdRequest.Builder().build());

        // The typefaces are read from static fields of AppAnaylatics, so those fields must be
        // filled before this activity is created.
        doneBtn.setTypeface(AppAnaylatics.RobotoLight);
        exitBtn.setTypeface(AppAnaylatics.RobotoLight);
        optimizeTxt.setTypeface(AppAnaylatics.RobotoLight);
        optimizeTipTxt.setTypeface(AppAnaylatics.RobotoLight);

        // animation1 and animation2 both report to this activity. onAnimationEnd tells them apart
        // by object identity, so they must stay separate instances.
        animation1 = AnimationUtils.loadAnimation(this, R.anim.to_middle);
        animation1.setAnimationListener(this);

        animation2 = AnimationUtils.loadAnimation(this, R.anim.from_middle);
        animation2.setAnimationListener(this);

        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        // After half a second the first half of the flip starts. When it ends, onAnimationEnd
        // starts the second half.
        handler.postDelayed(new Runnable() {
            public void run() {
                tikImg.setAnimation(animation1);
                tikImg.startAnimation(animation1);
            }
        }, 500);

        // Tapping the image opens SaverMode and finishes this activity, so back from there does
        // not return here.
        saverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SaverMode.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }
        });

        // Done leads to CoolingTips with a right-push transition, the same route the back key
        // takes.
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CoolingTips.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                finish();
            }
        });
        // Exit closes only this activity. Whatever is beneath it in the task is shown next.
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Staged reveal timeline: text at 3000 ms, bottom bar at 4000, tip at 4200, image slide-in
        // at 5200 and shake at 6300. The same fadeIn instance is attached to three views in turn.
        handler.postDelayed(new Runnable() {
            public void run() {
                optimizeTxt.setVisibility(View.VISIBLE);
                optimizeTxt.setAnimation(fadeIn);
            }
        }, 3000);
        handler.postDelayed(new Runnable() {
            public void run() {
                BootomLay.setVisibility(View.VISIBLE);
                BootomLay.setAnimation(fadeIn);
            }
        }, 4000);
        handler.postDelayed(new Runnable() {
            public void run() {
                optimizeTipTxt.setVisibility(View.VISIBLE);
                optimizeTipTxt.setAnimation(fadeIn);
            }
        }, 4200);
        handler.postDelayed(new Runnable() {
            public void run() {
                saverImg.setVisibility(View.VISIBLE);
                saverImg.startAnimation(leftInnAnim);
            }
        }, 5200);
        // clearAnimation cuts the slide-in short if it is still running at 6300 ms. The shake then
        // starts, shakeLoop restarts it 10 ms later, and from then on it repeats every 1200 ms.
        handler.postDelayed(new Runnable() {
            public void run() {
                saverImg.clearAnimation();
                saverImg.startAnimation(shakeAnim);
                handler.postDelayed(shakeLoop, 10);
            }
        }, 6300);

    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end of animation1 swaps the image. Whichever way isBackOfCardShowing stands,
        // the image becomes tick before the second half plays.
        if (animation == animation1) {
            if (isBackOfCardShowing) {
                tikImg.setImageResource(R.drawable.tick);
            } else {
                tikImg.setImageResource(R.drawable.tick);
            }
            // Detaching the finished animation1 first ensures the view runs animation2 alone.
            tikImg.clearAnimation();

            tikImg.setAnimation(animation2);
            tikImg.startAnimation(animation2);
        } else {
            // Reached when animation2 ends. Since animation1 is started once per onCreate, the
            // flag goes from true to false once.
            isBackOfCardShowing = !isBackOfCardShowing;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


    @Override
    protected void onDestroy() {
        // Drops every pending runnable, including the self-reposting shakeLoop. Otherwise the
        // delayed steps would keep touching views of a destroyed activity and the loop would never
        // end.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes forward to CoolingTips instead of returning to the previous screen, and
        // this activity is finished.
        startActivity(new Intent(context, CoolingTips.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        finish();
        super.onBackPressed();
    }

    /**
     * Colours the status and navigation bars with transculantColor, and only on API 21 and later.
     * On older versions nothing changes. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is required
     * for the window to draw the bar colours.
     */
    public void colorSelection(int color, int transculantColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(transculantColor);
            window.setNavigationBarColor(transculantColor);
        }
    }
}
