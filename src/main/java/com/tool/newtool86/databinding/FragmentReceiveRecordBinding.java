/*
 * Abstract data-binding holder for the fragment_receive_record layout. It exposes the RecyclerView
 * and the error TextView as final fields and holds a bindable click listener that a subclass
 * stores through setOnItemListener. The inflate overloads end in inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind. The variants without a component pass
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

public abstract class FragmentReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvError;

  /**
   * Only the subclass setter writes this field, so getOnItemListener returns null until a listener
   * has been set.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  protected FragmentReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvError = tvError;
  }

  /**
   * The subclass decides whether storing a listener also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params to the inflated view, and attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<FragmentReceiveRecordBinding>inflateInternal(inflater, R.layout.fragment_receive_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentReceiveRecordBinding>inflateInternal(inflater, R.layout.fragment_receive_record, null, false, component);
  }

  public static FragmentReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_receive_record, because the lookup is
    // keyed by that layout id.
    return (FragmentReceiveRecordBinding)bind(component, view, R.layout.fragment_receive_record);
  }
}
