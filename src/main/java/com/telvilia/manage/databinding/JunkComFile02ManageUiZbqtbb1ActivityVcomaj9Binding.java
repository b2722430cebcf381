/*
 * Binds a LinearLayout-rooted layout holding a single TextView, so callers use the field instead
 * of repeated lookups. The inflate overloads create the tree and delegate to bind. bind does the
 * only lookup and fails fast when the id is not present under the root.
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

public final class JunkComFile02ManageUiZbqtbb1ActivityVcomaj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQlnval;

  private JunkComFile02ManageUiZbqtbb1ActivityVcomaj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQlnval) {
    this.rootView = rootView;
    this.tvTextQlnval = tvTextQlnval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityVcomaj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityVcomaj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_com_telvilia_manage_ui_zbqtbb1_activity_vcomaj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityVcomaj9Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared error path after it, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_text_qlnval;
      TextView tvTextQlnval = rootView.findViewById(id);
      if (tvTextQlnval == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type passed to bind fails here with
      // a ClassCastException.
      return new JunkComFile02ManageUiZbqtbb1ActivityVcomaj9Binding((LinearLayout) rootView,
          tvTextQlnval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
