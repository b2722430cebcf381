/*
 * View-binding holder for fragment_storage_head: a RelativeLayout root that doubles as rlHead, a
 * CircleProgress and four TextViews. inflate inflates detached and adds the view to the parent
 * only when attachToParent is true. bind checks the views in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.widget.view.CircleProgress;

public final class FragmentStorageHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  /**
   * This is the same object as rootView; bind takes it from the root and does not look it up by
   * id.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvUesred;

  private FragmentStorageHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvClean, @NonNull TextView tvProgress, @NonNull TextView tvTotalSize,
      @NonNull TextView tvUesred) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.rlHead = rlHead;
    this.tvClean = tvClean;
    this.tvProgress = tvProgress;
    this.tvTotalSize = tvTotalSize;
    this.tvUesred = tvUesred;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage_head, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageHeadBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order: circleProgress, tv_clean, tv_progress, tv_total_size,
    // tv_uesred. After a break, id holds the last one tried.
    missingId: {
      id = R.id.circleProgress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      // The root itself is cast here, so rlHead can never be missing. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tv_uesred;
      TextView tvUesred = rootView.findViewById(id);
      if (tvUesred == null) {
        break missingId;
      }

      // rootView and rlHead receive the same reference.
      return new FragmentStorageHeadBinding((RelativeLayout) rootView, circleProgress, rlHead,
          tvClean, tvProgress, tvTotalSize, tvUesred);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
