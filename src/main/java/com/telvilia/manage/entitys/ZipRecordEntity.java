package com.telvilia.manage.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.telvilia.manage.utils.ContentConver;
import com.kathline.library.content.ZFileBean;

/**
 * zip压缩解压
 */
@Entity
public class ZipRecordEntity {

    /**
     * A primitive int, so an unsaved record has id 0, which Room treats as unset when
     * auto-generating on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @TypeConverters(ContentConver.class)
    private ZFileBean bean;

    private long createTime;

    /**
     * Leaves createTime at 0; it must be set separately.
     */
    public ZipRecordEntity(ZFileBean bean) {
        this.bean = bean;
    }

    public ZFileBean getBean() {
        return bean;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public void setBean(ZFileBean bean) {
        this.bean = bean;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }
}
