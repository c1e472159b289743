/*
 * Holds the views of the store-story layout, a LinearLayout root with one RecyclerView, and
 * provides no variables or observers. inflate creates the view tree and passes it to bind, which
 * looks up the RecyclerView by id and throws if it is missing.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class FragmentStoreStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userCompanyReviewFragmentRecyclerview;

  private FragmentStoreStoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userCompanyReviewFragmentRecyclerview) {
    this.rootView = rootView;
    this.userCompanyReviewFragmentRecyclerview = userCompanyReviewFragmentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent is used only for layout params; the root is
    // added by hand below. Passing attachToParent true with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_store_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreStoryBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside the labeled block, and breaking out of it goes to
    // the error path with id still set.
    missingId: {
      id = R.id.user_company_review_fragment_recyclerview;
      RecyclerView userCompanyReviewFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyReviewFragmentRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentStoreStoryBinding((LinearLayout) rootView,
          userCompanyReviewFragmentRecyclerview);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
