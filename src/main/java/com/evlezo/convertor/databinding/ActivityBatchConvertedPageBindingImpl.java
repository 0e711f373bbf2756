/*
 * mapBindings walks the inflated tree once and drops each view whose id is in sViewsWithIds into
 * its numbered slot. The private constructor casts the slots into the base class's fields, and the
 * dirty-flag methods let the library schedule and run rebinds. The layout has no variables, so
 * setVariable and onFieldChange change nothing.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

/**
 * Concrete binding for activity_batch_converted_page. It has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityBatchConvertedPageBindingImpl extends ActivityBatchConvertedPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are registered, so the loading and toolbar slots hold plain views that
        // the constructor wraps with their own bind calls.
        sIncludes = null;
        // Slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBach, 1);
        sViewsWithIds.put(R.id.rec_batched, 2);
        sViewsWithIds.put(R.id.noimages, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBatchConvertedPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the 4 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBatchConvertedPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero watched fields. The arguments follow the base constructor's order, not
        // slot order: slot 4, then 3, 2 and 1.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LoadingBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view for later
        // lookups of the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit means rebind everything; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
