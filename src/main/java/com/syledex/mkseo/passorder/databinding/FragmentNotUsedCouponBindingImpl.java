/*
 * Binds a coupon screen to a MyCouponViewModel by showing or hiding views. Three RecyclerViews,
 * each with its title, are shown only when their coupon LiveData list holds at least one item. An
 * empty-state layout and the scroll container swap visibility according to a Boolean LiveData.
 * Setting the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * LiveData, re-registers them in four observer slots and applies the visibilities.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotUsedCouponBindingImpl extends FragmentNotUsedCouponBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects the 9 views of this layout into an array, indices 0 to 8, and the
     * private constructor unpacks that array.
     */
    public FragmentNotUsedCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotUsedCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to the superclass is the number of observer slots, matching localFieldId 0
        // to 3 in onFieldChange; index 0 of bindings is the root ConstraintLayout and is kept
        // here, not in the superclass.
        super(bindingComponent, root, 4
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views, so their tags are cleared; setRootTag then
        // ties the root view to this binding.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvCompanyCoupon.setTag(null);
        this.rcvPassorderCoupon.setTag(null);
        this.rcvStoreCoupon.setTag(null);
        this.scrollContainer.setTag(null);
        this.txtCompanyCouponTitle.setTag(null);
        this.txtPassorderCouponTitle.setTag(null);
        this.txtStoreCouponTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every section, because no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for everything, and every section mask includes it; assigning
                // rather than OR-ing drops other bits, which are covered anyway, and replaces the
                // all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits a LiveData change sets after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only variable this binding accepts, and setViewModel reports the same id
        // through notifyPropertyChanged.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding does not own the variable id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in all four section masks (0x31, 0x32, 0x34, 0x38), so a new or null view
     * model re-reads and re-registers all four LiveData; with null, each list is hidden, the empty
     * layout is hidden and the scroll container is shown.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 Passorder
        // coupons, 1 franchise coupons, 2 empty-view flag, 3 store coupons; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivatedPassorderCoupons((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
            case 1 :
                return onChangeViewModelActivatedFranchiseCoupons((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleActivatedEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActivatedStoreCoupons((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivatedPassorderCoupons(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelActivatedPassorderCoupons, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the slot bit 0x1 and returns
        // true to request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivatedFranchiseCoupons(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelActivatedFranchiseCoupons, int fieldId) {
        // Slot 1 maps to bit 0x2, which selects the franchise section (mask 0x32) in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleActivatedEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleActivatedEmptyView, int fieldId) {
        // Slot 2 maps to bit 0x4, which selects the empty-view section (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivatedStoreCoupons(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelActivatedStoreCoupons, int fieldId) {
        // Slot 3 maps to bit 0x8, which selects the store section (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change that arrives while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: a list reads as null,
        // its size test is false and its views become GONE.
        java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelActivatedPassorderCouponsGetValue = null;
        boolean viewModelActivatedPassorderCouponsGetValueSizeInt0 = false;
        com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleActivatedEmptyViewGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelActivatedPassorderCoupons = null;
        java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelActivatedStoreCouponsGetValue = null;
        int viewModelActivatedPassorderCouponsGetValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelActivatedFranchiseCouponsGetValueInt2ViewVISIBLEViewGONE = 0;
        int viewModelVisibleActivatedEmptyViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelActivatedFranchiseCoupons = null;
        int viewModelActivatedStoreCouponsGetValueInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelActivatedStoreCouponsGetValueInt0 = false;
        int viewModelVisibleActivatedEmptyViewViewGONEViewVISIBLE = 0;
        java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelActivatedFranchiseCouponsGetValue = null;
        boolean viewModelActivatedFranchiseCouponsGetValueSizeInt0 = false;
        boolean viewModelVisibleActivatedEmptyViewGetValueBooleanViewModelVisibleActivatedEmptyViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleActivatedEmptyView = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelActivatedStoreCoupons = null;

        // 0x3f covers all six request bits: the four LiveData slots, the view model (0x10) and
        // invalidateAll (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1, so this section runs on a full invalidate, a new view
            // model or a change of the Passorder coupon list.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activatedPassorderCoupons
                        viewModelActivatedPassorderCoupons = viewModel.getActivatedPassorderCoupons();
                    }
                    // Keeps slot 0 pointed at the LiveData that is current now, so later changes
                    // to it reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelActivatedPassorderCoupons);


                    // Example: a list of 2 coupons gives size 2 > 0, so the list and its title
                    // become VISIBLE; an empty or null list gives GONE.
                    if (viewModelActivatedPassorderCoupons != null) {
                        // read viewModel.activatedPassorderCoupons.getValue()
                        viewModelActivatedPassorderCouponsGetValue = viewModelActivatedPassorderCoupons.getValue();
                    }


                    // read viewModel.activatedPassorderCoupons.getValue().size() > 0
                    viewModelActivatedPassorderCouponsGetValueSizeInt0 = viewModelActivatedPassorderCouponsGetValue != null && viewModelActivatedPassorderCouponsGetValue.size() > 0;

                // These extra bits go only into the local copy, which is not written back to
                // mDirtyFlags, and they record which branch was taken.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelActivatedPassorderCouponsGetValueSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.activatedPassorderCoupons.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelActivatedPassorderCouponsGetValueInt0ViewVISIBLEViewGONE = viewModelActivatedPassorderCouponsGetValueSizeInt0 ? View.VISIBLE : View.GONE;
            }
            // 0x32 is 0x20 | 0x10 | 0x2, so this franchise section runs on invalidate, a new view
            // model or a change in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activatedFranchiseCoupons
                        viewModelActivatedFranchiseCoupons = viewModel.getActivatedFranchiseCoupons();
                    }
                    updateLiveDataRegistration(1, viewModelActivatedFranchiseCoupons);


                    if (viewModelActivatedFranchiseCoupons != null) {
                        // read viewModel.activatedFranchiseCoupons.getValue()
                        viewModelActivatedFranchiseCouponsGetValue = viewModelActivatedFranchiseCoupons.getValue();
                    }


                    // read viewModel.activatedFranchiseCoupons.getValue().size() > 0
                    viewModelActivatedFranchiseCouponsGetValueSizeInt0 = viewModelActivatedFranchiseCouponsGetValue != null && viewModelActivatedFranchiseCouponsGetValue.size() > 0;

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelActivatedFranchiseCouponsGetValueSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.activatedFranchiseCoupons.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelActivatedFranchiseCouponsGetValueInt2ViewVISIBLEViewGONE = viewModelActivatedFranchiseCouponsGetValueSizeInt0 ? View.VISIBLE : View.GONE;
            }
            // 0x34 is 0x20 | 0x10 | 0x4, the empty-view flag section, which yields two opposite
            // visibilities.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleActivatedEmptyView
                        viewModelVisibleActivatedEmptyView = viewModel.getVisibleActivatedEmptyView();
                    }
                    updateLiveDataRegistration(2, viewModelVisibleActivatedEmptyView);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // empty layout and shows the scroll container.
                    if (viewModelVisibleActivatedEmptyView != null) {
                        // read viewModel.visibleActivatedEmptyView.getValue()
                        viewModelVisibleActivatedEmptyViewGetValue = viewModelVisibleActivatedEmptyView.getValue();
                    }


                    // read viewModel.visibleActivatedEmptyView.getValue()
                    viewModelVisibleActivatedEmptyViewGetValueBooleanViewModelVisibleActivatedEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleActivatedEmptyViewGetValue);

                if((dirtyFlags & 0x34L) != 0) {
                    // true gives layoutEmpty VISIBLE and scrollContainer GONE; false gives the
                    // reverse, so exactly one of the two is shown.
                    if(viewModelVisibleActivatedEmptyViewGetValueBooleanViewModelVisibleActivatedEmptyViewGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.visibleActivatedEmptyView.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleActivatedEmptyViewViewVISIBLEViewGONE = viewModelVisibleActivatedEmptyViewGetValueBooleanViewModelVisibleActivatedEmptyViewGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.visibleActivatedEmptyView.getValue() ? View.GONE : View.VISIBLE
                    viewModelVisibleActivatedEmptyViewViewGONEViewVISIBLE = viewModelVisibleActivatedEmptyViewGetValueBooleanViewModelVisibleActivatedEmptyViewGetValue ? View.GONE : View.VISIBLE;
            }
            // 0x38 is 0x20 | 0x10 | 0x8, the store coupon section driven by slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activatedStoreCoupons
                        viewModelActivatedStoreCoupons = viewModel.getActivatedStoreCoupons();
                    }
                    updateLiveDataRegistration(3, viewModelActivatedStoreCoupons);


                    if (viewModelActivatedStoreCoupons != null) {
                        // read viewModel.activatedStoreCoupons.getValue()
                        viewModelActivatedStoreCouponsGetValue = viewModelActivatedStoreCoupons.getValue();
                    }


                    // read viewModel.activatedStoreCoupons.getValue().size() > 0
                    viewModelActivatedStoreCouponsGetValueInt0 = viewModelActivatedStoreCouponsGetValue != null && viewModelActivatedStoreCouponsGetValue.size() > 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelActivatedStoreCouponsGetValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.activatedStoreCoupons.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelActivatedStoreCouponsGetValueInt0ViewVISIBLEViewGONE = viewModelActivatedStoreCouponsGetValueInt0 ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply block uses the same mask as its compute section, so a change in slot 1 alone
        // (bit 0x2) touches only rcvCompanyCoupon and txtCompanyCouponTitle.
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutEmpty.setVisibility(viewModelVisibleActivatedEmptyViewViewVISIBLEViewGONE);
            this.scrollContainer.setVisibility(viewModelVisibleActivatedEmptyViewViewGONEViewVISIBLE);
        }
        // The company coupon list and its title share one visibility value, taken from the
        // franchise coupon list.
        if ((dirtyFlags & 0x32L) != 0) {

            this.rcvCompanyCoupon.setVisibility(viewModelActivatedFranchiseCouponsGetValueInt2ViewVISIBLEViewGONE);
            this.txtCompanyCouponTitle.setVisibility(viewModelActivatedFranchiseCouponsGetValueInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.rcvPassorderCoupon.setVisibility(viewModelActivatedPassorderCouponsGetValueInt0ViewVISIBLEViewGONE);
            this.txtPassorderCouponTitle.setVisibility(viewModelActivatedPassorderCouponsGetValueInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.rcvStoreCoupon.setVisibility(viewModelActivatedStoreCouponsGetValueInt0ViewVISIBLEViewGONE);
            this.txtStoreCouponTitle.setVisibility(viewModelActivatedStoreCouponsGetValueInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
