/*
 * Gives typed access to the photo list layout, whose root is a ConstraintLayout. Its views include
 * a permission button and its container, the noData and noPerm image views, a progress bar, the
 * RecyclerView of photos and two included layouts. inflate builds R.layout.activity_photos and
 * passes it to bind. bind resolves eight views by ID in a fixed order and binds the cab and ad
 * includes through their own binding classes. It throws at the first lookup that finds nothing, so
 * a returned instance has every field set.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowPerm;

  /**
   * Binding of the included layout that has the ID cab, built by CabBinding.bind.
   */
  @NonNull
  public final CabBinding cab;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ImageView noPerm;

  @NonNull
  public final LinearLayout permLay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Binding of the included layout that has the ID small_ad_layout, built by
   * IncludeSmallNativeAdLayoutBinding.bind.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  private ActivityPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowPerm, @NonNull CabBinding cab, @NonNull ImageView noData,
      @NonNull ImageView noPerm, @NonNull LinearLayout permLay, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPhotos, @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.btnAllowPerm = btnAllowPerm;
    this.cab = cab;
    this.noData = noData;
    this.noPerm = noPerm;
    this.permLay = permLay;
    this.progress = progress;
    this.rvPhotos = rvPhotos;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater can build layout parameters from parent here, but the root stays detached until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btnAllowPerm;
      MaterialButton btnAllowPerm = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPerm == null) {
        break missingId;
      }

      // The lookup order decides which ID the error names. cab is checked second, so if both cab
      // and rvPhotos are absent, the exception names cab.
      id = R.id.cab;
      View cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }
      // CabBinding.bind runs at once, before the remaining lookups. A failure inside the cab
      // include therefore surfaces before any later ID of this layout is checked.
      CabBinding binding_cab = CabBinding.bind(cab);

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noPerm;
      ImageView noPerm = ViewBindings.findChildViewById(rootView, id);
      if (noPerm == null) {
        break missingId;
      }

      id = R.id.permLay;
      LinearLayout permLay = ViewBindings.findChildViewById(rootView, id);
      if (permLay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The nested bind validates the ad include's own children and can throw even though the
      // include itself was found.
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      // Reached only after all eight lookups and both nested binds succeed. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityPhotosBinding((ConstraintLayout) rootView, btnAllowPerm, binding_cab,
          noData, noPerm, permLay, progress, rvPhotos, binding_smallAdLayout);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
