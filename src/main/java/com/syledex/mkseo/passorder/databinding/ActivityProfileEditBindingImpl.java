/*
 * Connects a profile-edit screen layout to a ProfileEditViewModel in both directions. Four
 * LiveData values (nickname, account, email, user) fill the avatar image, the password-setting
 * row's visibility, the email and nickname fields, the phone number and the account-count text.
 * Edits typed into the two EditTexts are written back into their MutableLiveData. LiveData
 * observers and setViewModel only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. Every method
 * shares one bit layout: 0x1 nickname, 0x2 account, 0x4 email, 0x8 user, 0x10 view model, 0x20
 * full refresh.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.domain.model.user.AccountInfo;
import com.ralrarix.domain.serialized.user.User;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;
import com.syledex.mkseo.passorder.presentation.ui.account.ProfileEditViewModel;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 31 of the bindings array; slot 0 is the root and slots 1 to 6
     * are the six views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_update, 8);
        sViewsWithIds.put(R.id.tv_profile_info, 9);
        sViewsWithIds.put(R.id.tv_profile_img_edit, 10);
        sViewsWithIds.put(R.id.tv_nickname_title, 11);
        sViewsWithIds.put(R.id.iv_nickname_delete, 12);
        sViewsWithIds.put(R.id.tv_email_title, 13);
        sViewsWithIds.put(R.id.iv_email_delete, 14);
        sViewsWithIds.put(R.id.tv_emaiL_content, 15);
        sViewsWithIds.put(R.id.tv_phone_title, 16);
        sViewsWithIds.put(R.id.tv_phone_change, 17);
        sViewsWithIds.put(R.id.view_division_profile, 18);
        sViewsWithIds.put(R.id.tv_account_info, 19);
        sViewsWithIds.put(R.id.cl_cash_receipt, 20);
        sViewsWithIds.put(R.id.btn_cash_receipt, 21);
        sViewsWithIds.put(R.id.iv_cash_receipt_right, 22);
        sViewsWithIds.put(R.id.cl_account_manage, 23);
        sViewsWithIds.put(R.id.tv_account_manage, 24);
        sViewsWithIds.put(R.id.iv_manage_right, 25);
        sViewsWithIds.put(R.id.tv_password_setting, 26);
        sViewsWithIds.put(R.id.iv_password_right, 27);
        sViewsWithIds.put(R.id.cl_pay_password_setting, 28);
        sViewsWithIds.put(R.id.tv_pay_password_setting, 29);
        sViewsWithIds.put(R.id.iv_pay_password_right, 30);
        sViewsWithIds.put(R.id.tv_withdrawal, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

        private InverseBindingListener etMailandroidTextAttrChanged = new InverseBindingListener() {
            // Runs on each text change in etMail and copies the current text into
            // userEmailLiveData; if the view model or its LiveData is null the text is dropped, so
            // edits made before setViewModel are not stored.
            @Override
            public void onChange() {
                // Inverse of viewModel.userEmailLiveData.value
                //         is viewModel.userEmailLiveData.setValue((java.lang.String) callbackArg_0)
                        String callbackArg_0 = TextViewBindingAdapter.getTextString(etMail);
                        // localize variables for thread safety
                        // viewModel.userEmailLiveData
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmailLiveData = null;
                        // viewModel
                        com.syledex.mkseo.passorder.presentation.ui.account.ProfileEditViewModel viewModel = mViewModel;
                        // viewModel.userEmailLiveData != null
                        boolean viewModelUserEmailLiveDataJavaLangObjectNull = false;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelUserEmailLiveData = viewModel.getUserEmailLiveData();

                            viewModelUserEmailLiveDataJavaLangObjectNull = (viewModelUserEmailLiveData) != (null);
                            if (viewModelUserEmailLiveDataJavaLangObjectNull) {




                                // Setting the value notifies the observer registered in
                                // executeBindings, which sets bit 0x4 and schedules another pass
                                // that writes this text back into etMail.
                                viewModelUserEmailLiveData.setValue(((java.lang.String) (callbackArg_0)));
                            }
                        }
            }
        };
        /**
         * Same path as the email listener, but for etNickname and userNickNameLiveData, whose
         * observer sets bit 0x1.
         */
        private InverseBindingListener etNicknameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.userNickNameLiveData.value
                //         is viewModel.userNickNameLiveData.setValue((java.lang.String) callbackArg_0)
                        String callbackArg_0 = TextViewBindingAdapter.getTextString(etNickname);
                        // localize variables for thread safety
                        // viewModel.userNickNameLiveData
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNickNameLiveData = null;
                        // viewModel
                        com.syledex.mkseo.passorder.presentation.ui.account.ProfileEditViewModel viewModel = mViewModel;
                        // viewModel.userNickNameLiveData != null
                        boolean viewModelUserNickNameLiveDataJavaLangObjectNull = false;
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelUserNickNameLiveData = viewModel.getUserNickNameLiveData();

                            viewModelUserNickNameLiveDataJavaLangObjectNull = (viewModelUserNickNameLiveData) != (null);
                            if (viewModelUserNickNameLiveDataJavaLangObjectNull) {




                                viewModelUserNickNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                            }
                        }
            }
        };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 32-slot array, one slot per view this class knows, which the private
     * constructor then unpacks by index.
     */
    public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange; the array indexes must line up with the view order of the base
        // constructor.
        super(bindingComponent, root, 4
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[28]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[25]
            , (ImageView) bindings[12]
            , (ImageView) bindings[27]
            , (ImageView) bindings[30]
            , (ImageView) bindings[1]
            , (PassorderToolbar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (View) bindings[18]
            );
        // The root and the six bound views carried tags only so they could be located in the
        // array; the tags are cleared once the references are held.
        this.clPasswordSetting.setTag(null);
        this.etMail.setTag(null);
        this.etNickname.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountCount.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view and to attach both text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in; every branch mask in executeBindings contains 0x20,
     * so the next pass re-reads all four LiveData and also re-attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set between passes by a LiveData change, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 44 is accepted, the same id setViewModel reports through
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in all four LiveData masks, so the next pass reads and re-registers each
     * LiveData of the new model; because 0x20 is not set, the text watchers are left as they are.
     */
    @Override
    public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 nickname, 1 account, 2
     * email, 3 user); returning true makes the base class request a rebind, while false for an
     * unknown slot triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNickNameLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountLiveData((LiveData<AccountInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelUserEmailLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserLiveData((LiveData<User>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole LiveData value changed; any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelUserNickNameLiveData(MutableLiveData<String> ViewModelUserNickNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountLiveData(LiveData<AccountInfo> ViewModelAccountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEmailLiveData(MutableLiveData<String> ViewModelUserEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLiveData(LiveData<User> ViewModelUserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty LiveData and pushes its value into the views; a null view model, LiveData
     * or value leaves the matching locals null or 0, and those defaults are still written to the
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserNickNameLiveDataGetValue = null;
        ProfileEditViewModel viewModel = mViewModel;
        LiveData<AccountInfo> viewModelAccountLiveData = null;
        int clPasswordSettingVisibility = 0;
        AccountInfo viewModelAccountLiveDataGetValue = null;
        MutableLiveData<String> viewModelUserNickNameLiveData = null;
        String tvAccountCountText = null;
        String viewModelUserEmailLiveDataGetValue = null;
        MutableLiveData<String> viewModelUserEmailLiveData = null;
        String viewModelAccountLiveDataGetValueGetLoginId = null;
        LiveData<User> viewModelUserLiveData = null;
        Integer userAccountCount = null;
        boolean userAccountCountNull = false;
        String viewModelAccountLiveDataGetValueGetProfileMedia = null;
        User viewModelUserLiveDataGetValue = null;
        String viewModelUserLiveDataGetValueGetPhone = null;

        // 0x3f covers all six state bits; when none is set, every later block is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a nickname change leaves flags at 0x1, which passes only the 0x31 mask,
            // so only etNickname is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickNameLiveData
                        viewModelUserNickNameLiveData = viewModel.getUserNickNameLiveData();
                    }
                    // Moves the observer in slot 0 to the LiveData just read; a null LiveData
                    // clears that slot, so a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelUserNickNameLiveData);


                    if (viewModelUserNickNameLiveData != null) {
                        // read viewModel.userNickNameLiveData.getValue()
                        viewModelUserNickNameLiveDataGetValue = viewModelUserNickNameLiveData.getValue();
                    }
            }
            // The avatar and the password row's visibility both depend on the account value, so
            // they share bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLiveData
                        viewModelAccountLiveData = viewModel.getAccountLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAccountLiveData);


                    if (viewModelAccountLiveData != null) {
                        // read viewModel.accountLiveData.getValue()
                        viewModelAccountLiveDataGetValue = viewModelAccountLiveData.getValue();
                    }


                    if (viewModelAccountLiveDataGetValue != null) {
                        // read viewModel.account.getProfileMedia()
                        viewModelAccountLiveDataGetValueGetProfileMedia = viewModelAccountLiveDataGetValue.getProfileMedia();
                        // read viewModel.account.getLoginId()
                        viewModelAccountLiveDataGetValueGetLoginId = viewModelAccountLiveDataGetValue.getLoginId();
                    }


                    // Without a view model the visibility stays 0 (View.VISIBLE); a missing
                    // account passes a null login id to checkVisiblePasswordBtn.
                    if (viewModel != null) {
                        // read viewModel.checkVisiblePasswordBtn(viewModel.account.getLoginId())
                        clPasswordSettingVisibility = viewModel.checkVisiblePasswordBtn(viewModelAccountLiveDataGetValueGetLoginId);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmailLiveData
                        viewModelUserEmailLiveData = viewModel.getUserEmailLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelUserEmailLiveData);


                    if (viewModelUserEmailLiveData != null) {
                        // read viewModel.userEmailLiveData.getValue()
                        viewModelUserEmailLiveDataGetValue = viewModelUserEmailLiveData.getValue();
                    }
            }
            // The account count and the phone number both come from the user value, so they share
            // bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLiveData
                        viewModelUserLiveData = viewModel.getUserLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelUserLiveData);


                    if (viewModelUserLiveData != null) {
                        // read viewModel.userLiveData.getValue()
                        viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                    }


                    if (viewModelUserLiveDataGetValue != null) {
                        // read viewModel.user.getAccount_count()
                        userAccountCount = viewModelUserLiveDataGetValue.getAccount_count();
                        // read viewModel.user.getPhone()
                        viewModelUserLiveDataGetValueGetPhone = viewModelUserLiveDataGetValue.getPhone();
                    }


                    // Only set inside the 0x38 branch, and only read under the same 0x38 mask
                    // below, so its value always belongs to this pass.
                    userAccountCountNull = (userAccountCount) == (null);
                    if((dirtyFlags & 0x38L) != 0) {
                            if(userAccountCountNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }
            }
        }

        // For a count of 3 the text is "3" plus the suffix; a missing user or a null count gives
        // "0" plus the suffix.
        if ((dirtyFlags & 0x38L) != 0) {

                // account count followed by the "개" suffix; a missing count shows as 0
                tvAccountCountText = String.valueOf(userAccountCountNull ? 0 : userAccountCount.intValue()) + "개";
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.clPasswordSetting.setVisibility(clPasswordSettingVisibility);
            // Receives null media when no account value is present.
            BindingAdapterKt.circleGlide(this.ivProfile, viewModelAccountLiveDataGetValueGetProfileMedia);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etMail, viewModelUserEmailLiveDataGetValue);
        }
        // Only invalidateAll sets 0x20, so the watchers that feed edits back into the view model
        // are attached at construction and again on each later full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etMail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNickname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etNickname, viewModelUserNickNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccountCount, tvAccountCountText);
            // The phone string is passed unchanged and is null when no user value is present.
            BindingAdapterKt.setPhoneNumberHypenText(this.tvPhoneNumber, viewModelUserLiveDataGetValueGetPhone);
        }
    }
}
