/*
 * Exposes the included title bar binding, a tab layout and a ViewPager2 for one layout, all fixed
 * at construction. The subclass implements setOnClickListener and routes the listener into the
 * title bar binding.
 */
package com.tool.newtool86.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityQwactivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Last listener stored by the subclass setter and returned by getOnClickListener; null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityQwactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
