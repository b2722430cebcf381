/*
 * Holds the two views its layout exposes, an image view and a recycler list, as final fields. A
 * subclass constructor fills them once after locating them in the inflated view tree.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransmissionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityTransmissionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarn,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarn = ivWarn;
    this.recycler = recycler;
  }
}
