/*
 * Builds the concrete binding for item_pre_store_main. At construction, mapBindings walks the
 * inflated tree once and fills a 50-slot array: slot 0 holds the root, and slots 1 to 49 hold the
 * views whose ids sViewsWithIds lists. Each slot is then cast and passed to the base constructor
 * in the order its parameters declare. The layout has no variables and no observable fields, so
 * setVariable, onFieldChange and executeBindings do nothing but bookkeeping. The only mutable
 * state is mDirtyFlags, read and written under synchronized(this): invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPreStoreMainBindingImpl extends ItemPreStoreMainBinding  {

    /**
     * Set to null because no included layouts carry their own bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Every slot must
     * be unique and below the array size of 50 passed in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so numbering starts at 1. For example, R.id.txt_store_name
        // maps to slot 3, and bindings[3] is what the private constructor passes as txtStoreName.
        sViewsWithIds.put(R.id.rcv_receipt_review_guide, 1);
        sViewsWithIds.put(R.id.indicator_guide, 2);
        sViewsWithIds.put(R.id.txt_store_name, 3);
        sViewsWithIds.put(R.id.img_pre_store_new_badge, 4);
        sViewsWithIds.put(R.id.layout_receipt_review_event, 5);
        sViewsWithIds.put(R.id.card_receipt_event, 6);
        sViewsWithIds.put(R.id.btn_receipt_event_description, 7);
        sViewsWithIds.put(R.id.txt_receipt_event_title, 8);
        sViewsWithIds.put(R.id.badge_receipt_review_promotion, 9);
        sViewsWithIds.put(R.id.divider_receipt_event, 10);
        sViewsWithIds.put(R.id.layout_receipt_review_event_detail, 11);
        sViewsWithIds.put(R.id.img_receipt_event_grade, 12);
        sViewsWithIds.put(R.id.txt_receipt_event_original_reward, 13);
        sViewsWithIds.put(R.id.txt_receipt_event_coupon_title, 14);
        sViewsWithIds.put(R.id.txt_receipt_event_coupon_first_come_first_served, 15);
        sViewsWithIds.put(R.id.btn_review_store_receipt, 16);
        sViewsWithIds.put(R.id.layout_receipt_review_event_push, 17);
        sViewsWithIds.put(R.id.img_receipt_event_disable, 18);
        sViewsWithIds.put(R.id.txt_receipt_event_push_title, 19);
        sViewsWithIds.put(R.id.txt_receipt_event_push_description, 20);
        sViewsWithIds.put(R.id.btn_register_receipt_event_push, 21);
        sViewsWithIds.put(R.id.btn_show_receipt_review_stores, 22);
        sViewsWithIds.put(R.id.btn_show_receipt_review_stores_outlined, 23);
        sViewsWithIds.put(R.id.layout_pre_store_event, 24);
        sViewsWithIds.put(R.id.txt_pre_store_event_title, 25);
        sViewsWithIds.put(R.id.img_receipt, 26);
        sViewsWithIds.put(R.id.txt_receipt_review_event_title, 27);
        sViewsWithIds.put(R.id.layout_toggle_receipt_event, 28);
        sViewsWithIds.put(R.id.txt_review_coupon, 29);
        sViewsWithIds.put(R.id.img_toggle_review_event, 30);
        sViewsWithIds.put(R.id.card_review_event_info, 31);
        sViewsWithIds.put(R.id.txt_review_event_info_title, 32);
        sViewsWithIds.put(R.id.txt_review_event_info_contents_1, 33);
        sViewsWithIds.put(R.id.txt_review_event_info_contents_2, 34);
        sViewsWithIds.put(R.id.img_call_order, 35);
        sViewsWithIds.put(R.id.txt_call_order_event_title, 36);
        sViewsWithIds.put(R.id.layout_toggle_call_order_event, 37);
        sViewsWithIds.put(R.id.img_toggle_call_order_event, 38);
        sViewsWithIds.put(R.id.card_call_order_event_info, 39);
        sViewsWithIds.put(R.id.txt_call_order_info_title, 40);
        sViewsWithIds.put(R.id.txt_call_order_info_contents_1, 41);
        sViewsWithIds.put(R.id.txt_call_order_info_contents_2, 42);
        sViewsWithIds.put(R.id.txt_call_order_info_contents_3, 43);
        sViewsWithIds.put(R.id.btn_my_event_info, 44);
        sViewsWithIds.put(R.id.barrier_event_layout, 45);
        sViewsWithIds.put(R.id.view_divider_2, 46);
        sViewsWithIds.put(R.id.tab_layout, 47);
        sViewsWithIds.put(R.id.tab_store_info, 48);
        sViewsWithIds.put(R.id.tab_store_story, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 50 here is the array length: the root plus the 49 mapped ids. A new id mapped to slot 50
     * would need this size raised to 51, or its slot would fall outside the array.
     */
    public ItemPreStoreMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and casts each slot to its declared view type. If a view in the
     * layout XML does not match its cast, construction fails with a ClassCastException.
     */
    private ItemPreStoreMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters. For example, the first
        // view argument is bindings[9], which sViewsWithIds assigns to
        // badge_receipt_review_promotion, so it lands in badgeReceiptReviewPromotion. The leading
        // 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (com.ralrarix.core_ui.badge.ReceiptReviewPromotionBadge) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[7]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[21]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[16]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[22]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (me.relex.circleindicator.CircleIndicator2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralrarix.designsystem.views.tablayout.PassorderTabLayout) bindings[47]
            , (com.google.android.material.tabs.TabItem) bindings[48]
            , (com.google.android.material.tabs.TabItem) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[46]
            );
        // The root ConstraintLayout has no entry in sViewsWithIds; it is always slot 0 of the
        // array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then records this binding on
        // the root view, so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs executeBindings,
        // which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps hasPendingBindings and executeBindings seeing a consistent flag
        // value even when invalidateAll is called from another thread.
        synchronized(this) {
                // With no variables there is only one bit to set. This overwrites the all-ones
                // starting value, so after construction the flag is exactly 0x1L.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; it does not run the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. For example, right after
            // construction the flag is 0x1L, so this returns true until executeBindings resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The value is ignored and true is
        // returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so running the bindings consists only
            // of marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
