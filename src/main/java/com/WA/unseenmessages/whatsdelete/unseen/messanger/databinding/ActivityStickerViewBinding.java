/*
 * Holds typed references to the sticker preview layout, whose root is a RelativeLayout: back,
 * delete and export image views, the cab container and a SimpleDraweeView for the preview. inflate
 * builds R.layout.activity_sticker_view and delegates to bind. bind checks five IDs in order and
 * throws at the first one it cannot find. Unlike the photo preview binding, it has no included ad
 * block.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityStickerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnExport;

  @NonNull
  public final RelativeLayout cab;

  /**
   * Typed as SimpleDraweeView, so the view with the ID ivPreview must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivPreview;

  private ActivityStickerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnExport, @NonNull RelativeLayout cab,
      @NonNull SimpleDraweeView ivPreview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnExport = btnExport;
    this.cab = cab;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_view, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerViewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported below.
    int id;
    // Example: if only ivPreview is absent, the four earlier lookups succeed, and the fifth breaks
    // out with id equal to R.id.ivPreview.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExport;
      ImageView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.cab;
      RelativeLayout cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      SimpleDraweeView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new ActivityStickerViewBinding((RelativeLayout) rootView, btnBack, btnDelete,
          btnExport, cab, ivPreview);
    }
    // Turns the ID of the failed lookup into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
