/*
 * Holds typed references to the views of the activity_app_list layout and its included title bar,
 * plus the click listener that is bound into them. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's id and a binding component. The concrete subclass implements
 * the setter and pushes the listener to the views.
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

public abstract class ActivityAppListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSend;
  /**
   * This is the binding of the included title bar layout, not a View; the subclass forwards the
   * click listener and the title text to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;
  @NonNull
  public final android.widget.TextView tvSelectSize;
  @NonNull
  public final android.widget.TextView tvSelectTitle;
  /**
   * The subclass's binding pass reads this field, so assign it through setOnClickListener, which
   * also schedules the rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, LayoutTitleBarBinding include, RecyclerView rv, TextView tvSelectSize,
      TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.include = include;
    this.rv = rv;
    this.tvSelectSize = tvSelectSize;
    this.tvSelectTitle = tvSelectTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppListBinding>inflateInternal(inflater, R.layout.activity_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppListBinding>inflateInternal(inflater, R.layout.activity_app_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_app_list layout, because the cast assumes
   * the binding found for it is this type.
   */
  public static ActivityAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppListBinding)bind(component, view, R.layout.activity_app_list);
  }
}
