/*
 * Holds the views of fragment_search_store through plain view binding: a FrameLayout root and one
 * RecyclerView. inflate creates the layout and passes its root to bind, which looks up the
 * RecyclerView by ID. If that view is absent, bind throws a NullPointerException naming the
 * missing resource.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class FragmentSearchStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView userSearchCompanyFragmentRecyclerview;

  private FragmentSearchStoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView userSearchCompanyFragmentRecyclerview) {
    this.rootView = rootView;
    this.userSearchCompanyFragmentRecyclerview = userSearchCompanyFragmentRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is added afterwards, so bind gets the layout's
    // own root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the code that builds the error from the
    // resource name.
    missingId: {
      id = R.id.user_search_company_fragment_recyclerview;
      RecyclerView userSearchCompanyFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userSearchCompanyFragmentRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSearchStoreBinding((FrameLayout) rootView,
          userSearchCompanyFragmentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
