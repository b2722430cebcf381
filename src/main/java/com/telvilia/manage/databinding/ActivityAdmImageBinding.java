/*
 * Abstract binding for a layout holding a FrameLayout container and a RecyclerView, exposed as
 * non-null final fields filled once by the concrete binding.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdmImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The concrete binding always passes 0 local fields, because nothing in this layout is observed.
   */
  protected ActivityAdmImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }
}
