/*
 * Binds the pay-result screen's layout to a PayResultViewModel: it fills the store-address text
 * from the view model's LiveData and paints fixed rounded backgrounds on two views. Two included
 * cards are handled as child bindings. Changes set bits in mDirtyFlags under a lock: 0x1 for the
 * address LiveData, 0x2 and 0x4 for the stamp and point cards, 0x10 when a view model is set, and
 * 0x20 for a full invalidation. executeBindings then snapshots and clears those bits and applies
 * only the work the bits select. Last, it always runs the two child bindings.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding {

    /**
     * Reserves 58 binding slots; the include entry says the view in slot 3 holds two included
     * layouts, whose bindings go into slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 57 of the bindings array; slots 0 to 6 are the root, the bound
     * views and the two includes, which are found without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(3, 
            new String[] {"item_mileage_point", "item_mileage_stamp"},
            new int[] {5, 6},
            new int[] {R.layout.item_mileage_point,
                R.layout.item_mileage_stamp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 7);
        sViewsWithIds.put(R.id.layout_after100, 8);
        sViewsWithIds.put(R.id.lottie_after100, 9);
        sViewsWithIds.put(R.id.txt_after100_title1, 10);
        sViewsWithIds.put(R.id.txt_after100_title2, 11);
        sViewsWithIds.put(R.id.img_after100_close, 12);
        sViewsWithIds.put(R.id.card_view_store_location, 13);
        sViewsWithIds.put(R.id.txt_store_location_title, 14);
        sViewsWithIds.put(R.id.btn_open_find_location, 15);
        sViewsWithIds.put(R.id.ctn_cancel_description, 16);
        sViewsWithIds.put(R.id.img_cancel_description, 17);
        sViewsWithIds.put(R.id.hb0, 18);
        sViewsWithIds.put(R.id.ctn_status, 19);
        sViewsWithIds.put(R.id.compose_view_order_status, 20);
        sViewsWithIds.put(R.id.img_description, 21);
        sViewsWithIds.put(R.id.txt_description, 22);
        sViewsWithIds.put(R.id.view_divider1, 23);
        sViewsWithIds.put(R.id.txt_title2, 24);
        sViewsWithIds.put(R.id.txt_store, 25);
        sViewsWithIds.put(R.id.btn_store_name, 26);
        sViewsWithIds.put(R.id.txt_number, 27);
        sViewsWithIds.put(R.id.txt_number_result, 28);
        sViewsWithIds.put(R.id.txtOrderTogetherMemberCountTitle, 29);
        sViewsWithIds.put(R.id.txtOrderTogetherMemberCount, 30);
        sViewsWithIds.put(R.id.txtOrderTogetherMemberTitle, 31);
        sViewsWithIds.put(R.id.txtOrderTogetherMember, 32);
        sViewsWithIds.put(R.id.txt_menu, 33);
        sViewsWithIds.put(R.id.txt_menu_result, 34);
        sViewsWithIds.put(R.id.txt_total, 35);
        sViewsWithIds.put(R.id.txt_total_result, 36);
        sViewsWithIds.put(R.id.bar0, 37);
        sViewsWithIds.put(R.id.btn_detail, 38);
        sViewsWithIds.put(R.id.layout_mileage_hide, 39);
        sViewsWithIds.put(R.id.txt_hide_emoji, 40);
        sViewsWithIds.put(R.id.txt_hide_comment, 41);
        sViewsWithIds.put(R.id.layout_mileage_auto_sale_setting_hide, 42);
        sViewsWithIds.put(R.id.img_thunder, 43);
        sViewsWithIds.put(R.id.txt_mileage_auto_sale_setting_on_title, 44);
        sViewsWithIds.put(R.id.txt_mileage_auto_sale_setting_on_contents, 45);
        sViewsWithIds.put(R.id.btn_open_mileage_market, 46);
        sViewsWithIds.put(R.id.view_divider2, 47);
        sViewsWithIds.put(R.id.layout_birthday_friends, 48);
        sViewsWithIds.put(R.id.btn_friend_recommend, 49);
        sViewsWithIds.put(R.id.txt_recommend_friend, 50);
        sViewsWithIds.put(R.id.txt_recommend_friend_2, 51);
        sViewsWithIds.put(R.id.toolbar_pay_result, 52);
        sViewsWithIds.put(R.id.btn_menu_sharing_gift, 53);
        sViewsWithIds.put(R.id.compose_coffee_gift_floating, 54);
        sViewsWithIds.put(R.id.imgOrderTogetherPresent, 55);
        sViewsWithIds.put(R.id.titleOrderTogetherPresent, 56);
        sViewsWithIds.put(R.id.descOrderTogetherPresent, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 58-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the store-address LiveData, 1 is the
        // stamp card and 2 is the point card, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[37]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.airbnb.lottie.LottieAnimationView) bindings[53]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[15]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[54]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.syledex.mkseo.passorder.databinding.ItemMileagePointBinding) bindings[5]
            , (com.syledex.mkseo.passorder.databinding.ItemMileageStampBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[52]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[23]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[47]
            );
        // Tags are cleared on the views that mapBindings found by tag, so they no longer carry
        // that binding marker.
        this.btnOrderTogetherPresent.setTag(null);
        this.layoutMileageCard.setTag(null);
        // Registers each included binding as a child, so that its changes reach onFieldChange and
        // it is run from executeBindings.
        setContainedBinding(this.layoutMileagePointCard);
        setContainedBinding(this.layoutMileageStampCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x20, so the first pass sets
        // the backgrounds and the address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in; 0x20 lies inside both masks tested in
                // executeBindings, so every binding of this class runs. Pending card bits 0x2 and
                // 0x4 are dropped, but the cards are invalidated themselves just below.
                mDirtyFlags = 0x20L;
        }
        layoutMileagePointCard.invalidateAll();
        layoutMileageStampCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included card still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMileagePointCard.hasPendingBindings()) {
            return true;
        }
        if (layoutMileageStampCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 carries the activity and id 44 the view model; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting
        // the activity alone does not redraw anything.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.PayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next executeBindings re-read getStoreAddress from the new view
            // model and move the LiveData observation onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both cards, so LiveData inside them is observed with the same
        // lifecycle as this screen.
        layoutMileagePointCard.setLifecycleOwner(lifecycleOwner);
        layoutMileageStampCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutMileageStampCard((com.syledex.mkseo.passorder.databinding.ItemMileageStampBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMileagePointCard((com.syledex.mkseo.passorder.databinding.ItemMileagePointBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreAddress, int fieldId) {
        // Only field id 0, meaning the observed object as a whole changed, marks the binding
        // dirty; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMileageStampCard(com.syledex.mkseo.passorder.databinding.ItemMileageStampBinding LayoutMileageStampCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMileagePointCard(com.syledex.mkseo.passorder.databinding.ItemMileagePointBinding LayoutMileagePointCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreAddressGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.store.PayResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoreAddress = null;

        // 0x31 is 0x1, 0x10 and 0x20 together. For example, after setViewModel the flags are 0x10:
        // 0x10 & 0x31 is nonzero, so the address is re-read, while 0x10 & 0x20 is zero, so the
        // backgrounds are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                    // observe viewModel.getStoreAddress()
                    viewModelStoreAddress = (viewModel != null) ? viewModel.getStoreAddress() : null;
                    // Re-points local field 0 at the current LiveData; with a null view model it
                    // registers null, observation stops and the text below is set to null.
                    updateLiveDataRegistration(0, viewModelStoreAddress);


                    // current store address
                    viewModelStoreAddressGetValue = (viewModelStoreAddress != null) ? viewModelStoreAddress.getValue() : null;
        }
        // The background arguments are constants that depend on no variable, so they are applied
        // only when invalidateAll has set 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnOrderTogetherPresent, getColorFromResource(this.btnOrderTogetherPresent, R.color.white), 16.0f, getColorFromResource(this.btnOrderTogetherPresent, R.color.orange500), 2.0f);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.mboundView2, getColorFromResource(this.mboundView2, R.color.grey300), 6.0f, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelStoreAddressGetValue);
        }
        // Runs on every pass whatever the flags, so each card applies its own pending changes
        // after this binding's own.
        executeBindingsOn(layoutMileagePointCard);
        executeBindingsOn(layoutMileageStampCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
