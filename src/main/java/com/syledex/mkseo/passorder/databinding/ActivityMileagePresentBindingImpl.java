/*
 * Binds the mileage-present screen's views to a MileagePresentViewModel and a
 * MileagePresentActivity. Seven LiveData values from the view model are observed, and a change to
 * any of them sets a bit in mDirtyFlags and schedules executeBindings, which reads the dirty
 * values and pushes them into text fields, a checkbox, two images and a tooltip's visibility.
 * Three inverse listeners carry user edits the other way, writing the checkbox state and two text
 * fields back into the view model's MutableLiveData. All six click listeners funnel through
 * _internalCallbackOnClick, which picks an activity method by source id. The constructor's
 * invalidateAll gives the first pass its full set of listeners and reads, and setActivity and
 * setViewModel may follow in either order.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Implements the callback Listener so each
 * com.syledex.mkseo.passorder.generated.callback.OnClickListener built with this and a source id
 * sends its clicks back to _internalCallbackOnClick with that id.
 */
public class ActivityMileagePresentBindingImpl extends ActivityMileagePresentBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to fixed slots 14 to 29 of the
        // bindings array; mapBindings fills those slots by id, while slots 0 to 13 hold the views
        // the expressions and listeners touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.scroll_container, 15);
        sViewsWithIds.put(R.id.txt_title, 16);
        sViewsWithIds.put(R.id.layout_sender, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.layout_card_mode, 19);
        sViewsWithIds.put(R.id.scroll_chip_group, 20);
        sViewsWithIds.put(R.id.chip_group_card, 21);
        sViewsWithIds.put(R.id.layout_photo, 22);
        sViewsWithIds.put(R.id.layout_input_photo_message, 23);
        sViewsWithIds.put(R.id.card_layout_divider, 24);
        sViewsWithIds.put(R.id.txt_write_card_tool_tip, 25);
        sViewsWithIds.put(R.id.barrier_btn, 26);
        sViewsWithIds.put(R.id.btn_send, 27);
        sViewsWithIds.put(R.id.txt_send, 28);
        sViewsWithIds.put(R.id.layout_share, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 10 is a clickable image with source id 4; like mboundView0 it is held only in this
     * class, because the parent constructor receives neither slot 0 nor slot 10.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback field gets its source id in the constructor (57→1, 58→2, 59→3, 60→4, 61→5,
     * 62→6); the click switch uses those ids, not the field names.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;
    // InverseBindingAdapter
    private androidx.databinding.InverseBindingListener checkboxOpenPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the checkbox: reads isChecked and stores it in
        // viewModel.acceptOpenPhoneNumber; with no view model or a null LiveData the change is
        // dropped and the view keeps what the user set.
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptOpenPhoneNumber
            //         is viewModel.acceptOpenPhoneNumber.setValue(callbackArg_0)
            boolean callbackArg_0 = checkboxOpenPhone.isChecked();
            // viewModel.acceptOpenPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptOpenPhoneNumber = null;
            // viewModel != null
            boolean viewModelAcceptOpenPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel viewModel = mViewModel;



            viewModelAcceptOpenPhoneNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAcceptOpenPhoneNumberJavaLangObjectNull) {




                viewModelAcceptOpenPhoneNumber = viewModel.getAcceptOpenPhoneNumber();

                if (viewModelAcceptOpenPhoneNumber != null) {
                    // Setting the value notifies the observer registered in slot 5, which sets bit
                    // 0x20 and leads to setChecked with the same state; that adapter only touches
                    // the view when the state differs, so the round trip stops there.
                    viewModelAcceptOpenPhoneNumber.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs from the text watcher installed on edtMessage on each text change, copying the text
     * into viewModel.cardComment; that write sets bit 0x8, which also refreshes the length counter
     * txtCardCommentLength.
     */
    private androidx.databinding.InverseBindingListener edtMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardComment
            //         is viewModel.cardComment.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // viewModel.cardComment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardComment = null;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCardCommentJavaLangObjectNull = false;



            viewModelCardCommentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCardCommentJavaLangObjectNull) {




                viewModelCardComment = viewModel.getCardComment();

                if (viewModelCardComment != null) {
                    viewModelCardComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edtSender and viewModel.senderName, which is observed in slot 4 and marked
     * with bit 0x10.
     */
    private androidx.databinding.InverseBindingListener edtSenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.senderName
            //         is viewModel.senderName.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSender);
            // viewModel.senderName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderName = null;
            // viewModel != null
            boolean viewModelSenderNameJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel viewModel = mViewModel;



            viewModelSenderNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSenderNameJavaLangObjectNull) {




                viewModelSenderName = viewModel.getSenderName();

                if (viewModelSenderName != null) {
                    viewModelSenderName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and returns an array of 30 slots, one per view this
     * binding knows, which the private constructor casts and hands to the parent.
     */
    public ActivityMileagePresentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMileagePresentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observed LiveData slots, matching onFieldChange cases 0
        // to 6 and the updateLiveDataRegistration indices in executeBindings; each cast must match
        // the view's class in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[24]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (com.syledex.mkseo.passorder.domain.util.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags on the views in slots 0 to 13 before setRootTag attaches this binding to
        // root.
        this.btnCopyLink.setTag(null);
        this.btnSendWithImage.setTag(null);
        this.btnShareKakao.setTag(null);
        this.checkboxOpenPhone.setTag(null);
        this.edtMessage.setTag(null);
        this.edtSender.setTag(null);
        this.imgPhotoCard.setTag(null);
        this.imgProfile.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutWriteCardToolTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.txtCardCommentLength.setTag(null);
        this.txtSendSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 6);
        mCallback57 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        // Leaves only bit 0x200 set and requests a rebind, so the first pass attaches every
        // listener and reads every LiveData even before setViewModel; with no view model yet those
        // reads give null, false and 0.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x200; every section mask in executeBindings
     * includes 0x200, so this one bit forces a full pass, and it also replaces the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 from setActivity even though that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 1 goes to setActivity, 44 to setViewModel, and any other id returns
     * false; a value of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 lies outside the 0x37f mask, so an activity change updates no views; the
            // click handler reads mActivity when pressed, so a new activity applies from the next
            // click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in all seven LiveData section masks, so a new view model makes the next
            // pass re-read and re-register every LiveData, replacing observers on the old one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData observed in slot localFieldId changes; each case marks that
        // slot's bit, 0x1 for slot 0 up to 0x40 for slot 6, and a true result tells the base class
        // to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardModeTooltipState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPresentCard((androidx.lifecycle.LiveData<com.ralrarix.domain.model.togethermileage.PresentCardData>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.ralrarix.domain.serialized.user.User>) object, fieldId);
            case 3 :
                return onChangeViewModelCardComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSenderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAcceptOpenPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiverName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardModeTooltipState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCardModeTooltipState, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; any other id returns false and
        // requests nothing. The six handlers below keep the same rule with bits 0x2, 0x4, 0x8,
        // 0x10, 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPresentCard(androidx.lifecycle.LiveData<com.ralrarix.domain.model.togethermileage.PresentCardData> ViewModelSelectedPresentCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.ralrarix.domain.serialized.user.User> ViewModelUserInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptOpenPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptOpenPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverName(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section runs when its LiveData bit, 0x100 (new view model) or 0x200 (full pass) is set:
     * 0x301 tooltip, 0x302 card image, 0x304 profile, 0x308 comment, 0x310 sender, 0x320 checkbox,
     * 0x340 receiver. All values are read into locals first and written to views in a second
     * block, so a null view model or LiveData leaves each local at its default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that lands while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCardModeTooltipStateViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.ralrarix.domain.model.togethermileage.PresentCardData> viewModelSelectedPresentCard = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCardModeTooltipState = null;
        com.ralrarix.domain.serialized.user.User viewModelUserInfoLiveDataGetValue = null;
        boolean viewModelAcceptOpenPhoneNumberValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptOpenPhoneNumber = null;
        java.lang.Boolean viewModelAcceptOpenPhoneNumberGetValue = null;
        java.lang.String viewModelCardCommentGetValue = null;
        int viewModelCardCommentGetValueLength = 0;
        java.lang.String viewModelSenderNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceiverName = null;
        java.lang.String viewModelReceiverNameGetValue = null;
        java.lang.String stringUtilsToStringViewModelCardCommentGetValueLengthLength = null;
        com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;
        java.lang.Boolean viewModelCardModeTooltipStateGetValue = null;
        java.lang.String viewModelUserInfoLiveDataGetValueProfile_media = null;
        java.lang.String stringUtilsViewModelReceiverNameGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel viewModel = mViewModel;
        com.ralrarix.domain.model.togethermileage.PresentCardData viewModelSelectedPresentCardGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralrarix.domain.serialized.user.User> viewModelUserInfoLiveData = null;
        java.lang.String viewModelSelectedPresentCardGetValueCardImageUrl = null;

        // 0x37f is the union of all seven section masks; it leaves out 0x80, so an activity-only
        // change skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardModeTooltipState
                        viewModelCardModeTooltipState = viewModel.getCardModeTooltipState();
                    }
                    // Registers slot 0 on the current tooltip LiveData; passing null when there is
                    // no view model drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, viewModelCardModeTooltipState);


                    if (viewModelCardModeTooltipState != null) {
                        // read viewModel.cardModeTooltipState.getValue()
                        viewModelCardModeTooltipStateGetValue = viewModelCardModeTooltipState.getValue();
                    }


                    // read ViewModelCardModeTooltipState == true
                    boolean viewModelCardModeTooltipStateViewModelCardModeTooltipStateGetValueJavaLangObjectTrue = false;
                    // safeUnbox turns a null Boolean into false, so an unset tooltip state hides
                    // the tooltip: true gives VISIBLE, false or null gives GONE.
                    viewModelCardModeTooltipStateViewModelCardModeTooltipStateGetValueJavaLangObjectTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardModeTooltipStateGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelCardModeTooltipStateViewModelCardModeTooltipStateGetValueJavaLangObjectTrue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read ViewModelCardModeTooltipState == true ? View.VISIBLE : View.GONE
                viewModelCardModeTooltipStateViewGONEViewVISIBLE = ((viewModelCardModeTooltipStateViewModelCardModeTooltipStateGetValueJavaLangObjectTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPresentCard
                        viewModelSelectedPresentCard = viewModel.getSelectedPresentCard();
                    }
                    // Slot 1 follows the selected card; a new card value sets 0x2 and reloads
                    // imgPhotoCard.
                    updateLiveDataRegistration(1, viewModelSelectedPresentCard);


                    if (viewModelSelectedPresentCard != null) {
                        // read viewModel.selectedPresentCard.getValue()
                        viewModelSelectedPresentCardGetValue = viewModelSelectedPresentCard.getValue();
                    }


                    // With no selected card, or a null card value, the URL stays null and that
                    // null is still passed to the image adapter below.
                    if (viewModelSelectedPresentCardGetValue != null) {
                        // read viewModel.selectedPresentCard.getValue().getCardImageUrl()
                        viewModelSelectedPresentCardGetValueCardImageUrl = viewModelSelectedPresentCardGetValue.getCardImageUrl();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoLiveData
                        viewModelUserInfoLiveData = viewModel.getUserInfoLiveData();
                    }
                    // Slot 2 follows the user info; the profile image is read from its current
                    // value.
                    updateLiveDataRegistration(2, viewModelUserInfoLiveData);


                    if (viewModelUserInfoLiveData != null) {
                        // read viewModel.userInfoLiveData.getValue()
                        viewModelUserInfoLiveDataGetValue = viewModelUserInfoLiveData.getValue();
                    }


                    // A null user leaves the profile media null, which is still handed to
                    // circleGlide.
                    if (viewModelUserInfoLiveDataGetValue != null) {
                        // read viewModel.userInfoLiveData.getValue().getProfile_media()
                        viewModelUserInfoLiveDataGetValueProfile_media = viewModelUserInfoLiveDataGetValue.getProfile_media();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardComment
                        viewModelCardComment = viewModel.getCardComment();
                    }
                    // Slot 3 follows cardComment, the same LiveData edtMessage's inverse listener
                    // writes to.
                    updateLiveDataRegistration(3, viewModelCardComment);


                    if (viewModelCardComment != null) {
                        // read viewModel.cardComment.getValue()
                        viewModelCardCommentGetValue = viewModelCardComment.getValue();
                    }


                    // A null comment counts as length 0; for example "hello" gives 5 and the
                    // counter text "5/64", while null gives "0/64". The 64 only appears in this
                    // label; this class sets no length limit.
                    if (viewModelCardCommentGetValue != null) {
                        // read viewModel.cardComment.getValue().length()
                        viewModelCardCommentGetValueLength = viewModelCardCommentGetValue.length();
                    }


                    // read Integer.toString(viewModel.cardComment.getValue().length()) + "/64"
                    stringUtilsToStringViewModelCardCommentGetValueLengthLength = java.lang.Integer.toString(viewModelCardCommentGetValueLength) + "/64";
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderName
                        viewModelSenderName = viewModel.getSenderName();
                    }
                    // Slot 4 follows senderName, the LiveData edtSender's inverse listener writes
                    // to.
                    updateLiveDataRegistration(4, viewModelSenderName);


                    if (viewModelSenderName != null) {
                        // read viewModel.senderName.getValue()
                        viewModelSenderNameGetValue = viewModelSenderName.getValue();
                    }
            }
            // A null or unset phone-consent value unboxes to false below, leaving the checkbox
            // unchecked.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptOpenPhoneNumber
                        viewModelAcceptOpenPhoneNumber = viewModel.getAcceptOpenPhoneNumber();
                    }
                    updateLiveDataRegistration(5, viewModelAcceptOpenPhoneNumber);


                    if (viewModelAcceptOpenPhoneNumber != null) {
                        // read viewModel.acceptOpenPhoneNumber.getValue()
                        viewModelAcceptOpenPhoneNumberGetValue = viewModelAcceptOpenPhoneNumber.getValue();
                    }


                    // read ViewModelAcceptOpenPhoneNumber.getValue()
                    viewModelAcceptOpenPhoneNumberValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptOpenPhoneNumberGetValue);
            }
            // Builds the receiver line by appending the receiver name's current value to a fixed
            // label string.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.getReceiverName();
                    }
                    updateLiveDataRegistration(6, viewModelReceiverName);


                    if (viewModelReceiverName != null) {
                        // read viewModel.receiverName.getValue()
                        viewModelReceiverNameGetValue = viewModelReceiverName.getValue();
                    }


                    // read receiver label + viewModel.receiverName.getValue()
                    stringUtilsViewModelReceiverNameGetValue = "\ubc1b\ub294 \uce5c\uad6c: " + viewModelReceiverNameGetValue;
            }
        }
        // Listeners are attached only on full passes, bit 0x200, so they are set after
        // construction and after each invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnCopyLink.setOnClickListener(mCallback61);
            this.btnSendWithImage.setOnClickListener(mCallback59);
            this.btnShareKakao.setOnClickListener(mCallback62);
            // checkboxOpenPhone gets both the click callback with source id 2 and the inverse
            // listener below; a user tap reaches both, while setChecked from data reaches only the
            // inverse listener.
            this.checkboxOpenPhone.setOnClickListener(mCallback58);
            // Installs an OnCheckedChangeListener with no extra user callback; it calls the
            // inverse listener on every checked change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxOpenPhone, null, checkboxOpenPhoneandroidCheckedAttrChanged);
            // Only the inverse listener is passed, so on each text change the whole text is
            // written to cardComment; the before, on and after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSenderandroidTextAttrChanged);
            this.layoutContainer.setOnClickListener(mCallback57);
            this.mboundView10.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Pushes the unboxed consent value into the checkbox; the adapter leaves the view
            // alone when it already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxOpenPhone, viewModelAcceptOpenPhoneNumberValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The text adapter skips the write when the view already shows the same text, which
            // stops the edit to cardComment to setText round trip at the second step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, viewModelCardCommentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardCommentLength, stringUtilsToStringViewModelCardCommentGetValueLengthLength);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSender, viewModelSenderNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes the selected card's image URL, or null when none is selected, with null as
            // the third argument.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiDefaultGlide(this.imgPhotoCard, viewModelSelectedPresentCardGetValueCardImageUrl, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the user's profile media value, or null when there is no user.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgProfile, viewModelUserInfoLiveDataGetValueProfile_media);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Applies the VISIBLE or GONE value computed from cardModeTooltipState in the read
            // phase.
            this.layoutWriteCardToolTip.setVisibility(viewModelCardModeTooltipStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Shows the label-plus-name string built in the 0x340 section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSendSub, stringUtilsViewModelReceiverNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given in the constructor: 1 layoutContainer calls
        // hideSoftKeyBoard, 2 the checkbox calls onBindOpenPhoneCheck, 3 btnSendWithImage calls
        // clickCardImageMode, 4 the slot-10 image calls disableCardToolTip, 5 btnCopyLink and 6
        // btnShareKakao call makePresentShareLink. Each case reads mActivity at click time and
        // does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.hideSoftKeyBoard();
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.clickCardImageMode();
                }
                break;
            }
            // Cases 6 and 5 differ only in the EnumPresentType passed, KAKAO_SHARE here and
            // LINK_SHARE below.
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.makePresentShareLink(com.ralrarix.domain.enumset.togethermileage.EnumPresentType.KAKAO_SHARE);
                }
                break;
            }
            case 2: {
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Runs on a user tap of the checkbox; the checked state itself reaches the
                    // view model through the inverse listener, not through this call.
                    activity.onBindOpenPhoneCheck();
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.disableCardToolTip();
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.makePresentShareLink(com.ralrarix.domain.enumset.togethermileage.EnumPresentType.LINK_SHARE);
                }
                break;
            }
        }
    }
}
