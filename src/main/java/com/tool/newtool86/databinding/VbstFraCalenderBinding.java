/*
 * Gives typed access to six views of one layout, an EditText and five TextViews, with no bindable
 * variables. The subclass hands them over in constructor order, so reordering these parameters
 * means reordering its array slots too. Nothing here binds text or clicks, so the code holding the
 * binding must set them.
 */
package com.tool.newtool86.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VbstFraCalenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculate;

  @NonNull
  public final TextView datePick;

  @NonNull
  public final EditText editDays;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtResultDate;

  @NonNull
  public final TextView txtStartDate;

  protected VbstFraCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculate,
      TextView datePick,
      EditText editDays,
      TextView txtEndDate,
      TextView txtResultDate,
      TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculate = calculate;
    this.datePick = datePick;
    this.editDays = editDays;
    this.txtEndDate = txtEndDate;
    this.txtResultDate = txtResultDate;
    this.txtStartDate = txtStartDate;
  }
}
