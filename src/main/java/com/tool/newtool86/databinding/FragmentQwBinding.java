/*
 * Gives typed access to nine views of one layout: a RecyclerView, a SwipeRefreshLayout, a
 * LinearLayout and six TextViews, plus one bindable item listener. The constructor stores each
 * view exactly as the subclass passes it, in parameter order, so that order must match the
 * subclass's mapped array slots.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentQwBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView pass;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvError;

  /**
   * Read back by getOnItemListener; only a subclass writes it, through its implementation of
   * setOnItemListener, so the getter returns null until that has run.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  protected FragmentQwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView delete, LinearLayout llEdit, TextView move, TextView pass,
      RecyclerView ry, SwipeRefreshLayout swipeFresh, TextView tvDelete, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.delete = delete;
    this.llEdit = llEdit;
    this.move = move;
    this.pass = pass;
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvDelete = tvDelete;
    this.tvError = tvError;
  }

  /**
   * Abstract: the subclass stores the listener and decides which views receive it.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener OnItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    return mOnItemListener;
  }
}
