package com.syledex.mkseo.passorder;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves an internal layout ID and the root view's tag to the ViewDataBinding subclass for that
 * layout. The mapping holds only while each ID, tag string and binding class stay paired as
 * written below. Changing one member of a pair without the others makes every view inflated for
 * that layout fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout IDs 251 to 300 to their binding implementations, checking the
   * view's tag before creating the binding. Returns null for IDs outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through to the
    // next. Only IDs outside 251 to 300 reach the default branch. The cases follow the
    // alphabetical order of the layout names, from item_option_list at 251 to
    // item_store_together_mileage at 300. Keep that order when inserting a layout so the ID for
    // each name stays easy to check.
    switch (internalId) {
          // The same pattern repeats for every ID. The ID picks the expected layout, and the tag
          // confirms that the view really came from that layout before a binding is built around
          // it.
          case 251: {
            // The literal is the receiver of equals, so a null tag returns false here instead of
            // throwing a NullPointerException. It then reaches the IllegalArgumentException below,
            // and the message reads "Received: null". The match is exact and case-sensitive. It
            // needs the "layout/" prefix, the layout name and the "_0" suffix. For example,
            // "layout/item_option_list_1" or "item_option_list_0" would both be rejected.
            if ("layout/item_option_list_0".equals(tag)) {
              return new ItemOptionListBindingImpl(component, view);
            }
            // A matching ID with a foreign or missing tag is treated as a caller error and is
            // never answered with null. Null from this method is kept for IDs this switch does not
            // own. The message repeats the layout name without the prefix and suffix, so the
            // expected layout and the actual tag can be compared directly.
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
          case 300: {
            if ("layout/item_store_together_mileage_0".equals(tag)) {
              return new ItemStoreTogetherMileageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_together_mileage is invalid. Received: " + tag);
          }
      // Null means only that the ID lies outside 251 to 300. It is not a tag failure; within the
      // range a bad tag always throws. Callers must therefore check for null and look elsewhere
      // instead of treating it as an error. The tag is never examined on this path, so an unknown
      // ID with any tag, including null, returns null quietly.
      default: {
        return null;
      }
    }
  }
}
