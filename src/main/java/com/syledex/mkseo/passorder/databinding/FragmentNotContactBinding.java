/*
 * Exposes typed, non-null references to fifteen views of the fragment_not_contact layout, among
 * them buttons, a card, a RecyclerView and text views. It also offers static factories that
 * produce a binding either by inflating that layout or by binding a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, so the
 * concrete subclass chosen there fills the fields through the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Abstract, so callers obtain an instance only through the factories and then use the public final
 * view fields directly.
 */
public abstract class FragmentNotContactBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton btnClear;
    @NonNull
    public final android.widget.Button btnFriendCardRecommend;
    @NonNull
    public final android.widget.Button btnFriendRecommend;
    @NonNull
    public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnFriendSelect;
    @NonNull
    public final androidx.cardview.widget.CardView cardContactRecommend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNotContact;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecentNotContact;
    @NonNull
    public final android.widget.ImageView ivNotContact;
    @NonNull
    public final android.widget.ImageView ivNotContactOrange;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomBtns;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentFriend;
    @NonNull
    public final android.widget.TextView tvCardContent;
    @NonNull
    public final android.widget.TextView tvNotFriendContent;
    @NonNull
    public final android.widget.TextView tvNotFriendTitle;
    @NonNull
    public final android.view.View viewDivisionCard;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * the base class. Each view argument is stored unchanged in the field of the same name, so the
     * argument order must match what the subclass passes.
     */
    protected FragmentNotContactBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton btnClear
        , android.widget.Button btnFriendCardRecommend
        , android.widget.Button btnFriendRecommend
        , com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnFriendSelect
        , androidx.cardview.widget.CardView cardContactRecommend
        , androidx.constraintlayout.widget.ConstraintLayout clNotContact
        , androidx.constraintlayout.widget.ConstraintLayout clRecentNotContact
        , android.widget.ImageView ivNotContact
        , android.widget.ImageView ivNotContactOrange
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottomBtns
        , androidx.recyclerview.widget.RecyclerView rvRecentFriend
        , android.widget.TextView tvCardContent
        , android.widget.TextView tvNotFriendContent
        , android.widget.TextView tvNotFriendTitle
        , android.view.View viewDivisionCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnFriendCardRecommend = btnFriendCardRecommend;
        this.btnFriendRecommend = btnFriendRecommend;
        this.btnFriendSelect = btnFriendSelect;
        this.cardContactRecommend = cardContactRecommend;
        this.clNotContact = clNotContact;
        this.clRecentNotContact = clRecentNotContact;
        this.ivNotContact = ivNotContact;
        this.ivNotContactOrange = ivNotContactOrange;
        this.layoutBottomBtns = layoutBottomBtns;
        this.rvRecentFriend = rvRecentFriend;
        this.tvCardContent = tvCardContent;
        this.tvNotFriendContent = tvNotFriendContent;
        this.tvNotFriendTitle = tvNotFriendTitle;
        this.viewDivisionCard = viewDivisionCard;
    }
    /**
     * Uses the default binding component. With a non-null parent, the root takes its layout
     * parameters from it, and is added to it only when attachToParent is true.
     */
    @NonNull
    public static FragmentNotContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant taking an explicit component object; the three-argument form delegates
     * here.
     */
    @NonNull
    @Deprecated
    public static FragmentNotContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotContactBinding>inflateInternal(inflater, R.layout.fragment_not_contact, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the root is not attached and its layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentNotContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false to inflateInternal, so the result is always detached.
     */
    @NonNull
    @Deprecated
    public static FragmentNotContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotContactBinding>inflateInternal(inflater, R.layout.fragment_not_contact, null, false, component);
    }
    /**
     * For a view already inflated from fragment_not_contact, using the default component.
     */
    public static FragmentNotContactBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this type.
        return (FragmentNotContactBinding)bind(component, view, R.layout.fragment_not_contact);
    }
}
