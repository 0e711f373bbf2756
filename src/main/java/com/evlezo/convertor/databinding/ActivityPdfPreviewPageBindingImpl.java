/*
 * Fills the fields of the preview-page binding from a single walk of the view tree and runs the
 * data-binding lifecycle with no expressions to evaluate. The public constructor calls
 * mapBindings, which places each view at the array slot given by the static id table. The private
 * constructor then casts each slot in the parent's parameter order. Construction ends by marking
 * the binding dirty and requesting a rebind; executeBindings only clears that mark.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public class ActivityPdfPreviewPageBindingImpl extends ActivityPdfPreviewPageBinding  {

    /**
     * Null because no included layout is registered for mapping; the two included sections are
     * found by id like ordinary views and wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // indexes run 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBach, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.recPages, 3);
        sViewsWithIds.put(R.id.deletePage, 4);
        sViewsWithIds.put(R.id.relOptions, 5);
        sViewsWithIds.put(R.id.cardfortool, 6);
        sViewsWithIds.put(R.id.lr_bns, 7);
        sViewsWithIds.put(R.id.spacing, 8);
        sViewsWithIds.put(R.id.grid, 9);
        sViewsWithIds.put(R.id.add_batch, 10);
        sViewsWithIds.put(R.id.save_batch, 11);
        sViewsWithIds.put(R.id.share_batch, 12);
        sViewsWithIds.put(R.id.spacingLay, 13);
        sViewsWithIds.put(R.id.spaceText, 14);
        sViewsWithIds.put(R.id.closeSpacing, 15);
        sViewsWithIds.put(R.id.spacingSlider, 16);
        sViewsWithIds.put(R.id.noImages, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPdfPreviewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root at 0 plus the 17 slots in sViewsWithIds. It must cover
        // every index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPdfPreviewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each slot is cast to the
        // type the parent expects; for example, add_batch was put at 10, so bindings[10] becomes
        // addBatch. Slots 2 and 1 are wrapped with the included layouts' own bind methods, giving
        // null when the view was not found.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , bindings[2] != null ? LoadingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag only served to identify the layout during mapping, so it is cleared.
        // setRootTag then records this binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance initializers run right after super(...) returns, so mDirtyFlags already holds
        // its all-ones start value; this call replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // check always sees a whole value.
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
        // Nothing observable is registered, so no field change ever triggers a rebind.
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
            // With no expressions, a rebind only clears the flag; hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
