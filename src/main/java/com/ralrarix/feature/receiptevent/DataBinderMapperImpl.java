/*
 * Maps this module's twelve data-binding layouts to their binding classes and back. getDataBinder
 * turns an Android layout resource id into a private index from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from a
 * tag string through InnerLayoutIdLookup. convertBrIdToString names BR variable ids through
 * InnerBrLookup, and collectDependencies returns the four other mappers this one lists. All static
 * tables are filled during class initialization and are only read afterwards.
 */
package com.ralrarix.feature.receiptevent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReceiptReviewCheckBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReviewBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReviewCaptureCheckBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReviewOnboardingBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.ActivityReceiptEventParticipateHistoryBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.ActivityReceiptEventStoresBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.ActivityReviewEventBlackListBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.BottomSheetCheckReviewContentsBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.BottomSheetNaverReviewStoreNameValidationBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.BottomSheetReviewEventNoticeAgreementBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.FragmentReceiptEventStoresListBindingImpl;
import com.ralrarix.feature.receiptevent.databinding.FragmentReceiptEventStoresMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYNAVERRECEIPTREVIEWCHECK = 1;

  private static final int LAYOUT_ACTIVITYNAVERREVIEW = 2;

  private static final int LAYOUT_ACTIVITYNAVERREVIEWCAPTURECHECK = 3;

  private static final int LAYOUT_ACTIVITYNAVERREVIEWONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYRECEIPTEVENTPARTICIPATEHISTORY = 5;

  private static final int LAYOUT_ACTIVITYRECEIPTEVENTSTORES = 6;

  private static final int LAYOUT_ACTIVITYREVIEWEVENTBLACKLIST = 7;

  private static final int LAYOUT_BOTTOMSHEETCHECKREVIEWCONTENTS = 8;

  private static final int LAYOUT_BOTTOMSHEETNAVERREVIEWSTORENAMEVALIDATION = 9;

  private static final int LAYOUT_BOTTOMSHEETREVIEWEVENTNOTICEAGREEMENT = 10;

  private static final int LAYOUT_FRAGMENTRECEIPTEVENTSTORESLIST = 11;

  private static final int LAYOUT_FRAGMENTRECEIPTEVENTSTORESMAP = 12;

  /**
   * Keys are R.layout resource ids and values are the indexes above. The capacity of 12 matches
   * the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put links a layout resource to its index. A layout left out here makes getDataBinder
    // return null for it, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_naver_receipt_review_check, LAYOUT_ACTIVITYNAVERRECEIPTREVIEWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_naver_review, LAYOUT_ACTIVITYNAVERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_naver_review_capture_check, LAYOUT_ACTIVITYNAVERREVIEWCAPTURECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_naver_review_onboarding, LAYOUT_ACTIVITYNAVERREVIEWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_event_participate_history, LAYOUT_ACTIVITYRECEIPTEVENTPARTICIPATEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_event_stores, LAYOUT_ACTIVITYRECEIPTEVENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_event_black_list, LAYOUT_ACTIVITYREVIEWEVENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_check_review_contents, LAYOUT_BOTTOMSHEETCHECKREVIEWCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_naver_review_store_name_validation, LAYOUT_BOTTOMSHEETNAVERREVIEWSTORENAMEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_review_event_notice_agreement, LAYOUT_BOTTOMSHEETREVIEWEVENTNOTICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_event_stores_list, LAYOUT_FRAGMENTRECEIPTEVENTSTORESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_event_stores_map, LAYOUT_FRAGMENTRECEIPTEVENTSTORESMAP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_naver_review yields 2, so the switch goes to
    // LAYOUT_ACTIVITYNAVERREVIEW. A layout id not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id this module does not own skips the tag checks and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged view fails with RuntimeException for
      // every layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNAVERRECEIPTREVIEWCHECK: {
          // Calling equals on the literal means a non-String tag simply fails to match, with no
          // cast and no NullPointerException.
          if ("layout/activity_naver_receipt_review_check_0".equals(tag)) {
            return new ActivityNaverReceiptReviewCheckBindingImpl(component, view);
          }
          // A wrong tag, such as one belonging to a different layout, throws rather than returning
          // null, and the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_naver_receipt_review_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVERREVIEW: {
          if ("layout/activity_naver_review_0".equals(tag)) {
            return new ActivityNaverReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_naver_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVERREVIEWCAPTURECHECK: {
          if ("layout/activity_naver_review_capture_check_0".equals(tag)) {
            return new ActivityNaverReviewCaptureCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_naver_review_capture_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVERREVIEWONBOARDING: {
          if ("layout/activity_naver_review_onboarding_0".equals(tag)) {
            return new ActivityNaverReviewOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_naver_review_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTEVENTPARTICIPATEHISTORY: {
          if ("layout/activity_receipt_event_participate_history_0".equals(tag)) {
            return new ActivityReceiptEventParticipateHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_event_participate_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTEVENTSTORES: {
          if ("layout/activity_receipt_event_stores_0".equals(tag)) {
            return new ActivityReceiptEventStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_event_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWEVENTBLACKLIST: {
          if ("layout/activity_review_event_black_list_0".equals(tag)) {
            return new ActivityReviewEventBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_event_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHECKREVIEWCONTENTS: {
          if ("layout/bottom_sheet_check_review_contents_0".equals(tag)) {
            return new BottomSheetCheckReviewContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_check_review_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNAVERREVIEWSTORENAMEVALIDATION: {
          if ("layout/bottom_sheet_naver_review_store_name_validation_0".equals(tag)) {
            return new BottomSheetNaverReviewStoreNameValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_naver_review_store_name_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREVIEWEVENTNOTICEAGREEMENT: {
          if ("layout/bottom_sheet_review_event_notice_agreement_0".equals(tag)) {
            return new BottomSheetReviewEventNoticeAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_review_event_notice_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTEVENTSTORESLIST: {
          if ("layout/fragment_receipt_event_stores_list_0".equals(tag)) {
            return new FragmentReceiptEventStoresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_event_stores_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTEVENTSTORESMAP: {
          if ("layout/fragment_receipt_event_stores_map_0".equals(tag)) {
            return new FragmentReceiptEventStoresMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_event_stores_map is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout, including the twelve owned here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a tag string into a layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The null check on the next line guards the unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException. Example: "layout/activity_naver_review_0" gives
    // R.layout.activity_naver_review.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when the id is not one of the six keys in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call. The capacity of 4 matches the four
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.core_ui.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.feature.location.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for six BR ids. As a nested class, its table is filled only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The first two keys are literals equal to BR._all and BR.activity, while the rest use BR
      // fields, so any renumbering of BR must be mirrored here by hand.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(com.ralrarix.feature.receiptevent.BR.buttonVisible, "buttonVisible");
      sKeys.put(com.ralrarix.feature.receiptevent.BR.isVisible, "isVisible");
      sKeys.put(com.ralrarix.feature.receiptevent.BR.naverReviewViewModel, "naverReviewViewModel");
      sKeys.put(com.ralrarix.feature.receiptevent.BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, filled on first use like InnerBrLookup. Its twelve keys
   * are the same strings getDataBinder compares tags against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is the layout file name in the form "layout/<name>_0". A new layout needs an
      // entry here, a put in INTERNAL_LAYOUT_ID_LOOKUP, an index constant and a switch case.
      sKeys.put("layout/activity_naver_receipt_review_check_0", R.layout.activity_naver_receipt_review_check);
      sKeys.put("layout/activity_naver_review_0", R.layout.activity_naver_review);
      sKeys.put("layout/activity_naver_review_capture_check_0", R.layout.activity_naver_review_capture_check);
      sKeys.put("layout/activity_naver_review_onboarding_0", R.layout.activity_naver_review_onboarding);
      sKeys.put("layout/activity_receipt_event_participate_history_0", R.layout.activity_receipt_event_participate_history);
      sKeys.put("layout/activity_receipt_event_stores_0", R.layout.activity_receipt_event_stores);
      sKeys.put("layout/activity_review_event_black_list_0", R.layout.activity_review_event_black_list);
      sKeys.put("layout/bottom_sheet_check_review_contents_0", R.layout.bottom_sheet_check_review_contents);
      sKeys.put("layout/bottom_sheet_naver_review_store_name_validation_0", R.layout.bottom_sheet_naver_review_store_name_validation);
      sKeys.put("layout/bottom_sheet_review_event_notice_agreement_0", R.layout.bottom_sheet_review_event_notice_agreement);
      sKeys.put("layout/fragment_receipt_event_stores_list_0", R.layout.fragment_receipt_event_stores_list);
      sKeys.put("layout/fragment_receipt_event_stores_map_0", R.layout.fragment_receipt_event_stores_map);
    }
  }
}
