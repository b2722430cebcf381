/*
 * Binds the app list screen: it resolves the layout's views into an array, hands them to the
 * parent constructor, and tracks pending work in a bit mask. Setters and change callbacks set bits
 * and request a rebind. executeBindings takes and clears the mask under the object lock, then
 * applies the click listener and the fixed title to the send button and the included title bar.
 * The bits are 0x1 for an included-binding change, 0x2 for a listener change and 0x4 for a full
 * invalidate.
 */
package com.tool.newtool86.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAppListBindingImpl extends ActivityAppListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in the bindings array: the title bar is included inside the view
        // in slot 1, and its binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] { com.sjgjqp.vtbi.R.layout.layout_title_bar});
        // These views are found by id rather than by binding tag, and each one fills a slot: rv
        // fills 4, the select title fills 5 and the select size fills 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.rv, 4);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_select_title, 5);
        sViewsWithIds.put(com.sjgjqp.vtbi.R.id.tv_select_size, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // every flag starts dirty so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which is only the included binding, and it
        // reports under local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.tool.newtool86.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSend.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidate bit remains. Both tests in
                // executeBindings include 0x4, so the listener and the title are both reapplied.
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
        // The mask is copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own pass. Example: after only setOnClickListener the mask
        // is 0x2; 0x2 & 0x6 is nonzero, so both views get the listener, while 0x2 & 0x4 is zero,
        // so the title is not rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSend.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.include.setTitleStr("应用管理");
        }
        // Runs the included binding's pending pass now, so the title bar's listener and title take
        // effect in the same pass as this one.
        executeBindingsOn(include);
    }
}
