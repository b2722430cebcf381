/*
 * Wraps an inflated LinearLayout that must contain one TextView and exposes that view as a final
 * field. inflate creates the layout and calls bind, which checks for the view and either
 * constructs the wrapper or throws.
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

public final class JunkComFile02ManageUiZbqtbb1ActivityVobpsq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPfvlkt;

  private JunkComFile02ManageUiZbqtbb1ActivityVobpsq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPfvlkt) {
    this.rootView = rootView;
    this.tvTextPfvlkt = tvTextPfvlkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityVobpsq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityVobpsq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, the caller must
    // pass a non-null parent, since it is then dereferenced.
    View root = inflater.inflate(R.layout.junk_com_telvilia_manage_ui_zbqtbb1_activity_vobpsq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityVobpsq16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pfvlkt;
      TextView tvTextPfvlkt = rootView.findViewById(id);
      if (tvTextPfvlkt == null) {
        break missingId;
      }

      return new JunkComFile02ManageUiZbqtbb1ActivityVobpsq16Binding((LinearLayout) rootView,
          tvTextPfvlkt);
    }
    // A missing view surfaces as a NullPointerException whose message carries the full resource
    // name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
