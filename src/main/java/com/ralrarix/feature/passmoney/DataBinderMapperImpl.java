/*
 * Maps this feature's layout resources to binding classes, so the data binding library can build a
 * binding for an inflated view. Only activity_passmoney_card_transition is known. Its resource id
 * is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag is
 * checked against the expected string before the binding is built. InnerLayoutIdLookup maps tag
 * strings back to resource ids, InnerBrLookup maps a few BR ids to names, and collectDependencies
 * adds the mappers of three other modules.
 */
package com.ralrarix.feature.passmoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.passmoney.databinding.ActivityPassmoneyCardTransitionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPASSMONEYCARDTRANSITION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passmoney_card_transition, LAYOUT_ACTIVITYPASSMONEYCARDTRANSITION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so a layout outside this module
    // skips the block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPASSMONEYCARDTRANSITION: {
          // The tag must match exactly, including the _0 suffix. A view tagged
          // "layout/activity_passmoney_card_transition_0" gets a new binding, and any other tag
          // throws.
          if ("layout/activity_passmoney_card_transition_0".equals(tag)) {
            return new ActivityPassmoneyCardTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passmoney_card_transition is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so even a known layout returns null once its first view's
    // tag has been checked.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1, 4 and 20 are stored, so any other id, for example BR.coupon (5), returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.passmoney.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.passmoney.BR.isVisible, "isVisible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_passmoney_card_transition_0", com.ralrarix.feature.passmoney.R.layout.activity_passmoney_card_transition);
    }
  }
}
