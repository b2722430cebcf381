/*
 * Gives typed access to two TextViews of one layout, txtDate and txtResult, and declares no
 * bindable variables; the subclass passes the views in that order.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VbstFraDateConversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtResult;

  protected VbstFraDateConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate,
      TextView txtResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtResult = txtResult;
  }
}
