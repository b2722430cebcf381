/*
 * Abstract data-binding class for the kill-virus layout. It holds a CircleProgress, the included
 * title bar, an ImageView, the progress and result texts, and one bindable click listener. The
 * Impl subclass assigns these from the inflated view tree and implements setOnClickListener, which
 * reaches the title bar on the next binding pass.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tool.newtool86.widget.view.CircleProgress;

public abstract class ActivityKillVirusBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  /**
   * Stored by setOnClickListener and returned unchanged by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityKillVirusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleProgress,
      LayoutTitleBarBinding include,
      ImageView iv,
      TextView tvProgress,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.include = include;
    this.iv = iv;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
