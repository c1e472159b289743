/*
 * Wraps the inflated dialog_visitor_marketing layout, whose root must be a FrameLayout, and gives
 * typed access to nine required child views. One of those children is an included loading layout,
 * exposed as its own binding. Both inflate overloads end in bind, which finds every child by ID
 * once and fails at once if any is absent. Callers can therefore use the final public fields
 * without null checks.
 */
package com.ralrarix.feature.visitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.core_ui.databinding.DialogLoadingTransparentBinding;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.visitor.R;

public final class DialogVisitorMarketingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FillTextButton btnAgreeMarketing;

  @NonNull
  public final GhostTextButton btnLater;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutMarketingTermDetail;

  /**
   * Binding for the included loading layout, built from the view found under R.id.loading rather
   * than holding that raw view.
   */
  @NonNull
  public final DialogLoadingTransparentBinding loading;

  @NonNull
  public final LottieAnimationView lottieMarketingTerm;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private DialogVisitorMarketingBinding(@NonNull FrameLayout rootView,
      @NonNull FillTextButton btnAgreeMarketing, @NonNull GhostTextButton btnLater,
      @NonNull ConstraintLayout layoutCardContainer, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutMarketingTermDetail,
      @NonNull DialogLoadingTransparentBinding loading,
      @NonNull LottieAnimationView lottieMarketingTerm, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAgreeMarketing = btnAgreeMarketing;
    this.btnLater = btnLater;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.layoutMarketingTermDetail = layoutMarketingTermDetail;
    this.loading = loading;
    this.lottieMarketingTerm = lottieMarketingTerm;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static DialogVisitorMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not parent, which bind
    // then casts to FrameLayout. Parent is still passed so the root gets layout params generated
    // from it.
    View root = inflater.inflate(R.layout.dialog_visitor_marketing, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorMarketingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // searched, so the code after the block knows which view was missing. The return inside is
    // reached only when all nine lookups succeed.
    missingId: {
      id = R.id.btn_agree_marketing;
      FillTextButton btnAgreeMarketing = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeMarketing == null) {
        break missingId;
      }

      id = R.id.btn_later;
      GhostTextButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.layout_card_container;
      ConstraintLayout layoutCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_marketing_term_detail;
      LinearLayout layoutMarketingTermDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketingTermDetail == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, which its own
      // binding class then binds.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind is given a non-null view.
      DialogLoadingTransparentBinding binding_loading = DialogLoadingTransparentBinding.bind(loading);

      id = R.id.lottie_marketing_term;
      LottieAnimationView lottieMarketingTerm = ViewBindings.findChildViewById(rootView, id);
      if (lottieMarketingTerm == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example when bind is
      // handed a child view instead of the layout root.
      return new DialogVisitorMarketingBinding((FrameLayout) rootView, btnAgreeMarketing, btnLater,
          layoutCardContainer, layoutContainer, layoutMarketingTermDetail, binding_loading,
          lottieMarketingTerm, txtDesc, txtTitle);
    }
    // Turns the numeric ID into its resource name for the message. If txt_desc were absent, id
    // would still equal R.id.txt_desc here and the message would end in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
