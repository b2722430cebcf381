/*
 * Room type converter pair that turns a ZFileBean into a Gson JSON string and back, passing null
 * through unchanged in both directions.
 */
package com.telvilia.manage.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.kathline.library.content.ZFileBean;

/**
 * Stores a ZFileBean column as JSON.
 */
public class ContentConver {

    /**
     * A single Gson instance serves both converter methods of this object.
     */
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(ZFileBean bean) {
        return bean == null ? null : gson.toJson(bean);
    }

    @TypeConverter
    public ZFileBean stringToObject(String json) {
        return json == null ? null : gson.fromJson(json, ZFileBean.class);
    }
}
