/*
 * Holds the root LinearLayout and its one TextView for a single layout, so code can reach the text
 * view directly. Construction goes from inflate to bind to the private constructor. bind refuses
 * to build the holder when the view cannot be found.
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

public final class JunkComFile02ManageUiZbqtbb1ActivityYivnfl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVhivbg;

  private JunkComFile02ManageUiZbqtbb1ActivityYivnfl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVhivbg) {
    this.rootView = rootView;
    this.tvTextVhivbg = tvTextVhivbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root when the
    // holder was created through inflate.
    return rootView;
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityYivnfl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityYivnfl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_com_telvilia_manage_ui_zbqtbb1_activity_yivnfl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComFile02ManageUiZbqtbb1ActivityYivnfl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the TextView may sit at any depth
      // in the layout.
      id = R.id.tv_text_vhivbg;
      TextView tvTextVhivbg = rootView.findViewById(id);
      if (tvTextVhivbg == null) {
        break missingId;
      }

      return new JunkComFile02ManageUiZbqtbb1ActivityYivnfl11Binding((LinearLayout) rootView,
          tvTextVhivbg);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
