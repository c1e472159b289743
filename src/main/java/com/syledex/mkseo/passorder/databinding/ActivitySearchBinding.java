/*
 * Binds the views of the activity_search layout, whose root is a CoordinatorLayout: an app bar, a
 * search text field, a suggestion list, tabs, a toolbar and a ViewPager. Every path to an instance
 * passes through bind. bind looks up the six children in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws and names the first id that is missing.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout userSearchResultActivityAppbar;

  @NonNull
  public final EditText userSearchResultActivitySearchText;

  @NonNull
  public final RecyclerView userSearchResultActivitySuggestRecyclerview;

  @NonNull
  public final TabLayout userSearchResultActivityTablayout;

  @NonNull
  public final Toolbar userSearchResultActivityToolbar;

  @NonNull
  public final ViewPager userSearchResultActivityViewpager;

  /**
   * Private, so bind is the only way to create an instance, and every stored view has already been
   * checked as non-null.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout userSearchResultActivityAppbar,
      @NonNull EditText userSearchResultActivitySearchText,
      @NonNull RecyclerView userSearchResultActivitySuggestRecyclerview,
      @NonNull TabLayout userSearchResultActivityTablayout,
      @NonNull Toolbar userSearchResultActivityToolbar,
      @NonNull ViewPager userSearchResultActivityViewpager) {
    this.rootView = rootView;
    this.userSearchResultActivityAppbar = userSearchResultActivityAppbar;
    this.userSearchResultActivitySearchText = userSearchResultActivitySearchText;
    this.userSearchResultActivitySuggestRecyclerview = userSearchResultActivitySuggestRecyclerview;
    this.userSearchResultActivityTablayout = userSearchResultActivityTablayout;
    this.userSearchResultActivityToolbar = userSearchResultActivityToolbar;
    this.userSearchResultActivityViewpager = userSearchResultActivityViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, which is what an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed. When attachToParent is true the root is added below instead,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break therefore leaves in id the id of the view that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.user_search_result_activity_appbar;
      // findChildViewById searches the root's children for the id, and the result is assigned
      // straight to the declared type. A view with a matching id but a different class fails at
      // this assignment instead of returning null.
      AppBarLayout userSearchResultActivityAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultActivityAppbar == null) {
        break missingId;
      }

      id = R.id.user_search_result_activity_search_text;
      EditText userSearchResultActivitySearchText = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultActivitySearchText == null) {
        break missingId;
      }

      // The search stops at the first missing view. If both the suggestion list and the tabs are
      // absent, only the suggestion list's id appears in the exception.
      id = R.id.user_search_result_activity_suggest_recyclerview;
      RecyclerView userSearchResultActivitySuggestRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultActivitySuggestRecyclerview == null) {
        break missingId;
      }

      id = R.id.user_search_result_activity_tablayout;
      TabLayout userSearchResultActivityTablayout = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultActivityTablayout == null) {
        break missingId;
      }

      id = R.id.user_search_result_activity_toolbar;
      Toolbar userSearchResultActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultActivityToolbar == null) {
        break missingId;
      }

      id = R.id.user_search_result_activity_viewpager;
      ViewPager userSearchResultActivityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultActivityViewpager == null) {
        break missingId;
      }

      // The cast works only when the root is a CoordinatorLayout; getRoot relies on this type.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, userSearchResultActivityAppbar,
          userSearchResultActivitySearchText, userSearchResultActivitySuggestRecyclerview,
          userSearchResultActivityTablayout, userSearchResultActivityToolbar,
          userSearchResultActivityViewpager);
    }
    // Turns the numeric id into its resource name so that the message names the view, for example
    // user_search_result_activity_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
