/*
 * Applies the saved color choice as the activity theme, builds the saver-mode screen, then paints
 * the background, the status and navigation bars and the next button in matching shades. A banner
 * ad is shown once it has loaded. The two radio buttons act as mutually exclusive choices.
 * Checking one unchecks the other and runs its own set of Utills calls. Both the next button and
 * the back key open CoolingTips and finish this screen.
 */
package com.weltenia.temperature.master.cooler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SaverMode extends Activity {

	Context context;
	private ImageView rotationImg;
	private RadioButton powerSaverRadio,MaxpowerSaverRadio;
	private RelativeLayout PowerSaverMainLay;
	private Button nextBtn;
	SharedPreferences pref; 
	SharedPreferences.Editor editor;
	private AdView adview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so the anonymous listeners below can reach the activity as a Context.
		context = this;
		// Does all setup, including setContentView, so nothing may look up views before this call.
		LayForAppThemeOnCreate();
	}
	
	
	/**
	 * Two preference chains run here, and their order matters. The first chain picks a theme
	 * before setContentView, so the inflated views take their attributes from it. The second
	 * chain, after inflation, picks the raw colors for the layout, the bars and the button. Then
	 * the ad and the click and check listeners are wired to the inflated views.
	 */
	@SuppressLint("NewApi")
	public void LayForAppThemeOnCreate() {

		pref = PreferenceManager.getDefaultSharedPreferences(context); 
		editor = pref.edit();
		
		
		// A missing key gives "blue". Matching ignores case, so a stored "Green" selects
		// AppThemegreen, and any unknown value such as "red" falls to the last branch and gets
		// AppTheme. The keys, including the spelling "cayn", must match what is stored under
		// ColorSelection.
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
		
		// Inflated only after setTheme, because a theme set afterwards would not restyle views
		// that already exist.
		setContentView(R.layout.activity_saver_mode);
		
		powerSaverRadio=(RadioButton) findViewById(R.id.PowerRadioBtn);
		MaxpowerSaverRadio=(RadioButton) findViewById(R.id.MaxPowerRadioBtn);
		rotationImg=(ImageView) findViewById(R.id.saverModeImg);
		PowerSaverMainLay= (RelativeLayout) findViewById(R.id.saverModeMainLay);
		nextBtn=(Button) findViewById(R.id.nextBtn);
		
		// This chain must list the same keys as the theme chain above, or the theme and the
		// painted colors will disagree. The primary color fills the background, and the dark color
		// goes to the bars and the next button.
		String checkColorFirst=pref.getString("ColorSelection", "blue");
		  if(checkColorFirst.equalsIgnoreCase("blue")){
			  colorSelection(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimaryDark));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
		  }else if(checkColorFirst.equalsIgnoreCase("purple")){
			  colorSelection(getResources().getColor(R.color.purple),getResources().getColor(R.color.darkpurple));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkpurple));
		  }else if(checkColorFirst.equalsIgnoreCase("green")){
			  colorSelection(getResources().getColor(R.color.green),getResources().getColor(R.color.darkgreen));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkgreen));
		  }else if(checkColorFirst.equalsIgnoreCase("brown")){
			  colorSelection(context.getResources().getColor(R.color.brown),context.getResources().getColor(R.color.darkbrown));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkbrown));
		  }else if(checkColorFirst.equalsIgnoreCase("cayn")){
			  colorSelection(context.getResources().getColor(R.color.cyan),context.getResources().getColor(R.color.darksyan));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darksyan));
		  }else if(checkColorFirst.equalsIgnoreCase("amber")){
			  colorSelection(getResources().getColor(R.color.amber),getResources().getColor(R.color.darkAmber));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkAmber));
		  }else if(checkColorFirst.equalsIgnoreCase("pink")){
			  colorSelection(getResources().getColor(R.color.pink),getResources().getColor(R.color.darkPink));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkPink));
		  }else if(checkColorFirst.equalsIgnoreCase("lightgreen")){
			  colorSelection(getResources().getColor(R.color.lightGreen),getResources().getColor(R.color.darkLightGrren));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkLightGrren));
		  }else if(checkColorFirst.equalsIgnoreCase("grey")){
			  colorSelection(context.getResources().getColor(R.color.grey),context.getResources().getColor(R.color.darkGrey));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkGrey));
		  }else if(checkColorFirst.equalsIgnoreCase("bluegrey")){
			  colorSelection(context.getResources().getColor(R.color.blueGrey),context.getResources().getColor(R.color.darkBlueGrey));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.darkBlueGrey));
		  }else{
			  colorSelection(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimaryDark));
			  nextBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
		  }
		
		// The listener makes the banner visible only after a successful load.
		adview = (AdView) findViewById(R.id.banner_ad_Savermode);
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adview.setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		
		
		
		adview.loadAd(adRequest);
		
		nextBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Leaves for CoolingTips with a slide animation and finishes this activity so it
				// is not kept on the back stack.
				Intent mIntent=new Intent(context,CoolingTips.class);
				startActivity(mIntent);
				
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				finish();
			}
		});
		
		// The two radio buttons are kept exclusive by hand. Checking one calls setChecked(false)
		// on the other. That fires the other listener with isChecked false, which does nothing, so
		// the calls cannot loop.
		powerSaverRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (isChecked) {
					
						MaxpowerSaverRadio.setChecked(false);
						
						Utills.setAutoBrightness(context);
						
						Utills.bluetoothOff();
				}
				
				
			}
		});
		
		
		MaxpowerSaverRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				
				if (isChecked) {
					
						powerSaverRadio.setChecked(false);
						
						Utills.bluetoothOff();
						
						Utills.syncOnOff(false); 
						
						// Utills.setManualBrightness runs only when AutoBrightnessCheck returns 1.
						// Either way, setBrightness(20, 0.1f, context) runs after this check.
						if (Utills.AutoBrightnessCheck(context)==1) {
							
							Utills.setManualBrightness(context);
						}
						
						Utills.setBrightness(20, 0.1f, context);
						
				}
				
			}
		});
		
		
	}
	
	/**
	 * Always sets the layout background. The status and navigation bar colors use Window methods
	 * that exist only from Lollipop (API 21), so they are guarded.
	 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to draw those bar colors at all.
	 */
	public void colorSelection(int primaryColor,int darkColor){
		PowerSaverMainLay.setBackgroundColor(primaryColor);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    Window window = getWindow();
		    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		    
		    // finally change the color
		    window.setStatusBarColor(darkColor);
		    window.setNavigationBarColor(darkColor);
		}
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity, and the code then starts CoolingTips as
		// well. So back moves forward to CoolingTips rather than returning to the previous screen.
		super.onBackPressed();
		
		Intent mIntent = new Intent(context, CoolingTips.class);
		startActivity(mIntent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		finish();
	}

}
