/*
 * Abstract data-binding class for the battery protection layout. It holds three check boxes, two
 * text views, the included title bar, and one bindable variable, a click listener. The Impl
 * subclass fills these fields from the inflated view tree and implements setOnClickListener, which
 * pushes the listener into the title bar on the next binding pass.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBatteryProtectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb01;

  @NonNull
  public final CheckBox cb02;

  @NonNull
  public final CheckBox cb03;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvBatteryQuantity;

  @NonNull
  public final TextView tvBatteryTip;

  /**
   * Set only through setOnClickListener; getOnClickListener just returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBatteryProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb01,
      CheckBox cb02,
      CheckBox cb03,
      LayoutTitleBarBinding include,
      TextView tvBatteryQuantity,
      TextView tvBatteryTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb01 = cb01;
    this.cb02 = cb02;
    this.cb03 = cb03;
    this.include = include;
    this.tvBatteryQuantity = tvBatteryQuantity;
    this.tvBatteryTip = tvBatteryTip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
