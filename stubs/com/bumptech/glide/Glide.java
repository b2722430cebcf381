// Stand-in for the Glide image loader (com.bumptech.glide): entry point,
// Glide.with(context).load(path).apply(options).into(imageView).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    /** A request for the image at this path: a file path, or a content:// or file:// address. */
    public RequestBuilder load(String path) {
        return new RequestBuilder(context, path);
    }
}
