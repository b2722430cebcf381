/*
 * Binds one shared click listener to five linear layouts of its layout. setVariable or
 * setOnClickListener stores the listener and raises dirty bit 0x1, and invalidateAll raises 0x2.
 * Either bit makes the next executeBindings assign the current listener to the view in slot 1 and
 * to slots 3 to 6; the switch in slot 2 never receives it. The dirty word is read and cleared
 * under the object lock, so a listener set during a pass triggers another pass.
 */
package com.telvilia.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 6 hold views that the abstract class does not expose; this class keeps them only
    // so they can receive the listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_yinsi_setting, 1);
    sViewsWithIds.put(R.id.st_gxh, 2);
    sViewsWithIds.put(R.id.ll_mine_about_us, 3);
    sViewsWithIds.put(R.id.ll_mine_tiaokuan, 4);
    sViewsWithIds.put(R.id.ll_mine_yinsi, 5);
    sViewsWithIds.put(R.id.ll_mine_message, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final LinearLayout mboundView6;
  private long mDirtyFlags = -1L;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (Switch) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView6 = (LinearLayout) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, separate from the listener bit 0x1, so a full rebind
      // reapplies the listener even when it never changed.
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
    // Variable id 2 is the id this binding treats as its click listener. Passing an object of any
    // other type with that id fails the cast with ClassCastException.
    if (2 == variableId) {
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
    // Observers of id 2 are notified while the rebind is only queued, so getOnClickListener
    // already returns the new value while the views still hold the old one.
    notifyPropertyChanged(2);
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
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener is
    // applied, as null if none was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setOnClickListener(onClickListener);
      this.mboundView4.setOnClickListener(onClickListener);
      this.llYinsiSetting.setOnClickListener(onClickListener);
      this.mboundView5.setOnClickListener(onClickListener);
      this.mboundView6.setOnClickListener(onClickListener);
    }
  }
}
