/*
 * Declares the binding type for the received gift order product detail screen. It has public final
 * fields for the views of the activity_receive_gift_order_product_detail layout, two bindable
 * variables, and static factories that inflate or bind that layout. The constructor only stores
 * the views it is handed and forwards the component, root and local field count to
 * ViewDataBinding. The setters are abstract, so a concrete subclass decides how a new value leads
 * to a rebind, while the getters simply return the stored fields. Every inflate and bind path goes
 * through ViewDataBinding with this layout id and returns the result as this type.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.ReceiveGiftOrderProductDetailActivity;

public abstract class ActivityReceiveGiftOrderProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierProduct;

    @NonNull
    public final Button btnExtendExpiryDate;

    @NonNull
    public final MaterialCardView cardGiftCard;

    @NonNull
    public final MaterialCardView cardProductImg;

    @NonNull
    public final View dividerCreatedDate;

    @NonNull
    public final View dividerExpiryDate;

    @NonNull
    public final View dividerGiftCode;

    @NonNull
    public final View dividerPlatform;

    @NonNull
    public final View dividerSender;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final ImageView imgToggle;

    @NonNull
    public final LinearLayout layoutBottomBtn;

    @NonNull
    public final LinearLayout layoutCancelRefundGuide;

    @NonNull
    public final LinearLayout layoutGiftCardUseGuide;

    @NonNull
    public final LinearLayout layoutGiftName;

    @NonNull
    public final LinearLayout layoutProductInfoNotice;

    /**
     * Declared as a MaterialCardView, unlike the other layout-prefixed fields, which are
     * LinearLayout, ConstraintLayout, NestedScrollView or Toolbar.
     */
    @NonNull
    public final MaterialCardView layoutReceiverAction;

    @NonNull
    public final ConstraintLayout layoutRemainPrice;

    @NonNull
    public final NestedScrollView layoutScrollContainer;

    @NonNull
    public final Toolbar layoutToolbar;

    /**
     * Only the RecyclerView reference is held here; nothing in this class sets its adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView rcvPriceHistory;

    @NonNull
    public final TextView txtCreatedDate;

    @NonNull
    public final TextView txtCreatedDateTitle;

    @NonNull
    public final TextView txtExpiryDate;

    @NonNull
    public final TextView txtExpiryDateTitle;

    @NonNull
    public final TextView txtGiftCardMessage;

    @NonNull
    public final TextView txtGiftCode;

    @NonNull
    public final TextView txtGiftCodeTitle;

    @NonNull
    public final TextView txtGiftName;

    @NonNull
    public final TextView txtProductGuide;

    @NonNull
    public final TextView txtProductPrice;

    @NonNull
    public final TextView txtRejectGift;

    @NonNull
    public final TextView txtRemainPrice;

    @NonNull
    public final TextView txtRemainPriceTitle;

    @NonNull
    public final TextView txtSender;

    @NonNull
    public final TextView txtSenderTitle;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtStatusTitle;

    @NonNull
    public final TextView txtUsePlatform;

    @NonNull
    public final TextView txtUsePlatformTitle;

    @NonNull
    public final View viewDivider1;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final View viewDivider3;

    @NonNull
    public final View viewGiftCardContentsBackground;

    @Bindable
    protected ReceiveGiftOrderProductDetailActivity mActivity;

    /**
     * Holds the view model written by the abstract setter and read by getGiftCardDetailViewModel;
     * it is null until the setter runs.
     */
    @Bindable
    protected GiftOrderProductDetailViewModel mGiftCardDetailViewModel;

    /**
     * The views arrive by position in the same order as the fields. A caller that passes them in
     * another order assigns the wrong view to a field or fails with a type mismatch.
     */
    protected ActivityReceiveGiftOrderProductDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierProduct, Button btnExtendExpiryDate,
        MaterialCardView cardGiftCard, MaterialCardView cardProductImg, View dividerCreatedDate,
        View dividerExpiryDate, View dividerGiftCode, View dividerPlatform, View dividerSender,
        ImageView imgProduct, ImageView imgToggle, LinearLayout layoutBottomBtn,
        LinearLayout layoutCancelRefundGuide, LinearLayout layoutGiftCardUseGuide,
        LinearLayout layoutGiftName, LinearLayout layoutProductInfoNotice,
        MaterialCardView layoutReceiverAction, ConstraintLayout layoutRemainPrice,
        NestedScrollView layoutScrollContainer, Toolbar layoutToolbar, RecyclerView rcvPriceHistory,
        TextView txtCreatedDate, TextView txtCreatedDateTitle, TextView txtExpiryDate,
        TextView txtExpiryDateTitle, TextView txtGiftCardMessage, TextView txtGiftCode,
        TextView txtGiftCodeTitle, TextView txtGiftName, TextView txtProductGuide,
        TextView txtProductPrice, TextView txtRejectGift, TextView txtRemainPrice,
        TextView txtRemainPriceTitle, TextView txtSender, TextView txtSenderTitle,
        TextView txtStatus, TextView txtStatusTitle, TextView txtUsePlatform,
        TextView txtUsePlatformTitle, View viewDivider1, View viewDivider2, View viewDivider3,
        View viewGiftCardContentsBackground) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only store references; no view is configured, tagged or given a
        // listener here.
        this.barrierProduct = barrierProduct;
        this.btnExtendExpiryDate = btnExtendExpiryDate;
        this.cardGiftCard = cardGiftCard;
        this.cardProductImg = cardProductImg;
        this.dividerCreatedDate = dividerCreatedDate;
        this.dividerExpiryDate = dividerExpiryDate;
        this.dividerGiftCode = dividerGiftCode;
        this.dividerPlatform = dividerPlatform;
        this.dividerSender = dividerSender;
        this.imgProduct = imgProduct;
        this.imgToggle = imgToggle;
        this.layoutBottomBtn = layoutBottomBtn;
        this.layoutCancelRefundGuide = layoutCancelRefundGuide;
        this.layoutGiftCardUseGuide = layoutGiftCardUseGuide;
        this.layoutGiftName = layoutGiftName;
        this.layoutProductInfoNotice = layoutProductInfoNotice;
        this.layoutReceiverAction = layoutReceiverAction;
        this.layoutRemainPrice = layoutRemainPrice;
        this.layoutScrollContainer = layoutScrollContainer;
        this.layoutToolbar = layoutToolbar;
        this.rcvPriceHistory = rcvPriceHistory;
        this.txtCreatedDate = txtCreatedDate;
        this.txtCreatedDateTitle = txtCreatedDateTitle;
        this.txtExpiryDate = txtExpiryDate;
        this.txtExpiryDateTitle = txtExpiryDateTitle;
        this.txtGiftCardMessage = txtGiftCardMessage;
        this.txtGiftCode = txtGiftCode;
        this.txtGiftCodeTitle = txtGiftCodeTitle;
        this.txtGiftName = txtGiftName;
        this.txtProductGuide = txtProductGuide;
        this.txtProductPrice = txtProductPrice;
        this.txtRejectGift = txtRejectGift;
        this.txtRemainPrice = txtRemainPrice;
        this.txtRemainPriceTitle = txtRemainPriceTitle;
        this.txtSender = txtSender;
        this.txtSenderTitle = txtSenderTitle;
        this.txtStatus = txtStatus;
        this.txtStatusTitle = txtStatusTitle;
        this.txtUsePlatform = txtUsePlatform;
        this.txtUsePlatformTitle = txtUsePlatformTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewGiftCardContentsBackground = viewGiftCardContentsBackground;
    }

    /**
     * Abstract, so the concrete binding decides how storing a new activity schedules a rebind.
     */
    public abstract void setActivity(@Nullable ReceiveGiftOrderProductDetailActivity Activity);

    @Nullable
    public ReceiveGiftOrderProductDetailActivity getActivity() {
        // Returns the last stored activity, or null if none has been set.
        return mActivity;
    }

    /**
     * Abstract like setActivity; the implementing class writes mGiftCardDetailViewModel.
     */
    public abstract void setGiftCardDetailViewModel(@Nullable GiftOrderProductDetailViewModel GiftCardDetailViewModel);

    @Nullable
    public GiftOrderProductDetailViewModel getGiftCardDetailViewModel() {
        // Returns the last stored view model, or null if none has been set.
        return mGiftCardDetailViewModel;
    }

    @NonNull
    public static ActivityReceiveGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiveGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component; it passes the same layout
        // id as every other factory here.
        return ViewDataBinding.<ActivityReceiveGiftOrderProductDetailBinding>inflateInternal(inflater, R.layout.activity_receive_gift_order_product_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiveGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiveGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach; the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityReceiveGiftOrderProductDetailBinding>inflateInternal(inflater, R.layout.activity_receive_gift_order_product_detail, null, false, component);
    }
    public static ActivityReceiveGiftOrderProductDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReceiveGiftOrderProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout. The cast fails with ClassCastException if
        // ViewDataBinding.bind returns a binding of another type.
        return (ActivityReceiveGiftOrderProductDetailBinding)bind(component, view, R.layout.activity_receive_gift_order_product_detail);
    }
}
