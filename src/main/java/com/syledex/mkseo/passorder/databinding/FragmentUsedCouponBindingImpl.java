/*
 * Keeps view visibility in sync with four LiveData values of the coupon view model. A 64-bit dirty
 * mask, guarded by synchronized(this), records what changed; setViewModel, invalidateAll and
 * LiveData callbacks routed through onFieldChange set its bits. executeBindings takes and clears
 * the mask, re-reads and re-registers only the affected LiveData, then applies the results. A true
 * empty-state flag hides the scroll container, and each coupon list and its title show only when
 * their list has at least one item. The included empty-view binding is invalidated, checked and
 * executed alongside this one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.BR;
import com.syledex.mkseo.passorder.R;

public class FragmentUsedCouponBindingImpl extends FragmentUsedCouponBinding {

    /**
     * Describes one include: under root index 0, layout_empty_view fills bindings slot 8, which
     * the constructor casts to LayoutEmptyViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count passed to mapBindings below, slots 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {8},
            new int[] {R.layout.layout_empty_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUsedCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one view or included binding per slot.
        // The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUsedCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observed field ids 0 to 4 handled in onFieldChange. Slot order differs
        // from argument order: the empty include is slot 8, the scroll container slot 1 and the
        // root ConstraintLayout slot 0.
        super(bindingComponent, root, 5
            , (com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Marks layoutEmpty as a binding contained in this one.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views served only for lookup by mapBindings and are cleared now that
        // each view has a field.
        this.mboundView0.setTag(null);
        this.rcvCompanyCoupon.setTag(null);
        this.rcvPassorderCoupon.setTag(null);
        this.rcvStoreCoupon.setTag(null);
        this.scrollContainer.setTag(null);
        this.txtCompanyCouponTitle.setTag(null);
        this.txtPassorderCouponTitle.setTag(null);
        this.txtStoreCouponTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set. Every mask in executeBindings (0x77, 0x61, 0x62,
                // 0x64, 0x70) contains 0x40, so this one bit forces all four LiveData to be read
                // and every visibility applied.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state and is invalidated separately.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit remains in this mask or if the include reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts. Any other id returns false, telling the
        // caller the value was not applied.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel ViewModel) {
        // Bit 0x20 is in all four compute masks (0x61, 0x62, 0x64, 0x70), so a new model, or null,
        // makes executeBindings re-read every LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property observers that variable 44 changed, then schedules a rebind rather
        // than running it now.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to the include so both bindings observe LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0, 1, 2
        // and 4 for the LiveData and 3 for the include. Each handler sets its matching dirty bit.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleDeactivatedEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeactivatedPassorderCoupons((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
            case 2 :
                return onChangeViewModelDeactivatedStoreCoupons((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
            case 3 :
                return onChangeLayoutEmpty((com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDeactivatedFranchiseCoupons((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDeactivatedEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleDeactivatedEmptyView, int fieldId) {
        // LiveData changes arrive with BR._all, and only that id sets the bit. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeactivatedPassorderCoupons(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelDeactivatedPassorderCoupons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeactivatedStoreCoupons(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelDeactivatedStoreCoupons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the include. Bit 0x8 lies outside the 0x77 mask, so it changes none of this
     * binding's own views.
     */
    private boolean onChangeLayoutEmpty(com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeactivatedFranchiseCoupons(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> ViewModelDeactivatedFranchiseCoupons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change arriving during the rest of this
        // method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleDeactivatedEmptyViewBoolean = false;
        int rcvCompanyCouponViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelDeactivatedPassorderCouponsSizeInt0 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelDeactivatedPassorderCoupons = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleDeactivatedEmptyView = null;
        int viewModelVisibleDeactivatedEmptyViewBooleanViewGONEViewVISI = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelDeactivatedStoreCoupons = null;
        // The model is read once. If it is null, every LiveData local stays null and results fall
        // back to false and zero sizes.
        com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel viewModel = mViewModel;
        int rcvStoreCouponViewVISIBLEViewVISIBLEViewGONE = 0;
        int rcvPassorderCouponViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelDeactivatedFranchiseCouponsSizeInt0 = 0;
        java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelDeactivatedStoreCouponsValueSizeInt0 = null;
        int viewModelDeactivatedStoreCouponsSizeInt0 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon>> viewModelDeactivatedFranchiseCoupons = null;
        java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelDeactivatedFranchiseCouponsValueSizeInt0 = null;
        java.util.List<com.ralrarix.domain.serialized.coupon.ResponseCoupon> viewModelDeactivatedPassorderCouponsValueSizeInt0 = null;

        // 0x77 joins bits 0, 1, 2, 4, 5 and 6, the ones that feed a visibility. When none is set,
        // for example with only 0x8 from the include, all reads are skipped, and because the apply
        // masks are subsets of 0x77, no view is touched.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 covers the empty-state LiveData (0x1), a new model (0x20) and a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleDeactivatedEmptyView
                        viewModelVisibleDeactivatedEmptyView = viewModel.getVisibleDeactivatedEmptyView();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when null, so later updates come back through onFieldChange id 0.
                    updateLiveDataRegistration(0, viewModelVisibleDeactivatedEmptyView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleDeactivatedEmptyView.getValue())
                    viewModelVisibleDeactivatedEmptyViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelVisibleDeactivatedEmptyView != null) ? viewModelVisibleDeactivatedEmptyView.getValue() : null);
                // safeUnbox turns a null Boolean, LiveData or model into false. With no value yet,
                // the empty view is hidden and the scroll container stays VISIBLE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelVisibleDeactivatedEmptyViewBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.visibleDeactivatedEmptyView.getValue() ? View.GONE : View.VISIBLE
                    viewModelVisibleDeactivatedEmptyViewBooleanViewGONEViewVISI = ((viewModelVisibleDeactivatedEmptyViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 covers this LiveData (0x2) plus the model and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deactivatedPassorderCoupons
                        viewModelDeactivatedPassorderCoupons = viewModel.getDeactivatedPassorderCoupons();
                    }
                    // Slot 1 routes later updates of this list to onFieldChange id 1.
                    updateLiveDataRegistration(1, viewModelDeactivatedPassorderCoupons);


                    // read viewModel.deactivatedPassorderCoupons.getValue()
                    viewModelDeactivatedPassorderCouponsValueSizeInt0 = ((viewModelDeactivatedPassorderCoupons != null) ? viewModelDeactivatedPassorderCoupons.getValue() : null);


                    // read viewModel.deactivatedPassorderCoupons.getValue().size() > 0
                    viewModelDeactivatedPassorderCouponsSizeInt0 = (((viewModelDeactivatedPassorderCouponsValueSizeInt0)) != (null)) ? ((viewModelDeactivatedPassorderCouponsValueSizeInt0).size()) : (0);
                // Size counts as 0 when the LiveData or its value is null, so a null list and an
                // empty list both give GONE, while a list of one coupon gives VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if((viewModelDeactivatedPassorderCouponsSizeInt0) > (0)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.deactivatedPassorderCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
                    rcvPassorderCouponViewVISIBLEViewVISIBLEViewGONE = ((viewModelDeactivatedPassorderCouponsSizeInt0) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x64 covers this LiveData (0x4) plus the model and invalidate bits, and its observer
            // uses slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deactivatedStoreCoupons
                        viewModelDeactivatedStoreCoupons = viewModel.getDeactivatedStoreCoupons();
                    }
                    updateLiveDataRegistration(2, viewModelDeactivatedStoreCoupons);


                    // read viewModel.deactivatedStoreCoupons.getValue()
                    viewModelDeactivatedStoreCouponsValueSizeInt0 = ((viewModelDeactivatedStoreCoupons != null) ? viewModelDeactivatedStoreCoupons.getValue() : null);


                    // read viewModel.deactivatedStoreCoupons.getValue().size() > 0
                    viewModelDeactivatedStoreCouponsSizeInt0 = (((viewModelDeactivatedStoreCouponsValueSizeInt0)) != (null)) ? ((viewModelDeactivatedStoreCouponsValueSizeInt0).size()) : (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if((viewModelDeactivatedStoreCouponsSizeInt0) > (0)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.deactivatedStoreCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
                    rcvStoreCouponViewVISIBLEViewVISIBLEViewGONE = ((viewModelDeactivatedStoreCouponsSizeInt0) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x70 covers the franchise LiveData (0x10) plus the model and invalidate bits. It
            // registers in slot 4 because slot 3 belongs to the include.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deactivatedFranchiseCoupons
                        viewModelDeactivatedFranchiseCoupons = viewModel.getDeactivatedFranchiseCoupons();
                    }
                    updateLiveDataRegistration(4, viewModelDeactivatedFranchiseCoupons);


                    // read viewModel.deactivatedFranchiseCoupons.getValue()
                    viewModelDeactivatedFranchiseCouponsValueSizeInt0 = ((viewModelDeactivatedFranchiseCoupons != null) ? viewModelDeactivatedFranchiseCoupons.getValue() : null);


                    // read viewModel.deactivatedFranchiseCoupons.getValue().size() > 0
                    viewModelDeactivatedFranchiseCouponsSizeInt0 = (((viewModelDeactivatedFranchiseCouponsValueSizeInt0)) != (null)) ? ((viewModelDeactivatedFranchiseCouponsValueSizeInt0).size()) : (0);
                // This result drives the company coupon list and its title below, so the franchise
                // LiveData controls the company views.
                if((dirtyFlags & 0x70L) != 0) {
                    if((viewModelDeactivatedFranchiseCouponsSizeInt0) > (0)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.deactivatedFranchiseCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
                    rcvCompanyCouponViewVISIBLEViewVISIBLEViewGONE = ((viewModelDeactivatedFranchiseCouponsSizeInt0) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Each apply block reuses its compute mask, so a view is set only when its input may have
        // changed. A true empty flag shows the include and makes the scroll container GONE, and
        // false does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.layoutEmpty.setIsVisible(viewModelVisibleDeactivatedEmptyViewBoolean);
            this.scrollContainer.setVisibility(viewModelVisibleDeactivatedEmptyViewBooleanViewGONEViewVISI);
        }
        // One value sets both the list and its title, so a title never shows without its list.
        if ((dirtyFlags & 0x70L) != 0) {

            this.rcvCompanyCoupon.setVisibility(rcvCompanyCouponViewVISIBLEViewVISIBLEViewGONE);
            this.txtCompanyCouponTitle.setVisibility(rcvCompanyCouponViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rcvPassorderCoupon.setVisibility(rcvPassorderCouponViewVISIBLEViewVISIBLEViewGONE);
            this.txtPassorderCouponTitle.setVisibility(rcvPassorderCouponViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rcvStoreCoupon.setVisibility(rcvStoreCouponViewVISIBLEViewVISIBLEViewGONE);
            this.txtStoreCouponTitle.setVisibility(rcvStoreCouponViewVISIBLEViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views on every pass, whatever the mask held, so a change
        // to the include alone still updates the empty view.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleDeactivatedEmptyView
        flag 1 (0x2L): viewModel.deactivatedPassorderCoupons
        flag 2 (0x4L): viewModel.deactivatedStoreCoupons
        flag 3 (0x8L): layoutEmpty
        flag 4 (0x10L): viewModel.deactivatedFranchiseCoupons
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.visibleDeactivatedEmptyView.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.visibleDeactivatedEmptyView.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (viewModel.deactivatedFranchiseCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (viewModel.deactivatedFranchiseCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (viewModel.deactivatedPassorderCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (viewModel.deactivatedPassorderCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (viewModel.deactivatedStoreCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (viewModel.deactivatedStoreCoupons.getValue().size() > 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
