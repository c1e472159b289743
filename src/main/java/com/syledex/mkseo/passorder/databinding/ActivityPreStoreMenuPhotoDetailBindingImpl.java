/*
 * Implements the photo-detail binding by keeping three StateFlows of the view model (current page,
 * option flag and total count) in step with the views. Each flow has a dirty bit (0x1, 0x2, 0x4),
 * a new model sets 0x8, and a full refresh sets 0x10. Setters and flow callbacks OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * the bits, re-reads and re-registers only the flows whose masks match, and writes the page text,
 * the count text and the more-image visibility. The toolbar and pager are exposed as fields but
 * not bound here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

public class ActivityPreStoreMenuPhotoDetailBindingImpl extends ActivityPreStoreMenuPhotoDetailBinding {

    // IncludedLayouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 and 5 in the bindings
        // array. Slots 0–3 are views that carry binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.view_pager_pre_store_menu_photo_detail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreStoreMenuPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a six-slot array (indices 0–5) using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPreStoreMenuPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three flow slots in
        // onFieldChange. Array slots map to views: 3 is the image, 4 the toolbar, 1 and 2 the two
        // text views, and 5 the pager.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The tags used to find bound views are cleared once the views are captured in fields.
        this.imgPreStoreMenuDetailSeeMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPreStoreMenuDetailPhotoCurPage.setTag(null);
        this.txtPreStoreMenuDetailPhotoMaxCnt.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c), so all three flows are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: viewModel variable id
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotoDetailViewModel) variable);
        }
        else {
            // Any id other than 44 returns false, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotoDetailViewModel ViewModel) {
        // The field is written before the bit is set, so executeBindings reads the new model. The
        // model bit 0x8 is in all three flow masks, so every flow is fetched again from the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 is the current page, 1
        // the option flag and 2 the total count. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurPage((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOptionShowing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalDataCnt((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurPage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCurPage, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the page bit. Returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOptionShowing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOptionShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDataCnt(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTotalDataCnt, int fieldId) {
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
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTotalDataCntGetValue = null;
        java.lang.Boolean viewModelIsOptionShowingGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOptionShowing = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelCurPage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTotalDataCnt = null;
        int viewModelIsOptionShowingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurPageGetValueJavaLangString = null;
        java.lang.String viewModelTotalDataCntGetValueJavaLangString = null;
        java.lang.Integer viewModelCurPageGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotoDetailViewModel viewModel = mViewModel;
        java.lang.String txtPreStoreMenuDetailPhotoMaxCntTxtPreStoreMenuDetailPhotoMaxCntStringViewModelTotalDataCntGetValueJavaLangString = null;
        boolean viewModelIsOptionShowingGetValueUnbox = false;
        java.lang.String txtPreStoreMenuDetailPhotoCurPageTxtPreStoreMenuDetailPhotoCurPageStringViewModelCurPageGetValueJavaLangString = null;

        // 0x1f covers bits 0–4. Bits 0x20 and 0x40 are set only on the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The page block runs for the page bit, the model bit or a full refresh (0x1 | 0x8 |
            // 0x10 = 0x19).
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCurPage = viewModel.getCurPage();
                }
                // Registration runs even when the flow is null, so replacing the model moves
                // observation from the old model's flow to the new one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurPage);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCurPage != null) {
                        // read viewModel.getCurPage().getValue()
                        viewModelCurPageGetValue = viewModelCurPage.getValue();
                    }


                    // read String.valueOf(viewModel.getCurPage().getValue())
                    viewModelCurPageGetValueJavaLangString = java.lang.String.valueOf(viewModelCurPageGetValue);


                    // read ("") + (String.valueOf(viewModel.getCurPage().getValue()))
                    txtPreStoreMenuDetailPhotoCurPageTxtPreStoreMenuDetailPhotoCurPageStringViewModelCurPageGetValueJavaLangString = ("") + (viewModelCurPageGetValueJavaLangString);
                }
            }
            // 0x1a is the option bit 0x2, the model bit 0x8 and the refresh bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsOptionShowing = viewModel.isOptionShowing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsOptionShowing);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsOptionShowing != null) {
                        // read viewModel.isOptionShowing().getValue()
                        viewModelIsOptionShowingGetValue = viewModelIsOptionShowing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOptionShowing().getValue())
                    viewModelIsOptionShowingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOptionShowingGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Bits 0x40 and 0x20 only record which branch was taken; they go into the
                        // local copy, not into mDirtyFlags.
                        if(viewModelIsOptionShowingGetValueUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOptionShowing().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsOptionShowingViewVISIBLEViewGONE = ((viewModelIsOptionShowingGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x1c is the count bit 0x4, the model bit 0x8 and the refresh bit 0x10. For example,
            // a total of 12 becomes the text "12".
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTotalDataCnt = viewModel.getTotalDataCnt();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTotalDataCnt);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTotalDataCnt != null) {
                        // read viewModel.getTotalDataCnt().getValue()
                        viewModelTotalDataCntGetValue = viewModelTotalDataCnt.getValue();
                    }


                    // read String.valueOf(viewModel.getTotalDataCnt().getValue())
                    viewModelTotalDataCntGetValueJavaLangString = java.lang.String.valueOf(viewModelTotalDataCntGetValue);


                    // read ("") + (String.valueOf(viewModel.getTotalDataCnt().getValue()))
                    txtPreStoreMenuDetailPhotoMaxCntTxtPreStoreMenuDetailPhotoMaxCntStringViewModelTotalDataCntGetValueJavaLangString = ("") + (viewModelTotalDataCntGetValueJavaLangString);
                }
            }
        }
        // View writes come after all reads and reuse the same masks, so a view is touched only
        // when one of its inputs is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgPreStoreMenuDetailSeeMore.setVisibility(viewModelIsOptionShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPreStoreMenuDetailPhotoCurPage, txtPreStoreMenuDetailPhotoCurPageTxtPreStoreMenuDetailPhotoCurPageStringViewModelCurPageGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPreStoreMenuDetailPhotoMaxCnt, txtPreStoreMenuDetailPhotoMaxCntTxtPreStoreMenuDetailPhotoMaxCntStringViewModelTotalDataCntGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curPage
        flag 1 (0x2L): viewModel.isOptionShowing
        flag 2 (0x4L): viewModel.totalDataCnt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isOptionShowing.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isOptionShowing.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
