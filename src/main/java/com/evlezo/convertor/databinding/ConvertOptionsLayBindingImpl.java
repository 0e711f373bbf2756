/*
 * Concrete binding for the convert options layout. A static table puts nine views with ids into
 * slots 1 to 9, and the root goes into slot 0. The constructor maps a 10-entry array and passes
 * the views to the superclass with no observed fields. Flag handling is minimal: invalidateAll
 * sets 0x1 and executeBindings clears it. As a result, a binding is pending only between an
 * invalidation and the next pass.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConvertOptionsLayBindingImpl extends ConvertOptionsLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested layouts, so mapBindings looks up only the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlezo.convertor.R.id.choose_png, 1);
        sViewsWithIds.put(com.evlezo.convertor.R.id.txt_png, 2);
        sViewsWithIds.put(com.evlezo.convertor.R.id.choose_jpg, 3);
        sViewsWithIds.put(com.evlezo.convertor.R.id.txt_jpg, 4);
        sViewsWithIds.put(com.evlezo.convertor.R.id.choose_webp, 5);
        sViewsWithIds.put(com.evlezo.convertor.R.id.txt_webp, 6);
        sViewsWithIds.put(com.evlezo.convertor.R.id.choose_pdf, 7);
        sViewsWithIds.put(com.evlezo.convertor.R.id.txt_pdf, 8);
        sViewsWithIds.put(com.evlezo.convertor.R.id.convert, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConvertOptionsLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the nine ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConvertOptionsLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example,
        // chooseJpg comes from slot 3 and choosePng from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the layout left on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag and schedules a pass; the pass itself only resets it.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
