/*
 * Exposes the included title bar binding and a TouchTraceView, both fixed at construction. It also
 * holds a bindable click listener whose setter a subclass implements.
 */
package com.tool.newtool86.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tool.newtool86.widget.view.TouchTraceView;

public abstract class ActivityTouchDetectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TouchTraceView touchView;

  /**
   * Returned unchanged by getOnClickListener; null until the subclass setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTouchDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar,
      TouchTraceView touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.touchView = touchView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
