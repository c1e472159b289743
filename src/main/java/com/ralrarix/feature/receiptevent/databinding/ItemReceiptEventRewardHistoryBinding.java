/*
 * Binds the reward-history item layout to typed fields. inflate creates the view tree, and bind
 * looks up each required child by id under the root. The lookups run in a fixed order, and the
 * first one that finds nothing stops the sequence and throws with that view's resource name. As a
 * result, a returned binding always has all five child views set.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.feature.receiptevent.R;

public final class ItemReceiptEventRewardHistoryBinding implements ViewBinding {
  /**
   * The ConstraintLayout root itself, returned by getRoot rather than exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostIconButton btnStoreDetail;

  @NonNull
  public final PassorderDivider divider;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtStoreName;

  private ItemReceiptEventRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostIconButton btnStoreDetail, @NonNull PassorderDivider divider,
      @NonNull TextView txtDate, @NonNull TextView txtReward, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.btnStoreDetail = btnStoreDetail;
    this.divider = divider;
    this.txtDate = txtDate;
    this.txtReward = txtReward;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptEventRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attaching is always done by hand below.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_receipt_event_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child fails only after the view has been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiptEventRewardHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_store_detail;
      GhostIconButton btnStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      PassorderDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemReceiptEventRewardHistoryBinding((ConstraintLayout) rootView, btnStoreDetail,
          divider, txtDate, txtReward, txtStoreName);
    }
    // For example, if txt_date is missing, id still holds R.id.txt_date here and the message names
    // that resource. The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
