/*
 * Typed handle for the layout_expect_time layout, holding direct references to its twenty views: a
 * root, two styled containers, eight cards with eight matching text views, and a notice text. It
 * declares no bindable variables, so the subclass's only data-driven work is a one-time styling of
 * two containers. The static factories inflate the layout or attach to an existing view, both
 * through ViewDataBinding, which creates the concrete class.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class LayoutExpectTimeBinding extends ViewDataBinding {
  /**
   * The subclass gives this container a rounded orange background on the first rebind after
   * invalidation.
   */
  @NonNull
  public final LinearLayout containerInfoOrderTogether;

  /**
   * Root of the layout, held in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout ctnExpectTime;

  /**
   * ctnRad1 to ctnRad8 pair with rad1 to rad8 by number. In the subclass each card takes an odd
   * slot from 3 to 17, and its text view takes the slot right after it.
   */
  @NonNull
  public final CardView ctnRad1;

  @NonNull
  public final CardView ctnRad2;

  @NonNull
  public final CardView ctnRad3;

  @NonNull
  public final CardView ctnRad4;

  @NonNull
  public final CardView ctnRad5;

  @NonNull
  public final CardView ctnRad6;

  @NonNull
  public final CardView ctnRad7;

  @NonNull
  public final CardView ctnRad8;

  /**
   * The subclass gives this container a rounded grey background on the first rebind after
   * invalidation.
   */
  @NonNull
  public final LinearLayout layoutReceiveTimeNotice;

  /**
   * None of rad1 to rad8 is bound to data, so callers set their text, selection and listeners
   * directly.
   */
  @NonNull
  public final TextView rad1;

  @NonNull
  public final TextView rad2;

  @NonNull
  public final TextView rad3;

  @NonNull
  public final TextView rad4;

  @NonNull
  public final TextView rad5;

  @NonNull
  public final TextView rad6;

  @NonNull
  public final TextView rad7;

  @NonNull
  public final TextView rad8;

  /**
   * Nothing in the bindings touches this text view; its content comes from the layout or from
   * callers.
   */
  @NonNull
  public final TextView txtReceiveTimeNotice;

  protected LayoutExpectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerInfoOrderTogether, ConstraintLayout ctnExpectTime, CardView ctnRad1,
      CardView ctnRad2, CardView ctnRad3, CardView ctnRad4, CardView ctnRad5, CardView ctnRad6,
      CardView ctnRad7, CardView ctnRad8, LinearLayout layoutReceiveTimeNotice, TextView rad1,
      TextView rad2, TextView rad3, TextView rad4, TextView rad5, TextView rad6, TextView rad7,
      TextView rad8, TextView txtReceiveTimeNotice) {
    // The subclass passes 0 as the local field count because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoOrderTogether = containerInfoOrderTogether;
    this.ctnExpectTime = ctnExpectTime;
    this.ctnRad1 = ctnRad1;
    this.ctnRad2 = ctnRad2;
    this.ctnRad3 = ctnRad3;
    this.ctnRad4 = ctnRad4;
    this.ctnRad5 = ctnRad5;
    this.ctnRad6 = ctnRad6;
    this.ctnRad7 = ctnRad7;
    this.ctnRad8 = ctnRad8;
    this.layoutReceiveTimeNotice = layoutReceiveTimeNotice;
    this.rad1 = rad1;
    this.rad2 = rad2;
    this.rad3 = rad3;
    this.rad4 = rad4;
    this.rad5 = rad5;
    this.rad6 = rad6;
    this.rad7 = rad7;
    this.rad8 = rad8;
    this.txtReceiveTimeNotice = txtReceiveTimeNotice;
  }

  @NonNull
  public static LayoutExpectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpectTimeBinding>inflateInternal(inflater, R.layout.layout_expect_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // group.
    return ViewDataBinding.<LayoutExpectTimeBinding>inflateInternal(inflater, R.layout.layout_expect_time, null, false, component);
  }

  public static LayoutExpectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the layout_expect_time binding to a view that is already inflated, instead of
    // inflating a new one.
    return (LayoutExpectTimeBinding)bind(component, view, R.layout.layout_expect_time);
  }
}
