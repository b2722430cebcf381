/*
 * Binds the audio player screen: the layout's views are mapped into a twelve-slot array and passed
 * to the parent, and a bit mask tracks pending work. setOnClickListener and changes in the
 * included title bar set bits and request a rebind. executeBindings takes and clears the mask
 * under the lock and gives the listener to the title bar and the play button. No title text is set
 * here. The bits are 0x1 for an included-binding change, 0x2 for a listener change and 0x4 for a
 * full invalidate.
 */
package com.tool.newtool86.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is included directly in the root at slot 0, and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] { com.sjgjqp.vtbi.R.layout.layout_title_bar});
        // These views are found by id and fill slots 3 to 11. The play button in slot 1 is not
        // listed, because it is located by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.v_cover_bg, 3);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.v_line, 4);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.iv_audio_cover, 5);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_audio, 6);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_audio_size, 7);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.lv_seekBar, 8);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_current, 9);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.seekBar, 10);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_duration, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // every flag starts dirty so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAudioShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAudioShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tool.newtool86.databinding.LayoutTitleBarBinding) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.include);
        // Clears the binding tag on the play button, which was found by that tag rather than by
        // id.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. Unlike the other screens no title is set, so
                // this bit matters only through the 0x6 test that reapplies the listener.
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
        // 3 is the binding id of onClickListener
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets the listener bit, which alone is enough to pass the 0x6 test on the next pass.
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
                return onChangeInclude((com.tool.newtool86.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tool.newtool86.databinding.LayoutTitleBarBinding Include, int fieldId) {
        // 0 means all fields of the included binding changed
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
        // The mask is read and zeroed under the lock, so a listener set mid-pass triggers another
        // pass. Example: a mask of 0x1, from a title bar change, fails the 0x6 test, so no
        // listener is reassigned, but the title bar still runs its own pass below.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x6L) != 0) {


            this.include.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
        }
        // Flushes the title bar's own pending bindings now, so its listener takes effect in the
        // same pass as the play button's.
        executeBindingsOn(include);
    }
}
