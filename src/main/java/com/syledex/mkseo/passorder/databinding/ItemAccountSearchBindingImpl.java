/*
 * Fills the account search item from a DuplicateUserAccount, tracking pending work in a bit mask
 * guarded by the instance lock. setData sets bit 0x1, and invalidateAll replaces the mask with
 * 0x2; each then asks the library for a rebind. executeBindings copies and clears the mask, reads
 * sign-in type, email, last request date and login id, and hands them to the project's binding
 * adapters and TextViewBindingAdapter. A null account leaves the defaults 0 and null, and these
 * are still pushed to the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemAccountSearchBindingImpl extends ItemAccountSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_last_date_title has no bound expression, so it is registered by id to get slot 5 of the
    // array that mapBindings fills.
    sViewsWithIds.put(R.id.tv_last_date_title, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll sets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemAccountSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the number of slots: the root at 0 plus five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemAccountSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is ivLoginType, 3 tvEmail, 4 tvLastDate, 5 tvLastDateTitle and 2 tvLoginType; the
    // arguments follow the superclass constructor's order, not slot order.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2]);
    this.ivLoginType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEmail.setTag(null);
    this.tvLastDate.setTag(null);
    this.tvLoginType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Since executeBindings tests the mask against 0x3, this bit
        // alone is enough to refresh every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is this layout's id for the data variable. Any other id returns false, so the caller
    // learns the variable does not belong to this layout.
    if (6 == variableId) {
      setData((com.ralrarix.domain.model.user.ValidateUserInfo.DuplicateUserAccount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.ralrarix.domain.model.user.ValidateUserInfo.DuplicateUserAccount Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about property 6 before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock. A setData that arrives during the pass then
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataSignInType = 0;
    java.lang.String dataEmail = null;
    java.lang.String dataLastRequestDate = null;
    java.lang.String dataLoginId = null;
    com.ralrarix.domain.model.user.ValidateUserInfo.DuplicateUserAccount data = mData;

    // Right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the views are filled with
    // defaults even before any data is set.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.signInType
          dataSignInType = data.getSignInType();
          // read data.email
          dataEmail = data.getEmail();
          // read data.lastRequestDate
          dataLastRequestDate = data.getLastRequestDate();
          // read data.loginId
          dataLoginId = data.getLoginId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeLogoImage(this.ivLoginType, dataSignInType);
      // The email adapter gets the email together with the login id and sign-in type read from the
      // same account.
      com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingEmailMasking(this.tvEmail, dataEmail, dataLoginId, dataSignInType, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDate, dataLastRequestDate);
      com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingSignInTypeText(this.tvLoginType, dataSignInType);
    }
  }
}
