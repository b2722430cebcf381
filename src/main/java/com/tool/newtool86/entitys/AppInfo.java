/*
 * Adds a version name and code to the base AppInfo; both are write-only here, with setters but no
 * getters.
 */
package com.tool.newtool86.entitys;

/**
 * An installed app as this version lists it: the program's AppInfo and its version.
 */
public class AppInfo extends com.telvilia.manage.entitys.AppInfo {
    private String versionName;
    private int versionCode;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
