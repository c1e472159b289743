/*
 * Fills the push notification row's title, message and date text from a MyPush. setData or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and writes the three strings. layoutContents is located by
 * id and exposed but never written.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.user.MyPush;
import com.syledex.mkseo.passorder.R;

public class ItemMyPushBindingImpl extends ItemMyPushBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // layout_contents has no binding expression, so it is found by id at slot 4. Slots 0 to 3, the
    // root and the three text views, come from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_contents, 4);
  }

  /**
   * All bits are set, so the binding reports pending work until the constructor's invalidateAll
   * sets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemMyPushBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMyPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 0 is the root, which doubles as layoutContainer; slot 3 is the date, 2 the message and
    // 1 the title.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
    this.layoutContainer.setTag(null);
    this.txtDate.setTag(null);
    this.txtPushContents.setTag(null);
    this.txtPushTitle.setTag(null);
    setRootTag(root);
    // Guarantees the first pass writes the text views even if setData never runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 6 is the binding id of the "data" variable
    if (6 == variableId) {
      // A value that is not a MyPush throws ClassCastException, while null clears all three texts
      // on the next pass.
      setData((com.ralrarix.domain.serialized.user.MyPush) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MyPush Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of property 6 now, but the views update only when executeBindings runs.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock keeps a setData that arrives during the pass from being
      // lost.
      mDirtyFlags = 0;
    }
    com.ralrarix.domain.serialized.user.MyPush data = mData;
    java.lang.String dataMessage = null;
    java.lang.String dataPassedDateString = null;
    java.lang.String dataTitle = null;

    // Either bit 0x1, new data, or 0x2, full invalidation, makes this pass reread all three
    // strings.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null data leaves all three strings null, which TextView shows as empty text.
        if (data != null) {
          // read data.message
          dataMessage = data.getMessage();
          // read data.passedDateString
          dataPassedDateString = data.getPassedDateString();
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataPassedDateString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPushContents, dataMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPushTitle, dataTitle);
    }
  }
}
