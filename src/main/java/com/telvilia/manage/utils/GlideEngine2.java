package com.telvilia.manage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.luck.picture.lib.engine.ImageEngine;
import com.sjgjqp.vtbi.R;

/**
 * Draws the media picker's thumbnails with Glide.
 */
public class GlideEngine2 implements ImageEngine {

    public static GlideEngine2 createGlideEngine() {
        return new GlideEngine2();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new Lu4e281u4e281u4e28I().I1I().ILL丨Ii(R.drawable.ic_base_error).I丨iL(R.drawable.ic_base_error)).into(imageView);
    }
}
