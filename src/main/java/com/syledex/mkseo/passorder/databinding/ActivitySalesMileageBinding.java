/*
 * Gives typed access to the views of the activity_sales_mileage layout and holds two data-binding
 * variables, an activity and a view model, that the layout's expressions can read. Callers get an
 * instance only through the static inflate or bind methods. These hand the layout resource id to
 * the data-binding runtime, which builds the concrete binding and passes the located views into
 * the protected constructor. After that, callers set the activity and the view model through the
 * abstract setters. The view references are fixed once construction ends, and only the two
 * variables change afterwards.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;

/**
 * The class is abstract, so no instance can be made except through the data-binding runtime. The
 * concrete class that the runtime returns implements setActivity and setViewModel.
 */
public abstract class ActivitySalesMileageBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * Takes each view already found in the inflated hierarchy and stores it in a final field. The
	 * parameters are positional and many share a type, such as the long run of TextViews. A
	 * swapped pair would still compile but would bind the wrong views, so the caller's argument
	 * order must match this list exactly.
	 */
	protected ActivitySalesMileageBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierBtn, GhostIconButton btnKarrotShareGuideTooltipInfo, Button btnReset, GhostIconButton btnShowReserveTooltip, FillTextButton btnUploadMain, FillTextButton btnUploadSub, MaterialCardView cardCommissionTooltip, MaterialCardView cardFreeSaleTooltip, MaterialCardView cardMileageAmount, MaterialCardView cardReserveTooltip, MaterialCardView cardSalesInducement, MaterialCardView cardSelectStore, CheckBox checkboxFreeSaleUpload, CheckBox checkboxPassbankAgreement, CheckBox checkboxReserveUpload, View divider, GhostIconButton imgFreeMileageInfo, ImageView imgInfo, ImageView imgKarrotShareGuideTooltip, ImageView imgSaleInfoSelectArrowDown, ImageView imgStoreSelectArrowDown, ImageView ivKarrotTooltipBase, ImageView ivKarrotTooltipTail, ConstraintLayout layoutBottom, ConstraintLayout layoutBtns, ConstraintLayout layoutKarrotShareFreeTooltip, Toolbar layoutToolbar, RecyclerView rcvDiscountButton, RecyclerView rcvPriceSeek, BoxTooltip tooltipKarrotPromotion, TextView txtEmptyContents, TextView txtEmptyTitle, TextView txtFreeSaleDescription, TextView txtKarrotShareGuideTooltip, TextView txtPriceResult, TextView txtSaleInfo, TextView txtSaleInfoName, TextView txtSaleInfoTitle, TextView txtSalePriceTitle, TextView txtSalesInducement, TextView txtSeekDetail, TextView txtSelectMileageTitle, TextView txtSelectStoreName, TextView txtStoreName, TextView txtStoreNameTitle, TextView txtViewPassbankAgreements) {
		// The base constructor must run before any field is assigned. _localFieldCount sizes the
		// base class's table of listeners for the observable values that the layout reads.
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierBtn = barrierBtn;
		this.btnKarrotShareGuideTooltipInfo = btnKarrotShareGuideTooltipInfo;
		this.btnReset = btnReset;
		this.btnShowReserveTooltip = btnShowReserveTooltip;
		this.btnUploadMain = btnUploadMain;
		this.btnUploadSub = btnUploadSub;
		this.cardCommissionTooltip = cardCommissionTooltip;
		this.cardFreeSaleTooltip = cardFreeSaleTooltip;
		this.cardMileageAmount = cardMileageAmount;
		this.cardReserveTooltip = cardReserveTooltip;
		this.cardSalesInducement = cardSalesInducement;
		this.cardSelectStore = cardSelectStore;
		this.checkboxFreeSaleUpload = checkboxFreeSaleUpload;
		this.checkboxPassbankAgreement = checkboxPassbankAgreement;
		this.checkboxReserveUpload = checkboxReserveUpload;
		this.divider = divider;
		this.imgFreeMileageInfo = imgFreeMileageInfo;
		this.imgInfo = imgInfo;
		this.imgKarrotShareGuideTooltip = imgKarrotShareGuideTooltip;
		this.imgSaleInfoSelectArrowDown = imgSaleInfoSelectArrowDown;
		this.imgStoreSelectArrowDown = imgStoreSelectArrowDown;
		this.ivKarrotTooltipBase = ivKarrotTooltipBase;
		this.ivKarrotTooltipTail = ivKarrotTooltipTail;
		this.layoutBottom = layoutBottom;
		this.layoutBtns = layoutBtns;
		this.layoutKarrotShareFreeTooltip = layoutKarrotShareFreeTooltip;
		this.layoutToolbar = layoutToolbar;
		this.rcvDiscountButton = rcvDiscountButton;
		this.rcvPriceSeek = rcvPriceSeek;
		this.tooltipKarrotPromotion = tooltipKarrotPromotion;
		this.txtEmptyContents = txtEmptyContents;
		this.txtEmptyTitle = txtEmptyTitle;
		this.txtFreeSaleDescription = txtFreeSaleDescription;
		this.txtKarrotShareGuideTooltip = txtKarrotShareGuideTooltip;
		this.txtPriceResult = txtPriceResult;
		this.txtSaleInfo = txtSaleInfo;
		this.txtSaleInfoName = txtSaleInfoName;
		this.txtSaleInfoTitle = txtSaleInfoTitle;
		this.txtSalePriceTitle = txtSalePriceTitle;
		this.txtSalesInducement = txtSalesInducement;
		this.txtSeekDetail = txtSeekDetail;
		this.txtSelectMileageTitle = txtSelectMileageTitle;
		this.txtSelectStoreName = txtSelectStoreName;
		this.txtStoreName = txtStoreName;
		this.txtStoreNameTitle = txtStoreNameTitle;
		this.txtViewPassbankAgreements = txtViewPassbankAgreements;
	}

	/**
	 * Supplies the layout's activity variable. Because the method is abstract here, the way it is
	 * stored and any view refresh it causes belong to the concrete binding returned by inflate or
	 * bind.
	 */
	public abstract void setActivity(com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity activity);

	/**
	 * Supplies the layout's view model variable. As with setActivity, its storage and effect on
	 * the views are left to the concrete binding.
	 */
	public abstract void setViewModel(com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel viewModel);

	/**
	 * Returns the current value of mActivity, which stays null until something assigns it. Callers
	 * must handle null when reading it before setActivity has run.
	 */
	@androidx.annotation.Nullable
	public com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity getActivity() {
		return mActivity;
	}

	/**
	 * Returns mViewModel as it stands, which is null until a view model has been assigned.
	 */
	@androidx.annotation.Nullable
	public com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel getViewModel() {
		return mViewModel;
	}

	@Bindable
	protected com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity mActivity;

	@Bindable
	protected com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel mViewModel;

	/**
	 * This and every view field below are final and assigned only in the constructor. Each
	 * reference therefore points at the same view instance for the whole life of the binding.
	 */
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.Barrier barrierBtn;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton btnKarrotShareGuideTooltipInfo;
	@androidx.annotation.NonNull
	public final android.widget.Button btnReset;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton btnShowReserveTooltip;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnUploadMain;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnUploadSub;
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardCommissionTooltip;
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardFreeSaleTooltip;
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardMileageAmount;
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardReserveTooltip;
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardSalesInducement;
	@androidx.annotation.NonNull
	public final com.google.android.material.card.MaterialCardView cardSelectStore;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox checkboxFreeSaleUpload;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox checkboxPassbankAgreement;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox checkboxReserveUpload;
	@androidx.annotation.NonNull
	public final android.view.View divider;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton imgFreeMileageInfo;
	@androidx.annotation.NonNull
	public final android.widget.ImageView imgInfo;
	@androidx.annotation.NonNull
	public final android.widget.ImageView imgKarrotShareGuideTooltip;
	@androidx.annotation.NonNull
	public final android.widget.ImageView imgSaleInfoSelectArrowDown;
	@androidx.annotation.NonNull
	public final android.widget.ImageView imgStoreSelectArrowDown;
	@androidx.annotation.NonNull
	public final android.widget.ImageView ivKarrotTooltipBase;
	@androidx.annotation.NonNull
	public final android.widget.ImageView ivKarrotTooltipTail;
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutBtns;
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout layoutKarrotShareFreeTooltip;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.Toolbar layoutToolbar;
	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView rcvDiscountButton;
	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView rcvPriceSeek;
	@androidx.annotation.NonNull
	public final com.ralrarix.designsystem.views.tooltip.BoxTooltip tooltipKarrotPromotion;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtEmptyContents;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtEmptyTitle;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtFreeSaleDescription;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtKarrotShareGuideTooltip;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtPriceResult;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSaleInfo;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSaleInfoName;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSaleInfoTitle;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSalePriceTitle;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSalesInducement;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSeekDetail;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSelectMileageTitle;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtSelectStoreName;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtStoreName;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtStoreNameTitle;
	@androidx.annotation.NonNull
	public final android.widget.TextView txtViewPassbankAgreements;
	/**
	 * Inflates activity_sales_mileage with the default binding component. When attachToRoot is
	 * true the new hierarchy is added to root; when it is false, root only supplies layout
	 * parameters.
	 */
	@androidx.annotation.NonNull
	public static ActivitySalesMileageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Forwards to the overload that takes a component, passing whatever DataBindingUtil
		// currently holds as the default component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This deprecated overload takes an explicit component object, which the runtime hands to
	 * binding adapters that need one. Both root-taking inflate paths end here.
	 */
	@androidx.annotation.NonNull
	@Deprecated
	public static ActivitySalesMileageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
		// inflateInternal gives the layout id to the data-binding runtime, which inflates the
		// layout and returns the binding, typed by the generic argument.
		return androidx.databinding.ViewDataBinding.<ActivitySalesMileageBinding>inflateInternal(inflater, com.syledex.mkseo.passorder.R.layout.activity_sales_mileage, root, attachToRoot, component);
	}
	/**
	 * Inflates without a parent. The root view gets no parent layout parameters until it is
	 * attached somewhere, for example through setContentView.
	 */
	@androidx.annotation.NonNull
	public static ActivitySalesMileageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
		// Uses the default component, as the three-argument inflate does.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@androidx.annotation.NonNull
	@Deprecated
	public static ActivitySalesMileageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
		// Passes a null root and false for attaching, so the result is the same detached hierarchy
		// that the one-argument inflate produces.
		return androidx.databinding.ViewDataBinding.<ActivitySalesMileageBinding>inflateInternal(inflater, com.syledex.mkseo.passorder.R.layout.activity_sales_mileage, null, false, component);
	}
	/**
	 * Wraps a hierarchy that was already inflated from activity_sales_mileage instead of inflating
	 * a new one, using the default component.
	 */
	public static ActivitySalesMileageBinding bind(@androidx.annotation.NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivitySalesMileageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
		// The runtime uses the layout id to choose and build the concrete binding for the view.
		// The cast is needed because the base bind is declared to return ViewDataBinding.
		return (ActivitySalesMileageBinding)bind(component, view, com.syledex.mkseo.passorder.R.layout.activity_sales_mileage);
	}
}
