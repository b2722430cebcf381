/*
 * Abstract data-binding class for the local audio list layout: it holds the included title bar, a
 * RecyclerView and one bindable click listener. The Impl subclass fills the fields from the
 * inflated views and implements the listener setter.
 */
package com.tool.newtool86.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalAudioListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held here for the getter; only setOnClickListener writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLocalAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
