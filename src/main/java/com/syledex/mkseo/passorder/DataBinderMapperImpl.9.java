package com.syledex.mkseo.passorder;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds two nested lookup classes, one mapping layout tags to layout resource ids
// and one mapping binding ids to property names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each binding id number to its property name. The table sits in its own nested class, so
   * it is built the first time sKeys is read, not when the outer class loads. The JVM runs a
   * static block once and makes other threads wait until it finishes, so no reader sees a
   * half-filled array.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps int keys unboxed in a sorted array and finds them by binary search. With
     * 51 keys a lookup takes at most six comparisons (2^6 = 64). The capacity of 51 matches ids 0
     * through 50 below, so filling the table needs no growth. An id outside 0..50 has no entry,
     * and get returns null for it. Nothing in this file writes to sKeys after the static block,
     * and any later put would change the table for every caller.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Keys go in ascending order, so each put lands after the last key and nothing in the
      // backing arrays has to shift. A key inserted out of order still works, but it costs a copy
      // of every entry after it. The names also follow char-code order. The underscore is code 95,
      // below every lowercase letter, which is why "_all" sits at id 0 ahead of "activity".
      sKeys.put(0, "_all");
      // Ids run from 0 to 50 with no gaps, and each name appears once. Putting the same id twice
      // would silently keep only the later name. Renumbering to slot a new name in the middle
      // would change the id every later name is looked up by.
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
      // Capital letters sort before lowercase ones by char code: 'U' is 85 and 'i' is 105. That is
      // why "notUsable" takes id 25 and "notice" takes 26.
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
      sKeys.put(44, "viewModel");
      // "visible" comes before its longer forms because a prefix sorts first. All three
      // "visible..." names come before "vm" because the second letters compare 'i' (105) against
      // 'm' (109).
      sKeys.put(45, "visible");
      sKeys.put(46, "visibleGroupTitle");
      sKeys.put(47, "visibleUnderLine");
      sKeys.put(48, "vm");
      sKeys.put(49, "withdrawalCautionViewModel");
      // This is the highest id. A new name placed at the end would take id 51, one past the
      // initial capacity, and SparseArray grows its arrays on its own to hold it.
      sKeys.put(50, "writeViewModel");
    }
  }

  /**
   * Maps a layout tag string to its layout resource id. Like the binding table, it lives in its
   * own nested class, so it is built on the first read of its own sKeys and not when InnerBrLookup
   * is built. Other threads wait for the static block to finish, so all 315 entries are present
   * before any get runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 315 equals the number of entries below. HashMap rounds it up to a
     * 512-slot table, and with the default 0.75 load factor it resizes only past 384 entries. All
     * 315 therefore fit with room for 69 more before the first rehash. A tag that is not in the
     * map makes get return null, not 0, so a caller unboxing the result straight to int would
     * throw.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(315);

    static {
      // Every key is "layout/", then the resource name, then "_0". The middle part must match the
      // R.layout field on the same line letter for letter, because lookups use the exact string.
      // Renaming a layout file changes the R.layout field but not the string, so both must be
      // edited together. A repeated key overwrites the earlier value without error and leaves
      // fewer than 315 entries.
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
      // Insertion order does not affect HashMap lookups; the entries are simply kept in char-code
      // order. '_' (95) sorts before 'c' (99), which puts "activity_gift_product_..." ahead of
      // "activity_giftcard".
      sKeys.put("layout/activity_gift_product_remain_price_0", R.layout.activity_gift_product_remain_price);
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
      // The same char-code rule gives "pass_" < "passm" < "passw", since '_' is 95, 'm' is 109 and
      // 'w' is 119.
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
      // Bottom sheets, dialogs, fragments, holders, items and plain layouts share this one map and
      // one key format. They appear grouped only because the sort puts equal prefixes next to each
      // other.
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
      // Dialog layouts follow the same "layout/<name>_0" rule as activities. The map gives them no
      // different handling.
      sKeys.put("layout/dialog_contact_permission_0", R.layout.dialog_contact_permission);
      sKeys.put("layout/dialog_finger_print_0", R.layout.dialog_finger_print);
      sKeys.put("layout/dialog_profile_cancel_0", R.layout.dialog_profile_cancel);
      sKeys.put("layout/dialog_recommended_o2o_coupon_event_store_0", R.layout.dialog_recommended_o2o_coupon_event_store);
      sKeys.put("layout/dialog_renewal_coupon_0", R.layout.dialog_renewal_coupon);
      sKeys.put("layout/dialog_store_100_renewal_coupon_0", R.layout.dialog_store_100_renewal_coupon);
      sKeys.put("layout/dialog_thanks_gift_card_0", R.layout.dialog_thanks_gift_card);
      // Fragment layouts start here. Names are kept exactly as the resource files spell them,
      // since any change to the string alone makes its lookup return null.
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
      // "holder_" sorts between "fragment_" and "item_" by its first letter, as 'f' < 'h' < 'i'.
      sKeys.put("layout/holder_near_store_item_0", R.layout.holder_near_store_item);
      sKeys.put("layout/holder_popular_store_item_0", R.layout.holder_popular_store_item);
      // Digits sort before letters ('1' is 49, 'a' is 97), so "item_100_..." is the first item
      // entry, ahead of "item_account_...".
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
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_story_empty_0", R.layout.item_story_empty);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_usable_all_mileage_points_0", R.layout.item_usable_all_mileage_points);
      sKeys.put("layout/item_usable_gift_card_0", R.layout.item_usable_gift_card);
      sKeys.put("layout/item_use_coupon_in_cart_0", R.layout.item_use_coupon_in_cart);
      // Plain "layout_" names follow the item entries because 'l' (108) sorts after 'i' (105).
      sKeys.put("layout/layout_card_event_0", R.layout.layout_card_event);
      sKeys.put("layout/layout_empty_list_0", R.layout.layout_empty_list);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_expect_time_0", R.layout.layout_expect_time);
      sKeys.put("layout/layout_giftbox_recommend_0", R.layout.layout_giftbox_recommend);
      sKeys.put("layout/layout_order_card_info_0", R.layout.layout_order_card_info);
      sKeys.put("layout/layout_usage_history_empty_0", R.layout.layout_usage_history_empty);
      sKeys.put("layout/layout_use_coupon_empty_0", R.layout.layout_use_coupon_empty);
      // This is the last of the 315 entries. One more layout makes 316, still well under the 384
      // resize threshold, but the capacity argument would then no longer equal the entry count.
      sKeys.put("layout/list_item_location_0", R.layout.list_item_location);
    }
  }
}
