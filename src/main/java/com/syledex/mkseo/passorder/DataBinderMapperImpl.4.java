package com.syledex.mkseo.passorder;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and a view to a binding object for the layouts listed below. Each case pairs
 * one tag string with one binding class, and both must name the same layout. A case that built the
 * wrong class for a tag would return a binding whose fields do not fit the view that was passed
 * in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Given a layout id and a view, checks the view's tag against the expected
   * layout name and returns the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled. No case falls through to the next, because every
    // branch either returns a binding or throws.
    switch(internalId) {
      // Ids here run from 101 to 150 with no gaps, in alphabetical order of layout name. If a case
      // were renumbered without changing what is passed as internalId, the id would meet the wrong
      // tag, and every lookup for it would throw instead of building a binding.
      case  101: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing a NullPointerException. It then reaches the throw below, and the message reads
        // "Received: null". The tag must match "layout/" plus the layout name plus "_0" exactly.
        // There is no trimming and no case folding.
        if ("layout/activity_pre_store_menu_photo_detail_0".equals(tag)) {
          // component and view are passed through unchanged. This method checks neither of them
          // for null, so what happens with a null argument is up to the binding constructor.
          return new ActivityPreStoreMenuPhotoDetailBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not a miss. Throwing keeps a binding
        // from being built over a view whose tag names a different layout. The message includes
        // the received tag, so the actual value on the view shows up in the failure.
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
      // The digits in "share100" are part of the layout name. They appear unchanged in the tag
      // string, in the error message and in the binding class name.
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
      // From here the cases cover bottom sheet layouts. They follow the same tag rule as the
      // activity layouts above, so the view passed in must carry the tag of its own layout or the
      // call throws.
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
      case  150: {
        if ("layout/bottom_sheet_menu_open_notification_0".equals(tag)) {
          return new BottomSheetMenuOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_open_notification is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 101 to 150. Returning null means this method
    // has no binding for that id, which is different from the exception thrown for a known id with
    // a mismatched tag. Code that uses the result without a null check would fail on such ids.
    return null;
  }

}
