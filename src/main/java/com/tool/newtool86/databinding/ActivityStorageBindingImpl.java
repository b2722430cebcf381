/*
 * Connects the storage layout: a LinearLayout root, a title bar in slot 1 and a content
 * FrameLayout in slot 2. Only the click listener is bound, and only to the title bar. The
 * constructor maps the three slots and calls invalidateAll. setOnClickListener and title bar
 * changes set bits in mDirtyFlags, and executeBindings takes and clears those bits, passes the
 * listener on when bit 0x2 or 0x4 is set, and then runs the title bar's bindings.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sjgjqp.vtbi.R;

public class ActivityStorageBindingImpl extends ActivityStorageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: 0 is the root, 1 is the include, and 2 is the content view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[] {"layout_title_bar"}
        , new int[] {1}
        , new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // The content frame is found only by id and gets no bound value.
    sViewsWithIds.put(R.id.content, 2);
  }
  // 0x1: include changed, 0x2: onClickListener changed, 0x4: initial binding
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and local field 0 is the included title bar.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (LayoutTitleBarBinding) bindings[1]
        );
    // Registers the title bar so that executeBindingsOn can flush it.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4, which still passes the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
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
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false.
    if (1 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
    // Field 0 sets 0x1, which executeBindings never tests, so it only makes a pass pending.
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
      // The flags are read and cleared under the lock, so setter calls made during the pass are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // There is no title write here, unlike the other two bindings; only the listener is passed on,
    // on the first pass or after it changes.
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setOnClickListener(onClickListener);
    }
    // Flushes the title bar after it gets the listener.
    executeBindingsOn(include);
  }
}
