/*
 * Binds a layout rooted at a NestedScrollView that has no bound expressions. A static map gives
 * sixteen view IDs the slots 1 to 16 of a 17-element array, and slot 0 holds the root. The public
 * constructor has mapBindings fill that array. The private constructor casts each slot and passes
 * the views to the superclass in its parameter order. Dirty flags start with every bit set;
 * invalidateAll narrows them to bit 0 and schedules a rebind, and executeBindings only clears
 * them.
 */
package com.evlezo.convertor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public class AfterCompressBindingImpl extends AfterCompressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a resource ID to its index in the bindings array. Index 0 is kept for
        // the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardorg, 1);
        sViewsWithIds.put(R.id.relorg, 2);
        sViewsWithIds.put(R.id.imgorg, 3);
        sViewsWithIds.put(R.id.orgsize, 4);
        sViewsWithIds.put(R.id.orgname, 5);
        sViewsWithIds.put(R.id.cardcomp, 6);
        sViewsWithIds.put(R.id.relcomp, 7);
        sViewsWithIds.put(R.id.imgcomp, 8);
        sViewsWithIds.put(R.id.compsize, 9);
        sViewsWithIds.put(R.id.compname, 10);
        sViewsWithIds.put(R.id.choose_png2, 11);
        sViewsWithIds.put(R.id.txt_png1, 12);
        sViewsWithIds.put(R.id.choose_jpg2, 13);
        sViewsWithIds.put(R.id.txt_jpg2, 14);
        sViewsWithIds.put(R.id.choose_webp2, 15);
        sViewsWithIds.put(R.id.txt_webp2, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AfterCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen mapped IDs. A null sIncludes means no included layouts
        // are resolved here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AfterCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot the map gave that
        // ID, so the first view argument is bindings[6] because cardcomp was put at 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind pass is scheduled from the constructor, so a fresh binding reports
        // pending bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and it stays pending until executeBindings resets the
            // flags to zero.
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
        // The superclass was given zero local fields, so no observable change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated because nothing is bound; clearing the flags is what ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
