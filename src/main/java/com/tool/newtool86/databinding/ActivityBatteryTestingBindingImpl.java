/*
 * Concrete binding for the battery testing layout. The constructor maps the tree into ten slots,
 * hands the typed views to the parent, attaches the title bar and invalidates everything. The
 * listener setter and invalidateAll record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings consumes those bits: it sets the fixed title only on a full pass and the
 * listener whenever it or a full pass is flagged, and then runs the title bar's own bindings.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sjgjqp.vtbi.R;

public class ActivityBatteryTestingBindingImpl extends ActivityBatteryTestingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root LinearLayout, 1 the title bar, 2 and 3 the battery texts, and 4 to
    // 9 the six numbered text views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"layout_title_bar"}
        , new int[] {1}
        , new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_battery_quantity, 2);
    sViewsWithIds.put(R.id.tv_battery_tip, 3);
    sViewsWithIds.put(R.id.tv_05, 4);
    sViewsWithIds.put(R.id.tv_06, 5);
    sViewsWithIds.put(R.id.tv_07, 6);
    sViewsWithIds.put(R.id.tv_09, 7);
    sViewsWithIds.put(R.id.tv_10, 8);
    sViewsWithIds.put(R.id.tv_11, 9);
  }
  // 0x1: include changed, 0x2: onClickListener changed, 0x4: initial binding
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBatteryTestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityBatteryTestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, not slot order: the numbered views come from
    // 4 to 9 and the quantity and tip from 2 and 3, so a reordered parameter list must be matched
    // here.
    super(bindingComponent, root, 1
        , (LayoutTitleBarBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Ties the included title bar to this binding before the first invalidation.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass therefore runs with bit 0x4, setting the title and the listener, even if the
    // listener is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier listener bit is overwritten, but 0x4 lies inside the listener mask 0x6, so
        // the listener is still pushed.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while this binding or its title bar has changes not yet bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted and routed to setOnClickListener; any other id reports false.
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
        // Example: after construction and one binding pass the flags are 0; setting a listener
        // makes them 0x2, so the next pass sets only the listener.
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
  private boolean onChangeInclude(LayoutTitleBarBinding Include, int fieldId) {
    // Records a replacement of the whole title bar object (field id 0); other field ids are
    // ignored.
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
      // The snapshot and clear happen together under the lock, so a concurrent setter either lands
      // in this pass or leaves a bit for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x4L) != 0) {
      // The title is written only when bit 0x4 is set, that is on the first pass or after
      // invalidateAll.
      this.include.setTitleStr("\u7535\u6c60\u68c0\u6d4b");
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setOnClickListener(onClickListener);
    }
    // The title bar binds last, after receiving its title and listener.
    executeBindingsOn(include);
  }
}
