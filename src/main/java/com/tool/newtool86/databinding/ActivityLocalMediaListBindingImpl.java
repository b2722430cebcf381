/*
 * Builds the binding from an inflated root and keeps one click listener on three views: the back
 * icon, the right title label and the delete label. setOnClickListener stores the listener, sets a
 * dirty bit under this object's lock and schedules a rebind. executeBindings then snapshots and
 * clears the bits and reapplies the listener when either the listener bit or the full-rebind bit
 * is set. No layouts are included, so nothing is forwarded to a nested binding.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class ActivityLocalMediaListBindingImpl extends ActivityLocalMediaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 7 is the back
    // icon, which the base class does not expose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ry, 1);
    sViewsWithIds.put(R.id.swipe_fresh, 2);
    sViewsWithIds.put(R.id.tv_data_empty, 3);
    sViewsWithIds.put(R.id.tv_delete, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_title_right, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView7;
  /**
   * Bit 0x1 marks a new listener and 0x2 a full rebind. The starting value, all bits set, is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityLocalMediaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLocalMediaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    setRootTag(root);
    // Marks a full rebind so the first executeBindings attaches the listener, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 3 is applied. Any other id returns false, so the caller can tell the variable was
    // not set here.
    if (3 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable property right away; the views themselves change on the
    // scheduled rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the same lock as the setters means a listener set during this pass raises a
      // fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x3 covers both bits. Flags 0x1 after a setter call, or 0x2 after invalidateAll, reach
    // these calls; flags 0 skip them.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView7.setOnClickListener(onClickListener);
      this.tvTitleRight.setOnClickListener(onClickListener);
      this.tvDelete.setOnClickListener(onClickListener);
    }
  }
}
