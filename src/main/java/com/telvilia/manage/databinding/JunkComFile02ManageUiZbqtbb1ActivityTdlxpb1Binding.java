/*
 * Gives typed access to a layout whose root is a LinearLayout containing one required TextView.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds the TextView by
 * id once and returns a holder, or throws when the view is absent.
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

public final class JunkComFile02ManageUiZbqtbb1ActivityTdlxpb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUjxhau;

  private JunkComFile02ManageUiZbqtbb1ActivityTdlxpb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUjxhau) {
    this.rootView = rootView;
    this.tvTextUjxhau = tvTextUjxhau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityTdlxpb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityTdlxpb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is done afterwards, so root is always the
    // inflated layout that bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.junk_com_telvilia_manage_ui_zbqtbb1_activity_tdlxpb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityTdlxpb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ujxhau;
      TextView tvTextUjxhau = rootView.findViewById(id);
      if (tvTextUjxhau == null) {
        break missingId;
      }

      return new JunkComFile02ManageUiZbqtbb1ActivityTdlxpb1Binding((LinearLayout) rootView,
          tvTextUjxhau);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
