/*
 * Binds the views of the holder_store_viewall layout to typed public fields, following the same
 * path as the other bindings: inflate builds the tree, bind collects the children, and the private
 * constructor stores them. Unlike the map holder binding, container is not looked up by id; bind
 * uses the root itself, so container and getRoot() return the same object. The other 26 children
 * are found below the root in a fixed order. The first one absent stops the search with a
 * NullPointerException naming its id. Every field is final, so a binding cannot be re-pointed at
 * other views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Each instance is tied to a single view tree; building one for a different tree means calling
 * bind again.
 */
public final class HolderStoreViewallBinding implements ViewBinding {
  /**
   * Same object as container; both refer to the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPushReopen;

  /**
   * Set from the root itself in bind rather than from a child lookup, so anything done to it, such
   * as changing visibility, applies to the whole root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnCurtain;

  /**
   * Held as a plain View; only View members are reachable without a cast.
   */
  @NonNull
  public final View curtain;

  @NonNull
  public final ImageView imgBadgeCallOrder;

  @NonNull
  public final ImageView imgBadgeEatin;

  @NonNull
  public final ImageView imgBadgeMileage;

  @NonNull
  public final ImageView imgBadgeNew;

  @NonNull
  public final ImageView imgBadgeOff;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgClockSleep;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFavoriteBadge;

  /**
   * Typed View rather than ImageView, so ImageView-only methods are not available on it without a
   * cast.
   */
  @NonNull
  public final View imgGradation;

  @NonNull
  public final ImageView imgHeartCount;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgPreStoreLogo;

  @NonNull
  public final ImageView imgStore;

  /**
   * Required like every other child: a layout without progress_bar makes bind throw rather than
   * yield a binding with a null here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtClock;

  @NonNull
  public final TextView txtCurtain;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPreStore;

  @NonNull
  public final TextView txtStoryCount;

  /**
   * Stores its arguments without checking them; bind is the only caller and has already rejected
   * nulls.
   */
  private HolderStoreViewallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPushReopen, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout ctnCurtain, @NonNull View curtain,
      @NonNull ImageView imgBadgeCallOrder, @NonNull ImageView imgBadgeEatin,
      @NonNull ImageView imgBadgeMileage, @NonNull ImageView imgBadgeNew,
      @NonNull ImageView imgBadgeOff, @NonNull ImageView imgClock,
      @NonNull ImageView imgClockSleep, @NonNull ImageView imgComment,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgFavoriteBadge,
      @NonNull View imgGradation, @NonNull ImageView imgHeartCount, @NonNull ImageView imgMap,
      @NonNull ImageView imgPreStoreLogo, @NonNull ImageView imgStore,
      @NonNull ProgressBar progressBar, @NonNull TextView txtClock,
      @NonNull TextView txtCurtain, @NonNull TextView txtDistance,
      @NonNull TextView txtLikeCount, @NonNull TextView txtName, @NonNull TextView txtPreStore,
      @NonNull TextView txtStoryCount) {
    this.rootView = rootView;
    this.btnPushReopen = btnPushReopen;
    this.container = container;
    this.ctnCurtain = ctnCurtain;
    this.curtain = curtain;
    this.imgBadgeCallOrder = imgBadgeCallOrder;
    this.imgBadgeEatin = imgBadgeEatin;
    this.imgBadgeMileage = imgBadgeMileage;
    this.imgBadgeNew = imgBadgeNew;
    this.imgBadgeOff = imgBadgeOff;
    this.imgClock = imgClock;
    this.imgClockSleep = imgClockSleep;
    this.imgComment = imgComment;
    this.imgFavorite = imgFavorite;
    this.imgFavoriteBadge = imgFavoriteBadge;
    this.imgGradation = imgGradation;
    this.imgHeartCount = imgHeartCount;
    this.imgMap = imgMap;
    this.imgPreStoreLogo = imgPreStoreLogo;
    this.imgStore = imgStore;
    this.progressBar = progressBar;
    this.txtClock = txtClock;
    this.txtCurtain = txtCurtain;
    this.txtDistance = txtDistance;
    this.txtLikeCount = txtLikeCount;
    this.txtName = txtName;
    this.txtPreStore = txtPreStore;
    this.txtStoryCount = txtStoryCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is also the container field.
    return rootView;
  }

  @NonNull
  public static HolderStoreViewallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is set, the root is added by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_store_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a failed bind leaves the already added root in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the order listed and reports only the first one missing; later
   * ones are not checked.
   */
  @NonNull
  public static HolderStoreViewallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just looked
      // for.
      id = R.id.btn_push_reopen;
      TextView btnPushReopen = ViewBindings.findChildViewById(rootView, id);
      if (btnPushReopen == null) {
        break missingId;
      }

      // The cast runs right after the first lookup. With a root that is not a ConstraintLayout, a
      // present btn_push_reopen leads to a ClassCastException here, while a missing one reports
      // the missing id first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ctn_curtain;
      ConstraintLayout ctnCurtain = ViewBindings.findChildViewById(rootView, id);
      if (ctnCurtain == null) {
        break missingId;
      }

      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.img_badge_call_order;
      ImageView imgBadgeCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeCallOrder == null) {
        break missingId;
      }

      id = R.id.img_badge_eatin;
      ImageView imgBadgeEatin = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeEatin == null) {
        break missingId;
      }

      id = R.id.img_badge_mileage;
      ImageView imgBadgeMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeMileage == null) {
        break missingId;
      }

      id = R.id.img_badge_new;
      ImageView imgBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeNew == null) {
        break missingId;
      }

      id = R.id.img_badge_off;
      ImageView imgBadgeOff = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeOff == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_clock_sleep;
      ImageView imgClockSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgClockSleep == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_favorite_badge;
      ImageView imgFavoriteBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteBadge == null) {
        break missingId;
      }

      // Looked up as a View, so any view class with this id satisfies the check.
      id = R.id.img_gradation;
      View imgGradation = ViewBindings.findChildViewById(rootView, id);
      if (imgGradation == null) {
        break missingId;
      }

      id = R.id.img_heart_count;
      ImageView imgHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartCount == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_pre_store_logo;
      ImageView imgPreStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPreStoreLogo == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_clock;
      TextView txtClock = ViewBindings.findChildViewById(rootView, id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_curtain;
      TextView txtCurtain = ViewBindings.findChildViewById(rootView, id);
      if (txtCurtain == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pre_store;
      TextView txtPreStore = ViewBindings.findChildViewById(rootView, id);
      if (txtPreStore == null) {
        break missingId;
      }

      id = R.id.txt_story_count;
      TextView txtStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryCount == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. container is passed alongside the cast root,
      // so the two fields share one object.
      return new HolderStoreViewallBinding((ConstraintLayout) rootView, btnPushReopen, container,
          ctnCurtain, curtain, imgBadgeCallOrder, imgBadgeEatin, imgBadgeMileage, imgBadgeNew,
          imgBadgeOff, imgClock, imgClockSleep, imgComment, imgFavorite, imgFavoriteBadge,
          imgGradation, imgHeartCount, imgMap, imgPreStoreLogo, imgStore, progressBar, txtClock,
          txtCurtain, txtDistance, txtLikeCount, txtName, txtPreStore, txtStoryCount);
    }
    // Converts the saved id to its resource name; for example, a missing txt_curtain yields a
    // message ending in id/txt_curtain.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return keeps every @NonNull field of a returned
    // binding filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
