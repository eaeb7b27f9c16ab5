/*
 * Shows the saved cooling temperature in the unit chosen in the settings, lists the apps in
 * MainActivity.runningList, and stops the ticked ones when the cool button is pressed. After
 * stopping them the click stamps the current time into the preferences, opens AlreadyOptimize and
 * finishes, so back does not return to this list.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

/* CoolingActivity :--
 *
 * Lists the running apps that the scan found and stops the ticked ones.
 *
 */

public class CoolingActivity extends Activity {

    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // The theme has to be set before setContentView, or the inflated views keep the default
        // theme.
        Utills.setAppTheme(context);
        setContentView(R.layout.activity_cooling);

        // The reading is stored in Celsius and is 0 when none has been saved. A tempunit of 2
        // switches to Fahrenheit and any other value keeps Celsius, so 41.5 becomes 106.7°F.
        float temp = pref.getFloat("coolingTemp", 0);
        String unit = "°C";
        if (pref.getInt("tempunit", 0) == 2) {
            temp = Utills.convertIntoFahrenheit(temp);
            unit = "°F";
        }
        TextView tempTxt = (TextView) findViewById(R.id.coolingTempTxt);
        tempTxt.setTypeface(AppAnaylatics.RobotoRegular);
        // The pattern rounds to one decimal and drops a trailing zero, so 40.0 shows as 40°C. It
        // does not cap the whole digits, so 106.7 stays 106.7.
        tempTxt.setText(new DecimalFormat("##.#").format(temp) + unit);

        RecyclerView runningRecycler = (RecyclerView) findViewById(R.id.runningRecycler);
        runningRecycler.setLayoutManager(new LinearLayoutManager(context));
        runningRecycler.setAdapter(new Running_Adaptor(context));

        findViewById(R.id.coolBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // Only items whose tick is set are stopped. killBackgroundProcesses takes a
                // package name and needs the KILL_BACKGROUND_PROCESSES permission.
                for (RunningItem app : MainActivity.runningList) {
                    if (app.isChk()) {
                        manager.killBackgroundProcesses(app.getPak());
                    }
                }
                //No new scan and the cooler reading for two minutes, no overheat alert for fifteen.
                long now = System.currentTimeMillis();
                editor.putLong("timeChk", now);
                editor.putLong("time", now);
                editor.putInt("tempVal", 1);
                // commit writes synchronously, so the stamps are stored before the next screen
                // reads them.
                editor.commit();
                startActivity(new Intent(context, AlreadyOptimize.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }
        });
    }
}
