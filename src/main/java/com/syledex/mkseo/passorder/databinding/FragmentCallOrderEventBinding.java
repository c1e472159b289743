/*
 * Holds typed references to the views of the call-order event screen layout, including a nested
 * binding for the included inquiry guide, plus a CallOrderEventFragmentViewModel variable. The
 * static inflate and bind overloads without a component forward to their siblings with
 * DataBindingUtil.getDefaultComponent(). Those sibling overloads pass
 * R.layout.fragment_call_order_event to ViewDataBinding and cast the result back to this type.
 * View fields are final and fixed in the constructor; only the view model can change afterward,
 * through the abstract setViewModel that a subclass implements.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.CallOrderEventFragmentViewModel;

public abstract class FragmentCallOrderEventBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewCallOrderCouponWait;
    @NonNull
    public final CardView cardViewOrderCouponComplete;
    @NonNull
    public final ImageView imgCallOrderEventGuideArrow;
    @NonNull
    public final ImageView imgCallOrderEventGuideHelp;
    @NonNull
    public final ImageView imgCallOrderEventNaverReview;
    @NonNull
    public final LinearLayoutCompat layoutCallOrderEventCoupon;
    @NonNull
    public final LinearLayout layoutCallOrderEventCouponEmpty;
    @NonNull
    public final ConstraintLayout layoutCallOrderGuide;
    /**
     * A child binding object rather than a view: its own fields reach the views inside the
     * included inquiry guide layout.
     */
    @NonNull
    public final LayoutCallOrderInquiryGuideBinding layoutCallOrderInquiryGuide;
    @NonNull
    public final RecyclerView rcvCallOrderEventCoupon;
    @NonNull
    public final NestedScrollView scrollViewCallOrderEvent;
    @NonNull
    public final SwipeRefreshLayout srlCallOrderEvent;
    @NonNull
    public final TextView txtCallOrderCouponTitle;
    @NonNull
    public final TextView txtCallOrderEventCouponTitle;
    @NonNull
    public final TextView txtCallOrderEventGuideContent1;
    @NonNull
    public final TextView txtCallOrderEventGuideContent2;
    @NonNull
    public final TextView txtCallOrderEventGuideTitle;
    /**
     * Returned by getViewModel and assigned only by the subclass implementation of setViewModel.
     */
    @Bindable
    protected CallOrderEventFragmentViewModel mViewModel;

    /**
     * Called by the subclass with views it has already looked up, in this exact parameter order;
     * each one is stored once in a final field, and _localFieldCount goes to the base class.
     */
    protected FragmentCallOrderEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewCallOrderCouponWait, CardView cardViewOrderCouponComplete,
            ImageView imgCallOrderEventGuideArrow, ImageView imgCallOrderEventGuideHelp,
            ImageView imgCallOrderEventNaverReview, LinearLayoutCompat layoutCallOrderEventCoupon,
            LinearLayout layoutCallOrderEventCouponEmpty, ConstraintLayout layoutCallOrderGuide,
            LayoutCallOrderInquiryGuideBinding layoutCallOrderInquiryGuide, RecyclerView rcvCallOrderEventCoupon,
            NestedScrollView scrollViewCallOrderEvent, SwipeRefreshLayout srlCallOrderEvent,
            TextView txtCallOrderCouponTitle, TextView txtCallOrderEventCouponTitle,
            TextView txtCallOrderEventGuideContent1, TextView txtCallOrderEventGuideContent2,
            TextView txtCallOrderEventGuideTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewCallOrderCouponWait = cardViewCallOrderCouponWait;
        this.cardViewOrderCouponComplete = cardViewOrderCouponComplete;
        this.imgCallOrderEventGuideArrow = imgCallOrderEventGuideArrow;
        this.imgCallOrderEventGuideHelp = imgCallOrderEventGuideHelp;
        this.imgCallOrderEventNaverReview = imgCallOrderEventNaverReview;
        this.layoutCallOrderEventCoupon = layoutCallOrderEventCoupon;
        this.layoutCallOrderEventCouponEmpty = layoutCallOrderEventCouponEmpty;
        this.layoutCallOrderGuide = layoutCallOrderGuide;
        this.layoutCallOrderInquiryGuide = layoutCallOrderInquiryGuide;
        this.rcvCallOrderEventCoupon = rcvCallOrderEventCoupon;
        this.scrollViewCallOrderEvent = scrollViewCallOrderEvent;
        this.srlCallOrderEvent = srlCallOrderEvent;
        this.txtCallOrderCouponTitle = txtCallOrderCouponTitle;
        this.txtCallOrderEventCouponTitle = txtCallOrderEventCouponTitle;
        this.txtCallOrderEventGuideContent1 = txtCallOrderEventGuideContent1;
        this.txtCallOrderEventGuideContent2 = txtCallOrderEventGuideContent2;
        this.txtCallOrderEventGuideTitle = txtCallOrderEventGuideTitle;
    }

    /**
     * Abstract so the concrete binding for this layout decides how the model reaches its views;
     * the parameter is marked nullable, so an implementation has to handle null.
     */
    public abstract void setViewModel(@Nullable CallOrderEventFragmentViewModel viewModel);

    @Nullable
    public CallOrderEventFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCallOrderEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component path; attachToRoot only takes effect when root is non-null, because
        // the inflater needs a parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallOrderEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build; the cast only succeeds
        // because that binding extends this class.
        return (FragmentCallOrderEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_order_event, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallOrderEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallOrderEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied and the caller must
        // add the root view itself.
        return (FragmentCallOrderEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_order_event, null, false, component);
    }

    public static FragmentCallOrderEventBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_call_order_event, such as a fragment's
        // existing root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallOrderEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first to the inherited static bind, which builds the binding for
        // this layout id; the cast assumes the view really comes from this layout.
        return (FragmentCallOrderEventBinding)bind(component, view, R.layout.fragment_call_order_event);
    }
}
