/*
 * Binds exit_bs_layout under a LinearLayout root. bind resolves the two MaterialButtons, then
 * finds the ad slot by id and binds it as an IncludeNativeAdLayoutBinding, which it nests inside
 * the result. The inflate overloads inflate the layout and pass its root to bind. A missing view
 * at either level stops binding with a NullPointerException, and the message comes from whichever
 * bind found the gap.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

/**
 * View binding for the exit sheet: its ad slot and the Cancel and Exit buttons.
 */
public final class ExitBsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnExit;

  /**
   * Nested binding over the view with id small_ad_layout. Its inner views are reached through it,
   * for example smallAdLayout.nativeAdContainerView.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding smallAdLayout;

  private ExitBsLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnExit, @NonNull IncludeNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.exit_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnCancel, btnExit, small_ad_layout, and id always holds the one being
    // tried, so the message names the first missing one.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      // Fetched as a plain View because only its presence is checked here; the nested bind checks
      // what is inside it.
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // If the slot exists but lacks native_adContainerView or splash_shimmer, the exception
      // thrown inside this call names that inner id, not small_ad_layout.
      IncludeNativeAdLayoutBinding binding_smallAdLayout = IncludeNativeAdLayoutBinding.bind(smallAdLayout);

      // The cast to LinearLayout fails with ClassCastException if the layout root is of another
      // type.
      return new ExitBsLayoutBinding((LinearLayout) rootView, btnCancel, btnExit, binding_smallAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
