/*
 * Implements the renewal-coupon binding. The constructor captures 28 views from mapBindings,
 * clears tags on the three views that carry bindings, and calls invalidateAll, which sets flag 0x8
 * and schedules a rebind. setCoupon sets flag 0x2 and notifies listeners, while setUsedMode and
 * setHolder only store their values. executeBindings takes and clears the flags under the lock. It
 * applies the rounded background to btn100usedCoupon only on 0x8 and sets txtBtnUse's enabled
 * state on 0x8 or 0x2, so a coupon change alone never reapplies the background.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt;
import com.ralrarix.domain.serialized.coupon.ResponseCoupon;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder;

public class ItemStore100RenewalCouponBindingImpl extends ItemStore100RenewalCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 27 are looked up by these ids. Slots 0, 1 and 2 (the root, txtBtnUse and
        // btn100usedCoupon) have no entry here and are still located by mapBindings.
        sViewsWithIds.put(R.id.layout_coupon, 3);
        sViewsWithIds.put(R.id.img_coupon, 4);
        sViewsWithIds.put(R.id.img_coupon_price_discount, 5);
        sViewsWithIds.put(R.id.txt_sale_title, 6);
        sViewsWithIds.put(R.id.txt_sale_title_price_discount, 7);
        sViewsWithIds.put(R.id.txt_coupon_sub_title, 8);
        sViewsWithIds.put(R.id.txt_coupon_sub_title_price_discount, 9);
        sViewsWithIds.put(R.id.top_barrier, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.img_store_100_renewal_info1, 12);
        sViewsWithIds.put(R.id.txt_store_100_renewal_info1, 13);
        sViewsWithIds.put(R.id.img_store_100_renewal_info2, 14);
        sViewsWithIds.put(R.id.txt_store_100_renewal_info2, 15);
        sViewsWithIds.put(R.id.btn_receive, 16);
        sViewsWithIds.put(R.id.progress_bar_btn, 17);
        sViewsWithIds.put(R.id.btn_reward_upgrade, 18);
        sViewsWithIds.put(R.id.txt_btn_reward_upgrade, 19);
        sViewsWithIds.put(R.id.lottie_party_popper, 20);
        sViewsWithIds.put(R.id.layout_100_deal_used_coupon, 21);
        sViewsWithIds.put(R.id.img_100used_coupon, 22);
        sViewsWithIds.put(R.id.txt_100used_coupon_title, 23);
        sViewsWithIds.put(R.id.txt_100used_coupon_description, 24);
        sViewsWithIds.put(R.id.divider_100used_coupon, 25);
        sViewsWithIds.put(R.id.txt_100used_coupon_notice, 26);
        sViewsWithIds.put(R.id.txt_100used_coupon_notice_suffix, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStore100RenewalCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemStore100RenewalCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 becomes btn100usedCoupon, slot 16 btnReceive, and slot 1 txtBtnUse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared only on the views with bindings (btn100usedCoupon, the root and
        // txtBtnUse), and setRootTag then ties root to this binding.
        this.btn100usedCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBtnUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x8, which both checks in executeBindings
                // accept: the first through mask 0x8, the second through mask 0xa.
                mDirtyFlags = 0x8L;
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
        // Ids 42, 5 and 15 route to setUsedMode, setCoupon and setHolder, and any other id returns
        // false. A value of the wrong type throws ClassCastException from its cast.
        if (42 == variableId) {
            setUsedMode((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setCoupon((com.ralrarix.domain.serialized.coupon.ResponseCoupon) variable);
        }
        else if (15 == variableId) {
            setHolder((com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsedMode(@Nullable Boolean UsedMode) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads
        // usedMode.
        this.mUsedMode = UsedMode;
    }
    @Override
    public void setCoupon(@Nullable ResponseCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified under the same id 5 that setVariable accepts for coupon.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable RenewalCouponHolder Holder) {
        // Stored only; nothing in executeBindings reads holder.
        this.mHolder = Holder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report here and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.serialized.coupon.ResponseCoupon coupon = mCoupon;
        // This first holds coupon.isExpired() and is flipped below, so it ends as "not expired".
        boolean couponNotExpired = false;

        if ((dirtyFlags & 0xaL) != 0) {
                if (coupon != null) {
                    // read coupon.isExpired()
                    couponNotExpired = coupon.isExpired();
                }
                // read !coupon.isExpired()
                couponNotExpired ^= true;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full invalidation: the constructor's first pass or a later
            // invalidateAll. The color is resolved from R.color.grey300 against btn100usedCoupon.
            ViewBindingAdapterKt.setRoundedBackground(this.btn100usedCoupon, getColorFromResource(btn100usedCoupon, R.color.grey300), 4.0f, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.txtBtnUse.setEnabled(couponNotExpired);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): coupon
        flag 3 (0x8L): null
    flag mapping end*/
}
