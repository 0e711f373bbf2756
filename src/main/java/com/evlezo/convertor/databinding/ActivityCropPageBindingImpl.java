/*
 * Builds the crop page binding from one pass of mapBindings over the inflated tree, using the
 * id-to-slot table below. It then marks itself dirty so the library runs a first executeBindings.
 * There are no variables or observed fields, so a rebind only clears the flag.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCropPageBindingImpl extends ActivityCropPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slots 1 to 5. Slot 0 is the root RelativeLayout, hence the array size of 6
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlezo.convertor.R.id.toolCrop, 1);
        sViewsWithIds.put(com.evlezo.convertor.R.id.image_crop, 2);
        sViewsWithIds.put(com.evlezo.convertor.R.id.croplay, 3);
        sViewsWithIds.put(com.evlezo.convertor.R.id.cancelcrop, 4);
        sViewsWithIds.put(com.evlezo.convertor.R.id.donecrop, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCropPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCropPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cancelcrop is slot 4, croplay 3, donecrop 5,
        // imageCrop 2 and toolCrop 1. The included-layout slots are wrapped with their bind
        // methods only when a view was found.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , bindings[3] != null ? com.evlezo.convertor.databinding.CroppperBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , bindings[1] != null ? com.evlezo.convertor.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and the mapping note below lists it as null, meaning a
                // full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
