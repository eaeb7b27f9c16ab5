/*
 * Settings screen of the cooler app: it lets the user pick one of ten theme colours, switch the
 * shown temperature unit between Celsius and Fahrenheit, toggle a sound option and choose an
 * auto-cool threshold. It also opens the help, ignore-list, about, rating, store and feedback
 * targets. onCreate hands almost everything to LayForAppThemeOnCreate, which picks the theme from
 * the default SharedPreferences, inflates the layout, binds every view into fields, restores saved
 * state and routes all row clicks to onClick; it must run before any other method because it is
 * what sets context, pref and editor. Each setting is written through the one shared editor and
 * committed at once, and picking a colour calls LayForAppThemeOnCreate again so the whole layout
 * is rebuilt from the stored values. Choosing a threshold marks auto-detect on and schedules a
 * repeating broadcast to NotificationReceiver; choosing none clears that flag and cancels
 * notification 1.
 */
package com.weltenia.temperature.master.cooler;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Implements OnClickListener itself, so one switch on view id in onClick serves every settings row
 * and palette swatch registered in LayForAppThemeOnCreate.
 */
public class Setting extends ActionBarActivity implements OnClickListener {
	/**
	 * Clickable rows and the ten colour swatches; all are looked up again each time
	 * LayForAppThemeOnCreate inflates the layout, so a reference taken before a colour pick points
	 * at a view that is no longer on screen.
	 */
	private RelativeLayout backLay, rateLay, aboutLay, morelay, feedbacklay,
			soundLay, TempUnitLay, autoDetectLay, IgnorListLay,
			selectColorLay, blueLay, purpleLay, greenLay, brownLay, caynLay,
			amberLay, pinkeLay, lightgreenLay, greyLay, bluegreyLay;
	/**
	 * Celsius half of the unit toggle; the selected half gets the theme colour and the other half
	 * gets the disable colour.
	 */
	private RelativeLayout degreeLay;
	private RelativeLayout farronLay;
	private RelativeLayout headerLay, selectedColorLay,HelpLay;
	private RelativeLayout okbtn;
	/**
	 * Set to this activity by LayForAppThemeOnCreate; null until that has run.
	 */
	Context context;
	private CheckBox autoDetectChk;
	/**
	 * Default SharedPreferences and its single shared editor, both created in
	 * LayForAppThemeOnCreate; keys used here are tempunit, autoCoolTempVal, soundchk,
	 * autoDetectChk and ColorSelection.
	 */
	SharedPreferences pref;
	Editor editor;
	/**
	 * Static, so it is shared by every instance of this class; 1 means Celsius is currently
	 * selected (tempunit 1) and 0 means Fahrenheit (tempunit 2), and onClick flips it on each tap
	 * of the unit row. firstTimeCheckTempOnOffColor resets it from preferences whenever the layout
	 * is built, so it matches the stored unit after every rebuild.
	 */
	public static int tempUnitFlag = 1;
	/**
	 * Last value read from tempunit by firstTimeCheckTempOnOffColor.
	 */
	private int tempUnit;
	private CheckBox notificationchk, soundChk, autoDetect;
	/**
	 * Tick images over the swatches; InvisiableTicks hides all ten so a colour case can then show
	 * just its own.
	 */
	private ImageView blueImg, purpleImg, greenImg, brownImg, caynImg,
			amberImg, pinkImg, lightgreenImg, greyImg, bluegreyImg;
	private LinearLayout multiColorLay;
	/**
	 * Palette visibility: 0 hidden, 1 shown. Being a field rather than view state, it survives the
	 * re-inflation done after a colour pick, so the palette's open or closed state is restored on
	 * the rebuilt layout.
	 */
	public int colorLayOnOff = 0;
	/**
	 * Scratch holder reused for the two boolean preferences read during layout setup.
	 */
	private boolean val;
	private TextView  ActivityTitleTxt,
			farronTxt, degreeTxt, soundSmall, tempUnitTxt, soundTxt,aboutTxt,rateTxt,moreAppTxt
			,feedBackTxt;

	/**
	 * Obtained in LayForAppThemeOnCreate; used by the none option of the threshold dialog to
	 * cancel notification id 1.
	 */
	public NotificationManager myNotificationManager;
	private TextView selectColorTxt, autoDetectTxt, ignorlistTxt, HelpTxt;
	/**
	 * Shows the chosen auto-cool threshold in the current unit, or the None string.
	 */
	private TextView autoDetecTempTxt;
	private String model;
	private String androidVersion;
	/**
	 * Radio buttons of the threshold dialog; reassigned each time selectItemdialog inflates a new
	 * dialog, so they always refer to the latest one.
	 */
	private RadioButton radio32C, radio35C, radio38C, radio41C, radioNone;
	private AdView adview;
	/**
	 * Full-screen ad loaded in onCreate and shown from its own load callback.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the whole screen before the ad code runs; this also sets context, pref and
		// editor, which every other method relies on.
		LayForAppThemeOnCreate();
		// The interstitial is created only here, not in LayForAppThemeOnCreate, so the rebuilds
		// triggered by colour picks do not request another one.
		interstitialAd = new InterstitialAd(this);//initializing interstial Ads
		interstitialAd.setAdUnitId(getString(R.string.interserial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Showing from onAdLoaded means the interstitial appears as soon as an ad arrives, without
		// waiting for a user action; if loading fails this callback never runs and nothing is
		// shown.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if(interstitialAd!=null) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				
			}});
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; every row and swatch registered in LayForAppThemeOnCreate lands
		// here, and any other id falls to the empty default.
		switch (v.getId()) {

		// Starts CoolingTips and finishes this screen, the same path as onBackPressed, so Settings
		// is not left on the back stack.
		case R.id.backlay:
			startActivity(new Intent(context, CoolingTips.class));
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			finish();

			break;

		// Opens Help with the value 2 under checkPreviousSate, then finishes this activity.
		case R.id.HelpLay:
			Intent intnt=new Intent(context,Help.class);
			intnt.putExtra("checkPreviousSate", 2);
			startActivity(intnt);
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);


			finish();

			break;

		case R.id.autoDetectLay:
			selectItemdialog();

			break;

		// The toggle is driven by the static tempUnitFlag rather than by reading tempunit: flag 0
		// means Fahrenheit is shown, so a tap switches to Celsius, and otherwise to Fahrenheit.
		// Only the stored unit changes; autoCoolTempVal keeps its Celsius number and just its
		// label is rewritten.
		case R.id.temUnitlay:

			// Switch to Celsius: highlight the degree half in the theme colour, grey out the
			// Fahrenheit half and store tempunit 1.
			if (tempUnitFlag == 0) {
				ColorSelectForTempOnOffDegree();
				degreeTxt.setTextColor(getResources().getColor(
						R.color.listitem));
				farronLay.setBackgroundColor(getResources().getColor(
						R.color.disable));
				farronTxt.setTextColor(getResources().getColor(
						R.color.blackcolor));
				editor.putInt("tempunit", 1);
				editor.commit();

				// Relabel the threshold; for none (stored 1) or never set (default 0) no branch
				// matches and the label is left as it was.
				int autoCoolTempVal = pref.getInt("autoCoolTempVal", 0);
				if (autoCoolTempVal == 32) {
					autoDetecTempTxt.setText("32°C");
				} else if (autoCoolTempVal == 35) {
					autoDetecTempTxt.setText("35°C");
				} else if (autoCoolTempVal == 38) {
					autoDetecTempTxt.setText("38°C");
				} else if (autoCoolTempVal == 41) {
					autoDetecTempTxt.setText("41°C");
				}

				tempUnitFlag = 1;
			} else {
				// Switch to Fahrenheit and store tempunit 2; the same stored keys map to fixed
				// labels, e.g. a stored 35 shows as 95°F.
				ColorSelectForTempOnOffFarron();
				farronTxt.setTextColor(getResources().getColor(
						R.color.listitem));
				degreeLay.setBackgroundColor(getResources().getColor(
						R.color.disable));
				degreeTxt.setTextColor(getResources().getColor(
						R.color.blackcolor));
				editor.putInt("tempunit", 2);
				editor.commit();

				int autoCoolTempVal = pref.getInt("autoCoolTempVal", 0);
				if (autoCoolTempVal == 32) {
					autoDetecTempTxt.setText("90°F");
				} else if (autoCoolTempVal == 35) {
					autoDetecTempTxt.setText("95°F");
				} else if (autoCoolTempVal == 38) {
					autoDetecTempTxt.setText("100°F");
				} else if (autoCoolTempVal == 41) {
					autoDetecTempTxt.setText("105°F");
				}

				tempUnitFlag = 0;
			}

			break;
		// A tap on the row flips the sound checkbox and persists the new state under soundchk at
		// once.
		case R.id.soundLay:
			if (soundChk.isChecked()) {

				soundChk.setChecked(false);
				editor.putBoolean("soundchk", false);
				editor.commit();

			}

			else {

				soundChk.setChecked(true);
				editor.putBoolean("soundchk", true);
				editor.commit();

			}

			break;

		case R.id.selectColorLay:

		
			// Shows or hides the colour palette, recording the state in colorLayOnOff so a layout
			// rebuild restores it.
			if (colorLayOnOff == 0) {
				multiColorLay.setVisibility(View.VISIBLE);
				colorLayOnOff = 1;
			} else {
				multiColorLay.setVisibility(View.GONE);
				colorLayOnOff = 0;

			}

			break;

		// Each swatch case follows the same order: recolour header and system bars, move the tick,
		// set the back-row ripple, commit the colour name, repaint the unit toggle, then rebuild
		// through LayForAppThemeOnCreate. The commit has to come before the rebuild because the
		// rebuild reads ColorSelection back from preferences, and the final selectedColorLay call
		// acts on the newly inflated view.
		case R.id.blueColorLay:
			colorSelection(getResources().getColor(R.color.colorPrimary),
					getResources().getColor(R.color.colorPrimaryDark));
			InvisiableTicks();
			blueImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about);
			editor.putString("ColorSelection", "blue");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));

			break;

		case R.id.purpleColorLay:
			colorSelection(getResources().getColor(R.color.purple),
					getResources().getColor(R.color.darkpurple));
			InvisiableTicks();
			purpleImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_purple);
			editor.putString("ColorSelection", "purple");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.purple));

			break;
		case R.id.brownColorLay:
			colorSelection(context.getResources().getColor(R.color.brown),
					context.getResources().getColor(R.color.darkbrown));
			InvisiableTicks();
			brownImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_brown);
			editor.putString("ColorSelection", "brown");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.brown));

			break;

		case R.id.greenColorLay:
			colorSelection(getResources().getColor(R.color.green),
					getResources().getColor(R.color.darkgreen));
			InvisiableTicks();
			greenImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_green);
			editor.putString("ColorSelection", "green");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.green));

			break;
		// The stored name is spelled cayn, and every reader of ColorSelection compares against
		// that spelling, so changing it here alone would send this colour to the blue fallbacks.
		case R.id.caynColorLay:
			colorSelection(context.getResources().getColor(R.color.cyan),
					context.getResources().getColor(R.color.darksyan));
			InvisiableTicks();
			caynImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_cayn);
			editor.putString("ColorSelection", "cayn");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.cyan));

			break;
		case R.id.amberColorLay:
			colorSelection(context.getResources().getColor(R.color.amber),
					context.getResources().getColor(R.color.darkAmber));
			InvisiableTicks();
			amberImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_amber);
			editor.putString("ColorSelection", "amber");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.amber));

			break;
		case R.id.pinkColorLay:
			colorSelection(getResources().getColor(R.color.pink),
					getResources().getColor(R.color.darkPink));
			InvisiableTicks();
			pinkImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_pink);
			editor.putString("ColorSelection", "pink");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.pink));

			break;
		case R.id.lightGreenColorLay:
			colorSelection(getResources().getColor(R.color.lightGreen),
					getResources().getColor(R.color.darkLightGrren));
			InvisiableTicks();
			lightgreenImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_lightgreen);
			editor.putString("ColorSelection", "lightgreen");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.lightGreen));

			break;
		case R.id.greyColorLay:
			colorSelection(getResources().getColor(R.color.grey),
					getResources().getColor(R.color.darkGrey));
			InvisiableTicks();
			greyImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_grey);
			editor.putString("ColorSelection", "grey");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.grey));

			break;
		case R.id.blueGreyColorLay:
			colorSelection(context.getResources().getColor(R.color.blueGrey),
					context.getResources().getColor(R.color.darkBlueGrey));
			InvisiableTicks();
			bluegreyImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_bluegrey);
			editor.putString("ColorSelection", "bluegrey");
			editor.commit();
			firstTimeCheckTempOnOffColor();
			LayForAppThemeOnCreate();
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.blueGrey));

			break;
		// Opens the ignore list and finishes this screen.
		case R.id.IgnorListLayout:
			startActivity(new Intent(context, IgnorList.class));
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);


			finish();

			break;

		case R.id.aboutuslay:
			
			dialog();
			
			break;
		// Opens the store listing for this package through whatever app handles ACTION_VIEW for
		// that link.
		case R.id.RateUslay:
			Intent rateUs = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.weltenia.temperature.master.cooler"));
			startActivity(rateUs);

			break;
		// Opens the developer's store page the same way.
		case R.id.moreappsLay:

			Intent moreApps = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en_GB"));
			startActivity(moreApps);

			break;

		// Builds an email intent; the message/rfc822 type steers the chooser toward apps that
		// declare email handling, and the subject ends in [model-release] built from Build.MODEL
		// and Build.VERSION.RELEASE so each message identifies the device.
		case R.id.feedbackLay:
			try {
				androidVersion = android.os.Build.VERSION.RELEASE;
				model = android.os.Build.MODEL;
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "feedback@mail.example" });
				i.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Smart Device Cooler 1.4.8" + " [" + model + "-" + androidVersion
						+ "]");
				i.putExtra(Intent.EXTRA_TEXT, "");
				startActivity(i);
			} catch (Exception e) {
				Toast.makeText(context, "Plz Install app for email",
						Toast.LENGTH_LONG).show();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Back goes to CoolingTips explicitly instead of calling super, then finishes, so back always
	 * lands on that screen however Settings was opened.
	 */
	@Override
	public void onBackPressed() {

		startActivity(new Intent(context, CoolingTips.class));
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

		finish();

	}

	/**
	 * Threshold picker: inflates a title-less dialog with four temperature rows plus none, labels
	 * them in the stored unit, pre-checks the stored choice, and each row persists its choice and
	 * closes the dialog.
	 */
	public void selectItemdialog() {
		final Dialog dialog = new Dialog(context);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater li = LayoutInflater.from(context);
		// Inflated with a null parent because the dialog, not a view group, will host it through
		// setContentView.
		View promptsView = li.inflate(R.layout.select_item, null);

		TextView temp32CTxt = (TextView) promptsView.findViewById(R.id.textView24);

		TextView temp35CTxt = (TextView) promptsView.findViewById(R.id.textView25);
		TextView temp38CTxt = (TextView) promptsView.findViewById(R.id.textView26);
		TextView temp41CTxt = (TextView) promptsView.findViewById(R.id.textView27);

		// Read once when the dialog opens and captured by the row listeners, so the label written
		// on a tap uses the unit in force at that moment; default 1 means Celsius.
		final int temValchk = pref.getInt("tempunit", 1);

		if (temValchk == 1) {
			temp32CTxt.setText("32°C");
			temp35CTxt.setText("35°C");
			temp38CTxt.setText("38°C");
			temp41CTxt.setText("41°C");

		}

		else {

			// Fahrenheit labels are fixed strings paired with the stored Celsius keys: 32 with 90,
			// 35 with 95, 38 with 100, 41 with 105.
			temp32CTxt.setText("90°F");
			temp35CTxt.setText("95°F");

			temp38CTxt.setText("100°F");
			temp41CTxt.setText("105°F");
		}

		RelativeLayout temp32CLay = (RelativeLayout) promptsView
				.findViewById(R.id.temp32CLay);
		RelativeLayout temp35CLay = (RelativeLayout) promptsView
				.findViewById(R.id.temp35CLay);
		RelativeLayout temp38CLay = (RelativeLayout) promptsView
				.findViewById(R.id.temp38CLay);
		RelativeLayout temp41CLay = (RelativeLayout) promptsView
				.findViewById(R.id.temp41CLay);
		RelativeLayout tempNoneLay = (RelativeLayout) promptsView
				.findViewById(R.id.tempNonCLay);

		radio32C = (RadioButton) promptsView.findViewById(R.id.radio32C);
		radio35C = (RadioButton) promptsView.findViewById(R.id.radio35C);
		radio38C = (RadioButton) promptsView.findViewById(R.id.radio38C);
		radio41C = (RadioButton) promptsView.findViewById(R.id.radio41C);
		radioNone = (RadioButton) promptsView.findViewById(R.id.radiotempNon);

		// Any stored value other than the four thresholds, including 1 for none and the default 0,
		// pre-checks the none button.
		int autoCoolTempVal = pref.getInt("autoCoolTempVal", 0);
		if (autoCoolTempVal == 32) {
			radio32C.setChecked(true);
		} else if (autoCoolTempVal == 35) {
			radio35C.setChecked(true);
		} else if (autoCoolTempVal == 38) {
			radio38C.setChecked(true);
		} else if (autoCoolTempVal == 41) {
			radio41C.setChecked(true);
		} else {
			radioNone.setChecked(true);
		}

		// Each threshold row unchecks the four threshold radios, checks its own, commits its
		// Celsius number, updates the screen label, then ForOnAutoTempDetect turns auto-detect on
		// and schedules the alarm before the dialog closes.
		temp32CLay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UncheckRadios();
				radio32C.setChecked(true);
				editor.putInt("autoCoolTempVal", 32);
				editor.commit();

				if (temValchk == 1) {
					autoDetecTempTxt.setText("32°C");
				} else {
					autoDetecTempTxt.setText("90°F");
				}
				ForOnAutoTempDetect();
				dialog.cancel();

			}
		});
		temp35CLay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				UncheckRadios();
				radio35C.setChecked(true);
				editor.putInt("autoCoolTempVal", 35);
				editor.commit();

				if (temValchk == 1) {
					autoDetecTempTxt.setText("35°C");
				} else {
					autoDetecTempTxt.setText("95°F");
				}
				ForOnAutoTempDetect();
				dialog.cancel();

			}
		});
		temp38CLay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				UncheckRadios();
				radio38C.setChecked(true);
				editor.putInt("autoCoolTempVal", 38);
				editor.commit();

				if (temValchk == 1) {
					autoDetecTempTxt.setText("38°C");
				} else {
					autoDetecTempTxt.setText("100°F");
				}
				ForOnAutoTempDetect();
				dialog.cancel();

			}
		});
		temp41CLay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				UncheckRadios();
				radio41C.setChecked(true);
				editor.putInt("autoCoolTempVal", 41);
				editor.commit();

				if (temValchk == 1) {
					autoDetecTempTxt.setText("41°C");
				} else {
					autoDetecTempTxt.setText("105°F");
				}
				ForOnAutoTempDetect();
				dialog.cancel();

			}
		});

		// None stores 1 under autoCoolTempVal; like the default 0 it matches none of the four
		// thresholds, so every reader here treats it as no threshold. It also switches auto-detect
		// off, persists that, and cancels notification 1.
		tempNoneLay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				UncheckRadios();
				radioNone.setChecked(true);
				editor.putInt("autoCoolTempVal", 1);
				editor.commit();

				autoDetecTempTxt.setText(context.getString(R.string.None));
				autoDetectChk.setChecked(false);
				editor.putBoolean("autoDetectChk", false);
				editor.commit();
				// The cancel is wrapped so any exception from it is logged and the dialog still
				// closes.
				try {

					myNotificationManager.cancel(1);

				} catch (Exception e) {

					e.printStackTrace();
				}
				dialog.cancel();

			}
		});

		dialog.setContentView(promptsView);

		dialog.show();
	}
	
	
	/**
	 * About dialog: inflates alert_aboutus without a title bar and closes it when the OK row is
	 * tapped.
	 */
	public void dialog() {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater li = LayoutInflater.from(context);
		View promptsView = li.inflate(R.layout.alert_aboutus, null);
		TextView textView2 = (TextView) promptsView.findViewById(R.id.textView2);
		TextView textView4 = (TextView) promptsView.findViewById(R.id.textView4);
		
		RelativeLayout okbtn = (RelativeLayout) promptsView
				.findViewById(R.id.dialogButton);

		okbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.cancel();

			}
		});

		dialog.setContentView(promptsView);

		dialog.show();

	}

	/**
	 * Paints the header with the main colour and, on API 21 (LOLLIPOP) and later, the status and
	 * navigation bars with the darker variant; on older versions only the header changes.
	 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colours to take effect, and because
	 * those colours belong to the window they outlast a layout rebuild.
	 */
	public void colorSelection(int color, int transculantColor) {

		headerLay.setBackgroundColor(color);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(transculantColor);
			window.setNavigationBarColor(transculantColor);

		}

	}

	// hide the tick image of every theme colour
	public void InvisiableTicks() {
		blueImg.setVisibility(View.INVISIBLE);
		purpleImg.setVisibility(View.INVISIBLE);
		brownImg.setVisibility(View.INVISIBLE);
		greenImg.setVisibility(View.INVISIBLE);
		caynImg.setVisibility(View.INVISIBLE);
		amberImg.setVisibility(View.INVISIBLE);
		pinkImg.setVisibility(View.INVISIBLE);
		lightgreenImg.setVisibility(View.INVISIBLE);
		greyImg.setVisibility(View.INVISIBLE);
		bluegreyImg.setVisibility(View.INVISIBLE);

	}

	/**
	 * Paints the unit toggle from the stored tempunit and resyncs tempUnitFlag: 1 selects Celsius,
	 * 2 Fahrenheit. Reading with default 0 sends a missing value to the else branch, which writes
	 * 1, so the first run persists Celsius.
	 */
	public void firstTimeCheckTempOnOffColor() {
		tempUnit = pref.getInt("tempunit", 0);

		if (tempUnit == 1) {
			ColorSelectForTempOnOffDegree();
			degreeTxt.setTextColor(getResources().getColor(R.color.listitem));
			farronLay.setBackgroundColor(getResources()
					.getColor(R.color.disable));
			farronTxt
					.setTextColor(getResources().getColor(R.color.blackcolor));
			editor.putInt("tempunit", 1);
			editor.commit();
			tempUnitFlag = 1;

		}

		else if (tempUnit == 2) {

			ColorSelectForTempOnOffFarron();

			farronTxt.setTextColor(getResources().getColor(R.color.listitem));
			degreeLay.setBackgroundColor(getResources().getColor(
					R.color.disable));
			degreeTxt
					.setTextColor(getResources().getColor(R.color.blackcolor));
			editor.putInt("tempunit", 2);
			editor.commit();
			tempUnitFlag = 0;
		}

		else {
			ColorSelectForTempOnOffDegree();
			degreeTxt.setTextColor(getResources().getColor(R.color.listitem));
			farronLay.setBackgroundColor(getResources()
					.getColor(R.color.disable));
			farronTxt
					.setTextColor(getResources().getColor(R.color.blackcolor));
			editor.putInt("tempunit", 1);
			editor.commit();
			tempUnitFlag = 1;

		}

	}

	/**
	 * Colours the Celsius half with the theme's main colour, chosen by the same ColorSelection
	 * names as the theme; an unrecognised name falls back to colorPrimary.
	 */
	public void ColorSelectForTempOnOffDegree() {

		String checkColorFirst = pref.getString("ColorSelection", "blue");

		if (checkColorFirst.equalsIgnoreCase("blue")) {

			degreeLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));
		} else if (checkColorFirst.equalsIgnoreCase("purple")) {
			degreeLay
					.setBackgroundColor(getResources().getColor(R.color.purple));
		} else if (checkColorFirst.equalsIgnoreCase("green")) {
			
			degreeLay
					.setBackgroundColor(getResources().getColor(R.color.green));
		} else if (checkColorFirst.equalsIgnoreCase("brown")) {
			
			degreeLay.setBackgroundColor(getResources().getColor(R.color.brown));
		} else if (checkColorFirst.equalsIgnoreCase("cayn")) {
			degreeLay.setBackgroundColor(getResources().getColor(R.color.cyan));
		} else if (checkColorFirst.equalsIgnoreCase("amber")) {
			degreeLay.setBackgroundColor(getResources().getColor(R.color.amber));
		} else if (checkColorFirst.equalsIgnoreCase("pink")) {
			degreeLay.setBackgroundColor(getResources().getColor(R.color.pink));
		} else if (checkColorFirst.equalsIgnoreCase("lightgreen")) {
			degreeLay.setBackgroundColor(getResources().getColor(
					R.color.lightGreen));
		} else if (checkColorFirst.equalsIgnoreCase("grey")) {
			degreeLay.setBackgroundColor(getResources().getColor(R.color.grey));
		} else if (checkColorFirst.equalsIgnoreCase("bluegrey")) {
			degreeLay.setBackgroundColor(getResources().getColor(
					R.color.blueGrey));
		} else {
			degreeLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));
		}

	}

	/**
	 * Fahrenheit counterpart of ColorSelectForTempOnOffDegree, with the same name-to-colour
	 * mapping and the same colorPrimary fallback.
	 */
	public void ColorSelectForTempOnOffFarron() {

		String checkColorFirst = pref.getString("ColorSelection", "blue");

		if (checkColorFirst.equalsIgnoreCase("blue")) {

			farronLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));
		} else if (checkColorFirst.equalsIgnoreCase("purple")) {
			
			farronLay.setBackgroundColor(getResources().getColor(R.color.purple));
		} else if (checkColorFirst.equalsIgnoreCase("green")) {
			farronLay.setBackgroundColor(getResources().getColor(R.color.green));
		} else if (checkColorFirst.equalsIgnoreCase("brown")) {
			farronLay.setBackgroundColor(getResources().getColor(R.color.brown));
		} else if (checkColorFirst.equalsIgnoreCase("cayn")) {
		
			farronLay.setBackgroundColor(getResources().getColor(R.color.cyan));
		} else if (checkColorFirst.equalsIgnoreCase("amber")) {
			farronLay.setBackgroundColor(getResources().getColor(R.color.amber));
		} else if (checkColorFirst.equalsIgnoreCase("pink")) {
			farronLay.setBackgroundColor(getResources().getColor(R.color.pink));
		} else if (checkColorFirst.equalsIgnoreCase("lightgreen")) {
			 
			farronLay.setBackgroundColor(getResources().getColor(
					R.color.lightGreen));
		} else if (checkColorFirst.equalsIgnoreCase("grey")) {
			farronLay.setBackgroundColor(getResources().getColor(R.color.grey));
		} else if (checkColorFirst.equalsIgnoreCase("bluegrey")) {
			farronLay.setBackgroundColor(getResources().getColor(
					R.color.blueGrey));
		} else {
			farronLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));
		}

	}

	/**
	 * Builds or rebuilds the whole screen: sets context, pref and editor, applies the theme for
	 * ColorSelection, inflates activity_setting, looks up every view, restores label, palette,
	 * colours, unit, sound and auto-detect state from preferences, registers click handlers and
	 * loads the banner ad. It runs from onCreate and again after every colour pick, so everything
	 * here must be safe to repeat, and each run replaces all view fields.
	 */
	public void LayForAppThemeOnCreate()

	{
		context = this;
		pref = PreferenceManager.getDefaultSharedPreferences(context);
		editor = pref.edit();
		// setTheme is called before setContentView so the layout inflates with the chosen theme;
		// unknown names fall back to AppTheme.
		String colorForAppThem = pref.getString("ColorSelection", "blue");
		if (colorForAppThem != null && !colorForAppThem.equals("")) {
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

		setContentView(R.layout.activity_setting);

		backLay = (RelativeLayout) findViewById(R.id.backlay);
		rateLay = (RelativeLayout) findViewById(R.id.RateUslay);
		aboutLay = (RelativeLayout) findViewById(R.id.aboutuslay);
		notificationchk = (CheckBox) findViewById(R.id.checkBox);
		autoDetectChk = (CheckBox) findViewById(R.id.autoDetectChk);

		morelay = (RelativeLayout) findViewById(R.id.moreappsLay);
		feedbacklay = (RelativeLayout) findViewById(R.id.feedbackLay);
		soundLay = (RelativeLayout) findViewById(R.id.soundLay);
		TempUnitLay = (RelativeLayout) findViewById(R.id.temUnitlay);
		headerLay = (RelativeLayout) findViewById(R.id.headerlayout);
		autoDetectLay = (RelativeLayout) findViewById(R.id.autoDetectLay);
		IgnorListLay = (RelativeLayout) findViewById(R.id.IgnorListLayout);
		HelpLay=(RelativeLayout) findViewById(R.id.HelpLay);
		farronLay = (RelativeLayout) findViewById(R.id.farronLay);
		degreeLay = (RelativeLayout) findViewById(R.id.degreeLay);

		farronTxt = (TextView) findViewById(R.id.faroonTxt);
		degreeTxt = (TextView) findViewById(R.id.degreeTxt);
		
		aboutTxt=(TextView)findViewById(R.id.textView10);
		rateTxt=(TextView)findViewById(R.id.textView11);
		moreAppTxt=(TextView) findViewById(R.id.moreappTxt);
		feedBackTxt=(TextView)findViewById(R.id.feedbackTxt);
		soundTxt = (TextView) findViewById(R.id.soundTxt);
		soundSmall = (TextView) findViewById(R.id.textView15);
		tempUnitTxt = (TextView) findViewById(R.id.temptxt);
		ActivityTitleTxt = (TextView) findViewById(R.id.textView8);
		selectColorTxt = (TextView) findViewById(R.id.selectcolorTxt);
		autoDetectTxt = (TextView) findViewById(R.id.autoDetectTxt);
		ignorlistTxt = (TextView) findViewById(R.id.ignorListTxt);
		HelpTxt=(TextView) findViewById(R.id.helpTxt);

		autoDetecTempTxt = (TextView) findViewById(R.id.tempValTxt);

		blueImg = (ImageView) findViewById(R.id.blueTickImg);
		purpleImg = (ImageView) findViewById(R.id.purpleTickImg);
		greenImg = (ImageView) findViewById(R.id.greenTickImg);
		brownImg = (ImageView) findViewById(R.id.brownTickImg);
		caynImg = (ImageView) findViewById(R.id.caynTickImg);
		amberImg = (ImageView) findViewById(R.id.amberTickImg);
		pinkImg = (ImageView) findViewById(R.id.pinkTickImg);
		lightgreenImg = (ImageView) findViewById(R.id.lightGreenTickImg);
		greyImg = (ImageView) findViewById(R.id.greyTickImg);
		bluegreyImg = (ImageView) findViewById(R.id.blueGreyTickImg);

		multiColorLay = (LinearLayout) findViewById(R.id.MulticolorLay);
		selectedColorLay = (RelativeLayout) findViewById(R.id.selectedColorLay);
		selectColorLay = (RelativeLayout) findViewById(R.id.selectColorLay);

		blueLay = (RelativeLayout) findViewById(R.id.blueColorLay);
		purpleLay = (RelativeLayout) findViewById(R.id.purpleColorLay);
		greenLay = (RelativeLayout) findViewById(R.id.greenColorLay);
		brownLay = (RelativeLayout) findViewById(R.id.brownColorLay);
		caynLay = (RelativeLayout) findViewById(R.id.caynColorLay);
		amberLay = (RelativeLayout) findViewById(R.id.amberColorLay);
		pinkeLay = (RelativeLayout) findViewById(R.id.pinkColorLay);
		lightgreenLay = (RelativeLayout) findViewById(R.id.lightGreenColorLay);
		greyLay = (RelativeLayout) findViewById(R.id.greyColorLay);
		bluegreyLay = (RelativeLayout) findViewById(R.id.blueGreyColorLay);
		
		
		// Label the threshold in the stored unit; with none (1) or unset (0) no branch matches and
		// the text view keeps whatever it was inflated with.
		int autoCoolTempVal = pref.getInt("autoCoolTempVal", 0);
		int temValchk = pref.getInt("tempunit", 1);
		if (temValchk == 1) {
			if (autoCoolTempVal == 32) {
				autoDetecTempTxt.setText("32°C");
			} else if (autoCoolTempVal == 35) {
				autoDetecTempTxt.setText("35°C");
			} else if (autoCoolTempVal == 38) {
				autoDetecTempTxt.setText("38°C");
			} else if (autoCoolTempVal == 41) {
				autoDetecTempTxt.setText("41°C");
			}
		}
		// otherwise show the value in fahrenheit
		else {
			if (autoCoolTempVal == 32) {
				autoDetecTempTxt.setText("90°F");
			} else if (autoCoolTempVal == 35) {
				autoDetecTempTxt.setText("95°F");
			} else if (autoCoolTempVal == 38) {
				autoDetecTempTxt.setText("100°F");
			} else if (autoCoolTempVal == 41) {
				autoDetecTempTxt.setText("105°F");
			}
		}

		// colorLayOnOff is 0 on a fresh activity, so the palette starts hidden; on a rebuild it
		// keeps whatever state the last palette toggle left.
		if (colorLayOnOff == 0) {
			multiColorLay.setVisibility(View.GONE);
		} else {
			multiColorLay.setVisibility(View.VISIBLE);
		}

		//application fonts are set here
		try {
			// A NullPointerException in this block is logged; the assignments after the failing
			// one are skipped but the rest of setup continues.
			aboutTxt.setTypeface(AppAnaylatics.RobotoLight);
			rateTxt.setTypeface(AppAnaylatics.RobotoLight);
			moreAppTxt.setTypeface(AppAnaylatics.RobotoLight);
			feedBackTxt.setTypeface(AppAnaylatics.RobotoLight);
			soundSmall.setTypeface(AppAnaylatics.RobotoLight);
			tempUnitTxt.setTypeface(AppAnaylatics.RobotoLight);
			ActivityTitleTxt.setTypeface(AppAnaylatics.RobotoLight);
			soundTxt.setTypeface(AppAnaylatics.RobotoLight);
			
		
			selectColorTxt.setTypeface(AppAnaylatics.RobotoLight);
			autoDetectTxt.setTypeface(AppAnaylatics.RobotoLight);
		
			ignorlistTxt.setTypeface(AppAnaylatics.RobotoLight);
			HelpTxt.setTypeface(AppAnaylatics.RobotoLight);
			
			
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		// Needed by the none option of the threshold dialog to cancel notification 1.
		myNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// select the theme according to preference
		String checkColorFirst = pref.getString("ColorSelection", "blue");
		// Mirrors the swatch cases on the fresh views: header and bar colours, visible tick,
		// back-row ripple and selected-colour chip; an unrecognised name gets the blue look.
		if (checkColorFirst.equalsIgnoreCase("blue")) {

			colorSelection(getResources().getColor(R.color.colorPrimary),
					getResources().getColor(R.color.colorPrimaryDark));
			blueImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));

		} else if (checkColorFirst.equalsIgnoreCase("purple")) {

			colorSelection(getResources().getColor(R.color.purple),
					getResources().getColor(R.color.darkpurple));
			purpleImg.setVisibility(View.VISIBLE);

			backLay.setBackgroundResource(R.drawable.ripple_effect_about_purple);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.purple));

		} else if (checkColorFirst.equalsIgnoreCase("green")) {

			colorSelection(getResources().getColor(R.color.green),
					getResources().getColor(R.color.darkgreen));
			greenImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_green);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.green));

		} else if (checkColorFirst.equalsIgnoreCase("brown")) {
			colorSelection(context.getResources().getColor(R.color.brown),
					context.getResources().getColor(R.color.darkbrown));
			brownImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_brown);

			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.brown));

		} else if (checkColorFirst.equalsIgnoreCase("cayn")) {
			colorSelection(context.getResources().getColor(R.color.cyan),
					context.getResources().getColor(R.color.darksyan));
			caynImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_cayn);

			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.cyan));

		} else if (checkColorFirst.equalsIgnoreCase("amber")) {
			colorSelection(getResources().getColor(R.color.amber),
					getResources().getColor(R.color.darkAmber));
			amberImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_amber);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.amber));

		} else if (checkColorFirst.equalsIgnoreCase("pink")) {
			colorSelection(getResources().getColor(R.color.pink),
					getResources().getColor(R.color.darkPink));
			pinkImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_pink);

			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.pink));

		} else if (checkColorFirst.equalsIgnoreCase("lightgreen")) {
			colorSelection(getResources().getColor(R.color.lightGreen),
					getResources().getColor(R.color.darkLightGrren));
			lightgreenImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_lightgreen);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.lightGreen));

		} else if (checkColorFirst.equalsIgnoreCase("grey")) {
			colorSelection(context.getResources().getColor(R.color.grey),
					context.getResources().getColor(R.color.darkGrey));
			greyImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_grey);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.grey));

		} else if (checkColorFirst.equalsIgnoreCase("bluegrey")) {
			colorSelection(context.getResources().getColor(R.color.blueGrey),
					context.getResources().getColor(R.color.darkBlueGrey));
			bluegreyImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about_bluegrey);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.blueGrey));

		} else {
			colorSelection(getResources().getColor(R.color.colorPrimary),
					getResources().getColor(R.color.colorPrimaryDark));
			blueImg.setVisibility(View.VISIBLE);
			backLay.setBackgroundResource(R.drawable.ripple_effect_about);
			selectedColorLay.setBackgroundColor(getResources().getColor(
					R.color.colorPrimary));
		}

		// apply the saved temperature unit to the interface
		firstTimeCheckTempOnOffColor();

		// soundchk defaults to true, so sound shows as on until the user turns it off.
		soundChk = (CheckBox) findViewById(R.id.soundchk);
		val = pref.getBoolean("soundchk", true);
		if (val) {
			soundChk.setChecked(true);
		} else {
			soundChk.setChecked(false);
		}

		// check auto detect checkbox
		autoDetect = (CheckBox) findViewById(R.id.soundchk);
		// autoDetectChk defaults to false; ForOnAutoTempDetect sets it true and the none option
		// sets it false.
		val = pref.getBoolean("autoDetectChk", false);
		if (val) {
			autoDetectChk.setChecked(true);
		} else {
			autoDetectChk.setChecked(false);
		}

		// All rows and swatches share the activity as listener, and onClick tells them apart by
		// id.
		backLay.setOnClickListener(this);
		rateLay.setOnClickListener(this);
		aboutLay.setOnClickListener(this);
		morelay.setOnClickListener(this);
		feedbacklay.setOnClickListener(this);
		soundLay.setOnClickListener(this);
		TempUnitLay.setOnClickListener(this);
		autoDetectLay.setOnClickListener(this);
		IgnorListLay.setOnClickListener(this);

		blueLay.setOnClickListener(this);
		purpleLay.setOnClickListener(this);
		greenLay.setOnClickListener(this);
		brownLay.setOnClickListener(this);
		caynLay.setOnClickListener(this);
		amberLay.setOnClickListener(this);
		pinkeLay.setOnClickListener(this);
		lightgreenLay.setOnClickListener(this);
		greyLay.setOnClickListener(this);
		bluegreyLay.setOnClickListener(this);

		selectColorLay.setOnClickListener(this);
		HelpLay.setOnClickListener(this);

		// The banner is made visible only from onAdLoaded, so a failed load leaves its inflated
		// visibility unchanged.
		adview = (AdView) findViewById(R.id.banner_ad);
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adview.setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
		adview.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Schedules a repeating broadcast to NotificationReceiver: first run 15 minutes from now, then
	 * every INTERVAL_FIFTEEN_MINUTES, e.g. chosen at time t it fires near t+15, t+30 and so on.
	 * RTC does not wake a sleeping device, so a due alarm waits until the device wakes. Request
	 * code 0 with an equal intent yields a matching PendingIntent, so calling this again replaces
	 * the earlier alarm rather than adding a second one.
	 */
	public void setHeatUpAlarm() {
		Calendar now = Calendar.getInstance();

		Calendar tmp = (Calendar) now.clone();
		tmp.add(Calendar.MINUTE, 15);

		Intent myIntent = new Intent(context, NotificationReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				myIntent, 0);

		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

		alarmManager.setRepeating(AlarmManager.RTC, tmp.getTimeInMillis(),
				AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);

	}

	/**
	 * Clears the four threshold radios so that the row tapped next can check only its own.
	 */
	public void UncheckRadios() {
		radio32C.setChecked(false);
		radio35C.setChecked(false);
		radio38C.setChecked(false);
		radio41C.setChecked(false);

	}

	/**
	 * Shared tail of the four threshold rows: tick auto-detect, persist it as true, and schedule
	 * or reschedule the alarm through setHeatUpAlarm.
	 */
	public void ForOnAutoTempDetect()

	{
		autoDetectChk.setChecked(true);
		editor.putBoolean("autoDetectChk", true);
		editor.commit();
		setHeatUpAlarm();

	}

}
