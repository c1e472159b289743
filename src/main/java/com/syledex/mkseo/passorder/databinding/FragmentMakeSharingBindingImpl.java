/*
 * Keeps the fragment_make_sharing views in step with MenuSharingHomeViewModel. It observes five
 * LiveData fields of the model, records which ones changed as bits in mDirtyFlags, and in
 * executeBindings writes only the affected values into the views. The constructor maps the
 * layout's views into an array, passes them to the parent, clears the binding tags and calls
 * invalidateAll, so the first pass is a full rebind. Text typed into edtName flows back into the
 * model through edtNameandroidTextAttrChanged, which makes the search field two-way. Flag bits are
 * read and cleared under synchronized(this), while the bind pass works on a local copy.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class FragmentMakeSharingBindingImpl extends FragmentMakeSharingBinding {

  /**
   * Null because this layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the bindings array. Slots 7 to 19 are plain views with ids.
   * Slots 0 to 6, absent here, hold the bound views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_sub_title, 7);
    sViewsWithIds.put(R.id.layout_add_phone_number, 8);
    sViewsWithIds.put(R.id.txt_add_phone_number, 9);
    sViewsWithIds.put(R.id.btn_add_phone_number, 10);
    sViewsWithIds.put(R.id.txt_abstract_title, 11);
    sViewsWithIds.put(R.id.rcv_contact, 12);
    sViewsWithIds.put(R.id.img_empty, 13);
    sViewsWithIds.put(R.id.txt_empty, 14);
    sViewsWithIds.put(R.id.btn_empty, 15);
    sViewsWithIds.put(R.id.layout_no_permission, 16);
    sViewsWithIds.put(R.id.img_no_permission, 17);
    sViewsWithIds.put(R.id.txt_no_permission, 18);
    sViewsWithIds.put(R.id.btn_no_permission, 19);
  }
  /**
   * Root ConstraintLayout from slot 0; here it is used only to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.edtSearchQuery.getValue()
      //         is viewModel.edtSearchQuery.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
      // viewModel.edtSearchQuery != null
      boolean viewModelEdtSearchQueryJavaLangObjectNull = false;
      // viewModel.edtSearchQuery
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtSearchQuery = null;
      // viewModel
      com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel viewModel = mViewModel;

      // viewModel != null
      viewModelEdtSearchQueryJavaLangObjectNull = (viewModel) != (null);
      if (viewModelEdtSearchQueryJavaLangObjectNull) {

        viewModelEdtSearchQuery = viewModel.getEdtSearchQuery();

        // The same boolean is reused for the second null check, now on the LiveData itself.
        viewModelEdtSearchQueryJavaLangObjectNull = (viewModelEdtSearchQuery) != (null);
        if (viewModelEdtSearchQueryJavaLangObjectNull) {

          viewModelEdtSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * 20 is the size of the bindings array, one slot per mapped view, indices 0 to 19.
   */
  public FragmentMakeSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its widget type in the parent's parameter order; for example, slot 10,
   * which sViewsWithIds gives to R.id.btn_add_phone_number, becomes btnAddPhoneNumber. The 5
   * matches the five LiveData registrations, slots 0 to 4, that onFieldChange handles.
   */
  private FragmentMakeSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // The bound views have their tags cleared once mapped. setRootTag then tags the root with this
    // binding so it can be found from the root view.
    this.btnClearQuery.setTag(null);
    this.btnConfirmNumber.setTag(null);
    this.edtName.setTag(null);
    this.layoutEmpty.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcvSelectedContacts.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag so every view is written on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits rather than adding to them. 0x40 alone is enough because every
      // mask tested in executeBindings includes it; for example, 0x61 & 0x40 is nonzero.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a bind pass is still owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than the view model's, so a caller can tell the variable was
   * not recognised.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the binding id of the viewModel variable
    if (44 == variableId) {
      setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x20, which every LiveData mask in executeBindings includes, so a new model leads to all
   * five LiveData fields being re-read and re-registered. notifyPropertyChanged(44) then announces
   * the viewModel property change.
   */
  public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateLiveDataRegistration, 0 to 4, and each cast must
   * match what was registered in that slot. Unknown slots return false, which reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleClearQueryLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedContactsLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.user.ContactInfo>>) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyContactsLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelTxtTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelEdtSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change and sets the matching flag. The four handlers below follow
   * the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
   */
  private boolean onChangeViewModelVisibleClearQueryLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleClearQueryLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelectedContactsLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.user.ContactInfo>> ViewModelSelectedContactsLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEmptyContactsLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyContactsLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTxtTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEdtSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtSearchQuery, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the pending flags under the lock, so a change arriving during the pass sets
    // fresh bits that stay for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEdtSearchQueryGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleClearQueryLiveData = null;
    androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.user.ContactInfo>> viewModelSelectedContactsLiveData = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyContactsLiveData = null;
    com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel viewModel = mViewModel;
    int viewModelSelectedContactsLiveDataViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTxtTitleGetValue = null;
    int viewModelEmptyContactsLiveDataViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTxtTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtSearchQuery = null;
    boolean viewModelEmptyContactsLiveDataValueSafeUnboxViewModelEmptyContactsLiveDataValue = false;
    java.lang.Boolean viewModelVisibleClearQueryLiveDataValue = null;
    boolean viewModelVisibleClearQueryLiveDataValueSafeUnboxViewModelVisibleClearQueryLiveDataValue = false;
    java.lang.Boolean viewModelEmptyContactsLiveDataValue = null;
    int viewModelVisibleClearQueryLiveDataViewVISIBLEViewGONE = 0;
    java.util.List<com.ralrarix.domain.serialized.user.ContactInfo> viewModelSelectedContactsLiveDataValue = null;
    boolean viewModelSelectedContactsLiveDataValueSizeInt0 = false;

    // 0x7f covers flags 0 to 6, the sources that can require re-reading the model.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x61 is full rebind (0x40), new model (0x20) or a visibleClearQueryLiveData change
        // (0x1). The later blocks test 0x62, 0x64, 0x68 and 0x70 the same way, each with its own
        // source bit.
        if((dirtyFlags & 0x61L) != 0) {
                // read viewModel != null ? viewModel.visibleClearQueryLiveData : null
                viewModelVisibleClearQueryLiveData = ((viewModel != null) ? viewModel.getVisibleClearQueryLiveData() : null);
                // Registering in slot 0 replaces whatever LiveData was observed there before, so
                // later changes to this one arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelVisibleClearQueryLiveData);

                if (viewModelVisibleClearQueryLiveData != null) {
                  // read viewModel.visibleClearQueryLiveData.getValue()
                  viewModelVisibleClearQueryLiveDataValue = viewModelVisibleClearQueryLiveData.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.visibleClearQueryLiveData.getValue())
                viewModelVisibleClearQueryLiveDataValueSafeUnboxViewModelVisibleClearQueryLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleClearQueryLiveDataValue);
          if(viewModelVisibleClearQueryLiveDataValueSafeUnboxViewModelVisibleClearQueryLiveDataValue) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
                // read ViewDataBinding.safeUnbox(viewModel.visibleClearQueryLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelVisibleClearQueryLiveDataViewVISIBLEViewGONE = ((viewModelVisibleClearQueryLiveDataValueSafeUnboxViewModelVisibleClearQueryLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0x62L) != 0) {
                // read viewModel != null ? viewModel.selectedContactsLiveData : null
                viewModelSelectedContactsLiveData = ((viewModel != null) ? viewModel.getSelectedContactsLiveData() : null);
                updateLiveDataRegistration(1, viewModelSelectedContactsLiveData);

                if (viewModelSelectedContactsLiveData != null) {
                  // read viewModel.selectedContactsLiveData.getValue()
                  viewModelSelectedContactsLiveDataValue = viewModelSelectedContactsLiveData.getValue();
                }

                // read viewModel.selectedContactsLiveData.getValue().size() > 0
                viewModelSelectedContactsLiveDataValueSizeInt0 = viewModelSelectedContactsLiveDataValue != null && viewModelSelectedContactsLiveDataValue.size() > 0;
            if(viewModelSelectedContactsLiveDataValueSizeInt0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
                // read viewModel.selectedContactsLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelSelectedContactsLiveDataViewVISIBLEViewGONE = ((viewModelSelectedContactsLiveDataValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0x64L) != 0) {
                // read viewModel != null ? viewModel.emptyContactsLiveData : null
                viewModelEmptyContactsLiveData = ((viewModel != null) ? viewModel.getEmptyContactsLiveData() : null);
                updateLiveDataRegistration(2, viewModelEmptyContactsLiveData);

                if (viewModelEmptyContactsLiveData != null) {
                  // read viewModel.emptyContactsLiveData.getValue()
                  viewModelEmptyContactsLiveDataValue = viewModelEmptyContactsLiveData.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.emptyContactsLiveData.getValue())
                viewModelEmptyContactsLiveDataValueSafeUnboxViewModelEmptyContactsLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyContactsLiveDataValue);
          if(viewModelEmptyContactsLiveDataValueSafeUnboxViewModelEmptyContactsLiveDataValue) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
                // read ViewDataBinding.safeUnbox(viewModel.emptyContactsLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyContactsLiveDataViewVISIBLEViewGONE = ((viewModelEmptyContactsLiveDataValueSafeUnboxViewModelEmptyContactsLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title and the query are not converted, so a null value is passed straight to
        // setText.
        if((dirtyFlags & 0x68L) != 0) {
                // read viewModel != null ? viewModel.txtTitle : null
                viewModelTxtTitle = ((viewModel != null) ? viewModel.getTxtTitle() : null);
                updateLiveDataRegistration(3, viewModelTxtTitle);

                if (viewModelTxtTitle != null) {
                  // read viewModel.getTxtTitle().getValue()
                  viewModelTxtTitleGetValue = viewModelTxtTitle.getValue();
                }
        }
        if((dirtyFlags & 0x70L) != 0) {
                // read viewModel != null ? viewModel.edtSearchQuery : null
                viewModelEdtSearchQuery = ((viewModel != null) ? viewModel.getEdtSearchQuery() : null);
                updateLiveDataRegistration(4, viewModelEdtSearchQuery);

                if (viewModelEdtSearchQuery != null) {
                  // read viewModel.getEdtSearchQuery().getValue()
                  viewModelEdtSearchQueryGetValue = viewModelEdtSearchQuery.getValue();
                }
        }
    }
    // All view writes come after all reads, and each view is written only when its mask matches,
    // so a change to one LiveData leaves the other views untouched.
    if ((dirtyFlags & 0x61L) != 0) {

      this.btnClearQuery.setVisibility(viewModelVisibleClearQueryLiveDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.btnConfirmNumber.setEnabled(viewModelSelectedContactsLiveDataValueSizeInt0);
      this.rcvSelectedContacts.setVisibility(viewModelSelectedContactsLiveDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // Also runs on 0x10, so a value that the watcher has just written back into edtSearchQuery
      // reaches setText again through the LiveData observer.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelEdtSearchQueryGetValue);
    }
    // Only a full rebind installs the text watcher, so it is attached once, not on every query or
    // model change.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.layoutEmpty.setVisibility(viewModelEmptyContactsLiveDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.visibleClearQueryLiveData
      flag 1 (0x2L): viewModel.selectedContactsLiveData
      flag 2 (0x4L): viewModel.emptyContactsLiveData
      flag 3 (0x8L): viewModel.txtTitle
      flag 4 (0x10L): viewModel.edtSearchQuery
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): full rebind
      flag 7 (0x80L): viewModel.visibleClearQueryLiveData is false
      flag 8 (0x100L): viewModel.visibleClearQueryLiveData is true
      flag 9 (0x200L): viewModel.selectedContactsLiveData is empty
      flag 10 (0x400L): viewModel.selectedContactsLiveData is not empty
      flag 11 (0x800L): viewModel.emptyContactsLiveData is false
      flag 12 (0x1000L): viewModel.emptyContactsLiveData is true
    flag mapping end*/
}
