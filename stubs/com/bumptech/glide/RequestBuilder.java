// Stand-in for the Glide image loader (com.bumptech.glide): loads one image into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.sjgjqp.vtbi.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the placeholder, decodes the image on a background thread, sampled down to about the
 * view's size, and sets it on the main thread; if it cannot be read, the error drawable is shown.
 * A view that was given a newer request in the meantime (a recycled list row) keeps the newer one.
 */
public class RequestBuilder {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final String path;
    private Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I();

    RequestBuilder(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public RequestBuilder apply(Lu4e281u4e281u4e28I options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        if (options.isCenterCrop()) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (options.getPlaceholder() != 0) {
            view.setImageResource(options.getPlaceholder());
        } else {
            view.setImageDrawable(null);
        }
        Object request = new Object();
        view.setTag(R.id.glide_request, request);
        int width = targetSize(view.getWidth(), view.getLayoutParams() == null ? 0 : view.getLayoutParams().width);
        int height = targetSize(view.getHeight(), view.getLayoutParams() == null ? 0 : view.getLayoutParams().height);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(width, height);
            main.post(() -> {
                if (view.getTag(R.id.glide_request) != request) {
                    return;
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (options.getError() != 0) {
                    view.setImageResource(options.getError());
                }
            });
        });
    }

    /** The view's size if it is laid out, else its fixed layout size, else the screen's width. */
    private int targetSize(int measured, int layoutSize) {
        if (measured > 0) {
            return measured;
        }
        if (layoutSize > 0) {
            return layoutSize;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private Bitmap decode(int width, int height) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options sampled = new BitmapFactory.Options();
        sampled.inSampleSize = 1;
        while (bounds.outWidth / (sampled.inSampleSize * 2) >= width
                && bounds.outHeight / (sampled.inSampleSize * 2) >= height) {
            sampled.inSampleSize *= 2;
        }
        return decode(sampled);
    }

    private Bitmap decode(BitmapFactory.Options decodeOptions) {
        if (!path.startsWith("content://") && !path.startsWith("file://")) {
            return BitmapFactory.decodeFile(path, decodeOptions);
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
            return BitmapFactory.decodeStream(in, null, decodeOptions);
        } catch (IOException e) {
            return null;
        }
    }
}
