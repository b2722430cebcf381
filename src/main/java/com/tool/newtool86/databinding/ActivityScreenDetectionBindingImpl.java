/*
 * Binds a layout whose root is a ConstraintLayout and which includes a title bar: it sets a fixed
 * title once and sends one click listener to two views. The public constructor calls mapBindings,
 * which fills an 8-slot array using sIncludes and sViewsWithIds. The private constructor passes
 * those slots to the superclass and calls invalidateAll to schedule the first pass. Setters and
 * change callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes those
 * bits, clears them, updates only the views they cover, and then runs the included binding's
 * pending work.
 */
package com.tool.newtool86.databinding;

import android.view.View;

public class ActivityScreenDetectionBindingImpl extends ActivityScreenDetectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 and 2 are the listener targets, 3 is the
        // included title bar, and 4 to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits in slot 3 of the root's children list, at index 0, which is the root,
        // and it is inflated from the title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.sjgjqp.vtbi.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views at slots 4 to 7 are found only by id and never get a bound value; their slot
        // numbers must match the casts in the constructor.
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_01, 4);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_02, 5);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.iv, 6);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.ll_content, 7);
    }
    // 0x1: includeTitleBar changed, 0x2: onClickListener changed, 0x4: initial binding
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScreenDetectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScreenDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title bar, which
        // onFieldChange routes to onChangeIncludeTitleBar.
        super(bindingComponent, root, 1
            , (LayoutTitleBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the title bar as a child binding, so its pending work can be run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the two listener targets after their slots have been
        // read.
        this.mboundView0.setTag(null);
        this.tvStart.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings writes both the title and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed, which drops any pending 0x1 or 0x2 bit;
                // this loses nothing, because 0x4 passes both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when this object's own flags are 0, as long as the title bar still has
        // work pending.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id, for example setVariable(1, listener),
        // returns false and changes nothing.
        if (3 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener OnClickListener) {
        // Only the flag update is done under the lock; the field itself is written outside it.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers that property 3 changed, and then schedules a rebind that will see bit
        // 0x2.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(LayoutTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only field id 0 from the title bar sets 0x1. executeBindings never tests 0x1, so setting
        // it only makes a pass pending.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The title is written only on the first pass or after invalidateAll, because only those
        // set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitleBar.setTitleStr("\u5c4f\u5e55\u68c0\u6d4b");
        }
        // The mask 0x6 is 0x2 or 0x4. For example, after setOnClickListener the flags are 0x2, so
        // both views get the listener and the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStart.setOnClickListener(onClickListener);
            this.vBg.setOnClickListener(onClickListener);
        }
        // Runs the title bar's own pending bindings after its title may have changed above.
        executeBindingsOn(includeTitleBar);
    }
}
