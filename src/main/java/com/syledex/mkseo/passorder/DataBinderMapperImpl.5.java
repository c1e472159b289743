package com.syledex.mkseo.passorder;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns an internal layout id plus the tag found on an inflated root view into the binding class
 * for that layout. Each binding class is tied to exactly one id and one tag string here, so
 * changing any of the three means changing the other two with it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks a layout tag against its expected name and builds the matching binding
   * for internal layout ids 151 to 200.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case ever falls through to the
    // next. The ids run contiguously from 151 to 200, fifty cases, listed in alphabetical order of
    // layout name: 151 is bottom_sheet_passbank_remittance_check and 200 is
    // fragment_password_reset_confirm. A case added here needs the same return-or-throw shape and
    // an id not already used in this switch.
    switch(internalId) {
      case  151: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and goes on to the throw below. The match is exact, including the
        // "layout/" prefix and the "_0" suffix, so a tag with any other suffix for the same layout
        // is rejected.
        if ("layout/bottom_sheet_passbank_remittance_check_0".equals(tag)) {
          // A fresh binding is built on every call; nothing in this method caches or reuses one.
          return new BottomSheetPassbankRemittanceCheckBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag throws rather than returning null. That keeps "this view
        // does not belong to the layout for this id" distinct from "this id is not handled here".
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "Received: null" and any other object prints through its toString().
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
      case  159: {
        // This tag writes "store100" with no underscore. Case 168 writes "store_100" even though
        // both binding classes spell it Store100. Tag strings follow the layout names, not the
        // class names, so they cannot be rebuilt from the class name.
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
        // The tag here has "store_100" with an underscore, unlike case 159. Editing this string
        // without the matching layout name would make id 168 throw for every view passed in.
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
        // The tag spells "seach" the same way the class name does. The comparison is character for
        // character, so changing the spelling in only one place would make id 175 always throw.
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
      case  191: {
        // Codes 300 to 303 each have their own layout, id and binding class, using ids 191 to 194.
        // No two share a tag, so a view inflated from one of them is rejected under the id of
        // another.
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
      case  200: {
        if ("layout/fragment_password_reset_confirm_0".equals(tag)) {
          return new FragmentPasswordResetConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every id inside that range
    // either returns or throws above. Null here means the id matches no case in this method, not
    // that the tag was wrong.
    return null;
  }

}
