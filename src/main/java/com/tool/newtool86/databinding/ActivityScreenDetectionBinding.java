/*
 * Exposes fixed references to the views of one layout: the included title bar binding, an image, a
 * content row, three labels and a background view. The title bar is a nested binding object rather
 * than a view. setOnClickListener is left to a subclass, and getOnClickListener returns the value
 * stored in mOnClickListener.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenDetectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vBg;

  /**
   * Bindable listener storage; stays null until a subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityScreenDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar,
      ImageView iv,
      LinearLayout llContent,
      TextView tv01,
      TextView tv02,
      TextView tvStart,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.iv = iv;
    this.llContent = llContent;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvStart = tvStart;
    this.vBg = vBg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
