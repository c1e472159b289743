/*
 * Feeds a view model into the call-order event screen and keeps its views current through a
 * bitmask of dirty flags. setViewModel raises 0x4 and invalidateAll raises 0x8. Changes on the two
 * StateFlows registered as local fields 0 and 1 raise 0x1 and 0x2 through onFieldChange. Each
 * raise leads to a rebind request, and executeBindings then takes the mask and reruns only the
 * sections whose masks overlap it. The flow registrations are refreshed inside executeBindings, so
 * a new view model's flows are watched only after a bind pass has run.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds fragment_call_order_event: the banner image comes from the view model's bannerPath, the coupon
 * title shows the participation count, and the empty layout shows while the coupon list is empty.
 */
public class FragmentCallOrderEventBindingImpl extends FragmentCallOrderEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 1 through 17 in the order the superclass constructor takes them; slot
        // 0 stays for the root.
        sViewsWithIds.put(R.id.card_view_call_order_coupon_wait, 1);
        sViewsWithIds.put(R.id.card_view_order_coupon_complete, 2);
        sViewsWithIds.put(R.id.img_call_order_event_guide_arrow, 3);
        sViewsWithIds.put(R.id.img_call_order_event_guide_help, 4);
        sViewsWithIds.put(R.id.img_call_order_event_naver_review, 5);
        sViewsWithIds.put(R.id.layout_call_order_event_coupon, 6);
        sViewsWithIds.put(R.id.layout_call_order_event_coupon_empty, 7);
        sViewsWithIds.put(R.id.layout_call_order_guide, 8);
        sViewsWithIds.put(R.id.layout_call_order_inquiry_guide, 9);
        sViewsWithIds.put(R.id.rcv_call_order_event_coupon, 10);
        sViewsWithIds.put(R.id.scroll_view_call_order_event, 11);
        sViewsWithIds.put(R.id.srl_call_order_event, 12);
        sViewsWithIds.put(R.id.txt_call_order_coupon_title, 13);
        sViewsWithIds.put(R.id.txt_call_order_event_coupon_title, 14);
        sViewsWithIds.put(R.id.txt_call_order_event_guide_content1, 15);
        sViewsWithIds.put(R.id.txt_call_order_event_guide_content2, 16);
        sViewsWithIds.put(R.id.txt_call_order_event_guide_title, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCallOrderEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCallOrderEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching cases 0 and 1 of onFieldChange.
        // Slot 9 is wrapped in LayoutCallOrderInquiryGuideBinding, or passed as null when that
        // view is absent.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[9] != null) ? com.syledex.mkseo.passorder.databinding.LayoutCallOrderInquiryGuideBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it belongs to every section mask in executeBindings (0xc,
                // 0xd, 0xe), so all three sections rerun. For example, 0x8 & 0xd is 0x8, which is
                // nonzero.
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
        // Id 44 is the one this binding routes to setViewModel and reports in
        // notifyPropertyChanged; any other id is left unset and gives false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.callorder.CallOrderEventFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.callorder.CallOrderEventFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three section masks, so a new view model refreshes the banner, the
            // list state and the count title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateStateFlowRegistration in executeBindings: 0 is the
        // coupon list flow and 1 is the coupon count flow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallOrderEventCouponList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.model.coupon.CallOrderEventCoupon>>) object, fieldId);
            case 1 :
                return onChangeViewModelCallOrderEventCouponCnt((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallOrderEventCouponList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.model.coupon.CallOrderEventCoupon>> ViewModelCallOrderEventCouponList, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallOrderEventCouponCnt(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCallOrderEventCouponCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // raise bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.event.callorder.CallOrderEventFragmentViewModel viewModel = mViewModel;
        // 0xc is viewModel (0x4) plus invalidateAll (0x8). bannerPath is read once and not
        // observed, so a later change to it does not refresh the image until the view model is set
        // again or invalidateAll runs.
        if ((dirtyFlags & 0xcL) != 0) {

            java.lang.String viewModelBannerPath = null;
            // With no view model, a null path is passed to the image adapter.
            if (viewModel != null) {
                // read viewModel.bannerPath
                viewModelBannerPath = viewModel.getBannerPath();
            }
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgCallOrderEventNaverReview, viewModelBannerPath, null);
        }
        // 0xd adds the list flag 0x1 to 0xc, so an emission from the list flow reruns only this
        // section and not the banner.
        if ((dirtyFlags & 0xdL) != 0) {

            kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.model.coupon.CallOrderEventCoupon>> viewModelCallOrderEventCouponList = null;
            java.util.List<com.ralrarix.domain.model.coupon.CallOrderEventCoupon> viewModelCallOrderEventCouponListGetValue = null;
            if (viewModel != null) {
                // read viewModel.getCallOrderEventCouponList()
                viewModelCallOrderEventCouponList = viewModel.getCallOrderEventCouponList();
            }
            // Registering slot 0 with the current flow is what makes later emissions reach
            // onFieldChange. When there is no view model, null is passed for this slot.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCallOrderEventCouponList);
            if (viewModelCallOrderEventCouponList != null) {
                viewModelCallOrderEventCouponListGetValue = viewModelCallOrderEventCouponList.getValue();
            }
            // read viewModel.callOrderEventCouponList.getValue().isEmpty() ? View.VISIBLE : View.GONE
            boolean viewModelCallOrderEventCouponListEmpty = viewModelCallOrderEventCouponListGetValue == null || viewModelCallOrderEventCouponListGetValue.isEmpty();
            // A null flow, a null value and an empty list all count as empty. With 0 coupons the
            // empty layout is VISIBLE and the RecyclerView GONE; with 3 coupons it is the reverse.
            this.layoutCallOrderEventCouponEmpty.setVisibility(viewModelCallOrderEventCouponListEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rcvCallOrderEventCoupon.setVisibility(viewModelCallOrderEventCouponListEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0xe adds the count flag 0x2 to 0xc, so a count emission redraws only the title.
        if ((dirtyFlags & 0xeL) != 0) {

            kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelCallOrderEventCouponCnt = null;
            java.lang.Integer viewModelCallOrderEventCouponCntGetValue = null;
            if (viewModel != null) {
                // read viewModel.getCallOrderEventCouponCnt()
                viewModelCallOrderEventCouponCnt = viewModel.getCallOrderEventCouponCnt();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCallOrderEventCouponCnt);
            if (viewModelCallOrderEventCouponCnt != null) {
                // When the flow or its value is null, safeUnbox turns the null Integer into 0, so
                // the title shows 0. A count of 3 shows 3 between the fixed prefix and suffix.
                viewModelCallOrderEventCouponCntGetValue = viewModelCallOrderEventCouponCnt.getValue();
            }
            // read "받은 쿠폰 " + viewModel.callOrderEventCouponCnt.getValue() + "장"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCallOrderEventCouponTitle, "받은 쿠폰 " + androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallOrderEventCouponCntGetValue) + "장");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCallOrderEventCouponList
        flag 1 (0x2L): viewModelCallOrderEventCouponCnt
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
