/*
 * Gives typed access to the views of the app-list manage layout and to one bindable click
 * listener. A subclass takes the views from its mapped view array and passes them in through the
 * constructor. It also implements setOnClickListener, which is what puts the listener on the
 * views; the getter here only reads back the stored value.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppListManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Holds the last listener the subclass stored through setOnClickListener; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentAppListManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend,
      RecyclerView rv,
      TextView tvSelectSize,
      TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rv = rv;
    this.tvSelectSize = tvSelectSize;
    this.tvSelectTitle = tvSelectTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
