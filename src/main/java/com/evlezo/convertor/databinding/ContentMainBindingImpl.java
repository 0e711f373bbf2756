/*
 * Binds the main content layout by first filling a 43-slot array from the view tree, then passing
 * typed entries from it to the superclass constructor. The two static tables say which slot each
 * view lands in: slots 7 and 8 hold nested layout bindings, and slots 4 to 6 are wrapped with
 * their own bind() only when present. Change tracking uses one mDirtyFlags word, guarded by the
 * instance monitor. invalidateAll and the two nested bindings set its bits, hasPendingBindings
 * reads them together with the children's state, and executeBindings clears them and then runs
 * both nested bindings. Lifecycle owners are forwarded to both nested bindings.
 */
package com.evlezo.convertor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentMainBindingImpl extends ContentMainBinding  {

    /**
     * Tells mapBindings which slots hold included layouts; its size of 43 must equal the count
     * passed in the public constructor, or slot indexes will not line up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The after_compress layout included under slot 1 is stored in slot 7, which the
        // constructor casts to AfterCompressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"after_compress"},
            new int[] {7},
            new int[] {com.evlezo.convertor.R.layout.after_compress});
        // The convert_options_lay layout included under slot 3 is stored in slot 8, which the
        // constructor casts to ConvertOptionsLayBinding.
        sIncludes.setIncludes(3, 
            new String[] {"convert_options_lay"},
            new int[] {8},
            new int[] {com.evlezo.convertor.R.layout.convert_options_lay});
        // Gives views found by resource id fixed slots from 4 to 42; for example, R.id.retry goes
        // to slot 41 and reaches the superclass as a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlezo.convertor.R.id.batchLayout, 4);
        sViewsWithIds.put(com.evlezo.convertor.R.id.ills, 5);
        sViewsWithIds.put(com.evlezo.convertor.R.id.loading, 6);
        sViewsWithIds.put(com.evlezo.convertor.R.id.nameandsize, 9);
        sViewsWithIds.put(com.evlezo.convertor.R.id.name, 10);
        sViewsWithIds.put(com.evlezo.convertor.R.id.info, 11);
        sViewsWithIds.put(com.evlezo.convertor.R.id.image_lay, 12);
        sViewsWithIds.put(com.evlezo.convertor.R.id.per_img, 13);
        sViewsWithIds.put(com.evlezo.convertor.R.id.image_main, 14);
        sViewsWithIds.put(com.evlezo.convertor.R.id.parent_for_buttons, 15);
        sViewsWithIds.put(com.evlezo.convertor.R.id.lrops, 16);
        sViewsWithIds.put(com.evlezo.convertor.R.id.mainbttns, 17);
        sViewsWithIds.put(com.evlezo.convertor.R.id.newImage, 18);
        sViewsWithIds.put(com.evlezo.convertor.R.id.rotop, 19);
        sViewsWithIds.put(com.evlezo.convertor.R.id.rotim, 20);
        sViewsWithIds.put(com.evlezo.convertor.R.id.rottext, 21);
        sViewsWithIds.put(com.evlezo.convertor.R.id.shareImage, 22);
        sViewsWithIds.put(com.evlezo.convertor.R.id.resizeops, 23);
        sViewsWithIds.put(com.evlezo.convertor.R.id.inconvert, 24);
        sViewsWithIds.put(com.evlezo.convertor.R.id.resimg, 25);
        sViewsWithIds.put(com.evlezo.convertor.R.id.restext, 26);
        sViewsWithIds.put(com.evlezo.convertor.R.id.crop, 27);
        sViewsWithIds.put(com.evlezo.convertor.R.id.cropim, 28);
        sViewsWithIds.put(com.evlezo.convertor.R.id.croptext, 29);
        sViewsWithIds.put(com.evlezo.convertor.R.id.saveImage, 30);
        sViewsWithIds.put(com.evlezo.convertor.R.id.sve2, 31);
        sViewsWithIds.put(com.evlezo.convertor.R.id.save_text, 32);
        sViewsWithIds.put(com.evlezo.convertor.R.id.next_batch, 33);
        sViewsWithIds.put(com.evlezo.convertor.R.id.prev_arrow, 34);
        sViewsWithIds.put(com.evlezo.convertor.R.id.batch_text, 35);
        sViewsWithIds.put(com.evlezo.convertor.R.id.next_arrow, 36);
        sViewsWithIds.put(com.evlezo.convertor.R.id.bottomsheet_main, 37);
        sViewsWithIds.put(com.evlezo.convertor.R.id.per, 38);
        sViewsWithIds.put(com.evlezo.convertor.R.id.noperm, 39);
        sViewsWithIds.put(com.evlezo.convertor.R.id.nopermtext, 40);
        sViewsWithIds.put(com.evlezo.convertor.R.id.retry, 41);
        sViewsWithIds.put(com.evlezo.convertor.R.id.recimgs, 42);
    }
    /**
     * Root RelativeLayout from slot 0; it is kept only so its tag can be cleared during
     * construction.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and returns an array of 43 entries indexed by the tables
     * above, which the private constructor then unpacks.
     */
    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange. Slots 4, 5 and 6 are bound only when non-null, so an absent view gives a
        // null field rather than a call to bind().
        super(bindingComponent, root, 2
            , (com.evlezo.convertor.databinding.AfterCompressBinding) bindings[7]
            , bindings[4] != null ? com.evlezo.convertor.databinding.BatchRecLayBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.evlezo.convertor.databinding.ConvertOptionsLayBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , bindings[5] != null ? com.evlezo.convertor.databinding.SelectimgillustratorBinding.bind((View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , bindings[6] != null ? com.evlezo.convertor.databinding.LoadingBinding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[31]
            );
        // Registers the nested binding as an observed field so its changes arrive through
        // onFieldChange; this has to follow super(), which assigns the field.
        setContainedBinding(this.afterCompressed);
        // Clears the binding tag left on these views by the layout, so later setTag users start
        // from null.
        this.beforeConvert.setTag(null);
        setContainedBinding(this.convertOptions);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relForImage.setTag(null);
        this.relscroll.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root can return it.
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 stands for this binding itself, and the two
                // children are invalidated directly below instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        afterCompressed.invalidateAll();
        convertOptions.invalidateAll();
        // Runs after both children are invalidated, so one scheduled pass covers all three.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the children are checked afterwards under their own
            // locks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (afterCompressed.hasPendingBindings()) {
            return true;
        }
        if (convertOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as handled, and stores nothing.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both nested bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        afterCompressed.setLifecycleOwner(lifecycleOwner);
        convertOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is convertOptions and 1 is afterCompressed; any other id returns false,
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeConvertOptions((com.evlezo.convertor.databinding.ConvertOptionsLayBinding) object, fieldId);
            case 1 :
                return onChangeAfterCompressed((com.evlezo.convertor.databinding.AfterCompressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConvertOptions(com.evlezo.convertor.databinding.ConvertOptionsLayBinding ConvertOptions, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; for example, flags of 0 become 0x1 and
            // hasPendingBindings then returns true. Any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAfterCompressed(com.evlezo.convertor.databinding.AfterCompressBinding AfterCompressed, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Same pattern with bit 0x2: a change with field id 0 turns 0x1 into 0x3.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings' pending work now, in the same pass, instead of waiting for
        // their own frame.
        executeBindingsOn(afterCompressed);
        executeBindingsOn(convertOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConvertOptions
        flag 1 (0x2L): AfterCompressed
        flag 2 (0x4L): null
    flag mapping end*/
}
