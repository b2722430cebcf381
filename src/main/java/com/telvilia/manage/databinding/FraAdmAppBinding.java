/*
 * Exposes a recycler list and an error text view from its layout as final fields, filled once by
 * the subclass constructor. The parent ViewDataBinding receives the component, the root and the
 * local field count.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FraAdmAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvError;

  protected FraAdmAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvError = tvError;
  }
}
