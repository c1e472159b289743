/*
 * Holds direct references to the views of the point screen's layout and provides inflate and bind
 * entry points. bind finds each required child by id in a fixed order and builds the instance only
 * when all of them exist. If any is absent, it throws NullPointerException naming the resource of
 * the first missing id. The root view doubles as layoutContainer, and getRoot returns it as the
 * ConstraintLayout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.text.view.PassorderCountAnimationTextView;
import com.syledex.mkseo.passorder.R;

/**
 * Holds no observable state: each field is a fixed view reference taken once in bind, and nothing
 * is rebound later.
 */
public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final LinearLayout ctnRight;

  @NonNull
  public final ConstraintLayout ctnTop;

  @NonNull
  public final ConstraintLayout ctnTopTail;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final PassorderCountAnimationTextView txtPassorderPoint;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ActivityPointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull LinearLayout ctnRight,
      @NonNull ConstraintLayout ctnTop, @NonNull ConstraintLayout ctnTopTail,
      @NonNull ConstraintLayout layoutContainer, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtMonth,
      @NonNull PassorderCountAnimationTextView txtPassorderPoint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ctnRight = ctnRight;
    this.ctnTop = ctnTop;
    this.ctnTopTail = ctnTopTail;
    this.layoutContainer = layoutContainer;
    this.line = line;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.txtMonth = txtMonth;
    this.txtPassorderPoint = txtPassorderPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but attaching is left to the
    // next step. When attachToParent is true the parent must be non-null, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // construction.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ctn_right;
      LinearLayout ctnRight = ViewBindings.findChildViewById(rootView, id);
      if (ctnRight == null) {
        break missingId;
      }

      id = R.id.ctn_top;
      ConstraintLayout ctnTop = ViewBindings.findChildViewById(rootView, id);
      if (ctnTop == null) {
        break missingId;
      }

      id = R.id.ctn_top_tail;
      ConstraintLayout ctnTopTail = ViewBindings.findChildViewById(rootView, id);
      if (ctnTopTail == null) {
        break missingId;
      }

      // layoutContainer is the root itself, cast rather than looked up, so it cannot be missing;
      // the cast needs the layout's root to be a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_passorder_point;
      PassorderCountAnimationTextView txtPassorderPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPassorderPoint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, once as rootView
      // and once as layoutContainer.
      return new ActivityPointBinding((ConstraintLayout) rootView, btnBack, btnLeft, btnRight,
          ctnRight, ctnTop, ctnTopTail, layoutContainer, line, recyclerView, swipeLayout, toolbar,
          txtMonth, txtPassorderPoint);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
