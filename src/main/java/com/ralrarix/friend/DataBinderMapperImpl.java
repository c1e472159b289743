/*
 * Lets the data binding runtime turn a layout resource into the matching binding for this module's
 * two layouts, activity_friend_manage and fragment_friend_manage. A layout ID is first mapped to a
 * small local constant. The root view's tag is then checked before the Impl class is built. Tags
 * map back to layout IDs through one nested table, and BR IDs map to names through another. For
 * any other layout getDataBinder returns null, and collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package com.ralrarix.friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.friend.databinding.ActivityFriendManageBindingImpl;
import com.ralrarix.friend.databinding.FragmentFriendManageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFRIENDMANAGE = 1;

  private static final int LAYOUT_FRAGMENTFRIENDMANAGE = 2;

  /**
   * Maps R.layout IDs to the local constants above. SparseIntArray.get returns 0 for an unknown
   * key, so the constants start at 1 and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.friend.R.layout.activity_friend_manage, LAYOUT_ACTIVITYFRIENDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.friend.R.layout.fragment_friend_manage, LAYOUT_FRAGMENTFRIENDMANAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from another module's layout yields 0 here and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry exactly the tag string checked below. A null tag raises
      // RuntimeException, and any other string raises IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRIENDMANAGE: {
          if ("layout/activity_friend_manage_0".equals(tag)) {
            return new ActivityFriendManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDMANAGE: {
          if ("layout/fragment_friend_manage_0".equals(tag)) {
            return new FragmentFriendManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_manage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For several root views, this only checks that the first one carries a tag when the layout is
   * known. It returns null for every layout, both known ones included.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any ID not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds three mappers: the base adapters mapper first, then core_ui, then
    // designsystem.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse map from BR ID to variable name, holding only four of the BR IDs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.friend.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.friend.BR.isVisible, "isVisible");
    }
  }

  /**
   * Maps each root tag to its layout resource ID for getLayoutId; the keys are the same strings
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_friend_manage_0", com.ralrarix.friend.R.layout.activity_friend_manage);
      sKeys.put("layout/fragment_friend_manage_0", com.ralrarix.friend.R.layout.fragment_friend_manage);
    }
  }
}
