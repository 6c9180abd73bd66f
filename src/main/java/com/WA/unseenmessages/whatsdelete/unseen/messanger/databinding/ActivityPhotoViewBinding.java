/*
 * Binds the photo preview layout, whose root is a RelativeLayout, to typed fields: back, delete
 * and export image views, the cab container, the preview image and an included small native ad
 * block. inflate builds R.layout.activity_photo_view and delegates to bind. bind resolves each
 * child by ID in a fixed order and throws at the first one it cannot find. The ad include is bound
 * through its own binding class, so that class checks the include's children as well.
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

public final class ActivityPhotoViewBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivPreview;

  /**
   * Holds the included layout as its own binding rather than a plain View, so its child views are
   * reachable as typed fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnExport, @NonNull RelativeLayout cab,
      @NonNull ImageView ivPreview, @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnExport = btnExport;
    this.cab = cab;
    this.ivPreview = ivPreview;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported below.
    int id;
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
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      // The include is fetched as a plain View because its nested binding, not this class, knows
      // its concrete root type.
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. It can throw for a child of the included layout even
      // though this lookup succeeded.
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      // The root of the passed tree must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, btnBack, btnDelete, btnExport,
          cab, ivPreview, binding_smallAdLayout);
    }
    // id still holds the ID of the view whose lookup failed, so this resolves that view's resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
