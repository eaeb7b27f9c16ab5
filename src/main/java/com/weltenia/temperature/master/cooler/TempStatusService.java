/*
 * Background service that watches battery broadcasts and posts a temperature notification. It
 * fires when the battery is hotter than the user's chosen limit, auto-detect is on, and more than
 * fifteen minutes have passed since the stored "time". The receiver is registered on each start
 * command and unregistered in onDestroy. Once a notification is posted, the service stops itself,
 * which tears the receiver down.
 */
package com.weltenia.temperature.master.cooler;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

public class TempStatusService extends Service {

	public NotificationManager myNotificationManager;
	/**
	 * A fixed id, so each new notification replaces the previous one instead of stacking.
	 */
	private static int notificationIdOne = 1;
	private Context context;
	private float temperature;
	private String tempUnit;
	public float tempValue = 0;
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	long milisecnd,elapsed,currentmilisecond;
	
	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		pref = PreferenceManager.getDefaultSharedPreferences(context);
		editor = pref.edit();
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery
		// state immediately and the check runs at once.
		registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {


			// The default 0 makes elapsed roughly the current epoch time when "time" was never
			// saved, so the fifteen-minute condition passes.
			milisecnd=pref.getLong("time", 0);

			currentmilisecond=System.currentTimeMillis();

			elapsed=(currentmilisecond-milisecnd);


			// The battery reports tenths of a degree Celsius, and 0 is used if the extra is
			// absent. For example, 352 becomes 35.2 after the division below.
			temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			try{
			float temp = temperature / 10;

				// Only 32, 35, 38 and 41 set a limit. Any other value, including the default 0,
				// leaves the limit at 0, so any positive temperature exceeds it. Example: a limit
				// of 35 with a reading of 352 gives 35.2 > 35.0, which passes.
				int autoCoolTempVal=pref.getInt("autoCoolTempVal",0);
				float TemperaturChecklimit=0;
				if (autoCoolTempVal==32) {
				TemperaturChecklimit=32.0f;
			}else if(autoCoolTempVal==35){
				TemperaturChecklimit=35.0f;
			}else if(autoCoolTempVal==38){
				TemperaturChecklimit=38.0f;
			}else if(autoCoolTempVal==41){
				TemperaturChecklimit=41.0f;
			}

				boolean autoChk=pref.getBoolean("autoDetectChk",false);

				// All three conditions must hold. INTERVAL_FIFTEEN_MINUTES is 900000 ms.
				if(Float.compare(temp,TemperaturChecklimit)>0 && autoChk && elapsed>AlarmManager.INTERVAL_FIFTEEN_MINUTES){
					setTempAndUnit(temp, context);
					stopSelf();
				}

			}catch(Exception ex){
				Log.e("Exception", "TempStatusService batteryInfoReceiver: " + ex.getMessage());
			}
		}
	};

	@Override
	public void onDestroy() {
		try{
			// Guarded because unregisterReceiver throws if the receiver was never registered, for
			// example when the service is destroyed before any start command.
			unregisterReceiver(batteryInfoReceiver);
		}catch(Exception e){
			Log.e("onDestroy()", e.getMessage() + "");
		}
		super.onDestroy();
	}



	public void setTempAndUnit(float tempT, Context context) {
		// A tempunit of 2 converts to Fahrenheit through Utills. A value of 1, or any other value
		// including the default 0, keeps Celsius.
		int unit =pref.getInt("tempunit",0);
		if (unit==1) {
			tempUnit="°C";
			tempValue=tempT;
		}else if(unit==2){
			tempUnit="°F";
			tempValue=Utills.convertIntoFahrenheit(tempT);
		}else{
			tempUnit="°C";
			tempValue=tempT;
		}

		displayNotificationOne(context, "" + tempUnit,
				"" + tempValue);

	}

	public void displayNotificationOne(Context context, String unit, String temp) {
		int icon = R.drawable.appicon;

		long when = System.currentTimeMillis();

		// The ticker text is empty, and the visible content comes from the RemoteViews layout
		// attached below.
		Notification notification = new Notification(icon, "", when);

		myNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		
		RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_lay);

		// Tapping dismisses the notification, and the default vibration is always requested.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_VIBRATE;

		remoteView.setTextViewText(R.id.tempText, "" + temp);
		remoteView.setTextViewText(R.id.unitTxt, "" + unit);
		
		
		boolean soundOn=pref.getBoolean("soundchk",true);
		
		AudioManager mManager=Utills.SoundModeStatus(context);
		
		// The raw notify sound is used only when the ringer is in normal mode and soundchk is true
		// (default true). Otherwise the notification is silent apart from vibration.
		if (mManager.getRingerMode()==AudioManager.RINGER_MODE_NORMAL && soundOn) {
			
			notification.sound = Uri.parse("android.resource://com.weltenia.temperature.master.cooler/raw/notify");
		
		}else{
			notification.sound= null;
		}

		notification.contentView = remoteView;

		Intent notificationIntent = new Intent(context, Splash.class);
		// Tapping the notification opens Splash. FLAG_CANCEL_CURRENT cancels any earlier
		// PendingIntent with request code 0 before creating this one.
		PendingIntent penInt = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		
		
		notification.contentIntent = penInt;
		myNotificationManager.notify(notificationIdOne, notification);
	}
	
	
	
}
