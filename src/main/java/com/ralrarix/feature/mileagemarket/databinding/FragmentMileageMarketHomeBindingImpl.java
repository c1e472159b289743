/*
 * Concrete binding for the home layout: the public constructor walks the inflated tree once with
 * mapBindings into six slots, and the private constructor casts each slot into the parent's typed
 * fields. sViewsWithIds gives each id-bearing view its slot, and slot 0 holds the root
 * ConstraintLayout. The layout declares no variables, so the dirty-flag cycle only clears its
 * single flag and never writes to a view.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public class FragmentMileageMarketHomeBindingImpl extends FragmentMileageMarketHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 are fixed here and the casts in the private constructor read the same indices,
    // so an entry changed here must be changed there too.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.btn_setting_auto_sale, 2);
    sViewsWithIds.put(R.id.lottie_setting_auto_sale, 3);
    sViewsWithIds.put(R.id.txt_setting_auto_sale, 4);
    sViewsWithIds.put(R.id.btn_sell_mileage, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMileageMarketHomeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root in slot 0 plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMileageMarketHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once mapBindings has placed it in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag, the catch-all listed in the flag mapping below.
      mDirtyFlags = 0x1L;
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
    // With no variables declared, every id is reported as accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only zeroes the flags, which makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
