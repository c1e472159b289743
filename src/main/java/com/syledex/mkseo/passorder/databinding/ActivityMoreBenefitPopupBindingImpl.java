/*
 * Implements the popup binding by recording what changed in a bit set and writing views only for
 * those bits. The activity and view model setters, and observers on six view model properties (two
 * LiveData and four StateFlow), OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags, re-reads only the affected properties, moves observer
 * registrations and updates the texts, two visibilities and the timer colour. The share button's
 * clicks go to the current activity, and all flag access is guarded by synchronized(this).
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMoreBenefitPopupBindingImpl extends ActivityMoreBenefitPopupBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so views are found only through their tags and the id table below.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps views that carry no binding expression to slots 7 to 15 of the bindings array, which the
   * constructor casts to their types; slots 0 to 6 are the views that carry expressions.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_toolbar, 7);
    sViewsWithIds.put(R.id.layout_title, 8);
    sViewsWithIds.put(R.id.txt_coupon_count_prefix, 9);
    sViewsWithIds.put(R.id.txt_coupon_count, 10);
    sViewsWithIds.put(R.id.txt_coupon_count_suffix, 11);
    sViewsWithIds.put(R.id.lottie_gift_box, 12);
    sViewsWithIds.put(R.id.card_contents_3, 13);
    sViewsWithIds.put(R.id.img_3, 14);
    sViewsWithIds.put(R.id.txt_contents_3, 15);
  }
  /**
   * Pending-work bits: 0x1 to 0x20 are the six observed fields in localFieldId order, 0x40 the
   * activity, 0x80 the view model and 0x100 a full rebind. The all-ones start value is replaced by
   * 0x100 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Views with expressions but no id, reachable only through these fields; mboundView1 and
   * mboundView2 get opposite visibilities from the popup type.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  /**
   * mapBindings walks root and fills an array of 16 views, indexed by the layout tags and
   * sViewsWithIds.
   */
  public ActivityMoreBenefitPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMoreBenefitPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 matches the six observer slots handled in onFieldChange; the view arguments must follow
    // the parameter order of the abstract constructor.
    super(bindingComponent, root, 6
      , (android.widget.Button) bindings[6]
      , (com.google.android.material.card.MaterialCardView) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.appcompat.widget.Toolbar) bindings[7]
      , (com.airbnb.lottie.LottieAnimationView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      );
    // Clearing the tags removes the lookup markers once the views are captured in fields.
    this.btnShareKakao.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.txtContents1.setTag(null);
    this.txtContents2.setTag(null);
    this.txtTimer.setTag(null);
    // Links the root view back to this binding so it can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback18 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
    // Every mask in executeBindings includes 0x100, so the first pass writes all texts,
    // visibilities, the timer colour and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flags are written by the setters, by field observers and by executeBindings, so each access
    // takes this lock.
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts; a pass started only by 0x40 from setActivity writes no view, because no
      // mask includes that bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the activity and 44 the view model; passing another type for these ids
    // throws ClassCastException at the cast.
    if (1 == variableId) {
      setActivity((com.syledex.mkseo.passorder.presentation.ui.event.MoreBenefitPopupActivity) variable);
    }
    else if (44 == variableId) {
      setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel) variable);
    }
    else {
      // Returning false tells the caller this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.MoreBenefitPopupActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // A new activity rebinds no view, since 0x40 is in no mask; the click handler reads
      // mActivity only when the button is tapped.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every field mask, from 0x181 to 0x1a0, so a new view model re-reads all six
      // properties and moves every registration to the new instance.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to the registration calls in executeBindings: 0 timerText, 1
    // buttonText, 2 contents2, 3 contents1, 4 timerCount, 5 popupType. Returning true makes the
    // base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelContents2((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelContents1((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelTimerCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelPopupType((kotlinx.coroutines.flow.StateFlow<com.ralrarix.domain.enumset.event.EnumShareEventPopup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimerText, int fieldId) {
    // Only fieldId 0 is accepted; any other id returns false and leaves the flags untouched, so no
    // rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is only in mask 0x181, so only txtTimer's text is recomputed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContents2(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelContents2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContents1(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelContents1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimerCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimerCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x10 is only in mask 0x190, so only the timer colour is recomputed, not the timer
          // text.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPopupType(kotlinx.coroutines.flow.StateFlow<com.ralrarix.domain.enumset.event.EnumShareEventPopup> ViewModelPopupType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x20 is only in mask 0x1a0, so only the two visibilities are recomputed.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a change that arrives while views are
    // being written sets fresh bits and starts another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVisibilityMboundView1 = 0;
    java.lang.String viewModelTimerTextGetValue = null;
    java.lang.String viewModelContents2GetValue = null;
    java.lang.String viewModelButtonTextGetValue = null;
    int viewModelTimerCountX30TxtTimerAndroidColorGrey800TxtTimerAndroidColorOrange500 = 0;
    int viewModelVisibilityMboundView2 = 0;
    com.syledex.mkseo.passorder.presentation.ui.event.MoreBenefitPopupActivity activity = mActivity;
    java.lang.String viewModelContents1GetValue = null;
    com.ralrarix.domain.enumset.event.EnumShareEventPopup viewModelPopupTypeGetValue = null;
    com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel viewModel = mViewModel;
    java.lang.Integer viewModelTimerCountGetValue = null;

    // 0x1bf is every bit except 0x40, so values are read for any pending change other than an
    // activity-only change.
    if ((dirtyFlags & 0x1bfL) != 0) {


      // Each block runs when its own field bit, the view model bit 0x80 or the full-rebind bit
      // 0x100 is set; for example, 0x181 is 0x100, 0x80 and 0x1.
      if ((dirtyFlags & 0x181L) != 0) {

        androidx.lifecycle.LiveData<java.lang.String> viewModelTimerText = null;
        if (viewModel != null) {
          // read viewModel.timerText
          viewModelTimerText = viewModel.getTimerText();
        }
        // Registering even a null LiveData drops the observer on the previous one, so a cleared
        // view model stops driving the view.
        updateLiveDataRegistration(0, viewModelTimerText);


        // With no view model or no LiveData the text stays null, and txtTimer is then set to null
        // text.
        if (viewModelTimerText != null) {
          // read viewModel.timerText.value
          viewModelTimerTextGetValue = viewModelTimerText.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelButtonText = null;
        if (viewModel != null) {
          // read viewModel.buttonText
          viewModelButtonText = viewModel.getButtonText();
        }
        // Same pattern for a StateFlow, in slot 1; the slot number must match the case in
        // onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelButtonText);


        if (viewModelButtonText != null) {
          // read viewModel.buttonText.value
          viewModelButtonTextGetValue = viewModelButtonText.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelContents2 = null;
        if (viewModel != null) {
          // read viewModel.contents2
          viewModelContents2 = viewModel.getContents2();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelContents2);


        if (viewModelContents2 != null) {
          // read viewModel.contents2.value
          viewModelContents2GetValue = viewModelContents2.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelContents1 = null;
        if (viewModel != null) {
          // read viewModel.contents1
          viewModelContents1 = viewModel.getContents1();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContents1);


        if (viewModelContents1 != null) {
          // read viewModel.contents1.value
          viewModelContents1GetValue = viewModelContents1.getValue();
        }
      }
      // safeUnbox turns a null count into 0, giving orange500; a count of 31 gives grey800, while
      // exactly 30 still gives orange500.
      if ((dirtyFlags & 0x190L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimerCount = null;
        if (viewModel != null) {
          // read viewModel.timerCount
          viewModelTimerCount = viewModel.getTimerCount();
        }
        updateLiveDataRegistration(4, viewModelTimerCount);


        if (viewModelTimerCount != null) {
          // read viewModel.timerCount.value
          viewModelTimerCountGetValue = viewModelTimerCount.getValue();
        }


        // read viewModel.timerCount.value > 30
        boolean viewModelTimerCountX30 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerCountGetValue) > 30;
        if((dirtyFlags & 0x190L) != 0) {
          if(viewModelTimerCountX30) {
                dirtyFlags |= 0x4000L;
          }
          else {
                dirtyFlags |= 0x2000L;
          }
        }


        // read viewModel.timerCount.value > 30 ? @color/grey800 : @color/orange500
        viewModelTimerCountX30TxtTimerAndroidColorGrey800TxtTimerAndroidColorOrange500 = ((viewModelTimerCountX30) ? (getColorFromResource(txtTimer, R.color.grey800)) : (getColorFromResource(txtTimer, R.color.orange500)));
      }
      // If popupType equals ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2, mboundView1 becomes VISIBLE
      // and mboundView2 GONE; any other value, including null, gives the reverse.
      if ((dirtyFlags & 0x1a0L) != 0) {

        kotlinx.coroutines.flow.StateFlow<com.ralrarix.domain.enumset.event.EnumShareEventPopup> viewModelPopupType = null;
        if (viewModel != null) {
          // read viewModel.popupType
          viewModelPopupType = viewModel.getPopupType();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPopupType);


        if (viewModelPopupType != null) {
          // read viewModel.popupType.value
          viewModelPopupTypeGetValue = viewModelPopupType.getValue();
        }


        // read viewModel.popupType.value == EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2
        boolean viewModelPopupTypeValueEnumShareEventPopupORDER100MENUCOUPONNOTUSEDATORDER2 = (viewModelPopupTypeGetValue) == (com.ralrarix.domain.enumset.event.EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2);
        if((dirtyFlags & 0x1a0L) != 0) {
          if(viewModelPopupTypeValueEnumShareEventPopupORDER100MENUCOUPONNOTUSEDATORDER2) {
                dirtyFlags |= 0x1400L;
          }
          else {
                dirtyFlags |= 0xa00L;
          }
        }


            // read viewModel.popupType.value == EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 ? View.GONE : View.VISIBLE
        viewModelVisibilityMboundView2 = ((viewModelPopupTypeValueEnumShareEventPopupORDER100MENUCOUPONNOTUSEDATORDER2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read viewModel.popupType.value == EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 ? View.VISIBLE : View.GONE
        viewModelVisibilityMboundView1 = ((viewModelPopupTypeValueEnumShareEventPopupORDER100MENUCOUPONNOTUSEDATORDER2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // The listener is set only on a full rebind; mCallback18 is final and looks up mActivity on
    // each click, so it does not need resetting when the activity changes.
    if ((dirtyFlags & 0x100L) != 0) {

      this.btnShareKakao.setOnClickListener(mCallback18);
    }
    // Views are written only after every value has been computed, each guarded by the same mask
    // that read its value.
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShareKakao, viewModelButtonTextGetValue);
    }
    // Both visibilities come from one comparison, so they always change together.
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.mboundView1.setVisibility(viewModelVisibilityMboundView1);
      this.mboundView2.setVisibility(viewModelVisibilityMboundView2);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContents1, viewModelContents1GetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContents2, viewModelContents2GetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimer, viewModelTimerTextGetValue);
    }
    // The colour mask 0x190 differs from the text mask 0x181, so a text update keeps the current
    // colour and a count update keeps the current text.
    if ((dirtyFlags & 0x190L) != 0) {

      this.txtTimer.setTextColor(viewModelTimerCountX30TxtTimerAndroidColorGrey800TxtTimerAndroidColorOrange500);
    }
  }
  /**
   * sourceId is not checked, because this binding creates only one callback, with id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // activity
    com.syledex.mkseo.passorder.presentation.ui.event.MoreBenefitPopupActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;



    // Working on the local copy keeps the null check and the call on the same instance even if
    // setActivity runs in between.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {




      // With no activity set, a tap does nothing.
      activity.callStartCoffeeGiftEvent();
    }
  }
}
