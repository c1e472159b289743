/*
 * Concrete binding for the refactoring login layout. Its public constructor walks the view tree
 * once with mapBindings into a 19-slot array, indexed by the numbers registered in sViewsWithIds,
 * and hands each slot to the parent constructor in the parent's parameter order. The view model is
 * stored but drives no view updates: executeBindings only clears the dirty flags, and
 * onFieldChange never reports a change. mDirtyFlags is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them accesses it under the object's lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityRefactoringLoginBindingImpl extends ActivityRefactoringLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which has no
   * entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.containerLoginMessage, 1);
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.iv_login_video_placeholder, 3);
    sViewsWithIds.put(R.id.ctn_kakao_apple, 4);
    sViewsWithIds.put(R.id.ctn_kakao, 5);
    sViewsWithIds.put(R.id.img_kakao, 6);
    sViewsWithIds.put(R.id.txt_kakao, 7);
    sViewsWithIds.put(R.id.ctn_tooltip_kakao, 8);
    sViewsWithIds.put(R.id.ctn_apple, 9);
    sViewsWithIds.put(R.id.img_apple, 10);
    sViewsWithIds.put(R.id.txt_apple, 11);
    sViewsWithIds.put(R.id.ctn_tooltip_apple, 12);
    sViewsWithIds.put(R.id.ctn_login, 13);
    sViewsWithIds.put(R.id.img_email, 14);
    sViewsWithIds.put(R.id.txt_login, 15);
    sViewsWithIds.put(R.id.ctn_tooltip_email, 16);
    sViewsWithIds.put(R.id.ctn_register, 17);
    sViewsWithIds.put(R.id.txt_register, 18);
  }

  public ActivityRefactoringLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: the root at 0 plus the 18 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityRefactoringLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable field is tracked; each slot is cast to the type
    // of its parameter, so ctnApple takes slot 9, the slot registered for R.id.ctn_apple.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[12]
        , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[16]
        , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (androidx.media3.ui.PlayerView) bindings[2]
        );
    this.container.setTag(null);
    // Records this binding on the root view so that it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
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
    // Returns false for any id other than the view model's, which tells the caller that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    // 44 is the binding id of the viewModel variable
    if (44 == variableId) {
      setViewModel((com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written here; the pass only clears the pending flags so that hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x2 before
   * any bind pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
