/*
 * Connects the speed test layout's 27 view slots to the fields of the abstract binding. It sends
 * one click listener to the start button and to the included title bar, and sets a fixed title
 * once. The public constructor maps the views and the private one passes them by slot and calls
 * invalidateAll. After that, setters and title bar changes set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits, updates the affected views, and then runs the title
 * bar's own bindings.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sjgjqp.vtbi.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 27 slots: 0 is the root, 1 is the start button, 2 is the include, and 3 to 26 are
    // the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0
        , new String[] {"layout_title_bar"}
        , new int[] {2}
        , new int[] {R.layout.layout_title_bar});
    // Slots 3 to 26 are found only by id; each number must match a cast in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_down, 3);
    sViewsWithIds.put(R.id.iv_down_speed, 4);
    sViewsWithIds.put(R.id.download, 5);
    sViewsWithIds.put(R.id.download_unit, 6);
    sViewsWithIds.put(R.id.pr_down, 7);
    sViewsWithIds.put(R.id.con_up, 8);
    sViewsWithIds.put(R.id.iv_update_speed, 9);
    sViewsWithIds.put(R.id.update, 10);
    sViewsWithIds.put(R.id.update_unit, 11);
    sViewsWithIds.put(R.id.pr_upload, 12);
    sViewsWithIds.put(R.id.view_bg_1, 13);
    sViewsWithIds.put(R.id.view_bg_2, 14);
    sViewsWithIds.put(R.id.view_bg_3, 15);
    sViewsWithIds.put(R.id.tv_net_delay, 16);
    sViewsWithIds.put(R.id.tv_net_delay_unit, 17);
    sViewsWithIds.put(R.id.tv_packet_loss, 18);
    sViewsWithIds.put(R.id.tv_packet_loss_unit, 19);
    sViewsWithIds.put(R.id.tv_jitter, 20);
    sViewsWithIds.put(R.id.tv_jitter_unit, 21);
    sViewsWithIds.put(R.id.cicleView, 22);
    sViewsWithIds.put(R.id.tv_ping, 23);
    sViewsWithIds.put(R.id.textView2, 24);
    sViewsWithIds.put(R.id.circleProgress, 25);
    sViewsWithIds.put(R.id.sdv, 26);
  }
  // 0x1: include changed, 0x2: onClickListener changed, 0x4: initial binding
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivitySpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and local field 0 is the include. The casts
    // below follow the parameter order of the superclass, not the slot order.
    super(bindingComponent, root, 1
        , (com.tool.newtool86.widget.view.CicleView) bindings[22]
        , (com.tool.newtool86.widget.view.CircleProgress) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[6]
        , (LayoutTitleBarBinding) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[12]
        , (com.tool.newtool86.widget.view.SpeedDashboardView) bindings[26]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        );
    // Registers the include as a child binding, so that executeBindingsOn can run it.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Of the non-root views, only the start button has its tag cleared, because it is the only one
    // that gets a value set here.
    this.start.setTag(null);
    setRootTag(root);
    // Sets 0x4, so the first pass writes the title and the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4, which passes both masks that executeBindings
        // tests.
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
    // This binding uses variable id 1, while the screen detection binding uses 3; any other id
    // returns false.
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
    // Notifies property 1, then schedules a rebind that will see 0x2.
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
    // Only field 0 marks 0x1, and since executeBindings never tests 0x1, it only makes a pass
    // pending.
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
      // The flags are copied and cleared under the lock, so changes that arrive during this pass
      // are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // When the flags are 0x2 (a new listener) or 0x4 (the first pass), the title bar and the start
    // button both get the same listener, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setOnClickListener(onClickListener);
      this.start.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // This runs only on the first pass or after invalidateAll; a new listener does not rewrite
      // the title.
      this.include.setTitleStr("\u7f51\u7edc\u6d4b\u901f");
    }
    // This comes last, so the title bar applies the listener and title it has just been given.
    executeBindingsOn(include);
  }
}
