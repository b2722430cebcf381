/*
 * Binds the video compression layout. mapBindings collects the root, three views with ids and the
 * included progress layout into five slots, and the constructor hands them to the base fields.
 * Setting the listener or invalidating sets dirty flags and requests a rebind. executeBindings
 * later reads and clears those flags, applies the listener to the compress button, and then runs
 * the included binding.
 */
package com.telvilia.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public class VbvActivityVideoCompress2BindingImpl extends VbvActivityVideoCompress2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all: 0 is the root, 1 to 3 are the views with ids, and 4 is the included
    // progress layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"vbv_video_progress"},
        new int[] {4},
        new int[] {R.layout.vbv_video_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_size, 1);
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.tv_compress, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  /**
   * Bit 0x1 marks a new listener and 0x2 a full invalidation. Starting with all bits set keeps
   * everything pending until the first bind.
   */
  private long mDirtyFlags = -1L;

  public VbvActivityVideoCompress2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VbvActivityVideoCompress2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VbvVideoProgressBinding) bindings[4]
        , (TextView) bindings[1]
        , (VideoView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    setContainedBinding(this.progress);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full rebind also refreshes the progress bar.
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the listener, is accepted; any other id returns false and is ignored.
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
      // Flags are read and cleared under the lock, so a listener set during this pass marks them
      // again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      // Slot 3 is the compress button, so a new or invalidated listener lands on it; a null
      // listener clears its clicks.
      this.mboundView3.setOnClickListener(onClickListener);
    }
    executeBindingsOn(progress);
  }
}
