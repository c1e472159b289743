/*
 * Keeps the favorites screen's views in step with a MainViewModel. The store-list LiveData decides
 * whether the store list or the empty layout shows. The notice-banner LiveData drives the banner
 * pager, its indicator and a count label. Setting the view model or invalidating raises bits in
 * mDirtyFlags, and LiveData changes raise their own bits through onFieldChange; requestRebind then
 * leads the base class to run executeBindings. That method takes and clears the bits under the
 * lock and recomputes only the branches those bits select.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentFavoriteKtBindingImpl extends com.syledex.mkseo.passorder.databinding.FragmentFavoriteKtBinding  {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array, here slots 6 to 15; slots 0 to 5
     * are not listed here and are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_outer, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.txt_banner_position, 10);
        sViewsWithIds.put(R.id.layout_passmoney_card_recommend, 11);
        sViewsWithIds.put(R.id.card_view_passmoney_card_recommend, 12);
        sViewsWithIds.put(R.id.lottie_passmoney_card_recommend, 13);
        sViewsWithIds.put(R.id.txt_passmoney_card_recommend, 14);
        sViewsWithIds.put(R.id.img_empty, 15);
    }

    public FragmentFavoriteKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 16-slot array, one slot per view, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData slots handled
        // in onFieldChange; each index is cast to the type of the base constructor parameter in
        // the same position, so the order must match.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The six views that receive bound values have their tags reset to null now that they are
        // held in fields.
        this.layoutEmpty.setTag(null);
        this.layoutFavoriteBannerIndicator.setTag(null);
        this.rcvFavoriteStore.setTag(null);
        this.swpMain.setTag(null);
        this.txtBannerSize.setTag(null);
        this.viewpagerBanner.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until
        // something else marks them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 lies in both masks, 0xd and 0xe, used by executeBindings, so this one bit
                // makes both the store-list and the banner branches run; overwriting older bits
                // loses nothing, since both branches run anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this layout uses for viewModel; any other id returns false, so the caller
        // learns the value was not applied.
        if (44 == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes executeBindings re-read and
            // re-register both LiveData from it.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that property 44 changed before the rebind is queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the favorite store
        // list, 1 for the notice banner list; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteStoreList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.store.StoreModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeBannerList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.common.ResponseNoticeBanner>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteStoreList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.store.StoreModel>> ViewModelFavoriteStoreList, int fieldId) {
        // Sets flag 0, which lies only in mask 0xd, so only the store-list views are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeBannerList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.common.ResponseNoticeBanner>> ViewModelNoticeBannerList, int fieldId) {
        // Sets flag 1, which lies only in mask 0xe, so only the banner views are recomputed.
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // set raises fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so both branches work from the same instance.
        com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel viewModel = mViewModel;
        int viewModelFavoriteStoreListIntGoneIntVisibleIntVisibleInt = 0;
        int viewModelFavoriteStoreListIntGoneIntVisibleInt = 0;
        int viewModelNoticeBannerListIntVisibleIntGone = 0;
        java.lang.String viewModelNoticeBannerListSizeToString = null;
        java.util.List viewModelFavoriteStoreListGetValue = null;
        java.util.List viewModelNoticeBannerListGetValue = null;
        boolean viewModelNoticeBannerListSizeGreaterThan = false;
        int viewModelNoticeBannerListSize = 0;
        boolean viewModelFavoriteStoreListSizeGreaterThan = false;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.store.StoreModel>> viewModelFavoriteStoreList = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.common.ResponseNoticeBanner>> viewModelNoticeBannerList = null;

        // 0xf covers flags 0 to 3, the only bits that call for reading values.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is flags 0, 2 and 3: the store list changed, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null view model the LiveData stays null, and the code treats that
                        // as a list of size 0.
                        if (viewModel != null) {
                            // read viewModel.favoriteStoreList
                            viewModelFavoriteStoreList = viewModel.getFavoriteStoreList();
                        }
                        // Watches this LiveData in slot 0 and replaces any earlier registration
                        // there, so a replaced view model's list stops driving these views.
                        updateLiveDataRegistration(0, viewModelFavoriteStoreList);


                        if (viewModelFavoriteStoreList != null) {
                            // read viewModel.favoriteStoreList.getValue()
                            viewModelFavoriteStoreListGetValue = viewModelFavoriteStoreList.getValue();
                        }


                        // read viewModel.favoriteStoreList.getValue().size() > 0
                        viewModelFavoriteStoreListSizeGreaterThan = ((viewModelFavoriteStoreListGetValue != null) ? (viewModelFavoriteStoreListGetValue.size()) : (0)) > 0;
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelFavoriteStoreListSizeGreaterThan) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // read viewModel.favoriteStoreList.getValue().size() > 0 ? View.GONE : View.VISIBLE
                        viewModelFavoriteStoreListIntGoneIntVisibleIntVisibleInt = ((viewModelFavoriteStoreListSizeGreaterThan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.favoriteStoreList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelFavoriteStoreListIntGoneIntVisibleInt = ((viewModelFavoriteStoreListSizeGreaterThan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is flags 1, 2 and 3, the banner counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noticeBannerList
                            viewModelNoticeBannerList = viewModel.getNoticeBannerList();
                        }
                        // Same registration step for the banner list, in slot 1.
                        updateLiveDataRegistration(1, viewModelNoticeBannerList);


                        if (viewModelNoticeBannerList != null) {
                            // read viewModel.noticeBannerList.getValue()
                            viewModelNoticeBannerListGetValue = viewModelNoticeBannerList.getValue();
                        }


                        // read viewModel.noticeBannerList.getValue().size()
                        viewModelNoticeBannerListSize = ((viewModelNoticeBannerListGetValue != null) ? (viewModelNoticeBannerListGetValue.size()) : (0));
                        // read viewModel.noticeBannerList.getValue().size().toString()
                        viewModelNoticeBannerListSizeToString = java.lang.Integer.toString(viewModelNoticeBannerListSize);
                        // One size feeds both the label and the visibility; for example, 2 banners
                        // give the text "2" with pager and indicator VISIBLE, while a null or
                        // empty list gives "0" with both GONE.
                        viewModelNoticeBannerListSizeGreaterThan = viewModelNoticeBannerListSize > 0;
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelNoticeBannerListSizeGreaterThan) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read viewModel.noticeBannerList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelNoticeBannerListIntVisibleIntGone = ((viewModelNoticeBannerListSizeGreaterThan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A list of 3 stores makes layoutEmpty GONE and rcvFavoriteStore VISIBLE; a null or empty
        // list shows the empty layout and hides the list.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutEmpty.setVisibility(viewModelFavoriteStoreListIntGoneIntVisibleIntVisibleInt);
            this.rcvFavoriteStore.setVisibility(viewModelFavoriteStoreListIntGoneIntVisibleInt);
        }
        // Views change only when their own mask matched, so a store-list change never touches the
        // banner views.
        if ((dirtyFlags & 0xeL) != 0) {

            this.layoutFavoriteBannerIndicator.setVisibility(viewModelNoticeBannerListIntVisibleIntGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBannerSize, viewModelNoticeBannerListSizeToString);
            this.viewpagerBanner.setVisibility(viewModelNoticeBannerListIntVisibleIntGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteStoreList
        flag 1 (0x2L): viewModel.noticeBannerList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): viewModel.favoriteStoreList.getValue().size() > 0
        flags 8-9 (0x100L-0x200L): viewModel.noticeBannerList.getValue().size() > 0
    flag mapping end*/
}
