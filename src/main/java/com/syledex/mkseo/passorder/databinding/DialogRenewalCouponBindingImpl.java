/*
 * Fills the coupon detail dialog from a ResponseCoupon and a CouponDetailDialog. setCoupon and
 * setDialog store their value, set a bit in mDirtyFlags and request a rebind: 0x1 for the coupon,
 * 0x2 for the dialog, and 0x4 for invalidate-all. executeBindings later takes and clears those
 * bits under the lock. It reads the coupon's fields, asks the dialog for formatted strings, and
 * writes texts, colours and visibilities. Coupon-derived work runs only when 0x1 or 0x4 is set.
 * The four dialog-formatted texts are rewritten when any of the three bits is set. Higher bits are
 * set only on executeBindings' local copy of the flags.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.domain.serialized.coupon.ResponseCoupon;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog;

public class DialogRenewalCouponBindingImpl extends DialogRenewalCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 20 hold views that have ids but no expressions. Slots 1 to 11 are the
        // expression-bound views, which the constructor also reads. Slot 0 is the root.
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.top_barrier, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.containerCouponInfo, 15);
        sViewsWithIds.put(R.id.img_clock, 16);
        sViewsWithIds.put(R.id.layout_bottom, 17);
        sViewsWithIds.put(R.id.txt_caution, 18);
        sViewsWithIds.put(R.id.btn_close, 19);
        sViewsWithIds.put(R.id.top_guide_line, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRenewalCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root, 11 bound views and 9 id-only views. The size must exceed the
        // highest slot read, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogRenewalCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the expression-bound views are cleared once they have been mapped. The same
        // is done for the root below.
        this.imgCoupon.setTag(null);
        this.imgPolicy.setTag(null);
        this.imgPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollCaution.setTag(null);
        this.txtCautionBody.setTag(null);
        this.txtCouponSubTitle.setTag(null);
        this.txtEmpty.setTag(null);
        this.txtExpireDate.setTag(null);
        this.txtMinPrice.setTag(null);
        this.txtPolicy.setTag(null);
        this.txtSaleTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first bind fill every view, even if neither variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The masks 0x5 and 0x7 used in executeBindings
                // both include it, so every branch runs.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 7 match the ids the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (5 == variableId) {
            setCoupon((com.ralrarix.domain.serialized.coupon.ResponseCoupon) variable);
        }
        else if (7 == variableId) {
            setDialog((com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.ralrarix.domain.serialized.coupon.ResponseCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 schedules both the coupon block and the dialog-text block.
            // notifyPropertyChanged(5) lets listeners on this binding see the new coupon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 on its own reruns only the four dialog-formatted texts. For example, a new
            // dialog with the same coupon recomputes those strings but leaves the visibilities,
            // colours, image and name as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponNotice = null;
        java.lang.String couponImageUrl = null;
        java.lang.String couponName = null;
        java.lang.String couponPolicy = null;
        int couponMinOrderPrice = 0;
        boolean couponExpired = false;
        boolean couponMinPriceZero = false;
        boolean couponNoticeNull = false;
        boolean couponPolicyNull = false;
        boolean couponNoticeEmpty = false;
        int couponMinPriceVisibility = 0;
        int couponPolicyVisibility = 0;
        int txtEmptyVisibility = 0;
        int scrollCautionVisibility = 0;
        int txtExpireDateTextColor = 0;
        int txtMinPriceTextColor = 0;
        int txtPolicyTextColor = 0;
        java.lang.String dialogExpiredDate = null;
        java.lang.String dialogMinPriceText = null;
        java.lang.String dialogCouponTitle = null;
        java.lang.String dialogPolicyText = null;
        // Each variable is read once into a local, so all the views in this pass see the same pair
        // of values.
        ResponseCoupon coupon = mCoupon;
        CouponDetailDialog dialog = mDialog;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // When coupon is null the defaults stay in place: name, image and notice are null,
                // the minimum price is 0 and the coupon is not expired.
                if (coupon != null) {
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.imageUrl
                    couponImageUrl = coupon.getImageUrl();
                    // read coupon.minOrderPrice
                    couponMinOrderPrice = coupon.getMinOrderPrice();
                    // read coupon.notice
                    couponNotice = coupon.getNotice();
                    // read coupon.expired
                    couponExpired = coupon.isExpired();
                }
                // Expiry decides the colour of three texts: grey500 when expired and grey700
                // otherwise, for txtPolicy, txtExpireDate and txtMinPrice.
                if (couponExpired) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                // read coupon.minOrderPrice == 0
                couponMinPriceZero = couponMinOrderPrice == 0;
                // read coupon.notice == null
                couponNoticeNull = couponNotice == null;
                // read coupon.expired ? @color/grey500 : @color/grey700
                txtPolicyTextColor = ((couponExpired) ? (getColorFromResource(txtPolicy, R.color.grey500)) : (getColorFromResource(txtPolicy, R.color.grey700)));
                txtExpireDateTextColor = ((couponExpired) ? (getColorFromResource(txtExpireDate, R.color.grey500)) : (getColorFromResource(txtExpireDate, R.color.grey700)));
                txtMinPriceTextColor = ((couponExpired) ? (getColorFromResource(txtMinPrice, R.color.grey500)) : (getColorFromResource(txtMinPrice, R.color.grey700)));
                // For example, a minOrderPrice of 0 sets both imgPrice and txtMinPrice to GONE,
                // while 5000 shows them.
                if (couponMinPriceZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // Only a non-null notice sets 0x8000, and that bit gates the length test further
                // down.
                if (couponNoticeNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read coupon.minOrderPrice == 0 ? View.GONE : View.VISIBLE
                couponMinPriceVisibility = ((couponMinPriceZero) ? (View.GONE) : (View.VISIBLE));
            }

            // The policy is read outside the 0x5 check because dialog.getPolicyText needs it even
            // when only the dialog has changed.
            if (coupon != null) {
                // read coupon.policy
                couponPolicy = coupon.getPolicy();
            }
            // The coupon is passed to the dialog as it is, including null. With no dialog, all
            // four strings stay null and their TextViews are cleared.
            if (dialog != null) {
                // read dialog.setExpiredDate(coupon)
                dialogExpiredDate = dialog.setExpiredDate(coupon);
                // read dialog.setMinPriceText(coupon)
                dialogMinPriceText = dialog.setMinPriceText(coupon);
                // read dialog.setCouponTitle(coupon)
                dialogCouponTitle = dialog.setCouponTitle(coupon);
            }
            // A null policy hides imgPolicy and txtPolicy. An empty policy string still shows
            // them, because only null is tested.
            if ((dirtyFlags & 0x5L) != 0) {
                // read coupon.policy == null
                couponPolicyNull = couponPolicy == null;
                if (couponPolicyNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read coupon.policy == null ? View.GONE : View.VISIBLE
                couponPolicyVisibility = ((couponPolicyNull) ? (View.GONE) : (View.VISIBLE));
            }
            if (dialog != null) {
                // read dialog.getPolicyText(coupon.policy)
                dialogPolicyText = dialog.getPolicyText(couponPolicy);
            }
        }

        // a non-null notice still counts as missing when it is empty
        if ((dirtyFlags & 0x8000L) != 0) {
            couponNoticeEmpty = couponNotice == null || couponNotice.length() <= 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null notice never reaches the length test, so emptiness is forced to true here.
            // For example, a null or "" notice makes txtEmpty VISIBLE and scrollCaution GONE,
            // while "Valid weekdays" does the reverse.
            if (couponNoticeNull) {
                couponNoticeEmpty = true;
            }
            if (couponNoticeEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            txtEmptyVisibility = ((couponNoticeEmpty) ? (View.VISIBLE) : (View.GONE));
            scrollCautionVisibility = ((couponNoticeEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Writes that depend on the coupon happen only for bits 0x1 or 0x4. The image URL goes to
        // the app's Glide binding helper with null as its third argument.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindingApiDefaultGlide(this.imgCoupon, couponImageUrl, null);
            this.imgPolicy.setVisibility(couponPolicyVisibility);
            this.imgPrice.setVisibility(couponMinPriceVisibility);
            this.scrollCaution.setVisibility(scrollCautionVisibility);
            TextViewBindingAdapter.setText(this.txtCautionBody, couponNotice);
            TextViewBindingAdapter.setText(this.txtCouponSubTitle, couponName);
            this.txtEmpty.setVisibility(txtEmptyVisibility);
            this.txtExpireDate.setTextColor(txtExpireDateTextColor);
            this.txtMinPrice.setTextColor(txtMinPriceTextColor);
            this.txtMinPrice.setVisibility(couponMinPriceVisibility);
            this.txtPolicy.setTextColor(txtPolicyTextColor);
            this.txtPolicy.setVisibility(couponPolicyVisibility);
        }
        // Any of the three bits reaches here, so a coupon change also refreshes these texts
        // through the current dialog.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.txtExpireDate, dialogExpiredDate);
            TextViewBindingAdapter.setText(this.txtMinPrice, dialogMinPriceText);
            TextViewBindingAdapter.setText(this.txtPolicy, dialogPolicyText);
            TextViewBindingAdapter.setText(this.txtSaleTitle, dialogCouponTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
