/*
 * Turns layout resource ids into data-binding classes for three order-together screens.
 * getDataBinder first maps a layout id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against an exact expected string before building the matching
 * binding, and unknown layouts give null. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns a variable id back into its name. collectDependencies
 * returns the mappers of three other modules.
 */
package com.ralrarix.togetherorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.togetherorder.databinding.ActivityCompleteOrderTogetherBindingImpl;
import com.ralrarix.togetherorder.databinding.ActivityOrderTogetherBindingImpl;
import com.ralrarix.togetherorder.databinding.ActivityOrderTogetherInviteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * to mean the layout is not registered here.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEORDERTOGETHER = 1;

  private static final int LAYOUT_ACTIVITYORDERTOGETHER = 2;

  private static final int LAYOUT_ACTIVITYORDERTOGETHERINVITE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_order_together, LAYOUT_ACTIVITYCOMPLETEORDERTOGETHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_together, LAYOUT_ACTIVITYORDERTOGETHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_together_invite, LAYOUT_ACTIVITYORDERTOGETHERINVITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_order_together maps to 2, which selects the second case. Any
    // layout id not registered gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view can't be matched to a layout variant, so the method throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETEORDERTOGETHER: {
          // Only this exact tag string is accepted. Any other tag on a registered layout throws
          // IllegalArgumentException, with the tag in the message.
          if ("layout/activity_complete_order_together_0".equals(tag)) {
            return new ActivityCompleteOrderTogetherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_order_together is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTOGETHER: {
          if ("layout/activity_order_together_0".equals(tag)) {
            return new ActivityOrderTogetherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_together is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTOGETHERINVITE: {
          if ("layout/activity_order_together_invite_0".equals(tag)) {
            return new ActivityOrderTogetherInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_together_invite is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this only checks that the first view has a tag and then still
    // returns null. No case here builds a binding from several views.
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
    // A null tag returns 0 without touching the map. A tag that is not in the map also gives 0, so
    // "layout/unknown_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not entered below. For example, 2 (bankSelectViewModel) has no name
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only ids 0, 1, 4 (buttonVisible) and 20 (isVisible) have names here. The first two use
     * literals, so they must stay in step with BR by hand.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.togetherorder.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.togetherorder.BR.isVisible, "isVisible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag change must be made in
     * both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_complete_order_together_0", R.layout.activity_complete_order_together);
      sKeys.put("layout/activity_order_together_0", R.layout.activity_order_together);
      sKeys.put("layout/activity_order_together_invite_0", R.layout.activity_order_together_invite);
    }
  }
}
