/*
 * Shows a static help page of four titled tips with a banner ad, coloured from the saved
 * "ColorSelection" preference. All setup runs inside LayForAppThemeOnCreate. It sets the theme
 * before inflating the layout, applies fonts and header colours, and reads the "checkPreviousSate"
 * int extra. That extra decides where both the header back control and the back key lead: 1 goes
 * to CoolingTips, any other non-zero value goes to Setting, and 0 leaves the screen as it is.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Help extends Activity {

    /**
     * Tappable header control whose background is a theme-specific ripple drawable and whose click
     * runs the same routing as the back key.
     */
    private RelativeLayout HelpBackLay;
    /**
     * Header area painted with the light shade of the chosen theme.
     */
    private RelativeLayout HelpMainLay;
    private AdView adview;
    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Copied from the launching intent. It is read by both the back control and onBackPressed to
     * choose the screen to return to.
     */
    private int val;
    private TextView titleTxt, Tip1TitTxt, Tip1DesTxt, Tip2TitTxt, Tip2DesTxt, Tip3TitTxt, Tip3DesTxt, Tip4TitTxt, Tip4DesTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // context must be assigned before this call, because the method reads preferences and sets
        // the theme through it.
        LayForAppThemeOnCreate();

    }

    /**
     * Performs every step of screen setup in a fixed order: theme, inflation, view lookup, fonts,
     * ad, routing value, click handler, colours. The theme must come before setContentView, and
     * findViewById only works after it.
     */
    public void LayForAppThemeOnCreate() {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();

        // A missing key yields "blue". Values are compared case-insensitively, and any
        // unrecognised value falls through to AppTheme.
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
        setContentView(R.layout.activity_help);

        HelpBackLay = (RelativeLayout) findViewById(R.id.Helpbacklay);
        HelpMainLay = (RelativeLayout) findViewById(R.id.helpHeaderlayout);
        titleTxt = (TextView) findViewById(R.id.textView8);
        Tip1TitTxt = (TextView) findViewById(R.id.textView9);
        Tip1DesTxt = (TextView) findViewById(R.id.textView10);
        Tip2TitTxt = (TextView) findViewById(R.id.causeOverheatTitHelp);
        Tip2DesTxt = (TextView) findViewById(R.id.causeOverheatTitHelpDetail);
        Tip3TitTxt = (TextView) findViewById(R.id.damageOverHeatHeplTit);
        Tip3DesTxt = (TextView) findViewById(R.id.damageOverHeatDetailHelp);
        Tip4TitTxt = (TextView) findViewById(R.id.consequenceOverHeatTitHelp);
        Tip4DesTxt = (TextView) findViewById(R.id.consequenceOverHeatDetailHelp);

        // The fonts come from static fields of AppAnaylatics. The page title is bold, each tip
        // title regular and each tip body light.
        titleTxt.setTypeface(AppAnaylatics.RobotoBold);
        Tip1TitTxt.setTypeface(AppAnaylatics.RobotoRegular);
        Tip1DesTxt.setTypeface(AppAnaylatics.RobotoLight);
        Tip2TitTxt.setTypeface(AppAnaylatics.RobotoRegular);
        Tip2DesTxt.setTypeface(AppAnaylatics.RobotoLight);
        Tip3TitTxt.setTypeface(AppAnaylatics.RobotoRegular);
        Tip3DesTxt.setTypeface(AppAnaylatics.RobotoLight);
        Tip4TitTxt.setTypeface(AppAnaylatics.RobotoRegular);
        Tip4DesTxt.setTypeface(AppAnaylatics.RobotoLight);

        // The banner turns visible only when an ad loads. A failed load leaves it as the layout
        // set it.
        adview = (AdView) findViewById(R.id.Ads);
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        // The launching intent must carry extras. getExtras returns null for an intent with none,
        // and the chained call would throw. A bundle without the key gives 0.
        Intent intent = getIntent();
        val = intent.getExtras().getInt("checkPreviousSate");


        adview.loadAd(new AdRequest.Builder().build());

        // Mirrors onBackPressed. For example, val 1 goes to CoolingTips, val 2 goes to Setting,
        // and val 0 makes the tap do nothing.
        HelpBackLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (val != 0) {
                    if (val == 1) {

                        startActivity(new Intent(context, CoolingTips.class));
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        finish();

                    } else {
                        startActivity(new Intent(context, Setting.class));
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        finish();

                    }
                }
            }
        });

        // Same colour value as the theme chain. Each branch pairs a ripple drawable for the back
        // control with the light colour for the header, and unknown values get the blue pair.
        if (!colorForAppThem.equals("") && colorForAppThem != null) {
            if (colorForAppThem.equalsIgnoreCase("purple")) {
                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_purple);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.purple));

            } else if (colorForAppThem.equalsIgnoreCase("blue")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));



            } else if (colorForAppThem.equalsIgnoreCase("brown")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_brown);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.brown));


            } else if (colorForAppThem.equalsIgnoreCase("cayn")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_cayn);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.cyan));


            } else if (colorForAppThem.equalsIgnoreCase("green")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_green);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.green));



            } else if (colorForAppThem.equalsIgnoreCase("amber")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_amber);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.amber));


            } else if (colorForAppThem.equalsIgnoreCase("pink")) {


                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_pink);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.pink));



            } else if (colorForAppThem.equalsIgnoreCase("lightgreen")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_lightgreen);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.lightGreen));


            } else if (colorForAppThem.equalsIgnoreCase("grey")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_grey);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.grey));



            } else if (colorForAppThem.equalsIgnoreCase("bluegrey")) {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about_bluegrey);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.blueGrey));


            } else {

                HelpBackLay.setBackgroundResource(R.drawable.ripple_effect_about);
                HelpMainLay.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));


            }


        }

    }

    /**
     * super.onBackPressed is not called. A val of 0 therefore consumes the key and the page stays
     * open, while any non-zero value starts the chosen screen and finishes this one.
     */
    @Override
    public void onBackPressed() {
        if (val != 0) {
            if (val == 1) {

                startActivity(new Intent(context, CoolingTips.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                finish();

            } else {
                // Any non-zero value other than 1 lands here.
                startActivity(new Intent(context, Setting.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                finish();

            }
        }
    }


}
