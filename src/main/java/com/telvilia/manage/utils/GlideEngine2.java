/*
 * Adapts Glide to the picture selector's ImageEngine, so grid thumbnails load by URL into an
 * ImageView.
 */
package com.telvilia.manage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.sjgjqp.vtbi.R;

/**
 * Draws the media picker's thumbnails with Glide.
 */
public class GlideEngine2 implements ImageEngine {

    /**
     * Returns a new engine on every call; no instance is kept or shared.
     */
    public static GlideEngine2 createGlideEngine() {
        return new GlideEngine2();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Center-crops the image and shows the same error drawable both while loading and on
        // failure.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error)).into(imageView);
    }
}
