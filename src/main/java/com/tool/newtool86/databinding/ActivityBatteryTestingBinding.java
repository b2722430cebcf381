/*
 * Abstract data-binding class for the battery testing layout. It holds the included title bar, the
 * battery quantity and tip texts, six numbered text views, and a single bindable click listener.
 * The Impl subclass fills the fields from the inflated views and implements setOnClickListener,
 * which forwards the listener to the title bar when bindings run. The text views are filled
 * directly by their users.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBatteryTestingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvBatteryQuantity;

  @NonNull
  public final TextView tvBatteryTip;

  /**
   * Written only by setOnClickListener and read back by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBatteryTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include,
      TextView tv05,
      TextView tv06,
      TextView tv07,
      TextView tv09,
      TextView tv10,
      TextView tv11,
      TextView tvBatteryQuantity,
      TextView tvBatteryTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv09 = tv09;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tvBatteryQuantity = tvBatteryQuantity;
    this.tvBatteryTip = tvBatteryTip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
