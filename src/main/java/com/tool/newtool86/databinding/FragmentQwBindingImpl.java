/*
 * Connects a fragment layout's views to one click listener through the data-binding base class.
 * The constructor collects the inflated views into a ten-slot array and passes the typed views to
 * the superclass. It then clears the tags of the tagged views and calls invalidateAll so the first
 * rebind runs. setOnItemListener, reached directly or through setVariable with id 2, stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock and sets the listener on copy, delete, move, pass and tvDelete.
 */
package com.tool.newtool86.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sjgjqp.vtbi.R;

public class FragmentQwBindingImpl extends FragmentQwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids have no expression, so they take slots 6 to 9 of the bindings array. Slot 0
        // and slots 1 to 5 come from the views the layout tags for binding, which is why the
        // constructor later clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_fresh, 6);
        sViewsWithIds.put(R.id.ry, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.ll_edit, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentQwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // The views are already captured, so their binding tags are cleared.
        this.copy.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.move.setTag(null);
        this.pass.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x2, so the first executeBindings applies the listener even if
        // no setter was called; the listener is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. A pending 0x1 is dropped, but
                // the 0x3 mask in executeBindings still covers it.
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
        // Any other id returns false so the caller can tell the variable was not handled. A
        // non-listener value fails the cast with ClassCastException.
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
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // OR keeps a pending full invalidation (0x2) alongside the listener change.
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
            // The flags are copied and reset together under the lock. A setter that runs while the
            // views are being updated then sets its bit again and schedules another pass, instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemListener = mOnItemListener;

        // For example, after the constructor the flags are 0x2, and 0x2 & 0x3 = 2. After a setter
        // they are 0x1, giving 1. Either way the listener is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                this.copy.setOnClickListener(onItemListener);
                this.delete.setOnClickListener(onItemListener);
                this.move.setOnClickListener(onItemListener);
                this.pass.setOnClickListener(onItemListener);
                this.tvDelete.setOnClickListener(onItemListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): onItemListener
        flag 1 (0x2L): null
    flag mapping end*/
}
