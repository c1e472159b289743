/*
 * Binds two nickname fields, their clear buttons and titles, and a confirm button to a
 * FriendshipInputViewModel and a FriendshipInputActivity. Setters and LiveData observers OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Text typed into either EditText flows back into
 * the view model's LiveData through two inverse listeners, and clicks go through numbered
 * callbacks into _internalCallbackOnClick. Bit 0x1 is friendNickname, 0x2 myNickname, 0x4
 * activity, 0x8 viewModel and 0x10 the full rebind set by invalidateAll, which the constructor
 * calls last.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.generated.callback.OnClickListener;
import com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputViewModel;

public class ActivityFriendshipInputBindingImpl extends ActivityFriendshipInputBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get a slot in the bindings array:
        // the toolbar lands in slot 8 and the title in slot 9, after the eight expression-bound
        // views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
    }
    /**
     * Click handlers carrying source ids 3, 2 and 1; each forwards its id into
     * _internalCallbackOnClick, which picks the action.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    // Writes the edited text back into viewModel.friendNickname
    private InverseBindingListener edtFriendNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher on each edit; if the view model or its LiveData is null,
            // the typed text is dropped rather than stored. Setting the LiveData notifies its
            // observer, which sets bit 0x1 and schedules a pass that writes the same text back;
            // setText leaves the view alone when the content is unchanged, so the cursor stays put
            // and no loop forms.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtFriendNickname);
            FriendshipInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFriendNickname = viewModel.getFriendNickname();
                if (viewModelFriendNickname != null) {
                    viewModelFriendNickname.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back into viewModel.myNickname
    private InverseBindingListener edtMyNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the own-nickname field, ending in bit 0x2 instead.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMyNickname);
            FriendshipInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMyNickname = viewModel.getMyNickname();
                if (viewModelMyNickname != null) {
                    viewModelMyNickname.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with
     * exactly 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityFriendshipInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed by the positions the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFriendshipInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two nickname LiveData objects
        // registered under ids 0 and 1 in executeBindings; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        // Clears the tags of the bound views once they have been located; setRootTag then ties
        // this binding to the root view so it can be found again from that view.
        this.btnCheckFriendShip.setTag(null);
        this.btnClearFriendNickname.setTag(null);
        this.btnClearMyNickname.setTag(null);
        this.edtFriendNickname.setTag(null);
        this.edtMyNickname.setTag(null);
        this.layoutContainer.setTag(null);
        this.txtFriendNicknameTitle.setTag(null);
        this.txtMyNicknameTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. Because the masks 0x19, 0x1a and 0x1b all include
     * 0x10, the next pass refreshes every view and also attaches the listeners and text watchers,
     * which only this bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a pass was requested but executeBindings has not yet
     * taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only ids 1 and 44, the same ids the two setters pass to notifyPropertyChanged. Any
     * other id returns false so the caller knows this layout lacks that variable, and an object of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((FriendshipInputActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((FriendshipInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which none of the masks in executeBindings test, so a new activity refreshes
     * no view; the confirm-button callback reads mActivity at click time instead.
     */
    @Override
    public void setActivity(@Nullable FriendshipInputActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside both 0x19 and 0x1a, so the next pass re-reads both nickname LiveData
     * objects from the new model and moves the observers onto them. A null model drops both
     * observers and writes null text to both fields.
     */
    @Override
    public void setViewModel(@Nullable FriendshipInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for friendNickname and 1 for
     * myNickname; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendNickname((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMyNickname((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit and returns true, which lets the
     * caller schedule a rebind; other ids return false.
     */
    private boolean onChangeViewModelFriendNickname(MutableLiveData<String> ViewModelFriendNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the own nickname, setting bit 0x2.
     */
    private boolean onChangeViewModelMyNickname(MutableLiveData<String> ViewModelMyNickname, int fieldId) {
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
        // Reads and zeroes the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendshipInputViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelFriendNickname = null;
        String viewModelFriendNicknameGetValue = null;
        boolean viewModelFriendNicknameIsEmpty = false;
        int txtFriendNicknameTitleVisibility = 0;
        int btnClearFriendNicknameVisibility = 0;
        MutableLiveData<String> viewModelMyNickname = null;
        String viewModelMyNicknameGetValue = null;
        boolean viewModelMyNicknameIsEmpty = false;
        int txtMyNicknameTitleVisibility = 0;
        int btnClearMyNicknameVisibility = 0;

        // Example: after setViewModel the flags are 0x8. Both 0x8 & 0x19 and 0x8 & 0x1a are
        // nonzero, so both nickname blocks run, but 0x8 & 0x10 is zero, so the listeners are not
        // reattached. When only the friend LiveData changes, the flags are 0x1 and the
        // own-nickname block is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.friendNickname
                    viewModelFriendNickname = viewModel.getFriendNickname();
                }
                // Registering again on each pass keeps the observer on the current LiveData;
                // passing null drops the old observer when there is no model.
                updateLiveDataRegistration(0, viewModelFriendNickname);

                if (viewModelFriendNickname != null) {
                    // read viewModel.friendNickname.getValue()
                    viewModelFriendNicknameGetValue = viewModelFriendNickname.getValue();
                }

                // A null value leaves isEmpty false, so a missing nickname shows the title and
                // clear button as if text were present.
                if (viewModelFriendNicknameGetValue != null) {
                    viewModelFriendNicknameIsEmpty = viewModelFriendNicknameGetValue.isEmpty();
                }
                if(viewModelFriendNicknameIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // Empty text hides the title with INVISIBLE, so it keeps its space, but removes
                // the clear button with GONE. For "" both hide; for "abc" both show.
                txtFriendNicknameTitleVisibility = ((viewModelFriendNicknameIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                btnClearFriendNicknameVisibility = ((viewModelFriendNicknameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.myNickname
                    viewModelMyNickname = viewModel.getMyNickname();
                }
                // Slot 1 is the myNickname observer, matched by case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelMyNickname);

                if (viewModelMyNickname != null) {
                    // read viewModel.myNickname.getValue()
                    viewModelMyNicknameGetValue = viewModelMyNickname.getValue();
                }

                // Same null rule as for the friend nickname.
                if (viewModelMyNicknameGetValue != null) {
                    viewModelMyNicknameIsEmpty = viewModelMyNicknameGetValue.isEmpty();
                }
                if(viewModelMyNicknameIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                txtMyNicknameTitleVisibility = ((viewModelMyNicknameIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                btnClearMyNicknameVisibility = ((viewModelMyNicknameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Only invalidateAll sets 0x10, so the click listeners and text watchers are attached on
        // the first full pass rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCheckFriendShip.setOnClickListener(mCallback55);
            this.btnClearFriendNickname.setOnClickListener(mCallback54);
            this.btnClearMyNickname.setOnClickListener(mCallback53);
            // The null before, on and after hooks leave only the inverse listener, which fires on
            // each text change and pushes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.edtFriendNickname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtFriendNicknameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtMyNickname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtMyNicknameandroidTextAttrChanged);
        }
        // The values computed above are applied only for fields whose bits were set, so untouched
        // views keep their state.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnClearFriendNickname.setVisibility(btnClearFriendNicknameVisibility);
            TextViewBindingAdapter.setText(this.edtFriendNickname, viewModelFriendNicknameGetValue);
            this.txtFriendNicknameTitle.setVisibility(txtFriendNicknameTitleVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnClearMyNickname.setVisibility(btnClearMyNicknameVisibility);
            TextViewBindingAdapter.setText(this.edtMyNickname, viewModelMyNicknameGetValue);
            this.txtMyNicknameTitle.setVisibility(txtMyNicknameTitleVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                FriendshipInputActivity activity = mActivity;
                if (activity != null) {
                    activity.openLoadingActivity();
                }
                break;
            }
            case 2: {
                FriendshipInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearFriendNickname();
                }
                break;
            }
            case 1: {
                FriendshipInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearMyNickname();
                }
                break;
            }
        }
    }
}
