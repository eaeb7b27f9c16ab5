/*
 * Applies a saved color theme, plays a scanning sound when allowed, and then runs a background
 * task that collects running apps into the static lists runningList and ListforDisplayIcons. On
 * Lollipop and later it reads running services; on earlier versions it reads running app processes
 * and then running tasks. Each accepted item is published to the UI thread, which briefly shows
 * its label and icon. After the scan, process_memory fills in memory sizes, and onPostExecute
 * opens CoolingActivity or AlreadyOptimize depending on whether anything was found and whether two
 * minutes have passed since the stored "timeChk" time.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/* MainActivity:-
 *
 * In this class, We checklist the running Aplications.
 *
 */

public class MainActivity extends Activity {

    /**
     * Static, so its contents outlive this activity: Running_Adaptor binds rows straight from it
     * and writes checkbox changes back into its items. doInBackground clears it at the start of
     * every scan.
     */
    public static ArrayList<RunningItem> runningList = new ArrayList<RunningItem>();
    private RelativeLayout mainLay;
    private TextView scanningTxt;
    private TextView titleTxt;
    private ImageView appImage;
    private ImageView mScanner;
    private TranslateAnimation mAnimation;
    MediaPlayer mp;
    private boolean val;
    ActivityManager manager;
    PackageManager mPackManager;
    private ActivityManager.RunningServiceInfo serviceInfo;
    private String pkgnames;
    private CharSequence labl;
    private Drawable icon;
    /**
     * Reloaded from IgnorList_DataBase for each candidate item; a package found in it by
     * Utills.contain is left out of the scan results.
     */
    public ArrayList<RunningItem> IgnorListforCheck = new ArrayList<RunningItem>();
    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Filled with the same items as runningList at the same moments; being static, it stays
     * readable after this activity finishes.
     */
    public static ArrayList<RunningItem> ListforDisplayIcons = new ArrayList<RunningItem>();
    List<ActivityManager.RunningAppProcessInfo> running;
    private AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadActivityOnCreate();
    }


    /**
     * Builds a pid array in list order and asks ActivityManager for memory info for those pids. It
     * then copies each total PSS back by index, so result slot i is assumed to belong to
     * runningList item i. For example, items with pids 100, 0 and 250 give the array [100, 0,
     * 250], and their sizes come from procsMemInfo[0], [1] and [2]. Returns -1 if anything throws
     * and 0 otherwise; the caller ignores the result.
     */
    public int process_memory() {
        try {

                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // The array is sized from the list now, so the list must not change before the
                // copy loop below finishes. This runs on the background thread at the end of
                // doInBackground.
                int[] pids = new int[runningList.size()];
                for (int i = 0; i < runningList.size(); i++) {
                    pids[i] = runningList.get(i).getPid();
                }
                Debug.MemoryInfo[] procsMemInfo = activityManager.getProcessMemoryInfo(pids);
                for (int idx = 0; idx < procsMemInfo.length; idx++) {

                    runningList.get(idx).setSize(procsMemInfo[idx].getTotalPss());
                }

        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }


    /**
     * Theme selection happens before setContentView, because a theme set afterwards does not
     * restyle views that are already inflated.
     */
    public void LoadActivityOnCreate() {

        context = this;
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        // With no saved choice, "blue" is used. An empty string skips both color chains, leaving
        // the manifest theme and the layout's own background.
        String colorForAppThem = pref.getString("ColorSelection", "blue");
        // Each known value selects its style, where "cayn" is the value that maps to the cyan
        // style. Any other non-empty value falls back to AppTheme.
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
            } else if(colorForAppThem.equalsIgnoreCase("amber")){
                context.setTheme(R.style.AppThemeAmber);
            } else if(colorForAppThem.equalsIgnoreCase("pink")){
                context.setTheme(R.style.AppThemePink);
            } else if(colorForAppThem.equalsIgnoreCase("lightgreen")){
                context.setTheme(R.style.AppThemeLightGreen);
            } else if(colorForAppThem.equalsIgnoreCase("grey")) {
                context.setTheme(R.style.AppThemeGrey);
            }else if(colorForAppThem.equalsIgnoreCase("bluegrey")){
                context.setTheme(R.style.AppThemeBlueGrey);
            }else {
                context.setTheme(R.style.AppTheme);
            }
        }

        //Basic valiable and design handdling

        setContentView(R.layout.activity_main);
        mainLay = (RelativeLayout) findViewById(R.id.mainLay);
        scanningTxt = (TextView) findViewById(R.id.textView7);
        scanningTxt.setTypeface(AppAnaylatics.RobotoLight);
        titleTxt = (TextView) findViewById(R.id.appsTitleTxt);
        appImage = (ImageView) findViewById(R.id.imageView25);
        mScanner = (ImageView) findViewById(R.id.laybar);
        // This chain mirrors the theme chain with the same keys and fallback. It paints the root
        // layout and passes a primary and dark color pair to colorSelection.
        if (!colorForAppThem.equals("") && colorForAppThem != null) {
            if (colorForAppThem.equalsIgnoreCase("purple")) {
                mainLay.setBackgroundColor(getResources().getColor(R.color.purple));
                colorSelection(getResources().getColor(R.color.purple),getResources().getColor(R.color.darkpurple));
            } else if (colorForAppThem.equalsIgnoreCase("blue")) {
                mainLay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                colorSelection(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimaryDark));
            } else if (colorForAppThem.equalsIgnoreCase("brown")) {
                mainLay.setBackgroundColor(getResources().getColor(R.color.brown));
                colorSelection(getResources().getColor(R.color.brown),getResources().getColor(R.color.darkbrown));
            } else if (colorForAppThem.equalsIgnoreCase("cayn")) {
                mainLay.setBackgroundColor(getResources().getColor(R.color.cyan));
                colorSelection(getResources().getColor(R.color.cyan),getResources().getColor(R.color.darksyan));
            } else if (colorForAppThem.equalsIgnoreCase("green")) {
                mainLay.setBackgroundColor(getResources().getColor(R.color.green));
                colorSelection(getResources().getColor(R.color.green),getResources().getColor(R.color.darkgreen));
            } else if(colorForAppThem.equalsIgnoreCase("amber")){
                mainLay.setBackgroundColor(getResources().getColor(R.color.amber));
                colorSelection(getResources().getColor(R.color.purple),getResources().getColor(R.color.darkAmber));
            } else if(colorForAppThem.equalsIgnoreCase("pink")){
                mainLay.setBackgroundColor(getResources().getColor(R.color.pink));
                colorSelection(getResources().getColor(R.color.pink),getResources().getColor(R.color.darkPink));
            } else if(colorForAppThem.equalsIgnoreCase("lightgreen")){
                mainLay.setBackgroundColor(getResources().getColor(R.color.lightGreen));
                colorSelection(getResources().getColor(R.color.lightGreen),getResources().getColor(R.color.darkLightGrren));
            } else if(colorForAppThem.equalsIgnoreCase("grey")) {
                mainLay.setBackgroundColor(getResources().getColor(R.color.grey));
                colorSelection(getResources().getColor(R.color.grey),getResources().getColor(R.color.darkGrey));
            }else if(colorForAppThem.equalsIgnoreCase("bluegrey")){
                mainLay.setBackgroundColor(getResources().getColor(R.color.blueGrey));
                colorSelection(getResources().getColor(R.color.blueGrey),getResources().getColor(R.color.darkBlueGrey));
            } else {
                mainLay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                colorSelection(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimaryDark));
            }
        }

        //For check sound On or Off, if on then check media


        mp = MediaPlayer.create(getApplicationContext(), R.raw.scanning_sound);
        // The sound plays only when "soundchk" is true (the default) and the ringer is in normal
        // mode; silent and vibrate modes keep it quiet. The player is created either way, because
        // every path in onPostExecute stops and releases it.
        val = pref.getBoolean("soundchk", true);
        if (val) {
            AudioManager mManager = Utills.SoundModeStatus(context);

            if(mManager.getRingerMode()== AudioManager.RINGER_MODE_NORMAL) {
                mp.start();
            }
        }


        // The scan starts as the last step of setup, after the views it updates (mScanner,
        // titleTxt, appImage) are bound.
        Longoperation ex= new Longoperation();
        ex.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Progress values are the accepted RunningItem objects, one per publishProgress call; the
     * String result is always null and is not used.
     */
    public class Longoperation extends AsyncTask<String, RunningItem, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground and starts the highlight animation on
            // the scanner bar for the length of the scan.
            Animation sgAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.highlight);
            mScanner.startAnimation(sgAnimation);
            super.onPreExecute();
        }



        @Override
        protected void onProgressUpdate(RunningItem... values) {

            // The item is shown only if at least two minutes have passed since "timeChk". For
            // example, with timeChk at 1,000,000 ms and now at 1,100,000 ms, the check compares
            // 980,000 with 1,000,000 and fails, so the text and icon are blanked instead. With the
            // default of 0, any current time passes.
            long currentTime = System.currentTimeMillis();
            long previousTime =pref.getLong("timeChk",0);
            long timeDiffer = TimeUnit.MINUTES.toMillis(2);
            long timeCurrent = currentTime-timeDiffer;
            if(timeCurrent>=previousTime) {
                super.onProgressUpdate(values);
                RunningItem itm = values[0];
                titleTxt.setText(itm.getLabel());
                appImage.setBackgroundDrawable(itm.getIcon());
                // Created on the UI thread, so it posts to the main looper. Every update schedules
                // its own clear after 6 seconds, so an earlier item's clear can blank a newer item
                // that is still being shown.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {


                    @Override
                    public void run() {
                        titleTxt.setText("");
                        appImage.setBackgroundDrawable(null);
                    }
                }, 6000);

            }else {
                titleTxt.setText("");
                appImage.setBackgroundDrawable(null);
            }
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // Both static lists are emptied first, so each scan starts fresh rather than
                // appending to the previous scan's results.
                runningList.clear();
                ListforDisplayIcons.clear();
                manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                // Called before either branch; the pre-Lollipop branch below filters packages by
                // membership in Utills.installAppList.
                Utills.InstallApp(context);

                mPackManager = context.getPackageManager();
                // Lollipop and later use the running-services path. Older versions use the
                // running-processes path and then the running-tasks path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // Integer.MAX_VALUE asks for as many services as the system will return.
                    List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

                    if (runningServices != null) {

                        for (int k = 0; k < runningServices.size(); k++) {
                            serviceInfo = runningServices.get(k);
                            RunningItem app = new RunningItem();
                            PackageInfo packageInfo = null;
                            try {
                                // The service's process name is looked up as a package name. A
                                // process name that is not an installed package leaves packageInfo
                                // null, and the item is skipped below.
                                packageInfo = getPackageManager().getPackageInfo(serviceInfo.process, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }


                            // Skips unresolved names and this app's own process.
                            if (packageInfo == null || serviceInfo.process.equalsIgnoreCase("com.weltenia.temperature.master.cooler")) {
                                //do nothing
                            }
                            else {

                                app.setPak(serviceInfo.process);
                                // A pid of 0 means the service currently has no process; it is
                                // stored as 0 as-is.
                                if (serviceInfo.pid == 0) {
                                    app.setPid(0);//Not running: no process.
                                }
                                //Set Running App Process Id.
                                else {
                                    app.setPid(serviceInfo.pid);
                                }
                                // The label stays null if the lookup throws, and setLabel receives
                                // that null.
                                CharSequence m = null;
                                try {
                                    m = mPackManager.getApplicationLabel(mPackManager.getApplicationInfo(runningServices.get(k).process, PackageManager.GET_META_DATA));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                //Set Application label Name.
                                app.setLabel(m);
                                try {
                                    //Set application Icon.
                                    app.setIcon(mPackManager.getApplicationIcon(mPackManager.getApplicationInfo(runningServices.get(k).process, PackageManager.GET_META_DATA)));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // The item goes further only when Utills.duplicateCheck returns 1
                                // for this process name against the items collected so far;
                                // several services can share one process.
                                int ch =  Utills.duplicateCheck(runningList,serviceInfo.process);
                                if(ch == 1){

                                    // The database is reopened and reread for every item that
                                    // passes the check above. An empty list means nothing is
                                    // excluded, so the item is added directly.
                                    IgnorList_DataBase db = new IgnorList_DataBase(context);
                                    IgnorListforCheck = db.getPakgList();
                                if(IgnorListforCheck.size()==0) {
                                    try {
                                        // Pauses the background thread 50 ms for each accepted
                                        // item, which spaces out the progress updates shown on
                                        // screen.
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                    // New items start checked; Running_Adaptor shows this flag as
                                    // the row's checkbox state.
                                    app.setChk(true);
                                    runningList.add(app);
                                    ListforDisplayIcons.add(app);
                                    publishProgress(app);

                                }else{
                                    // A result of 1 means the package is in the database list, and
                                    // the item is dropped.
                                    int ignorChk =  Utills.contain(IgnorListforCheck,serviceInfo.process);
                                    if(!(ignorChk == 1)){
                                        try {
                                            Thread.sleep(50);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        app.setChk(true);
                                        runningList.add(app);
                                        ListforDisplayIcons.add(app);
                                        publishProgress(app);
                                    }
                                }

                                }
                            }
                        }
                    }
                } else {

                   //Getting the Running Apps list from ActivityManager.
                    final List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(Integer.MAX_VALUE);
                    // Running processes are handled first; the task list already fetched on the
                    // line above is handled after this loop.
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();

                    if (runningAppProcesses != null) {

                        for (int k = 0; k < runningAppProcesses.size(); k++) {
                            ActivityManager.RunningAppProcessInfo pInfo = runningAppProcesses.get(k);

                            RunningItem app = new RunningItem();
                            PackageInfo packageInfo = null;
                            try {
                                packageInfo = getPackageManager().getPackageInfo(pInfo.processName, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                           //Remove itself from List.
                            if (packageInfo == null || pInfo.processName.equalsIgnoreCase("com.weltenia.temperature.master.cooler")) {

                            }
                            else {
                                app.setPak(pInfo.processName);
                                //Set Running App Process Id.
                                app.setPid(pInfo.pid);
                                CharSequence m = null;
                                try {
                                    m = mPackManager.getApplicationLabel(mPackManager.getApplicationInfo(runningAppProcesses.get(k).processName, PackageManager.GET_META_DATA));

                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                //Set Application label Name.
                                app.setLabel(m);
                                try {
                                    //Set application Icon.
                                    app.setIcon(mPackManager.getApplicationIcon(mPackManager.getApplicationInfo(runningAppProcesses.get(k).processName, PackageManager.GET_META_DATA)));

                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // In this branch the gate is membership in Utills.installAppList
                                // instead of the duplicate check, so repeated process names are
                                // not filtered here.
                                int ch =  Utills.contain(Utills.installAppList, pInfo.processName);
                                if(ch == 1){
                                    IgnorList_DataBase db = new IgnorList_DataBase(context);
                                    IgnorListforCheck = db.getPakgList();
                                    if(IgnorListforCheck.size()==0) {
                                        try {
                                            Thread.sleep(50);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        app.setChk(true);
                                        runningList.add(app);
                                        ListforDisplayIcons.add(app);
                                        publishProgress(app);

                                    }else{
                                        int ignorChk =  Utills.contain(IgnorListforCheck,pInfo.processName);
                                        if(!(ignorChk == 1)){
                                            try {
                                                Thread.sleep(50);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }

                                            app.setChk(true);
                                            runningList.add(app);
                                            ListforDisplayIcons.add(app);
                                            publishProgress(app);
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Handles the tasks fetched earlier, keyed by the package of each task's top
                    // activity.
                    if (runningTasks != null) {

                        //Getting the Running Apps list from ActivityManager.

                        for (int k = 0; k < runningTasks.size(); k++) {
                            ActivityManager.RunningTaskInfo pInfo = runningTasks.get(k);

                            PackageInfo packageInfo = null;
                            try {
                                packageInfo = getPackageManager().getPackageInfo(pInfo.topActivity.getPackageName(), 0);

                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (packageInfo == null || pInfo.topActivity.getPackageName().equalsIgnoreCase("com.weltenia.temperature.master.cooler")) {

                            } else {

                                // A new item is made for each task that resolves to a package
                                // other than this app's; setPid receives the task id
                                // (RunningTaskInfo.id).
                                RunningItem app = new RunningItem();
                                //Getting Running App Pid.
                                app.setPid(pInfo.id);
                                //Getting Pakage Name.
                                pkgnames = pInfo.topActivity.getPackageName();
                                app.setPak(pkgnames);
                                //Set Application Icon.
                                try {
                                    // icon and labl are activity fields, so if a lookup throws,
                                    // the item gets the value left from an earlier task.
                                    icon = mPackManager.getApplicationIcon(mPackManager.getApplicationInfo(runningTasks.get(k).topActivity.getPackageName(), PackageManager.GET_META_DATA));

                                } catch (PackageManager.NameNotFoundException e2) {
                                    e2.printStackTrace();
                                }

                                app.setIcon(icon);
                                try {
                                    labl = mPackManager.getApplicationLabel(mPackManager.getApplicationInfo(runningTasks.get(k).topActivity.getPackageName(), PackageManager.GET_META_DATA));

                                } catch (PackageManager.NameNotFoundException e1) {
                                    e1.printStackTrace();
                                }

                                // A null labl throws a NullPointerException here; the outer catch
                                // ends the scan and skips process_memory.
                                String labls = labl.toString();
                                //Getting App Label.
                                app.setLabel(labls);
                                int ch = Utills.contain(Utills.installAppList,pInfo.topActivity.getPackageName());
                                    if(ch == 1) {

                                        // The item is added only if runningList.contains(app) is
                                        // true for this newly built object, so the outcome depends
                                        // on how RunningItem defines equality.
                                        if(runningList.contains(app)){
                                         // Adding running App in List
                                        try {
                                                Thread.sleep(50);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            app.setChk(true);
                                            runningList.add(app);
                                            ListforDisplayIcons.add(app);
                                            publishProgress(app);
                                        }
                                    }
                            }
                        }
                        try {
                            // Holds the background thread 3.3 seconds after the task loop, only on
                            // the pre-Lollipop path, so the scanning screen stays up before
                            // onPostExecute runs.
                            Thread.sleep(3300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Runs after either branch, filling sizes for whatever runningList holds now.
                process_memory();

            } catch (NullPointerException e) {
                e.printStackTrace();

            }

            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Uses the same two-minute window as onProgressUpdate. When it has passed, "tempVal"
            // is reset to 0 with a synchronous commit and the result list decides the next screen.
            // Otherwise AlreadyOptimize opens regardless of what was found.
            long currentTime = System.currentTimeMillis();
            long previousTime =pref.getLong("timeChk",0);
            long timeDiffer = TimeUnit.MINUTES.toMillis(2);
            long timeCurrent = currentTime-timeDiffer;
            if(timeCurrent>=previousTime) {
                editor.putInt("tempVal", 0);
                editor.commit();

                // A non-empty runningList leads to CoolingActivity, which can read the static
                // lists after this activity finishes.
                if (runningList.size() > 0) {
                    startActivity(new Intent(context, CoolingActivity.class));
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    // On every path the player is stopped and released before finish, so mp must
                    // not be used after this point.
                    mp.stop();
                    mp.release();
                    finish();

                } else {

                    startActivity(new Intent(context, AlreadyOptimize.class));
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    mp.stop();
                    mp.release();
                    finish();

                }
            }else {

                startActivity(new Intent(context, AlreadyOptimize.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                mp.stop();
                mp.release();
                finish();
            }

        }
    }

    /**
     * Only the second argument is applied. The flag is added first, because status and navigation
     * bar colors take effect only when the window draws the system bar backgrounds; below Lollipop
     * nothing changes.
     */
    public  void colorSelection(int color,int transculantColor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(transculantColor);
            window.setNavigationBarColor(transculantColor);

        }
    }

}
