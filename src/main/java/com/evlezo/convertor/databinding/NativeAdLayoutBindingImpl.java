/*
 * Connects a tree rooted at a NativeAdView to the nine fields of NativeAdLayoutBinding.
 * mapBindings walks it once into a nine-slot array, placing the root in slot 0 and eight id views
 * in slots 1 to 8. The private constructor hands those slots to the base constructor in its
 * alphabetical parameter order, so the root becomes nativeView and no separate root field is kept.
 * executeBindings only clears mDirtyFlags, the single state hasPendingBindings reads.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: adIconCard 1, adIcon 2, adHeading 3, adAdvertiser 4, adImage 5,
        // adStore 6, adPrice 7, adCallToAction 8.
        sViewsWithIds.put(com.evlezo.convertor.R.id.adIconCard, 1);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adIcon, 2);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adHeading, 3);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adAdvertiser, 4);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adImage, 5);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adStore, 6);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adPrice, 7);
        sViewsWithIds.put(com.evlezo.convertor.R.id.adCallToAction, 8);
    }

    public NativeAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one root slot plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NativeAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: adAdvertiser comes first but lives in slot 4,
        // and nativeView comes last from slot 0, so each index must match the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // The root's tag is cleared through nativeView because that field holds the root;
        // setRootTag then ties this binding to it.
        this.nativeView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, keeping a rebind pending until executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings so the long flag is read
        // and written as a whole.
        synchronized(this) {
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
