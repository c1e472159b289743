/*
 * Concrete binding for the first-topic landing layout. It locates the views, watches two Boolean
 * LiveData flags on MainBrandingInfoViewModel and turns them into visibility. Setting the model or
 * a LiveData change sets bits in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and recomputes only the views the bits touch.
 * The share flag picks which one of layoutButton and layoutShare is visible. The left-count flag,
 * together with the negated share flag, decides txt5, txt6 and txtLeftCount. A null model, a null
 * LiveData or a null value all count as false.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityMainFirstTopicLandingBindingImpl extends ActivityMainFirstTopicLandingBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 6 to 25. Slots 0 to 5
        // are absent from this map and are filled from the views' layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.layout_contents, 9);
        sViewsWithIds.put(R.id.img_question, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.img_time_and_money, 12);
        sViewsWithIds.put(R.id.txt_1, 13);
        sViewsWithIds.put(R.id.txt_time, 14);
        sViewsWithIds.put(R.id.txt_2, 15);
        sViewsWithIds.put(R.id.txt_3, 16);
        sViewsWithIds.put(R.id.layout_card, 17);
        sViewsWithIds.put(R.id.txt_passer_name, 18);
        sViewsWithIds.put(R.id.txt_passer_type, 19);
        sViewsWithIds.put(R.id.txt_4, 20);
        sViewsWithIds.put(R.id.img_passer_type, 21);
        sViewsWithIds.put(R.id.btn_go_to_all_passer_type, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
        sViewsWithIds.put(R.id.btn_share_insta, 24);
        sViewsWithIds.put(R.id.btn_share_basic, 25);
    }

    public ActivityMainFirstTopicLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 26 slots, indexed by
        // the numbers in sViewsWithIds and by the tags. The private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainFirstTopicLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets the number of local fields: slot 0 for the share LiveData and slot 1 for the
        // left-count LiveData, matching updateLiveDataRegistration. Each array slot is cast to the
        // type the abstract constructor expects, so the slot order must agree with sViewsWithIds
        // and the layout tags; otherwise a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the views that were found by tag rather than by id: layoutContainer
        // and the five views whose visibility executeBindings sets.
        this.layoutButton.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutShare.setTag(null);
        this.txt5.setTag(null);
        this.txt6.setTag(null);
        this.txtLeftCount.setTag(null);
        // Associates root with this binding so that later lookups from the root view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass computes every visibility, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in. Because 0x8 lies inside both the 0xd and
                // 0xf masks tested in executeBindings, the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views. The read happens
            // under the same lock that the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model. The views themselves only change when executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 routes to the
        // share flag and 1 routes to the left-count flag. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSharedBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowLeftCountTxt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSharedBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSharedBtn, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value as a whole, sets bit 0x1 and reports
        // true. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLeftCountTxt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLeftCountTxt, int fieldId) {
        // Same rule as the share handler, but it sets bit 0x2 for the left-count LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Meaning of the dirtyFlags bits. 0x1 means the share LiveData changed, 0x2 the left-count
        // LiveData, 0x4 a new model, and 0x8 a full invalidate. The mask 0xd covers everything
        // that affects the share flag, and 0xf covers everything. Bits 0x10 to 0x800 are set only
        // on this local copy and record which branch each condition took.
        int viewModelIsShowSharedBtnViewVISIBLEViewGONE = 0;
        com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSharedBtn = null;
        int viewModelIsShowSharedBtnViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsShowSharedBtnTxtGetValue = null;
        int viewModelIsShowLeftCountTxtViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLeftCountTxt = null;
        java.lang.Boolean viewModelIsShowLeftCountTxtTxtGetValue = null;
        boolean viewModelIsShowLeftCountTxtTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowLeftCountTxtTxtGetValue = false;
        boolean viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue = false;
        boolean viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1 = false;
        boolean viewModelIsShowLeftCountTxtAndNotShowSharedBtn = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the model, the share LiveData or everything is dirty. A change to the
            // left-count flag alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSharedBtn
                        viewModelIsShowSharedBtn = viewModel.isShowSharedBtn();
                    }
                    // Re-registers slot 0 against the LiveData read just now. This moves the
                    // observer to a new LiveData, or drops it when the model or its LiveData is
                    // null.
                    updateLiveDataRegistration(0, viewModelIsShowSharedBtn);


                    if (viewModelIsShowSharedBtn != null) {
                        // read viewModel.isShowSharedBtn.getValue()
                        viewModelIsShowSharedBtnTxtGetValue = viewModelIsShowSharedBtn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue())
                    viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSharedBtnTxtGetValue);
                // 0x800 records a true share value and 0x400 a false one.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue()))
                    viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1 = !viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue;
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue())) ? View.VISIBLE : View.GONE
                    viewModelIsShowSharedBtnViewVISIBLEViewGONE = ((viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 0x200 records that the negated share value is true, and 0x100 that it is false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue())) ? View.VISIBLE : View.GONE
                    viewModelIsShowSharedBtnViewGONEViewVISIBLE = ((viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Nested inside the 0xf block and tested with the same mask, so it runs on every pass
            // that reaches here. Any dirty bit therefore re-reads the left-count flag.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLeftCountTxt
                        viewModelIsShowLeftCountTxt = viewModel.isShowLeftCountTxt();
                    }
                    // Re-registers slot 1 in the same way as slot 0, so later left-count changes
                    // arrive through onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, viewModelIsShowLeftCountTxt);


                    if (viewModelIsShowLeftCountTxt != null) {
                        // read viewModel.isShowLeftCountTxt.getValue()
                        viewModelIsShowLeftCountTxtTxtGetValue = viewModelIsShowLeftCountTxt.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLeftCountTxt.getValue())
                    viewModelIsShowLeftCountTxtTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowLeftCountTxtTxtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLeftCountTxtTxtGetValue);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsShowLeftCountTxtTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowLeftCountTxtTxtGetValue) {
                            // 0x80 records a true left-count value and 0x40 a false one. The block
                            // at the next step depends on 0x80.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Runs only when the left-count flag is true, because the combined condition then needs
        // the share value. If only 0x2 was dirty, the earlier share block was skipped and the
        // value is still false, so it is read here. When the left-count flag is false, the result
        // is false without reading the share flag.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowSharedBtn
                    viewModelIsShowSharedBtn = viewModel.isShowSharedBtn();
                }
                updateLiveDataRegistration(0, viewModelIsShowSharedBtn);


                if (viewModelIsShowSharedBtn != null) {
                    // read viewModel.isShowSharedBtn.getValue()
                    viewModelIsShowSharedBtnTxtGetValue = viewModelIsShowSharedBtn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue())
                viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSharedBtnTxtGetValue);
            // With only 0x2 dirty, the 0xd test fails and these branch bits are left unset.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue()))
                viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1 = !viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Worked example: left-count true and share false give true, so the texts are VISIBLE.
        // Left-count true and share true give false, so they are GONE. Left-count false gives
        // false whatever the share value is.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(viewModel.isShowLeftCountTxt.getValue()) ? !safeUnbox(viewModel.isShowSharedBtn.getValue()) : false
                viewModelIsShowLeftCountTxtAndNotShowSharedBtn = ((viewModelIsShowLeftCountTxtTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowLeftCountTxtTxtGetValue) ? (viewModelIsShowSharedBtnTxtGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsShowSharedBtnTxtGetValue1) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsShowLeftCountTxtAndNotShowSharedBtn) {
                        // 0x20 records that the combined condition is true and 0x10 that it is
                        // false.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the left-count texts are shown only while the share button is hidden
                viewModelIsShowLeftCountTxtViewVISIBLEViewGONE1 = ((viewModelIsShowLeftCountTxtAndNotShowSharedBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applied only when something affecting the share flag changed, so a left-count-only
        // change leaves both containers untouched. For example, share true makes layoutButton GONE
        // and layoutShare VISIBLE, and share false does the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutButton.setVisibility(viewModelIsShowSharedBtnViewGONEViewVISIBLE);
            this.layoutShare.setVisibility(viewModelIsShowSharedBtnViewVISIBLEViewGONE);
        }
        // The three views always receive the same value, so they appear and disappear together.
        if ((dirtyFlags & 0xfL) != 0) {

            this.txt5.setVisibility(viewModelIsShowLeftCountTxtViewVISIBLEViewGONE1);
            this.txt6.setVisibility(viewModelIsShowLeftCountTxtViewVISIBLEViewGONE1);
            this.txtLeftCount.setVisibility(viewModelIsShowLeftCountTxtViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
