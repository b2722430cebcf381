/*
 * Abstract data-binding holder for fragment_video_list. It exposes a send TextView, the
 * RecyclerView and two selection TextViews, and holds a bindable click listener that a subclass
 * stores through setOnClickListener. The inflate overloads call inflateInternal with this layout
 * id, and the bind overloads call ViewDataBinding.bind. The versions without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Written by the subclass setter and read by getOnClickListener. It is null until the setter is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are assigned in parameter order, so callers must pass them in that order.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, RecyclerView rv, TextView tvSelectSize, TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rv = rv;
    this.tvSelectSize = tvSelectSize;
    this.tvSelectTitle = tvSelectTitle;
  }

  /**
   * Each subclass decides whether storing a listener also schedules a rebind and which views
   * receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_video_list, because the lookup is keyed by that
    // layout id.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
