/*
 * Maps this module's two layouts to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal the expected "layout/..._0" string before a binding is built.
 * getLayoutId maps a tag back to a resource id, convertBrIdToString turns variable ids into names,
 * and collectDependencies returns three other mappers: the base adapters mapper and the core_ui
 * and designsystem mappers.
 */
package com.ralrarix.feature.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.payment.databinding.ActivityKiccPaymentsBindingImpl;
import com.ralrarix.feature.payment.databinding.ActivityTossPaymentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code of 0
   * means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYKICCPAYMENTS = 1;

  private static final int LAYOUT_ACTIVITYTOSSPAYMENTS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kicc_payments, LAYOUT_ACTIVITYKICCPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toss_payments, LAYOUT_ACTIVITYTOSSPAYMENTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an unknown layout id reads 0 from the lookup, skips this block and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKICCPAYMENTS: {
          // Only the _0 tag is accepted. Any other tag on a known layout throws instead of
          // building a binding for a view that does not match.
          if ("layout/activity_kicc_payments_0".equals(tag)) {
            return new ActivityKiccPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kicc_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOSSPAYMENTS: {
          if ("layout/activity_toss_payments_0".equals(tag)) {
            return new ActivityTossPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toss_payments is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which prevents reading views[0] out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id whose first view has a tag still returns
      // null. A view without a tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the table yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1, 4 and 20 are stored, so any other id, such as 44 (viewModel), returns null.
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
     * Initial capacity 4 matches the four entries below. Their keys mix literals and BR constants,
     * which resolve to 0, 1, 4 and 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.payment.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.payment.BR.isVisible, "isVisible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags that getDataBinder checks, so each key must stay identical to
     * the string compared there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_kicc_payments_0", com.ralrarix.feature.payment.R.layout.activity_kicc_payments);
      sKeys.put("layout/activity_toss_payments_0", com.ralrarix.feature.payment.R.layout.activity_toss_payments);
    }
  }
}
