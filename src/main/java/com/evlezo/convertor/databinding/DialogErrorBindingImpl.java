/*
 * Concrete binding for the error dialog layout. It maps a five-slot array in which slots 1 to 4
 * come from ids and slot 0 is the root card, then passes those views to the superclass with no
 * observed fields. Its flag logic only marks a pass as pending after invalidation and clears the
 * flag when the pass runs.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogErrorBindingImpl extends DialogErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlezo.convertor.R.id.cardwall, 1);
        sViewsWithIds.put(com.evlezo.convertor.R.id.imgDail, 2);
        sViewsWithIds.put(com.evlezo.convertor.R.id.categoryName, 3);
        sViewsWithIds.put(com.evlezo.convertor.R.id.watchAd, 4);
    }

    public DialogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loadingCard comes from slot 0, so the root view is also exposed as a public field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[4]
            );
        // Clears the root's binding tag through the loadingCard field, since it is the same view
        // as the root.
        this.loadingCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough, because the pass has nothing to evaluate apart from clearing
                // it.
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
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
