/*
 * Builds small popup menus anchored under a view, plus a centered detail card, all shown on one
 * PopupWindowBase. Each show method inflates a fresh binding, wires up its entries and replaces
 * the window's content, so one instance can show different menus in turn. Menu entries go through
 * choice, which dismisses the window before calling the listener with a fixed action string, and
 * callers branch on those strings. Dropdown menus go through show at wrap-content width, while the
 * detail card fills the width and sits centered.
 */
package com.telvilia.manage.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.databinding.PopEditAppBinding;
import com.telvilia.manage.databinding.PopEditImageBinding;
import com.telvilia.manage.databinding.PopWordDetailsBinding;
import com.telvilia.manage.databinding.PopZipEditBinding;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.pop.PopupWindowBase;

/**
 * The menus of a list row's "more" icon, and the file detail card. A chosen menu entry closes the
 * menu and is handed on by its action name.
 */
public class ActionPopup extends PopupWindowBase {

    public ActionPopup(Context context) {
        super(context);
    }

    public void showAppActions(View anchor, OnClickListener listener) {
        // The action strings are the contract with the listener; renaming one breaks the caller's
        // matching.
        PopEditAppBinding pop = PopEditAppBinding.inflate(LayoutInflater.from(context));
        choice(pop.tv01, "export", listener);
        choice(pop.tv02, "shoucang", listener);
        choice(pop.tv03, "share", listener);
        choice(pop.tv04, "delete", listener);
        show(anchor, pop.getRoot());
    }

    public void showFileActions(View anchor, OnClickListener listener) {
        PopEditImageBinding pop = PopEditImageBinding.inflate(LayoutInflater.from(context));
        choice(pop.tv01, "rename", listener);
        choice(pop.tv02, "share", listener);
        choice(pop.tv03, "delete", listener);
        show(anchor, pop.getRoot());
    }

    public void showMorePop(View anchor, OnClickListener listener) {
        // Reuses the image menu layout but relabels its first entry, so that entry reports detail
        // instead of rename.
        PopEditImageBinding pop = PopEditImageBinding.inflate(LayoutInflater.from(context));
        pop.tv01.setText(R.string.pop_detail);
        choice(pop.tv01, "detail", listener);
        choice(pop.tv02, "share", listener);
        choice(pop.tv03, "delete", listener);
        show(anchor, pop.getRoot());
    }

    public void showDeletePop(View anchor, OnClickListener listener) {
        PopEditImageBinding pop = PopEditImageBinding.inflate(LayoutInflater.from(context));
        // Hiding the other two entries leaves delete as the only choice.
        pop.tv01.setVisibility(View.GONE);
        pop.tv02.setVisibility(View.GONE);
        choice(pop.tv03, "delete", listener);
        show(anchor, pop.getRoot());
    }

    public void showZipPop(View anchor, BaseAdapterOnClick listener) {
        PopZipEditBinding pop = PopZipEditBinding.inflate(LayoutInflater.from(context));
        // All four entries give the same callback with position 0 and null data, so the listener
        // must tell them apart by the clicked view.
        for (View item : new View[]{pop.tvXx, pop.tvShare, pop.tvDelete, pop.tvZip}) {
            item.setOnClickListener(v -> {
                dismiss();
                listener.baseOnClick(v, 0, null);
            });
        }
        show(anchor, pop.getRoot());
    }

    /** The file's name, path, size, date and type; isZip shows it as an archive. */
    public void showDetailPop(View anchor, ZFileBean bean, boolean isZip) {
        PopWordDetailsBinding pop = PopWordDetailsBinding.inflate(LayoutInflater.from(context));
        String name = bean.getFileName();
        // For a name without a dot, lastIndexOf gives -1, which yields an empty extension; a
        // trailing dot also yields an empty one.
        int dot = name.lastIndexOf('.');
        pop.ivIcon.setImageResource(isZip ? R.mipmap.ic_33 : R.drawable.ic_zfile_other);
        pop.tvName.setText(name);
        pop.tvName02.setText(dot < 0 ? "" : name.substring(dot + 1));
        pop.tv01.setText(bean.getFilePath());
        pop.tv02.setText(bean.getSize());
        pop.tv03.setText(bean.getDate());
        pop.tv04.setText(isZip ? R.string.pop_type_zip : R.string.pop_type_doc);
        // Both the more icon and the button only close the card.
        pop.ivMore.setOnClickListener(v -> dismiss());
        pop.conButton.setOnClickListener(v -> dismiss());
        setContentView(pop.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private void choice(View item, String action, OnClickListener listener) {
        // The window is dismissed before the listener runs, so it is already closed when the
        // action is handled.
        item.setOnClickListener(v -> {
            dismiss();
            listener.onClick(action);
        });
    }

    private void show(View anchor, View content) {
        setContentView(content);
        // The width is set on every call because showDetailPop sets MATCH_PARENT on this same
        // window.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }
}
