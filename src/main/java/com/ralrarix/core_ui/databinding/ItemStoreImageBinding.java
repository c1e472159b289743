/*
 * Wraps the item_store_image layout, whose root is a MaterialCardView, and exposes each of its
 * twelve required child views as a final field. Callers therefore need no findViewById lookups.
 * Either inflate overload creates the view tree and hands it to bind, which looks up every child
 * by id and then either builds the object or throws. A caller that already holds an inflated view
 * can call bind directly. Once built, the object only holds references and does no further work.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.R;

public final class ItemStoreImageBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot with its card type, so
   * callers get MaterialCardView methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView badgeCardEventCollect;

  @NonNull
  public final ImageView badgeCollect;

  @NonNull
  public final ImageView badgeHorizontalCollectEvent;

  @NonNull
  public final ImageView badgeHorizontalEventCollect;

  @NonNull
  public final ImageView badgeStoreHostedEvent;

  @NonNull
  public final ImageView badgeVerticalEventCollect;

  @NonNull
  public final TextView btnReqStoreOpen;

  @NonNull
  public final View dim;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgPreStore;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout layoutStoreIsPrepare;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemStoreImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView badgeCardEventCollect, @NonNull ImageView badgeCollect,
      @NonNull ImageView badgeHorizontalCollectEvent,
      @NonNull ImageView badgeHorizontalEventCollect, @NonNull ImageView badgeStoreHostedEvent,
      @NonNull ImageView badgeVerticalEventCollect, @NonNull TextView btnReqStoreOpen,
      @NonNull View dim, @NonNull ImageView imgBookMark, @NonNull ImageView imgPreStore,
      @NonNull ImageView imgStore, @NonNull LinearLayout layoutStoreIsPrepare) {
    this.rootView = rootView;
    this.badgeCardEventCollect = badgeCardEventCollect;
    this.badgeCollect = badgeCollect;
    this.badgeHorizontalCollectEvent = badgeHorizontalCollectEvent;
    this.badgeHorizontalEventCollect = badgeHorizontalEventCollect;
    this.badgeStoreHostedEvent = badgeStoreHostedEvent;
    this.badgeVerticalEventCollect = badgeVerticalEventCollect;
    this.btnReqStoreOpen = btnReqStoreOpen;
    this.dim = dim;
    this.imgBookMark = imgBookMark;
    this.imgPreStore = imgPreStore;
    this.imgStore = imgStore;
    this.layoutStoreIsPrepare = layoutStoreIsPrepare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params for any container.
   */
  @NonNull
  public static ItemStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root gets layout params suited to it;
   * attach is always false there, and any attaching is done separately below.
   */
  @NonNull
  public static ItemStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_image, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it and
    // appends the root as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, in a fixed order, so the break carries the first
   * absent one. For example, if imgBookMark is missing, the imgPreStore and later lookups are
   * never made and the exception names imgBookMark.
   */
  @NonNull
  public static ItemStoreImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badgeCardEventCollect;
      ImageView badgeCardEventCollect = ViewBindings.findChildViewById(rootView, id);
      if (badgeCardEventCollect == null) {
        break missingId;
      }

      id = R.id.badgeCollect;
      ImageView badgeCollect = ViewBindings.findChildViewById(rootView, id);
      if (badgeCollect == null) {
        break missingId;
      }

      id = R.id.badgeHorizontalCollectEvent;
      ImageView badgeHorizontalCollectEvent = ViewBindings.findChildViewById(rootView, id);
      if (badgeHorizontalCollectEvent == null) {
        break missingId;
      }

      id = R.id.badgeHorizontalEventCollect;
      ImageView badgeHorizontalEventCollect = ViewBindings.findChildViewById(rootView, id);
      if (badgeHorizontalEventCollect == null) {
        break missingId;
      }

      id = R.id.badgeStoreHostedEvent;
      ImageView badgeStoreHostedEvent = ViewBindings.findChildViewById(rootView, id);
      if (badgeStoreHostedEvent == null) {
        break missingId;
      }

      id = R.id.badgeVerticalEventCollect;
      ImageView badgeVerticalEventCollect = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerticalEventCollect == null) {
        break missingId;
      }

      id = R.id.btnReqStoreOpen;
      TextView btnReqStoreOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnReqStoreOpen == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.imgBookMark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      id = R.id.imgPreStore;
      ImageView imgPreStore = ViewBindings.findChildViewById(rootView, id);
      if (imgPreStore == null) {
        break missingId;
      }

      id = R.id.imgStore;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.layoutStoreIsPrepare;
      LinearLayout layoutStoreIsPrepare = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreIsPrepare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // MaterialCardView, even when all twelve children were found.
      return new ItemStoreImageBinding((MaterialCardView) rootView, badgeCardEventCollect,
          badgeCollect, badgeHorizontalCollectEvent, badgeHorizontalEventCollect,
          badgeStoreHostedEvent, badgeVerticalEventCollect, btnReqStoreOpen, dim, imgBookMark,
          imgPreStore, imgStore, layoutStoreIsPrepare);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
