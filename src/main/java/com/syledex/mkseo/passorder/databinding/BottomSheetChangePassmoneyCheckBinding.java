/*
 * Declares the views of the pass-money change check bottom sheet as a data-binding class: a send
 * button, a content card, an agreement checkbox, and title, dot, content and agreement-viewing
 * texts. Instances come only from the data-binding runtime. Each inflate and bind overload passes
 * R.layout.bottom_sheet_change_passmoney_check together with a binding component, which is the
 * default one unless the caller supplies its own. The runtime resolves the views and passes them
 * to the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetChangePassmoneyCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final MaterialCardView cardContents;

  @NonNull
  public final CheckBox checkboxPassmoneyAgreement;

  @NonNull
  public final TextView txtChangeMoneyTitle;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtContentsTitle;

  @NonNull
  public final TextView txtDot1;

  @NonNull
  public final TextView txtDot2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewPassmoneyAgreements;

  /**
   * Protected, so only a subclass can construct it; the eleven views arrive already resolved and
   * are stored in the same order as the fields.
   */
  protected BottomSheetChangePassmoneyCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, MaterialCardView cardContents,
      CheckBox checkboxPassmoneyAgreement, TextView txtChangeMoneyTitle, TextView txtContents1,
      TextView txtContents2, TextView txtContentsTitle, TextView txtDot1, TextView txtDot2,
      TextView txtTitle, TextView txtViewPassmoneyAgreements) {
    // ViewDataBinding keeps the component and root, and uses _localFieldCount to size its tracking
    // of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cardContents = cardContents;
    this.checkboxPassmoneyAgreement = checkboxPassmoneyAgreement;
    this.txtChangeMoneyTitle = txtChangeMoneyTitle;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContentsTitle = txtContentsTitle;
    this.txtDot1 = txtDot1;
    this.txtDot2 = txtDot2;
    this.txtTitle = txtTitle;
    this.txtViewPassmoneyAgreements = txtViewPassmoneyAgreements;
  }

  @NonNull
  public static BottomSheetChangePassmoneyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that never set one pass null
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChangePassmoneyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout params, and the
    // caller attaches the sheet later.
    return ViewDataBinding.<BottomSheetChangePassmoneyCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_passmoney_check, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChangePassmoneyCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChangePassmoneyCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the sheet root is returned detached, with only the layout
    // params it declares itself.
    return ViewDataBinding.<BottomSheetChangePassmoneyCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_passmoney_check, null, false, component);
  }

  @NonNull
  public static BottomSheetChangePassmoneyCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChangePassmoneyCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the runtime picks the binding for this layout id, and
    // the cast narrows it to this class.
    return (BottomSheetChangePassmoneyCheckBinding)bind(component, view, R.layout.bottom_sheet_change_passmoney_check);
  }
}
