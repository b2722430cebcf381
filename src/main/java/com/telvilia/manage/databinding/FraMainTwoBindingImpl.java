/*
 * Binds a layout made of a frame container, two text views and five image views. mapBindings fills
 * a nine-slot array from the id table; slots 1 to 3 go to the abstract class, and slots 4 to 8 are
 * the image views kept here. Setting the listener raises dirty bit 0x1 and invalidateAll raises
 * 0x2. The next executeBindings takes and clears the flags under the lock, then gives the current
 * listener to all five image views.
 */
package com.telvilia.manage.databinding;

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

import com.sjgjqp.vtbi.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers fix both the array position and the constructor cast. Slots 4 to 8 are cast
    // to ImageView, so an id placed there must name an image view in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_01, 2);
    sViewsWithIds.put(R.id.tv_02, 3);
    sViewsWithIds.put(R.id.iv_01, 4);
    sViewsWithIds.put(R.id.iv_02, 5);
    sViewsWithIds.put(R.id.iv_03, 6);
    sViewsWithIds.put(R.id.iv_04, 7);
    sViewsWithIds.put(R.id.iv_05, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView4;
  @NonNull
  private final ImageView mboundView5;
  @NonNull
  private final ImageView mboundView6;
  @NonNull
  private final ImageView mboundView7;
  @NonNull
  private final ImageView mboundView8;
  /**
   * -1 makes every bit dirty from the start, which also covers the 0x3 mask checked in
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView8 = (ImageView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed, because 0x2 alone already forces every binding
      // step.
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
    // Returns true only for id 2. Other ids leave the listener untouched and return false, so a
    // caller can tell that the variable does not exist here.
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
    // Example: setOnClickListener(l) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so l is set on
    // all five image views in one pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setOnClickListener(onClickListener);
      this.mboundView5.setOnClickListener(onClickListener);
      this.mboundView6.setOnClickListener(onClickListener);
      this.mboundView7.setOnClickListener(onClickListener);
      this.mboundView8.setOnClickListener(onClickListener);
    }
  }
}
