/*
 * Builds the binding from an inflated root that includes a title bar layout, and passes this
 * screen's click listener down to that nested binding. State lives in mDirtyFlags, guarded by this
 * object's lock. The setter and the nested binding's change callback set bits. executeBindings
 * snapshots and clears them, forwards the listener when needed, then runs the nested binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the
 * included binding, so parent and child stay in step.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.widget.view.CircleProgress;

public class ActivityPhoneCoolingBindingImpl extends ActivityPhoneCoolingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all: the root at 0, the included title bar at 1, and the seven ids below at 2
    // to 8. The count must match the one given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0
        , new String[] {"layout_title_bar"}
        , new int[] {1}
        , new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circleProgress, 2);
    sViewsWithIds.put(R.id.iv, 3);
    sViewsWithIds.put(R.id.ll_result, 4);
    sViewsWithIds.put(R.id.tv_temp, 5);
    sViewsWithIds.put(R.id.tv_current, 6);
    sViewsWithIds.put(R.id.rv, 7);
    sViewsWithIds.put(R.id.container, 8);
  }
  // 0x1: include changed, 0x2: onClickListener changed, 0x4: initial binding
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPhoneCoolingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneCoolingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observed field 0 for the included binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (CircleProgress) bindings[2]
        , (FrameLayout) bindings[8]
        , (LayoutTitleBarBinding) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // Registers this binding as the container of the title bar binding, which executeBindingsOn
    // later drives.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child too makes the first pass rebind the title bar fully, not just this
    // level.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This level can be clean while the title bar still has work pending, so both are asked.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 counts as a change to the included binding as a whole and sets bit 0x1. Other field
   * ids are reported as unhandled.
   */
  private boolean onChangeInclude(LayoutTitleBarBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 selects the listener bit and the full-rebind bit. With flags 0x4 after
    // invalidateAll, the current listener, possibly null, is pushed to the title bar.
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setOnClickListener(onClickListener);
    }
    // Runs after the listener is set, so the title bar binds its views with the new listener in
    // this same pass.
    executeBindingsOn(include);
  }
}
