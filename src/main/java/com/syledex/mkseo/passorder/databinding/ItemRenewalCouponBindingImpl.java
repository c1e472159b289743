/*
 * Binds one renewal coupon row. Setters store four inputs (coupon, notUsable, usedMode, holder),
 * and each one sets a dirty bit and requests a rebind. executeBindings later turns those inputs
 * into texts, visibilities, colors and alpha on the row's views. Bits 0x1, 0x2, 0x4 and 0x8 mark
 * the coupon, notUsable, usedMode and holder inputs, and 0x10 marks a full refresh; each view
 * update runs only when a mask of the inputs it depends on hits. Higher bits record which branch
 * of each conditional was taken, so an operand such as notUsable is unboxed only when that branch
 * is actually used.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemRenewalCouponBindingImpl extends ItemRenewalCouponBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 11 to 15 here match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon, 11);
        sViewsWithIds.put(R.id.top_barrier, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.containerCouponInfo, 14);
        sViewsWithIds.put(R.id.img_clock, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRenewalCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root and 1 to 15 are child views; the filled array is
        // unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRenewalCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that slot, or construction throws
        // ClassCastException; arguments follow the superclass constructor's order, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate the tag-found views, so they do not remain on those views
        // after lookup.
        this.btnReceive.setTag(null);
        this.checkboxCoupon.setTag(null);
        this.imgCoupon.setTag(null);
        this.imgPolicy.setTag(null);
        this.imgPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCouponSubTitle.setTag(null);
        this.txtExpireDate.setTag(null);
        this.txtMinPrice.setTag(null);
        this.txtPolicy.setTag(null);
        this.txtSaleTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough because every mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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

    // variable ids: 5 = coupon, 25 = notUsable, 42 = usedMode, 15 = holder
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setCoupon((com.ralrarix.domain.serialized.coupon.ResponseCoupon) variable);
        }
        else if (25 == variableId) {
            setNotUsable((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setUsedMode((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setHolder((com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.ralrarix.domain.serialized.coupon.ResponseCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass refreshes just the coupon-dependent views
            // unless other bits are also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setNotUsable(@Nullable java.lang.Boolean NotUsable) {
        this.mNotUsable = NotUsable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setUsedMode(@Nullable java.lang.Boolean UsedMode) {
        this.mUsedMode = UsedMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there are no observed fields and no change
        // is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter called while this pass runs sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.serialized.coupon.ResponseCoupon coupon = mCoupon;
        java.lang.Boolean notUsable = mNotUsable;
        java.lang.Boolean usedMode = mUsedMode;
        com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder holder = mHolder;
        // Defaults stand in for a null coupon: price 0, null strings and false booleans, which
        // give a hidden price row, a hidden policy row and a row that is undimmed unless notUsable
        // is true.
        int couponMinOrderPrice = 0;
        boolean couponMinOrderPriceIsZero = false;
        int couponMinOrderPriceVisibility = 0;
        java.lang.String couponName = null;
        java.lang.String couponImageUrl = null;
        java.lang.String couponPolicy = null;
        boolean couponPolicyIsNull = false;
        int couponPolicyVisibility = 0;
        boolean couponIsExpired = false;
        boolean couponIsNotExpired = false;
        boolean safeUnboxUsedMode = false;
        boolean safeUnboxNotUsable = false;
        boolean safeUnboxNotUsableForCheckbox = false;
        boolean notUsedMode = false;
        java.lang.String holderSetCouponTitleCoupon = null;
        java.lang.String holderSetExpiredDateCoupon = null;
        java.lang.String holderSetMinPriceTextCoupon = null;
        java.lang.String holderGetPolicyTextCouponPolicy = null;
        java.lang.String holderSetReceiveTextCoupon = null;
        boolean holderIsVisibleButtonCoupon = false;
        boolean showReceiveButton = false;
        int btnReceiveVisibility = 0;
        boolean couponDimmed = false;
        float imgCouponAlpha = 0f;
        int txtCouponSubTitleColor = 0;
        int txtSaleTitleColor = 0;
        int txtMinPriceColor = 0;
        int txtExpireDateColor = 0;
        int txtPolicyColor = 0;
        int notUsableVisibility = 0;
        int checkboxCouponVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x11 is coupon or full refresh; the later masks 0x19 (adds holder) and 0x13
            // (adds notUsable) widen the reads to the inputs each output needs.
            if ((dirtyFlags & 0x11L) != 0) {

                if (coupon != null) {
                    couponName = coupon.getName();
                    couponImageUrl = coupon.getImageUrl();
                    // Example: a minimum order price of 0 gives GONE (8) for both imgPrice and
                    // txtMinPrice; any other value gives VISIBLE (0).
                    couponMinOrderPrice = coupon.getMinOrderPrice();
                }

                // read coupon.getMinOrderPrice() == 0
                couponMinOrderPriceIsZero = (couponMinOrderPrice) == (0);
                if((dirtyFlags & 0x11L) != 0) {
                    if(couponMinOrderPriceIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read coupon.getMinOrderPrice() == 0 ? View.GONE : View.VISIBLE
                couponMinOrderPriceVisibility = (couponMinOrderPriceIsZero) ? (8) : (0);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (coupon != null) {
                    // Policy is also read on holder-only changes because holder.getPolicyText
                    // below takes it as its argument.
                    couponPolicy = coupon.getPolicy();
                }
                // The null check behind policy visibility depends on the coupon alone, so a
                // holder-only change skips it.
                if ((dirtyFlags & 0x11L) != 0) {

                    // read coupon.getPolicy() == null
                    couponPolicyIsNull = (couponPolicy) == (null);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(couponPolicyIsNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read coupon.getPolicy() == null ? View.GONE : View.VISIBLE
                    couponPolicyVisibility = (couponPolicyIsNull) ? (8) : (0);
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (coupon != null) {
                    // Expiry is re-read when notUsable changes because the dimming rule below uses
                    // it as its first operand.
                    couponIsExpired = coupon.isExpired();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    // 0x40000 marks expired and 0x20000 not expired; notUsable is unboxed for
                    // dimming only under 0x20000, since an expired coupon is dimmed regardless.
                    if(couponIsExpired) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The receive button's enabled state depends only on the coupon, so it is computed
                // only under 0x11.
                if((dirtyFlags & 0x11L) != 0) {
                        // read !coupon.isExpired()
                        couponIsNotExpired = !couponIsExpired;
                }
            }
        }
        if((dirtyFlags & 0x16L) != 0) {
                // read safe unbox usedMode
                safeUnboxUsedMode = androidx.databinding.ViewDataBinding.safeUnbox(usedMode);
            if((dirtyFlags & 0x16L) != 0) {
                if(safeUnboxUsedMode) {
                        // 0x40000000 marks used mode on and 0x20000000 off; only with it on is
                        // notUsable read for the checkbox.
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if((dirtyFlags & 0x1dL) != 0) {

                if((dirtyFlags & 0x19L) != 0) {
                    if (holder != null) {
                        // Each text comes from a holder method taking the whole coupon, which may
                        // be null; with a null holder every text stays null and null is passed to
                        // the views.
                        holderSetCouponTitleCoupon = holder.setCouponTitle(coupon);
                        holderSetExpiredDateCoupon = holder.setExpiredDate(coupon);
                        holderSetMinPriceTextCoupon = holder.setMinPriceText(coupon);
                        holderGetPolicyTextCouponPolicy = holder.getPolicyText(couponPolicy);
                        holderSetReceiveTextCoupon = holder.setReceiveText(coupon);
                    }
                }
                if (holder != null) {
                        // Evaluated outside the 0x19 guard because the button rule also depends on
                        // usedMode; a null holder leaves this false.
                        holderIsVisibleButtonCoupon = holder.isVisibleButton(coupon);
                }
            if((dirtyFlags & 0x1dL) != 0) {
                if(holderIsVisibleButtonCoupon) {
                        // 0x1000 marks the button as eligible; only then is usedMode read again to
                        // negate it.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Reached only for a coupon that is not expired, the one case where notUsable decides
        // dimming.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read safe unbox notUsable
                safeUnboxNotUsable = androidx.databinding.ViewDataBinding.safeUnbox(notUsable);
            if((dirtyFlags & 0x40000000L) != 0) {
                if(safeUnboxNotUsable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reads usedMode again when the button is eligible, because the earlier unbox runs only
        // under 0x16 and is skipped on a coupon-only or holder-only change.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read safe unbox usedMode
                safeUnboxUsedMode = androidx.databinding.ViewDataBinding.safeUnbox(usedMode);
            if((dirtyFlags & 0x16L) != 0) {
                if(safeUnboxUsedMode) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read !(safe unbox usedMode)
                notUsedMode = !safeUnboxUsedMode;
        }
        // Example: an eligible button with usedMode false gives VISIBLE (0); usedMode true or an
        // ineligible button gives INVISIBLE (4), which keeps its layout space, unlike GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read holder.isVisibleButton(coupon) ? !(safe unbox usedMode) : false
                showReceiveButton = ((holderIsVisibleButtonCoupon) ? (notUsedMode) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(showReceiveButton) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read showReceiveButton ? View.VISIBLE : View.INVISIBLE
                btnReceiveVisibility = (showReceiveButton) ? (0) : (4);
        }
        // Dimmed when expired, else when notUsable is true; example: a non-expired coupon with
        // notUsable null is not dimmed, giving alpha 1 and the grey700 or grey800 colors.
        if ((dirtyFlags & 0x13L) != 0) {

                // read coupon.isExpired() ? true : (safe unbox notUsable)
                couponDimmed = ((couponIsExpired) ? (true) : (safeUnboxNotUsable));
            if((dirtyFlags & 0x13L) != 0) {
                if(couponDimmed) {
                        dirtyFlags |= 0x11114040L;
                }
                else {
                        dirtyFlags |= 0x888a020L;
                }
            }
                // Each color is resolved through its own target view; a dimmed row uses grey500 on
                // every text.
                txtCouponSubTitleColor = (couponDimmed) ? (getColorFromResource(this.txtCouponSubTitle, R.color.grey500)) : (getColorFromResource(this.txtCouponSubTitle, R.color.grey700));
                txtSaleTitleColor = (couponDimmed) ? (getColorFromResource(this.txtSaleTitle, R.color.grey500)) : (getColorFromResource(this.txtSaleTitle, R.color.grey800));
                txtMinPriceColor = (couponDimmed) ? (getColorFromResource(this.txtMinPrice, R.color.grey500)) : (getColorFromResource(this.txtMinPrice, R.color.grey700));
                imgCouponAlpha = (couponDimmed) ? (0.25f) : (1f);
                txtExpireDateColor = (couponDimmed) ? (getColorFromResource(this.txtExpireDate, R.color.grey500)) : (getColorFromResource(this.txtExpireDate, R.color.grey700));
                txtPolicyColor = (couponDimmed) ? (getColorFromResource(this.txtPolicy, R.color.grey500)) : (getColorFromResource(this.txtPolicy, R.color.grey700));
        }
        // Reached only with used mode on; with it off the checkbox is hidden without reading
        // notUsable.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read safe unbox notUsable
                safeUnboxNotUsableForCheckbox = androidx.databinding.ViewDataBinding.safeUnbox(notUsable);
            if((dirtyFlags & 0x40000000L) != 0) {
                if(safeUnboxNotUsableForCheckbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (safe unbox notUsable) ? View.GONE : View.VISIBLE
                notUsableVisibility = (safeUnboxNotUsableForCheckbox) ? (8) : (0);
        }
        // Example: usedMode false gives GONE; usedMode true with notUsable true gives GONE;
        // usedMode true with notUsable false or null gives VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {

                // read (safe unbox usedMode) ? notUsableVisibility : View.GONE
                checkboxCouponVisibility = (safeUnboxUsedMode) ? (notUsableVisibility) : (8);
        }
        // View writes come after every value is computed and reuse the same masks, so a view is
        // touched only when an input it depends on is dirty.
        if ((dirtyFlags & 0x11L) != 0) {

            // Expired coupons disable the receive button; a null coupon counts as not expired and
            // leaves it enabled.
            this.btnReceive.setEnabled(couponIsNotExpired);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgCoupon, couponImageUrl, null);
            this.imgPolicy.setVisibility(couponPolicyVisibility);
            this.imgPrice.setVisibility(couponMinOrderPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCouponSubTitle, couponName);
            this.txtMinPrice.setVisibility(couponMinOrderPriceVisibility);
            this.txtPolicy.setVisibility(couponPolicyVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReceive, holderSetReceiveTextCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpireDate, holderSetExpiredDateCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMinPrice, holderSetMinPriceTextCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPolicy, holderGetPolicyTextCouponPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSaleTitle, holderSetCouponTitleCoupon);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.btnReceive.setVisibility(btnReceiveVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.checkboxCoupon.setVisibility(checkboxCouponVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Only the alpha write is limited to build SDK 11 or later; the text colors apply on
            // every level.
            if (getBuildSdkInt() >= 11) {

                this.imgCoupon.setAlpha(imgCouponAlpha);
            }
            this.txtCouponSubTitle.setTextColor(txtCouponSubTitleColor);
            this.txtExpireDate.setTextColor(txtExpireDateColor);
            this.txtMinPrice.setTextColor(txtMinPriceColor);
            this.txtPolicy.setTextColor(txtPolicyColor);
            this.txtSaleTitle.setTextColor(txtSaleTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
