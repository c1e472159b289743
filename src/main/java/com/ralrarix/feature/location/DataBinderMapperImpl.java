/*
 * Connects this module's two bottom-sheet layouts to their binding classes for Android data
 * binding. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the exact expected string
 * before the binding class is built. getLayoutId does the reverse lookup from tag to resource id,
 * and convertBrIdToString turns BR ids into property names. collectDependencies returns the
 * mappers of the three libraries this module builds on.
 */
package com.ralrarix.feature.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.location.databinding.BottomSheetLocationNicknameInputBindingImpl;
import com.ralrarix.feature.location.databinding.BottomSheetUpdateLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private final static int LAYOUT_BOTTOMSHEETLOCATIONNICKNAMEINPUT = 1;

  private final static int LAYOUT_BOTTOMSHEETUPDATELOCATION = 2;

  /**
   * Layout ids that were never added are missing from this table, and SparseIntArray.get returns 0
   * for them. The checks for a value above 0 below therefore treat such layouts as not handled
   * here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.location.R.layout.bottom_sheet_location_nickname_input, LAYOUT_BOTTOMSHEETLOCATIONNICKNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.location.R.layout.bottom_sheet_update_location, LAYOUT_BOTTOMSHEETUPDATELOCATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every recognized layout needs a tag on its root view. A null tag throws RuntimeException,
      // and a tag other than the exact literal for that layout throws IllegalArgumentException
      // instead of building a binding for the wrong view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETLOCATIONNICKNAMEINPUT: {
          if ("layout/bottom_sheet_location_nickname_input_0".equals(tag)) {
            return new BottomSheetLocationNicknameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location_nickname_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUPDATELOCATION: {
          if ("layout/bottom_sheet_update_location_0".equals(tag)) {
            return new BottomSheetUpdateLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_update_location is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since both known cases
    // either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the array form, every path ends in null, even for the two known layouts. The only other
    // outcome is an exception when views[0] has no tag.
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
    // Returns 0 for a null or unrecognized tag. For example, the tag
    // "layout/bottom_sheet_update_location_0" yields R.layout.bottom_sheet_update_location.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that InnerBrLookup never registered, such as BR.data (6), give null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call builds new mapper
    // instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names only 5 of the 51 BR ids. For example, key 44 (BR.viewModel) maps to "viewModel", while
   * any other id maps to nothing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.location.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.location.BR.isVisible, "isVisible");
      sKeys.put(com.ralrarix.feature.location.BR.viewModel, "viewModel");
    }
  }

  /**
   * Each tag string here must equal the literal that getDataBinder compares against. Otherwise
   * getLayoutId would accept a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bottom_sheet_location_nickname_input_0", com.ralrarix.feature.location.R.layout.bottom_sheet_location_nickname_input);
      sKeys.put("layout/bottom_sheet_update_location_0", com.ralrarix.feature.location.R.layout.bottom_sheet_update_location);
    }
  }
}
