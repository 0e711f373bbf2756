/*
 * Concrete binding for batch_converted_type, rooted at a RelativeLayout and with no bound
 * expressions. A static map gives eleven view IDs the slots 1 to 11. The public constructor has
 * mapBindings fill a 12-slot array with the root at slot 0. The private constructor casts the
 * slots into the base class fields, clears the root tag, registers the root and schedules a first
 * rebind. Dirty-flag state guarded by synchronized(this) drives hasPendingBindings, and
 * executeBindings only resets it.
 */
package com.evlezo.convertor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public class BatchConvertedTypeBindingImpl extends BatchConvertedTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its index in the bindings array; index 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_batch, 1);
        sViewsWithIds.put(R.id.imggrid, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.choose_png, 4);
        sViewsWithIds.put(R.id.txt_png, 5);
        sViewsWithIds.put(R.id.choose_jpg, 6);
        sViewsWithIds.put(R.id.txt_jpg, 7);
        sViewsWithIds.put(R.id.choose_webp, 8);
        sViewsWithIds.put(R.id.txt_webp, 9);
        sViewsWithIds.put(R.id.cir_download, 10);
        sViewsWithIds.put(R.id.close_err, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BatchConvertedTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped IDs, and a null sIncludes means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BatchConvertedTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each argument reads the slot the map assigned, so card_batch at 1
        // gives cardBatch bindings[1], and choose_jpg at 6 gives chooseJpg bindings[6].
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones initial value; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered local fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
