/*
 * Maps a LinearLayout-rooted layout with one TextView onto a typed holder. Callers either inflate
 * a new tree, which then passes through bind, or call bind directly on an existing root. Both
 * paths share the same lookup and the same missing-view error.
 */
package com.telvilia.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sjgjqp.vtbi.R;

public final class JunkComFile02ManageUiZbqtbb1ActivityYlscse4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUtrejl;

  private JunkComFile02ManageUiZbqtbb1ActivityYlscse4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUtrejl) {
    this.rootView = rootView;
    this.tvTextUtrejl = tvTextUtrejl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityYlscse4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, for roots that the caller places or
    // sets as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityYlscse4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_com_telvilia_manage_ui_zbqtbb1_activity_ylscse4, parent, false);
    // Adding the view here, after inflating with attachToRoot false, gives the same tree as
    // attaching during inflation while keeping the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityYlscse4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_utrejl;
      TextView tvTextUtrejl = rootView.findViewById(id);
      if (tvTextUtrejl == null) {
        break missingId;
      }

      return new JunkComFile02ManageUiZbqtbb1ActivityYlscse4Binding((LinearLayout) rootView,
          tvTextUtrejl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
