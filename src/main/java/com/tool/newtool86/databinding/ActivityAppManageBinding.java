/*
 * Holds typed references to the activity_app_manage layout's tab strip, page pager and included
 * title bar, plus a bindable click listener. Every static inflate and bind method ends in
 * ViewDataBinding with this layout's id and a binding component. The concrete subclass implements
 * the setter and forwards the listener to the title bar.
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sjgjqp.vtbi.R;

public abstract class ActivityAppManageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is the included title bar's binding, not a View, and it is the only target of the click
   * listener in this layout.
   */
  @NonNull
  public final LayoutTitleBarBinding include;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  /**
   * The binding pass reads this field, so change it through setOnClickListener to get the views
   * rebound.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAppManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppManageBinding>inflateInternal(inflater, R.layout.activity_app_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppManageBinding>inflateInternal(inflater, R.layout.activity_app_manage, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_app_manage layout, because the cast assumes
   * the binding found for it is this type.
   */
  public static ActivityAppManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppManageBinding)bind(component, view, R.layout.activity_app_manage);
  }
}
