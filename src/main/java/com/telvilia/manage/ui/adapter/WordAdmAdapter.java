/*
 * Lists document files from ZFileBean objects. The icon is chosen from the end of the file path,
 * and the row shows the file name and a second line joining date and size. The more button
 * forwards the view, position and bean to the caller's BaseAdapterOnClick.
 */
package com.telvilia.manage.ui.adapter;

import android.content.Context;
import android.view.View;

import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class WordAdmAdapter extends BaseRecylerAdapter<ZFileBean> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public WordAdmAdapter(Context context, List<ZFileBean> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // endsWith checks the whole path, case-sensitive and without a dot. So "report.XLSX" and
        // "a.doc" get the other icon, while a path ending in "notpdf" still gets the PDF one. None
        // of the five suffixes ends another, so their order never changes the result.
        if (mDatas.get(position).getFilePath().endsWith("xlsx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_excel);
        } else if (mDatas.get(position).getFilePath().endsWith("docx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_word);
        } else if (mDatas.get(position).getFilePath().endsWith("pptx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_ppt);
        } else if (mDatas.get(position).getFilePath().endsWith("pdf")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_pdf);
        } else if (mDatas.get(position).getFilePath().endsWith("txt")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_txt);
        } else {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_other);
        }

        holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        // Date and size share one text view, separated by four spaces.
        holder.setText(R.id.tv_01, mDatas.get(position).getDate() + "    " + mDatas.get(position).getSize());

        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so the adapter must be built with a listener.
                onClick.baseOnClick(view, position, mDatas.get(position));
            }
        });
    }
}
