/*
 * Connects the gift-sending layout to its data. It maps the inflated view tree into fields, pushes
 * product data and the sender name into views, and writes edits of the sender-name field back to
 * the view model. Each change (setVm, setData, a new sendName value, or invalidateAll) ORs a bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. The sendName LiveData is
 * observed through local field slot 0, so onFieldChange turns its updates into bit 0x1. Edits to
 * etSendName flow back through sendNameTextAttrChanged, which a full refresh installs as a text
 * watcher.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel;

public class ActivitySendGiftBindingImpl extends ActivitySendGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 6 are absent
        // because those are the views that expressions write to, and mapBindings locates them
        // without this table; for example, slot 6 becomes etSendName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar, 7);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_title, 8);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_back, 9);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.scroll_view, 10);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.fragment_gift_card, 11);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_card_and_product, 12);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_gift_product, 13);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_gift_product_title, 14);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_product_star, 15);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_gift_product, 16);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_product_img, 17);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_product_change, 18);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_gift_product_content, 19);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_use_info, 20);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_product, 21);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_price_title, 22);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_price_star, 23);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_price_info, 24);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rv_price, 25);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_price_info, 26);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_view_product_info, 27);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_price, 28);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_send_title, 29);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_send_star, 30);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider_send_receive, 31);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_receive_title, 32);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_receive_star, 33);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_receive_count, 34);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rv_receive_phone, 35);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_direct_input, 36);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_friend_list, 37);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_division_contact, 38);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_product_info_link, 39);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.cl_tooltip_send, 40);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_tooltip_send, 41);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_pay, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds slot 4, which the base class has no field for; executeBindings writes the product's
     * store usage guide into it.
     */
    @NonNull
    private final android.widget.TextView tvStoreUsageGuide;
    // Inverse Binding Event Handlers
    // Writes the edited sender name back into vm.sendName
    private InverseBindingListener sendNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. With no view model, or a view model
            // whose sendName is null, the edit is dropped and nothing is kept for a later setVm.
            String text = TextViewBindingAdapter.getTextString(etSendName);
            SendGiftViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> sendName = vm.getSendName();
                if (sendName != null) {
                    // LiveData.setValue must run on the main thread, as text watcher callbacks do.
                    // If slot 0 is observing this LiveData, the update sets bit 0x1 and the next
                    // pass writes the same text back into etSendName.
                    sendName.setValue(text);
                }
            }
        }
    };

    /**
     * 43 slots cover indices 0 to 42, the highest being btn_pay at 42; mapBindings walks the tree
     * once and puts each view into its slot.
     */
    public ActivitySendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 used for
        // vm.sendName. Each argument casts one slot, for example slot 36 to btnDirectInput and
        // slot 1 to ivProduct.
        super(bindingComponent, root, 1
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[36]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[37]
            , (android.widget.Button) bindings[42]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[12]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[19]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[31]
            , (android.widget.EditText) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            );
        // Clears the tags of the views in slots 0 to 6 once mapping is done, so later getTag calls
        // on them return null rather than the marker mapBindings read.
        this.clUseInfo.setTag(null);
        this.etSendName.setTag(null);
        this.ivProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStoreUsageGuide = (android.widget.TextView) bindings[4];
        this.tvStoreUsageGuide.setTag(null);
        this.tvProductInfo.setTag(null);
        this.tvProductName.setTag(null);
        // Links the root view back to this binding, which is how bind or
        // DataBindingUtil.getBinding on the root finds this instance again.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings refreshes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0xb and 0xc masks both include 8, so every section
                // of executeBindings runs. Before this call the field holds all ones, which would
                // also pass every mask.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 from a LiveData update; the read uses the
        // same lock the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable. 48 and
        // 6 are the same ids that setVm and setData pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel) variable);
        }
        else if (6 == variableId) {
            setData((com.ralrarix.domain.model.giftcard.SearchGiftProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x2 and notifies id 48. The rebind rereads sendName from the
     * new view model and moves the slot 0 observation to its LiveData.
     */
    public void setVm(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x4, so the next pass refreshes the five product views and leaves etSendName
     * untouched unless another bit is also set.
     */
    public void setData(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftProduct Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSendName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendName, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits for its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendName = null;
        java.lang.String dataName = null;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel vm = mVm;
        java.lang.String vmSendNameGetValue = null;
        java.lang.String dataDetailImage = null;
        com.ralrarix.domain.model.giftcard.SearchGiftProduct data = mData;
        java.lang.String dataAvailableStoreUsageGuide = null;
        java.lang.String dataRecommendationPhrase = null;

        // 0xb is 0x1|0x2|0x8, so the sender name is reread when its LiveData value, the view
        // model, or everything changed. For example, after setVm alone dirtyFlags is 0x2, and 0x2
        // & 0xb is 0x2, which is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.sendName
                    vmSendName = vm.getSendName();
                }
            // Called even when vmSendName is null, which stops observing the previous view model's
            // LiveData; a non-null value moves slot 0 onto it.
            updateLiveDataRegistration(0, vmSendName);


            if (vmSendName != null) {
                // read vm.sendName.getValue()
                vmSendNameGetValue = vmSendName.getValue();
            }
        }
        // 0xc is 0x4|0x8, so product fields are read only after setData or a full refresh; with
        // data null all four strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.detailImage
                    dataDetailImage = data.getDetailImage();
                    // read data.availableStoreUsageGuide
                    dataAvailableStoreUsageGuide = data.getAvailableStoreUsageGuide();
                    // read data.recommendationPhrase
                    dataRecommendationPhrase = data.getRecommendationPhrase();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // With dirtyFlags 0x1 (only the name changed), 0x1 & 0xc is 0, so the image load and the
        // product texts are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.isUseInfoVisible(this.clUseInfo, dataAvailableStoreUsageGuide);
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.ivProduct, dataDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreUsageGuide, dataAvailableStoreUsageGuide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductInfo, dataRecommendationPhrase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs in every 0xb case, so a new view model or a new LiveData value overwrites what
            // the user typed; a null value is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSendName, vmSendNameGetValue);
        }
        // Bit 0x8 is set only by invalidateAll, and the constructor calls it, so the watcher is
        // attached on the first pass and again on each full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three nulls register no before, during, or after callbacks; only the inverse
            // listener runs, pushing each edit to vm.sendName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSendName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendNameTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sendName
        flag 1 (0x2L): vm
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
