/*
 * Adapter for images. Each row loads the ImageEntity's path into the image view through the holder
 * using the Glide options below, and shows the name and size. Taps on the more button go to an
 * optional BaseAdapterOnClick.
 */
package com.telvilia.manage.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvilia.manage.entitys.ImageEntity;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ImageAdmAdapter extends BaseRecylerAdapter<ImageEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public ImageAdmAdapter(Context context, List<ImageEntity> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // Crops to fill the view, shows the same error drawable while loading and on failure, asks
        // for high priority, and caches both the source and transformed images on disk. It is
        // rebuilt on every bind and holds no per-row state.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The entity's path is the load source for the image view.
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());

        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check makes the listener optional: built with null, taps do nothing.
                if (onClick != null) {
                    onClick.baseOnClick(view, position, mDatas.get(position));
                }
            }
        });
    }
}
