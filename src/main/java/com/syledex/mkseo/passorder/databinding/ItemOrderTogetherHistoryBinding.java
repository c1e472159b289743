/*
 * Binds the views of the order-together history card layout to typed fields, so callers can reach
 * each child without doing their own lookups. A caller either calls inflate, which inflates the
 * layout and passes the root to bind, or calls bind directly on a root that is already inflated.
 * bind resolves every required child by id in a fixed order. On the first id it cannot find, it
 * throws a NullPointerException that names that id's resource; otherwise it passes all the views
 * to the private constructor. The instance holds only final references, so it stays tied to the
 * view tree it was bound to.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.syledex.mkseo.passorder.R;

/**
 * Holds one final reference for each required child plus the root card. The references are fixed
 * once bind succeeds, so a different root needs a new binding.
 */
public final class ItemOrderTogetherHistoryBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the root to a card view, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout btnReceiveOrder;

  /**
   * A card view nested inside the root. It is distinct from rootCard, which is the root itself.
   */
  @NonNull
  public final MaterialCardView btnTogetherMileage;

  @NonNull
  public final FillTextButton btnWriteStory;

  /**
   * A constraint helper rather than a drawn view, yet it is looked up and required like every
   * other child.
   */
  @NonNull
  public final Barrier containerBarrier;

  @NonNull
  public final ConstraintLayout containerCompleteMileage;

  @NonNull
  public final ConstraintLayout containerMileage;

  @NonNull
  public final LinearLayout containerOrderNumber;

  @NonNull
  public final LinearLayout containerStoreName;

  @NonNull
  public final View dividerCountAndMember;

  @NonNull
  public final View dividerPriceAndMethod;

  /**
   * Its layout id is img_gift, not a camelCase name, so renaming this field does not change the
   * key bind looks up.
   */
  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMileage;

  @NonNull
  public final ImageView imgOrderTogether;

  @NonNull
  public final ImageView imgReceiveOrder;

  @NonNull
  public final ImageView imgUsableMileage;

  @NonNull
  public final PassorderDivider middleDivider;

  @NonNull
  public final LinearProgressIndicator progressMileage;

  /**
   * The same object as rootView, filled by a cast rather than an id lookup, so it can never be the
   * view that makes bind fail.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final View spacer;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView txtAccumulateMileage;

  @NonNull
  public final TextView txtCompleteMileage;

  @NonNull
  public final TextView txtCompleteMileageDesc;

  @NonNull
  public final TextView txtMenuDesc;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final TextView txtMileageAchieveRate;

  @NonNull
  public final TextView txtMileageTitle;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrderTogetherMember;

  @NonNull
  public final TextView txtOrderTogetherMemberCount;

  @NonNull
  public final TextView txtOrderTogetherTitle;

  @NonNull
  public final TextView txtPayMethod;

  /**
   * Looked up under the id txt_present, which differs in form from the field name.
   */
  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtReceiveOrder;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtUsableMileage;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. Many parameters share the type TextView, so swapping two arguments in the call from
   * bind would still compile and would quietly bind the wrong view.
   */
  private ItemOrderTogetherHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnMore, @NonNull LinearLayout btnReceiveOrder,
      @NonNull MaterialCardView btnTogetherMileage, @NonNull FillTextButton btnWriteStory,
      @NonNull Barrier containerBarrier, @NonNull ConstraintLayout containerCompleteMileage,
      @NonNull ConstraintLayout containerMileage, @NonNull LinearLayout containerOrderNumber,
      @NonNull LinearLayout containerStoreName, @NonNull View dividerCountAndMember,
      @NonNull View dividerPriceAndMethod, @NonNull ImageView imgGift, @NonNull ImageView imgMileage,
      @NonNull ImageView imgOrderTogether, @NonNull ImageView imgReceiveOrder,
      @NonNull ImageView imgUsableMileage, @NonNull PassorderDivider middleDivider,
      @NonNull LinearProgressIndicator progressMileage, @NonNull MaterialCardView rootCard,
      @NonNull View spacer, @NonNull Barrier titleBarrier, @NonNull TextView txtAccumulateMileage,
      @NonNull TextView txtCompleteMileage, @NonNull TextView txtCompleteMileageDesc,
      @NonNull TextView txtMenuDesc, @NonNull TextView txtMenuTitle,
      @NonNull TextView txtMileageAchieveRate, @NonNull TextView txtMileageTitle,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtOrderTogetherMember,
      @NonNull TextView txtOrderTogetherMemberCount, @NonNull TextView txtOrderTogetherTitle,
      @NonNull TextView txtPayMethod, @NonNull TextView txtPresent, @NonNull TextView txtPriceTitle,
      @NonNull TextView txtReceiveOrder, @NonNull TextView txtStoreName,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtUsableMileage) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind
    // having rejected any missing view.
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnReceiveOrder = btnReceiveOrder;
    this.btnTogetherMileage = btnTogetherMileage;
    this.btnWriteStory = btnWriteStory;
    this.containerBarrier = containerBarrier;
    this.containerCompleteMileage = containerCompleteMileage;
    this.containerMileage = containerMileage;
    this.containerOrderNumber = containerOrderNumber;
    this.containerStoreName = containerStoreName;
    this.dividerCountAndMember = dividerCountAndMember;
    this.dividerPriceAndMethod = dividerPriceAndMethod;
    this.imgGift = imgGift;
    this.imgMileage = imgMileage;
    this.imgOrderTogether = imgOrderTogether;
    this.imgReceiveOrder = imgReceiveOrder;
    this.imgUsableMileage = imgUsableMileage;
    this.middleDivider = middleDivider;
    this.progressMileage = progressMileage;
    this.rootCard = rootCard;
    this.spacer = spacer;
    this.titleBarrier = titleBarrier;
    this.txtAccumulateMileage = txtAccumulateMileage;
    this.txtCompleteMileage = txtCompleteMileage;
    this.txtCompleteMileageDesc = txtCompleteMileageDesc;
    this.txtMenuDesc = txtMenuDesc;
    this.txtMenuTitle = txtMenuTitle;
    this.txtMileageAchieveRate = txtMileageAchieveRate;
    this.txtMileageTitle = txtMileageTitle;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderTogetherMember = txtOrderTogetherMember;
    this.txtOrderTogetherMemberCount = txtOrderTogetherMemberCount;
    this.txtOrderTogetherTitle = txtOrderTogetherTitle;
    this.txtPayMethod = txtPayMethod;
    this.txtPresent = txtPresent;
    this.txtPriceTitle = txtPriceTitle;
    this.txtReceiveOrder = txtReceiveOrder;
    this.txtStoreName = txtStoreName;
    this.txtTotalPrice = txtTotalPrice;
    this.txtUsableMileage = txtUsableMileage;
  }

  /**
   * Narrows the View that the ViewBinding interface returns to MaterialCardView, so callers get
   * card methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params. This suits a caller that will add the view itself.
   */
  @NonNull
  public static ItemOrderTogetherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root by hand only when asked. The returned binding's
   * root is therefore the inflated card, not the parent that LayoutInflater returns when it
   * attaches.
   */
  @NonNull
  public static ItemOrderTogetherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still lets the inflater build layout params suited to it, even though
    // nothing is attached at this step.
    View root = inflater.inflate(R.layout.item_order_together_history, parent, false);
    // The parent is dereferenced on this branch, so attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails here with the
    // named-id exception.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. The root must be a MaterialCardView because it is
   * cast twice below, and each required child must be found under it by id.
   */
  @NonNull
  public static ItemOrderTogetherHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the failing id. Only a run in which every lookup succeeds reaches the return
    // inside the block.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first in this
      // sequence is reported. For example, if btnMore is present and btnReceiveOrder is absent, id
      // holds R.id.btnReceiveOrder at the break.
      id = R.id.btnMore;
      // findChildViewById looks beneath the root and returns null when no view carries the id. The
      // result is assigned to the declared type, so a view of another class under a matching id
      // fails with a ClassCastException rather than the missing-view message.
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnReceiveOrder;
      LinearLayout btnReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveOrder == null) {
        break missingId;
      }

      id = R.id.btnTogetherMileage;
      MaterialCardView btnTogetherMileage = ViewBindings.findChildViewById(rootView, id);
      if (btnTogetherMileage == null) {
        break missingId;
      }

      id = R.id.btnWriteStory;
      FillTextButton btnWriteStory = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteStory == null) {
        break missingId;
      }

      id = R.id.containerBarrier;
      Barrier containerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (containerBarrier == null) {
        break missingId;
      }

      id = R.id.containerCompleteMileage;
      ConstraintLayout containerCompleteMileage = ViewBindings.findChildViewById(rootView, id);
      if (containerCompleteMileage == null) {
        break missingId;
      }

      id = R.id.containerMileage;
      ConstraintLayout containerMileage = ViewBindings.findChildViewById(rootView, id);
      if (containerMileage == null) {
        break missingId;
      }

      id = R.id.containerOrderNumber;
      LinearLayout containerOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderNumber == null) {
        break missingId;
      }

      id = R.id.containerStoreName;
      LinearLayout containerStoreName = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreName == null) {
        break missingId;
      }

      id = R.id.dividerCountAndMember;
      View dividerCountAndMember = ViewBindings.findChildViewById(rootView, id);
      if (dividerCountAndMember == null) {
        break missingId;
      }

      id = R.id.dividerPriceAndMethod;
      View dividerPriceAndMethod = ViewBindings.findChildViewById(rootView, id);
      if (dividerPriceAndMethod == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgMileage;
      ImageView imgMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgMileage == null) {
        break missingId;
      }

      id = R.id.imgOrderTogether;
      ImageView imgOrderTogether = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderTogether == null) {
        break missingId;
      }

      id = R.id.imgReceiveOrder;
      ImageView imgReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiveOrder == null) {
        break missingId;
      }

      id = R.id.imgUsableMileage;
      ImageView imgUsableMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgUsableMileage == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      PassorderDivider middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      // The progress indicator is required like the text views. A layout variant without it fails
      // bind even if the mileage section is never shown.
      id = R.id.progressMileage;
      LinearProgressIndicator progressMileage = ViewBindings.findChildViewById(rootView, id);
      if (progressMileage == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the card. This step keeps the field
      // order used by the constructor and cannot reach the error path.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      // Declared as a plain View, so any view class under this id is accepted.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.txtAccumulateMileage;
      TextView txtAccumulateMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtAccumulateMileage == null) {
        break missingId;
      }

      id = R.id.txtCompleteMileage;
      TextView txtCompleteMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteMileage == null) {
        break missingId;
      }

      id = R.id.txtCompleteMileageDesc;
      TextView txtCompleteMileageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteMileageDesc == null) {
        break missingId;
      }

      id = R.id.txtMenuDesc;
      TextView txtMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuDesc == null) {
        break missingId;
      }

      id = R.id.txtMenuTitle;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      id = R.id.txtMileageAchieveRate;
      TextView txtMileageAchieveRate = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageAchieveRate == null) {
        break missingId;
      }

      id = R.id.txtMileageTitle;
      TextView txtMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageTitle == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtOrderTogetherMember;
      TextView txtOrderTogetherMember = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTogetherMember == null) {
        break missingId;
      }

      id = R.id.txtOrderTogetherMemberCount;
      TextView txtOrderTogetherMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTogetherMemberCount == null) {
        break missingId;
      }

      id = R.id.txtOrderTogetherTitle;
      TextView txtOrderTogetherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTogetherTitle == null) {
        break missingId;
      }

      id = R.id.txtPayMethod;
      TextView txtPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethod == null) {
        break missingId;
      }

      // The id txt_present is the second snake_case lookup key, alongside img_gift.
      id = R.id.txt_present;
      TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txtPriceTitle;
      TextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtReceiveOrder;
      TextView txtReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveOrder == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every id resolved.
      id = R.id.txtUsableMileage;
      TextView txtUsableMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtUsableMileage == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so rootView and rootCard refer to the same
      // card instance.
      return new ItemOrderTogetherHistoryBinding((MaterialCardView) rootView, btnMore,
          btnReceiveOrder, btnTogetherMileage, btnWriteStory, containerBarrier,
          containerCompleteMileage, containerMileage, containerOrderNumber, containerStoreName,
          dividerCountAndMember, dividerPriceAndMethod, imgGift, imgMileage, imgOrderTogether,
          imgReceiveOrder, imgUsableMileage, middleDivider, progressMileage, rootCard, spacer,
          titleBarrier, txtAccumulateMileage, txtCompleteMileage, txtCompleteMileageDesc,
          txtMenuDesc, txtMenuTitle, txtMileageAchieveRate, txtMileageTitle, txtOrderDate,
          txtOrderNumber, txtOrderStatus, txtOrderTogetherMember, txtOrderTogetherMemberCount,
          txtOrderTogetherTitle, txtPayMethod, txtPresent, txtPriceTitle, txtReceiveOrder,
          txtStoreName, txtTotalPrice, txtUsableMileage);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals that the layout lacks a required view. concat joins the
    // fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
