/*
 * Turns a layout resource id and an inflated view into the generated binding object for this
 * module's 315 layouts. A static SparseIntArray maps each R.layout id to a private internal id
 * from 1 to 315. getDataBinder reads that id, requires a non-null view tag, and picks one of seven
 * helper switches by (id - 1) / 50; the chosen case builds the binding only if the tag equals its
 * "layout/<name>_0" string. getLayoutId runs the reverse path, from such a tag to an R.layout id,
 * through a HashMap. convertBrIdToString reads a table of binding variable names, and all three
 * tables are filled once in static initializers and only read afterwards.
 */
package com.syledex.mkseo.passorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.databinding.ActivityAccountCertificationBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAccountConnectEmailBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAccountDuplicateBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAccountIntegrationCompleteBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAccountManageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAccountQuestionBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAddBankAccountBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAddBankAccountWebBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAddSharingPhoneBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAffiliatedStoreBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAllEventStoresBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAllStoreBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAllStoreHostedEventBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAutoPrepaymentBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityAutoPrepaymentResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityBankSelectBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityCallOrderEventBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityCashReceiptsBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityCertificationBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityChangePayuInfoWebBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityChargeCancelBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityChargeCancelInquiryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityChargeRefundAccountBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityChargeRefundCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityChargeRefundDisableBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityContactsBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityCouponAddBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityCouponExpiryHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityCouponHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityDeletedMileagePostBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityDetailMenuImgBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityEasyPayBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityEmailSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityFriendInviteBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityFriendSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityFriendSettingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityFriendshipInputBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityFriendshipLoadingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityFriendshipResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGetRealNameBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftAgreePopUpBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftFriendsBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftFriendsSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftPayFinishBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftProductRefundBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftProductRefundResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftProductRemainPriceBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftcardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftcardPayBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGiftcardSplashBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityGuideStoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityInducingPersonalInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityInviteesBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityLaunchRequestBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityLocationInitBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityLocationListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityLocationSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityLocationSelectFromMapBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainEasyThemeLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainFirstTopicLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainFourthTopicLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainPasserStoryThemeLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainPasserTypeLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainSecondTopicLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainThirdTopicLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMainUtilLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMenuOptionSelectBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingCheckBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingHomeBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingOnBoardingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMileageMarketHomeBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMileageMarketSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMileagePostInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMileagePresentBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMileagePurchaseBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMoreBenefitPopupBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyNormalBillingCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyNotifyBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyPassMoneyBillingCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityMyStoriesBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityNicePayPinChangeWebBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityNot100EventNotCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityOrderCashReceiptBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityOrderPollingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPassBankSelectAccountBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPassBankbookBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPassMoneyChangeResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPassmoneyRechargeBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPasswordSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPayKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPayResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPhoneChangeFinishBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPostMileageValidityBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreMenuPhotoDetailBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreMenuPhotosBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreReviewBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentCancelCompleteBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentOnBoardingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityProfileEditBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityPushBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityReceiveGiftOrderProductDetailBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRefactoringLoginBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRefundBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRefundHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRefundInquiryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRefundResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRegisterVerifyBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRemittanceMoneyInputBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityRemittanceResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityReorderBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivitySalesMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivitySearchEventAvailableStoreBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivitySendGiftBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivitySendGiftOrderProductDetailBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityShare100AfterCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityShare100EventBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityShare100EventOnBoardingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityShareEventPromotionBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityStoreKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityStoreMapBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityStoreMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityStoreSearchMapBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivitySurveyWebBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityTogetherMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityTogetherMileageHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityUrlWebViewBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityUseCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityUseGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityUserMileageTradeHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWebLandingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWithdrawalBenefitGuideBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWithdrawalCautionCheckBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWithdrawalReasonBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWriteThanksGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWritingStoryCompleteBindingImpl;
import com.syledex.mkseo.passorder.databinding.ActivityWritingStoryKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetCautionStoreTerminationsBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetChangePassmoneyCheckBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetFreeSaleMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetGiftMileageReplyBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetMenuOpenNotificationBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetPassbankRemittanceCheckBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetPhoneNumberChangeBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetRefundInfoCheckBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetResendMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetSaleMileageAmountBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetSelectBankBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetSelectSalesMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetSentMileageStateBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetStore100PriceDiscountMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetStoreOpenNotificationBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetSuccessSalesMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.BottomSheetTelecomBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogContactPermissionBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogFingerPrintBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogProfileCancelBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogRecommendedO2oCouponEventStoreBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogRenewalCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogStore100RenewalCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.DialogThanksGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentBirthdayFriendBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentBirthdayPeopleCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentCallOrderEventBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentChargeCancelBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentChargeRefundBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentEmailSeachEmptyBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentEmailSearchSelectBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentEmailSearchVerifyBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentFavoriteKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentFriendListBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentFriendSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentGiftPhoneListBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentGiftPhonePermissionBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentImpasserKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentLocationSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentMakeSharingBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentMenuOptionSelectBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentMileageMarketStoreMapBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNaverReviewEventBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNotContactBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNotRefundCode300BindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNotRefundCode301BindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNotRefundCode302BindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNotRefundCode303BindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentNotUsedCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentOrderHistoryKtBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentPaperReviewEventBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentPassmoneyPayMethodBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentPasswordResetBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentPasswordResetConfirmBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentPasswordSearchEmailBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentReceiveGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentRefundBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentSearchFriendBannerBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentSendGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentSharingStateBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentStore100PriceDiscountMenuListBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentUsedCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.FragmentWriteGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.HolderNearStoreItemBindingImpl;
import com.syledex.mkseo.passorder.databinding.HolderPopularStoreItemBindingImpl;
import com.syledex.mkseo.passorder.databinding.Item100LandingBannerBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAccountCertificationBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAccountDuplicateBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAccountIntegrationBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAccountListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAccountManageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAccountSearchBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAffiliatedStoreBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemAutoChargeHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemBankAccountBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemBankSelectBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemBirthdayFriendBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemCardListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemClosePreStoreCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemContactBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemCouponHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemFriendRatingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemFriendRecommendBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemFriendRecommendSummationBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemGiftBoxRecommendBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemGiftCardThumbnailBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemGiftProductBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemGiftProductSelectBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayFriendBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemImageBaseBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemIssuedGiftProductHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMainAccountBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMainBannerBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMenuListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileageFriendBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileageGiftContactTitleBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileageGiftContactUserBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileageMarketSmallBannerBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileagePointBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileageStampBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMileageValidityBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMyCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemMyPushBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemOptionListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemOrderCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPaperReceiptHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPassBankbookHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPassMoneyMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPassbankRecentAccountBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPasserTypeBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPassorderCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPayMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPersonalInfoSmallBannerBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPointListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMainBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMainOnBoardingBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuDetailBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoHeaderBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoPreviewBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPreStoreOrderHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPrepaymentHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemPresentSmallBannerBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemReceiptReviewGuideBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemReceiveGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemReceiveNameListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemReceivedMileageHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemRefundHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemRenewalCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemReorderMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemReorderPayMenuBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSaleMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSalesMileageEmptyBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSearchResultBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSelectSaleableMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSelectedContactBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSendGiftCardReceiverInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSendGiftSummaryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSentMileageInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemShare100EventCouponHistoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemSharingMemberBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStampListBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStore100RenewalCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreCouponBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreDetailInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreImgBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreMileageHistorySummaryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStorePreviewBasicBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreScheduleBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreTitleBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoreTogetherMileageBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoryBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemStoryEmptyBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemTitleBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemUsableAllMileagePointsBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemUsableGiftCardBindingImpl;
import com.syledex.mkseo.passorder.databinding.ItemUseCouponInCartBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutCardEventBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutEmptyListBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutExpectTimeBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutGiftboxRecommendBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutOrderCardInfoBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutUsageHistoryEmptyBindingImpl;
import com.syledex.mkseo.passorder.databinding.LayoutUseCouponEmptyBindingImpl;
import com.syledex.mkseo.passorder.databinding.ListItemLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts to integer ids that are private to this class. Every constant is a distinct value
 * from 1 to 315 with no gaps or repeats, so each id names exactly one layout. Adding a layout
 * means taking an unused value; reusing one would make two layouts indistinguishable wherever
 * these ids are compared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, and 0 must stay unused. SparseIntArray.get returns 0 for any key it
   * does not hold, and getDataBinder reads 0 as "not a layout of this module" and returns null
   * without touching the view. A layout given 0 would therefore look unknown and never get a
   * binding. This value is stored for R.layout.activity_account_certification in the static block
   * and matched by case 1 of internalGetViewDataBinding0, which builds
   * ActivityAccountCertificationBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCERTIFICATION = 1;

  /**
   * Helpers 0 to 5 switch on literal numbers such as case 2, not on these names. The name can
   * change freely, but the value 2 is written in two places: here and in
   * internalGetViewDataBinding0. Changing only this value would send
   * R.layout.activity_account_connect_email to whichever case now holds the new number, where the
   * tag check throws because the tag names another layout. If no case holds the new number, the
   * result is null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCONNECTEMAIL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDUPLICATE = 3;

  /**
   * Value 4. For every id from 1 to 50, (id - 1) / 50 is 0, so this layout is built in
   * internalGetViewDataBinding0. The case there expects the tag
   * "layout/activity_account_integration_complete_0", and that same string is the key
   * InnerLayoutIdLookup maps back to R.layout.activity_account_integration_complete. All three
   * places must name the same layout, or the lookup in one direction no longer agrees with the
   * other.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINTEGRATIONCOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTQUESTION = 6;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNTWEB = 8;

  private static final int LAYOUT_ACTIVITYADDSHARINGPHONE = 9;

  private static final int LAYOUT_ACTIVITYAFFILIATEDSTORE = 10;

  private static final int LAYOUT_ACTIVITYALLEVENTSTORES = 11;

  private static final int LAYOUT_ACTIVITYALLSTORE = 12;

  private static final int LAYOUT_ACTIVITYALLSTOREHOSTEDEVENT = 13;

  private static final int LAYOUT_ACTIVITYAUTOPREPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYAUTOPREPAYMENTRESULT = 15;

  private static final int LAYOUT_ACTIVITYBANKSELECT = 16;

  private static final int LAYOUT_ACTIVITYCALLORDEREVENT = 17;

  private static final int LAYOUT_ACTIVITYCASHRECEIPTS = 18;

  /**
   * Value 19 belongs to activity_certification only. The similarly named
   * activity_account_certification has 1 and item_account_certification has 213. Each is looked up
   * by its own R.layout id, so the three never collide in INTERNAL_LAYOUT_ID_LOOKUP, and only an
   * exact tag match inside the selected case decides which binding class gets built.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYCHANGEPAYUINFOWEB = 20;

  private static final int LAYOUT_ACTIVITYCHARGECANCEL = 21;

  private static final int LAYOUT_ACTIVITYCHARGECANCELINQUIRY = 22;

  private static final int LAYOUT_ACTIVITYCHARGEREFUNDACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYCHARGEREFUNDCARD = 24;

  private static final int LAYOUT_ACTIVITYCHARGEREFUNDDISABLE = 25;

  /**
   * Value 26, for the plural activity_contacts. item_contact (226) and item_selected_contact (285)
   * are separate layouts with their own ids, tags and binding classes. Integer division places
   * them in internalGetViewDataBinding4 and internalGetViewDataBinding5 (225 / 50 = 4 and 284 / 50
   * = 5), while this one stays in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCONTACTS = 26;

  private static final int LAYOUT_ACTIVITYCOUPONADD = 27;

  private static final int LAYOUT_ACTIVITYCOUPONEXPIRYHISTORY = 28;

  private static final int LAYOUT_ACTIVITYCOUPONHISTORY = 29;

  private static final int LAYOUT_ACTIVITYDELETEDMILEAGEPOST = 30;

  private static final int LAYOUT_ACTIVITYDETAILMENUIMG = 31;

  private static final int LAYOUT_ACTIVITYEASYPAY = 32;

  private static final int LAYOUT_ACTIVITYEMAILSEARCH = 33;

  private static final int LAYOUT_ACTIVITYFRIENDINVITE = 34;

  private static final int LAYOUT_ACTIVITYFRIENDSEARCH = 35;

  private static final int LAYOUT_ACTIVITYFRIENDSETTING = 36;

  private static final int LAYOUT_ACTIVITYFRIENDSHIPINPUT = 37;

  private static final int LAYOUT_ACTIVITYFRIENDSHIPLOADING = 38;

  private static final int LAYOUT_ACTIVITYFRIENDSHIPRESULT = 39;

  private static final int LAYOUT_ACTIVITYGETREALNAME = 40;

  private static final int LAYOUT_ACTIVITYGIFTAGREEPOPUP = 41;

  /**
   * Value order and declaration order differ here. activity_giftcard takes 48 although it is
   * declared before the activity_gift_friends group holding 42 to 47. In the static block and in
   * internalGetViewDataBinding0 the layouts appear as 41, then 42 through 47, then 48 to 50. Only
   * the numbers tie the tables together, so reordering these declarations has no effect on lookup
   * or dispatch.
   */
  private static final int LAYOUT_ACTIVITYGIFTCARD = 48;

  private static final int LAYOUT_ACTIVITYGIFTCARDPAY = 49;

  private static final int LAYOUT_ACTIVITYGIFTCARDSPLASH = 50;

  /**
   * First of the run 42 to 47, which sits between 41 and 48 numerically but is declared after 48
   * to 50. (42 - 1) / 50 = 0, so getDataBinder hands this id to internalGetViewDataBinding0.
   * There, case 42 accepts only the tag "layout/activity_gift_friends_0" and builds
   * ActivityGiftFriendsBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYGIFTFRIENDS = 42;

  private static final int LAYOUT_ACTIVITYGIFTFRIENDSSEARCH = 43;

  private static final int LAYOUT_ACTIVITYGIFTPAYFINISH = 44;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTREFUND = 45;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTREFUNDRESULT = 46;

  private static final int LAYOUT_ACTIVITYGIFTPRODUCTREMAINPRICE = 47;

  /**
   * First id of the second block. (51 - 1) / 50 = 1, so getDataBinder routes it to
   * internalGetViewDataBinding1, while 50 gives 49 / 50 = 0 and stays in
   * internalGetViewDataBinding0. Subtracting 1 before dividing keeps each multiple of 50 at the
   * end of its block rather than the start of the next; without it, 50 would go to helper 1, where
   * it has no case.
   */
  private static final int LAYOUT_ACTIVITYGUIDESTORY = 51;

  private static final int LAYOUT_ACTIVITYINDUCINGPERSONALINFO = 52;

  private static final int LAYOUT_ACTIVITYINVITEES = 53;

  private static final int LAYOUT_ACTIVITYLAUNCHREQUEST = 54;

  private static final int LAYOUT_ACTIVITYLOCATIONINIT = 55;

  private static final int LAYOUT_ACTIVITYLOCATIONLIST = 56;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 57;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTFROMMAP = 58;

  /**
   * Worked round trip. A view tagged "layout/activity_main_0" gives R.layout.activity_main from
   * getLayoutId, and the static block maps that id to 59. (59 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, where case 59 compares the same tag string and returns a new
   * ActivityMainBindingImpl. The constant, the put, the case literal and the reverse-map entry
   * must all name this layout for the trip to close.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 59;

  private static final int LAYOUT_ACTIVITYMAINEASYTHEMELANDING = 60;

  private static final int LAYOUT_ACTIVITYMAINFIRSTTOPICLANDING = 61;

  private static final int LAYOUT_ACTIVITYMAINFOURTHTOPICLANDING = 62;

  private static final int LAYOUT_ACTIVITYMAINPASSERSTORYTHEMELANDING = 63;

  private static final int LAYOUT_ACTIVITYMAINPASSERTYPELANDING = 64;

  private static final int LAYOUT_ACTIVITYMAINSECONDTOPICLANDING = 65;

  private static final int LAYOUT_ACTIVITYMAINTHIRDTOPICLANDING = 66;

  private static final int LAYOUT_ACTIVITYMAINUTILLANDING = 67;

  private static final int LAYOUT_ACTIVITYMENUOPTIONSELECT = 68;

  private static final int LAYOUT_ACTIVITYMENUSHARINGCHECK = 69;

  private static final int LAYOUT_ACTIVITYMENUSHARINGHOME = 70;

  private static final int LAYOUT_ACTIVITYMENUSHARINGLIST = 71;

  private static final int LAYOUT_ACTIVITYMENUSHARINGONBOARDING = 72;

  private static final int LAYOUT_ACTIVITYMILEAGEMARKETHOME = 73;

  private static final int LAYOUT_ACTIVITYMILEAGEMARKETSEARCH = 74;

  private static final int LAYOUT_ACTIVITYMILEAGEPOSTINFO = 75;

  private static final int LAYOUT_ACTIVITYMILEAGEPRESENT = 76;

  private static final int LAYOUT_ACTIVITYMILEAGEPURCHASE = 77;

  private static final int LAYOUT_ACTIVITYMOREBENEFITPOPUP = 78;

  /**
   * The activity_my_ layouts take 79 to 85, seven in all. (id - 1) / 50 is 1 for each, so their
   * cases sit together in internalGetViewDataBinding1. Their puts and reverse-map entries likewise
   * appear next to each other in the two static blocks.
   */
  private static final int LAYOUT_ACTIVITYMYCOUPON = 79;

  private static final int LAYOUT_ACTIVITYMYGIFTCARD = 80;

  private static final int LAYOUT_ACTIVITYMYMILEAGE = 81;

  private static final int LAYOUT_ACTIVITYMYNORMALBILLINGCARD = 82;

  private static final int LAYOUT_ACTIVITYMYNOTIFY = 83;

  private static final int LAYOUT_ACTIVITYMYPASSMONEYBILLINGCARD = 84;

  private static final int LAYOUT_ACTIVITYMYSTORIES = 85;

  private static final int LAYOUT_ACTIVITYNICEPAYPINCHANGEWEB = 86;

  private static final int LAYOUT_ACTIVITYNOT100EVENTNOTCOUPON = 87;

  private static final int LAYOUT_ACTIVITYORDERCASHRECEIPT = 88;

  private static final int LAYOUT_ACTIVITYORDERPOLLING = 89;

  /**
   * Another pair whose declaration order runs opposite to their values. activity_pass_bankbook has
   * 91, and activity_pass_bank_select_account, declared just below, has 90. Both are handled by
   * internalGetViewDataBinding1 because 89 / 50 and 90 / 50 both equal 1, so only the literal case
   * labels there need to agree with these numbers.
   */
  private static final int LAYOUT_ACTIVITYPASSBANKBOOK = 91;

  private static final int LAYOUT_ACTIVITYPASSBANKSELECTACCOUNT = 90;

  private static final int LAYOUT_ACTIVITYPASSMONEYCHANGERESULT = 92;

  private static final int LAYOUT_ACTIVITYPASSMONEYRECHARGE = 93;

  private static final int LAYOUT_ACTIVITYPASSWORDSEARCH = 94;

  private static final int LAYOUT_ACTIVITYPAYKT = 95;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 96;

  private static final int LAYOUT_ACTIVITYPHONECHANGEFINISH = 97;

  private static final int LAYOUT_ACTIVITYPOSTMILEAGEVALIDITY = 98;

  private static final int LAYOUT_ACTIVITYPRESTORE = 99;

  /**
   * Last id of the second block. (100 - 1) / 50 = 99 / 50 = 1, so case 100 lives in
   * internalGetViewDataBinding1, not in internalGetViewDataBinding2, which starts at 101. Moving
   * this layout to another number means moving its case into whichever helper the new number's
   * block selects.
   */
  private static final int LAYOUT_ACTIVITYPRESTOREMENU = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2, so its case must be in
   * internalGetViewDataBinding2. A case 101 in internalGetViewDataBinding1 would never run, since
   * getDataBinder passes each helper only the ids of its own block.
   */
  private static final int LAYOUT_ACTIVITYPRESTOREMENUPHOTODETAIL = 101;

  private static final int LAYOUT_ACTIVITYPRESTOREMENUPHOTOS = 102;

  private static final int LAYOUT_ACTIVITYPRESTOREREVIEW = 103;

  private static final int LAYOUT_ACTIVITYPREPAYMENT = 104;

  private static final int LAYOUT_ACTIVITYPREPAYMENTCANCELCOMPLETE = 105;

  private static final int LAYOUT_ACTIVITYPREPAYMENTHISTORY = 106;

  private static final int LAYOUT_ACTIVITYPREPAYMENTONBOARDING = 107;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 108;

  private static final int LAYOUT_ACTIVITYPUSH = 109;

  /**
   * Value 110. Its counterpart activity_send_gift_order_product_detail has 123. Both are built in
   * internalGetViewDataBinding2, since 109 / 50 and 122 / 50 are both 2. Their tags differ only in
   * receive versus send, and equals tells them apart because it compares every character.
   */
  private static final int LAYOUT_ACTIVITYRECEIVEGIFTORDERPRODUCTDETAIL = 110;

  private static final int LAYOUT_ACTIVITYREFACTORINGLOGIN = 111;

  private static final int LAYOUT_ACTIVITYREFUND = 112;

  private static final int LAYOUT_ACTIVITYREFUNDHISTORY = 113;

  private static final int LAYOUT_ACTIVITYREFUNDINQUIRY = 114;

  private static final int LAYOUT_ACTIVITYREFUNDRESULT = 115;

  private static final int LAYOUT_ACTIVITYREGISTERVERIFY = 116;

  private static final int LAYOUT_ACTIVITYREMITTANCEMONEYINPUT = 117;

  private static final int LAYOUT_ACTIVITYREMITTANCERESULT = 118;

  private static final int LAYOUT_ACTIVITYREORDER = 119;

  private static final int LAYOUT_ACTIVITYSALESMILEAGE = 120;

  private static final int LAYOUT_ACTIVITYSEARCHEVENTAVAILABLESTORE = 121;

  private static final int LAYOUT_ACTIVITYSENDGIFT = 122;

  private static final int LAYOUT_ACTIVITYSENDGIFTORDERPRODUCTDETAIL = 123;

  private static final int LAYOUT_ACTIVITYSHARE100AFTERCOUPON = 124;

  private static final int LAYOUT_ACTIVITYSHARE100EVENT = 125;

  private static final int LAYOUT_ACTIVITYSHARE100EVENTONBOARDING = 126;

  private static final int LAYOUT_ACTIVITYSHAREEVENTPROMOTION = 127;

  private static final int LAYOUT_ACTIVITYSTOREKT = 128;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 129;

  private static final int LAYOUT_ACTIVITYSTOREMENU = 130;

  private static final int LAYOUT_ACTIVITYSTORESEARCHMAP = 131;

  private static final int LAYOUT_ACTIVITYSURVEYWEB = 132;

  private static final int LAYOUT_ACTIVITYTOGETHERMILEAGE = 133;

  private static final int LAYOUT_ACTIVITYTOGETHERMILEAGEHISTORY = 134;

  private static final int LAYOUT_ACTIVITYURLWEBVIEW = 135;

  private static final int LAYOUT_ACTIVITYUSECOUPON = 136;

  private static final int LAYOUT_ACTIVITYUSEGIFTCARD = 137;

  private static final int LAYOUT_ACTIVITYUSERMILEAGETRADEHISTORY = 138;

  private static final int LAYOUT_ACTIVITYWEBLANDING = 139;

  private static final int LAYOUT_ACTIVITYWITHDRAWALBENEFITGUIDE = 140;

  private static final int LAYOUT_ACTIVITYWITHDRAWALCAUTIONCHECK = 141;

  private static final int LAYOUT_ACTIVITYWITHDRAWALREASON = 142;

  private static final int LAYOUT_ACTIVITYWRITETHANKSGIFTCARD = 143;

  private static final int LAYOUT_ACTIVITYWRITINGSTORYCOMPLETE = 144;

  private static final int LAYOUT_ACTIVITYWRITINGSTORYKT = 145;

  /**
   * The bottom sheet layouts run from 146 to 162, across a block boundary. For 146 to 150, (id -
   * 1) / 50 = 2, so they are handled in internalGetViewDataBinding2; 151 to 162 give 3 and are
   * handled in internalGetViewDataBinding3. The split follows the numbers only, not the layout
   * kind.
   */
  private static final int LAYOUT_BOTTOMSHEETCAUTIONSTORETERMINATIONS = 146;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPASSMONEYCHECK = 147;

  private static final int LAYOUT_BOTTOMSHEETFREESALEMILEAGE = 148;

  private static final int LAYOUT_BOTTOMSHEETGIFTMILEAGEREPLY = 149;

  private static final int LAYOUT_BOTTOMSHEETMENUOPENNOTIFICATION = 150;

  /**
   * First id routed to internalGetViewDataBinding3: (151 - 1) / 50 = 3. Its neighbour 150,
   * bottom_sheet_menu_open_notification, sits one block earlier in internalGetViewDataBinding2, so
   * adjacent layouts of the same kind can live in different helpers. A change to one of them has
   * to be made in the helper its own number selects.
   */
  private static final int LAYOUT_BOTTOMSHEETPASSBANKREMITTANCECHECK = 151;

  private static final int LAYOUT_BOTTOMSHEETPHONENUMBERCHANGE = 152;

  private static final int LAYOUT_BOTTOMSHEETREFUNDINFOCHECK = 153;

  private static final int LAYOUT_BOTTOMSHEETRESENDMILEAGE = 154;

  private static final int LAYOUT_BOTTOMSHEETSALEMILEAGEAMOUNT = 155;

  private static final int LAYOUT_BOTTOMSHEETSELECTBANK = 156;

  private static final int LAYOUT_BOTTOMSHEETSELECTSALESMILEAGE = 157;

  private static final int LAYOUT_BOTTOMSHEETSENTMILEAGESTATE = 158;

  private static final int LAYOUT_BOTTOMSHEETSTORE100PRICEDISCOUNTMENU = 159;

  private static final int LAYOUT_BOTTOMSHEETSTOREOPENNOTIFICATION = 160;

  private static final int LAYOUT_BOTTOMSHEETSUCCESSSALESMILEAGE = 161;

  private static final int LAYOUT_BOTTOMSHEETTELECOM = 162;

  /**
   * The dialog layouts take 163 to 169. All seven give (id - 1) / 50 = 3 and are built in
   * internalGetViewDataBinding3 alongside the later bottom sheets and the first fragments. The
   * mapper treats a dialog like any other layout: table entry, tag check, new binding.
   */
  private static final int LAYOUT_DIALOGCONTACTPERMISSION = 163;

  private static final int LAYOUT_DIALOGFINGERPRINT = 164;

  private static final int LAYOUT_DIALOGPROFILECANCEL = 165;

  private static final int LAYOUT_DIALOGRECOMMENDEDO2OCOUPONEVENTSTORE = 166;

  private static final int LAYOUT_DIALOGRENEWALCOUPON = 167;

  private static final int LAYOUT_DIALOGSTORE100RENEWALCOUPON = 168;

  private static final int LAYOUT_DIALOGTHANKSGIFTCARD = 169;

  /**
   * Fragment layouts take 170 to 209. Those up to 200 are built in internalGetViewDataBinding3 and
   * those from 201 in internalGetViewDataBinding4, so a change to one fragment case may belong in
   * a different helper than its neighbours.
   */
  private static final int LAYOUT_FRAGMENTBIRTHDAYFRIEND = 170;

  private static final int LAYOUT_FRAGMENTBIRTHDAYPEOPLECARD = 171;

  private static final int LAYOUT_FRAGMENTCALLORDEREVENT = 172;

  private static final int LAYOUT_FRAGMENTCHARGECANCEL = 173;

  private static final int LAYOUT_FRAGMENTCHARGEREFUND = 174;

  private static final int LAYOUT_FRAGMENTEMAILSEACHEMPTY = 175;

  private static final int LAYOUT_FRAGMENTEMAILSEARCHSELECT = 176;

  private static final int LAYOUT_FRAGMENTEMAILSEARCHVERIFY = 177;

  private static final int LAYOUT_FRAGMENTFAVORITEKT = 178;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 179;

  private static final int LAYOUT_FRAGMENTFRIENDSEARCH = 180;

  private static final int LAYOUT_FRAGMENTGIFTPHONELIST = 181;

  private static final int LAYOUT_FRAGMENTGIFTPHONEPERMISSION = 182;

  private static final int LAYOUT_FRAGMENTIMPASSERKT = 183;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 184;

  private static final int LAYOUT_FRAGMENTMAINKT = 185;

  private static final int LAYOUT_FRAGMENTMAKESHARING = 186;

  private static final int LAYOUT_FRAGMENTMENUOPTIONSELECT = 187;

  private static final int LAYOUT_FRAGMENTMILEAGEMARKETSTOREMAP = 188;

  private static final int LAYOUT_FRAGMENTNAVERREVIEWEVENT = 189;

  private static final int LAYOUT_FRAGMENTNOTCONTACT = 190;

  /**
   * The digits in this name belong to the layout name and are unrelated to the id.
   * fragment_not_refund_code300 through fragment_not_refund_code303 take 191 to 194, and all four
   * are built in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTNOTREFUNDCODE300 = 191;

  private static final int LAYOUT_FRAGMENTNOTREFUNDCODE301 = 192;

  private static final int LAYOUT_FRAGMENTNOTREFUNDCODE302 = 193;

  private static final int LAYOUT_FRAGMENTNOTREFUNDCODE303 = 194;

  private static final int LAYOUT_FRAGMENTNOTUSEDCOUPON = 195;

  private static final int LAYOUT_FRAGMENTORDERHISTORYKT = 196;

  private static final int LAYOUT_FRAGMENTPAPERREVIEWEVENT = 197;

  private static final int LAYOUT_FRAGMENTPASSMONEYPAYMETHOD = 198;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3, so case 200 is in
   * internalGetViewDataBinding3. The next id, 201 for fragment_password_search_email, begins
   * internalGetViewDataBinding4 even though both are fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTPASSWORDRESETCONFIRM = 200;

  private static final int LAYOUT_FRAGMENTPASSWORDSEARCHEMAIL = 201;

  private static final int LAYOUT_FRAGMENTRECEIVEGIFTCARD = 202;

  private static final int LAYOUT_FRAGMENTREFUND = 203;

  private static final int LAYOUT_FRAGMENTSEARCHFRIENDBANNER = 204;

  private static final int LAYOUT_FRAGMENTSENDGIFTCARD = 205;

  private static final int LAYOUT_FRAGMENTSHARINGSTATE = 206;

  private static final int LAYOUT_FRAGMENTSTORE100PRICEDISCOUNTMENULIST = 207;

  private static final int LAYOUT_FRAGMENTUSEDCOUPON = 208;

  private static final int LAYOUT_FRAGMENTWRITEGIFTCARD = 209;

  /**
   * The two holder layouts take 210 and 211. Like the items from 212 to 250, they are built in
   * internalGetViewDataBinding4, since (id - 1) / 50 = 4 for all of them. The holder_ prefix
   * matters only inside the tag string.
   */
  private static final int LAYOUT_HOLDERNEARSTOREITEM = 210;

  private static final int LAYOUT_HOLDERPOPULARSTOREITEM = 211;

  /**
   * The 100 in this name is part of the layout name, not a value the mapper uses. The id is 212,
   * built in internalGetViewDataBinding4 for the tag "layout/item_100_landing_banner_0" exactly as
   * written, with underscores on both sides of the digits.
   */
  private static final int LAYOUT_ITEM100LANDINGBANNER = 212;

  private static final int LAYOUT_ITEMACCOUNTCERTIFICATION = 213;

  private static final int LAYOUT_ITEMACCOUNTDUPLICATE = 214;

  private static final int LAYOUT_ITEMACCOUNTINTEGRATION = 215;

  private static final int LAYOUT_ITEMACCOUNTLIST = 216;

  private static final int LAYOUT_ITEMACCOUNTMANAGE = 217;

  private static final int LAYOUT_ITEMACCOUNTSEARCH = 218;

  private static final int LAYOUT_ITEMAFFILIATEDSTORE = 219;

  private static final int LAYOUT_ITEMAUTOCHARGEHISTORY = 220;

  private static final int LAYOUT_ITEMBANKACCOUNT = 221;

  /**
   * Value 222. Three layouts share these words in different orders: activity_bank_select (16),
   * bottom_sheet_select_bank (156) and this item_bank_select. (id - 1) / 50 gives 0, 3 and 4 for
   * 16, 156 and 222, so they are built in three different helpers, each behind its own exact tag.
   */
  private static final int LAYOUT_ITEMBANKSELECT = 222;

  private static final int LAYOUT_ITEMBIRTHDAYFRIEND = 223;

  private static final int LAYOUT_ITEMCARDLIST = 224;

  private static final int LAYOUT_ITEMCLOSEPRESTORECOUPON = 225;

  private static final int LAYOUT_ITEMCONTACT = 226;

  private static final int LAYOUT_ITEMCOUPONHISTORY = 227;

  private static final int LAYOUT_ITEMFRIENDRATING = 228;

  private static final int LAYOUT_ITEMFRIENDRECOMMEND = 229;

  private static final int LAYOUT_ITEMFRIENDRECOMMENDSUMMATION = 230;

  private static final int LAYOUT_ITEMGIFTBOXRECOMMEND = 231;

  private static final int LAYOUT_ITEMGIFTCARD = 232;

  private static final int LAYOUT_ITEMGIFTCARDTHUMBNAIL = 233;

  private static final int LAYOUT_ITEMGIFTPRODUCT = 234;

  private static final int LAYOUT_ITEMGIFTPRODUCTSELECT = 235;

  private static final int LAYOUT_ITEMHOMEBIRTHDAYFRIEND = 236;

  private static final int LAYOUT_ITEMIMAGEBASE = 237;

  private static final int LAYOUT_ITEMISSUEDGIFTPRODUCTHISTORY = 238;

  private static final int LAYOUT_ITEMMAINACCOUNT = 239;

  private static final int LAYOUT_ITEMMAINBANNER = 240;

  private static final int LAYOUT_ITEMMENULIST = 241;

  private static final int LAYOUT_ITEMMILEAGEFRIEND = 242;

  private static final int LAYOUT_ITEMMILEAGEGIFTCONTACTTITLE = 243;

  private static final int LAYOUT_ITEMMILEAGEGIFTCONTACTUSER = 244;

  private static final int LAYOUT_ITEMMILEAGEMARKETSMALLBANNER = 245;

  private static final int LAYOUT_ITEMMILEAGEPOINT = 246;

  private static final int LAYOUT_ITEMMILEAGESTAMP = 247;

  private static final int LAYOUT_ITEMMILEAGEVALIDITY = 248;

  private static final int LAYOUT_ITEMMYCARD = 249;

  /**
   * Last id of the fifth block, (250 - 1) / 50 = 4. The next id, 251 for item_option_list, gives 5
   * and is handled by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMMYPUSH = 250;

  private static final int LAYOUT_ITEMOPTIONLIST = 251;

  private static final int LAYOUT_ITEMORDERCARD = 252;

  private static final int LAYOUT_ITEMPAPERRECEIPTHISTORY = 253;

  private static final int LAYOUT_ITEMPASSBANKBOOKHISTORY = 254;

  private static final int LAYOUT_ITEMPASSMONEYMENU = 255;

  /**
   * Holds 256, although its constant name would sort before LAYOUT_ITEMPASSMONEYMENU (255). Here
   * the numbers follow the layout names: item_pass_bankbook_history, then item_pass_money_menu,
   * then item_passbank_recent_account. Dispatch depends only on the number, and case 256 of
   * internalGetViewDataBinding5 must keep matching it.
   */
  private static final int LAYOUT_ITEMPASSBANKRECENTACCOUNT = 256;

  private static final int LAYOUT_ITEMPASSERTYPE = 257;

  private static final int LAYOUT_ITEMPASSORDERCOUPON = 258;

  private static final int LAYOUT_ITEMPAYMENU = 259;

  private static final int LAYOUT_ITEMPERSONALINFOSMALLBANNER = 260;

  private static final int LAYOUT_ITEMPOINTLIST = 261;

  private static final int LAYOUT_ITEMPRESTORECOUPON = 262;

  private static final int LAYOUT_ITEMPRESTOREINFO = 263;

  private static final int LAYOUT_ITEMPRESTOREMAIN = 264;

  private static final int LAYOUT_ITEMPRESTOREMAINONBOARDING = 265;

  private static final int LAYOUT_ITEMPRESTOREMENUDETAIL = 266;

  private static final int LAYOUT_ITEMPRESTOREMENUPHOTO = 267;

  private static final int LAYOUT_ITEMPRESTOREMENUPHOTOHEADER = 268;

  private static final int LAYOUT_ITEMPRESTOREMENUPHOTOPREVIEW = 269;

  private static final int LAYOUT_ITEMPRESTOREORDERHISTORY = 270;

  private static final int LAYOUT_ITEMPREPAYMENTHISTORY = 271;

  private static final int LAYOUT_ITEMPRESENTSMALLBANNER = 272;

  private static final int LAYOUT_ITEMRECEIPTREVIEWGUIDE = 273;

  private static final int LAYOUT_ITEMRECEIVEGIFTCARD = 274;

  private static final int LAYOUT_ITEMRECEIVENAMELIST = 275;

  private static final int LAYOUT_ITEMRECEIVEDMILEAGEHISTORY = 276;

  private static final int LAYOUT_ITEMREFUNDHISTORY = 277;

  private static final int LAYOUT_ITEMRENEWALCOUPON = 278;

  private static final int LAYOUT_ITEMREORDERMENU = 279;

  private static final int LAYOUT_ITEMREORDERPAYMENU = 280;

  /**
   * Value 281 for item_sale_mileage, with singular sale. item_sales_mileage_empty at 282 and
   * activity_sales_mileage at 120 use sales. Each tag keeps its own spelling, and the cases
   * compare the strings exactly, so one layout's tag is never accepted by another's case.
   */
  private static final int LAYOUT_ITEMSALEMILEAGE = 281;

  private static final int LAYOUT_ITEMSALESMILEAGEEMPTY = 282;

  private static final int LAYOUT_ITEMSEARCHRESULT = 283;

  private static final int LAYOUT_ITEMSELECTSALEABLEMILEAGE = 284;

  private static final int LAYOUT_ITEMSELECTEDCONTACT = 285;

  private static final int LAYOUT_ITEMSENDGIFTCARDRECEIVERINFO = 286;

  private static final int LAYOUT_ITEMSENDGIFTSUMMARY = 287;

  private static final int LAYOUT_ITEMSENTMILEAGEINFO = 288;

  private static final int LAYOUT_ITEMSHARE100EVENTCOUPONHISTORY = 289;

  private static final int LAYOUT_ITEMSHARINGMEMBER = 290;

  private static final int LAYOUT_ITEMSTAMPLIST = 291;

  /**
   * Value 292. Renewal coupon layouts appear four times: dialog_renewal_coupon (167),
   * dialog_store_100_renewal_coupon (168), item_renewal_coupon (278) and this
   * item_store_100_renewal_coupon. The first two are built in internalGetViewDataBinding3 and the
   * last two in internalGetViewDataBinding5, because 166 / 50 and 167 / 50 are 3 while 277 / 50
   * and 291 / 50 are 5.
   */
  private static final int LAYOUT_ITEMSTORE100RENEWALCOUPON = 292;

  private static final int LAYOUT_ITEMSTORECOUPON = 293;

  private static final int LAYOUT_ITEMSTOREDETAILINFO = 294;

  private static final int LAYOUT_ITEMSTOREIMG = 295;

  private static final int LAYOUT_ITEMSTOREMILEAGEHISTORYSUMMARY = 296;

  private static final int LAYOUT_ITEMSTOREPREVIEWBASIC = 297;

  private static final int LAYOUT_ITEMSTORESCHEDULE = 298;

  private static final int LAYOUT_ITEMSTORETITLE = 299;

  /**
   * Largest id handled by internalGetViewDataBinding5: (300 - 1) / 50 = 5. From 301, ids go to
   * internalGetViewDataBinding6, the one helper whose cases use these constants by name.
   */
  private static final int LAYOUT_ITEMSTORETOGETHERMILEAGE = 300;

  /**
   * Maps an R.layout resource id (key) to this class's internal id (value). Its capacity of 315
   * equals the number of puts in the static block, so the backing arrays need no regrowth. A key
   * that is not present reads back as 0. The static block below fills it and must stay after this
   * declaration: using the field by its simple name in an initializer placed above it is an
   * illegal forward reference and does not compile. The int constants around it are compile-time
   * constants, so their position relative to it does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(315);

  /**
   * The sixth block, 301 to 315, is the only one whose helper switch, internalGetViewDataBinding6,
   * uses these constant names as case labels instead of literal numbers. Changing a value here
   * therefore moves its case along with it. The value must still be unique and between 301 and 350
   * to reach that helper.
   */
  private static final int LAYOUT_ITEMSTORY = 301;

  private static final int LAYOUT_ITEMSTORYEMPTY = 302;

  /**
   * Value 303 for item_title; item_store_title has 299. Although the names differ by one word,
   * they land in different helpers, internalGetViewDataBinding6 for 303 and
   * internalGetViewDataBinding5 for 299, because 302 / 50 = 6 and 298 / 50 = 5.
   */
  private static final int LAYOUT_ITEMTITLE = 303;

  private static final int LAYOUT_ITEMUSABLEALLMILEAGEPOINTS = 304;

  private static final int LAYOUT_ITEMUSABLEGIFTCARD = 305;

  private static final int LAYOUT_ITEMUSECOUPONINCART = 306;

  /**
   * The layout_ group takes 307 to 314. Each is built in internalGetViewDataBinding6 with the same
   * pattern: the expected tag is "layout/" followed by the file name and "_0". For this entry that
   * gives "layout/layout_card_event_0".
   */
  private static final int LAYOUT_LAYOUTCARDEVENT = 307;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 308;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 309;

  private static final int LAYOUT_LAYOUTEXPECTTIME = 310;

  private static final int LAYOUT_LAYOUTGIFTBOXRECOMMEND = 311;

  private static final int LAYOUT_LAYOUTORDERCARDINFO = 312;

  private static final int LAYOUT_LAYOUTUSAGEHISTORYEMPTY = 313;

  /**
   * Second-highest id. Any id from 316 to 350 still gives (id - 1) / 50 = 6 and would need a case
   * in internalGetViewDataBinding6. From 351 the quotient is 7, which getDataBinder's switch does
   * not list, so such a layout would always get null.
   */
  private static final int LAYOUT_LAYOUTUSECOUPONEMPTY = 314;

  /**
   * This is the highest id in use. A new layout appended at the end would take 316, unless it is
   * slotted into the sequence, in which case every later value has to shift and stay unique.
   */
  private static final int LAYOUT_LISTITEMLOCATION = 315;

  static {
    // Runs once, when DataBinderMapperImpl is initialized, and is the only code that writes this
    // table. Each put pairs an R.layout id with the internal id of the same layout; if two puts
    // ever shared a key, SparseIntArray would keep the later value. For example,
    // R.layout.activity_account_certification is stored with 1, so getDataBinder later reads 1 and
    // dispatches to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_certification, LAYOUT_ACTIVITYACCOUNTCERTIFICATION);
    // R.layout ids are used only for equality. This table and InnerLayoutIdLookup both store them
    // as plain ints and compare them without arithmetic, unlike the internal ids, which
    // getDataBinder divides by 50. The R class may therefore assign these layouts any ids without
    // changes to the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_connect_email, LAYOUT_ACTIVITYACCOUNTCONNECTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_duplicate, LAYOUT_ACTIVITYACCOUNTDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_integration_complete, LAYOUT_ACTIVITYACCOUNTINTEGRATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_question, LAYOUT_ACTIVITYACCOUNTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_account, LAYOUT_ACTIVITYADDBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_account_web, LAYOUT_ACTIVITYADDBANKACCOUNTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sharing_phone, LAYOUT_ACTIVITYADDSHARINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_affiliated_store, LAYOUT_ACTIVITYAFFILIATEDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_event_stores, LAYOUT_ACTIVITYALLEVENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_store, LAYOUT_ACTIVITYALLSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_store_hosted_event, LAYOUT_ACTIVITYALLSTOREHOSTEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_prepayment, LAYOUT_ACTIVITYAUTOPREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_prepayment_result, LAYOUT_ACTIVITYAUTOPREPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_select, LAYOUT_ACTIVITYBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_order_event, LAYOUT_ACTIVITYCALLORDEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_receipts, LAYOUT_ACTIVITYCASHRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_payu_info_web, LAYOUT_ACTIVITYCHANGEPAYUINFOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_cancel, LAYOUT_ACTIVITYCHARGECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_cancel_inquiry, LAYOUT_ACTIVITYCHARGECANCELINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_refund_account, LAYOUT_ACTIVITYCHARGEREFUNDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_refund_card, LAYOUT_ACTIVITYCHARGEREFUNDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_refund_disable, LAYOUT_ACTIVITYCHARGEREFUNDDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_add, LAYOUT_ACTIVITYCOUPONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_expiry_history, LAYOUT_ACTIVITYCOUPONEXPIRYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_history, LAYOUT_ACTIVITYCOUPONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deleted_mileage_post, LAYOUT_ACTIVITYDELETEDMILEAGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_menu_img, LAYOUT_ACTIVITYDETAILMENUIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_pay, LAYOUT_ACTIVITYEASYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_search, LAYOUT_ACTIVITYEMAILSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_invite, LAYOUT_ACTIVITYFRIENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_search, LAYOUT_ACTIVITYFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_setting, LAYOUT_ACTIVITYFRIENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendship_input, LAYOUT_ACTIVITYFRIENDSHIPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendship_loading, LAYOUT_ACTIVITYFRIENDSHIPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendship_result, LAYOUT_ACTIVITYFRIENDSHIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_real_name, LAYOUT_ACTIVITYGETREALNAME);
    // activity_gift_agree_pop_up is 41 and activity_gift_friends is 42, the numerically adjacent
    // pair where the declarations above jump to 48. In this block the puts keep rising: 42 through
    // 47, then 48 to 50 for the giftcard layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_agree_pop_up, LAYOUT_ACTIVITYGIFTAGREEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_friends, LAYOUT_ACTIVITYGIFTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_friends_search, LAYOUT_ACTIVITYGIFTFRIENDSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_pay_finish, LAYOUT_ACTIVITYGIFTPAYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_product_refund, LAYOUT_ACTIVITYGIFTPRODUCTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_product_refund_result, LAYOUT_ACTIVITYGIFTPRODUCTREFUNDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_product_remain_price, LAYOUT_ACTIVITYGIFTPRODUCTREMAINPRICE);
    // activity_giftcard is stored with 48, the value of LAYOUT_ACTIVITYGIFTCARD declared earlier
    // in the file. Because the put refers to the constant, reordering the declarations changes
    // nothing here, while renumbering it changes the stored value and requires case 48 in
    // internalGetViewDataBinding0 to follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard, LAYOUT_ACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_pay, LAYOUT_ACTIVITYGIFTCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_splash, LAYOUT_ACTIVITYGIFTCARDSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_story, LAYOUT_ACTIVITYGUIDESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inducing_personal_info, LAYOUT_ACTIVITYINDUCINGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitees, LAYOUT_ACTIVITYINVITEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_request, LAYOUT_ACTIVITYLAUNCHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_init, LAYOUT_ACTIVITYLOCATIONINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_list, LAYOUT_ACTIVITYLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select_from_map, LAYOUT_ACTIVITYLOCATIONSELECTFROMMAP);
    // R.layout.activity_main becomes 59. This table is consulted with the layout id the caller
    // passes, not with anything read from the view. A view whose tag belongs to another layout
    // therefore still reaches case 59, and that case's tag comparison is what rejects it with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_easy_theme_landing, LAYOUT_ACTIVITYMAINEASYTHEMELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_first_topic_landing, LAYOUT_ACTIVITYMAINFIRSTTOPICLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_fourth_topic_landing, LAYOUT_ACTIVITYMAINFOURTHTOPICLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_passer_story_theme_landing, LAYOUT_ACTIVITYMAINPASSERSTORYTHEMELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_passer_type_landing, LAYOUT_ACTIVITYMAINPASSERTYPELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_second_topic_landing, LAYOUT_ACTIVITYMAINSECONDTOPICLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_third_topic_landing, LAYOUT_ACTIVITYMAINTHIRDTOPICLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_util_landing, LAYOUT_ACTIVITYMAINUTILLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_option_select, LAYOUT_ACTIVITYMENUOPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_sharing_check, LAYOUT_ACTIVITYMENUSHARINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_sharing_home, LAYOUT_ACTIVITYMENUSHARINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_sharing_list, LAYOUT_ACTIVITYMENUSHARINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_sharing_on_boarding, LAYOUT_ACTIVITYMENUSHARINGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_market_home, LAYOUT_ACTIVITYMILEAGEMARKETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_market_search, LAYOUT_ACTIVITYMILEAGEMARKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_post_info, LAYOUT_ACTIVITYMILEAGEPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_present, LAYOUT_ACTIVITYMILEAGEPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_purchase, LAYOUT_ACTIVITYMILEAGEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_benefit_popup, LAYOUT_ACTIVITYMOREBENEFITPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift_card, LAYOUT_ACTIVITYMYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mileage, LAYOUT_ACTIVITYMYMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_normal_billing_card, LAYOUT_ACTIVITYMYNORMALBILLINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notify, LAYOUT_ACTIVITYMYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pass_money_billing_card, LAYOUT_ACTIVITYMYPASSMONEYBILLINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_stories, LAYOUT_ACTIVITYMYSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nice_pay_pin_change_web, LAYOUT_ACTIVITYNICEPAYPINCHANGEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not100_event_not_coupon, LAYOUT_ACTIVITYNOT100EVENTNOTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cash_receipt, LAYOUT_ACTIVITYORDERCASHRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_polling, LAYOUT_ACTIVITYORDERPOLLING);
    // The key is R.layout.activity_pass_bank_select_account and the value 90; the next put stores
    // 91 for activity_pass_bankbook. Only these key-to-value pairs matter, since SparseIntArray
    // keeps its keys sorted internally whatever order the puts run in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_bank_select_account, LAYOUT_ACTIVITYPASSBANKSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_bankbook, LAYOUT_ACTIVITYPASSBANKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_money_change_result, LAYOUT_ACTIVITYPASSMONEYCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passmoney_recharge, LAYOUT_ACTIVITYPASSMONEYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_search, LAYOUT_ACTIVITYPASSWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_kt, LAYOUT_ACTIVITYPAYKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_finish, LAYOUT_ACTIVITYPHONECHANGEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_mileage_validity, LAYOUT_ACTIVITYPOSTMILEAGEVALIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_store, LAYOUT_ACTIVITYPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_store_menu, LAYOUT_ACTIVITYPRESTOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_store_menu_photo_detail, LAYOUT_ACTIVITYPRESTOREMENUPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_store_menu_photos, LAYOUT_ACTIVITYPRESTOREMENUPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_store_review, LAYOUT_ACTIVITYPRESTOREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepayment, LAYOUT_ACTIVITYPREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepayment_cancel_complete, LAYOUT_ACTIVITYPREPAYMENTCANCELCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepayment_history, LAYOUT_ACTIVITYPREPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepayment_on_boarding, LAYOUT_ACTIVITYPREPAYMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_gift_order_product_detail, LAYOUT_ACTIVITYRECEIVEGIFTORDERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refactoring_login, LAYOUT_ACTIVITYREFACTORINGLOGIN);
    // R.layout.activity_refund maps to 112. The helpers never see resource ids, only internal
    // values like this one, which is why the resource id can change freely as long as this pairing
    // holds. The related refund layouts follow at 113 to 115.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_history, LAYOUT_ACTIVITYREFUNDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_inquiry, LAYOUT_ACTIVITYREFUNDINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_result, LAYOUT_ACTIVITYREFUNDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_verify, LAYOUT_ACTIVITYREGISTERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_money_input, LAYOUT_ACTIVITYREMITTANCEMONEYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_result, LAYOUT_ACTIVITYREMITTANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reorder, LAYOUT_ACTIVITYREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_mileage, LAYOUT_ACTIVITYSALESMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_event_available_store, LAYOUT_ACTIVITYSEARCHEVENTAVAILABLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gift, LAYOUT_ACTIVITYSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gift_order_product_detail, LAYOUT_ACTIVITYSENDGIFTORDERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share100_after_coupon, LAYOUT_ACTIVITYSHARE100AFTERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share100_event, LAYOUT_ACTIVITYSHARE100EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share100_event_on_boarding, LAYOUT_ACTIVITYSHARE100EVENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_event_promotion, LAYOUT_ACTIVITYSHAREEVENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_kt, LAYOUT_ACTIVITYSTOREKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_menu, LAYOUT_ACTIVITYSTOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_search_map, LAYOUT_ACTIVITYSTORESEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_web, LAYOUT_ACTIVITYSURVEYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_together_mileage, LAYOUT_ACTIVITYTOGETHERMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_together_mileage_history, LAYOUT_ACTIVITYTOGETHERMILEAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_web_view, LAYOUT_ACTIVITYURLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_coupon, LAYOUT_ACTIVITYUSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_gift_card, LAYOUT_ACTIVITYUSEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_mileage_trade_history, LAYOUT_ACTIVITYUSERMILEAGETRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_landing, LAYOUT_ACTIVITYWEBLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_benefit_guide, LAYOUT_ACTIVITYWITHDRAWALBENEFITGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_caution_check, LAYOUT_ACTIVITYWITHDRAWALCAUTIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_reason, LAYOUT_ACTIVITYWITHDRAWALREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_thanks_gift_card, LAYOUT_ACTIVITYWRITETHANKSGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing_story_complete, LAYOUT_ACTIVITYWRITINGSTORYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing_story_kt, LAYOUT_ACTIVITYWRITINGSTORYKT);
    // From here the keys switch from activity layouts to bottom sheets, values 146 to 162. Nothing
    // in this table records the layout kind. The kind shows only in the generated binding class
    // that each helper case constructs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_caution_store_terminations, LAYOUT_BOTTOMSHEETCAUTIONSTORETERMINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_change_passmoney_check, LAYOUT_BOTTOMSHEETCHANGEPASSMONEYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_free_sale_mileage, LAYOUT_BOTTOMSHEETFREESALEMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gift_mileage_reply, LAYOUT_BOTTOMSHEETGIFTMILEAGEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_open_notification, LAYOUT_BOTTOMSHEETMENUOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_passbank_remittance_check, LAYOUT_BOTTOMSHEETPASSBANKREMITTANCECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_phone_number_change, LAYOUT_BOTTOMSHEETPHONENUMBERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_refund_info_check, LAYOUT_BOTTOMSHEETREFUNDINFOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_resend_mileage, LAYOUT_BOTTOMSHEETRESENDMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sale_mileage_amount, LAYOUT_BOTTOMSHEETSALEMILEAGEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_bank, LAYOUT_BOTTOMSHEETSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_sales_mileage, LAYOUT_BOTTOMSHEETSELECTSALESMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sent_mileage_state, LAYOUT_BOTTOMSHEETSENTMILEAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_store100_price_discount_menu, LAYOUT_BOTTOMSHEETSTORE100PRICEDISCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_store_open_notification, LAYOUT_BOTTOMSHEETSTOREOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_success_sales_mileage, LAYOUT_BOTTOMSHEETSUCCESSSALESMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_telecom, LAYOUT_BOTTOMSHEETTELECOM);
    // Dialog layouts take values 163 to 169. Like every entry, each needs a matching case in the
    // helper chosen by (value - 1) / 50, here internalGetViewDataBinding3. Without one,
    // getDataBinder returns null for a layout it has just found in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_permission, LAYOUT_DIALOGCONTACTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finger_print, LAYOUT_DIALOGFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_cancel, LAYOUT_DIALOGPROFILECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommended_o2o_coupon_event_store, LAYOUT_DIALOGRECOMMENDEDO2OCOUPONEVENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renewal_coupon, LAYOUT_DIALOGRENEWALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_100_renewal_coupon, LAYOUT_DIALOGSTORE100RENEWALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thanks_gift_card, LAYOUT_DIALOGTHANKSGIFTCARD);
    // Fragment layouts take 170 to 209. Their values cross the 200/201 boundary, so the first 31
    // are dispatched to internalGetViewDataBinding3 and the last 9 to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_friend, LAYOUT_FRAGMENTBIRTHDAYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_people_card, LAYOUT_FRAGMENTBIRTHDAYPEOPLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_order_event, LAYOUT_FRAGMENTCALLORDEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_cancel, LAYOUT_FRAGMENTCHARGECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_refund, LAYOUT_FRAGMENTCHARGEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_seach_empty, LAYOUT_FRAGMENTEMAILSEACHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_search_select, LAYOUT_FRAGMENTEMAILSEARCHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_search_verify, LAYOUT_FRAGMENTEMAILSEARCHVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_kt, LAYOUT_FRAGMENTFAVORITEKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_search, LAYOUT_FRAGMENTFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_phone_list, LAYOUT_FRAGMENTGIFTPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_phone_permission, LAYOUT_FRAGMENTGIFTPHONEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impasser_kt, LAYOUT_FRAGMENTIMPASSERKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_kt, LAYOUT_FRAGMENTMAINKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_sharing, LAYOUT_FRAGMENTMAKESHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_option_select, LAYOUT_FRAGMENTMENUOPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_market_store_map, LAYOUT_FRAGMENTMILEAGEMARKETSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_naver_review_event, LAYOUT_FRAGMENTNAVERREVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_contact, LAYOUT_FRAGMENTNOTCONTACT);
    // Four puts for fragment_not_refund_code300 to code303, with values 191 to 194 in that order.
    // The values come from their constants, not from the digits in the names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_refund_code300, LAYOUT_FRAGMENTNOTREFUNDCODE300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_refund_code301, LAYOUT_FRAGMENTNOTREFUNDCODE301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_refund_code302, LAYOUT_FRAGMENTNOTREFUNDCODE302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_refund_code303, LAYOUT_FRAGMENTNOTREFUNDCODE303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_used_coupon, LAYOUT_FRAGMENTNOTUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_kt, LAYOUT_FRAGMENTORDERHISTORYKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_review_event, LAYOUT_FRAGMENTPAPERREVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passmoney_pay_method, LAYOUT_FRAGMENTPASSMONEYPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset_confirm, LAYOUT_FRAGMENTPASSWORDRESETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_search_email, LAYOUT_FRAGMENTPASSWORDSEARCHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_gift_card, LAYOUT_FRAGMENTRECEIVEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund, LAYOUT_FRAGMENTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friend_banner, LAYOUT_FRAGMENTSEARCHFRIENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_gift_card, LAYOUT_FRAGMENTSENDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sharing_state, LAYOUT_FRAGMENTSHARINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store100_price_discount_menu_list, LAYOUT_FRAGMENTSTORE100PRICEDISCOUNTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_coupon, LAYOUT_FRAGMENTUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_gift_card, LAYOUT_FRAGMENTWRITEGIFTCARD);
    // The holder layouts get 210 and 211, both in the range that (id - 1) / 50 = 4 sends to
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_near_store_item, LAYOUT_HOLDERNEARSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_popular_store_item, LAYOUT_HOLDERPOPULARSTOREITEM);
    // Item layouts run from 212 to 306, the largest group. They are spread over
    // internalGetViewDataBinding4 (212 to 250), internalGetViewDataBinding5 (251 to 300) and
    // internalGetViewDataBinding6 (301 to 306), so item cases can live in any of three helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_100_landing_banner, LAYOUT_ITEM100LANDINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_certification, LAYOUT_ITEMACCOUNTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_duplicate, LAYOUT_ITEMACCOUNTDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_integration, LAYOUT_ITEMACCOUNTINTEGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_list, LAYOUT_ITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_manage, LAYOUT_ITEMACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_search, LAYOUT_ITEMACCOUNTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliated_store, LAYOUT_ITEMAFFILIATEDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_charge_history, LAYOUT_ITEMAUTOCHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account, LAYOUT_ITEMBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_select, LAYOUT_ITEMBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birthday_friend, LAYOUT_ITEMBIRTHDAYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_close_pre_store_coupon, LAYOUT_ITEMCLOSEPRESTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_history, LAYOUT_ITEMCOUPONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_rating, LAYOUT_ITEMFRIENDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_recommend, LAYOUT_ITEMFRIENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_recommend_summation, LAYOUT_ITEMFRIENDRECOMMENDSUMMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_box_recommend, LAYOUT_ITEMGIFTBOXRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card, LAYOUT_ITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_thumbnail, LAYOUT_ITEMGIFTCARDTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_product, LAYOUT_ITEMGIFTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_product_select, LAYOUT_ITEMGIFTPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_birthday_friend, LAYOUT_ITEMHOMEBIRTHDAYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_base, LAYOUT_ITEMIMAGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issued_gift_product_history, LAYOUT_ITEMISSUEDGIFTPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_account, LAYOUT_ITEMMAINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_banner, LAYOUT_ITEMMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_friend, LAYOUT_ITEMMILEAGEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_gift_contact_title, LAYOUT_ITEMMILEAGEGIFTCONTACTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_gift_contact_user, LAYOUT_ITEMMILEAGEGIFTCONTACTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_market_small_banner, LAYOUT_ITEMMILEAGEMARKETSMALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_point, LAYOUT_ITEMMILEAGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_stamp, LAYOUT_ITEMMILEAGESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_validity, LAYOUT_ITEMMILEAGEVALIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_card, LAYOUT_ITEMMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_push, LAYOUT_ITEMMYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_list, LAYOUT_ITEMOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_card, LAYOUT_ITEMORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_receipt_history, LAYOUT_ITEMPAPERRECEIPTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_bankbook_history, LAYOUT_ITEMPASSBANKBOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_money_menu, LAYOUT_ITEMPASSMONEYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passbank_recent_account, LAYOUT_ITEMPASSBANKRECENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passer_type, LAYOUT_ITEMPASSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passorder_coupon, LAYOUT_ITEMPASSORDERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_menu, LAYOUT_ITEMPAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_info_small_banner, LAYOUT_ITEMPERSONALINFOSMALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_list, LAYOUT_ITEMPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_coupon, LAYOUT_ITEMPRESTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_info, LAYOUT_ITEMPRESTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_main, LAYOUT_ITEMPRESTOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_main_on_boarding, LAYOUT_ITEMPRESTOREMAINONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_menu_detail, LAYOUT_ITEMPRESTOREMENUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_menu_photo, LAYOUT_ITEMPRESTOREMENUPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_menu_photo_header, LAYOUT_ITEMPRESTOREMENUPHOTOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_menu_photo_preview, LAYOUT_ITEMPRESTOREMENUPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_order_history, LAYOUT_ITEMPRESTOREORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepayment_history, LAYOUT_ITEMPREPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_present_small_banner, LAYOUT_ITEMPRESENTSMALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_review_guide, LAYOUT_ITEMRECEIPTREVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_gift_card, LAYOUT_ITEMRECEIVEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_name_list, LAYOUT_ITEMRECEIVENAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_mileage_history, LAYOUT_ITEMRECEIVEDMILEAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_history, LAYOUT_ITEMREFUNDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_renewal_coupon, LAYOUT_ITEMRENEWALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reorder_menu, LAYOUT_ITEMREORDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reorder_pay_menu, LAYOUT_ITEMREORDERPAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_mileage, LAYOUT_ITEMSALEMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_mileage_empty, LAYOUT_ITEMSALESMILEAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_saleable_mileage, LAYOUT_ITEMSELECTSALEABLEMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_contact, LAYOUT_ITEMSELECTEDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_gift_card_receiver_info, LAYOUT_ITEMSENDGIFTCARDRECEIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_gift_summary, LAYOUT_ITEMSENDGIFTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_mileage_info, LAYOUT_ITEMSENTMILEAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_100_event_coupon_history, LAYOUT_ITEMSHARE100EVENTCOUPONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sharing_member, LAYOUT_ITEMSHARINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp_list, LAYOUT_ITEMSTAMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_100_renewal_coupon, LAYOUT_ITEMSTORE100RENEWALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_coupon, LAYOUT_ITEMSTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail_info, LAYOUT_ITEMSTOREDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_img, LAYOUT_ITEMSTOREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_mileage_history_summary, LAYOUT_ITEMSTOREMILEAGEHISTORYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_preview_basic, LAYOUT_ITEMSTOREPREVIEWBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_schedule, LAYOUT_ITEMSTORESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_title, LAYOUT_ITEMSTORETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_together_mileage, LAYOUT_ITEMSTORETOGETHERMILEAGE);
    // item_story gets 301, the first value taken from a constant declared after
    // INTERNAL_LAYOUT_ID_LOOKUP. Those constants are compile-time values, so they already hold
    // their numbers when this block runs, wherever they are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_empty, LAYOUT_ITEMSTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usable_all_mileage_points, LAYOUT_ITEMUSABLEALLMILEAGEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usable_gift_card, LAYOUT_ITEMUSABLEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_coupon_in_cart, LAYOUT_ITEMUSECOUPONINCART);
    // The layout_ prefixed layouts take 307 to 314, and list_item_location closes the table with
    // 315.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_event, LAYOUT_LAYOUTCARDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expect_time, LAYOUT_LAYOUTEXPECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_giftbox_recommend, LAYOUT_LAYOUTGIFTBOXRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_card_info, LAYOUT_LAYOUTORDERCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usage_history_empty, LAYOUT_LAYOUTUSAGEHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_use_coupon_empty, LAYOUT_LAYOUTUSECOUPONEMPTY);
    // Last of 315 puts, matching the capacity given to the SparseIntArray and the 315 entries of
    // InnerLayoutIdLookup.sKeys. A layout added to only one of the two tables breaks the round
    // trip. If it is only in the reverse map, getLayoutId finds it but getDataBinder returns null.
    // If it is only here, getDataBinder works but getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_location, LAYOUT_LISTITEMLOCATION);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the only ids getDataBinder passes here. Each case
   * accepts the view only if its tag equals the exact string for that layout. Any other tag,
   * including a tag of another known layout, throws IllegalArgumentException carrying the received
   * tag. An id with no case leaves the switch and reaches the null return at the end. The
   * component and view go unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 1 is the value the first put of the static block stores for
      // R.layout.activity_account_certification, so this is the target of the very first table
      // entry.
      case 1: {
        // The comparison runs as literal.equals(tag). tag is typed Object, and String.equals
        // returns false for any non-String, so a view tagged with another object type lands on the
        // throw below rather than causing a ClassCastException. A null tag never gets this far,
        // because getDataBinder rejects it first.
        if ("layout/activity_account_certification_0".equals(tag)) {
          return new ActivityAccountCertificationBindingImpl(component, view);
        }
        // Throwing here instead of returning null separates two failures. A layout this module
        // does not know gives null from getDataBinder, while a known layout whose view carries the
        // wrong tag is an error. For example, a wrong tag gives the message "The tag for
        // activity_account_certification is invalid. Received: layout/item_title_0".
        throw new IllegalArgumentException("The tag for activity_account_certification is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_account_connect_email_0".equals(tag)) {
          return new ActivityAccountConnectEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_connect_email is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_duplicate_0".equals(tag)) {
          return new ActivityAccountDuplicateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_duplicate is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_account_integration_complete_0".equals(tag)) {
          return new ActivityAccountIntegrationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_integration_complete is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_account_question_0".equals(tag)) {
          return new ActivityAccountQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_question is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_bank_account_0".equals(tag)) {
          return new ActivityAddBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_account is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_bank_account_web_0".equals(tag)) {
          return new ActivityAddBankAccountWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_account_web is invalid. Received: " + tag);
      }
      // Each case is self-contained and ends in either return or throw, so control never falls
      // through from one label to the next. A new case needs the same two exits; otherwise it
      // would drop into the following label and build the wrong binding.
      case 9: {
        if ("layout/activity_add_sharing_phone_0".equals(tag)) {
          return new ActivityAddSharingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sharing_phone is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_affiliated_store_0".equals(tag)) {
          return new ActivityAffiliatedStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_affiliated_store is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_all_event_stores_0".equals(tag)) {
          return new ActivityAllEventStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_event_stores is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_all_store_0".equals(tag)) {
          return new ActivityAllStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_store is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_all_store_hosted_event_0".equals(tag)) {
          return new ActivityAllStoreHostedEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_store_hosted_event is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_auto_prepayment_0".equals(tag)) {
          return new ActivityAutoPrepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_prepayment is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_auto_prepayment_result_0".equals(tag)) {
          return new ActivityAutoPrepaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_prepayment_result is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_bank_select_0".equals(tag)) {
          return new ActivityBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_select is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_call_order_event_0".equals(tag)) {
          return new ActivityCallOrderEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_order_event is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_cash_receipts_0".equals(tag)) {
          return new ActivityCashReceiptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_receipts is invalid. Received: " + tag);
      }
      // Case 19 must not be confused with case 1. Both layout names end in certification, and only
      // the tag string, here "layout/activity_certification_0", decides which binding class is
      // built.
      case 19: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_change_payu_info_web_0".equals(tag)) {
          return new ActivityChangePayuInfoWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_payu_info_web is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_charge_cancel_0".equals(tag)) {
          return new ActivityChargeCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_cancel is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_charge_cancel_inquiry_0".equals(tag)) {
          return new ActivityChargeCancelInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_cancel_inquiry is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_charge_refund_account_0".equals(tag)) {
          return new ActivityChargeRefundAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_refund_account is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_charge_refund_card_0".equals(tag)) {
          return new ActivityChargeRefundCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_refund_card is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_charge_refund_disable_0".equals(tag)) {
          return new ActivityChargeRefundDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_refund_disable is invalid. Received: " + tag);
      }
      // Case 26 builds ActivityContactsBindingImpl only for the plural activity_contacts tag. A
      // view inflated from item_contact carries "layout/item_contact_0". Passed here with this
      // layout's id, it would throw with that tag in the message.
      case 26: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_coupon_add_0".equals(tag)) {
          return new ActivityCouponAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_add is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_coupon_expiry_history_0".equals(tag)) {
          return new ActivityCouponExpiryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_expiry_history is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_coupon_history_0".equals(tag)) {
          return new ActivityCouponHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_history is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_deleted_mileage_post_0".equals(tag)) {
          return new ActivityDeletedMileagePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deleted_mileage_post is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_detail_menu_img_0".equals(tag)) {
          return new ActivityDetailMenuImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_menu_img is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_easy_pay_0".equals(tag)) {
          return new ActivityEasyPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_easy_pay is invalid. Received: " + tag);
      }
      // Case 33 shows that the layout id, not the tag, picks the case. Calling getDataBinder with
      // R.layout.activity_email_search and a view tagged "layout/activity_password_search_0"
      // reaches this case through id 33 and then throws, instead of building the password search
      // binding.
      case 33: {
        if ("layout/activity_email_search_0".equals(tag)) {
          return new ActivityEmailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_search is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_friend_invite_0".equals(tag)) {
          return new ActivityFriendInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_invite is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_friend_search_0".equals(tag)) {
          return new ActivityFriendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_search is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_friend_setting_0".equals(tag)) {
          return new ActivityFriendSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_setting is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_friendship_input_0".equals(tag)) {
          return new ActivityFriendshipInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_input is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_friendship_loading_0".equals(tag)) {
          return new ActivityFriendshipLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_loading is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_friendship_result_0".equals(tag)) {
          return new ActivityFriendshipResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendship_result is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_get_real_name_0".equals(tag)) {
          return new ActivityGetRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_real_name is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_gift_agree_pop_up_0".equals(tag)) {
          return new ActivityGiftAgreePopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_agree_pop_up is invalid. Received: " + tag);
      }
      // Case 42 starts the gift_friends run that the declarations place after 48 to 50. In this
      // switch the labels simply rise, so the case labels and the stored values agree even where
      // the declarations do not.
      case 42: {
        if ("layout/activity_gift_friends_0".equals(tag)) {
          return new ActivityGiftFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_friends is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_gift_friends_search_0".equals(tag)) {
          return new ActivityGiftFriendsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_friends_search is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_gift_pay_finish_0".equals(tag)) {
          return new ActivityGiftPayFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_pay_finish is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_gift_product_refund_0".equals(tag)) {
          return new ActivityGiftProductRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_product_refund is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_gift_product_refund_result_0".equals(tag)) {
          return new ActivityGiftProductRefundResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_product_refund_result is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_gift_product_remain_price_0".equals(tag)) {
          return new ActivityGiftProductRemainPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_product_remain_price is invalid. Received: " + tag);
      }
      // Case 48 holds the value of LAYOUT_ACTIVITYGIFTCARD. The tag uses giftcard as one word,
      // unlike the gift_ layouts before it. A tag with gift and card separated by an underscore
      // would not match this case.
      case 48: {
        if ("layout/activity_giftcard_0".equals(tag)) {
          return new ActivityGiftcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_giftcard_pay_0".equals(tag)) {
          return new ActivityGiftcardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_pay is invalid. Received: " + tag);
      }
      // Case 50 is the last id for which (id - 1) / 50 is 0. A case 51 added to this switch would
      // never be reached, because getDataBinder sends 51 to internalGetViewDataBinding1.
      case 50: {
        if ("layout/activity_giftcard_splash_0".equals(tag)) {
          return new ActivityGiftcardSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_splash is invalid. Received: " + tag);
      }
    }
    // Every value from 1 to 50 has a case above, so this line is reached only if a number in that
    // range loses its case. getDataBinder then passes the null on to its caller.
    return null;
  }

    /**
     * Creates the binding implementation for the internal layout ids 51 through 100
     * after checking the layout tag; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Uses literal case numbers 51 to 100, matching the constants from
        // LAYOUT_ACTIVITYGUIDESTORY to LAYOUT_ACTIVITYPRESTOREMENU. If one of those constants is
        // renumbered, the literal here must change by hand, because nothing ties the two together
        // at compile time.
        switch(internalId) {
        // Case 51: R.layout.activity_guide_story reaches here through (51 - 1) / 50 = 1. The tag
        // must be exactly "layout/activity_guide_story_0". A trailing space, different letter case
        // or another suffix all fail the equals and throw.
        case 51:  {
            if ("layout/activity_guide_story_0".equals(tag)) {
                return new ActivityGuideStoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_guide_story is invalid. Received: " + tag);
        }
        case 52:  {
            if ("layout/activity_inducing_personal_info_0".equals(tag)) {
                return new ActivityInducingPersonalInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inducing_personal_info is invalid. Received: " + tag);
        }
        case 53:  {
            if ("layout/activity_invitees_0".equals(tag)) {
                return new ActivityInviteesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invitees is invalid. Received: " + tag);
        }
        case 54:  {
            if ("layout/activity_launch_request_0".equals(tag)) {
                return new ActivityLaunchRequestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_launch_request is invalid. Received: " + tag);
        }
        case 55:  {
            if ("layout/activity_location_init_0".equals(tag)) {
                return new ActivityLocationInitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location_init is invalid. Received: " + tag);
        }
        case 56:  {
            if ("layout/activity_location_list_0".equals(tag)) {
                return new ActivityLocationListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location_list is invalid. Received: " + tag);
        }
        case 57:  {
            if ("layout/activity_location_search_0".equals(tag)) {
                return new ActivityLocationSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case 58:  {
            if ("layout/activity_location_select_from_map_0".equals(tag)) {
                return new ActivityLocationSelectFromMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_location_select_from_map is invalid. Received: " + tag);
        }
        // Case 59 is the id in the activity_main round trip: getLayoutId("layout/activity_main_0")
        // returns R.layout.activity_main, the static block maps that to 59, and this comparison
        // uses the same tag string. If this literal and the key in InnerLayoutIdLookup ever
        // differed, a tag accepted by one would be rejected by the other.
        case 59:  {
            if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 60:  {
            if ("layout/activity_main_easy_theme_landing_0".equals(tag)) {
                return new ActivityMainEasyThemeLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_easy_theme_landing is invalid. Received: " + tag);
        }
        case 61:  {
            if ("layout/activity_main_first_topic_landing_0".equals(tag)) {
                return new ActivityMainFirstTopicLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_first_topic_landing is invalid. Received: " + tag);
        }
        case 62:  {
            if ("layout/activity_main_fourth_topic_landing_0".equals(tag)) {
                return new ActivityMainFourthTopicLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_fourth_topic_landing is invalid. Received: " + tag);
        }
        case 63:  {
            if ("layout/activity_main_passer_story_theme_landing_0".equals(tag)) {
                return new ActivityMainPasserStoryThemeLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_passer_story_theme_landing is invalid. Received: " + tag);
        }
        case 64:  {
            if ("layout/activity_main_passer_type_landing_0".equals(tag)) {
                return new ActivityMainPasserTypeLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_passer_type_landing is invalid. Received: " + tag);
        }
        case 65:  {
            if ("layout/activity_main_second_topic_landing_0".equals(tag)) {
                return new ActivityMainSecondTopicLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_second_topic_landing is invalid. Received: " + tag);
        }
        case 66:  {
            if ("layout/activity_main_third_topic_landing_0".equals(tag)) {
                return new ActivityMainThirdTopicLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_third_topic_landing is invalid. Received: " + tag);
        }
        case 67:  {
            if ("layout/activity_main_util_landing_0".equals(tag)) {
                return new ActivityMainUtilLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_util_landing is invalid. Received: " + tag);
        }
        // Case 68, activity_menu_option_select, has a sibling fragment_menu_option_select at 187,
        // handled in internalGetViewDataBinding3. The activity_ and fragment_ prefixes keep their
        // tags, ids and binding classes apart.
        case 68:  {
            if ("layout/activity_menu_option_select_0".equals(tag)) {
                return new ActivityMenuOptionSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu_option_select is invalid. Received: " + tag);
        }
        case 69:  {
            if ("layout/activity_menu_sharing_check_0".equals(tag)) {
                return new ActivityMenuSharingCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu_sharing_check is invalid. Received: " + tag);
        }
        case 70:  {
            if ("layout/activity_menu_sharing_home_0".equals(tag)) {
                return new ActivityMenuSharingHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu_sharing_home is invalid. Received: " + tag);
        }
        case 71:  {
            if ("layout/activity_menu_sharing_list_0".equals(tag)) {
                return new ActivityMenuSharingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu_sharing_list is invalid. Received: " + tag);
        }
        case 72:  {
            if ("layout/activity_menu_sharing_on_boarding_0".equals(tag)) {
                return new ActivityMenuSharingOnBoardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu_sharing_on_boarding is invalid. Received: " + tag);
        }
        // Case 73 builds a fresh ActivityMileageMarketHomeBindingImpl on every call. Nothing in
        // this class caches bindings, so calling getDataBinder twice with the same view creates
        // two binding objects.
        case 73:  {
            if ("layout/activity_mileage_market_home_0".equals(tag)) {
                return new ActivityMileageMarketHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mileage_market_home is invalid. Received: " + tag);
        }
        case 74:  {
            if ("layout/activity_mileage_market_search_0".equals(tag)) {
                return new ActivityMileageMarketSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mileage_market_search is invalid. Received: " + tag);
        }
        case 75:  {
            if ("layout/activity_mileage_post_info_0".equals(tag)) {
                return new ActivityMileagePostInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mileage_post_info is invalid. Received: " + tag);
        }
        case 76:  {
            if ("layout/activity_mileage_present_0".equals(tag)) {
                return new ActivityMileagePresentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mileage_present is invalid. Received: " + tag);
        }
        case 77:  {
            if ("layout/activity_mileage_purchase_0".equals(tag)) {
                return new ActivityMileagePurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mileage_purchase is invalid. Received: " + tag);
        }
        case 78:  {
            if ("layout/activity_more_benefit_popup_0".equals(tag)) {
                return new ActivityMoreBenefitPopupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_more_benefit_popup is invalid. Received: " + tag);
        }
        case 79:  {
            if ("layout/activity_my_coupon_0".equals(tag)) {
                return new ActivityMyCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case 80:  {
            if ("layout/activity_my_gift_card_0".equals(tag)) {
                return new ActivityMyGiftCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_gift_card is invalid. Received: " + tag);
        }
        case 81:  {
            if ("layout/activity_my_mileage_0".equals(tag)) {
                return new ActivityMyMileageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_mileage is invalid. Received: " + tag);
        }
        case 82:  {
            if ("layout/activity_my_normal_billing_card_0".equals(tag)) {
                return new ActivityMyNormalBillingCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_normal_billing_card is invalid. Received: " + tag);
        }
        case 83:  {
            if ("layout/activity_my_notify_0".equals(tag)) {
                return new ActivityMyNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_notify is invalid. Received: " + tag);
        }
        case 84:  {
            if ("layout/activity_my_pass_money_billing_card_0".equals(tag)) {
                return new ActivityMyPassMoneyBillingCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_pass_money_billing_card is invalid. Received: " + tag);
        }
        case 85:  {
            if ("layout/activity_my_stories_0".equals(tag)) {
                return new ActivityMyStoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_stories is invalid. Received: " + tag);
        }
        case 86:  {
            if ("layout/activity_nice_pay_pin_change_web_0".equals(tag)) {
                return new ActivityNicePayPinChangeWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nice_pay_pin_change_web is invalid. Received: " + tag);
        }
        case 87:  {
            if ("layout/activity_not100_event_not_coupon_0".equals(tag)) {
                return new ActivityNot100EventNotCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_not100_event_not_coupon is invalid. Received: " + tag);
        }
        // Case 88's tag, activity_order_cash_receipt, is distinct from activity_cash_receipts at
        // 18. Both are checked by full equality, so neither case accepts the other's tag.
        case 88:  {
            if ("layout/activity_order_cash_receipt_0".equals(tag)) {
                return new ActivityOrderCashReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_cash_receipt is invalid. Received: " + tag);
        }
        case 89:  {
            if ("layout/activity_order_polling_0".equals(tag)) {
                return new ActivityOrderPollingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_polling is invalid. Received: " + tag);
        }
        // Case 90 comes before case 91 here, although their constants are declared the other way
        // round. Only the literal labels count in this switch, so declaration order has no effect
        // on dispatch.
        case 90:  {
            if ("layout/activity_pass_bank_select_account_0".equals(tag)) {
                return new ActivityPassBankSelectAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pass_bank_select_account is invalid. Received: " + tag);
        }
        case 91:  {
            if ("layout/activity_pass_bankbook_0".equals(tag)) {
                return new ActivityPassBankbookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pass_bankbook is invalid. Received: " + tag);
        }
        case 92:  {
            if ("layout/activity_pass_money_change_result_0".equals(tag)) {
                return new ActivityPassMoneyChangeResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pass_money_change_result is invalid. Received: " + tag);
        }
        case 93:  {
            if ("layout/activity_passmoney_recharge_0".equals(tag)) {
                return new ActivityPassmoneyRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_passmoney_recharge is invalid. Received: " + tag);
        }
        case 94:  {
            if ("layout/activity_password_search_0".equals(tag)) {
                return new ActivityPasswordSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_password_search is invalid. Received: " + tag);
        }
        case 95:  {
            if ("layout/activity_pay_kt_0".equals(tag)) {
                return new ActivityPayKtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_kt is invalid. Received: " + tag);
        }
        case 96:  {
            if ("layout/activity_pay_result_0".equals(tag)) {
                return new ActivityPayResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case 97:  {
            if ("layout/activity_phone_change_finish_0".equals(tag)) {
                return new ActivityPhoneChangeFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone_change_finish is invalid. Received: " + tag);
        }
        case 98:  {
            if ("layout/activity_post_mileage_validity_0".equals(tag)) {
                return new ActivityPostMileageValidityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_mileage_validity is invalid. Received: " + tag);
        }
        case 99:  {
            if ("layout/activity_pre_store_0".equals(tag)) {
                return new ActivityPreStoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pre_store is invalid. Received: " + tag);
        }
        // Case 100 is the upper edge of this helper. 100 - 1 = 99, and 99 / 50 = 1 in integer
        // division, so getDataBinder sends it here rather than to internalGetViewDataBinding2.
        case 100:  {
            if ("layout/activity_pre_store_menu_0".equals(tag)) {
                return new ActivityPreStoreMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pre_store_menu is invalid. Received: " + tag);
        }
        }
        // Returned only for an id from 51 to 100 that has no case. All fifty values are covered
        // above, so this is a fallback rather than a normal path.
        return null;
    }

  /**
   * Given a layout id and a view, checks the view's tag against the expected
   * layout name and returns the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles the activities from 101 to 145 and the first five bottom sheets, 146 to 150. Each
    // case pairs the constant's number with one tag string and one binding class, and all three
    // must name the same layout.
    switch(internalId) {
      // Case 101 is the first id where (id - 1) / 50 = 2. Every case checks in the same order:
      // compare the tag, build on a match, otherwise throw. The binding constructor therefore
      // never receives a view tagged for another layout.
      case  101: {
        if ("layout/activity_pre_store_menu_photo_detail_0".equals(tag)) {
          return new ActivityPreStoreMenuPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_store_menu_photo_detail is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_pre_store_menu_photos_0".equals(tag)) {
          return new ActivityPreStoreMenuPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_store_menu_photos is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_pre_store_review_0".equals(tag)) {
          return new ActivityPreStoreReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_store_review is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_prepayment_0".equals(tag)) {
          return new ActivityPrepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepayment is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_prepayment_cancel_complete_0".equals(tag)) {
          return new ActivityPrepaymentCancelCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepayment_cancel_complete is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_prepayment_history_0".equals(tag)) {
          return new ActivityPrepaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepayment_history is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_prepayment_on_boarding_0".equals(tag)) {
          return new ActivityPrepaymentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepayment_on_boarding is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_push_0".equals(tag)) {
          return new ActivityPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_receive_gift_order_product_detail_0".equals(tag)) {
          return new ActivityReceiveGiftOrderProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_gift_order_product_detail is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_refactoring_login_0".equals(tag)) {
          return new ActivityRefactoringLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactoring_login is invalid. Received: " + tag);
      }
      // Case 112 accepts only "layout/activity_refund_0". The related activity_refund_history,
      // activity_refund_inquiry and activity_refund_result have their own cases, 113 to 115,
      // because equals compares the whole string and a shared prefix is not enough.
      case  112: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_refund_history_0".equals(tag)) {
          return new ActivityRefundHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_history is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_refund_inquiry_0".equals(tag)) {
          return new ActivityRefundInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_inquiry is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_refund_result_0".equals(tag)) {
          return new ActivityRefundResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_result is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_register_verify_0".equals(tag)) {
          return new ActivityRegisterVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_verify is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_remittance_money_input_0".equals(tag)) {
          return new ActivityRemittanceMoneyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remittance_money_input is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_remittance_result_0".equals(tag)) {
          return new ActivityRemittanceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remittance_result is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_reorder_0".equals(tag)) {
          return new ActivityReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reorder is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_sales_mileage_0".equals(tag)) {
          return new ActivitySalesMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_mileage is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_search_event_available_store_0".equals(tag)) {
          return new ActivitySearchEventAvailableStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_event_available_store is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_send_gift_0".equals(tag)) {
          return new ActivitySendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_send_gift_order_product_detail_0".equals(tag)) {
          return new ActivitySendGiftOrderProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift_order_product_detail is invalid. Received: " + tag);
      }
      // The digits in share100 are part of the layout name, and the tag keeps them exactly as
      // written, with no underscore before 100. item_share_100_event_coupon_history in
      // internalGetViewDataBinding5 is spelled differently, so the two literals must not be copied
      // between cases.
      case  124: {
        if ("layout/activity_share100_after_coupon_0".equals(tag)) {
          return new ActivityShare100AfterCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share100_after_coupon is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_share100_event_0".equals(tag)) {
          return new ActivityShare100EventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share100_event is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_share100_event_on_boarding_0".equals(tag)) {
          return new ActivityShare100EventOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share100_event_on_boarding is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_share_event_promotion_0".equals(tag)) {
          return new ActivityShareEventPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_event_promotion is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_store_kt_0".equals(tag)) {
          return new ActivityStoreKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_kt is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_store_map_0".equals(tag)) {
          return new ActivityStoreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_store_menu_0".equals(tag)) {
          return new ActivityStoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_menu is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_store_search_map_0".equals(tag)) {
          return new ActivityStoreSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_search_map is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_survey_web_0".equals(tag)) {
          return new ActivitySurveyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_web is invalid. Received: " + tag);
      }
      // Cases 133 and 134 serve activity_together_mileage and its _history variant.
      // item_store_together_mileage, at 300 in internalGetViewDataBinding5, is a third, separate
      // layout with its own tag.
      case  133: {
        if ("layout/activity_together_mileage_0".equals(tag)) {
          return new ActivityTogetherMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_together_mileage is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_together_mileage_history_0".equals(tag)) {
          return new ActivityTogetherMileageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_together_mileage_history is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_url_web_view_0".equals(tag)) {
          return new ActivityUrlWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url_web_view is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_use_coupon_0".equals(tag)) {
          return new ActivityUseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_coupon is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_use_gift_card_0".equals(tag)) {
          return new ActivityUseGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_gift_card is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_user_mileage_trade_history_0".equals(tag)) {
          return new ActivityUserMileageTradeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_mileage_trade_history is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_web_landing_0".equals(tag)) {
          return new ActivityWebLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_landing is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_withdrawal_benefit_guide_0".equals(tag)) {
          return new ActivityWithdrawalBenefitGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_benefit_guide is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_withdrawal_caution_check_0".equals(tag)) {
          return new ActivityWithdrawalCautionCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_caution_check is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_withdrawal_reason_0".equals(tag)) {
          return new ActivityWithdrawalReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_reason is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_write_thanks_gift_card_0".equals(tag)) {
          return new ActivityWriteThanksGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_thanks_gift_card is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_writing_story_complete_0".equals(tag)) {
          return new ActivityWritingStoryCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writing_story_complete is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_writing_story_kt_0".equals(tag)) {
          return new ActivityWritingStoryKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writing_story_kt is invalid. Received: " + tag);
      }
      // Case 146 is a bottom sheet, handled in this mostly-activity helper only because (146 - 1)
      // / 50 = 2. The bottom sheets from 151 on are in internalGetViewDataBinding3.
      case  146: {
        if ("layout/bottom_sheet_caution_store_terminations_0".equals(tag)) {
          return new BottomSheetCautionStoreTerminationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_caution_store_terminations is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/bottom_sheet_change_passmoney_check_0".equals(tag)) {
          return new BottomSheetChangePassmoneyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_passmoney_check is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/bottom_sheet_free_sale_mileage_0".equals(tag)) {
          return new BottomSheetFreeSaleMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_free_sale_mileage is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/bottom_sheet_gift_mileage_reply_0".equals(tag)) {
          return new BottomSheetGiftMileageReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gift_mileage_reply is invalid. Received: " + tag);
      }
      // Case 150 is the last id of this block. The next bottom sheet, 151, is looked up in
      // internalGetViewDataBinding3, so adding a case 151 here would have no effect.
      case  150: {
        if ("layout/bottom_sheet_menu_open_notification_0".equals(tag)) {
          return new BottomSheetMenuOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_open_notification is invalid. Received: " + tag);
      }
    }
    // Null is returned here only for an id from 101 to 150 that has no case. Every value in that
    // range has one above, and getDataBinder forwards the null unchanged.
    return null;
  }

  /**
   * Checks a layout tag against its expected name and builds the matching binding
   * for internal layout ids 151 to 200.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // This helper names its first parameter bindingComponent where the others say component. It is
    // the same DataBindingComponent and goes straight to each binding constructor. The ids
    // reaching it are bottom sheets 151 to 162, dialogs 163 to 169 and fragments 170 to 200.
    switch(internalId) {
      // Case 151 opens the block chosen by (151 - 1) / 50 = 3. As in every case, the tag test
      // comes first, so the constructor below only receives a view whose tag names this layout.
      case  151: {
        if ("layout/bottom_sheet_passbank_remittance_check_0".equals(tag)) {
          return new BottomSheetPassbankRemittanceCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_passbank_remittance_check is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/bottom_sheet_phone_number_change_0".equals(tag)) {
          return new BottomSheetPhoneNumberChangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_phone_number_change is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/bottom_sheet_refund_info_check_0".equals(tag)) {
          return new BottomSheetRefundInfoCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_refund_info_check is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/bottom_sheet_resend_mileage_0".equals(tag)) {
          return new BottomSheetResendMileageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_resend_mileage is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/bottom_sheet_sale_mileage_amount_0".equals(tag)) {
          return new BottomSheetSaleMileageAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sale_mileage_amount is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/bottom_sheet_select_bank_0".equals(tag)) {
          return new BottomSheetSelectBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_bank is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/bottom_sheet_select_sales_mileage_0".equals(tag)) {
          return new BottomSheetSelectSalesMileageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_sales_mileage is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/bottom_sheet_sent_mileage_state_0".equals(tag)) {
          return new BottomSheetSentMileageStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sent_mileage_state is invalid. Received: " + tag);
      }
      // The tag spells store100 without an underscore, while case 168 expects
      // dialog_store_100_renewal_coupon with underscores around the digits. Each literal must copy
      // its own layout name character for character, or its equals never matches.
      case  159: {
        if ("layout/bottom_sheet_store100_price_discount_menu_0".equals(tag)) {
          return new BottomSheetStore100PriceDiscountMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_store100_price_discount_menu is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/bottom_sheet_store_open_notification_0".equals(tag)) {
          return new BottomSheetStoreOpenNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_store_open_notification is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/bottom_sheet_success_sales_mileage_0".equals(tag)) {
          return new BottomSheetSuccessSalesMileageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_success_sales_mileage is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/bottom_sheet_telecom_0".equals(tag)) {
          return new BottomSheetTelecomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_telecom is invalid. Received: " + tag);
      }
      // Case 163 starts the dialog layouts. This mapper gives dialogs no special handling; they go
      // through the same tag check and binding construction as activities and fragments.
      case  163: {
        if ("layout/dialog_contact_permission_0".equals(tag)) {
          return new DialogContactPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_permission is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_finger_print_0".equals(tag)) {
          return new DialogFingerPrintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finger_print is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/dialog_profile_cancel_0".equals(tag)) {
          return new DialogProfileCancelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_cancel is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/dialog_recommended_o2o_coupon_event_store_0".equals(tag)) {
          return new DialogRecommendedO2oCouponEventStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommended_o2o_coupon_event_store is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/dialog_renewal_coupon_0".equals(tag)) {
          return new DialogRenewalCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renewal_coupon is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/dialog_store_100_renewal_coupon_0".equals(tag)) {
          return new DialogStore100RenewalCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_100_renewal_coupon is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/dialog_thanks_gift_card_0".equals(tag)) {
          return new DialogThanksGiftCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_thanks_gift_card is invalid. Received: " + tag);
      }
      // Case 170 starts the fragment layouts. Fragments from here to 200 are in this helper; those
      // from 201 are in internalGetViewDataBinding4.
      case  170: {
        if ("layout/fragment_birthday_friend_0".equals(tag)) {
          return new FragmentBirthdayFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_friend is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_birthday_people_card_0".equals(tag)) {
          return new FragmentBirthdayPeopleCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_people_card is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_call_order_event_0".equals(tag)) {
          return new FragmentCallOrderEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_order_event is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_charge_cancel_0".equals(tag)) {
          return new FragmentChargeCancelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_cancel is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_charge_refund_0".equals(tag)) {
          return new FragmentChargeRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_refund is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_email_seach_empty_0".equals(tag)) {
          return new FragmentEmailSeachEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_seach_empty is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_email_search_select_0".equals(tag)) {
          return new FragmentEmailSearchSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_search_select is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_email_search_verify_0".equals(tag)) {
          return new FragmentEmailSearchVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_search_verify is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_favorite_kt_0".equals(tag)) {
          return new FragmentFavoriteKtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_kt is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_friend_search_0".equals(tag)) {
          return new FragmentFriendSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_search is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_gift_phone_list_0".equals(tag)) {
          return new FragmentGiftPhoneListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_phone_list is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_gift_phone_permission_0".equals(tag)) {
          return new FragmentGiftPhonePermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_phone_permission is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_impasser_kt_0".equals(tag)) {
          return new FragmentImpasserKtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_impasser_kt is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_location_search_0".equals(tag)) {
          return new FragmentLocationSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_main_kt_0".equals(tag)) {
          return new FragmentMainKtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_kt is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_make_sharing_0".equals(tag)) {
          return new FragmentMakeSharingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_sharing is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_menu_option_select_0".equals(tag)) {
          return new FragmentMenuOptionSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_option_select is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_mileage_market_store_map_0".equals(tag)) {
          return new FragmentMileageMarketStoreMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mileage_market_store_map is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_naver_review_event_0".equals(tag)) {
          return new FragmentNaverReviewEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_naver_review_event is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_not_contact_0".equals(tag)) {
          return new FragmentNotContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_contact is invalid. Received: " + tag);
      }
      // Cases 191 to 194 differ only in the final digit of the layout name, so their tag literals
      // differ only there. Each still needs its own case, because equals compares the full string.
      case  191: {
        if ("layout/fragment_not_refund_code300_0".equals(tag)) {
          return new FragmentNotRefundCode300BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_refund_code300 is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_not_refund_code301_0".equals(tag)) {
          return new FragmentNotRefundCode301BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_refund_code301 is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_not_refund_code302_0".equals(tag)) {
          return new FragmentNotRefundCode302BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_refund_code302 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_not_refund_code303_0".equals(tag)) {
          return new FragmentNotRefundCode303BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_refund_code303 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_not_used_coupon_0".equals(tag)) {
          return new FragmentNotUsedCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_used_coupon is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_order_history_kt_0".equals(tag)) {
          return new FragmentOrderHistoryKtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_kt is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_paper_review_event_0".equals(tag)) {
          return new FragmentPaperReviewEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_review_event is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_passmoney_pay_method_0".equals(tag)) {
          return new FragmentPassmoneyPayMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passmoney_pay_method is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_password_reset_0".equals(tag)) {
          return new FragmentPasswordResetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
      }
      // Case 200 ends this block: (200 - 1) / 50 = 3. fragment_password_search_email, at 201,
      // belongs to internalGetViewDataBinding4.
      case  200: {
        if ("layout/fragment_password_reset_confirm_0".equals(tag)) {
          return new FragmentPasswordResetConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset_confirm is invalid. Received: " + tag);
      }
    }
    // Fallback for an id from 151 to 200 with no case. All fifty ids have one above, so
    // getDataBinder gets null from here only if a case is removed.
    return null;
  }

  /**
   * Maps layout ids 201-250 to their generated binding implementations,
   * validating the layout tag before creating each binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached for ids where (id - 1) / 50 = 4: the last fragments 201 to 209, the holders 210 and
    // 211, and the items 212 to 250. getDataBinder has already read and null-checked the view's
    // tag and passes it in, so it is not read from the view again.
    switch(internalId) {
        // Case 201 is the first fragment past the 200 boundary, which is why it is here and not
        // with the other fragments in internalGetViewDataBinding3.
        case  201:  {
          if ("layout/fragment_password_search_email_0".equals(tag)) {
            return new FragmentPasswordSearchEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_search_email is invalid. Received: " + tag);
        }
        case  202:  {
          if ("layout/fragment_receive_gift_card_0".equals(tag)) {
            return new FragmentReceiveGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_gift_card is invalid. Received: " + tag);
        }
        case  203:  {
          if ("layout/fragment_refund_0".equals(tag)) {
            return new FragmentRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
        }
        case  204:  {
          if ("layout/fragment_search_friend_banner_0".equals(tag)) {
            return new FragmentSearchFriendBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_friend_banner is invalid. Received: " + tag);
        }
        case  205:  {
          if ("layout/fragment_send_gift_card_0".equals(tag)) {
            return new FragmentSendGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_gift_card is invalid. Received: " + tag);
        }
        case  206:  {
          if ("layout/fragment_sharing_state_0".equals(tag)) {
            return new FragmentSharingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sharing_state is invalid. Received: " + tag);
        }
        case  207:  {
          if ("layout/fragment_store100_price_discount_menu_list_0".equals(tag)) {
            return new FragmentStore100PriceDiscountMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store100_price_discount_menu_list is invalid. Received: " + tag);
        }
        case  208:  {
          if ("layout/fragment_used_coupon_0".equals(tag)) {
            return new FragmentUsedCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_used_coupon is invalid. Received: " + tag);
        }
        case  209:  {
          if ("layout/fragment_write_gift_card_0".equals(tag)) {
            return new FragmentWriteGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_gift_card is invalid. Received: " + tag);
        }
        // Case 210 builds HolderNearStoreItemBindingImpl. The holder_ prefix is part of the layout
        // name, and the check is the same exact string comparison as for any other layout.
        case  210:  {
          if ("layout/holder_near_store_item_0".equals(tag)) {
            return new HolderNearStoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_near_store_item is invalid. Received: " + tag);
        }
        case  211:  {
          if ("layout/holder_popular_store_item_0".equals(tag)) {
            return new HolderPopularStoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_popular_store_item is invalid. Received: " + tag);
        }
        // Case 212's tag begins with item_100_. The literal must keep the underscores around 100,
        // because "layout/item100_landing_banner_0" would fail equals and throw.
        case  212:  {
          if ("layout/item_100_landing_banner_0".equals(tag)) {
            return new Item100LandingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_100_landing_banner is invalid. Received: " + tag);
        }
        case  213:  {
          if ("layout/item_account_certification_0".equals(tag)) {
            return new ItemAccountCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_certification is invalid. Received: " + tag);
        }
        case  214:  {
          if ("layout/item_account_duplicate_0".equals(tag)) {
            return new ItemAccountDuplicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_duplicate is invalid. Received: " + tag);
        }
        case  215:  {
          if ("layout/item_account_integration_0".equals(tag)) {
            return new ItemAccountIntegrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_integration is invalid. Received: " + tag);
        }
        case  216:  {
          if ("layout/item_account_list_0".equals(tag)) {
            return new ItemAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
        }
        case  217:  {
          if ("layout/item_account_manage_0".equals(tag)) {
            return new ItemAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_manage is invalid. Received: " + tag);
        }
        case  218:  {
          if ("layout/item_account_search_0".equals(tag)) {
            return new ItemAccountSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_search is invalid. Received: " + tag);
        }
        case  219:  {
          if ("layout/item_affiliated_store_0".equals(tag)) {
            return new ItemAffiliatedStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_affiliated_store is invalid. Received: " + tag);
        }
        case  220:  {
          if ("layout/item_auto_charge_history_0".equals(tag)) {
            return new ItemAutoChargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_charge_history is invalid. Received: " + tag);
        }
        case  221:  {
          if ("layout/item_bank_account_0".equals(tag)) {
            return new ItemBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
        }
        case  222:  {
          if ("layout/item_bank_select_0".equals(tag)) {
            return new ItemBankSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_select is invalid. Received: " + tag);
        }
        case  223:  {
          if ("layout/item_birthday_friend_0".equals(tag)) {
            return new ItemBirthdayFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birthday_friend is invalid. Received: " + tag);
        }
        case  224:  {
          if ("layout/item_card_list_0".equals(tag)) {
            return new ItemCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
        }
        case  225:  {
          if ("layout/item_close_pre_store_coupon_0".equals(tag)) {
            return new ItemClosePreStoreCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_close_pre_store_coupon is invalid. Received: " + tag);
        }
        case  226:  {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  227:  {
          if ("layout/item_coupon_history_0".equals(tag)) {
            return new ItemCouponHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_history is invalid. Received: " + tag);
        }
        case  228:  {
          if ("layout/item_friend_rating_0".equals(tag)) {
            return new ItemFriendRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_rating is invalid. Received: " + tag);
        }
        case  229:  {
          if ("layout/item_friend_recommend_0".equals(tag)) {
            return new ItemFriendRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_recommend is invalid. Received: " + tag);
        }
        case  230:  {
          if ("layout/item_friend_recommend_summation_0".equals(tag)) {
            return new ItemFriendRecommendSummationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_recommend_summation is invalid. Received: " + tag);
        }
        case  231:  {
          if ("layout/item_gift_box_recommend_0".equals(tag)) {
            return new ItemGiftBoxRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_box_recommend is invalid. Received: " + tag);
        }
        // Case 232 accepts "layout/item_gift_card_0", with gift and card as separate words. The
        // one-word giftcard spelling belongs to activity layouts such as case 48, so the two
        // spellings must not be mixed up when copying a case.
        case  232:  {
          if ("layout/item_gift_card_0".equals(tag)) {
            return new ItemGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card is invalid. Received: " + tag);
        }
        case  233:  {
          if ("layout/item_gift_card_thumbnail_0".equals(tag)) {
            return new ItemGiftCardThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card_thumbnail is invalid. Received: " + tag);
        }
        case  234:  {
          if ("layout/item_gift_product_0".equals(tag)) {
            return new ItemGiftProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_product is invalid. Received: " + tag);
        }
        case  235:  {
          if ("layout/item_gift_product_select_0".equals(tag)) {
            return new ItemGiftProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_product_select is invalid. Received: " + tag);
        }
        case  236:  {
          if ("layout/item_home_birthday_friend_0".equals(tag)) {
            return new ItemHomeBirthdayFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_birthday_friend is invalid. Received: " + tag);
        }
        case  237:  {
          if ("layout/item_image_base_0".equals(tag)) {
            return new ItemImageBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_base is invalid. Received: " + tag);
        }
        case  238:  {
          if ("layout/item_issued_gift_product_history_0".equals(tag)) {
            return new ItemIssuedGiftProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_issued_gift_product_history is invalid. Received: " + tag);
        }
        case  239:  {
          if ("layout/item_main_account_0".equals(tag)) {
            return new ItemMainAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_account is invalid. Received: " + tag);
        }
        case  240:  {
          if ("layout/item_main_banner_0".equals(tag)) {
            return new ItemMainBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_banner is invalid. Received: " + tag);
        }
        case  241:  {
          if ("layout/item_menu_list_0".equals(tag)) {
            return new ItemMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
        }
        // Case 242 begins the item_mileage_ run, 242 to 248, all in this helper.
        // item_received_mileage_history and item_sent_mileage_info fall outside it, at 276 and 288
        // in internalGetViewDataBinding5.
        case  242:  {
          if ("layout/item_mileage_friend_0".equals(tag)) {
            return new ItemMileageFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_friend is invalid. Received: " + tag);
        }
        case  243:  {
          if ("layout/item_mileage_gift_contact_title_0".equals(tag)) {
            return new ItemMileageGiftContactTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_gift_contact_title is invalid. Received: " + tag);
        }
        case  244:  {
          if ("layout/item_mileage_gift_contact_user_0".equals(tag)) {
            return new ItemMileageGiftContactUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_gift_contact_user is invalid. Received: " + tag);
        }
        case  245:  {
          if ("layout/item_mileage_market_small_banner_0".equals(tag)) {
            return new ItemMileageMarketSmallBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_market_small_banner is invalid. Received: " + tag);
        }
        case  246:  {
          if ("layout/item_mileage_point_0".equals(tag)) {
            return new ItemMileagePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_point is invalid. Received: " + tag);
        }
        case  247:  {
          if ("layout/item_mileage_stamp_0".equals(tag)) {
            return new ItemMileageStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_stamp is invalid. Received: " + tag);
        }
        case  248:  {
          if ("layout/item_mileage_validity_0".equals(tag)) {
            return new ItemMileageValidityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_validity is invalid. Received: " + tag);
        }
        case  249:  {
          if ("layout/item_my_card_0".equals(tag)) {
            return new ItemMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_card is invalid. Received: " + tag);
        }
        // Case 250 ends this block: (250 - 1) / 50 = 4. item_option_list, at 251, is handled by
        // internalGetViewDataBinding5.
        case  250:  {
          if ("layout/item_my_push_0".equals(tag)) {
            return new ItemMyPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_push is invalid. Received: " + tag);
        }
    }
    // Fallback for an id from 201 to 250 with no case. All are covered above, so a null from here
    // means a case was deleted or renumbered.
    return null;
  }

  /**
   * Maps internal layout IDs 251 to 300 to their binding implementations, checking the
   * view's tag before creating the binding. Returns null for IDs outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Unlike helpers 0 to 4, this switch ends in an explicit default that returns null rather than
    // falling out to a return after the switch. The two forms behave the same, since every listed
    // case either returns or throws.
    switch (internalId) {
          // Case 251 is the first item routed here by (251 - 1) / 50 = 5. The same block continues
          // up to case 300.
          case 251: {
            if ("layout/item_option_list_0".equals(tag)) {
              return new ItemOptionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_list is invalid. Received: " + tag);
          }
          case 252: {
            if ("layout/item_order_card_0".equals(tag)) {
              return new ItemOrderCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_card is invalid. Received: " + tag);
          }
          case 253: {
            if ("layout/item_paper_receipt_history_0".equals(tag)) {
              return new ItemPaperReceiptHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_paper_receipt_history is invalid. Received: " + tag);
          }
          // Cases 254, 255 and 256 follow the layout names item_pass_bankbook_history,
          // item_pass_money_menu and item_passbank_recent_account. The pass bankbook layout and
          // the passbank layout are distinct, and each literal must keep its own underscores to
          // match.
          case 254: {
            if ("layout/item_pass_bankbook_history_0".equals(tag)) {
              return new ItemPassBankbookHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pass_bankbook_history is invalid. Received: " + tag);
          }
          case 255: {
            if ("layout/item_pass_money_menu_0".equals(tag)) {
              return new ItemPassMoneyMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pass_money_menu is invalid. Received: " + tag);
          }
          case 256: {
            if ("layout/item_passbank_recent_account_0".equals(tag)) {
              return new ItemPassbankRecentAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_passbank_recent_account is invalid. Received: " + tag);
          }
          case 257: {
            if ("layout/item_passer_type_0".equals(tag)) {
              return new ItemPasserTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_passer_type is invalid. Received: " + tag);
          }
          case 258: {
            if ("layout/item_passorder_coupon_0".equals(tag)) {
              return new ItemPassorderCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_passorder_coupon is invalid. Received: " + tag);
          }
          case 259: {
            if ("layout/item_pay_menu_0".equals(tag)) {
              return new ItemPayMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pay_menu is invalid. Received: " + tag);
          }
          case 260: {
            if ("layout/item_personal_info_small_banner_0".equals(tag)) {
              return new ItemPersonalInfoSmallBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_personal_info_small_banner is invalid. Received: " + tag);
          }
          case 261: {
            if ("layout/item_point_list_0".equals(tag)) {
              return new ItemPointListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_point_list is invalid. Received: " + tag);
          }
          // Cases 262 to 270 cover the item_pre_store_ layouts. item_close_pre_store_coupon, at
          // 225, is not part of this run and is built in internalGetViewDataBinding4.
          case 262: {
            if ("layout/item_pre_store_coupon_0".equals(tag)) {
              return new ItemPreStoreCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_coupon is invalid. Received: " + tag);
          }
          case 263: {
            if ("layout/item_pre_store_info_0".equals(tag)) {
              return new ItemPreStoreInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_info is invalid. Received: " + tag);
          }
          case 264: {
            if ("layout/item_pre_store_main_0".equals(tag)) {
              return new ItemPreStoreMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_main is invalid. Received: " + tag);
          }
          case 265: {
            if ("layout/item_pre_store_main_on_boarding_0".equals(tag)) {
              return new ItemPreStoreMainOnBoardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_main_on_boarding is invalid. Received: " + tag);
          }
          case 266: {
            if ("layout/item_pre_store_menu_detail_0".equals(tag)) {
              return new ItemPreStoreMenuDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_menu_detail is invalid. Received: " + tag);
          }
          case 267: {
            if ("layout/item_pre_store_menu_photo_0".equals(tag)) {
              return new ItemPreStoreMenuPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_menu_photo is invalid. Received: " + tag);
          }
          case 268: {
            if ("layout/item_pre_store_menu_photo_header_0".equals(tag)) {
              return new ItemPreStoreMenuPhotoHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_menu_photo_header is invalid. Received: " + tag);
          }
          case 269: {
            if ("layout/item_pre_store_menu_photo_preview_0".equals(tag)) {
              return new ItemPreStoreMenuPhotoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_menu_photo_preview is invalid. Received: " + tag);
          }
          case 270: {
            if ("layout/item_pre_store_order_history_0".equals(tag)) {
              return new ItemPreStoreOrderHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pre_store_order_history is invalid. Received: " + tag);
          }
          case 271: {
            if ("layout/item_prepayment_history_0".equals(tag)) {
              return new ItemPrepaymentHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_prepayment_history is invalid. Received: " + tag);
          }
          case 272: {
            if ("layout/item_present_small_banner_0".equals(tag)) {
              return new ItemPresentSmallBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_present_small_banner is invalid. Received: " + tag);
          }
          case 273: {
            if ("layout/item_receipt_review_guide_0".equals(tag)) {
              return new ItemReceiptReviewGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receipt_review_guide is invalid. Received: " + tag);
          }
          case 274: {
            if ("layout/item_receive_gift_card_0".equals(tag)) {
              return new ItemReceiveGiftCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_gift_card is invalid. Received: " + tag);
          }
          case 275: {
            if ("layout/item_receive_name_list_0".equals(tag)) {
              return new ItemReceiveNameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_name_list is invalid. Received: " + tag);
          }
          case 276: {
            if ("layout/item_received_mileage_history_0".equals(tag)) {
              return new ItemReceivedMileageHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_received_mileage_history is invalid. Received: " + tag);
          }
          case 277: {
            if ("layout/item_refund_history_0".equals(tag)) {
              return new ItemRefundHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_refund_history is invalid. Received: " + tag);
          }
          case 278: {
            if ("layout/item_renewal_coupon_0".equals(tag)) {
              return new ItemRenewalCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_renewal_coupon is invalid. Received: " + tag);
          }
          case 279: {
            if ("layout/item_reorder_menu_0".equals(tag)) {
              return new ItemReorderMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reorder_menu is invalid. Received: " + tag);
          }
          case 280: {
            if ("layout/item_reorder_pay_menu_0".equals(tag)) {
              return new ItemReorderPayMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_reorder_pay_menu is invalid. Received: " + tag);
          }
          case 281: {
            if ("layout/item_sale_mileage_0".equals(tag)) {
              return new ItemSaleMileageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sale_mileage is invalid. Received: " + tag);
          }
          case 282: {
            if ("layout/item_sales_mileage_empty_0".equals(tag)) {
              return new ItemSalesMileageEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sales_mileage_empty is invalid. Received: " + tag);
          }
          case 283: {
            if ("layout/item_search_result_0".equals(tag)) {
              return new ItemSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
          }
          case 284: {
            if ("layout/item_select_saleable_mileage_0".equals(tag)) {
              return new ItemSelectSaleableMileageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_saleable_mileage is invalid. Received: " + tag);
          }
          case 285: {
            if ("layout/item_selected_contact_0".equals(tag)) {
              return new ItemSelectedContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_contact is invalid. Received: " + tag);
          }
          case 286: {
            if ("layout/item_send_gift_card_receiver_info_0".equals(tag)) {
              return new ItemSendGiftCardReceiverInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_send_gift_card_receiver_info is invalid. Received: " + tag);
          }
          case 287: {
            if ("layout/item_send_gift_summary_0".equals(tag)) {
              return new ItemSendGiftSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_send_gift_summary is invalid. Received: " + tag);
          }
          case 288: {
            if ("layout/item_sent_mileage_info_0".equals(tag)) {
              return new ItemSentMileageInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sent_mileage_info is invalid. Received: " + tag);
          }
          // Case 289 spells the name share_100, with underscores on both sides of the digits,
          // unlike the activity layouts that use share100. The literal follows
          // item_share_100_event_coupon_history exactly.
          case 289: {
            if ("layout/item_share_100_event_coupon_history_0".equals(tag)) {
              return new ItemShare100EventCouponHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_100_event_coupon_history is invalid. Received: " + tag);
          }
          case 290: {
            if ("layout/item_sharing_member_0".equals(tag)) {
              return new ItemSharingMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sharing_member is invalid. Received: " + tag);
          }
          case 291: {
            if ("layout/item_stamp_list_0".equals(tag)) {
              return new ItemStampListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_stamp_list is invalid. Received: " + tag);
          }
          case 292: {
            if ("layout/item_store_100_renewal_coupon_0".equals(tag)) {
              return new ItemStore100RenewalCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_100_renewal_coupon is invalid. Received: " + tag);
          }
          case 293: {
            if ("layout/item_store_coupon_0".equals(tag)) {
              return new ItemStoreCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_coupon is invalid. Received: " + tag);
          }
          case 294: {
            if ("layout/item_store_detail_info_0".equals(tag)) {
              return new ItemStoreDetailInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_detail_info is invalid. Received: " + tag);
          }
          case 295: {
            if ("layout/item_store_img_0".equals(tag)) {
              return new ItemStoreImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_img is invalid. Received: " + tag);
          }
          case 296: {
            if ("layout/item_store_mileage_history_summary_0".equals(tag)) {
              return new ItemStoreMileageHistorySummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_mileage_history_summary is invalid. Received: " + tag);
          }
          case 297: {
            if ("layout/item_store_preview_basic_0".equals(tag)) {
              return new ItemStorePreviewBasicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_preview_basic is invalid. Received: " + tag);
          }
          case 298: {
            if ("layout/item_store_schedule_0".equals(tag)) {
              return new ItemStoreScheduleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_schedule is invalid. Received: " + tag);
          }
          case 299: {
            if ("layout/item_store_title_0".equals(tag)) {
              return new ItemStoreTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_title is invalid. Received: " + tag);
          }
          // Case 300 is the last id of this block: (300 - 1) / 50 = 5. From 301,
          // internalGetViewDataBinding6 takes over.
          case 300: {
            if ("layout/item_store_together_mileage_0".equals(tag)) {
              return new ItemStoreTogetherMileageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_together_mileage is invalid. Received: " + tag);
          }
      // Also reached for any id outside 251 to 300, which getDataBinder never passes here. The
      // null becomes getDataBinder's own result.
      default: {
        return null;
      }
    }
  }

  /**
   * Main entry point: from a layout resource id and its inflated view, returns the generated
   * binding, or null when the id is not one of this module's layouts. It throws RuntimeException
   * if the layout is known but the view has no tag, and IllegalArgumentException from the chosen
   * helper if the tag names another layout. Example: R.layout.item_story gives 301, (301 - 1) / 50
   * = 6, and internalGetViewDataBinding6 matches "layout/item_story_0" and returns a new
   * ItemStoryBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id it was never given, which is how ids from other
    // modules are told apart. Stored values are always from 1 to 315.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for a known layout, so an untagged view of a foreign layout gives null
    // rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it against the expected
      // string and quotes it in any error message.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot match any case. Failing here with a fixed message means the
        // helpers never compare against null.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into blocks of 50, one helper per block
      switch((localizedLayoutId - 1) / 50) {
        // Worked edges: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 1, and 315 gives 314 /
        // 50 = 6. Stored ids are at least 1, so the quotient is never negative, and the largest
        // one, 6, is the last case listed.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Ids 301 to 315 end up here, in the helper whose switch is keyed on the LAYOUT_ constants
        // rather than on literal numbers.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // A quotient of 7 or more would need an id above 350. No such id is stored; if one were,
        // it would break out here to the null return.
        default:
          break;
      }
    }
    // Null is the result for every layout id that INTERNAL_LAYOUT_ID_LOOKUP does not hold.
    return null;
  }

  /**
   * Array form. It returns null at once for a null or empty array; otherwise it consults the same
   * INTERNAL_LAYOUT_ID_LOOKUP as the single-view form and reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so views[0] below cannot throw NullPointerException
    // or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A null tag on it throws the same RuntimeException as the
      // single-view form, and the tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/activity_main_0" to its layout resource id,
   * here R.layout.activity_main. Returns 0 when the tag is null or not in InnerLayoutIdLookup, so
   * 0 is the not-found value in this direction as well.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The 315-entry map is therefore built on the first getLayoutId call, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null check keeps the unboxing from throwing
    // NullPointerException and maps the miss to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id, for example 44 gives "viewModel" and 0 gives
   * "_all". Ids outside 0 to 50 return null, because SparseArray.get yields null for a missing key
   * and the value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first access initializes InnerBrLookup and fills its table; later
    // calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new instance of each of the 21 mappers added below.
   * Nothing is cached, so two calls return distinct lists and distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of add calls, so the ArrayList never has to grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The androidx base adapters mapper comes first. The remaining 20 entries are mappers from
    // other packages, added in the order shown, and the returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.coffeegiftevent.DataBinderMapperImpl());
    result.add(new com.ralrarix.complaint.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.event.DataBinderMapperImpl());
    result.add(new com.ralrarix.faq.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.auth.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.gift.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.location.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.mileagemarket.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.onehundredevent.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.passmoney.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.payment.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.receiptevent.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.search.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.submission.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.visitor.DataBinderMapperImpl());
    result.add(new com.ralrarix.friend.DataBinderMapperImpl());
    result.add(new com.ralrarix.togetherorder.DataBinderMapperImpl());
    result.add(new com.syledex.order.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for ids 301 to 315, the only ids for which getDataBinder computes a quotient
   * of 6. Unlike the other helpers, its case labels are the LAYOUT_ constants, which Java accepts
   * because they are compile-time constants. Renumbering one of them moves its case too, as long
   * as the new value stays unique and within 301 to 350.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // LAYOUT_ITEMSTORY is 301, the first case here, and its tag must be "layout/item_story_0".
      // "layout/item_story_empty_0" shares the prefix but belongs to the next case, because equals
      // compares the whole string.
      case  LAYOUT_ITEMSTORY: {
        if ("layout/item_story_0".equals(tag)) {
          return new ItemStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYEMPTY: {
        if ("layout/item_story_empty_0".equals(tag)) {
          return new ItemStoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSABLEALLMILEAGEPOINTS: {
        if ("layout/item_usable_all_mileage_points_0".equals(tag)) {
          return new ItemUsableAllMileagePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usable_all_mileage_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSABLEGIFTCARD: {
        if ("layout/item_usable_gift_card_0".equals(tag)) {
          return new ItemUsableGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usable_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSECOUPONINCART: {
        if ("layout/item_use_coupon_in_cart_0".equals(tag)) {
          return new ItemUseCouponInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_coupon_in_cart is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTCARDEVENT holds 307. The tag has "layout/" in front of the file name
      // layout_card_event, so the word appears twice, and both occurrences are needed for equals
      // to match.
      case  LAYOUT_LAYOUTCARDEVENT: {
        if ("layout/layout_card_event_0".equals(tag)) {
          return new LayoutCardEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLIST: {
        if ("layout/layout_empty_list_0".equals(tag)) {
          return new LayoutEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPECTTIME: {
        if ("layout/layout_expect_time_0".equals(tag)) {
          return new LayoutExpectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expect_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTBOXRECOMMEND: {
        if ("layout/layout_giftbox_recommend_0".equals(tag)) {
          return new LayoutGiftboxRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_giftbox_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERCARDINFO: {
        if ("layout/layout_order_card_info_0".equals(tag)) {
          return new LayoutOrderCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_card_info is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTUSAGEHISTORYEMPTY and LAYOUT_LAYOUTUSECOUPONEMPTY are 313 and 314, each with
      // its own tag. Other layouts whose names end in empty, such as item_story_empty (302) and
      // item_sales_mileage_empty (282), are handled by their own cases.
      case  LAYOUT_LAYOUTUSAGEHISTORYEMPTY: {
        if ("layout/layout_usage_history_empty_0".equals(tag)) {
          return new LayoutUsageHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usage_history_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSECOUPONEMPTY: {
        if ("layout/layout_use_coupon_empty_0".equals(tag)) {
          return new LayoutUseCouponEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_use_coupon_empty is invalid. Received: " + tag);
      }
      // LAYOUT_LISTITEMLOCATION, 315, is the highest id and the last case. It is the only layout
      // with the list_item_ prefix.
      case  LAYOUT_LISTITEMLOCATION: {
        if ("layout/list_item_location_0".equals(tag)) {
          return new ListItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_location is invalid. Received: " + tag);
      }
    }
    // Reached for any id not listed above. From getDataBinder, that means a value from 316 to 350
    // with no case here.
    return null;
  }

  // Holds two nested lookup classes, one mapping layout tags to layout resource ids
  // and one mapping binding ids to property names.
  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 50 mapped to their names, with capacity 51 equal to the number of
     * puts. Unlike layout ids, 0 is a real entry here, so an unknown id shows up as a null from
     * get, not as 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Entry 0 is "_all". The 51 names are sorted by character code, so uppercase letters come
      // before lowercase, as with notUsable (25) before notice (26). Examples: 1 is "activity", 44
      // is "viewModel", 50 is "writeViewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bankSelectViewModel");
      sKeys.put(3, "bulkSaleViewModel");
      sKeys.put(4, "buttonVisible");
      sKeys.put(5, "coupon");
      sKeys.put(6, "data");
      sKeys.put(7, "dialog");
      sKeys.put(8, "discountData");
      sKeys.put(9, "fragment");
      sKeys.put(10, "giftCard");
      sKeys.put(11, "giftCardCodeViewModel");
      sKeys.put(12, "giftCardDetailViewModel");
      sKeys.put(13, "giftCardFriendViewModel");
      sKeys.put(14, "giftOrderProductViewModel");
      sKeys.put(15, "holder");
      sKeys.put(16, "imPasserViewModel");
      sKeys.put(17, "isArrow");
      sKeys.put(18, "isExpiry");
      sKeys.put(19, "isNotMaskingEmail");
      sKeys.put(20, "isVisible");
      sKeys.put(21, "item");
      sKeys.put(22, "locationData");
      sKeys.put(23, "myGiftCardViewModel");
      sKeys.put(24, "naverReviewViewModel");
      sKeys.put(25, "notUsable");
      sKeys.put(26, "notice");
      sKeys.put(27, "order");
      sKeys.put(28, "parents");
      sKeys.put(29, "passMoney");
      sKeys.put(30, "phoneNumber");
      sKeys.put(31, "product");
      sKeys.put(32, "purchaseViewModel");
      sKeys.put(33, "rechargeViewModel");
      sKeys.put(34, "refundCheckViewModel");
      sKeys.put(35, "refundViewModel");
      sKeys.put(36, "requestOption");
      sKeys.put(37, "saleMileageViewModel");
      sKeys.put(38, "sideFloatingViewModel");
      sKeys.put(39, "store");
      sKeys.put(40, "storyEnable");
      sKeys.put(41, "title");
      sKeys.put(42, "usedMode");
      sKeys.put(43, "viewHolder");
      // 44 maps to "viewModel" and 48 to "vm". Both names have their own ids, so a lookup returns
      // exactly one of them and the two are never interchangeable.
      sKeys.put(44, "viewModel");
      sKeys.put(45, "visible");
      sKeys.put(46, "visibleGroupTitle");
      sKeys.put(47, "visibleUnderLine");
      sKeys.put(48, "vm");
      sKeys.put(49, "withdrawalCautionViewModel");
      // Last entry, 50. An id of 51 or more reads back as null from convertBrIdToString.
      sKeys.put(50, "writeViewModel");
    }
  }

  /**
   * Maps each binding tag string to its layout resource id for getLayoutId. As a nested class, it
   * is initialized, and its map filled, on the first read of sKeys rather than when the outer
   * class loads. The JVM runs that initializer once, and other threads wait for it to finish.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 315 up to a table of 512 buckets. With the default
     * load factor of 0.75, that table holds up to 384 entries before resizing, so all 315 puts fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(315);

    static {
      // Each key is the string the matching helper case compares against, and each value is the
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      // getLayoutId("layout/activity_account_certification_0") thus returns the id that
      // getDataBinder maps to 1.
      sKeys.put("layout/activity_account_certification_0", R.layout.activity_account_certification);
      sKeys.put("layout/activity_account_connect_email_0", R.layout.activity_account_connect_email);
      sKeys.put("layout/activity_account_duplicate_0", R.layout.activity_account_duplicate);
      sKeys.put("layout/activity_account_integration_complete_0", R.layout.activity_account_integration_complete);
      sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      sKeys.put("layout/activity_account_question_0", R.layout.activity_account_question);
      sKeys.put("layout/activity_add_bank_account_0", R.layout.activity_add_bank_account);
      sKeys.put("layout/activity_add_bank_account_web_0", R.layout.activity_add_bank_account_web);
      sKeys.put("layout/activity_add_sharing_phone_0", R.layout.activity_add_sharing_phone);
      sKeys.put("layout/activity_affiliated_store_0", R.layout.activity_affiliated_store);
      sKeys.put("layout/activity_all_event_stores_0", R.layout.activity_all_event_stores);
      sKeys.put("layout/activity_all_store_0", R.layout.activity_all_store);
      sKeys.put("layout/activity_all_store_hosted_event_0", R.layout.activity_all_store_hosted_event);
      sKeys.put("layout/activity_auto_prepayment_0", R.layout.activity_auto_prepayment);
      sKeys.put("layout/activity_auto_prepayment_result_0", R.layout.activity_auto_prepayment_result);
      sKeys.put("layout/activity_bank_select_0", R.layout.activity_bank_select);
      sKeys.put("layout/activity_call_order_event_0", R.layout.activity_call_order_event);
      sKeys.put("layout/activity_cash_receipts_0", R.layout.activity_cash_receipts);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_change_payu_info_web_0", R.layout.activity_change_payu_info_web);
      sKeys.put("layout/activity_charge_cancel_0", R.layout.activity_charge_cancel);
      sKeys.put("layout/activity_charge_cancel_inquiry_0", R.layout.activity_charge_cancel_inquiry);
      sKeys.put("layout/activity_charge_refund_account_0", R.layout.activity_charge_refund_account);
      sKeys.put("layout/activity_charge_refund_card_0", R.layout.activity_charge_refund_card);
      sKeys.put("layout/activity_charge_refund_disable_0", R.layout.activity_charge_refund_disable);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_coupon_add_0", R.layout.activity_coupon_add);
      sKeys.put("layout/activity_coupon_expiry_history_0", R.layout.activity_coupon_expiry_history);
      sKeys.put("layout/activity_coupon_history_0", R.layout.activity_coupon_history);
      sKeys.put("layout/activity_deleted_mileage_post_0", R.layout.activity_deleted_mileage_post);
      sKeys.put("layout/activity_detail_menu_img_0", R.layout.activity_detail_menu_img);
      sKeys.put("layout/activity_easy_pay_0", R.layout.activity_easy_pay);
      sKeys.put("layout/activity_email_search_0", R.layout.activity_email_search);
      sKeys.put("layout/activity_friend_invite_0", R.layout.activity_friend_invite);
      sKeys.put("layout/activity_friend_search_0", R.layout.activity_friend_search);
      sKeys.put("layout/activity_friend_setting_0", R.layout.activity_friend_setting);
      sKeys.put("layout/activity_friendship_input_0", R.layout.activity_friendship_input);
      sKeys.put("layout/activity_friendship_loading_0", R.layout.activity_friendship_loading);
      sKeys.put("layout/activity_friendship_result_0", R.layout.activity_friendship_result);
      sKeys.put("layout/activity_get_real_name_0", R.layout.activity_get_real_name);
      sKeys.put("layout/activity_gift_agree_pop_up_0", R.layout.activity_gift_agree_pop_up);
      sKeys.put("layout/activity_gift_friends_0", R.layout.activity_gift_friends);
      sKeys.put("layout/activity_gift_friends_search_0", R.layout.activity_gift_friends_search);
      sKeys.put("layout/activity_gift_pay_finish_0", R.layout.activity_gift_pay_finish);
      sKeys.put("layout/activity_gift_product_refund_0", R.layout.activity_gift_product_refund);
      sKeys.put("layout/activity_gift_product_refund_result_0", R.layout.activity_gift_product_refund_result);
      sKeys.put("layout/activity_gift_product_remain_price_0", R.layout.activity_gift_product_remain_price);
      // The giftcard tags follow the gift_ tags here too, in the same order as the puts in the
      // outer static block. Order has no effect on a HashMap; only the key text matters.
      sKeys.put("layout/activity_giftcard_0", R.layout.activity_giftcard);
      sKeys.put("layout/activity_giftcard_pay_0", R.layout.activity_giftcard_pay);
      sKeys.put("layout/activity_giftcard_splash_0", R.layout.activity_giftcard_splash);
      sKeys.put("layout/activity_guide_story_0", R.layout.activity_guide_story);
      sKeys.put("layout/activity_inducing_personal_info_0", R.layout.activity_inducing_personal_info);
      sKeys.put("layout/activity_invitees_0", R.layout.activity_invitees);
      sKeys.put("layout/activity_launch_request_0", R.layout.activity_launch_request);
      sKeys.put("layout/activity_location_init_0", R.layout.activity_location_init);
      sKeys.put("layout/activity_location_list_0", R.layout.activity_location_list);
      sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
      sKeys.put("layout/activity_location_select_from_map_0", R.layout.activity_location_select_from_map);
      // The key "layout/activity_main_0" must stay identical to the literal in case 59 of
      // internalGetViewDataBinding1. If the two differed, getLayoutId would return a resource id
      // for a tag that getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_easy_theme_landing_0", R.layout.activity_main_easy_theme_landing);
      sKeys.put("layout/activity_main_first_topic_landing_0", R.layout.activity_main_first_topic_landing);
      sKeys.put("layout/activity_main_fourth_topic_landing_0", R.layout.activity_main_fourth_topic_landing);
      sKeys.put("layout/activity_main_passer_story_theme_landing_0", R.layout.activity_main_passer_story_theme_landing);
      sKeys.put("layout/activity_main_passer_type_landing_0", R.layout.activity_main_passer_type_landing);
      sKeys.put("layout/activity_main_second_topic_landing_0", R.layout.activity_main_second_topic_landing);
      sKeys.put("layout/activity_main_third_topic_landing_0", R.layout.activity_main_third_topic_landing);
      sKeys.put("layout/activity_main_util_landing_0", R.layout.activity_main_util_landing);
      sKeys.put("layout/activity_menu_option_select_0", R.layout.activity_menu_option_select);
      sKeys.put("layout/activity_menu_sharing_check_0", R.layout.activity_menu_sharing_check);
      sKeys.put("layout/activity_menu_sharing_home_0", R.layout.activity_menu_sharing_home);
      sKeys.put("layout/activity_menu_sharing_list_0", R.layout.activity_menu_sharing_list);
      sKeys.put("layout/activity_menu_sharing_on_boarding_0", R.layout.activity_menu_sharing_on_boarding);
      sKeys.put("layout/activity_mileage_market_home_0", R.layout.activity_mileage_market_home);
      sKeys.put("layout/activity_mileage_market_search_0", R.layout.activity_mileage_market_search);
      sKeys.put("layout/activity_mileage_post_info_0", R.layout.activity_mileage_post_info);
      sKeys.put("layout/activity_mileage_present_0", R.layout.activity_mileage_present);
      sKeys.put("layout/activity_mileage_purchase_0", R.layout.activity_mileage_purchase);
      sKeys.put("layout/activity_more_benefit_popup_0", R.layout.activity_more_benefit_popup);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_gift_card_0", R.layout.activity_my_gift_card);
      sKeys.put("layout/activity_my_mileage_0", R.layout.activity_my_mileage);
      sKeys.put("layout/activity_my_normal_billing_card_0", R.layout.activity_my_normal_billing_card);
      sKeys.put("layout/activity_my_notify_0", R.layout.activity_my_notify);
      sKeys.put("layout/activity_my_pass_money_billing_card_0", R.layout.activity_my_pass_money_billing_card);
      sKeys.put("layout/activity_my_stories_0", R.layout.activity_my_stories);
      sKeys.put("layout/activity_nice_pay_pin_change_web_0", R.layout.activity_nice_pay_pin_change_web);
      sKeys.put("layout/activity_not100_event_not_coupon_0", R.layout.activity_not100_event_not_coupon);
      sKeys.put("layout/activity_order_cash_receipt_0", R.layout.activity_order_cash_receipt);
      sKeys.put("layout/activity_order_polling_0", R.layout.activity_order_polling);
      sKeys.put("layout/activity_pass_bank_select_account_0", R.layout.activity_pass_bank_select_account);
      sKeys.put("layout/activity_pass_bankbook_0", R.layout.activity_pass_bankbook);
      sKeys.put("layout/activity_pass_money_change_result_0", R.layout.activity_pass_money_change_result);
      sKeys.put("layout/activity_passmoney_recharge_0", R.layout.activity_passmoney_recharge);
      sKeys.put("layout/activity_password_search_0", R.layout.activity_password_search);
      sKeys.put("layout/activity_pay_kt_0", R.layout.activity_pay_kt);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_phone_change_finish_0", R.layout.activity_phone_change_finish);
      sKeys.put("layout/activity_post_mileage_validity_0", R.layout.activity_post_mileage_validity);
      sKeys.put("layout/activity_pre_store_0", R.layout.activity_pre_store);
      sKeys.put("layout/activity_pre_store_menu_0", R.layout.activity_pre_store_menu);
      sKeys.put("layout/activity_pre_store_menu_photo_detail_0", R.layout.activity_pre_store_menu_photo_detail);
      sKeys.put("layout/activity_pre_store_menu_photos_0", R.layout.activity_pre_store_menu_photos);
      sKeys.put("layout/activity_pre_store_review_0", R.layout.activity_pre_store_review);
      sKeys.put("layout/activity_prepayment_0", R.layout.activity_prepayment);
      sKeys.put("layout/activity_prepayment_cancel_complete_0", R.layout.activity_prepayment_cancel_complete);
      sKeys.put("layout/activity_prepayment_history_0", R.layout.activity_prepayment_history);
      sKeys.put("layout/activity_prepayment_on_boarding_0", R.layout.activity_prepayment_on_boarding);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_push_0", R.layout.activity_push);
      sKeys.put("layout/activity_receive_gift_order_product_detail_0", R.layout.activity_receive_gift_order_product_detail);
      sKeys.put("layout/activity_refactoring_login_0", R.layout.activity_refactoring_login);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_refund_history_0", R.layout.activity_refund_history);
      sKeys.put("layout/activity_refund_inquiry_0", R.layout.activity_refund_inquiry);
      sKeys.put("layout/activity_refund_result_0", R.layout.activity_refund_result);
      sKeys.put("layout/activity_register_verify_0", R.layout.activity_register_verify);
      sKeys.put("layout/activity_remittance_money_input_0", R.layout.activity_remittance_money_input);
      sKeys.put("layout/activity_remittance_result_0", R.layout.activity_remittance_result);
      sKeys.put("layout/activity_reorder_0", R.layout.activity_reorder);
      sKeys.put("layout/activity_sales_mileage_0", R.layout.activity_sales_mileage);
      sKeys.put("layout/activity_search_event_available_store_0", R.layout.activity_search_event_available_store);
      sKeys.put("layout/activity_send_gift_0", R.layout.activity_send_gift);
      sKeys.put("layout/activity_send_gift_order_product_detail_0", R.layout.activity_send_gift_order_product_detail);
      sKeys.put("layout/activity_share100_after_coupon_0", R.layout.activity_share100_after_coupon);
      sKeys.put("layout/activity_share100_event_0", R.layout.activity_share100_event);
      sKeys.put("layout/activity_share100_event_on_boarding_0", R.layout.activity_share100_event_on_boarding);
      sKeys.put("layout/activity_share_event_promotion_0", R.layout.activity_share_event_promotion);
      sKeys.put("layout/activity_store_kt_0", R.layout.activity_store_kt);
      sKeys.put("layout/activity_store_map_0", R.layout.activity_store_map);
      sKeys.put("layout/activity_store_menu_0", R.layout.activity_store_menu);
      sKeys.put("layout/activity_store_search_map_0", R.layout.activity_store_search_map);
      sKeys.put("layout/activity_survey_web_0", R.layout.activity_survey_web);
      sKeys.put("layout/activity_together_mileage_0", R.layout.activity_together_mileage);
      sKeys.put("layout/activity_together_mileage_history_0", R.layout.activity_together_mileage_history);
      sKeys.put("layout/activity_url_web_view_0", R.layout.activity_url_web_view);
      sKeys.put("layout/activity_use_coupon_0", R.layout.activity_use_coupon);
      sKeys.put("layout/activity_use_gift_card_0", R.layout.activity_use_gift_card);
      sKeys.put("layout/activity_user_mileage_trade_history_0", R.layout.activity_user_mileage_trade_history);
      sKeys.put("layout/activity_web_landing_0", R.layout.activity_web_landing);
      sKeys.put("layout/activity_withdrawal_benefit_guide_0", R.layout.activity_withdrawal_benefit_guide);
      sKeys.put("layout/activity_withdrawal_caution_check_0", R.layout.activity_withdrawal_caution_check);
      sKeys.put("layout/activity_withdrawal_reason_0", R.layout.activity_withdrawal_reason);
      sKeys.put("layout/activity_write_thanks_gift_card_0", R.layout.activity_write_thanks_gift_card);
      sKeys.put("layout/activity_writing_story_complete_0", R.layout.activity_writing_story_complete);
      sKeys.put("layout/activity_writing_story_kt_0", R.layout.activity_writing_story_kt);
      sKeys.put("layout/bottom_sheet_caution_store_terminations_0", R.layout.bottom_sheet_caution_store_terminations);
      sKeys.put("layout/bottom_sheet_change_passmoney_check_0", R.layout.bottom_sheet_change_passmoney_check);
      sKeys.put("layout/bottom_sheet_free_sale_mileage_0", R.layout.bottom_sheet_free_sale_mileage);
      sKeys.put("layout/bottom_sheet_gift_mileage_reply_0", R.layout.bottom_sheet_gift_mileage_reply);
      sKeys.put("layout/bottom_sheet_menu_open_notification_0", R.layout.bottom_sheet_menu_open_notification);
      sKeys.put("layout/bottom_sheet_passbank_remittance_check_0", R.layout.bottom_sheet_passbank_remittance_check);
      sKeys.put("layout/bottom_sheet_phone_number_change_0", R.layout.bottom_sheet_phone_number_change);
      sKeys.put("layout/bottom_sheet_refund_info_check_0", R.layout.bottom_sheet_refund_info_check);
      sKeys.put("layout/bottom_sheet_resend_mileage_0", R.layout.bottom_sheet_resend_mileage);
      sKeys.put("layout/bottom_sheet_sale_mileage_amount_0", R.layout.bottom_sheet_sale_mileage_amount);
      sKeys.put("layout/bottom_sheet_select_bank_0", R.layout.bottom_sheet_select_bank);
      sKeys.put("layout/bottom_sheet_select_sales_mileage_0", R.layout.bottom_sheet_select_sales_mileage);
      sKeys.put("layout/bottom_sheet_sent_mileage_state_0", R.layout.bottom_sheet_sent_mileage_state);
      sKeys.put("layout/bottom_sheet_store100_price_discount_menu_0", R.layout.bottom_sheet_store100_price_discount_menu);
      sKeys.put("layout/bottom_sheet_store_open_notification_0", R.layout.bottom_sheet_store_open_notification);
      sKeys.put("layout/bottom_sheet_success_sales_mileage_0", R.layout.bottom_sheet_success_sales_mileage);
      sKeys.put("layout/bottom_sheet_telecom_0", R.layout.bottom_sheet_telecom);
      sKeys.put("layout/dialog_contact_permission_0", R.layout.dialog_contact_permission);
      sKeys.put("layout/dialog_finger_print_0", R.layout.dialog_finger_print);
      sKeys.put("layout/dialog_profile_cancel_0", R.layout.dialog_profile_cancel);
      sKeys.put("layout/dialog_recommended_o2o_coupon_event_store_0", R.layout.dialog_recommended_o2o_coupon_event_store);
      sKeys.put("layout/dialog_renewal_coupon_0", R.layout.dialog_renewal_coupon);
      sKeys.put("layout/dialog_store_100_renewal_coupon_0", R.layout.dialog_store_100_renewal_coupon);
      sKeys.put("layout/dialog_thanks_gift_card_0", R.layout.dialog_thanks_gift_card);
      sKeys.put("layout/fragment_birthday_friend_0", R.layout.fragment_birthday_friend);
      sKeys.put("layout/fragment_birthday_people_card_0", R.layout.fragment_birthday_people_card);
      sKeys.put("layout/fragment_call_order_event_0", R.layout.fragment_call_order_event);
      sKeys.put("layout/fragment_charge_cancel_0", R.layout.fragment_charge_cancel);
      sKeys.put("layout/fragment_charge_refund_0", R.layout.fragment_charge_refund);
      sKeys.put("layout/fragment_email_seach_empty_0", R.layout.fragment_email_seach_empty);
      sKeys.put("layout/fragment_email_search_select_0", R.layout.fragment_email_search_select);
      sKeys.put("layout/fragment_email_search_verify_0", R.layout.fragment_email_search_verify);
      sKeys.put("layout/fragment_favorite_kt_0", R.layout.fragment_favorite_kt);
      sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_friend_search_0", R.layout.fragment_friend_search);
      sKeys.put("layout/fragment_gift_phone_list_0", R.layout.fragment_gift_phone_list);
      sKeys.put("layout/fragment_gift_phone_permission_0", R.layout.fragment_gift_phone_permission);
      sKeys.put("layout/fragment_impasser_kt_0", R.layout.fragment_impasser_kt);
      sKeys.put("layout/fragment_location_search_0", R.layout.fragment_location_search);
      sKeys.put("layout/fragment_main_kt_0", R.layout.fragment_main_kt);
      sKeys.put("layout/fragment_make_sharing_0", R.layout.fragment_make_sharing);
      sKeys.put("layout/fragment_menu_option_select_0", R.layout.fragment_menu_option_select);
      sKeys.put("layout/fragment_mileage_market_store_map_0", R.layout.fragment_mileage_market_store_map);
      sKeys.put("layout/fragment_naver_review_event_0", R.layout.fragment_naver_review_event);
      sKeys.put("layout/fragment_not_contact_0", R.layout.fragment_not_contact);
      sKeys.put("layout/fragment_not_refund_code300_0", R.layout.fragment_not_refund_code300);
      sKeys.put("layout/fragment_not_refund_code301_0", R.layout.fragment_not_refund_code301);
      sKeys.put("layout/fragment_not_refund_code302_0", R.layout.fragment_not_refund_code302);
      sKeys.put("layout/fragment_not_refund_code303_0", R.layout.fragment_not_refund_code303);
      sKeys.put("layout/fragment_not_used_coupon_0", R.layout.fragment_not_used_coupon);
      sKeys.put("layout/fragment_order_history_kt_0", R.layout.fragment_order_history_kt);
      sKeys.put("layout/fragment_paper_review_event_0", R.layout.fragment_paper_review_event);
      sKeys.put("layout/fragment_passmoney_pay_method_0", R.layout.fragment_passmoney_pay_method);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_password_reset_confirm_0", R.layout.fragment_password_reset_confirm);
      sKeys.put("layout/fragment_password_search_email_0", R.layout.fragment_password_search_email);
      sKeys.put("layout/fragment_receive_gift_card_0", R.layout.fragment_receive_gift_card);
      sKeys.put("layout/fragment_refund_0", R.layout.fragment_refund);
      sKeys.put("layout/fragment_search_friend_banner_0", R.layout.fragment_search_friend_banner);
      sKeys.put("layout/fragment_send_gift_card_0", R.layout.fragment_send_gift_card);
      sKeys.put("layout/fragment_sharing_state_0", R.layout.fragment_sharing_state);
      sKeys.put("layout/fragment_store100_price_discount_menu_list_0", R.layout.fragment_store100_price_discount_menu_list);
      sKeys.put("layout/fragment_used_coupon_0", R.layout.fragment_used_coupon);
      sKeys.put("layout/fragment_write_gift_card_0", R.layout.fragment_write_gift_card);
      sKeys.put("layout/holder_near_store_item_0", R.layout.holder_near_store_item);
      sKeys.put("layout/holder_popular_store_item_0", R.layout.holder_popular_store_item);
      // The tag keeps item_100_ with underscores, as case 212 does. A key spelled differently here
      // would make getLayoutId return 0 for views that getDataBinder accepts.
      sKeys.put("layout/item_100_landing_banner_0", R.layout.item_100_landing_banner);
      sKeys.put("layout/item_account_certification_0", R.layout.item_account_certification);
      sKeys.put("layout/item_account_duplicate_0", R.layout.item_account_duplicate);
      sKeys.put("layout/item_account_integration_0", R.layout.item_account_integration);
      sKeys.put("layout/item_account_list_0", R.layout.item_account_list);
      sKeys.put("layout/item_account_manage_0", R.layout.item_account_manage);
      sKeys.put("layout/item_account_search_0", R.layout.item_account_search);
      sKeys.put("layout/item_affiliated_store_0", R.layout.item_affiliated_store);
      sKeys.put("layout/item_auto_charge_history_0", R.layout.item_auto_charge_history);
      sKeys.put("layout/item_bank_account_0", R.layout.item_bank_account);
      sKeys.put("layout/item_bank_select_0", R.layout.item_bank_select);
      sKeys.put("layout/item_birthday_friend_0", R.layout.item_birthday_friend);
      sKeys.put("layout/item_card_list_0", R.layout.item_card_list);
      sKeys.put("layout/item_close_pre_store_coupon_0", R.layout.item_close_pre_store_coupon);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_coupon_history_0", R.layout.item_coupon_history);
      sKeys.put("layout/item_friend_rating_0", R.layout.item_friend_rating);
      sKeys.put("layout/item_friend_recommend_0", R.layout.item_friend_recommend);
      sKeys.put("layout/item_friend_recommend_summation_0", R.layout.item_friend_recommend_summation);
      sKeys.put("layout/item_gift_box_recommend_0", R.layout.item_gift_box_recommend);
      sKeys.put("layout/item_gift_card_0", R.layout.item_gift_card);
      sKeys.put("layout/item_gift_card_thumbnail_0", R.layout.item_gift_card_thumbnail);
      sKeys.put("layout/item_gift_product_0", R.layout.item_gift_product);
      sKeys.put("layout/item_gift_product_select_0", R.layout.item_gift_product_select);
      sKeys.put("layout/item_home_birthday_friend_0", R.layout.item_home_birthday_friend);
      sKeys.put("layout/item_image_base_0", R.layout.item_image_base);
      sKeys.put("layout/item_issued_gift_product_history_0", R.layout.item_issued_gift_product_history);
      sKeys.put("layout/item_main_account_0", R.layout.item_main_account);
      sKeys.put("layout/item_main_banner_0", R.layout.item_main_banner);
      sKeys.put("layout/item_menu_list_0", R.layout.item_menu_list);
      sKeys.put("layout/item_mileage_friend_0", R.layout.item_mileage_friend);
      sKeys.put("layout/item_mileage_gift_contact_title_0", R.layout.item_mileage_gift_contact_title);
      sKeys.put("layout/item_mileage_gift_contact_user_0", R.layout.item_mileage_gift_contact_user);
      sKeys.put("layout/item_mileage_market_small_banner_0", R.layout.item_mileage_market_small_banner);
      sKeys.put("layout/item_mileage_point_0", R.layout.item_mileage_point);
      sKeys.put("layout/item_mileage_stamp_0", R.layout.item_mileage_stamp);
      sKeys.put("layout/item_mileage_validity_0", R.layout.item_mileage_validity);
      sKeys.put("layout/item_my_card_0", R.layout.item_my_card);
      sKeys.put("layout/item_my_push_0", R.layout.item_my_push);
      sKeys.put("layout/item_option_list_0", R.layout.item_option_list);
      sKeys.put("layout/item_order_card_0", R.layout.item_order_card);
      sKeys.put("layout/item_paper_receipt_history_0", R.layout.item_paper_receipt_history);
      sKeys.put("layout/item_pass_bankbook_history_0", R.layout.item_pass_bankbook_history);
      sKeys.put("layout/item_pass_money_menu_0", R.layout.item_pass_money_menu);
      sKeys.put("layout/item_passbank_recent_account_0", R.layout.item_passbank_recent_account);
      sKeys.put("layout/item_passer_type_0", R.layout.item_passer_type);
      sKeys.put("layout/item_passorder_coupon_0", R.layout.item_passorder_coupon);
      sKeys.put("layout/item_pay_menu_0", R.layout.item_pay_menu);
      sKeys.put("layout/item_personal_info_small_banner_0", R.layout.item_personal_info_small_banner);
      sKeys.put("layout/item_point_list_0", R.layout.item_point_list);
      sKeys.put("layout/item_pre_store_coupon_0", R.layout.item_pre_store_coupon);
      sKeys.put("layout/item_pre_store_info_0", R.layout.item_pre_store_info);
      sKeys.put("layout/item_pre_store_main_0", R.layout.item_pre_store_main);
      sKeys.put("layout/item_pre_store_main_on_boarding_0", R.layout.item_pre_store_main_on_boarding);
      sKeys.put("layout/item_pre_store_menu_detail_0", R.layout.item_pre_store_menu_detail);
      sKeys.put("layout/item_pre_store_menu_photo_0", R.layout.item_pre_store_menu_photo);
      sKeys.put("layout/item_pre_store_menu_photo_header_0", R.layout.item_pre_store_menu_photo_header);
      sKeys.put("layout/item_pre_store_menu_photo_preview_0", R.layout.item_pre_store_menu_photo_preview);
      sKeys.put("layout/item_pre_store_order_history_0", R.layout.item_pre_store_order_history);
      sKeys.put("layout/item_prepayment_history_0", R.layout.item_prepayment_history);
      sKeys.put("layout/item_present_small_banner_0", R.layout.item_present_small_banner);
      sKeys.put("layout/item_receipt_review_guide_0", R.layout.item_receipt_review_guide);
      sKeys.put("layout/item_receive_gift_card_0", R.layout.item_receive_gift_card);
      sKeys.put("layout/item_receive_name_list_0", R.layout.item_receive_name_list);
      sKeys.put("layout/item_received_mileage_history_0", R.layout.item_received_mileage_history);
      sKeys.put("layout/item_refund_history_0", R.layout.item_refund_history);
      sKeys.put("layout/item_renewal_coupon_0", R.layout.item_renewal_coupon);
      sKeys.put("layout/item_reorder_menu_0", R.layout.item_reorder_menu);
      sKeys.put("layout/item_reorder_pay_menu_0", R.layout.item_reorder_pay_menu);
      sKeys.put("layout/item_sale_mileage_0", R.layout.item_sale_mileage);
      sKeys.put("layout/item_sales_mileage_empty_0", R.layout.item_sales_mileage_empty);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_select_saleable_mileage_0", R.layout.item_select_saleable_mileage);
      sKeys.put("layout/item_selected_contact_0", R.layout.item_selected_contact);
      sKeys.put("layout/item_send_gift_card_receiver_info_0", R.layout.item_send_gift_card_receiver_info);
      sKeys.put("layout/item_send_gift_summary_0", R.layout.item_send_gift_summary);
      sKeys.put("layout/item_sent_mileage_info_0", R.layout.item_sent_mileage_info);
      sKeys.put("layout/item_share_100_event_coupon_history_0", R.layout.item_share_100_event_coupon_history);
      sKeys.put("layout/item_sharing_member_0", R.layout.item_sharing_member);
      sKeys.put("layout/item_stamp_list_0", R.layout.item_stamp_list);
      sKeys.put("layout/item_store_100_renewal_coupon_0", R.layout.item_store_100_renewal_coupon);
      sKeys.put("layout/item_store_coupon_0", R.layout.item_store_coupon);
      sKeys.put("layout/item_store_detail_info_0", R.layout.item_store_detail_info);
      sKeys.put("layout/item_store_img_0", R.layout.item_store_img);
      sKeys.put("layout/item_store_mileage_history_summary_0", R.layout.item_store_mileage_history_summary);
      sKeys.put("layout/item_store_preview_basic_0", R.layout.item_store_preview_basic);
      sKeys.put("layout/item_store_schedule_0", R.layout.item_store_schedule);
      sKeys.put("layout/item_store_title_0", R.layout.item_store_title);
      sKeys.put("layout/item_store_together_mileage_0", R.layout.item_store_together_mileage);
      // From item_story on, the matching helper cases are in internalGetViewDataBinding6, which
      // uses constant labels. The key strings here must still equal those cases' literals
      // character for character.
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_story_empty_0", R.layout.item_story_empty);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_usable_all_mileage_points_0", R.layout.item_usable_all_mileage_points);
      sKeys.put("layout/item_usable_gift_card_0", R.layout.item_usable_gift_card);
      sKeys.put("layout/item_use_coupon_in_cart_0", R.layout.item_use_coupon_in_cart);
      sKeys.put("layout/layout_card_event_0", R.layout.layout_card_event);
      sKeys.put("layout/layout_empty_list_0", R.layout.layout_empty_list);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_expect_time_0", R.layout.layout_expect_time);
      sKeys.put("layout/layout_giftbox_recommend_0", R.layout.layout_giftbox_recommend);
      sKeys.put("layout/layout_order_card_info_0", R.layout.layout_order_card_info);
      sKeys.put("layout/layout_usage_history_empty_0", R.layout.layout_usage_history_empty);
      sKeys.put("layout/layout_use_coupon_empty_0", R.layout.layout_use_coupon_empty);
      // Last of 315 entries. HashMap keeps only the later value when the same key is put twice, so
      // every tag here must stay distinct, just as each helper literal is unique.
      sKeys.put("layout/list_item_location_0", R.layout.list_item_location);
    }
  }
}
