/*
 * Binds the prepayment notice bottom sheet. It holds cancel and OK buttons typed as text views, a
 * do-not-see-next check box and three emoji texts. It also holds a contents layout, a nested
 * scroll view, three benefit lines with a benefit title, a check title and a main title. Both
 * inflate overloads reach bind, which looks up fourteen required ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The view passed to bind becomes
 * rootView through a cast to ConstraintLayout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetNoticePrepaymentBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    
    /**
     * Both buttons are declared as TextView rather than a button class, so any TextView subclass
     * in the layout fits these fields.
     */
    @NonNull public final TextView btnCancel;
    @NonNull public final TextView btnOk;
    /**
     * The only CheckBox here; the lookup in bind fails with ClassCastException if the layout puts
     * another view type under this id.
     */
    @NonNull public final CheckBox checkboxDoNotSeeNext;
    @NonNull public final TextView emoji1;
    @NonNull public final TextView emoji2;
    @NonNull public final TextView emoji3;
    /**
     * Shares the ConstraintLayout type with the root, but it is looked up by id under the root as
     * its own view, separate from rootView.
     */
    @NonNull public final ConstraintLayout layoutContents;
    /**
     * Typed as the AndroidX NestedScrollView, so the layout must use that class for
     * scroll_container.
     */
    @NonNull public final NestedScrollView scrollContainer;
    @NonNull public final TextView txtBenefit1;
    @NonNull public final TextView txtBenefit2;
    @NonNull public final TextView txtBenefit3;
    @NonNull public final TextView txtBenefitTitle;
    @NonNull public final TextView txtCheckTitle;
    @NonNull public final TextView txtTitle;

    /**
     * Reached only from bind after all fourteen lookups have succeeded, so every field holds a
     * real view.
     */
    private BottomSheetNoticePrepaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CheckBox checkboxDoNotSeeNext, @NonNull TextView emoji1, @NonNull TextView emoji2, @NonNull TextView emoji3, @NonNull ConstraintLayout layoutContents, @NonNull NestedScrollView scrollContainer, @NonNull TextView txtBenefit1, @NonNull TextView txtBenefit2, @NonNull TextView txtBenefit3, @NonNull TextView txtBenefitTitle, @NonNull TextView txtCheckTitle, @NonNull TextView txtTitle) {
       this.rootView = rootView;
     this.btnCancel = btnCancel;
     this.btnOk = btnOk;
     this.checkboxDoNotSeeNext = checkboxDoNotSeeNext;
     this.emoji1 = emoji1;
     this.emoji2 = emoji2;
     this.emoji3 = emoji3;
     this.layoutContents = layoutContents;
     this.scrollContainer = scrollContainer;
     this.txtBenefit1 = txtBenefit1;
     this.txtBenefit2 = txtBenefit2;
     this.txtBenefit3 = txtBenefit3;
     this.txtBenefitTitle = txtBenefitTitle;
     this.txtCheckTitle = txtCheckTitle;
     this.txtTitle = txtTitle;
      }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

        /**
   * Returns A new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePrepaymentBinding} for the inflated root {@code R.layout.bottom_sheet_notice_prepayment}.
   *
   */
  @NonNull
  public static BottomSheetNoticePrepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no container layout params and stays detached.
        return BottomSheetNoticePrepaymentBinding.inflate(inflater, null, false);
      }

  /**
   * Returns a new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePrepaymentBinding} for the inflated root {@code R.layout.bottom_sheet_notice_prepayment},
   * added to the given parent.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @param parent The parent to attach the root of the inflated layout to.
   * @param attachToParent Whether the inflated root should be added to the container
   * @return An inflated {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePrepaymentBinding}
   */
  @NonNull
  public static BottomSheetNoticePrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false stops the inflater from attaching; a true
        // attachToParent with a null parent then fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_notice_prepayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
        // Attached or not, the same root is validated by bind before any binding object exists.
        return BottomSheetNoticePrepaymentBinding.bind(root);
      }

  /**
   * Binds the given {@code View} to a new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePrepaymentBinding}.
   *
   * @param rootView The root view of the inflated layout. Normally, this is the root view of the UI
   *     hierarchy loaded from {@code R.layout.bottom_sheet_notice_prepayment}.
   *
   * @return A new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePrepaymentBinding} for {@code rootView}.
   */
  @NonNull
  public static BottomSheetNoticePrepaymentBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so that, after a break, the exception below reports exactly
        // the view that was not found.
        int id;
        // Every null check below breaks out of this block and skips the constructor call.
        missingId: {
                  
          // Order is the field order; with both btn_ok and txt_title missing, the error names
          // btn_ok because it comes first.
          id = R.id.btn_cancel;
                  TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
                  if (btnCancel == null) {
            break missingId;
          }
                  
          id = R.id.btn_ok;
                  TextView btnOk = ViewBindings.findChildViewById(rootView, id);
                  if (btnOk == null) {
            break missingId;
          }
                  
          // A missing check box fails binding like any other view; none of the fourteen lookups is
          // treated as optional.
          id = R.id.checkbox_do_not_see_next;
                  CheckBox checkboxDoNotSeeNext = ViewBindings.findChildViewById(rootView, id);
                  if (checkboxDoNotSeeNext == null) {
            break missingId;
          }
                  
          id = R.id.emoji_1;
                  TextView emoji1 = ViewBindings.findChildViewById(rootView, id);
                  if (emoji1 == null) {
            break missingId;
          }
                  
          id = R.id.emoji_2;
                  TextView emoji2 = ViewBindings.findChildViewById(rootView, id);
                  if (emoji2 == null) {
            break missingId;
          }
                  
          id = R.id.emoji_3;
                  TextView emoji3 = ViewBindings.findChildViewById(rootView, id);
                  if (emoji3 == null) {
            break missingId;
          }
                  
          // Found by id among the root's descendants, so it must not be the root itself for this
          // lookup to match.
          id = R.id.layout_contents;
                  ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
                  if (layoutContents == null) {
            break missingId;
          }
                  
          // The scroll container is looked up on its own; its position relative to layoutContents
          // in the tree does not affect this lookup.
          id = R.id.scroll_container;
                  NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
                  if (scrollContainer == null) {
            break missingId;
          }
                  
          id = R.id.txt_benefit_1;
                  TextView txtBenefit1 = ViewBindings.findChildViewById(rootView, id);
                  if (txtBenefit1 == null) {
            break missingId;
          }
                  
          id = R.id.txt_benefit_2;
                  TextView txtBenefit2 = ViewBindings.findChildViewById(rootView, id);
                  if (txtBenefit2 == null) {
            break missingId;
          }
                  
          id = R.id.txt_benefit_3;
                  TextView txtBenefit3 = ViewBindings.findChildViewById(rootView, id);
                  if (txtBenefit3 == null) {
            break missingId;
          }
                  
          id = R.id.txt_benefit_title;
                  TextView txtBenefitTitle = ViewBindings.findChildViewById(rootView, id);
                  if (txtBenefitTitle == null) {
            break missingId;
          }
                  
          id = R.id.txt_check_title;
                  TextView txtCheckTitle = ViewBindings.findChildViewById(rootView, id);
                  if (txtCheckTitle == null) {
            break missingId;
          }
                  
          id = R.id.txt_title;
                  TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                  if (txtTitle == null) {
            break missingId;
          }
          
            // Argument order must follow the constructor. Many of these are TextViews, so a swap
            // would compile yet bind the wrong view, for example exchanging txtBenefit1 and
            // txtBenefit2.
            return new BottomSheetNoticePrepaymentBinding((ConstraintLayout) rootView, btnCancel, btnOk
              , checkboxDoNotSeeNext, emoji1, emoji2, emoji3, layoutContents, scrollContainer, txtBenefit1
              , txtBenefit2, txtBenefit3, txtBenefitTitle, txtCheckTitle, txtTitle);
        }
          // Reached only through a break; the numeric id is turned into its resource name for the
          // message.
          String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
