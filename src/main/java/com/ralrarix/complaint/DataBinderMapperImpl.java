/*
 * Maps layout resource ids and root-view tags to binding classes for this module, whose only bound
 * layout is activity_price_complaint. getDataBinder translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, checks the root view's tag and builds
 * ActivityPriceComplaintBindingImpl. getLayoutId works the other way, from a tag to a resource id.
 * convertBrIdToString names a few BR ids, and collectDependencies returns three other mappers for
 * layouts this one does not know.
 */
package com.ralrarix.complaint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.complaint.databinding.ActivityPriceComplaintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYPRICECOMPLAINT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.complaint.R.layout.activity_price_complaint, LAYOUT_ACTIVITYPRICECOMPLAINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an unknown layout id yields 0, skips this block and returns null, while
    // activity_price_complaint yields 1 and reaches the switch.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects the layout variant, so a missing tag is a hard error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRICECOMPLAINT: {
          // Only the variant tag ending in _0 is accepted; any other tag on this layout throws and
          // reports the tag it received.
          if ("layout/activity_price_complaint_0".equals(tag)) {
            return new ActivityPriceComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_complaint is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this overload still requires a tag on the first view, but it never builds
    // a binding; it returns null in every case.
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
    // A null tag returns 0, the same value as an unknown tag, so callers treat 0 as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not registered in InnerBrLookup, for example bankSelectViewModel
    // with id 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds four of BR's fifty-one ids. Keys 0 and 1 are written as literals that match BR._all
     * and BR.activity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.complaint.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.complaint.BR.isVisible, "isVisible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Maps the same tag string that getDataBinder checks to the layout resource id, for
      // getLayoutId.
      sKeys.put("layout/activity_price_complaint_0", com.ralrarix.complaint.R.layout.activity_price_complaint);
    }
  }
}
