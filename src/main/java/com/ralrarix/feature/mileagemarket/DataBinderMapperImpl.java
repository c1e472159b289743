/*
 * Resolves this module's data-binding layouts into their binding objects and back. A static table
 * turns each layout resource id into a small case number. getDataBinder switches on that number,
 * checks the root view's tag against the expected string and builds the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, convertBrIdToString turns
 * variable ids from BR into names, and collectDependencies returns mappers for the libraries this
 * module uses. All tables are static and are filled once, when their class is first loaded.
 */
package com.ralrarix.feature.mileagemarket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.databinding.ActivityMileageAutoSaleOnboadingBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ActivityMileageBulkSaleCompleteBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ActivityMyMileageTradeHistoryBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ActivityNearMileageMarketStoreBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetAutoSaleBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetReserveSaleCompleteBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.CardReserveSaleDateBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.FragmentMileageMarketHomeBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.FragmentMileageMarketStoreListBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemDiscountButtonBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemHeaderNearStoreBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemHotSellMileageBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageAutoSaleDiscountOptionBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageTradeHistoryBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemNearStoreBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemRecentVisitStoreBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.ItemSellableMileageCardBindingImpl;
import com.ralrarix.feature.mileagemarket.databinding.MileageMarketSideFloatingButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup here falls back to null or 0 when a layout or id is not one of this module's, rather
 * than throwing. Exceptions are kept for a known layout whose root view has a missing or wrong
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so 0
   * has to mean not in this module.
   */
  private static final int LAYOUT_ACTIVITYMILEAGEAUTOSALEONBOADING = 1;

  private static final int LAYOUT_ACTIVITYMILEAGEBULKSALECOMPLETE = 2;

  private static final int LAYOUT_ACTIVITYMYMILEAGETRADEHISTORY = 3;

  private static final int LAYOUT_ACTIVITYNEARMILEAGEMARKETSTORE = 4;

  private static final int LAYOUT_BOTTOMSHEETAUTOSALE = 5;

  private static final int LAYOUT_BOTTOMSHEETRESERVESALECOMPLETE = 6;

  private static final int LAYOUT_CARDRESERVESALEDATE = 7;

  private static final int LAYOUT_FRAGMENTMILEAGEMARKETHOME = 8;

  private static final int LAYOUT_FRAGMENTMILEAGEMARKETSTORELIST = 9;

  private static final int LAYOUT_ITEMDISCOUNTBUTTON = 10;

  private static final int LAYOUT_ITEMHEADERNEARSTORE = 11;

  private static final int LAYOUT_ITEMHOTSELLMILEAGE = 12;

  private static final int LAYOUT_ITEMMILEAGEAUTOSALEDISCOUNTOPTION = 13;

  private static final int LAYOUT_ITEMMILEAGETRADEHISTORY = 14;

  private static final int LAYOUT_ITEMNEARSTORE = 15;

  private static final int LAYOUT_ITEMRECENTVISITSTORE = 16;

  private static final int LAYOUT_ITEMSELLABLEMILEAGECARD = 17;

  private static final int LAYOUT_MILEAGEMARKETSIDEFLOATINGBUTTON = 18;

  /**
   * Sized for the 18 layouts put into it below, so the initial capacity matches the entries. Each
   * key is an R.layout id and each value is one of the case numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Every layout here needs both an entry in this table and a case in getDataBinder. A layout
    // put here without a case falls through the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_auto_sale_onboading, LAYOUT_ACTIVITYMILEAGEAUTOSALEONBOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_bulk_sale_complete, LAYOUT_ACTIVITYMILEAGEBULKSALECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mileage_trade_history, LAYOUT_ACTIVITYMYMILEAGETRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_mileage_market_store, LAYOUT_ACTIVITYNEARMILEAGEMARKETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_auto_sale, LAYOUT_BOTTOMSHEETAUTOSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reserve_sale_complete, LAYOUT_BOTTOMSHEETRESERVESALECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_reserve_sale_date, LAYOUT_CARDRESERVESALEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_market_home, LAYOUT_FRAGMENTMILEAGEMARKETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_market_store_list, LAYOUT_FRAGMENTMILEAGEMARKETSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_button, LAYOUT_ITEMDISCOUNTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_near_store, LAYOUT_ITEMHEADERNEARSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_sell_mileage, LAYOUT_ITEMHOTSELLMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_auto_sale_discount_option, LAYOUT_ITEMMILEAGEAUTOSALEDISCOUNTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mileage_trade_history, LAYOUT_ITEMMILEAGETRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_store, LAYOUT_ITEMNEARSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_visit_store, LAYOUT_ITEMRECENTVISITSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellable_mileage_card, LAYOUT_ITEMSELLABLEMILEAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mileage_market_side_floating_button, LAYOUT_MILEAGEMARKETSIDEFLOATINGBUTTON);
  }

  /**
   * Builds the binding for a single-root layout: the case number is looked up from layoutId, the
   * root view's tag is checked, and the binding class for that layout is constructed around the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId from another module the lookup returns 0, so the whole block is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as layout/<name>_0. For
      // item_near_store, a view tagged layout/item_near_store_0 yields ItemNearStoreBindingImpl,
      // while any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMILEAGEAUTOSALEONBOADING: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the exception below rather than a cast error.
          if ("layout/activity_mileage_auto_sale_onboading_0".equals(tag)) {
            return new ActivityMileageAutoSaleOnboadingBindingImpl(component, view);
          }
          // Only reached for a known layout with a non-null tag that differs from the expected
          // string, for example a view tagged layout/activity_mileage_auto_sale_onboading_1.
          throw new IllegalArgumentException("The tag for activity_mileage_auto_sale_onboading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILEAGEBULKSALECOMPLETE: {
          if ("layout/activity_mileage_bulk_sale_complete_0".equals(tag)) {
            return new ActivityMileageBulkSaleCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mileage_bulk_sale_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMILEAGETRADEHISTORY: {
          if ("layout/activity_my_mileage_trade_history_0".equals(tag)) {
            return new ActivityMyMileageTradeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mileage_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARMILEAGEMARKETSTORE: {
          if ("layout/activity_near_mileage_market_store_0".equals(tag)) {
            return new ActivityNearMileageMarketStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_mileage_market_store is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAUTOSALE: {
          if ("layout/bottom_sheet_auto_sale_0".equals(tag)) {
            return new BottomSheetAutoSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_auto_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRESERVESALECOMPLETE: {
          if ("layout/bottom_sheet_reserve_sale_complete_0".equals(tag)) {
            return new BottomSheetReserveSaleCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reserve_sale_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRESERVESALEDATE: {
          if ("layout/card_reserve_sale_date_0".equals(tag)) {
            return new CardReserveSaleDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_reserve_sale_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILEAGEMARKETHOME: {
          if ("layout/fragment_mileage_market_home_0".equals(tag)) {
            return new FragmentMileageMarketHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mileage_market_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILEAGEMARKETSTORELIST: {
          if ("layout/fragment_mileage_market_store_list_0".equals(tag)) {
            return new FragmentMileageMarketStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mileage_market_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTBUTTON: {
          if ("layout/item_discount_button_0".equals(tag)) {
            return new ItemDiscountButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERNEARSTORE: {
          if ("layout/item_header_near_store_0".equals(tag)) {
            return new ItemHeaderNearStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_near_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSELLMILEAGE: {
          if ("layout/item_hot_sell_mileage_0".equals(tag)) {
            return new ItemHotSellMileageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_sell_mileage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILEAGEAUTOSALEDISCOUNTOPTION: {
          if ("layout/item_mileage_auto_sale_discount_option_0".equals(tag)) {
            return new ItemMileageAutoSaleDiscountOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_auto_sale_discount_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILEAGETRADEHISTORY: {
          if ("layout/item_mileage_trade_history_0".equals(tag)) {
            return new ItemMileageTradeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mileage_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARSTORE: {
          if ("layout/item_near_store_0".equals(tag)) {
            return new ItemNearStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTVISITSTORE: {
          if ("layout/item_recent_visit_store_0".equals(tag)) {
            return new ItemRecentVisitStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_visit_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLABLEMILEAGECARD: {
          if ("layout/item_sellable_mileage_card_0".equals(tag)) {
            return new ItemSellableMileageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sellable_mileage_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MILEAGEMARKETSIDEFLOATINGBUTTON: {
          if ("layout/mileage_market_side_floating_button_0".equals(tag)) {
            return new MileageMarketSideFloatingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mileage_market_side_floating_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layoutId not in the table, or for one in the table that has no case in the
    // switch.
    return null;
  }

  /**
   * Array form, for layouts whose binding spans several root views; the first view's tag is the
   * one checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding. For every layout of this module the result is null once the
    // first view's tag is found to be non-null, and a null tag still throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. An unknown tag reaches the same 0 through the null check
    // below.
    if (tag == null) {
      return 0;
    }
    // The map returns an Integer, so a miss comes back as null and is turned into 0 rather than
    // unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from BR into its name, e.g. 44 into viewModel. Ids without an entry, such
   * as BR.coupon (5), come back as null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns fresh mappers for the base-adapter, core UI and design-system binding libraries, one
   * each, on every call. The initial capacity of 3 matches those three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for only the seven variables listed below. As a nested class, its table is filled
   * when convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // 0 and 1 are written as literals matching BR._all and BR.activity, while the other entries
      // take their keys from BR fields. Only these two would go stale if BR were renumbered.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.mileagemarket.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.mileagemarket.BR.discountData, "discountData");
      sKeys.put(com.ralrarix.feature.mileagemarket.BR.isVisible, "isVisible");
      sKeys.put(com.ralrarix.feature.mileagemarket.BR.item, "item");
      sKeys.put(com.ralrarix.feature.mileagemarket.BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps each accepted tag string to its R.layout id, using the same 18 strings that getDataBinder
   * compares against. A tag changed in one place but not the other would make getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built lazily, like InnerBrLookup, on the first getLayoutId call that gets past the null
     * check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_mileage_auto_sale_onboading_0", com.ralrarix.feature.mileagemarket.R.layout.activity_mileage_auto_sale_onboading);
      sKeys.put("layout/activity_mileage_bulk_sale_complete_0", com.ralrarix.feature.mileagemarket.R.layout.activity_mileage_bulk_sale_complete);
      sKeys.put("layout/activity_my_mileage_trade_history_0", com.ralrarix.feature.mileagemarket.R.layout.activity_my_mileage_trade_history);
      sKeys.put("layout/activity_near_mileage_market_store_0", com.ralrarix.feature.mileagemarket.R.layout.activity_near_mileage_market_store);
      sKeys.put("layout/bottom_sheet_auto_sale_0", com.ralrarix.feature.mileagemarket.R.layout.bottom_sheet_auto_sale);
      sKeys.put("layout/bottom_sheet_reserve_sale_complete_0", com.ralrarix.feature.mileagemarket.R.layout.bottom_sheet_reserve_sale_complete);
      sKeys.put("layout/card_reserve_sale_date_0", com.ralrarix.feature.mileagemarket.R.layout.card_reserve_sale_date);
      sKeys.put("layout/fragment_mileage_market_home_0", com.ralrarix.feature.mileagemarket.R.layout.fragment_mileage_market_home);
      sKeys.put("layout/fragment_mileage_market_store_list_0", com.ralrarix.feature.mileagemarket.R.layout.fragment_mileage_market_store_list);
      sKeys.put("layout/item_discount_button_0", com.ralrarix.feature.mileagemarket.R.layout.item_discount_button);
      sKeys.put("layout/item_header_near_store_0", com.ralrarix.feature.mileagemarket.R.layout.item_header_near_store);
      sKeys.put("layout/item_hot_sell_mileage_0", com.ralrarix.feature.mileagemarket.R.layout.item_hot_sell_mileage);
      sKeys.put("layout/item_mileage_auto_sale_discount_option_0", com.ralrarix.feature.mileagemarket.R.layout.item_mileage_auto_sale_discount_option);
      sKeys.put("layout/item_mileage_trade_history_0", com.ralrarix.feature.mileagemarket.R.layout.item_mileage_trade_history);
      sKeys.put("layout/item_near_store_0", com.ralrarix.feature.mileagemarket.R.layout.item_near_store);
      sKeys.put("layout/item_recent_visit_store_0", com.ralrarix.feature.mileagemarket.R.layout.item_recent_visit_store);
      sKeys.put("layout/item_sellable_mileage_card_0", com.ralrarix.feature.mileagemarket.R.layout.item_sellable_mileage_card);
      // The trailing _0 matches the suffix in getDataBinder's checks. A tag with another suffix,
      // such as layout/mileage_market_side_floating_button_1, is absent here and gives 0.
      sKeys.put("layout/mileage_market_side_floating_button_0", com.ralrarix.feature.mileagemarket.R.layout.mileage_market_side_floating_button);
    }
  }
}
