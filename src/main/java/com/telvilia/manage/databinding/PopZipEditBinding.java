/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a nested ConstraintLayout and
 * four TextViews. inflate builds the tree and hands the root to bind. bind looks up the five ids
 * in order and constructs the holder once all are found; otherwise it throws for the first missing
 * one.
 */
package com.telvilia.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sjgjqp.vtbi.R;

public final class PopZipEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conButton;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvXx;

  @NonNull
  public final TextView tvZip;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private PopZipEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conButton, @NonNull TextView tvDelete, @NonNull TextView tvShare,
      @NonNull TextView tvXx, @NonNull TextView tvZip) {
    this.rootView = rootView;
    this.conButton = conButton;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.tvXx = tvXx;
    this.tvZip = tvZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZipEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZipEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_zip_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZipEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. With con_button and tv_zip both absent, the block stops
      // at con_button and never searches the rest.
      id = R.id.con_button;
      ConstraintLayout conButton = rootView.findViewById(id);
      if (conButton == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = rootView.findViewById(id);
      if (tvXx == null) {
        break missingId;
      }

      id = R.id.tv_zip;
      TextView tvZip = rootView.findViewById(id);
      if (tvZip == null) {
        break missingId;
      }

      // Success requires all five lookups and a root that is itself a ConstraintLayout for the
      // cast.
      return new PopZipEditBinding((ConstraintLayout) rootView, conButton, tvDelete, tvShare, tvXx,
          tvZip);
    }
    // A missing view becomes a NullPointerException whose message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
