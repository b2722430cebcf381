/*
 * View-binding holder for fragment_storage: a FrameLayout root, a BoomView and an
 * ExpandableListView. inflate always inflates with attachToRoot false and adds the view to the
 * parent itself when attachToParent is true. bind looks up each required view by id and stops at
 * the first one that is missing.
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.ui.storage.widget.BoomView;

public final class FragmentStorageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoomView cleanView;

  @NonNull
  public final ExpandableListView junkListview;

  private FragmentStorageBinding(@NonNull FrameLayout rootView, @NonNull BoomView cleanView,
      @NonNull ExpandableListView junkListview) {
    this.rootView = rootView;
    this.cleanView = cleanView;
    this.junkListview = junkListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing.
    // For example, if cleanView is found but junk_listview is not, the message names
    // junk_listview.
    missingId: {
      id = R.id.cleanView;
      BoomView cleanView = rootView.findViewById(id);
      if (cleanView == null) {
        break missingId;
      }

      id = R.id.junk_listview;
      ExpandableListView junkListview = rootView.findViewById(id);
      if (junkListview == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException.
      return new FragmentStorageBinding((FrameLayout) rootView, cleanView, junkListview);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
