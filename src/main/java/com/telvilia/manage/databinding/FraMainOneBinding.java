/*
 * Declares the five views its layout exposes as final fields: a frame container, an image view, a
 * recycler list and two text views. It also holds a bindable click listener that the subclass
 * writes through its setter. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores the view references without null checks; the subclass must pass
 * views it found in the inflated tree.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5,
      ImageView ivWarn,
      RecyclerView recycler,
      TextView tv01,
      TextView tv02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivWarn = ivWarn;
    this.recycler = recycler;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
