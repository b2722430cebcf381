/*
 * Connects an inflated layout to its binding object. The static id table tells mapBindings which
 * views to collect into a 12-slot array. The constructor passes slots 1 to 11 upward as a frame
 * and ten text views, and keeps slot 0 as the root. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only set and clear the dirty bit.
 */
package com.telvilia.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class ActivityPhoneInformationBindingImpl extends ActivityPhoneInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot in the bindings array where mapBindings stores the view with that id.
    // Slots must stay below the count of 12 passed to mapBindings, so adding tv_11 at slot 12
    // would need that count raised to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_01, 2);
    sViewsWithIds.put(R.id.tv_02, 3);
    sViewsWithIds.put(R.id.tv_03, 4);
    sViewsWithIds.put(R.id.tv_04, 5);
    sViewsWithIds.put(R.id.tv_05, 6);
    sViewsWithIds.put(R.id.tv_06, 7);
    sViewsWithIds.put(R.id.tv_07, 8);
    sViewsWithIds.put(R.id.tv_08, 9);
    sViewsWithIds.put(R.id.tv_09, 10);
    sViewsWithIds.put(R.id.tv_10, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityPhoneInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPhoneInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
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
    // The flags are read and cleared under the lock, so a change made during a pass sets the flag
    // again and schedules another pass. With no variables, nothing else happens here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
