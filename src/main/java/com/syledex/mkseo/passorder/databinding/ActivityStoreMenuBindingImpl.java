/*
 * Gives the store menu screen's views typed fields, with no data variables or expressions to
 * evaluate. The public constructor has mapBindings walk the view tree into a 33-slot array. Slots
 * 2 to 32 are filled through the id table below, and slots 0 and 1 are filled from the views'
 * tags. The private constructor hands each slot to the superclass in field order, binding the
 * nested discount-info layout at slot 2 inline. A single dirty flag records that a rebind is
 * pending; executeBindings clears it and changes nothing in the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityStoreMenuBindingImpl extends ActivityStoreMenuBinding  {

    /**
     * Null, so the nested discount-info layout is not handled as an include; it is bound directly
     * inside the super call.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id resources to slots 2 through 32; the highest slot, 32, sets the array size
        // of 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_discount_info, 2);
        sViewsWithIds.put(R.id.layout_coordinate, 3);
        sViewsWithIds.put(R.id.appbar_menu_container, 4);
        sViewsWithIds.put(R.id.layout_collapse, 5);
        sViewsWithIds.put(R.id.toolbar_menu, 6);
        sViewsWithIds.put(R.id.btnOrderTogether, 7);
        sViewsWithIds.put(R.id.imgOrderTogether, 8);
        sViewsWithIds.put(R.id.txtOrderTogether, 9);
        sViewsWithIds.put(R.id.tablayout_menu, 10);
        sViewsWithIds.put(R.id.categoryDivider, 11);
        sViewsWithIds.put(R.id.btnExpandCategory, 12);
        sViewsWithIds.put(R.id.btnSearch, 13);
        sViewsWithIds.put(R.id.layout_search_box, 14);
        sViewsWithIds.put(R.id.search_box_menu, 15);
        sViewsWithIds.put(R.id.btn_search_box_cancel, 16);
        sViewsWithIds.put(R.id.rcv_menu_list, 17);
        sViewsWithIds.put(R.id.empty_view_menu_empty, 18);
        sViewsWithIds.put(R.id.empty_view_search_result_empty, 19);
        sViewsWithIds.put(R.id.layout_btn_menu_payment, 20);
        sViewsWithIds.put(R.id.txtOriginalPrice, 21);
        sViewsWithIds.put(R.id.txt_money_total, 22);
        sViewsWithIds.put(R.id.view_divider_btn_menu_payment, 23);
        sViewsWithIds.put(R.id.txt_menu_cart, 24);
        sViewsWithIds.put(R.id.img_circle, 25);
        sViewsWithIds.put(R.id.txt_menu_count, 26);
        sViewsWithIds.put(R.id.compose_view_store100_price_discount_floating, 27);
        sViewsWithIds.put(R.id.toggle_menu_sharing, 28);
        sViewsWithIds.put(R.id.guide_line_toolbar, 29);
        sViewsWithIds.put(R.id.guide_line_search_bar, 30);
        sViewsWithIds.put(R.id.btnOpenStoreHostedEventCouponPack, 31);
        sViewsWithIds.put(R.id.txtStoreHostedCouponEventMaxPrice, 32);
    }

    public ActivityStoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must stay one above the highest slot in the table; mapBindings writes each found view
        // into the array at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityStoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so slot numbers jump around: the
        // AppBarLayout at slot 4 comes first, and the nested layout at slot 2 is wrapped in its
        // own binding, or passed as null when that slot is empty. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[18]
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , bindings[2] != null ? com.ralrarix.feature.onehundredevent.databinding.LayoutDiscountInfoBottomBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ralrarix.designsystem.views.inputfield.PassorderSearchBox) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[23]
            );
        // layoutBtnMenu at slot 1 and layoutOuter at slot 0 were located by their tags, so those
        // tags are cleared now that the fields hold the views.
        this.layoutBtnMenu.setTag(null);
        this.layoutOuter.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the initial all-ones flags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables whose changes need separate
                // tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag, both before and after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; the argument is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
