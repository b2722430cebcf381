/*
 * Abstract data-binding holder for fragment_transfer_record. It exposes a LinearLayout, the
 * RecyclerView and four TextViews as final fields, and holds a bindable click listener that
 * subclasses apply through setOnClickListener. The static inflate and bind overloads route to
 * inflateInternal or ViewDataBinding.bind with this layout id. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;

public abstract class FragmentTransferRecordBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and getOnClickListener reads it. It stays null until
   * the setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextView tvError;

  /**
   * Subclasses must pass the views in this parameter order, because each one is assigned to the
   * field in the same position.
   */
  protected FragmentTransferRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDelete, RecyclerView rv, TextView tvCheckAll,
      TextView tvDelete, TextView tvDeleteTips, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.rv = rv;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvDeleteTips = tvDeleteTips;
    this.tvError = tvError;
  }

  /**
   * In FragmentTransferRecordBindingImpl this setter marks the binding dirty and requests a
   * rebind, which puts the listener on tvCheckAll and tvDelete.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the view is also added
    // to it.
    return ViewDataBinding.<FragmentTransferRecordBinding>inflateInternal(inflater, R.layout.fragment_transfer_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentTransferRecordBinding>inflateInternal(inflater, R.layout.fragment_transfer_record, null, false, component);
  }

  public static FragmentTransferRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_transfer_record, since the lookup is keyed by
    // that layout id.
    return (FragmentTransferRecordBinding)bind(component, view, R.layout.fragment_transfer_record);
  }
}
