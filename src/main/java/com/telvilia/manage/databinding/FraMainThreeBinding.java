/*
 * Declares the views its layout exposes as final fields: a frame container, a progress bar, a
 * recycler list, a text view and an error text view. It also holds a protected bindable click
 * listener. A subclass supplies the views after locating them and implements setOnClickListener.
 * getOnClickListener only reads the stored field, so it returns a new listener at once, before the
 * views have received it.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ProgressBar progressBar,
      RecyclerView recycler,
      TextView tv01,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tv01 = tv01;
    this.tvError = tvError;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
