/*
 * Exposes fixed references to the views of one layout: a circular progress view, a container, the
 * included title bar binding, an image, a result row, a list and two labels. The title bar is held
 * as its own binding object rather than as a view. Callers therefore reach its views and variables
 * through that object. The subclass implements setOnClickListener and decides where the listener
 * goes.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.newtool86.widget.view.CircleProgress;

public abstract class ActivityPhoneCoolingBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding for the included title bar. The subclass observes it as a field and forwards
   * the listener and lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTemp;

  /**
   * Last listener passed to setOnClickListener, read back by getOnClickListener; null until one is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPhoneCoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleProgress,
      FrameLayout container,
      LayoutTitleBarBinding include,
      ImageView iv,
      LinearLayout llResult,
      RecyclerView rv,
      TextView tvCurrent,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.container = container;
    this.include = include;
    this.iv = iv;
    this.llResult = llResult;
    this.rv = rv;
    this.tvCurrent = tvCurrent;
    this.tvTemp = tvTemp;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
