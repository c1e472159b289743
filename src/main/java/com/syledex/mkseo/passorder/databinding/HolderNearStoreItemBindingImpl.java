/*
 * Concrete binding for holder_near_store_item that locates its views through a static table of
 * view ids and keeps one dirty flag. The constructor has mapBindings fill a 31-slot array: slot 0
 * is the root, and slots 1 to 30 are the views whose ids appear in sViewsWithIds. It then hands
 * the slots to the abstract parent's fields and marks the binding dirty. executeBindings only
 * clears that flag, because this class declares no variables or observed fields whose values would
 * need writing to the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class HolderNearStoreItemBindingImpl extends HolderNearStoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root
        // fills it, and the numbers here must match the indices used in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_contents, 1);
        sViewsWithIds.put(R.id.card_store_image, 2);
        sViewsWithIds.put(R.id.img_store, 3);
        sViewsWithIds.put(R.id.img_pre_store_dimmed, 4);
        sViewsWithIds.put(R.id.img_gradation, 5);
        sViewsWithIds.put(R.id.img_pre_store_logo, 6);
        sViewsWithIds.put(R.id.ctn_badge, 7);
        sViewsWithIds.put(R.id.img_badge_mileage, 8);
        sViewsWithIds.put(R.id.img_badge_off, 9);
        sViewsWithIds.put(R.id.img_badge_eatin, 10);
        sViewsWithIds.put(R.id.img_badge_new, 11);
        sViewsWithIds.put(R.id.img_badge_call_order, 12);
        sViewsWithIds.put(R.id.ctn_count, 13);
        sViewsWithIds.put(R.id.img_heart_count, 14);
        sViewsWithIds.put(R.id.img_comment, 15);
        sViewsWithIds.put(R.id.txt_like_count, 16);
        sViewsWithIds.put(R.id.txt_story_count, 17);
        sViewsWithIds.put(R.id.img_cart, 18);
        sViewsWithIds.put(R.id.txt_menu_count, 19);
        sViewsWithIds.put(R.id.ctn_curtain, 20);
        sViewsWithIds.put(R.id.curtain, 21);
        sViewsWithIds.put(R.id.img_clock_sleep, 22);
        sViewsWithIds.put(R.id.txt_curtain, 23);
        sViewsWithIds.put(R.id.btn_push_reopen, 24);
        sViewsWithIds.put(R.id.img_mappin, 25);
        sViewsWithIds.put(R.id.txt_name, 26);
        sViewsWithIds.put(R.id.txt_distance, 27);
        sViewsWithIds.put(R.id.ctn_receive_time, 28);
        sViewsWithIds.put(R.id.img_clock, 29);
        sViewsWithIds.put(R.id.txt_clock, 30);
    }

    /**
     * The 31 slots are 30 id-mapped views plus the root at slot 0. sIncludes is null, so
     * mapBindings expects no included layouts.
     */
    public HolderNearStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HolderNearStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the parent there are no observed local fields. Each cast index follows the id
        // table; for example btnPushReopen takes bindings[24] because R.id.btn_push_reopen maps to
        // 24, and container takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            );
        // container is the root, so its tag is cleared here; setRootTag then records this binding
        // on the root so later lookups from that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything needs rebinding"; this class uses no other
                // flag bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to the next rebind pass instead of running executeBindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as executeBindings means a pending rebind is
            // reported until that method has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, reporting it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change notification can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock ends the pending state; there are no expressions to
        // evaluate, so nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll then reduces it to 0x1 before
     * the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
