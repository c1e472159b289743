/*
 * Concrete binding for the check-review sheet. The constructor finds nine views by id or tag,
 * passes eight of them to the parent and keeps the root ConstraintLayout. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.feature.receiptevent.R;

public class BottomSheetCheckReviewContentsBindingImpl extends BottomSheetCheckReviewContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so a rebind counts as pending even before invalidateAll runs in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is the root
        // ConstraintLayout, as the cast below shows, so slots 0 to 8 give the count of 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_square_one, 2);
        sViewsWithIds.put(R.id.txt_body, 3);
        sViewsWithIds.put(R.id.img_square_two, 4);
        sViewsWithIds.put(R.id.txt_body_2, 5);
        sViewsWithIds.put(R.id.barrier_body, 6);
        sViewsWithIds.put(R.id.lottie_main, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }

    public BottomSheetCheckReviewContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetCheckReviewContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parent's parameter order. The barrier is slot 6 and
        // txtTitle is slot 1.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (Button) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root, so that tag does not stay
        // on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view returns it
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in this layout varies.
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
        // Returning false means no change to an observed object ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
