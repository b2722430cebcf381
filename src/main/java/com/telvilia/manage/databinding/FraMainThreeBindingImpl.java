/*
 * Fills a ten-slot array from its layout through the id table. It passes slots 1 to 5 to the
 * abstract class and keeps three constraint layouts and one image view in slots 6 to 9 as click
 * targets. A listener set through setVariable or setOnClickListener marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings applies the listener to those four views whenever
 * either bit was set when it took the flags.
 */
package com.telvilia.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.tv_01, 4);
    sViewsWithIds.put(R.id.tv_error, 5);
    sViewsWithIds.put(R.id.con_01, 6);
    sViewsWithIds.put(R.id.con_02, 7);
    sViewsWithIds.put(R.id.con_03, 8);
    sViewsWithIds.put(R.id.iv_more, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView6;
  @NonNull
  private final ConstraintLayout mboundView7;
  @NonNull
  private final ConstraintLayout mboundView8;
  @NonNull
  private final ImageView mboundView9;
  private long mDirtyFlags = -1L;

  public FraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 must exceed 9, the highest slot in sViewsWithIds, or mapBindings has no slot
    // for the last image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView6 = (ConstraintLayout) bindings[6];
    this.mboundView7 = (ConstraintLayout) bindings[7];
    this.mboundView8 = (ConstraintLayout) bindings[8];
    this.mboundView9 = (ImageView) bindings[9];
    setRootTag(root);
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
    // Any set bit counts, so this stays true from a setter call until the next executeBindings
    // clears the flags.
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
      // The bit is set under the lock shared with executeBindings. A running pass either sees this
      // change or has already cleared the flags, leaving the bit set for the next pass.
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
    // 0x3 covers both the listener bit and the invalidate-all bit; the progress bar, list and text
    // views are never touched here.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView6.setOnClickListener(onClickListener);
      this.mboundView7.setOnClickListener(onClickListener);
      this.mboundView8.setOnClickListener(onClickListener);
      this.mboundView9.setOnClickListener(onClickListener);
    }
  }
}
