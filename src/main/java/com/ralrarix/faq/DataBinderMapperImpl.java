/*
 * Maps the faq module's one data-bound layout, activity_post_faq_ask, to its binding class, and
 * translates between layout tags, layout ids and variable ids. getDataBinder looks up the view's
 * layout id in a local table, then requires the root tag "layout/activity_post_faq_ask_0" before
 * it builds ActivityPostFaqAskBindingImpl. Any other layout id yields null. Mappers from other
 * modules are listed by collectDependencies.
 */
package com.ralrarix.faq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.faq.databinding.ActivityPostFaqAskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPOSTFAQASK = 1;

  /**
   * Maps the resource layout id to a local case number. SparseIntArray.get returns 0 for an
   * unknown id, which is why the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.event.R.layout.activity_post_faq_ask, LAYOUT_ACTIVITYPOSTFAQASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOSTFAQASK: {
          // Only the _0 tag is accepted. A different tag on this layout throws an exception rather
          // than returning null.
          if ("layout/activity_post_faq_ask_0".equals(tag)) {
            return new ActivityPostFaqAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_faq_ask is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view has a tag. No layout here has a multi-root binding, so even
    // a known layout id returns null.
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
    // Returns null for any id other than 0, 1, 4 or 20, since only those four ids are in the
    // table.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.faq.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.faq.BR.isVisible, "isVisible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_post_faq_ask_0", com.ralrarix.event.R.layout.activity_post_faq_ask);
    }
  }
}
