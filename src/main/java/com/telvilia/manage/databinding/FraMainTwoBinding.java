/*
 * Declares its layout's exposed views, a frame container and two text views, as final fields, and
 * holds the bindable click listener in a protected field. The subclass sets the views through the
 * constructor and the listener through setOnClickListener. The getter returns whatever was last
 * stored, including null.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView tv01,
      TextView tv02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
