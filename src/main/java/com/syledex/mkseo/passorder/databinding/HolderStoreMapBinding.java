/*
 * Binds the views of the holder_store_map layout to typed public fields, so callers can reach each
 * child without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds the 25 required children below the root in a fixed order and passes them, with
 * the root, to the private constructor. A binding therefore exists only when every child was
 * found; the first absent one stops the search and raises a NullPointerException naming that id.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 * Each field then points at a live view in the same tree as getRoot().
 */
public final class HolderStoreMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Found by searching below the root, so it is a child view with its own id, not the root that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout ctnBadge;

  @NonNull
  public final ImageView imgBadgeCallOrder;

  @NonNull
  public final ImageView imgBadgeEatin;

  @NonNull
  public final ImageView imgBadgeNew;

  @NonNull
  public final ImageView imgBadgeOff;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgMappin;

  @NonNull
  public final ImageView imgPreStoreDimmed;

  @NonNull
  public final ImageView imgPreStoreLogo;

  @NonNull
  public final ImageView imgStoreMileage;

  @NonNull
  public final TextView txtClock;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHeartCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPreStoreExplain;

  @NonNull
  public final TextView txtSaledCount;

  /**
   * Held as a plain View, so only View members such as visibility are reachable without a cast.
   */
  @NonNull
  public final View viewClosed;

  /**
   * Does no null checks of its own; it relies on bind having confirmed every argument, which is
   * why it is private.
   */
  private HolderStoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout container,
      @NonNull LinearLayout ctnBadge, @NonNull ImageView imgBadgeCallOrder,
      @NonNull ImageView imgBadgeEatin, @NonNull ImageView imgBadgeNew,
      @NonNull ImageView imgBadgeOff, @NonNull ImageView imgCart, @NonNull ImageView imgClock,
      @NonNull ImageView imgClosed, @NonNull ImageView imgComment, @NonNull ImageView imgHeart,
      @NonNull ImageView imgMain, @NonNull ImageView imgMappin,
      @NonNull ImageView imgPreStoreDimmed, @NonNull ImageView imgPreStoreLogo,
      @NonNull ImageView imgStoreMileage, @NonNull TextView txtClock,
      @NonNull TextView txtCommentCount, @NonNull TextView txtDistance,
      @NonNull TextView txtHeartCount, @NonNull TextView txtName,
      @NonNull TextView txtPreStoreExplain, @NonNull TextView txtSaledCount,
      @NonNull View viewClosed) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.container = container;
    this.ctnBadge = ctnBadge;
    this.imgBadgeCallOrder = imgBadgeCallOrder;
    this.imgBadgeEatin = imgBadgeEatin;
    this.imgBadgeNew = imgBadgeNew;
    this.imgBadgeOff = imgBadgeOff;
    this.imgCart = imgCart;
    this.imgClock = imgClock;
    this.imgClosed = imgClosed;
    this.imgComment = imgComment;
    this.imgHeart = imgHeart;
    this.imgMain = imgMain;
    this.imgMappin = imgMappin;
    this.imgPreStoreDimmed = imgPreStoreDimmed;
    this.imgPreStoreLogo = imgPreStoreLogo;
    this.imgStoreMileage = imgStoreMileage;
    this.txtClock = txtClock;
    this.txtCommentCount = txtCommentCount;
    this.txtDistance = txtDistance;
    this.txtHeartCount = txtHeartCount;
    this.txtName = txtName;
    this.txtPreStoreExplain = txtPreStoreExplain;
    this.txtSaledCount = txtSaledCount;
    this.viewClosed = viewClosed;
  }

  /**
   * Returns the same object that was passed to bind, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static HolderStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.holder_store_map, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required view fails only after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one from inflate. The root must
   * be a ConstraintLayout or the final cast throws a ClassCastException.
   */
  @NonNull
  public static HolderStoreMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives each break and can be reported
    // below.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break it holds the id that was not found;
      // views later in the order are never checked.
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctn_badge;
      LinearLayout ctnBadge = ViewBindings.findChildViewById(rootView, id);
      if (ctnBadge == null) {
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

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = ViewBindings.findChildViewById(rootView, id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_mappin;
      ImageView imgMappin = ViewBindings.findChildViewById(rootView, id);
      if (imgMappin == null) {
        break missingId;
      }

      id = R.id.img_pre_store_dimmed;
      ImageView imgPreStoreDimmed = ViewBindings.findChildViewById(rootView, id);
      if (imgPreStoreDimmed == null) {
        break missingId;
      }

      id = R.id.img_pre_store_logo;
      ImageView imgPreStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPreStoreLogo == null) {
        break missingId;
      }

      id = R.id.img_store_mileage;
      ImageView imgStoreMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreMileage == null) {
        break missingId;
      }

      id = R.id.txt_clock;
      TextView txtClock = ViewBindings.findChildViewById(rootView, id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_heart_count;
      TextView txtHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (txtHeartCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pre_store_explain;
      TextView txtPreStoreExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtPreStoreExplain == null) {
        break missingId;
      }

      id = R.id.txt_saled_count;
      TextView txtSaledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaledCount == null) {
        break missingId;
      }

      id = R.id.view_closed;
      View viewClosed = ViewBindings.findChildViewById(rootView, id);
      if (viewClosed == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. The cast happens last, so a
      // non-ConstraintLayout root with all children present fails here rather than earlier.
      return new HolderStoreMapBinding((ConstraintLayout) rootView, cardContainer, container,
          ctnBadge, imgBadgeCallOrder, imgBadgeEatin, imgBadgeNew, imgBadgeOff, imgCart, imgClock,
          imgClosed, imgComment, imgHeart, imgMain, imgMappin, imgPreStoreDimmed, imgPreStoreLogo,
          imgStoreMileage, txtClock, txtCommentCount, txtDistance, txtHeartCount, txtName,
          txtPreStoreExplain, txtSaledCount, viewClosed);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // img_cart gives a message ending in id/img_cart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding whose
    // fields break the @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
