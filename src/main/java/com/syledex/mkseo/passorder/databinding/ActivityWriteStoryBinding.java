/*
 * Holds direct references to the views of the write-story layout, found by id once when the
 * binding is created. inflate builds the layout and hands the root to bind. bind looks up each
 * required view and either returns a binding holding all of them or throws, naming the first id it
 * could not find. No data is bound here; callers read and set the public view fields themselves.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivityWriteStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnDescription1;

  @NonNull
  public final ConstraintLayout ctnDescription2;

  @NonNull
  public final ConstraintLayout ctnMain;

  @NonNull
  public final EditText extContents;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final ScrollView scvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader1;

  @NonNull
  public final TextView txtHeader2;

  @NonNull
  public final TextView txtTitle;

  private ActivityWriteStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctnDescription1,
      @NonNull ConstraintLayout ctnDescription2, @NonNull ConstraintLayout ctnMain,
      @NonNull EditText extContents, @NonNull ImageView imgStore, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvImages, @NonNull ScrollView scvMain, @NonNull Toolbar toolbar,
      @NonNull TextView txtHeader1, @NonNull TextView txtHeader2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.ctnDescription1 = ctnDescription1;
    this.ctnDescription2 = ctnDescription2;
    this.ctnMain = ctnMain;
    this.extContents = extContents;
    this.imgStore = imgStore;
    this.progressBar = progressBar;
    this.rcvImages = rcvImages;
    this.scvMain = scvMain;
    this.toolbar = toolbar;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root view itself is returned; it is then added to
    // parent by hand only when asked. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_write_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing, break leaves
    // the block with id still naming the view that failed.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is the container itself, so bind needs a ConstraintLayout root; any other view
      // type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ctn_description1;
      ConstraintLayout ctnDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (ctnDescription1 == null) {
        break missingId;
      }

      id = R.id.ctn_description2;
      ConstraintLayout ctnDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (ctnDescription2 == null) {
        break missingId;
      }

      id = R.id.ctn_main;
      ConstraintLayout ctnMain = ViewBindings.findChildViewById(rootView, id);
      if (ctnMain == null) {
        break missingId;
      }

      id = R.id.ext_contents;
      EditText extContents = ViewBindings.findChildViewById(rootView, id);
      if (extContents == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.scv_main;
      ScrollView scvMain = ViewBindings.findChildViewById(rootView, id);
      if (scvMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header1;
      TextView txtHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader1 == null) {
        break missingId;
      }

      id = R.id.txt_header2;
      TextView txtHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityWriteStoryBinding((ConstraintLayout) rootView, btnSubmit, container,
          ctnDescription1, ctnDescription2, ctnMain, extContents, imgStore, progressBar, rcvImages,
          scvMain, toolbar, txtHeader1, txtHeader2, txtTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
