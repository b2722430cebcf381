// Stand-in for the app framework (com.viterbi.common): a list row that finds its views by id.
package com.viterbi.common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    public void setImageBitmap(int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
    }

    public void setImageByUrlHasTag(Context context, int viewId, String path, RequestOptions options) {
        ImageView imageView = getImageView(viewId);
        imageView.setTag(viewId, path);
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
