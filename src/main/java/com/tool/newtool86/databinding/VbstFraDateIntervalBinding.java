/*
 * Gives typed access to three TextViews of one layout, with no bindable variables. The constructor
 * takes them as end date, result, start date, not start to end, matching the subclass's slots 1 to
 * 3.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VbstFraDateIntervalBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtStartDate;

  protected VbstFraDateIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtEndDate,
      TextView txtResult,
      TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEndDate = txtEndDate;
    this.txtResult = txtResult;
    this.txtStartDate = txtStartDate;
  }
}
