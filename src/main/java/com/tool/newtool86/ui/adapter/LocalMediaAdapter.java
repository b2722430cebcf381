/*
 * Shows local files and tracks a multi-selection. convert picks the row style by whether the
 * layout has an iv_cover view. With it, image files get their picture loaded by Glide and other
 * types an icon from iconOf; without it, the row gets the icon plus date and size. The selection
 * lives in the selected list: changeEditStatus empties it, addSelected toggles one file and
 * repaints its row, and removeData drops files from both the data and the selection.
 */
package com.tool.newtool86.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.common.constant.FileSuffixConstants;
import com.tool.newtool86.ui.media.FileExtensions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Local files of one type, as a grid of pictures (item_local_video) or a list (item_local_file).
 * In edit mode each row shows its select mark; a click on the mark goes to the button listener.
 */
public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {

    /**
     * Only "image" changes behaviour: it makes covers load the file's picture from its path.
     */
    private final String type;
    private boolean isEdit;
    private final List<ZFileBean> selected = new ArrayList<>();

    public LocalMediaAdapter(Context context, List<ZFileBean> mDatas, int layoutId, String type) {
        super(context, mDatas, layoutId);
        this.type = type;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ZFileBean item = mDatas.get(position);
        holder.setText(R.id.tv_name, item.getFileName());
        View cover = holder.getView(R.id.iv_cover);
        if (cover != null) {
            if (TextUtils.equals("image", type)) {
                Glide.with(context).load(item.getFilePath()).into(holder.getImageView(R.id.iv_cover));
            } else {
                holder.setImageResource(R.id.iv_cover, iconOf(item.getFilePath()));
            }
        } else {
            holder.setImageResource(R.id.iv_icon, iconOf(item.getFilePath()));
            // Date and size are joined by four spaces, as in the program's lists.
            holder.setText(R.id.tv_size, item.getDate() + "    " + item.getSize());
        }
        holder.getView(R.id.iv_select).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // contains uses ZFileBean's equals; the mark is redrawn from this list on every bind.
        holder.setImageResource(R.id.iv_select, selected.contains(item) ? R.mipmap.ic_se : R.mipmap.ic_se_un);
        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            // The click only reports the file; the mark changes only when addSelected is called.
            // Outside edit mode the mark is GONE and gets no clicks.
            int at = holder.getAdapterPosition();
            if (buttonClickListener != null && at >= 0) {
                buttonClickListener.onButtonClick(v, at, mDatas.get(at));
            }
        });
    }

    private static int iconOf(String path) {
        // With no dot, lastIndexOf gives -1, so the whole lowercased path is compared and usually
        // falls through to ic_12. For example, "Clip.MKV" gives "mkv", which returns ic_10 even if
        // VIDEO_EXTENSIONS lacks it. The image list is checked first, so an extension found in two
        // lists takes the earlier icon.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (Arrays.asList(FileExtensions.IMAGE_EXTENSIONS).contains(extension)) {
            return R.mipmap.ic_13;
        } else if (Arrays.asList(FileExtensions.VIDEO_EXTENSIONS).contains(extension) || "mkv".equals(extension)) {
            return R.mipmap.ic_10;
        } else if (Arrays.asList(FileExtensions.AUDIO_EXTENSIONS).contains(extension)) {
            return R.mipmap.ic_11;
        } else if (Arrays.asList(FileSuffixConstants.ZIP_SUFFIXES).contains(extension)) {
            return R.mipmap.ic_33;
        }
        return R.mipmap.ic_12;
    }

    /** True in edit mode. */
    public boolean isEdit() {
        return isEdit;
    }

    /** Enters or leaves edit mode; either way the selection starts empty. */
    public void changeEditStatus(boolean edit) {
        isEdit = edit;
        selected.clear();
        notifyDataSetChanged();
    }

    /** Selects the file, or unselects it if it was selected. */
    public void addSelected(ZFileBean item) {
        if (!selected.remove(item)) {
            selected.add(item);
        }
        // Only the toggled row is redrawn, unlike changeEditStatus, which redraws every row.
        notifyItemChanged(mDatas.indexOf(item));
    }

    /** A copy of the selected files, in the order they were selected. */
    public List<ZFileBean> getSelectedData() {
        return new ArrayList<>(selected);
    }

    public void removeData(List<ZFileBean> list) {
        mDatas.removeAll(list);
        // Dropping the files from the selection too keeps getSelectedData from returning files
        // that are no longer listed.
        selected.removeAll(list);
        notifyDataSetChanged();
    }
}
