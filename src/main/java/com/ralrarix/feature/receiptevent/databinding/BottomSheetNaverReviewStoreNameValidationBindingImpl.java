/*
 * Concrete binding for the store-name validation sheet. The constructor fills nine slots from the
 * inflated tree, passes eight views to the parent and keeps the root. Its one binding pass gives
 * the two store panels rounded, colour-filled backgrounds. invalidateAll sets a dirty bit and asks
 * for a rebind, and executeBindings then takes and clears that bit under a lock before styling the
 * views.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.feature.receiptevent.R;

public class BottomSheetNaverReviewStoreNameValidationBindingImpl extends BottomSheetNaverReviewStoreNameValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * An initial value of -1 sets every bit, so the first check always sees pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only six ids are listed. Slots 1 and 2, the two store panels, are absent because
        // mapBindings finds them by the tags they carry as views with expressions, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.txt_participation_store_name, 5);
        sViewsWithIds.put(R.id.txt_writing_store_name, 6);
        sViewsWithIds.put(R.id.btn_change_store, 7);
        sViewsWithIds.put(R.id.btn_keep_going, 8);
    }

    public BottomSheetNaverReviewStoreNameValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetNaverReviewStoreNameValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OutlineTextButton) bindings[7]
            , (FillTextButton) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate the two panels, now that the fields hold
        // them.
        this.layoutParticipationStore.setTag(null);
        this.layoutWritingStore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first pass that applies the panel backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings tests.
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
        // No observed objects exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, and the views are styled outside it,
        // so an invalidateAll that arrives during styling sets the bit again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, mDirtyFlags is 1, 1 & 0x1 is non-zero, and both
        // backgrounds are set. A second call with no invalidation reads 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The participation panel gets orange200 and the writing panel gets grey350, both with
            // a 16f corner value. The colours are read from the views' own resources.
            ViewBindingAdapterKt.setRoundedBackground(this.layoutParticipationStore, getColorFromResource(this.layoutParticipationStore, R.color.orange200), 16f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.layoutWritingStore, getColorFromResource(this.layoutWritingStore, R.color.grey350), 16f, null, null);
        }
    }
}
