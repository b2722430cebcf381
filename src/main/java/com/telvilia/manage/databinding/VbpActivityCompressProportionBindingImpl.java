/*
 * Locates seven views through the id table and a seven-slot array. It passes slots 1 to 5 to the
 * abstract class and keeps the root and a text view in slot 6 here. One click listener goes to the
 * public image view ivImage and to that slot-6 text view; the seek bar and the other text views
 * are not touched. Dirty bit 0x1 records a listener change and 0x2 a full invalidation, and
 * executeBindings applies the listener if either is set.
 */
package com.telvilia.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class VbpActivityCompressProportionBindingImpl extends VbpActivityCompressProportionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.seek_bar, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.tv_proportion, 4);
    sViewsWithIds.put(R.id.tv_size, 5);
    // tv_save is not exposed publicly; slot 6 is how executeBindings reaches it.
    sViewsWithIds.put(R.id.tv_save, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView6;
  private long mDirtyFlags = -1L;

  public VbpActivityCompressProportionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VbpActivityCompressProportionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SeekBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Cast to TextView, so the view with id tv_save must be a TextView or a subclass of it, or
    // construction throws ClassCastException.
    this.mboundView6 = (TextView) bindings[6];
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
    // The listener is stored before the flag is raised, so the pass triggered by requestRebind
    // reads the new listener.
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
    // Example: right after construction the flags are 0x2, so the listener, still null, is set on
    // both views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivImage.setOnClickListener(onClickListener);
      this.mboundView6.setOnClickListener(onClickListener);
    }
  }
}
