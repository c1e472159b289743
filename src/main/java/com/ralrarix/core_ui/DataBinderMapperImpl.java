/*
 * Maps this module's four data-binding layouts to their binding classes, and maps back from
 * strings. getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the matching *BindingImpl.
 * getLayoutId turns a tag string into a resource id, and convertBrIdToString turns a BR id into
 * its variable name. collectDependencies lists the mappers from the base-adapters library and from
 * the design-system module.
 */
package com.ralrarix.core_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.databinding.ActivityUpdateRequiredBindingImpl;
import com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBindingImpl;
import com.ralrarix.core_ui.databinding.ComposeContainerBindingImpl;
import com.ralrarix.core_ui.databinding.LayoutNewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYUPDATEREQUIRED = 1;

  private static final int LAYOUT_BLACKDEFAULTSNACKBAR = 2;

  private static final int LAYOUT_COMPOSECONTAINER = 3;

  private static final int LAYOUT_LAYOUTNEWEMPTY = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_required, LAYOUT_ACTIVITYUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_default_snackbar, LAYOUT_BLACKDEFAULTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compose_container, LAYOUT_COMPOSECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_empty, LAYOUT_LAYOUTNEWEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module finds no entry, comes back as 0, skips the block
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout has been recognised, so untagged views of other
      // layouts return null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUPDATEREQUIRED: {
          // The tag has to match exactly. A view inflated from activity_update_required but
          // carrying any other tag throws instead of being bound.
          if ("layout/activity_update_required_0".equals(tag)) {
            return new ActivityUpdateRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_required is invalid. Received: " + tag);
        }
        case  LAYOUT_BLACKDEFAULTSNACKBAR: {
          if ("layout/black_default_snackbar_0".equals(tag)) {
            return new BlackDefaultSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for black_default_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSECONTAINER: {
          if ("layout/compose_container_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWEMPTY: {
          if ("layout/layout_new_empty_0".equals(tag)) {
            return new LayoutNewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With a null or empty array the method returns null before it reads views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout an untagged first view still throws. Every path then ends in null,
    // because none of the four layouts is bound from several root views.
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
    // Both a null tag and an unknown tag give 0, the "no layout" value that getDataBinder also
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids that are not listed in InnerBrLookup. For example,
    // BR.viewModel (44) returns null, while 20 returns "isVisible".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the direct dependencies are listed; the data-binding runtime merges this mapper with
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds just four of the BR ids (0, 1, 4 and 20) and their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.core_ui.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.core_ui.BR.isVisible, "isVisible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so the two maps have to
     * stay in step when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_update_required_0", com.ralrarix.core_ui.R.layout.activity_update_required);
      sKeys.put("layout/black_default_snackbar_0", com.ralrarix.core_ui.R.layout.black_default_snackbar);
      sKeys.put("layout/compose_container_0", com.ralrarix.core_ui.R.layout.compose_container);
      sKeys.put("layout/layout_new_empty_0", com.ralrarix.core_ui.R.layout.layout_new_empty);
    }
  }
}
