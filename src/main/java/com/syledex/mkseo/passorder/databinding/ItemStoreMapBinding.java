/*
 * Collects final references to the eighteen required child views of the item_store_map layout
 * under a ConstraintLayout root. The children include custom store views, nested ConstraintLayouts
 * and a ComposeView. Callers either inflate through one of the inflate overloads or wrap an
 * existing view with bind, and both paths end in bind. bind resolves each child by id in
 * declaration order and only then calls the private constructor. A missing child aborts with a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.item.store.StoreImageView;
import com.ralrarix.core_ui.item.store.StoreInfoIconAndTextView;
import com.ralrarix.core_ui.item.store.StoreInfoTitleAndDescTextView;
import com.syledex.mkseo.passorder.R;

public final class ItemStoreMapBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so this layout's root must be one; any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Hosts Compose content inside this view-based layout, and it shows nothing until content is set
   * on it.
   */
  @NonNull
  public final ComposeView containerBadges;

  @NonNull
  public final LinearLayout containerStoreInfo;

  /**
   * dot1 to dot3 are looked up as plain View, so any view type with these ids satisfies bind.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final ConstraintLayout layoutBadgesAndFoundMenus;

  @NonNull
  public final ConstraintLayout layoutDistanceAndTime;

  @NonNull
  public final ConstraintLayout layoutSubTitle;

  @NonNull
  public final StoreImageView storeImage;

  /**
   * txtDistance, txtExplainPreStore, txtLikeCount and txtStoryCount share the
   * StoreInfoIconAndTextView type, and txtOrderCount and txtWalkDistance share
   * StoreInfoTitleAndDescTextView. txtFoundMenus, txtStoreMinPickupTime and txtStoreName are plain
   * TextViews. Each field type is the type bind expects at that id, and a view of another type
   * there fails with ClassCastException inside bind.
   */
  @NonNull
  public final StoreInfoIconAndTextView txtDistance;

  @NonNull
  public final StoreInfoIconAndTextView txtExplainPreStore;

  @NonNull
  public final TextView txtFoundMenus;

  @NonNull
  public final StoreInfoIconAndTextView txtLikeCount;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtOrderCount;

  @NonNull
  public final TextView txtStoreMinPickupTime;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final StoreInfoIconAndTextView txtStoryCount;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtWalkDistance;

  /**
   * Private so every instance comes from bind with all eighteen views already found; the arguments
   * follow the field order.
   */
  private ItemStoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView containerBadges, @NonNull LinearLayout containerStoreInfo,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull ConstraintLayout layoutBadgesAndFoundMenus,
      @NonNull ConstraintLayout layoutDistanceAndTime, @NonNull ConstraintLayout layoutSubTitle,
      @NonNull StoreImageView storeImage, @NonNull StoreInfoIconAndTextView txtDistance,
      @NonNull StoreInfoIconAndTextView txtExplainPreStore, @NonNull TextView txtFoundMenus,
      @NonNull StoreInfoIconAndTextView txtLikeCount,
      @NonNull StoreInfoTitleAndDescTextView txtOrderCount,
      @NonNull TextView txtStoreMinPickupTime, @NonNull TextView txtStoreName,
      @NonNull StoreInfoIconAndTextView txtStoryCount,
      @NonNull StoreInfoTitleAndDescTextView txtWalkDistance) {
    this.rootView = rootView;
    this.containerBadges = containerBadges;
    this.containerStoreInfo = containerStoreInfo;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.layoutBadgesAndFoundMenus = layoutBadgesAndFoundMenus;
    this.layoutDistanceAndTime = layoutDistanceAndTime;
    this.layoutSubTitle = layoutSubTitle;
    this.storeImage = storeImage;
    this.txtDistance = txtDistance;
    this.txtExplainPreStore = txtExplainPreStore;
    this.txtFoundMenus = txtFoundMenus;
    this.txtLikeCount = txtLikeCount;
    this.txtOrderCount = txtOrderCount;
    this.txtStoreMinPickupTime = txtStoreMinPickupTime;
    this.txtStoreName = txtStoreName;
    this.txtStoryCount = txtStoryCount;
    this.txtWalkDistance = txtWalkDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters until a container adds it.
   */
  @NonNull
  public static ItemStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects. When attachToParent is true the root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree that was inflated by other means, as long as its root is a
   * ConstraintLayout holding all eighteen ids.
   */
  @NonNull
  public static ItemStoreMapBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the id of the first one missing.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still set to the missing
    // view. For example, if dot2 and txtStoreName are both absent, the lookups for
    // containerBadges, containerStoreInfo and dot1 succeed and then dot2 fails. Control leaves
    // with id equal to R.id.dot2, and nothing after it is looked up.
    missingId: {
      id = R.id.containerBadges;
      ComposeView containerBadges = ViewBindings.findChildViewById(rootView, id);
      if (containerBadges == null) {
        break missingId;
      }

      id = R.id.containerStoreInfo;
      LinearLayout containerStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreInfo == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.layoutBadgesAndFoundMenus;
      ConstraintLayout layoutBadgesAndFoundMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgesAndFoundMenus == null) {
        break missingId;
      }

      id = R.id.layoutDistanceAndTime;
      ConstraintLayout layoutDistanceAndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistanceAndTime == null) {
        break missingId;
      }

      id = R.id.layoutSubTitle;
      ConstraintLayout layoutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTitle == null) {
        break missingId;
      }

      id = R.id.storeImage;
      StoreImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      StoreInfoIconAndTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtExplainPreStore;
      StoreInfoIconAndTextView txtExplainPreStore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainPreStore == null) {
        break missingId;
      }

      id = R.id.txtFoundMenus;
      TextView txtFoundMenus = ViewBindings.findChildViewById(rootView, id);
      if (txtFoundMenus == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      StoreInfoIconAndTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtOrderCount;
      StoreInfoTitleAndDescTextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txtStoreMinPickupTime;
      TextView txtStoreMinPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreMinPickupTime == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtStoryCount;
      StoreInfoIconAndTextView txtStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryCount == null) {
        break missingId;
      }

      id = R.id.txtWalkDistance;
      StoreInfoTitleAndDescTextView txtWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalkDistance == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed, and the cast is where a root of another
      // type fails.
      return new ItemStoreMapBinding((ConstraintLayout) rootView, containerBadges,
          containerStoreInfo, dot1, dot2, dot3, layoutBadgesAndFoundMenus, layoutDistanceAndTime,
          layoutSubTitle, storeImage, txtDistance, txtExplainPreStore, txtFoundMenus, txtLikeCount,
          txtOrderCount, txtStoreMinPickupTime, txtStoreName, txtStoryCount, txtWalkDistance);
    }
    // Resolves the id to its package:type/entry name for the exception message, such as a name
    // ending in id/dot2 for the example above. Only a break from the block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
