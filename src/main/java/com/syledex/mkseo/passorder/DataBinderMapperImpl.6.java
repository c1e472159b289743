package com.syledex.mkseo.passorder;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout index, plus the tag found on that layout's root view, into the matching
 * ViewDataBinding. This part covers indices 201 to 250. Within that range the indices follow the
 * layout names in alphabetical order: fragment_ names first, then holder_, then item_.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 201-250 to their generated binding implementations,
   * validating the layout tag before creating each binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is an index into this mapper's own list of layouts, not an Android resource id.
    // Each case ties one index to one tag string and one binding class. All three must change
    // together when a layout is renamed, added or removed, or a valid view will hit the exception
    // branch.
    switch(internalId) {
        case  201:  {
          // The literal sits on the left of equals, so a root view with no tag gives false instead
          // of a NullPointerException and falls through to the exception below. The match is
          // exact: the "layout/" prefix, the layout name and the "_0" suffix must all agree. A
          // view reached under id 201 but tagged for another layout is refused rather than bound
          // to the wrong class.
          if ("layout/fragment_password_search_email_0".equals(tag)) {
            // Every matching branch builds a new instance on each call. Nothing here caches by
            // view, so two calls with the same view return two separate bindings.
            return new FragmentPasswordSearchEmailBindingImpl(component, view);
          }
          // String concatenation prints a missing tag as "null". The message therefore shows
          // whether the root view had no tag at all or had a tag for some other layout.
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
          // The digits stay joined to the word, so fragment_store100_price_discount_menu_list maps
          // to FragmentStore100PriceDiscountMenuList. The tag string must keep "store100" without
          // an underscore.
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
        case  210:  {
          // The holder_ layouts are checked the same way as fragment_ and item_ layouts. The
          // prefix changes nothing about the lookup, only the sort position of the index.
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
        case  212:  {
          // The class name drops the underscore before the digits, so item_100_landing_banner maps
          // to Item100LandingBanner. Searching for the class by the layout name with underscores
          // will not find it.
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
        case  250:  {
          // 250 is the top of this method's range. A layout sorting after item_my_push gets an
          // index this switch does not cover, so asking for it here returns null.
          if ("layout/item_my_push_0".equals(tag)) {
            return new ItemMyPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_push is invalid. Received: " + tag);
        }
    }
    // Only ids 201 through 250 are handled here. Any other value, including zero, a negative
    // number or 251, leaves the switch and returns null rather than throwing. Callers get null for
    // "not in this range" and must check it before using the result.
    return null;
  }

}
