/*
 * Declares the bound views of the video compression screen: the included progress bar binding, the
 * size text and the video player. It also holds a bindable click listener, whose setter a
 * generated subclass implements and then pushes onto the views.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VbvActivityVideoCompress2Binding extends ViewDataBinding {
  @NonNull
  public final VbvVideoProgressBinding progress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbvActivityVideoCompress2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VbvVideoProgressBinding progress,
      TextView tvSize,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvSize = tvSize;
    this.videoView = videoView;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
