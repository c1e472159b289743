/*
 * Lets the data binding runtime find the binding class for each of this module's five layouts. A
 * layout resource id is mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local code, the root
 * view's tag is checked against the expected layout tag, and the matching binding implementation
 * is constructed. getLayoutId runs the reverse path from tag string to resource id, and
 * convertBrIdToString maps BR ids to names. collectDependencies returns the mappers of the
 * libraries this module builds on, so the runtime can consult them for layouts this class does not
 * answer.
 */
package com.ralrarix.feature.submission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.submission.databinding.ActivityEtcReasonSubmissionBindingImpl;
import com.ralrarix.feature.submission.databinding.ActivityMenuPhotoSubmissionBindingImpl;
import com.ralrarix.feature.submission.databinding.ActivityOverallSubmissionBindingImpl;
import com.ralrarix.feature.submission.databinding.ActivityPhoneNumberSubmissionBindingImpl;
import com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, which here
   * means the layout is not handled.
   */
  private static final int LAYOUT_ACTIVITYETCREASONSUBMISSION = 1;

  private static final int LAYOUT_ACTIVITYMENUPHOTOSUBMISSION = 2;

  private static final int LAYOUT_ACTIVITYOVERALLSUBMISSION = 3;

  private static final int LAYOUT_ACTIVITYPHONENUMBERSUBMISSION = 4;

  private static final int LAYOUT_VIEWPHONENUMSUBMISSIONREQUIRED = 5;

  /**
   * Filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.search.R.layout.activity_etc_reason_submission, LAYOUT_ACTIVITYETCREASONSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.search.R.layout.activity_menu_photo_submission, LAYOUT_ACTIVITYMENUPHOTOSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.search.R.layout.activity_overall_submission, LAYOUT_ACTIVITYOVERALLSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.search.R.layout.activity_phone_number_submission, LAYOUT_ACTIVITYPHONENUMBERSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.feature.search.R.layout.view_phone_num_submission_required, LAYOUT_VIEWPHONENUMSUBMISSIONREQUIRED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unknown layout id gives 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it came from; a view without a tag cannot be matched, so
      // it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYETCREASONSUBMISSION: {
          // The tag must match exactly; any other value throws IllegalArgumentException, so a view
          // is never bound by a class made for a different layout.
          if ("layout/activity_etc_reason_submission_0".equals(tag)) {
            return new ActivityEtcReasonSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etc_reason_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUPHOTOSUBMISSION: {
          if ("layout/activity_menu_photo_submission_0".equals(tag)) {
            return new ActivityMenuPhotoSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_photo_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERALLSUBMISSION: {
          if ("layout/activity_overall_submission_0".equals(tag)) {
            return new ActivityOverallSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overall_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBERSUBMISSION: {
          if ("layout/activity_phone_number_submission_0".equals(tag)) {
            return new ActivityPhoneNumberSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHONENUMSUBMISSIONREQUIRED: {
          if ("layout/view_phone_num_submission_required_0".equals(tag)) {
            return new ViewPhoneNumSubmissionRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_phone_num_submission_required is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts bound from several root views; a null or empty array has nothing to
    // bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for any layout id this method ends by returning
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value, both for a null tag and for a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not registered in InnerBrLookup, e.g. BR.coupon, which is 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds five of the BR ids; any other id gives null from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These two use literal values that equal BR._all and BR.activity; the rest go through the
      // constants.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.submission.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.submission.BR.isVisible, "isVisible");
      sKeys.put(com.ralrarix.feature.submission.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag for getLayoutId; the _0 suffix is part of
     * each key, so a tag must include it to match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_etc_reason_submission_0", com.ralrarix.feature.search.R.layout.activity_etc_reason_submission);
      sKeys.put("layout/activity_menu_photo_submission_0", com.ralrarix.feature.search.R.layout.activity_menu_photo_submission);
      sKeys.put("layout/activity_overall_submission_0", com.ralrarix.feature.search.R.layout.activity_overall_submission);
      sKeys.put("layout/activity_phone_number_submission_0", com.ralrarix.feature.search.R.layout.activity_phone_number_submission);
      sKeys.put("layout/view_phone_num_submission_required_0", com.ralrarix.feature.search.R.layout.view_phone_num_submission_required);
    }
  }
}
