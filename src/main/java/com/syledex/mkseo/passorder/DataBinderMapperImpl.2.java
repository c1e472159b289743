package com.syledex.mkseo.passorder;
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

/**
 * Resolves an internal layout id plus the root view's tag to the binding class for that layout.
 * Each id from 1 to 50 is tied to exactly one tag and one binding class. The cases run in
 * alphabetical order of layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding when internalId is in 1..50 and the tag matches that id's expected tag
   * exactly. An id outside that range returns null rather than throwing, so callers must read null
   * as "not handled here". A known id with the wrong tag throws, so a view inflated from another
   * layout is never wrapped in the wrong binding class. component and view are passed straight to
   * the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout, and the tag then confirms the view really came from it, so both
    // must agree. Renumbering a case without changing the id the caller passes would make every
    // view of that layout fail the tag check with an exception instead of binding.
    switch(internalId) {
      // Every case has the same shape: construct the binding on an exact tag match, otherwise
      // throw. A layout added here needs its own id, its own "layout/<name>_0" tag and its own
      // binding class import, and all three must refer to the same layout.
      case 1: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below rather than a NullPointerException. Matching is exact and case-sensitive, so any
        // other suffix is rejected. For example, "layout/activity_account_certification_1" fails
        // this check.
        if ("layout/activity_account_certification_0".equals(tag)) {
          return new ActivityAccountCertificationBindingImpl(component, view);
        }
        // The message gives the bare layout name and the tag actually received, printed as "null"
        // when the view had none, which is what identifies the mismatched view.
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
        // Exact equality keeps this tag apart from "layout/activity_add_bank_account_web_0" in
        // case 8, even though one layout name starts with the other.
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
        // Exact equality keeps this from matching "layout/activity_all_store_hosted_event_0" in
        // case 13, whose layout name begins with this one.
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
      case 48: {
        // Exact equality keeps this tag separate from the giftcard_pay and giftcard_splash tags in
        // cases 49 and 50, which share this name as a prefix.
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
      case 50: {
        if ("layout/activity_giftcard_splash_0".equals(tag)) {
          return new ActivityGiftcardSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftcard_splash is invalid. Received: " + tag);
      }
    }
    // Reached only for ids not listed above, including 0, negatives and anything above 50. Every
    // listed id either returns a binding or throws, so null here always means the id is outside 1
    // to 50.
    return null;
  }

}
