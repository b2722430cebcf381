/*
 * Binds a layout that has views but no variables. The constructor maps seven slots (the root plus
 * six views), passes slots 1 to 6 to the parent and marks one dirty bit. A pass does nothing but
 * clear that bit. So hasPendingBindings is true from construction, or from any invalidateAll,
 * until the next executeBindings, and false afterwards.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class VbstFraCalenderBindingImpl extends VbstFraCalenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers fix the order of the parent constructor's arguments: slot 1 goes to the first
    // view parameter, and so on up to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calculate, 1);
    sViewsWithIds.put(R.id.date_pick, 2);
    sViewsWithIds.put(R.id.edit_days, 3);
    sViewsWithIds.put(R.id.txt_end_date, 4);
    sViewsWithIds.put(R.id.txt_result_date, 5);
    sViewsWithIds.put(R.id.txt_start_date, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public VbstFraCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VbstFraCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables exist, so every id is refused with false and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step is all a pass does; no view is changed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
