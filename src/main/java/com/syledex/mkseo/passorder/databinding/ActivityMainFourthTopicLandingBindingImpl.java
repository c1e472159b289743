/*
 * Connects the views of a landing-screen layout to a MainBrandingInfoViewModel and keeps three
 * text values in step with it. The constructor gets every view from mapBindings, clears their
 * layout tags and marks the whole binding dirty. Setting the view model, or a change in one of its
 * three observed LiveData values, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes those bits, reads again only the values whose bits are set,
 * and writes them into the text views. It also applies fixed coloured spans to three card texts,
 * but only on a full invalidation.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMainFourthTopicLandingBindingImpl extends ActivityMainFourthTopicLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so no include table is needed.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Listed ids get
        // slots 9 to 56. Slots 0 to 8 are not listed here; mapBindings fills them from the root
        // and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.layout_capture_contents, 12);
        sViewsWithIds.put(R.id.img_hand_1, 13);
        sViewsWithIds.put(R.id.img_hand_2, 14);
        sViewsWithIds.put(R.id.img_hand_3, 15);
        sViewsWithIds.put(R.id.img_passorder, 16);
        sViewsWithIds.put(R.id.txt_title_1, 17);
        sViewsWithIds.put(R.id.txt_title_2, 18);
        sViewsWithIds.put(R.id.layout_capture_contents_2, 19);
        sViewsWithIds.put(R.id.img_hand_4, 20);
        sViewsWithIds.put(R.id.img_hand_5, 21);
        sViewsWithIds.put(R.id.img_hand_6, 22);
        sViewsWithIds.put(R.id.img_passorder_2, 23);
        sViewsWithIds.put(R.id.txt_title_3, 24);
        sViewsWithIds.put(R.id.txt_title_4, 25);
        sViewsWithIds.put(R.id.layout_contents, 26);
        sViewsWithIds.put(R.id.txt_main_contents1, 27);
        sViewsWithIds.put(R.id.txt_main_contents2, 28);
        sViewsWithIds.put(R.id.txt_main_contents3, 29);
        sViewsWithIds.put(R.id.layout_first_contents, 30);
        sViewsWithIds.put(R.id.img_card_money, 31);
        sViewsWithIds.put(R.id.txt_first_card_1, 32);
        sViewsWithIds.put(R.id.layout_second_contents, 33);
        sViewsWithIds.put(R.id.img_many_coupons, 34);
        sViewsWithIds.put(R.id.txt_second_card_1, 35);
        sViewsWithIds.put(R.id.tip_1, 36);
        sViewsWithIds.put(R.id.tip_2, 37);
        sViewsWithIds.put(R.id.layout_third_contents, 38);
        sViewsWithIds.put(R.id.img_phone_map, 39);
        sViewsWithIds.put(R.id.txt_third_card_1, 40);
        sViewsWithIds.put(R.id.txt_third_card_2, 41);
        sViewsWithIds.put(R.id.layout_fourth_contents, 42);
        sViewsWithIds.put(R.id.img_woman_boss, 43);
        sViewsWithIds.put(R.id.txt_fourth_card_1, 44);
        sViewsWithIds.put(R.id.txt_fourth_card_2, 45);
        sViewsWithIds.put(R.id.txt_fourth_card_3, 46);
        sViewsWithIds.put(R.id.txt_fourth_card_4, 47);
        sViewsWithIds.put(R.id.txt_final_1, 48);
        sViewsWithIds.put(R.id.txt_final_2, 49);
        sViewsWithIds.put(R.id.txt_final_3, 50);
        sViewsWithIds.put(R.id.layout_button, 51);
        sViewsWithIds.put(R.id.btn_go_to_friend_invite, 52);
        sViewsWithIds.put(R.id.btn_share, 53);
        sViewsWithIds.put(R.id.layout_share, 54);
        sViewsWithIds.put(R.id.btn_share_insta, 55);
        sViewsWithIds.put(R.id.btn_share_basic, 56);
    }

    public ActivityMainFourthTopicLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the array length, one more than the highest slot (56) used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityMainFourthTopicLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observation slots: 0, 1 and 2, the indices that
        // updateLiveDataRegistration and onFieldChange use. Each view is cast out of the array by
        // slot, in the order that the parent constructor expects.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags that mapBindings used to locate these views, so those tag values
        // do not stay on the views.
        this.layoutContainer.setTag(null);
        this.txtCount.setTag(null);
        this.txtCount2.setTag(null);
        this.txtFirstCard6.setTag(null);
        this.txtPasserName.setTag(null);
        this.txtPasserName2.setTag(null);
        this.txtPasserName3.setTag(null);
        this.txtSecondCard2.setTag(null);
        this.txtThirdCard3.setTag(null);
        // Ties this binding to the root view so that the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings runs every block, including
        // the one-time spans.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in. Nothing is lost, because every mask tested
                // in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so before the constructor's invalidateAll this already
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding accepts for its view model. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel ViewModel) {
        // Every mask in executeBindings includes 0x8, so a new view model makes all three LiveData
        // values be read again and observed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anyone watching the bindable viewModel property that it changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 maps to dirty bit
        // 0x1, slot 1 to 0x2 and slot 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtPasserNameVer3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtOrderCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtPasserNameVer2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtPasserNameVer3(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPasserNameVer3, int fieldId) {
        // For a LiveData source only fieldId 0 is expected. Returning true tells the base class
        // the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtOrderCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTxtOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPasserNameVer2(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPasserNameVer2, int fieldId) {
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
        // Takes the bits and clears them in one locked step. A change that arrives while bindings
        // run then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtPasserNameVer3 = null;
        java.lang.String javaLangStringViewModelTxtOrderCountInt0 = null;
        java.lang.String viewModelTxtPasserNameVer2 = null;
        com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPasserNameVer3LiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPasserNameVer2LiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTxtOrderCountLiveData = null;
        java.lang.Integer viewModelTxtOrderCountGetValue = null;

        // 0x1f is the union of all five flags. If none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. The Ver3 name is read again on full invalidation, on a new
            // view model, or when its own LiveData changes, but not when only the count changes.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtPasserNameVer3
                    viewModelTxtPasserNameVer3LiveData = viewModel.getTxtPasserNameVer3();
                }
                // Called even with null, so a removed or replaced view model stops the old
                // LiveData from being observed in slot 0.
                updateLiveDataRegistration(0, viewModelTxtPasserNameVer3LiveData);


                if (viewModelTxtPasserNameVer3LiveData != null) {
                    // read viewModel.txtPasserNameVer3.getValue()
                    viewModelTxtPasserNameVer3 = viewModelTxtPasserNameVer3LiveData.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the triggers for the order count.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtOrderCount
                    viewModelTxtOrderCountLiveData = viewModel.getTxtOrderCount();
                }
                updateLiveDataRegistration(1, viewModelTxtOrderCountLiveData);


                // If the view model, the LiveData or its value is null, safeUnbox gives 0, so the
                // count text becomes "0" rather than empty.
                if (viewModelTxtOrderCountLiveData != null) {
                    // read viewModel.txtOrderCount.getValue()
                    viewModelTxtOrderCountGetValue = viewModelTxtOrderCountLiveData.getValue();
                }


                // read Integer.toString(safeUnbox(viewModel.txtOrderCount.getValue()))
                javaLangStringViewModelTxtOrderCountInt0 = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTxtOrderCountGetValue));
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the triggers for the Ver2 name.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtPasserNameVer2
                    viewModelTxtPasserNameVer2LiveData = viewModel.getTxtPasserNameVer2();
                }
                updateLiveDataRegistration(2, viewModelTxtPasserNameVer2LiveData);


                if (viewModelTxtPasserNameVer2LiveData != null) {
                    // read viewModel.txtPasserNameVer2.getValue()
                    viewModelTxtPasserNameVer2 = viewModelTxtPasserNameVer2LiveData.getValue();
                }
            }
        }

        // The same formatted count goes to both count views, so they always match.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, javaLangStringViewModelTxtOrderCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount2, javaLangStringViewModelTxtOrderCountInt0);
        }
        // Runs only when 0x10 is set, that is, from invalidateAll. The character ranges (0–20,
        // 0–13 and 17–33) are fixed, and the view model plays no part in this block.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setBoldColorSpannable(this.txtFirstCard6, 0, 20, getColorFromResource(txtFirstCard6, R.color.orange500), true);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setBoldColorSpannable(this.txtSecondCard2, 0, 13, getColorFromResource(txtSecondCard2, R.color.orange500), true);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setBoldColorSpannable(this.txtThirdCard3, 17, 33, getColorFromResource(txtThirdCard3, R.color.orange500), true);
        }
        // The Ver3 name fills two views. A null value from a missing view model is passed through
        // as is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasserName, viewModelTxtPasserNameVer3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasserName3, viewModelTxtPasserNameVer3);
        }
        // Only this view shows the Ver2 name.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasserName2, viewModelTxtPasserNameVer2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtPasserNameVer3
        flag 1 (0x2L): viewModel.txtOrderCount
        flag 2 (0x4L): viewModel.txtPasserNameVer2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
