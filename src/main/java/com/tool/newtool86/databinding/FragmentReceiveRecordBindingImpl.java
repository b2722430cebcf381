/*
 * Concrete binding for fragment_receive_record. It collects the inflated tree into three slots,
 * passes the RecyclerView and the error TextView to the superclass, and keeps the root
 * ConstraintLayout. setOnItemListener only stores the listener: it sets no dirty bit and requests
 * no rebind. executeBindings only clears mDirtyFlags, so nothing in this class puts the listener
 * on a view.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;

public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no expression: tv_error takes slot 1, rv takes slot 2, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.tv_error, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReceiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 and requests a rebind. That pass only resets the flags to 0,
        // which ends hasPendingBindings returning true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the listener id here as well. Any other id is reported as not handled.
        if (2 == variableId) {
            setOnItemListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable View.OnClickListener OnItemListener) {
        // getOnItemListener sees the new value at once, but hasPendingBindings does not change,
        // because no flag is set.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that hasPendingBindings reads them with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): onItemListener
        flag 1 (0x2L): null
    flag mapping end*/
}
