/*
 * Gives typed access to the views with ids in the pay screen layout activity_pay_kt, plus two
 * bindable variables: the PayActivityKt and the PayViewModel. A caller gets an instance in one of
 * two ways: the static inflate methods inflate the layout fresh, and bind wraps a view tree
 * already inflated from it. Either way, the framework builds the concrete subclass, which passes
 * each located view into the protected constructor, where it is stored in a final field.
 * Afterwards the caller supplies the activity and view model through the abstract setters, and the
 * getters read back mActivity and mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.indicator.PassorderIndicator;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.ralrarix.designsystem.views.tooltip.DescriptionTooltip;
import com.ralrarix.feature.onehundredevent.databinding.LayoutDiscountInfoBottomBinding;
import com.ralrarix.feature.passmoney.ui.views.PassmoneyPayBadge;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt;
import com.syledex.mkseo.passorder.presentation.ui.order.PayViewModel;

/**
 * Abstract because storing the two variables and evaluating the layout's binding expressions
 * belong to a subclass. This type only exposes the view references, the variable accessors and the
 * factory methods, so callers can declare variables of this type without depending on the
 * subclass.
 */
public abstract class ActivityPayKtBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor. The reference
   * cannot be replaced later; only the view's own properties can change.
   */
  @NonNull
  public final AppBarLayout appbarPay;

  @NonNull
  public final PassmoneyPayBadge badgePassmoneyPayMethod;

  /**
   * Barriers draw nothing and take no space. Their position comes from the outermost edge of the
   * views they reference. Holding the reference lets code change the referenced ids or the barrier
   * direction at run time, which moves every view constrained to the barrier.
   */
  @NonNull
  public final Barrier barrierLine1;

  @NonNull
  public final Barrier barrierLine2;

  @NonNull
  public final Barrier barrierLineReceipt;

  /**
   * Declared as a plain TextView despite the btn prefix, so any click behaviour comes from a
   * listener or binding expression set on it, not from the widget type.
   */
  @NonNull
  public final TextView btnCouponGuide;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final ImageView btnEnlarge;

  /**
   * A ConstraintLayout container named as a button. Click handling attached to it covers the whole
   * container area, including the space taken by its children.
   */
  @NonNull
  public final ConstraintLayout btnOpenStoreHostedEventCouponPack;

  @NonNull
  public final FillTextButton btnPassMoneyCardTransition;

  @NonNull
  public final OutlineTextButton btnPassmoneyCardManage;

  @NonNull
  public final GhostIconButton btnPassttoGuide;

  /**
   * The pay action is a LinearLayout, not a Button. Calling setEnabled on a ViewGroup does not by
   * itself change its children's enabled state or appearance, so a disabled look has to be applied
   * to the children separately.
   */
  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final MaterialButton btnPlusMenu;

  @NonNull
  public final TextView btnPointGuide;

  @NonNull
  public final ImageView btnStoreLocation;

  @NonNull
  public final FillTextButton btnUseAllMileagePoint;

  @NonNull
  public final FillTextButton btnUseAllPassOrderPoint;

  @NonNull
  public final FillTextButton btnUseCoupon;

  @NonNull
  public final FillTextButton btnUseGiftProduct;

  /**
   * This card and cardDisposableCupMore use the androidx CardView, while the other card fields use
   * MaterialCardView, which extends it. Stroke and checked-state methods exist only on the
   * MaterialCardView fields.
   */
  @NonNull
  public final CardView cardCaution;

  @NonNull
  public final CardView cardDisposableCupMore;

  @NonNull
  public final MaterialCardView cardEvent;

  @NonNull
  public final MaterialCardView cardViewCashReceiptInfo;

  @NonNull
  public final MaterialCardView cardViewCoupon;

  @NonNull
  public final MaterialCardView cardViewGiftProduct;

  @NonNull
  public final MaterialCardView cardViewMenu;

  @NonNull
  public final MaterialCardView cardViewMileage;

  @NonNull
  public final MaterialCardView cardViewPassMoneyTransition;

  @NonNull
  public final MaterialCardView cardViewPassPoint;

  @NonNull
  public final MaterialCardView cardViewPayCurLocation;

  @NonNull
  public final MaterialCardView cardViewPayEnlarge;

  @NonNull
  public final MaterialCardView cardViewPayStoreLocation;

  @NonNull
  public final MaterialCardView cardViewUserRequest;

  /**
   * The label for this box is a separate TextView field, so tapping the label does not toggle the
   * box unless a listener on the label forwards the tap.
   */
  @NonNull
  public final CheckBox checkBoxPassttoRequest;

  @NonNull
  public final TextView checkBoxTextPassttoRequest;

  /**
   * The two cash receipt choices are separate CheckBox views, not radio buttons in a RadioGroup.
   * The widgets do not make them mutually exclusive, so an either-or rule between them has to be
   * kept by the code reacting to their checked changes.
   */
  @NonNull
  public final CheckBox checkboxNotRequestCashReceipt;

  @NonNull
  public final CheckBox checkboxRequestCashReceipt;

  @NonNull
  public final ConstraintLayout containerMap;

  @NonNull
  public final LinearLayout containerPayButton;

  @NonNull
  public final ConstraintLayout containerReqStoreHostedDiscountAlarm;

  @NonNull
  public final ConstraintLayout containerStoreHostedDiscountEvent;

  @NonNull
  public final PassorderDivider dividerBottom;

  @NonNull
  public final PassorderDivider dividerCashReceiptBottom;

  @NonNull
  public final PassorderDivider dividerCashReceiptTop;

  @NonNull
  public final PassorderDivider dividerCoupon;

  @NonNull
  public final PassorderDivider dividerHowToReceive;

  @NonNull
  public final PassorderDivider dividerPayMethod;

  @NonNull
  public final TextView dotCautionCard;

  @NonNull
  public final TextView dotCautionForHere;

  @NonNull
  public final TextView dotCautionRemote;

  /**
   * Free-text input. getText may return an empty Editable, for example after the user clears the
   * field. Integer.parseInt rejects an empty string with NumberFormatException, so code reading a
   * point amount from here needs to treat empty text before parsing. The same holds for
   * edtPassOrderPoint.
   */
  @NonNull
  public final EditText edtMileagePoint;

  @NonNull
  public final EditText edtPassOrderPoint;

  /**
   * An invisible positioning line inside a ConstraintLayout. It is never drawn and takes no space,
   * and views constrained to it move when its begin, end or percent value is changed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBrand100wonEventDiscount;

  @NonNull
  public final ImageView imgBrand100wonEventIndent;

  @NonNull
  public final ImageView imgClearUseMileagePoint;

  @NonNull
  public final ImageView imgClearUsePassPoint;

  @NonNull
  public final ImageView imgDisposableCupExplain;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgMoreExplain;

  @NonNull
  public final ImageView imgPassMoneyTransition;

  @NonNull
  public final ImageView imgPassorderDiscountIndent;

  @NonNull
  public final ImageView imgRequestSelect;

  @NonNull
  public final ImageView imgStore100PriceDiscount;

  @NonNull
  public final ImageView imgStore100PriceDiscountIndent;

  @NonNull
  public final ImageView imgStore100wonEventDiscount;

  @NonNull
  public final ImageView imgStore100wonEventIndent;

  @NonNull
  public final ImageView imgStoreHostedDiscountEventIcon;

  @NonNull
  public final ImageView imgStoreHostedDiscountEventIndent;

  @NonNull
  public final ImageView imgStoreHostedEventCoupon;

  @NonNull
  public final ImageView imgTakeoutDiscountIndent;

  @NonNull
  public final PassorderIndicator indicatorPassmoneyPayMethod;

  @NonNull
  public final ImageView ivEventBadge;

  @NonNull
  public final ConstraintLayout layoutBrand100wonEventDiscount;

  /**
   * The binding of an included layout, not a View. Its views are reached through its own fields
   * and its root through getRoot(). Variables set on this outer binding reach the include only
   * when the layout passes them through with bind attributes.
   */
  @NonNull
  public final LayoutOrderCardInfoBinding layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCashReceipt;

  @NonNull
  public final ConstraintLayout layoutContentsContainer;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutDiscountContents;

  /**
   * An included binding whose class comes from the onehundredevent feature package. Its view
   * fields follow that package's layout file rather than activity_pay_kt, so renaming a view there
   * changes code that reaches through this field.
   */
  @NonNull
  public final LayoutDiscountInfoBottomBinding layoutDiscountInfo;

  @NonNull
  public final ConstraintLayout layoutDisturb;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutEventMenu;

  @NonNull
  public final ConstraintLayout layoutGiftProduct;

  @NonNull
  public final ConstraintLayout layoutHowToReceive;

  /**
   * Typed as a MaterialCardView despite the layout prefix, so card properties such as corner
   * radius, elevation and stroke can be set on it directly.
   */
  @NonNull
  public final MaterialCardView layoutMapParent;

  @NonNull
  public final ConstraintLayout layoutMileage;

  @NonNull
  public final ConstraintLayout layoutPassPoint;

  @NonNull
  public final LinearLayout layoutPassmoney;

  @NonNull
  public final ConstraintLayout layoutPassorderDiscount;

  @NonNull
  public final ConstraintLayout layoutPassttoRequest;

  /**
   * A plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View layoutPassttoRequestBackground;

  @NonNull
  public final ConstraintLayout layoutPassttoRequestContent;

  @NonNull
  public final ConstraintLayout layoutPoint;

  /**
   * Another included binding, handled the same way as layoutCardInfo: its own fields and variables
   * are separate from this binding's.
   */
  @NonNull
  public final LayoutExpectTimeBinding layoutReceiveTime;

  @NonNull
  public final ConstraintLayout layoutRequest;

  @NonNull
  public final ConstraintLayout layoutSaveMileagePoint;

  @NonNull
  public final ConstraintLayout layoutSaveMileageStamp;

  @NonNull
  public final ConstraintLayout layoutStore100PriceDiscount;

  @NonNull
  public final ConstraintLayout layoutStore100wonEventDiscount;

  @NonNull
  public final ConstraintLayout layoutTakeoutDiscount;

  @NonNull
  public final ConstraintLayout layoutUserRequest;

  /**
   * Five plain View separators, distinct from the PassorderDivider fields. Setting one to GONE
   * removes the space it took, while INVISIBLE keeps that space, and the difference shifts any
   * view constrained to it.
   */
  @NonNull
  public final View lineDivider0;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final View lineDivider3;

  @NonNull
  public final View lineDivider4;

  @NonNull
  public final PassorderDivider linePrice;

  /**
   * A RecyclerView shows nothing until it has both an adapter and a layout manager. The layout
   * file may supply the manager, but the adapter has to be set from code or a binding adapter.
   * This holds for all four list fields.
   */
  @NonNull
  public final RecyclerView rcvSelectMenu;

  @NonNull
  public final RecyclerView rcvUseCouponInCart;

  @NonNull
  public final RecyclerView rvPassMoney;

  @NonNull
  public final RecyclerView rvPayList;

  /**
   * The scrolling container for the form. To bring a lower section into view, scroll this view,
   * for example with smoothScrollTo to the section's top, because the sections inside it do not
   * scroll themselves.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A Spinner shows entries only after an adapter is set. Its selection listener also fires once
   * for the initial selection when first laid out, so a handler that starts work on selection has
   * to tolerate that first call.
   */
  @NonNull
  public final Spinner spinnerCreditSelect;

  @NonNull
  public final PassorderToolbar toolbarPay;

  @NonNull
  public final BoxTooltip tooltipDistanceCaution;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvPaymentTermsAgreement;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBrand100wonEventDiscountTitle;

  @NonNull
  public final TextView txtCanUseCouponCount;

  @NonNull
  public final TextView txtCardListTitle;

  @NonNull
  public final TextView txtCashReceiptNumber;

  @NonNull
  public final TextView txtCashReceiptTitle;

  @NonNull
  public final TextView txtCashReceiptType;

  @NonNull
  public final TextView txtCautionCard;

  @NonNull
  public final TextView txtCautionQr;

  @NonNull
  public final TextView txtCautionRemote;

  @NonNull
  public final TextView txtCouponLabel;

  @NonNull
  public final TextView txtCouponPlaceholder;

  @NonNull
  public final TextView txtCouponPrice;

  @NonNull
  public final TextView txtCouponPriceTitle;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtDiscountPriceTitle;

  @NonNull
  public final TextView txtDisposableCupDepositPrice;

  @NonNull
  public final TextView txtDisposableCupDepositTitle;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDisturbContents;

  /**
   * Typed as DescriptionTooltip despite the txt prefix, so work with it through that type's API
   * rather than TextView's.
   */
  @NonNull
  public final DescriptionTooltip txtDisturbDropBox;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtFinalPriceTitle;

  @NonNull
  public final TextView txtGiftProductPlaceholder;

  @NonNull
  public final TextView txtGiftProductTitle;

  @NonNull
  public final TextView txtHaveMileagePoint;

  @NonNull
  public final TextView txtHavePassOrderPoint;

  @NonNull
  public final TextView txtHavePassOrderPointTitle;

  @NonNull
  public final TextView txtMaxLabel;

  @NonNull
  public final TextView txtMileageSubtitle;

  @NonNull
  public final TextView txtMileageUnit;

  @NonNull
  public final TextView txtNormalPayMethodTitle;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderPriceTitle;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPassMoneyTransition;

  @NonNull
  public final TextView txtPassOrderPointPriceTitle;

  @NonNull
  public final TextView txtPassPointUnit;

  @NonNull
  public final TextView txtPassmoneyPayMethodTitle;

  @NonNull
  public final TextView txtPassorderAgreement;

  @NonNull
  public final TextView txtPassorderDiscountTitle;

  @NonNull
  public final TextView txtPassttoDescription;

  @NonNull
  public final TextView txtPayCouponTitle;

  @NonNull
  public final TextView txtPointPrice;

  @NonNull
  public final TextView txtPointTitle;

  @NonNull
  public final TextView txtReceiveTimeDesc;

  @NonNull
  public final TextView txtReceiveTimeTitle;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final TextView txtRequestSubTitle;

  @NonNull
  public final TextView txtRequestTitle;

  @NonNull
  public final TextView txtResultPrice;

  @NonNull
  public final TextView txtResultPriceTitle;

  @NonNull
  public final TextView txtSaveMileagePoint;

  @NonNull
  public final TextView txtSaveMileagePointTitle;

  @NonNull
  public final TextView txtSaveMileageStamp;

  @NonNull
  public final TextView txtSaveMileageStampTitle;

  @NonNull
  public final TextView txtSelectMenuTitle;

  @NonNull
  public final TextView txtStore100PriceDiscountTitle;

  @NonNull
  public final TextView txtStore100wonEventDiscountTitle;

  @NonNull
  public final TextView txtStoreHostedCouponEventMaxPrice;

  @NonNull
  public final TextView txtStoreHostedDiscountEventPrice;

  @NonNull
  public final TextView txtStoreHostedDiscountEventTitle;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTakeoutDiscountTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtUsableCouponTitle;

  @NonNull
  public final TextView txtUsableGiftProduct;

  @NonNull
  public final TextView txtUsableGiftProductCount;

  @NonNull
  public final TextView txtUseCouponPrice;

  @NonNull
  public final TextView txtUsedGiftProduct;

  @NonNull
  public final TextView txtUsedGiftProductPrice;

  @NonNull
  public final TextView txtUsedGiftProductPriceTitle;

  @NonNull
  public final TextView txtUsedMileagePoint;

  @NonNull
  public final TextView txtUsedMileagePointPriceTitle;

  @NonNull
  public final TextView txtWon;

  /**
   * Backing field for the activity variable. It starts as null like any object field, and the
   * subclass's setActivity is where it gets written. It is protected so the subclass can assign it
   * and read it while evaluating bindings.
   */
  @Bindable
  protected PayActivityKt mActivity;

  /**
   * Backing field for the view model variable, with the same rules as mActivity: null until set,
   * and read and written by the subclass.
   */
  @Bindable
  protected PayViewModel mViewModel;

  /**
   * Takes the binding component, the root view and the count of observable fields tracked locally,
   * then one argument per view field in exactly the declared field order. Long runs of
   * neighbouring parameters share a type, such as the TextView block at the end. Swapping two of
   * them still compiles but wires each field to the other's view. Adding or removing an id in
   * activity_pay_kt changes this list and the subclass call that feeds it.
   */
  protected ActivityPayKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarPay, PassmoneyPayBadge badgePassmoneyPayMethod, Barrier barrierLine1,
      Barrier barrierLine2, Barrier barrierLineReceipt, TextView btnCouponGuide,
      ImageView btnCurrentLocation, TextView btnEmpty, ImageView btnEnlarge,
      ConstraintLayout btnOpenStoreHostedEventCouponPack, FillTextButton btnPassMoneyCardTransition,
      OutlineTextButton btnPassmoneyCardManage, GhostIconButton btnPassttoGuide,
      LinearLayout btnPay, MaterialButton btnPlusMenu, TextView btnPointGuide,
      ImageView btnStoreLocation, FillTextButton btnUseAllMileagePoint,
      FillTextButton btnUseAllPassOrderPoint, FillTextButton btnUseCoupon,
      FillTextButton btnUseGiftProduct, CardView cardCaution, CardView cardDisposableCupMore,
      MaterialCardView cardEvent, MaterialCardView cardViewCashReceiptInfo,
      MaterialCardView cardViewCoupon, MaterialCardView cardViewGiftProduct,
      MaterialCardView cardViewMenu, MaterialCardView cardViewMileage,
      MaterialCardView cardViewPassMoneyTransition, MaterialCardView cardViewPassPoint,
      MaterialCardView cardViewPayCurLocation, MaterialCardView cardViewPayEnlarge,
      MaterialCardView cardViewPayStoreLocation, MaterialCardView cardViewUserRequest,
      CheckBox checkBoxPassttoRequest, TextView checkBoxTextPassttoRequest,
      CheckBox checkboxNotRequestCashReceipt, CheckBox checkboxRequestCashReceipt,
      ConstraintLayout containerMap, LinearLayout containerPayButton,
      ConstraintLayout containerReqStoreHostedDiscountAlarm,
      ConstraintLayout containerStoreHostedDiscountEvent, PassorderDivider dividerBottom,
      PassorderDivider dividerCashReceiptBottom, PassorderDivider dividerCashReceiptTop,
      PassorderDivider dividerCoupon, PassorderDivider dividerHowToReceive,
      PassorderDivider dividerPayMethod, TextView dotCautionCard, TextView dotCautionForHere,
      TextView dotCautionRemote, EditText edtMileagePoint, EditText edtPassOrderPoint,
      Guideline guideline, ImageView imgBrand100wonEventDiscount,
      ImageView imgBrand100wonEventIndent, ImageView imgClearUseMileagePoint,
      ImageView imgClearUsePassPoint, ImageView imgDisposableCupExplain, ImageView imgDownload,
      ImageView imgEmpty, ImageView imgMoreExplain, ImageView imgPassMoneyTransition,
      ImageView imgPassorderDiscountIndent, ImageView imgRequestSelect,
      ImageView imgStore100PriceDiscount, ImageView imgStore100PriceDiscountIndent,
      ImageView imgStore100wonEventDiscount, ImageView imgStore100wonEventIndent,
      ImageView imgStoreHostedDiscountEventIcon, ImageView imgStoreHostedDiscountEventIndent,
      ImageView imgStoreHostedEventCoupon, ImageView imgTakeoutDiscountIndent,
      PassorderIndicator indicatorPassmoneyPayMethod, ImageView ivEventBadge,
      ConstraintLayout layoutBrand100wonEventDiscount, LayoutOrderCardInfoBinding layoutCardInfo,
      ConstraintLayout layoutCashReceipt, ConstraintLayout layoutContentsContainer,
      ConstraintLayout layoutCoupon, LinearLayout layoutDiscountContents,
      LayoutDiscountInfoBottomBinding layoutDiscountInfo, ConstraintLayout layoutDisturb,
      ConstraintLayout layoutEmpty, LinearLayout layoutEventMenu,
      ConstraintLayout layoutGiftProduct, ConstraintLayout layoutHowToReceive,
      MaterialCardView layoutMapParent, ConstraintLayout layoutMileage,
      ConstraintLayout layoutPassPoint, LinearLayout layoutPassmoney,
      ConstraintLayout layoutPassorderDiscount, ConstraintLayout layoutPassttoRequest,
      View layoutPassttoRequestBackground, ConstraintLayout layoutPassttoRequestContent,
      ConstraintLayout layoutPoint, LayoutExpectTimeBinding layoutReceiveTime,
      ConstraintLayout layoutRequest, ConstraintLayout layoutSaveMileagePoint,
      ConstraintLayout layoutSaveMileageStamp, ConstraintLayout layoutStore100PriceDiscount,
      ConstraintLayout layoutStore100wonEventDiscount, ConstraintLayout layoutTakeoutDiscount,
      ConstraintLayout layoutUserRequest, View lineDivider0, View lineDivider1, View lineDivider2,
      View lineDivider3, View lineDivider4, PassorderDivider linePrice, RecyclerView rcvSelectMenu,
      RecyclerView rcvUseCouponInCart, RecyclerView rvPassMoney, RecyclerView rvPayList,
      NestedScrollView scrollContainer, Spinner spinnerCreditSelect, PassorderToolbar toolbarPay,
      BoxTooltip tooltipDistanceCaution, TextView tvEventDescription, TextView tvEventTitle,
      TextView tvPaymentTermsAgreement, TextView txtAddress, TextView txtBrand100wonEventDiscountTitle,
      TextView txtCanUseCouponCount, TextView txtCardListTitle, TextView txtCashReceiptNumber,
      TextView txtCashReceiptTitle, TextView txtCashReceiptType, TextView txtCautionCard,
      TextView txtCautionQr, TextView txtCautionRemote, TextView txtCouponLabel,
      TextView txtCouponPlaceholder, TextView txtCouponPrice, TextView txtCouponPriceTitle,
      TextView txtDiscountPrice, TextView txtDiscountPriceTitle, TextView txtDisposableCupDepositPrice,
      TextView txtDisposableCupDepositTitle, TextView txtDistance, TextView txtDisturbContents,
      DescriptionTooltip txtDisturbDropBox, TextView txtEmpty, TextView txtFinalPriceTitle,
      TextView txtGiftProductPlaceholder, TextView txtGiftProductTitle, TextView txtHaveMileagePoint,
      TextView txtHavePassOrderPoint, TextView txtHavePassOrderPointTitle, TextView txtMaxLabel,
      TextView txtMileageSubtitle, TextView txtMileageUnit, TextView txtNormalPayMethodTitle,
      TextView txtOrderPrice, TextView txtOrderPriceTitle, TextView txtOriginalPrice,
      TextView txtPassMoneyTransition, TextView txtPassOrderPointPriceTitle, TextView txtPassPointUnit,
      TextView txtPassmoneyPayMethodTitle, TextView txtPassorderAgreement, TextView txtPassorderDiscountTitle,
      TextView txtPassttoDescription, TextView txtPayCouponTitle, TextView txtPointPrice,
      TextView txtPointTitle, TextView txtReceiveTimeDesc, TextView txtReceiveTimeTitle,
      TextView txtRequest, TextView txtRequestSubTitle, TextView txtRequestTitle,
      TextView txtResultPrice, TextView txtResultPriceTitle, TextView txtSaveMileagePoint,
      TextView txtSaveMileagePointTitle, TextView txtSaveMileageStamp,
      TextView txtSaveMileageStampTitle, TextView txtSelectMenuTitle,
      TextView txtStore100PriceDiscountTitle, TextView txtStore100wonEventDiscountTitle,
      TextView txtStoreHostedCouponEventMaxPrice, TextView txtStoreHostedDiscountEventPrice,
      TextView txtStoreHostedDiscountEventTitle, TextView txtStoreName,
      TextView txtTakeoutDiscountTitle, TextView txtTotalPrice, TextView txtUsableCouponTitle,
      TextView txtUsableGiftProduct, TextView txtUsableGiftProductCount, TextView txtUseCouponPrice,
      TextView txtUsedGiftProduct, TextView txtUsedGiftProductPrice,
      TextView txtUsedGiftProductPriceTitle, TextView txtUsedMileagePoint,
      TextView txtUsedMileagePointPriceTitle, TextView txtWon) {
    // Java requires this call first. ViewDataBinding keeps the component and root here and uses
    // _localFieldCount to size its storage for listeners on observable fields, before any view
    // field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain field stores with no null checks. The @NonNull markers rest on the subclass passing a
    // real view for every id.
    this.appbarPay = appbarPay;
    this.badgePassmoneyPayMethod = badgePassmoneyPayMethod;
    this.barrierLine1 = barrierLine1;
    this.barrierLine2 = barrierLine2;
    this.barrierLineReceipt = barrierLineReceipt;
    this.btnCouponGuide = btnCouponGuide;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnEmpty = btnEmpty;
    this.btnEnlarge = btnEnlarge;
    this.btnOpenStoreHostedEventCouponPack = btnOpenStoreHostedEventCouponPack;
    this.btnPassMoneyCardTransition = btnPassMoneyCardTransition;
    this.btnPassmoneyCardManage = btnPassmoneyCardManage;
    this.btnPassttoGuide = btnPassttoGuide;
    this.btnPay = btnPay;
    this.btnPlusMenu = btnPlusMenu;
    this.btnPointGuide = btnPointGuide;
    this.btnStoreLocation = btnStoreLocation;
    this.btnUseAllMileagePoint = btnUseAllMileagePoint;
    this.btnUseAllPassOrderPoint = btnUseAllPassOrderPoint;
    this.btnUseCoupon = btnUseCoupon;
    this.btnUseGiftProduct = btnUseGiftProduct;
    this.cardCaution = cardCaution;
    this.cardDisposableCupMore = cardDisposableCupMore;
    this.cardEvent = cardEvent;
    this.cardViewCashReceiptInfo = cardViewCashReceiptInfo;
    this.cardViewCoupon = cardViewCoupon;
    this.cardViewGiftProduct = cardViewGiftProduct;
    this.cardViewMenu = cardViewMenu;
    this.cardViewMileage = cardViewMileage;
    this.cardViewPassMoneyTransition = cardViewPassMoneyTransition;
    this.cardViewPassPoint = cardViewPassPoint;
    this.cardViewPayCurLocation = cardViewPayCurLocation;
    this.cardViewPayEnlarge = cardViewPayEnlarge;
    this.cardViewPayStoreLocation = cardViewPayStoreLocation;
    this.cardViewUserRequest = cardViewUserRequest;
    this.checkBoxPassttoRequest = checkBoxPassttoRequest;
    this.checkBoxTextPassttoRequest = checkBoxTextPassttoRequest;
    this.checkboxNotRequestCashReceipt = checkboxNotRequestCashReceipt;
    this.checkboxRequestCashReceipt = checkboxRequestCashReceipt;
    this.containerMap = containerMap;
    this.containerPayButton = containerPayButton;
    this.containerReqStoreHostedDiscountAlarm = containerReqStoreHostedDiscountAlarm;
    this.containerStoreHostedDiscountEvent = containerStoreHostedDiscountEvent;
    this.dividerBottom = dividerBottom;
    this.dividerCashReceiptBottom = dividerCashReceiptBottom;
    this.dividerCashReceiptTop = dividerCashReceiptTop;
    this.dividerCoupon = dividerCoupon;
    this.dividerHowToReceive = dividerHowToReceive;
    this.dividerPayMethod = dividerPayMethod;
    this.dotCautionCard = dotCautionCard;
    this.dotCautionForHere = dotCautionForHere;
    this.dotCautionRemote = dotCautionRemote;
    this.edtMileagePoint = edtMileagePoint;
    this.edtPassOrderPoint = edtPassOrderPoint;
    this.guideline = guideline;
    this.imgBrand100wonEventDiscount = imgBrand100wonEventDiscount;
    this.imgBrand100wonEventIndent = imgBrand100wonEventIndent;
    this.imgClearUseMileagePoint = imgClearUseMileagePoint;
    this.imgClearUsePassPoint = imgClearUsePassPoint;
    this.imgDisposableCupExplain = imgDisposableCupExplain;
    this.imgDownload = imgDownload;
    this.imgEmpty = imgEmpty;
    this.imgMoreExplain = imgMoreExplain;
    this.imgPassMoneyTransition = imgPassMoneyTransition;
    this.imgPassorderDiscountIndent = imgPassorderDiscountIndent;
    this.imgRequestSelect = imgRequestSelect;
    this.imgStore100PriceDiscount = imgStore100PriceDiscount;
    this.imgStore100PriceDiscountIndent = imgStore100PriceDiscountIndent;
    this.imgStore100wonEventDiscount = imgStore100wonEventDiscount;
    this.imgStore100wonEventIndent = imgStore100wonEventIndent;
    this.imgStoreHostedDiscountEventIcon = imgStoreHostedDiscountEventIcon;
    this.imgStoreHostedDiscountEventIndent = imgStoreHostedDiscountEventIndent;
    this.imgStoreHostedEventCoupon = imgStoreHostedEventCoupon;
    this.imgTakeoutDiscountIndent = imgTakeoutDiscountIndent;
    this.indicatorPassmoneyPayMethod = indicatorPassmoneyPayMethod;
    this.ivEventBadge = ivEventBadge;
    this.layoutBrand100wonEventDiscount = layoutBrand100wonEventDiscount;
    // Include bindings are stored like views. They already exist as arguments, so their fields are
    // usable as soon as this object is constructed.
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCashReceipt = layoutCashReceipt;
    this.layoutContentsContainer = layoutContentsContainer;
    this.layoutCoupon = layoutCoupon;
    this.layoutDiscountContents = layoutDiscountContents;
    this.layoutDiscountInfo = layoutDiscountInfo;
    this.layoutDisturb = layoutDisturb;
    this.layoutEmpty = layoutEmpty;
    this.layoutEventMenu = layoutEventMenu;
    this.layoutGiftProduct = layoutGiftProduct;
    this.layoutHowToReceive = layoutHowToReceive;
    this.layoutMapParent = layoutMapParent;
    this.layoutMileage = layoutMileage;
    this.layoutPassPoint = layoutPassPoint;
    this.layoutPassmoney = layoutPassmoney;
    this.layoutPassorderDiscount = layoutPassorderDiscount;
    this.layoutPassttoRequest = layoutPassttoRequest;
    this.layoutPassttoRequestBackground = layoutPassttoRequestBackground;
    this.layoutPassttoRequestContent = layoutPassttoRequestContent;
    this.layoutPoint = layoutPoint;
    this.layoutReceiveTime = layoutReceiveTime;
    this.layoutRequest = layoutRequest;
    this.layoutSaveMileagePoint = layoutSaveMileagePoint;
    this.layoutSaveMileageStamp = layoutSaveMileageStamp;
    this.layoutStore100PriceDiscount = layoutStore100PriceDiscount;
    this.layoutStore100wonEventDiscount = layoutStore100wonEventDiscount;
    this.layoutTakeoutDiscount = layoutTakeoutDiscount;
    this.layoutUserRequest = layoutUserRequest;
    this.lineDivider0 = lineDivider0;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.lineDivider3 = lineDivider3;
    this.lineDivider4 = lineDivider4;
    this.linePrice = linePrice;
    this.rcvSelectMenu = rcvSelectMenu;
    this.rcvUseCouponInCart = rcvUseCouponInCart;
    this.rvPassMoney = rvPassMoney;
    this.rvPayList = rvPayList;
    this.scrollContainer = scrollContainer;
    this.spinnerCreditSelect = spinnerCreditSelect;
    this.toolbarPay = toolbarPay;
    this.tooltipDistanceCaution = tooltipDistanceCaution;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTitle = tvEventTitle;
    this.tvPaymentTermsAgreement = tvPaymentTermsAgreement;
    this.txtAddress = txtAddress;
    this.txtBrand100wonEventDiscountTitle = txtBrand100wonEventDiscountTitle;
    this.txtCanUseCouponCount = txtCanUseCouponCount;
    this.txtCardListTitle = txtCardListTitle;
    this.txtCashReceiptNumber = txtCashReceiptNumber;
    this.txtCashReceiptTitle = txtCashReceiptTitle;
    this.txtCashReceiptType = txtCashReceiptType;
    this.txtCautionCard = txtCautionCard;
    this.txtCautionQr = txtCautionQr;
    this.txtCautionRemote = txtCautionRemote;
    this.txtCouponLabel = txtCouponLabel;
    this.txtCouponPlaceholder = txtCouponPlaceholder;
    this.txtCouponPrice = txtCouponPrice;
    this.txtCouponPriceTitle = txtCouponPriceTitle;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountPriceTitle = txtDiscountPriceTitle;
    this.txtDisposableCupDepositPrice = txtDisposableCupDepositPrice;
    this.txtDisposableCupDepositTitle = txtDisposableCupDepositTitle;
    this.txtDistance = txtDistance;
    this.txtDisturbContents = txtDisturbContents;
    this.txtDisturbDropBox = txtDisturbDropBox;
    this.txtEmpty = txtEmpty;
    this.txtFinalPriceTitle = txtFinalPriceTitle;
    this.txtGiftProductPlaceholder = txtGiftProductPlaceholder;
    this.txtGiftProductTitle = txtGiftProductTitle;
    this.txtHaveMileagePoint = txtHaveMileagePoint;
    this.txtHavePassOrderPoint = txtHavePassOrderPoint;
    this.txtHavePassOrderPointTitle = txtHavePassOrderPointTitle;
    this.txtMaxLabel = txtMaxLabel;
    this.txtMileageSubtitle = txtMileageSubtitle;
    this.txtMileageUnit = txtMileageUnit;
    this.txtNormalPayMethodTitle = txtNormalPayMethodTitle;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderPriceTitle = txtOrderPriceTitle;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPassMoneyTransition = txtPassMoneyTransition;
    this.txtPassOrderPointPriceTitle = txtPassOrderPointPriceTitle;
    this.txtPassPointUnit = txtPassPointUnit;
    this.txtPassmoneyPayMethodTitle = txtPassmoneyPayMethodTitle;
    this.txtPassorderAgreement = txtPassorderAgreement;
    this.txtPassorderDiscountTitle = txtPassorderDiscountTitle;
    this.txtPassttoDescription = txtPassttoDescription;
    this.txtPayCouponTitle = txtPayCouponTitle;
    this.txtPointPrice = txtPointPrice;
    this.txtPointTitle = txtPointTitle;
    this.txtReceiveTimeDesc = txtReceiveTimeDesc;
    this.txtReceiveTimeTitle = txtReceiveTimeTitle;
    this.txtRequest = txtRequest;
    this.txtRequestSubTitle = txtRequestSubTitle;
    this.txtRequestTitle = txtRequestTitle;
    this.txtResultPrice = txtResultPrice;
    this.txtResultPriceTitle = txtResultPriceTitle;
    this.txtSaveMileagePoint = txtSaveMileagePoint;
    this.txtSaveMileagePointTitle = txtSaveMileagePointTitle;
    this.txtSaveMileageStamp = txtSaveMileageStamp;
    this.txtSaveMileageStampTitle = txtSaveMileageStampTitle;
    this.txtSelectMenuTitle = txtSelectMenuTitle;
    this.txtStore100PriceDiscountTitle = txtStore100PriceDiscountTitle;
    this.txtStore100wonEventDiscountTitle = txtStore100wonEventDiscountTitle;
    this.txtStoreHostedCouponEventMaxPrice = txtStoreHostedCouponEventMaxPrice;
    this.txtStoreHostedDiscountEventPrice = txtStoreHostedDiscountEventPrice;
    this.txtStoreHostedDiscountEventTitle = txtStoreHostedDiscountEventTitle;
    this.txtStoreName = txtStoreName;
    this.txtTakeoutDiscountTitle = txtTakeoutDiscountTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtUsableCouponTitle = txtUsableCouponTitle;
    this.txtUsableGiftProduct = txtUsableGiftProduct;
    this.txtUsableGiftProductCount = txtUsableGiftProductCount;
    this.txtUseCouponPrice = txtUseCouponPrice;
    this.txtUsedGiftProduct = txtUsedGiftProduct;
    this.txtUsedGiftProductPrice = txtUsedGiftProductPrice;
    this.txtUsedGiftProductPriceTitle = txtUsedGiftProductPriceTitle;
    this.txtUsedMileagePoint = txtUsedMileagePoint;
    this.txtUsedMileagePointPriceTitle = txtUsedMileagePointPriceTitle;
    this.txtWon = txtWon;
  }

  public abstract void setActivity(@Nullable PayActivityKt activity);

  /**
   * Returns the field directly, so the result is null before any activity has been set, and
   * callers need a null check.
   */
  @Nullable
  public PayActivityKt getActivity() {
    return mActivity;
  }

  /**
   * Implemented in the concrete subclass, with the same contract as setActivity: null is accepted,
   * and getViewModel reads mViewModel.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  /**
   * Returns the field directly, so the result is null until a view model has been set. Code
   * running before that point, such as early lifecycle callbacks, has to check for null.
   */
  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_pay_kt using the default binding component from DataBindingUtil. With
   * attachToRoot true, the new views are added under root; with false, root only supplies layout
   * parameters for the top view. If root is null, attachToRoot has no effect.
   */
  @NonNull
  public static ActivityPayKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overload that does the work for the three-argument one. The component is
   * passed on to inflation, so binding adapters it provides apply to this layout. It is marked
   * deprecated, leaving the overload above as the non-deprecated path.
   */
  @NonNull
  @Deprecated
  public static ActivityPayKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return to this class, so no cast
    // is needed. The layout id ties this binding to activity_pay_kt and no other layout.
    return ActivityPayKtBinding.<ActivityPayKtBinding>inflateInternal(inflater, R.layout.activity_pay_kt, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view. It delegates with a null root and attachToRoot false, so the
   * top view's layout width and height attributes from the XML are not turned into layout
   * parameters at inflation.
   */
  @NonNull
  public static ActivityPayKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component-taking form of the parentless inflate. It fixes root to null and
   * attachToRoot to false, then runs the same inflation path as the four-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityPayKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ActivityPayKtBinding.<ActivityPayKtBinding>inflateInternal(inflater, R.layout.activity_pay_kt, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_pay_kt instead of inflating a new one. It
   * uses the default binding component.
   */
  @NonNull
  public static ActivityPayKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayKtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this type. The layout id
    // passed with it lets the framework pick the binding class registered for activity_pay_kt.
    return (ActivityPayKtBinding)bind(component, view, R.layout.activity_pay_kt);
  }
}
