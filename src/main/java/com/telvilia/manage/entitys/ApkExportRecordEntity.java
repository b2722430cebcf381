package com.telvilia.manage.entitys;

import android.graphics.Bitmap;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ApkExportRecordEntity implements Serializable {
    private static final long serialVersionUID = 1199933993692L;
    private String label;
    private String package_name;
    private String sourceDir;
    private String Classname;
    @Ignore
    private Bitmap icon;
    private String size;
    private String type;
    /**
     * A boxed Long lets a new, unsaved record hold null so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * A primitive long, so it reads 0 until setCreateTime is called.
     */
    private long createTime;

    public String getClassname() {
        return Classname;
    }

    public long getCreateTime() {
        return createTime;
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

    public String getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    public void setClassname(String classname) {
        Classname = classname;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
