/*
 * Declares the storage screen binding: a content FrameLayout, an included title bar and a shared
 * click listener, with the listener setter left to a subclass. The static inflate and bind methods
 * create or attach to the activity_storage layout. The overloads without a component fall through
 * to the ones that take DataBindingUtil.getDefaultComponent().
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public abstract class ActivityStorageBinding extends ViewDataBinding {
  /**
   * A FrameLayout that only receives its reference here; nothing is bound to it.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * Holds the listener last passed to the subclass setter, which sends it on to the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes content from slot 2 and the include from slot 1.
   */
  protected ActivityStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LayoutTitleBarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.include = include;
  }

  /**
   * The subclass marks bit 0x2 and sends the listener only to the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot chooses whether the new view is added to root.
   */
  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityStorageBinding>inflateInternal(inflater, R.layout.activity_storage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageBinding>inflateInternal(inflater, R.layout.activity_storage, root, attachToRoot, component);
  }

  public static ActivityStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_storage layout for this cast to hold.
    return (ActivityStorageBinding)bind(component, view, R.layout.activity_storage);
  }
}
