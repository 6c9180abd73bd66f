/*
 * Binds include_native_ad_layout: two FrameLayouts, nativeAdContainerView and splashShimmer, under
 * a RelativeLayout root that is also exposed as rootLayout. It is reached through its own inflate
 * methods, and also nested: ExitBsLayoutBinding and FragmentMoreBinding pass bind the view they
 * found by the slot's id. Its fields, ids and lookup order match
 * IncludeSmallNativeAdLayoutBinding; only the layout resource differs. A missing FrameLayout makes
 * bind throw NullPointerException naming it.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

/**
 * View binding for the large native ad slot, laid out like the small one.
 */
public final class IncludeNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainerView;

  /**
   * The same object as the root view and getRoot(); bind fills it with a cast, not a search.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout splashShimmer;

  private IncludeNativeAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout nativeAdContainerView, @NonNull RelativeLayout rootLayout, @NonNull FrameLayout splashShimmer) {
    this.rootView = rootView;
    this.nativeAdContainerView = nativeAdContainerView;
    this.rootLayout = rootLayout;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // native_adContainerView is checked before splash_shimmer, so it is the name reported if
      // both are absent.
      id = R.id.native_adContainerView;
      FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      FrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      // When a parent binding passes in the view it found, that view must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new IncludeNativeAdLayoutBinding((RelativeLayout) rootView, nativeAdContainerView, rootLayout, splashShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
