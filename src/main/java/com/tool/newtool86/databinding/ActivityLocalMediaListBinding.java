/*
 * Holds fixed references to the views of one layout: a list, its pull-to-refresh wrapper, an
 * empty-state label, a delete label and two title labels. It also holds one bindable click
 * listener. The concrete subclass assigns the references from mapped layout slots in its
 * constructor. It also implements setOnClickListener so the listener reaches the clickable views.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocalMediaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Written by the subclass setter. getOnClickListener returns whatever was last stored, and null
   * before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLocalMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry,
      SwipeRefreshLayout swipeFresh,
      TextView tvDataEmpty,
      TextView tvDelete,
      TextView tvTitle,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvDataEmpty = tvDataEmpty;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
