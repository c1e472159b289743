/*
 * Maps layout ids and root-view tags to binding classes for this module's two data-bound layouts,
 * and names the BR ids it knows. getDataBinder translates the global layout id to a local
 * constant, checks the root's tag and then constructs the matching binding. Layouts outside this
 * module yield null. getLayoutId goes the reverse way, from tag string to layout id, and
 * collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.ralrarix.feature.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.auth.databinding.ActivityEmailPasswordInputBindingImpl;
import com.ralrarix.feature.auth.databinding.ActivityRegisterPhoneVerificationKtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEMAILPASSWORDINPUT = 1;

  private static final int LAYOUT_ACTIVITYREGISTERPHONEVERIFICATIONKT = 2;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks treat 0 as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_password_input, LAYOUT_ACTIVITYEMAILPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_phone_verification_kt, LAYOUT_ACTIVITYREGISTERPHONEVERIFICATIONKT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant; a missing tag is an error here, not a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMAILPASSWORDINPUT: {
          // Only the exact tag string is accepted. A view tagged
          // "layout/activity_email_password_input_0" gets ActivityEmailPasswordInputBindingImpl,
          // and any other tag throws IllegalArgumentException with no fallback.
          if ("layout/activity_email_password_input_0".equals(tag)) {
            return new ActivityEmailPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPHONEVERIFICATIONKT: {
          if ("layout/activity_register_phone_verification_kt_0".equals(tag)) {
            return new ActivityRegisterPhoneVerificationKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_phone_verification_kt is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root form the tag is read from the first view, and a null or empty array yields
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means not found here as well, both for a null tag and for a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the base adapters, core_ui and designsystem.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables live in nested classes, so each is filled only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.auth.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.auth.BR.isVisible, "isVisible");
      sKeys.put(com.ralrarix.feature.auth.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder checks, and the values are the matching
     * R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_email_password_input_0", com.ralrarix.feature.auth.R.layout.activity_email_password_input);
      sKeys.put("layout/activity_register_phone_verification_kt_0", com.ralrarix.feature.auth.R.layout.activity_register_phone_verification_kt);
    }
  }
}
