/*
 * Connects a MainBrandingInfoViewModel to the second-topic landing views: three LiveData strings
 * from the model are observed and copied into four text views. Construction maps the inflated tree
 * into a 34-slot array, hands the slots to the parent's fields and marks everything dirty. Setting
 * the model, or any watched LiveData emitting, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * LiveData, re-registers their observers and sets text. Every flag read and write goes through
 * synchronized(this), so a change either lands in the snapshot taken or in the next pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityMainSecondTopicLandingBindingImpl extends ActivityMainSecondTopicLandingBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are absent because those views are found by their binding tags. Slots 5 to
        // 33 hold views located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.scroll_container, 7);
        sViewsWithIds.put(R.id.layout_capture_contents, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.img_title_coin, 10);
        sViewsWithIds.put(R.id.layout_main_contents, 11);
        sViewsWithIds.put(R.id.layout_first_contents, 12);
        sViewsWithIds.put(R.id.img_money_pocket, 13);
        sViewsWithIds.put(R.id.txt_contents1, 14);
        sViewsWithIds.put(R.id.txt_contents2, 15);
        sViewsWithIds.put(R.id.txt_contents3, 16);
        sViewsWithIds.put(R.id.txt_contents4, 17);
        sViewsWithIds.put(R.id.txt_contents5, 18);
        sViewsWithIds.put(R.id.layout_second_contents, 19);
        sViewsWithIds.put(R.id.img_coffe, 20);
        sViewsWithIds.put(R.id.txt_second_contents1, 21);
        sViewsWithIds.put(R.id.txt_second_contents2, 22);
        sViewsWithIds.put(R.id.txt_second_contents3, 23);
        sViewsWithIds.put(R.id.layout_sub_title, 24);
        sViewsWithIds.put(R.id.txt_sub_title1, 25);
        sViewsWithIds.put(R.id.txt_sub_title3, 26);
        sViewsWithIds.put(R.id.layout_button, 27);
        sViewsWithIds.put(R.id.txt_discount1, 28);
        sViewsWithIds.put(R.id.btn_go_to_friend_invite, 29);
        sViewsWithIds.put(R.id.btn_share, 30);
        sViewsWithIds.put(R.id.layout_share, 31);
        sViewsWithIds.put(R.id.btn_share_insta, 32);
        sViewsWithIds.put(R.id.btn_share_basic, 33);
    }

    public ActivityMainSecondTopicLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the slot count, one more than the highest index in sViewsWithIds (33).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMainSecondTopicLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: slots 0, 1 and 2 for the three LiveData watched here.
        // Each array index below must line up with the parent constructor's parameter order. Index
        // 0 is the root, layoutContainer.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            );
        // These five views are the ones placed by tag (slots 0 to 4), and their tags are cleared
        // once lookup is done.
        this.layoutContainer.setTag(null);
        this.txtPasserDiscount.setTag(null);
        this.txtPasserName.setTag(null);
        this.txtSecondPasserName.setTag(null);
        this.txtSubTitle2.setTag(null);
        // Stores this binding as the root's tag so the library can later return it for that view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x10 before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask that executeBindings tests (0x19, 0x1a and
                // 0x1c), so this one bit refreshes all four text views. Assigning instead of
                // OR-ing drops other pending bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flags count, since it has no child bindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so a caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel ViewModel) {
        // The model is stored first, then flag 3 (0x8) is set. 0x8 lies in all three masks, so
        // every LiveData is fetched again from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own properties hear that viewModel changed.
        notifyPropertyChanged(44);
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtPasserNameVer2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtPasserNameVer1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtBenefit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelTxtPasserNameVer2(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPasserNameVer2, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPasserNameVer1(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPasserNameVer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtBenefit(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtBenefit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPasserNameVer2 = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtPasserNameVer2Get = null;
        java.lang.String viewModelTxtPasserNameVer1Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPasserNameVer1 = null;
        java.lang.String viewModelTxtBenefitGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtBenefit = null;

        // 0x1f covers all five flags; with none set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 matches flag 0 (Ver2 emitted), flag 3 (new model) or flag 4 (invalidate all).
            // For example, if only Ver2 emits, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero, but 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only txtSecondPasserName is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtPasserNameVer2
                    viewModelTxtPasserNameVer2 = viewModel.getTxtPasserNameVer2();
                }
                // Moves slot 0's observer to the LiveData just fetched, or drops it when that is
                // null. Emissions reach onFieldChange only while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(0, viewModelTxtPasserNameVer2);


                // A null LiveData or an unset value leaves the string null, which empties the text
                // view.
                if (viewModelTxtPasserNameVer2 != null) {
                    // read viewModel.txtPasserNameVer2.getValue()
                    viewModelTxtPasserNameVer2Get = viewModelTxtPasserNameVer2.getValue();
                }
            }
            // 0x1a matches flag 1 (Ver1 emitted), flag 3 or flag 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtPasserNameVer1
                    viewModelTxtPasserNameVer1 = viewModel.getTxtPasserNameVer1();
                }
                updateLiveDataRegistration(1, viewModelTxtPasserNameVer1);


                if (viewModelTxtPasserNameVer1 != null) {
                    // read viewModel.txtPasserNameVer1.getValue()
                    viewModelTxtPasserNameVer1Get = viewModelTxtPasserNameVer1.getValue();
                }
            }
            // 0x1c matches flag 2 (benefit emitted), flag 3 or flag 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtBenefit
                    viewModelTxtBenefit = viewModel.getTxtBenefit();
                }
                updateLiveDataRegistration(2, viewModelTxtBenefit);


                if (viewModelTxtBenefit != null) {
                    // read viewModel.txtBenefit.getValue()
                    viewModelTxtBenefitGet = viewModelTxtBenefit.getValue();
                }
            }
        }
        // All view writes come after all reads, and each write uses the same mask as its read, so
        // a view is written only when its value was just re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasserDiscount, viewModelTxtBenefitGet);
            // One benefit string feeds two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle2, viewModelTxtBenefitGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasserName, viewModelTxtPasserNameVer1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Ver2 string goes to txtSecondPasserName, while Ver1 went to txtPasserName above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSecondPasserName, viewModelTxtPasserNameVer2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtPasserNameVer2
        flag 1 (0x2L): viewModel.txtPasserNameVer1
        flag 2 (0x4L): viewModel.txtBenefit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
