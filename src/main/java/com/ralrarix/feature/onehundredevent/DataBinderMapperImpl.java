/*
 * Maps the layout id and tag string of this module's one data-bound layout to its binding class,
 * and maps variable ids back to names. getDataBinder looks up the layout id in a table and rejects
 * views without a tag. It builds the binding only when the tag matches the expected layout string;
 * layout ids missing from the table get null. getLayoutId and convertBrIdToString read two static
 * tables that are filled once, when their holder classes load. collectDependencies lists three
 * mappers from other modules.
 */
package com.ralrarix.feature.onehundredevent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.onehundredevent.databinding.ActivityStore100OneHundredEventLandingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal index starts at 1 because 0 is what the lookup returns for a layout id it does
   * not hold.
   */
  private static final int LAYOUT_ACTIVITYSTORE100ONEHUNDREDEVENTLANDING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store100_one_hundred_event_landing, LAYOUT_ACTIVITYSTORE100ONEHUNDREDEVENTLANDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an unknown layout id fails the check below
    // and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTORE100ONEHUNDREDEVENTLANDING: {
          // The tag must match exactly, including the _0 suffix; any other non-null tag throws
          // instead of returning null.
          if ("layout/activity_store100_one_hundred_event_landing_0".equals(tag)) {
            return new ActivityStore100OneHundredEventLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store100_one_hundred_event_landing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a missing tag throws; otherwise
      // the method still returns null, since no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as a tag that is not in the table.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not among the five entries, for example
    // BR.coupon, which is 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Five entries: ids 0 and 1 are written as literals, then buttonVisible (4), isVisible (20)
     * and viewModel (44) are taken from BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.onehundredevent.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.onehundredevent.BR.isVisible, "isVisible");
      sKeys.put(com.ralrarix.feature.onehundredevent.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string that getDataBinder compares against, so the two must be
      // edited together.
      sKeys.put("layout/activity_store100_one_hundred_event_landing_0", R.layout.activity_store100_one_hundred_event_landing);
    }
  }
}
