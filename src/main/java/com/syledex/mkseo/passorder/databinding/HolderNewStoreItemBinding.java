/*
 * Wraps one inflated holder_new_store_item layout and exposes its views as typed final fields, so
 * callers reach them without repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, and bind checks every required id in a fixed order.
 * Only when all are found does bind construct the instance. If any id is absent it throws instead
 * of returning a partly filled object, so every public field is non-null and stays tied to the one
 * view tree it came from.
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

public final class HolderNewStoreItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id. bind casts the root itself into this field, so container and getRoot() refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnBadge;

  @NonNull
  public final ConstraintLayout ctnCount;

  @NonNull
  public final ConstraintLayout ctnCurtain;

  @NonNull
  public final View curtain;

  @NonNull
  public final ImageView imgBadgeEatin;

  @NonNull
  public final ImageView imgBadgeMileage;

  @NonNull
  public final ImageView imgBadgeNew;

  @NonNull
  public final ImageView imgBadgeOff;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgClockSleep;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgHeartCount;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgMappin;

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
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStoryCount;

  private HolderNewStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctnBadge,
      @NonNull ConstraintLayout ctnCount, @NonNull ConstraintLayout ctnCurtain,
      @NonNull View curtain, @NonNull ImageView imgBadgeEatin, @NonNull ImageView imgBadgeMileage,
      @NonNull ImageView imgBadgeNew, @NonNull ImageView imgBadgeOff, @NonNull ImageView imgCart,
      @NonNull ImageView imgClock, @NonNull ImageView imgClockSleep, @NonNull ImageView imgComment,
      @NonNull ImageView imgHeartCount, @NonNull ImageView imgMain, @NonNull ImageView imgMappin,
      @NonNull ProgressBar progressBar, @NonNull TextView txtClock, @NonNull TextView txtCurtain,
      @NonNull TextView txtDistance, @NonNull TextView txtLikeCount,
      @NonNull TextView txtMenuCount, @NonNull TextView txtName, @NonNull TextView txtStoryCount) {
    this.rootView = rootView;
    this.container = container;
    this.ctnBadge = ctnBadge;
    this.ctnCount = ctnCount;
    this.ctnCurtain = ctnCurtain;
    this.curtain = curtain;
    this.imgBadgeEatin = imgBadgeEatin;
    this.imgBadgeMileage = imgBadgeMileage;
    this.imgBadgeNew = imgBadgeNew;
    this.imgBadgeOff = imgBadgeOff;
    this.imgCart = imgCart;
    this.imgClock = imgClock;
    this.imgClockSleep = imgClockSleep;
    this.imgComment = imgComment;
    this.imgHeartCount = imgHeartCount;
    this.imgMain = imgMain;
    this.imgMappin = imgMappin;
    this.progressBar = progressBar;
    this.txtClock = txtClock;
    this.txtCurtain = txtCurtain;
    this.txtDistance = txtDistance;
    this.txtLikeCount = txtLikeCount;
    this.txtMenuCount = txtMenuCount;
    this.txtName = txtName;
    this.txtStoryCount = txtStoryCount;
  }

  /**
   * Returns the root already narrowed to ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater cannot build layout params for the root, so the layout_
   * attributes on the XML root are dropped. Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static HolderNewStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached but still passes parent, so the root gets layout params generated
   * from it; attaching is done by hand below. A true attachToParent requires a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static HolderNewStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind must cast and search.
    View root = inflater.inflate(R.layout.holder_new_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so its lookups search only this layout's subtree even when the
    // root was just added to a larger parent.
    return bind(root);
  }

  @NonNull
  public static HolderNewStoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup leaves it with id still holding the id being sought,
    // skipping the return. Falling out of the block is the only way to reach the throw below.
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the view passed in is not
      // a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the throw name exactly the lookup that failed.
      id = R.id.ctn_badge;
      // findChildViewById searches the root's descendants and yields null when nothing has the id,
      // which is what each break tests.
      ConstraintLayout ctnBadge = ViewBindings.findChildViewById(rootView, id);
      if (ctnBadge == null) {
        break missingId;
      }

      id = R.id.ctn_count;
      ConstraintLayout ctnCount = ViewBindings.findChildViewById(rootView, id);
      if (ctnCount == null) {
        break missingId;
      }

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

      // Lookups run in declaration order. For example, if img_cart and txt_name are both absent,
      // the block exits at img_cart, and txt_name surfaces only on a later call once img_cart
      // exists.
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

      id = R.id.img_heart_count;
      ImageView imgHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartCount == null) {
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

      id = R.id.progress_bar;
      // The generic result is cast to ProgressBar on assignment. A view with this id but of
      // another type fails with ClassCastException rather than the missing-view error.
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

      id = R.id.txt_menu_count;
      TextView txtMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_story_count;
      TextView txtStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryCount == null) {
        break missingId;
      }

      // Every lookup passed. The root is cast again for the rootView argument and is the same
      // object as container.
      return new HolderNewStoreItemBinding((ConstraintLayout) rootView, container, ctnBadge,
          ctnCount, ctnCurtain, curtain, imgBadgeEatin, imgBadgeMileage, imgBadgeNew, imgBadgeOff,
          imgCart, imgClock, imgClockSleep, imgComment, imgHeartCount, imgMain, imgMappin,
          progressBar, txtClock, txtCurtain, txtDistance, txtLikeCount, txtMenuCount, txtName,
          txtStoryCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry) so the message identifies the view. The String shares its
    // name with the label, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking txt_distance makes bind fail here with a message ending in txt_distance,
    // instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
