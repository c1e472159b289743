/*
 * Maps the bottom_sheet_find_location layout, whose root is a LinearLayout, onto 24 typed child
 * fields. These are six ConstraintLayout containers named btn, each with a matching ImageView,
 * TextView and Guideline under the same suffix. Both inflate overloads create the tree from the
 * layout resource and pass its root to bind. bind looks up every child by id and calls the private
 * constructor once all of them are present. The first id that cannot be found stops the lookup and
 * is reported in a NullPointerException, so an instance never holds a missing view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetFindLocationBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout, unlike the ConstraintLayout roots of the other sheets; bind casts
   * the received view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six btn fields are ConstraintLayout containers, not Button widgets, so a click listener
   * set on one of them covers the whole container, including its image and text.
   */
  @NonNull
  public final ConstraintLayout btnCheckLocation;

  @NonNull
  public final ConstraintLayout btnCopyAddress;

  @NonNull
  public final ConstraintLayout btnOpenKakaoMap;

  @NonNull
  public final ConstraintLayout btnOpenKakaoNavi;

  @NonNull
  public final ConstraintLayout btnOpenNaverMap;

  @NonNull
  public final ConstraintLayout btnOpenTmap;

  /**
   * Guideline fields are ConstraintLayout guideline views. They are required like any other child,
   * so removing one from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline checkLocationGuideline;

  @NonNull
  public final Guideline copyAddressGuideline;

  @NonNull
  public final ImageView imgCheckLocation;

  @NonNull
  public final ImageView imgCopyAddress;

  @NonNull
  public final ImageView imgKakaoMap;

  @NonNull
  public final ImageView imgKakaoNavi;

  @NonNull
  public final ImageView imgNaverMap;

  @NonNull
  public final ImageView imgTmap;

  @NonNull
  public final Guideline kakaoMapGuideline;

  @NonNull
  public final Guideline kakaoNaviGuideline;

  @NonNull
  public final Guideline naverMapGuideline;

  @NonNull
  public final Guideline tmapGuideline;

  @NonNull
  public final TextView txtCheckLocation;

  @NonNull
  public final TextView txtCopyAddress;

  @NonNull
  public final TextView txtKakaoMap;

  @NonNull
  public final TextView txtKakaoNavi;

  @NonNull
  public final TextView txtNaverMap;

  @NonNull
  public final TextView txtTmap;

  /**
   * Takes the root plus 24 child references in field order, and bind passes them positionally.
   * Reordering these parameters without changing the call would put views into the wrong fields,
   * and neighbours of the same type, such as two ImageViews, would still compile.
   */
  private BottomSheetFindLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnCheckLocation, @NonNull ConstraintLayout btnCopyAddress,
      @NonNull ConstraintLayout btnOpenKakaoMap, @NonNull ConstraintLayout btnOpenKakaoNavi,
      @NonNull ConstraintLayout btnOpenNaverMap, @NonNull ConstraintLayout btnOpenTmap,
      @NonNull Guideline checkLocationGuideline, @NonNull Guideline copyAddressGuideline,
      @NonNull ImageView imgCheckLocation, @NonNull ImageView imgCopyAddress,
      @NonNull ImageView imgKakaoMap, @NonNull ImageView imgKakaoNavi,
      @NonNull ImageView imgNaverMap, @NonNull ImageView imgTmap,
      @NonNull Guideline kakaoMapGuideline, @NonNull Guideline kakaoNaviGuideline,
      @NonNull Guideline naverMapGuideline, @NonNull Guideline tmapGuideline,
      @NonNull TextView txtCheckLocation, @NonNull TextView txtCopyAddress,
      @NonNull TextView txtKakaoMap, @NonNull TextView txtKakaoNavi, @NonNull TextView txtNaverMap,
      @NonNull TextView txtTmap) {
    this.rootView = rootView;
    this.btnCheckLocation = btnCheckLocation;
    this.btnCopyAddress = btnCopyAddress;
    this.btnOpenKakaoMap = btnOpenKakaoMap;
    this.btnOpenKakaoNavi = btnOpenKakaoNavi;
    this.btnOpenNaverMap = btnOpenNaverMap;
    this.btnOpenTmap = btnOpenTmap;
    this.checkLocationGuideline = checkLocationGuideline;
    this.copyAddressGuideline = copyAddressGuideline;
    this.imgCheckLocation = imgCheckLocation;
    this.imgCopyAddress = imgCopyAddress;
    this.imgKakaoMap = imgKakaoMap;
    this.imgKakaoNavi = imgKakaoNavi;
    this.imgNaverMap = imgNaverMap;
    this.imgTmap = imgTmap;
    this.kakaoMapGuideline = kakaoMapGuideline;
    this.kakaoNaviGuideline = kakaoNaviGuideline;
    this.naverMapGuideline = naverMapGuideline;
    this.tmapGuideline = tmapGuideline;
    this.txtCheckLocation = txtCheckLocation;
    this.txtCopyAddress = txtCopyAddress;
    this.txtKakaoMap = txtKakaoMap;
    this.txtKakaoNavi = txtKakaoNavi;
    this.txtNaverMap = txtNaverMap;
    this.txtTmap = txtTmap;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the caller must add getRoot to a container and the
   * root's layout params are not resolved against any parent.
   */
  @NonNull
  public static BottomSheetFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachToRoot false keeps root
    // as the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_find_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each child only under rootView, so the ids must exist inside this view. rootView
   * must be a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static BottomSheetFindLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order: btn containers, two guidelines, images, the other
      // four guidelines, then texts. This order decides which id is named when several are
      // missing.
      id = R.id.btn_check_location;
      ConstraintLayout btnCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLocation == null) {
        break missingId;
      }

      id = R.id.btn_copy_address;
      ConstraintLayout btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btn_open_kakao_map;
      ConstraintLayout btnOpenKakaoMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenKakaoMap == null) {
        break missingId;
      }

      id = R.id.btn_open_kakao_navi;
      ConstraintLayout btnOpenKakaoNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenKakaoNavi == null) {
        break missingId;
      }

      id = R.id.btn_open_naver_map;
      ConstraintLayout btnOpenNaverMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNaverMap == null) {
        break missingId;
      }

      id = R.id.btn_open_tmap;
      ConstraintLayout btnOpenTmap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTmap == null) {
        break missingId;
      }

      // Guidelines are required too. For example, a missing check_location_guideline is reported
      // before any img id is checked, even if images are also missing.
      id = R.id.check_location_guideline;
      Guideline checkLocationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (checkLocationGuideline == null) {
        break missingId;
      }

      id = R.id.copy_address_guideline;
      Guideline copyAddressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (copyAddressGuideline == null) {
        break missingId;
      }

      id = R.id.img_check_location;
      ImageView imgCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLocation == null) {
        break missingId;
      }

      id = R.id.img_copy_address;
      ImageView imgCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyAddress == null) {
        break missingId;
      }

      id = R.id.img_kakao_map;
      ImageView imgKakaoMap = ViewBindings.findChildViewById(rootView, id);
      if (imgKakaoMap == null) {
        break missingId;
      }

      id = R.id.img_kakao_navi;
      ImageView imgKakaoNavi = ViewBindings.findChildViewById(rootView, id);
      if (imgKakaoNavi == null) {
        break missingId;
      }

      id = R.id.img_naver_map;
      ImageView imgNaverMap = ViewBindings.findChildViewById(rootView, id);
      if (imgNaverMap == null) {
        break missingId;
      }

      // img_tmap is the last image checked, so a layout missing only the tmap row's views reports
      // btn_open_tmap, the first of them in this order.
      id = R.id.img_tmap;
      ImageView imgTmap = ViewBindings.findChildViewById(rootView, id);
      if (imgTmap == null) {
        break missingId;
      }

      id = R.id.kakao_map_guideline;
      Guideline kakaoMapGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kakaoMapGuideline == null) {
        break missingId;
      }

      id = R.id.kakao_navi_guideline;
      Guideline kakaoNaviGuideline = ViewBindings.findChildViewById(rootView, id);
      if (kakaoNaviGuideline == null) {
        break missingId;
      }

      id = R.id.naver_map_guideline;
      Guideline naverMapGuideline = ViewBindings.findChildViewById(rootView, id);
      if (naverMapGuideline == null) {
        break missingId;
      }

      id = R.id.tmap_guideline;
      Guideline tmapGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tmapGuideline == null) {
        break missingId;
      }

      id = R.id.txt_check_location;
      TextView txtCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckLocation == null) {
        break missingId;
      }

      id = R.id.txt_copy_address;
      TextView txtCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyAddress == null) {
        break missingId;
      }

      id = R.id.txt_kakao_map;
      TextView txtKakaoMap = ViewBindings.findChildViewById(rootView, id);
      if (txtKakaoMap == null) {
        break missingId;
      }

      id = R.id.txt_kakao_navi;
      TextView txtKakaoNavi = ViewBindings.findChildViewById(rootView, id);
      if (txtKakaoNavi == null) {
        break missingId;
      }

      id = R.id.txt_naver_map;
      TextView txtNaverMap = ViewBindings.findChildViewById(rootView, id);
      if (txtNaverMap == null) {
        break missingId;
      }

      // txt_tmap is the final lookup; if it alone is missing, all 23 earlier checks pass and the
      // message names txt_tmap.
      id = R.id.txt_tmap;
      TextView txtTmap = ViewBindings.findChildViewById(rootView, id);
      if (txtTmap == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast to LinearLayout throws
      // ClassCastException if rootView has another type.
      return new BottomSheetFindLocationBinding((LinearLayout) rootView, btnCheckLocation,
          btnCopyAddress, btnOpenKakaoMap, btnOpenKakaoNavi, btnOpenNaverMap, btnOpenTmap,
          checkLocationGuideline, copyAddressGuideline, imgCheckLocation, imgCopyAddress, imgKakaoMap,
          imgKakaoNavi, imgNaverMap, imgTmap, kakaoMapGuideline, kakaoNaviGuideline,
          naverMapGuideline, tmapGuideline, txtCheckLocation, txtCopyAddress, txtKakaoMap,
          txtKakaoNavi, txtNaverMap, txtTmap);
    }
    // id still holds the failed lookup's resource id, which getResourceName turns into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so callers never receive a holder
    // with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
