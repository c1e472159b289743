/*
 * Concrete binding for the notice agreement sheet. The constructor collects eight views into slots
 * 0 to 7, hands seven to the parent and keeps the root ConstraintLayout. Its one binding pass
 * paints both description panels with the same rounded yellow50 background. invalidateAll sets a
 * dirty bit and requests a rebind, and executeBindings reads and clears that bit under a lock and
 * then styles the views.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.receiptevent.R;

public class BottomSheetReviewEventNoticeAgreementBindingImpl extends BottomSheetReviewEventNoticeAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 marks everything dirty until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The ids cover slots 3 to 7. The panels in slots 1 and 2 carry binding tags instead, and
        // slot 0 is the root, which makes eight slots in all.
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.checkbox_agree_marketing, 4);
        sViewsWithIds.put(R.id.btn_show_detail, 5);
        sViewsWithIds.put(R.id.btn_agree_and_register_push, 6);
        sViewsWithIds.put(R.id.btn_next_time, 7);
    }

    public BottomSheetReviewEventNoticeAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetReviewEventNoticeAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FillTextButton) bindings[6]
            , (GhostTextButton) bindings[7]
            , (GhostTextButton) bindings[5]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Removes the lookup tags from both panels once the fields hold them.
        this.layoutDescription1.setTag(null);
        this.layoutDescription2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the panel backgrounds appear without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings checks.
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
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, and the views are touched outside it, so
        // an invalidation made during the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 1, so the first pass styles both panels.
        // Any later pass without invalidateAll sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both panels use yellow50 with the 16f corner value, each colour read through its own
            // view's resources.
            ViewBindingAdapterKt.setRoundedBackground(this.layoutDescription1, getColorFromResource(this.layoutDescription1, R.color.yellow50), 16f, null, null);
            ViewBindingAdapterKt.setRoundedBackground(this.layoutDescription2, getColorFromResource(this.layoutDescription2, R.color.yellow50), 16f, null, null);
        }
    }
}
