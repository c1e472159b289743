/*
 * Declares the refund screen's binding, with final references to its 24 views and three bindable
 * variables: the screen's activity, a bank account selection view model and a refund view model.
 * Getters return the stored fields. Setters are abstract, so how a new value is stored and whether
 * it triggers a rebind is up to the concrete subclass. Static inflate and bind methods create the
 * binding for activity_gift_product_refund through ViewDataBinding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundViewModel;

public abstract class ActivityGiftProductRefundBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNextStep;
    @NonNull
    public final Button btnRefundRule;
    @NonNull
    public final MaterialCardView cardClipboardBankAccount;
    @NonNull
    public final MaterialCardView cardRefundInfo;
    @NonNull
    public final EditText edtBankAccount;
    @NonNull
    public final ImageView imgCloseSnackBar;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgDropDown;
    @NonNull
    public final ImageView imgNotice;
    @NonNull
    public final ImageView imgPaste;
    @NonNull
    public final ConstraintLayout layoutBankAccount;
    @NonNull
    public final ConstraintLayout layoutBankSelect;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final Toolbar layoutToolbar;
    /**
     * lineBankAccount and lineBankName are typed as plain View, so only View methods can be used
     * on them without a cast.
     */
    @NonNull
    public final View lineBankAccount;
    @NonNull
    public final View lineBankName;
    @NonNull
    public final TextView txtBankAccountTitle;
    @NonNull
    public final TextView txtBankName;
    @NonNull
    public final TextView txtBankTitle;
    @NonNull
    public final TextView txtCopyBankAccount;
    @NonNull
    public final TextView txtNotice;
    @NonNull
    public final TextView txtRefundPrice;
    @NonNull
    public final TextView txtRefundTitle;
    @NonNull
    public final TextView txtSubContents;
    /**
     * Variable fields stay null until their setter runs; they are protected so the subclass
     * setters can assign them before requesting a rebind.
     */
    @Bindable
    protected GiftProductRefundActivity mActivity;
    @Bindable
    protected BankSelectAccountViewModel mBankSelectViewModel;
    @Bindable
    protected GiftProductRefundViewModel mRefundViewModel;
    /**
     * Views must be passed in exactly this parameter order. Many neighbouring parameters share a
     * type, so two swapped arguments would still compile and wire the wrong view.
     */
    protected ActivityGiftProductRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNextStep, Button btnRefundRule, MaterialCardView cardClipboardBankAccount,
        MaterialCardView cardRefundInfo, EditText edtBankAccount, ImageView imgCloseSnackBar,
        ImageView imgDelete, ImageView imgDropDown, ImageView imgNotice, ImageView imgPaste,
        ConstraintLayout layoutBankAccount, ConstraintLayout layoutBankSelect,
        ConstraintLayout layoutContainer, Toolbar layoutToolbar, View lineBankAccount,
        View lineBankName, TextView txtBankAccountTitle, TextView txtBankName, TextView txtBankTitle,
        TextView txtCopyBankAccount, TextView txtNotice, TextView txtRefundPrice,
        TextView txtRefundTitle, TextView txtSubContents) {
        // Passes the observed-field count on to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.btnRefundRule = btnRefundRule;
        this.cardClipboardBankAccount = cardClipboardBankAccount;
        this.cardRefundInfo = cardRefundInfo;
        this.edtBankAccount = edtBankAccount;
        this.imgCloseSnackBar = imgCloseSnackBar;
        this.imgDelete = imgDelete;
        this.imgDropDown = imgDropDown;
        this.imgNotice = imgNotice;
        this.imgPaste = imgPaste;
        this.layoutBankAccount = layoutBankAccount;
        this.layoutBankSelect = layoutBankSelect;
        this.layoutContainer = layoutContainer;
        this.layoutToolbar = layoutToolbar;
        this.lineBankAccount = lineBankAccount;
        this.lineBankName = lineBankName;
        this.txtBankAccountTitle = txtBankAccountTitle;
        this.txtBankName = txtBankName;
        this.txtBankTitle = txtBankTitle;
        this.txtCopyBankAccount = txtCopyBankAccount;
        this.txtNotice = txtNotice;
        this.txtRefundPrice = txtRefundPrice;
        this.txtRefundTitle = txtRefundTitle;
        this.txtSubContents = txtSubContents;
    }

    /**
     * Abstract, so the subclass decides whether setting the activity marks anything dirty.
     */
    public abstract void setActivity(@Nullable GiftProductRefundActivity activity);

    /**
     * Returns the last value given to setActivity, or null if none has been set.
     */
    @Nullable
    public GiftProductRefundActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract; the subclass stores the value in mBankSelectViewModel and decides whether a rebind
     * follows.
     */
    public abstract void setBankSelectViewModel(@Nullable BankSelectAccountViewModel bankSelectViewModel);

    /**
     * Returns the last bank selection view model set, or null before the first call.
     */
    @Nullable
    public BankSelectAccountViewModel getBankSelectViewModel() {
        return mBankSelectViewModel;
    }

    /**
     * Abstract; the subclass stores the value in mRefundViewModel and decides whether a rebind
     * follows.
     */
    public abstract void setRefundViewModel(@Nullable GiftProductRefundViewModel refundViewModel);

    /**
     * Returns the last refund view model set, or null before the first call.
     */
    @Nullable
    public GiftProductRefundViewModel getRefundViewModel() {
        return mRefundViewModel;
    }

    /**
     * Supplies the default component from DataBindingUtil; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityGiftProductRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate variant ends here or in the two-argument inflateInternal call, always with the
     * same layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftProductRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftProductRefundBinding>inflateInternal(inflater, R.layout.activity_gift_product_refund, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving it to the caller to place the root
     * view.
     */
    @NonNull
    public static ActivityGiftProductRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachToRoot is false, so layout parameters from a parent are not
     * applied to the root.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftProductRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftProductRefundBinding>inflateInternal(inflater, R.layout.activity_gift_product_refund, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityGiftProductRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_gift_product_refund, since the base
     * bind looks up the binding for that layout id.
     */
    @Deprecated
    public static ActivityGiftProductRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGiftProductRefundBinding)bind(component, view, R.layout.activity_gift_product_refund);
    }
}
