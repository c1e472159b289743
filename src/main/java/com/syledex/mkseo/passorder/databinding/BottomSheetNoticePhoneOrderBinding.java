/*
 * Binds the phone-order notice bottom sheet: two buttons, four indicator rows, four content texts,
 * four txtDummy texts, a store name and a title, which is sixteen views plus the root. inflate
 * never lets the inflater attach the root; when asked, it adds the root to the parent itself
 * before passing it to bind. bind searches the root for each id in a fixed order and builds the
 * binding only if every lookup succeeds. The first failure stops the search and ends in a
 * NullPointerException carrying that id's resource name. All fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetNoticePhoneOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the view passed in, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    
    /**
     * Both buttons use the design system's fill text button type; if the layout declares another
     * class under these ids, the assignment in bind throws ClassCastException.
     */
    @NonNull public final FillTextButton btnCancel;
    @NonNull public final FillTextButton btnOk;
    /**
     * The indicator rows are typed as LinearLayoutCompat, so the layout must use that class or a
     * subclass for each of the four ids.
     */
    @NonNull public final LinearLayoutCompat layoutPhoneOrderNoticeIndicator1;
    @NonNull public final LinearLayoutCompat layoutPhoneOrderNoticeIndicator2;
    @NonNull public final LinearLayoutCompat layoutPhoneOrderNoticeIndicator3;
    @NonNull public final LinearLayoutCompat layoutPhoneOrderNoticeIndicator4;
    /**
     * The content, txtDummy, store-name and title fields are all plain TextView, so any TextView
     * subclass in the layout satisfies them.
     */
    @NonNull public final TextView txtContents1;
    @NonNull public final TextView txtContents2;
    @NonNull public final TextView txtContents3;
    @NonNull public final TextView txtContents4;
    @NonNull public final TextView txtDummy1;
    @NonNull public final TextView txtDummy2;
    @NonNull public final TextView txtDummy3;
    @NonNull public final TextView txtDummy4;
    @NonNull public final TextView txtStoreName;
    @NonNull public final TextView txtTitle;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned a view,
     * so no field is null in a built binding.
     */
    private BottomSheetNoticePhoneOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FillTextButton btnCancel, @NonNull FillTextButton btnOk, @NonNull LinearLayoutCompat layoutPhoneOrderNoticeIndicator1, @NonNull LinearLayoutCompat layoutPhoneOrderNoticeIndicator2, @NonNull LinearLayoutCompat layoutPhoneOrderNoticeIndicator3, @NonNull LinearLayoutCompat layoutPhoneOrderNoticeIndicator4, @NonNull TextView txtContents1, @NonNull TextView txtContents2, @NonNull TextView txtContents3, @NonNull TextView txtContents4, @NonNull TextView txtDummy1, @NonNull TextView txtDummy2, @NonNull TextView txtDummy3, @NonNull TextView txtDummy4, @NonNull TextView txtStoreName, @NonNull TextView txtTitle) {
       this.rootView = rootView;
     this.btnCancel = btnCancel;
     this.btnOk = btnOk;
     this.layoutPhoneOrderNoticeIndicator1 = layoutPhoneOrderNoticeIndicator1;
     this.layoutPhoneOrderNoticeIndicator2 = layoutPhoneOrderNoticeIndicator2;
     this.layoutPhoneOrderNoticeIndicator3 = layoutPhoneOrderNoticeIndicator3;
     this.layoutPhoneOrderNoticeIndicator4 = layoutPhoneOrderNoticeIndicator4;
     this.txtContents1 = txtContents1;
     this.txtContents2 = txtContents2;
     this.txtContents3 = txtContents3;
     this.txtContents4 = txtContents4;
     this.txtDummy1 = txtDummy1;
     this.txtDummy2 = txtDummy2;
     this.txtDummy3 = txtDummy3;
     this.txtDummy4 = txtDummy4;
     this.txtStoreName = txtStoreName;
     this.txtTitle = txtTitle;
      }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

        /**
   * Returns A new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePhoneOrderBinding} for the inflated root {@code R.layout.bottom_sheet_notice_phone_order}.
   *
   */
  @NonNull
  public static BottomSheetNoticePhoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params and is not attached.
        return BottomSheetNoticePhoneOrderBinding.inflate(inflater, null, false);
      }

  /**
   * Returns a new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePhoneOrderBinding} for the inflated root {@code R.layout.bottom_sheet_notice_phone_order},
   * added to the given parent.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @param parent The parent to attach the root of the inflated layout to.
   * @param attachToParent Whether the inflated root should be added to the container
   * @return An inflated {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePhoneOrderBinding}
   */
  @NonNull
  public static BottomSheetNoticePhoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so its layout params apply to the root, while false keeps the
        // inflater from attaching it; attaching happens below. A true flag with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_notice_phone_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
        // bind runs on the root whether or not it was attached, so both paths check the same set
        // of views.
        return BottomSheetNoticePhoneOrderBinding.bind(root);
      }

  /**
   * Binds the given {@code View} to a new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePhoneOrderBinding}.
   *
   * @param rootView The root view of the inflated layout. Normally, this is the root view of the UI
   *     hierarchy loaded from {@code R.layout.bottom_sheet_notice_phone_order}.
   *
   * @return A new {@link com.syledex.mkseo.passorder.databinding.BottomSheetNoticePhoneOrderBinding} for {@code rootView}.
   */
  @NonNull
  public static BottomSheetNoticePhoneOrderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id that failed.
        int id;
        // Each failed check breaks out of this labelled block and skips the return, landing on the
        // exception code below.
        missingId: {
                  
          // Lookups run in field order. If btn_ok and txt_title were both absent, the error would
          // name btn_ok because it is checked first.
          id = R.id.btn_cancel;
                  FillTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
                  if (btnCancel == null) {
            break missingId;
          }
                  
          id = R.id.btn_ok;
                  FillTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
                  if (btnOk == null) {
            break missingId;
          }
                  
          // The four indicator lookups differ only in their suffix; a layout that drops any one of
          // them cannot be bound.
          id = R.id.layout_phone_order_notice_indicator1;
                  LinearLayoutCompat layoutPhoneOrderNoticeIndicator1 = ViewBindings.findChildViewById(rootView, id);
                  if (layoutPhoneOrderNoticeIndicator1 == null) {
            break missingId;
          }
                  
          id = R.id.layout_phone_order_notice_indicator2;
                  LinearLayoutCompat layoutPhoneOrderNoticeIndicator2 = ViewBindings.findChildViewById(rootView, id);
                  if (layoutPhoneOrderNoticeIndicator2 == null) {
            break missingId;
          }
                  
          id = R.id.layout_phone_order_notice_indicator3;
                  LinearLayoutCompat layoutPhoneOrderNoticeIndicator3 = ViewBindings.findChildViewById(rootView, id);
                  if (layoutPhoneOrderNoticeIndicator3 == null) {
            break missingId;
          }
                  
          id = R.id.layout_phone_order_notice_indicator4;
                  LinearLayoutCompat layoutPhoneOrderNoticeIndicator4 = ViewBindings.findChildViewById(rootView, id);
                  if (layoutPhoneOrderNoticeIndicator4 == null) {
            break missingId;
          }
                  
          // Content, dummy, store-name and title lookups follow the same pattern and fail the same
          // way; none of these views is optional.
          id = R.id.txt_contents1;
                  TextView txtContents1 = ViewBindings.findChildViewById(rootView, id);
                  if (txtContents1 == null) {
            break missingId;
          }
                  
          id = R.id.txt_contents2;
                  TextView txtContents2 = ViewBindings.findChildViewById(rootView, id);
                  if (txtContents2 == null) {
            break missingId;
          }
                  
          id = R.id.txt_contents3;
                  TextView txtContents3 = ViewBindings.findChildViewById(rootView, id);
                  if (txtContents3 == null) {
            break missingId;
          }
                  
          id = R.id.txt_contents4;
                  TextView txtContents4 = ViewBindings.findChildViewById(rootView, id);
                  if (txtContents4 == null) {
            break missingId;
          }
                  
          id = R.id.txt_dummy1;
                  TextView txtDummy1 = ViewBindings.findChildViewById(rootView, id);
                  if (txtDummy1 == null) {
            break missingId;
          }
                  
          id = R.id.txt_dummy2;
                  TextView txtDummy2 = ViewBindings.findChildViewById(rootView, id);
                  if (txtDummy2 == null) {
            break missingId;
          }
                  
          id = R.id.txt_dummy3;
                  TextView txtDummy3 = ViewBindings.findChildViewById(rootView, id);
                  if (txtDummy3 == null) {
            break missingId;
          }
                  
          id = R.id.txt_dummy4;
                  TextView txtDummy4 = ViewBindings.findChildViewById(rootView, id);
                  if (txtDummy4 == null) {
            break missingId;
          }
                  
          id = R.id.txt_store_name;
                  TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
                  if (txtStoreName == null) {
            break missingId;
          }
                  
          id = R.id.txt_title;
                  TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                  if (txtTitle == null) {
            break missingId;
          }
          
            // Argument order must match the constructor's parameter order. Many neighbours share a
            // type, so a swap here would still compile but bind the wrong view.
            return new BottomSheetNoticePhoneOrderBinding((ConstraintLayout) rootView, btnCancel, btnOk
              , layoutPhoneOrderNoticeIndicator1, layoutPhoneOrderNoticeIndicator2
              , layoutPhoneOrderNoticeIndicator3, layoutPhoneOrderNoticeIndicator4
              , txtContents1, txtContents2, txtContents3, txtContents4, txtDummy1, txtDummy2
              , txtDummy3, txtDummy4, txtStoreName, txtTitle);
        }
          // Reached only by a break; getResourceName gives the full resource name of the failed id
          // for the message.
          String missingId = rootView.getResources().getResourceName(id);
        // The error is an unchecked NullPointerException, so callers get no compile-time prompt to
        // handle a layout that lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
