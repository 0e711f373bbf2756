/*
 * Unlike the other page bindings, this one owns a child binding. The transparent toolbar include
 * is built by mapBindings itself and registered as watched field 0. Invalidation, pending checks,
 * the lifecycle owner and executeBindings all pass from here down to the child. A change reported
 * by the child sets this binding's own dirty bit.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImageExpandedBindingImpl extends ActivityImageExpandedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root is 0, the included toolbar 1 and the image 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 0's view, is matched by the transparenttoolbar tag and
        // lands in slot 1 as a ready binding. That is why the constructor casts it instead of
        // calling bind.
        sIncludes.setIncludes(0, 
            new String[] {"transparenttoolbar"},
            new int[] {1},
            new int[] {com.evlezo.convertor.R.layout.transparenttoolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlezo.convertor.R.id.imgexp, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one watched field, the included binding, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.evlezo.convertor.databinding.TransparenttoolbarBinding) bindings[1]
            );
        // Makes the child binding report its changes to this parent, and they arrive in
        // onFieldChange.
        setContainedBinding(this.transparent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for changes from the child.
                mDirtyFlags = 0x2L;
        }
        transparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clean at this point, so any pending work can only be the
        // child's.
        if (transparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransparent((com.evlezo.convertor.databinding.TransparenttoolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransparent(com.evlezo.convertor.databinding.TransparenttoolbarBinding Transparent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A fieldId of 0 from the child sets bit 0x1; other ids leave the flags
                        // alone and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(transparent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Transparent
        flag 1 (0x2L): null
    flag mapping end*/
}
