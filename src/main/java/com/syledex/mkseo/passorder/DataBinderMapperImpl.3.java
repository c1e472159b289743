package com.syledex.mkseo.passorder;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Builds the binding object for a layout, chosen by an internal layout id and checked against the
 * tag on the view. This method covers ids 51 through 100 only. Each id is tied to exactly one
 * layout name and one binding class, and the pairing must stay intact. Handing a view to the
 * binding class of a different layout would read the wrong view structure.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding implementation for the internal layout ids 51 through 100
     * after checking the layout tag; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Every case either returns a new binding or throws, so no case falls through to the next
        // one. An id inside 51..100 therefore never yields null. A bad tag for such an id always
        // ends in an exception.
        switch(internalId) {
        // Every case has the same shape: compare the tag with the literal "layout/<name>_0", then
        // build that layout's binding or throw. The ids here follow the alphabetical order of the
        // layout names. Putting a new layout into that order shifts the numbers after it, so the
        // case labels and the tags have to move together.
        case 51:  {
            // The literal is the receiver of equals, so a null tag gives false instead of a
            // NullPointerException and leads to the throw below. The tag is typed Object, and
            // String.equals only matches another String. A non-String tag with the same text is
            // rejected. The "_0" suffix is part of the match, so a tag such as
            // "layout/activity_guide_story_1" is rejected as well.
            if ("layout/activity_guide_story_0".equals(tag)) {
                return new ActivityGuideStoryBindingImpl(component, view);
            }
            // The method throws here instead of returning null. This keeps a missing or wrong tag
            // distinct from an id that this method does not handle. String concatenation prints a
            // null tag as "null" in the message.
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
        // This case matches only the tag "layout/activity_main_0". Tags for the other layouts
        // starting with activity_main_, such as "layout/activity_main_util_landing_0", are
        // different strings and fall to their own cases, 60 through 67.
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
        // The layout name is used as it stands. The tag, the binding class and the message must
        // all spell it the same way, or the check above fails for every view.
        case 87:  {
            if ("layout/activity_not100_event_not_coupon_0".equals(tag)) {
                return new ActivityNot100EventNotCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_not100_event_not_coupon is invalid. Received: " + tag);
        }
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
        // Last id in this method's range. Another case placed after it would need an id above 100,
        // outside the range this method is meant to own.
        case 100:  {
            if ("layout/activity_pre_store_menu_0".equals(tag)) {
                return new ActivityPreStoreMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pre_store_menu is invalid. Received: " + tag);
        }
        }
        // This line is reached only when internalId lies outside 51..100, because every case above
        // returns or throws. Null here means "not an id this method handles", not "tag mismatch".
        // A caller can treat null as a signal to try another range or to give up.
        return null;
    }

}
