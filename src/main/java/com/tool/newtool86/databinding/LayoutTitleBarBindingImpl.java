/*
 * Binds the title bar layout and keeps its listener and two texts in step with the bound values.
 * The constructor maps five views, gives the back icon, right icon and right text to the parent,
 * keeps the centre title view privately as mboundView4, and schedules a first pass. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose bit, or the initial bit, is set. One
 * listener goes to all three clickable views, so its onClick must tell them apart by the view it
 * is given.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 4 is the centre title; it has no public field and is kept as mboundView4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title_back, 1);
    sViewsWithIds.put(R.id.iv_title_right, 2);
    sViewsWithIds.put(R.id.tv_title_right, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView4;
  // 0x1: onClickListener, 0x2: titleRight, 0x4: titleStr, 0x8: initial binding
  private long mDirtyFlags = -1L;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The title view comes from the same array but stays private, so callers change its text only
    // through setTitleStr.
    this.mboundView4 = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
   * Ids 3, 4 and 5 route to the listener, right-text and title setters; a value of the wrong type
   * throws ClassCastException from the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setTitleRight((String) variable);
    }
    else if (5 == variableId) {
      setTitleStr((String) variable);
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
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setTitleRight(@Nullable String titleRight) {
    this.mTitleRight = titleRight;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTitleStr(@Nullable String titleStr) {
    this.mTitleStr = titleStr;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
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
    // Each mask pairs one setter's bit with the initial bit 0x8, for example 0x9 = 0x1 | 0x8.
    // After setTitleStr alone the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, and 0x4 & 0xc is
    // 4, so only the title text is rewritten. After invalidateAll (0x8) all three blocks run.
    if ((dirtyFlags & 0x9L) != 0) {
      this.ivTitleBack.setOnClickListener(mOnClickListener);
      this.ivTitleRight.setOnClickListener(mOnClickListener);
      this.tvTitleRight.setOnClickListener(mOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.tvTitleRight.setText(mTitleRight);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView4.setText(mTitleStr);
    }
  }
}
