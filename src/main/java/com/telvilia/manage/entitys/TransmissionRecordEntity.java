package com.telvilia.manage.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TransmissionRecordEntity {
    private static final long serialVersionUID = 11999339999222L;

    private String path;
    private String type;//文件类型
    /**
     * The adapter matches this against "bitmap", "video" and "audio", and any other value,
     * including null, gets the generic icon.
     */
    private String fileType;//媒体类型
    private String name;
    private String nameHead;//名称首字母
    private String size;
    private String phoneNumber;//手机号
    private String playTime;//视频作品时长
    /**
     * A boxed Long, so it is null before insert and Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * Passed unchanged to VTBTimeUtils.formatDateTime by the adapter; it stays 0 unless set.
     */
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getFileType() {
        return fileType;
    }

    public String getName() {
        return name;
    }

    public String getNameHead() {
        return nameHead;
    }

    public String getPath() {
        return path;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameHead(String nameHead) {
        this.nameHead = nameHead;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
