/*
 * Exposes fixed references to the views of one layout: a list, an empty-state label, a delete
 * label and a right title label. It also holds one bindable click listener. The subclass
 * implements setOnClickListener and attaches the listener to the clickable labels.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApkListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Last listener stored by the subclass setter; getOnClickListener hands it back, or null before
   * any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentApkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry,
      TextView tvDataEmpty,
      TextView tvDelete,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.tvDataEmpty = tvDataEmpty;
    this.tvDelete = tvDelete;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
