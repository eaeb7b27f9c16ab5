/*
 * Shows a full-screen launch screen in the user's saved color with a spinning fan image, then
 * hands over to CoolingTips. The theme is chosen before inflation, and the background color after
 * it. Two delayed runnables drive the timing. At 2200 ms the fan animation is cleared, and at 2400
 * ms CoolingTips starts and the splash finishes, so the fan stops 200 ms before the switch.
 */
package com.weltenia.temperature.master.cooler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Splash extends ActionBarActivity {
	
	Context context;
	/**
	 * Created while the activity is constructed on the main thread, so its runnables run on the UI
	 * thread.
	 */
	Handler handler = new Handler();
	private RelativeLayout SplashMainLay;
	private ImageView fanImg;
	Animation fanRotate;
	SharedPreferences pref; 
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		
		pref = PreferenceManager.getDefaultSharedPreferences(context); 
		editor = pref.edit();
		
		// A missing key gives "blue", and an unrecognized value falls to AppTheme. setTheme has to
		// happen before setContentView below to affect the inflated layout.
		String colorForAppThem = pref.getString("ColorSelection", "blue"); 
		if (colorForAppThem.equals("") || colorForAppThem == null) {

		}else if(colorForAppThem!=null){
			  if (colorForAppThem.equalsIgnoreCase("purple")) {
				  context.setTheme(R.style.AppThemepurple); 
			}else if (colorForAppThem.equalsIgnoreCase("blue")) {
				context.setTheme(R.style.AppTheme);
			}else if (colorForAppThem.equalsIgnoreCase("brown")) {
				context.setTheme(R.style.AppThemebrown);
			}else if (colorForAppThem.equalsIgnoreCase("cayn")) {
				context.setTheme(R.style.AppThemecyan);
			}else if (colorForAppThem.equalsIgnoreCase("green")) {
				context.setTheme(R.style.AppThemegreen);
			}else if (colorForAppThem.equalsIgnoreCase("amber")) {
				context.setTheme(R.style.AppThemeAmber);
			}else if (colorForAppThem.equalsIgnoreCase("pink")) {
				context.setTheme(R.style.AppThemePink);
			}else if (colorForAppThem.equalsIgnoreCase("lightgreen")) {
				context.setTheme(R.style.AppThemeLightGreen);
			}else if (colorForAppThem.equalsIgnoreCase("grey")) {
				context.setTheme(R.style.AppThemeGrey);
			}else if (colorForAppThem.equalsIgnoreCase("bluegrey")) {
				context.setTheme(R.style.AppThemeBlueGrey);
			}else{
				  context.setTheme(R.style.AppTheme); 
			}
		  }
		
		
		 	// Set before setContentView so the splash is laid out without the status bar.
		 	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_splash);
			
			
			SplashMainLay=(RelativeLayout) findViewById(R.id.splashMainLay);
			fanImg=(ImageView) findViewById(R.id.splash_fan);
			
			fanRotate = AnimationUtils.loadAnimation(this, R.anim.rotate);

			// The rotation attached here is removed by the first delayed runnable.
			fanImg.setAnimation(fanRotate);
			
			// Mirrors the theme chain key for key, including "cayn", so the background matches the
			// chosen theme. Unknown values get colorPrimary.
			if (colorForAppThem.equals("") || colorForAppThem == null) {

			} else if(colorForAppThem!=null) {

				if (colorForAppThem.equalsIgnoreCase("purple")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.purple));
				} else if (colorForAppThem.equalsIgnoreCase("blue")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
				} else if (colorForAppThem.equalsIgnoreCase("brown")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.brown));
				} else if (colorForAppThem.equalsIgnoreCase("cayn")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.cyan));
				} else if (colorForAppThem.equalsIgnoreCase("green")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.green));
				} else if (colorForAppThem.equalsIgnoreCase("amber")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.amber));
				} else if (colorForAppThem.equalsIgnoreCase("pink")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.pink));
				} else if (colorForAppThem.equalsIgnoreCase("lightgreen")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.lightGreen));
				} else if (colorForAppThem.equalsIgnoreCase("grey")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.grey));
				} else if (colorForAppThem.equalsIgnoreCase("bluegrey")) {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.blueGrey));
				} else {
					SplashMainLay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
				}
			}


			// This Handler is created on the main thread, so run() already executes there.
			// runOnUiThread therefore runs clearAnimation at once rather than posting it.
			new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
							
						 	runOnUiThread(new Runnable() {
						 		
						 		@Override
						 		public void run() {
						 			fanImg.clearAnimation();
						 		}
						 	});
					}
			}, 2200);
					
			// Fires 2400 ms after onCreate, just after the animation is cleared. finish() removes
			// the splash, so back from CoolingTips does not return to it.
			handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						
						 Intent intent=new Intent(Splash.this,CoolingTips.class);
					     startActivity(intent);
					     
					     overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					     finish();
					}
				}, 2400);
					
			
	}

	/**
	 * Fills a DisplayMetrics from the default display and returns its width in pixels.
	 */
	private int getDisplayWidth() {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			return metrics.widthPixels;
	}
	
	
}
