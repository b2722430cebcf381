/*
 * Plain holder for one installed app: uid, label, package name, source path, class name, icon and
 * size. Several fields are public and the adapters read them directly, while sourceDir and size
 * are reachable only through accessors. It is Serializable but not a Room entity.
 */
package com.telvilia.manage.entitys;

import android.graphics.Bitmap;

import java.io.Serializable;

public class AppInfo implements Serializable {

    private static final long serialVersionUID = 1111111L;

    /**
     * The public fields start as 0, empty strings and a null icon, so adapters reading them before
     * any setter runs show blanks rather than hitting a null label or package name.
     */
    public int uid=0;
    public String label="";
    public String package_name="";
    /**
     * sourceDir and size have no initial value and stay null until their setters run.
     */
    private String sourceDir;
    public String Classname="";
    public Bitmap icon=null;
    private String size;

    public AppInfo() {
    }

    public String getClassname() {
        return Classname;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSize() {
        return size;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public int getUid() {
        return uid;
    }

    public void setClassname(String classname) {
        this.Classname = classname;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
