/*
 * Keeps the packages that the scan leaves out in IgnorList_DataBase and shows them with their
 * labels and icons. loadList refills the static ignoredApps from the database and refreshes the
 * adaptor. addApp offers the installed packages that are not stored yet, stores the one picked and
 * calls loadList again. Back, by key or by the back text, opens Setting and finishes this screen.
 */
package com.weltenia.temperature.master.cooler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/* IgnorList :--
 *
 * The apps that the scan leaves out: the user adds installed apps here and deletes them again.
 *
 */

public class IgnorList extends Activity {

    /**
     * It is static, so it outlives this screen; each loadList clears it and refills it from the
     * database.
     */
    public static ArrayList<RunningItem> ignoredApps = new ArrayList<RunningItem>();
    Context context;
    IgnorList_DataBase db;
    private IgnorList_Adaptor adaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Utills.setAppTheme(context);
        setContentView(R.layout.activity_ignor_list);
        db = new IgnorList_DataBase(context);

        RecyclerView ignorRecycler = (RecyclerView) findViewById(R.id.ignorRecycler);
        ignorRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adaptor and db must both exist before loadList, which reads the database and then
        // notifies the adaptor.
        adaptor = new IgnorList_Adaptor(context);
        ignorRecycler.setAdapter(adaptor);
        loadList();

        findViewById(R.id.ignorBackTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ignorAddTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addApp();
            }
        });
    }

    //Shows the ignored apps, with the label and icon of each package.
    public void loadList() {
        PackageManager pm = getPackageManager();
        ignoredApps.clear();
        for (RunningItem app : db.getPakgList()) {
            // A package uninstalled since it was stored throws NameNotFoundException. It stays
            // listed under its package name with no icon, so it can still be deleted.
            try {
                ApplicationInfo info = pm.getApplicationInfo(app.getPak(), 0);
                app.setLabel(pm.getApplicationLabel(info));
                app.setIcon(pm.getApplicationIcon(info));
            } catch (PackageManager.NameNotFoundException e) {
                app.setLabel(app.getPak());
            }
            ignoredApps.add(app);
        }
        adaptor.notifyDataSetChanged();
    }

    //Offers the installed apps that are not ignored yet.
    public void addApp() {
        // Utills.installAppList is refreshed on every call, so apps installed since the last call
        // are offered too.
        Utills.InstallApp(context);
        ArrayList<String> ignored = db.getPakgListpkg();
        // paks and labels are filled in step, so the dialog's item index which picks the matching
        // package. paks is final so the inner listener can read it.
        final ArrayList<String> paks = new ArrayList<String>();
        ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
        for (RunningItem app : Utills.installAppList) {
            if (!ignored.contains(app.getPak())) {
                paks.add(app.getPak());
                labels.add(app.getLabel());
            }
        }
        new AlertDialog.Builder(context)
                .setItems(labels.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing an item dismisses the dialog. The package is stored and the
                        // list reloaded, so the new row shows at once.
                        db.insertPak(paks.get(which));
                        loadList();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, Setting.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        finish();
    }
}
