/*
 * Binds the scanner layout's views to typed fields so callers can skip repeated lookups. inflate
 * adds the layout's views directly into a given parent and then hands that parent to bind. bind
 * looks up each required child by id and builds the binding only when all eight are present. The
 * parent therefore becomes the binding's root, and the fields never change afterward.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.syledex.mkseo.passorder.R;

public final class ViewScannerBinding implements ViewBinding {
  /**
   * The view passed to bind; when coming from inflate this is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is non-null once constructed, because bind throws instead of building the
   * binding when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout ctnOrder;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderDescription1;

  @NonNull
  public final TextView txtOrderDescription2;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private ViewScannerBinding(@NonNull View rootView, @NonNull ConstraintLayout ctnOrder,
      @NonNull TextView txtName, @NonNull TextView txtOrderDescription1,
      @NonNull TextView txtOrderDescription2, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.ctnOrder = ctnOrder;
    this.txtName = txtName;
    this.txtOrderDescription1 = txtOrderDescription1;
    this.txtOrderDescription2 = txtOrderDescription2;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here before
    // inflate can attach views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, so the return value is ignored
    // and parent itself is bound next.
    inflater.inflate(R.layout.view_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScannerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block straight to the error path. id always holds the
    // id currently being tried, so the message names the first missing view in this check order.
    missingId: {
      id = R.id.ctn_order;
      ConstraintLayout ctnOrder = ViewBindings.findChildViewById(rootView, id);
      if (ctnOrder == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_order_description1;
      TextView txtOrderDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDescription1 == null) {
        break missingId;
      }

      id = R.id.txt_order_description2;
      TextView txtOrderDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDescription2 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ViewScannerBinding(rootView, ctnOrder, txtName, txtOrderDescription1,
          txtOrderDescription2, txtSubtitle, txtTitle, zxingBarcodeSurface, zxingViewfinderView);
    }
    // If the first five lookups succeed but txt_title is absent, id is R.id.txt_title here and the
    // message ends with its full name in the form package:id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
