/*
 * Declares the views its layout exposes as final fields: an image view, a seek bar and the text
 * views tvHint, tvProportion and tvSize. It also holds a protected bindable click listener. The
 * subclass supplies the views after finding them and implements the listener setter.
 * getOnClickListener reads only the stored field, so it can return a value the views have not yet
 * received.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VbpActivityCompressProportionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbpActivityCompressProportionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      SeekBar seekBar,
      TextView tvHint,
      TextView tvProportion,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.seekBar = seekBar;
    this.tvHint = tvHint;
    this.tvProportion = tvProportion;
    this.tvSize = tvSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
