/*
 * A plain holder for one app. pak is the package name that the lookups, the ignore list and the
 * stopping go by; label and icon come from the PackageManager; chk is the tick that the cool
 * button reads to choose which packages to stop. The setters check nothing, and a new item has a
 * null package.
 */
package com.weltenia.temperature.master.cooler;

import android.graphics.drawable.Drawable;

/* RunningItem :--
 *
 * One app as the scan, the cooling list and the ignore list hold it.
 *
 */

public class RunningItem {

    private String pak;
    private int pid;
    private CharSequence label;
    private Drawable icon;
    private int size;
    private boolean chk;

    public String getPak() {
        return pak;
    }

    public void setPak(String pak) {
        this.pak = pak;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isChk() {
        return chk;
    }

    public void setChk(boolean chk) {
        this.chk = chk;
    }
}
