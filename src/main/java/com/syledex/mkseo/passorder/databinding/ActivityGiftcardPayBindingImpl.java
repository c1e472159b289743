/*
 * Concrete binding for the payment layout. Two static tables tell mapBindings where each view
 * belongs in a 50-slot array that is filled by one walk of the inflated tree. The private
 * constructor casts those slots into the typed fields. A long of dirty bits records which inputs
 * changed: setProduct sets 0x2, setGiftCard sets 0x4, a change reported by the included card-event
 * binding sets 0x1, and invalidateAll sets 0x8. requestRebind schedules executeBindings, which
 * takes and clears the bits under the object's lock, reads only the inputs whose bits are set,
 * writes the product name, product image and gift card image into their views, and then runs the
 * included binding's own pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGiftcardPayBindingImpl extends ActivityGiftcardPayBinding  {

    /**
     * Included-layout table: slot 1 is the container that holds layout_card_event, and the
     * included binding is placed in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_event"},
            new int[] {5},
            new int[] {com.syledex.mkseo.passorder.R.layout.layout_card_event});
        // Maps the ids of views that have no binding expression to slots 6 to 49. Slots 0 to 4 are
        // used by the root (0), the include container (1), ivProduct (2), tvProductName (3) and
        // ivGiftCard (4), and slot 5 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar, 6);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_title, 7);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_back, 8);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_product_info, 9);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_product_info, 10);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_product_info_down, 11);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_product_info_detail, 12);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_product, 13);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_product_price, 14);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_gift_card, 15);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_product, 16);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_send_name_title, 17);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_send_name, 18);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_send, 19);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_receive_title, 20);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_receive_count, 21);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_receive_remain, 22);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rv_receive_contact, 23);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_receive, 24);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_pay_price_title, 25);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_order_price_title, 26);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_order_price, 27);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_order_price, 28);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_total_pay_price_tittle, 29);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_total_pay_price, 30);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_total_pay, 31);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_pay_type, 32);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rv_pay_list, 33);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.spinner_credit_select, 34);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.barrier_pay, 35);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_pay, 36);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_gift_card_use_info, 37);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_cancel_refund, 38);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_personal_info_third, 39);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_personal_info_collect, 40);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_pay_agree, 41);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_terms_toss, 42);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_terms, 43);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_electronic_terms, 44);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_personal_info_collect_agree, 45);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_personal_info_third_agree, 46);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_check_pay, 47);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_pay_check, 48);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_pay, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container for the included card-event layout, kept from slot 1 so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled slot array, which is then passed to the
     * private constructor.
     */
    public ActivityGiftcardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityGiftcardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed local field, the included binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.Button) bindings[49]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (com.syledex.mkseo.passorder.databinding.LayoutCardEventBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Spinner) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[31]
            );
        // Only the views this binding writes to (ivGiftCard, ivProduct, tvProductName and the two
        // containers) have their tags reset to null after lookup.
        this.ivGiftCard.setTag(null);
        this.ivProduct.setTag(null);
        // Registers the included binding as a child, so changes it reports reach onFieldChange
        // with local field id 0.
        setContainedBinding(this.layoutCardEvent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProductName.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same root can
        // find it.
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, which drops any bits already set. 0x8 is in
                // both masks that executeBindings tests (0xa and 0xc), so the product branch and
                // the gift card branch both run.
                mDirtyFlags = 0x8L;
        }
        // Cascades the invalidation so the included layout also redraws in full.
        layoutCardEvent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 31 and 10 are the variable ids for product and giftCard, as the next comment records. Any
     * other id returns false, which tells the caller this layout has no such variable, and nothing
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: product, 10: giftCard
        if (31 == variableId) {
            setProduct((com.ralrarix.domain.model.giftcard.SearchGiftProduct) variable);
        }
        else if (10 == variableId) {
            setGiftCard((com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftProduct Product) {
        // The field is written before the bit is set, so the pass that later takes the bit reads
        // the new value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that variable id 31 changed. This does not
        // redraw anything by itself.
        notifyPropertyChanged(31);
        // Schedules a pass. Bits from several setter calls made before that pass runs are OR-ed
        // together and handled in the same pass.
        super.requestRebind();
    }
    @Override
    public void setGiftCard(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData GiftCard) {
        // Same order as setProduct: store the value, set bit 0x4, notify id 10, then request a
        // rebind.
        this.mGiftCard = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner so the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field given the count of 1. Any
        // other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardEvent((com.syledex.mkseo.passorder.databinding.LayoutCardEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardEvent(com.syledex.mkseo.passorder.databinding.LayoutCardEventBinding LayoutCardEvent, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // pass sets bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        // Inputs are read once into locals, so the pass uses a consistent pair even if a setter
        // replaces a field midway.
        com.ralrarix.domain.model.giftcard.SearchGiftProduct product = mProduct;
        java.lang.String productDetailImage = null;
        com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData giftCard = mGiftCard;

        // 0xa is the product bit 0x2 plus the full-refresh bit 0x8. Example: after only
        // setGiftCard, the flags are 0x4, and 0x4 & 0xa is 0, so the product views are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null product leaves the name and image as null, so the text is set to null and
                // the image adapter receives null instead of the old values.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.detailImage
                    productDetailImage = product.getDetailImage();
                }
        }
        java.lang.String giftCardImagePath = null;
        // 0xc is the gift card bit 0x4 plus 0x8. After only setProduct, the flags are 0x2, and 0x2
        // & 0xc is 0, so the gift card image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null gift card passes a null image path on to the adapter below.
                if (giftCard != null) {
                    // read giftCard.imagePath
                    giftCardImagePath = giftCard.getImagePath();
                }
        }
        // The same mask is tested again, so the view write happens only when the value above was
        // actually read.
        if ((dirtyFlags & 0xcL) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.ivGiftCard, giftCardImagePath, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Product image and name are written together under one mask, so they always come from
            // the same product value.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.ivProduct, productDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
        }
        // Runs last and whatever bits were set, so pending work in the included layout is executed
        // as part of this pass.
        executeBindingsOn(layoutCardEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCardEvent
        flag 1 (0x2L): product
        flag 2 (0x4L): giftCard
        flag 3 (0x8L): null
    flag mapping end*/
}
