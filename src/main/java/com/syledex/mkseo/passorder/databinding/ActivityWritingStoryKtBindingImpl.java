/*
 * Connects a WritingStoryViewModel to the story-writing screen. It finds the layout's views once,
 * keeps five LiveData values (story question, story contents, store name, button clickability,
 * store image URL) shown in their views, and writes edits of the contents field back into the view
 * model. State is the bit set mDirtyFlags, one bit per source as its flag mapping lists.
 * setViewModel, the LiveData change callbacks and invalidateAll set bits and ask for a rebind;
 * executeBindings takes and clears the bits and refreshes only the views whose sources are marked.
 * A text watcher on the contents field drives the inverse listener, which makes that one value
 * two-way.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.BR;
import com.syledex.mkseo.passorder.R;

public class ActivityWritingStoryKtBindingImpl extends ActivityWritingStoryKtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression touches to their slot in the 22-entry bindings
        // array. Slots 6 to 21 are filled this way, while slots 0 to 5 hold the six views the
        // expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
        sViewsWithIds.put(R.id.txt_contents_1, 10);
        sViewsWithIds.put(R.id.btn_explain_story, 11);
        sViewsWithIds.put(R.id.txt_register_photo_title, 12);
        sViewsWithIds.put(R.id.rcv_photo, 13);
        sViewsWithIds.put(R.id.txt_story_question_1, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.txt_story_guide_title, 16);
        sViewsWithIds.put(R.id.rcv_story_guide, 17);
        sViewsWithIds.put(R.id.btn_guide, 18);
        sViewsWithIds.put(R.id.line_2, 19);
        sViewsWithIds.put(R.id.txt_caution_title, 20);
        sViewsWithIds.put(R.id.txt_caution_1, 21);
    }

    public ActivityWritingStoryKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 22 views, placing the
        // plain views at the indices given in sViewsWithIds; the private constructor then casts
        // each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWritingStoryKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up matches the five observed LiveData slots, 0 to 4, used by onFieldChange
        // and updateLiveDataRegistration. Each cast must match the view type at that index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // The six views that expressions write to have their tags reset to null once they have
        // been found.
        this.btnWriting.setTag(null);
        this.container.setTag(null);
        this.edtStoryContents.setTag(null);
        this.imgStore.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtStoryQuestionContents.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x40 set, so the first executeBindings pass reads every source and also
        // installs the text watcher, which only a full refresh does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x40 is part of every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70), so one pass refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x40 left after construction, means a refresh is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted and is cast to the view model type, so a value of
        // another type fails the cast. Any other id leaves state untouched and returns false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all five group masks, so the next pass fetches every LiveData from
            // the new view model and moves each observer to it. Example: 0x20 & 0x61 = 0x20, which
            // is nonzero, so the story question is read again.
            mDirtyFlags |= 0x20L;
        }
        // Fires a change for id 44 before asking for the rebind, so listeners on this binding
        // learn that the view model was replaced.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // slot 0 is the story question and slot 4 the image URL. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoryQuestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStoryContents((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBtnClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoryQuestion(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoryQuestion, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit, and true reports that a rebind is
        // needed. The four handlers below work the same way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoryContents(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoryContents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        // Example: a new store name sets 0x4, and the next pass runs only the 0x64 group, because
        // 0x4 ANDed with 0x61, 0x62, 0x68 and 0x70 gives zero each time.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBtnClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreImgUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoryQuestionGetValue = null;
        // The view model is read once into a local, so every group in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryViewModel viewModel = mViewModel;
        java.lang.String viewModelStoryContentsGetValue = null;
        java.lang.String viewModelStoreNameGetValue = null;
        boolean safeUnboxViewModelIsBtnClickableGetValue = false;
        java.lang.Boolean viewModelIsBtnClickableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoryContents = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoreName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBtnClickable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoryQuestion = null;
        java.lang.String viewModelStoreImgUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoreImgUrl = null;

        // 0x7f covers all seven flag bits, so the reads are skipped only when nothing is marked.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the story question bit 0x1 plus the view model bit 0x20 plus full
            // refresh 0x40. The other groups follow the same pattern with 0x2, 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storyQuestion
                        viewModelStoryQuestion = viewModel.getStoryQuestion();
                    }
                    // With a null view model the registration gets null, which stops observing
                    // whatever slot 0 held before, and the text view later receives null.
                    updateLiveDataRegistration(0, viewModelStoryQuestion);


                    if (viewModelStoryQuestion != null) {
                        // read viewModel.storyQuestion.getValue()
                        viewModelStoryQuestionGetValue = viewModelStoryQuestion.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storyContents
                        viewModelStoryContents = viewModel.getStoryContents();
                    }
                    updateLiveDataRegistration(1, viewModelStoryContents);


                    if (viewModelStoryContents != null) {
                        // read viewModel.storyContents.getValue()
                        viewModelStoryContentsGetValue = viewModelStoryContents.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateLiveDataRegistration(2, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.getValue()
                        viewModelStoreNameGetValue = viewModelStoreName.getValue();
                    }
            }
            // A missing view model, a missing LiveData or a null value all unbox to false, so the
            // writing button ends up disabled in each of these cases.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBtnClickable
                        viewModelIsBtnClickable = viewModel.isBtnClickable();
                    }
                    updateLiveDataRegistration(3, viewModelIsBtnClickable);


                    if (viewModelIsBtnClickable != null) {
                        // read viewModel.isBtnClickable.getValue()
                        viewModelIsBtnClickableGetValue = viewModelIsBtnClickable.getValue();
                    }


                    // read safeUnbox(viewModel.isBtnClickable.getValue())
                    safeUnboxViewModelIsBtnClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtnClickableGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeImgUrl
                        viewModelStoreImgUrl = viewModel.getStoreImgUrl();
                    }
                    updateLiveDataRegistration(4, viewModelStoreImgUrl);


                    if (viewModelStoreImgUrl != null) {
                        // read viewModel.storeImgUrl.getValue()
                        viewModelStoreImgUrlGetValue = viewModelStoreImgUrl.getValue();
                    }
            }
        }
        // View updates run after all reads, each under the same mask as the read that fed it, so a
        // view is touched only when its source, the view model or a full refresh is marked.
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnWriting.setEnabled(safeUnboxViewModelIsBtnClickableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStoryContents, viewModelStoryContentsGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full refresh (0x40), not when the view model is
            // replaced. The inverse listener reads mViewModel at call time, so it still follows
            // the current view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStoryContents, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStoryContentsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The image URL is null when there is no view model or no value, and it is handed
            // as-is to the app's bindingGlide adapter for imgStore.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgStore, viewModelStoreImgUrlGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, viewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoryQuestionContents, viewModelStoryQuestionGetValue);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener edtStoryContentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the field's current text as a string and
        // stores it in viewModel.storyContents, and does nothing when the view model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.storyContents.getValue()
            //         is viewModel.storyContents.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStoryContents);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storyContents != null
            boolean viewModelStoryContentsJavaLangObjectNull = false;
            // viewModel.storyContents
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoryContents = null;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStoryContents = viewModel.getStoryContents();
                // viewModel.storyContents != null
                viewModelStoryContentsJavaLangObjectNull = (viewModelStoryContents) != (null);
                if (viewModelStoryContentsJavaLangObjectNull) {




                    viewModelStoryContents.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storyQuestion
        flag 1 (0x2L): viewModel.storyContents
        flag 2 (0x4L): viewModel.storeName
        flag 3 (0x8L): viewModel.isBtnClickable
        flag 4 (0x10L): viewModel.storeImgUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
