package com.syledex.mkseo.passorder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 315 matches the highest layout constant declared below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(315);

  /**
   * Every id from 301 to 315 must stay within 301..350 so that the block division routes it to
   * internalGetViewDataBinding6; an id outside that range is sent to a different helper.
   */
  private static final int LAYOUT_ITEMSTORY = 301;

  private static final int LAYOUT_ITEMSTORYEMPTY = 302;

  private static final int LAYOUT_ITEMTITLE = 303;

  private static final int LAYOUT_ITEMUSABLEALLMILEAGEPOINTS = 304;

  private static final int LAYOUT_ITEMUSABLEGIFTCARD = 305;

  private static final int LAYOUT_ITEMUSECOUPONINCART = 306;

  private static final int LAYOUT_LAYOUTCARDEVENT = 307;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 308;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 309;

  private static final int LAYOUT_LAYOUTEXPECTTIME = 310;

  private static final int LAYOUT_LAYOUTGIFTBOXRECOMMEND = 311;

  private static final int LAYOUT_LAYOUTORDERCARDINFO = 312;

  private static final int LAYOUT_LAYOUTUSAGEHISTORYEMPTY = 313;

  private static final int LAYOUT_LAYOUTUSECOUPONEMPTY = 314;

  private static final int LAYOUT_LISTITEMLOCATION = 315;

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so 0 means the layout is unknown here, which
    // is why the check below requires a value above 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tag on its root view to choose the binding class; a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into blocks of 50, one helper per block
      switch((localizedLayoutId - 1) / 50) {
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
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    // Returning null means this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown" value the lookup uses for a missing key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing tag is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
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
   * This handles only ids 301 to 315. The root view's tag must exactly equal the expected
   * "layout/..._0" string; any other tag throws IllegalArgumentException rather than returning
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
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
      case  LAYOUT_LISTITEMLOCATION: {
        if ("layout/list_item_location_0".equals(tag)) {
          return new ListItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_location is invalid. Received: " + tag);
      }
    }
    // An id that reaches this helper but matches none of the constants returns null.
    return null;
  }

  /**
   * Holder class: sKeys is built the first time getLayoutId reads it, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 315 mirrors the size of the layout id lookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(315);
  }
}
