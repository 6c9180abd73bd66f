/*
 * Binds fragment_more under a LinearLayout root. It holds three RelativeLayouts (rateApp,
 * rvThemes, shareApp), three ImageViews (ivRate, ivShare, ivThemes) and an ad slot bound as
 * IncludeNativeAdLayoutBinding. The inflate overloads inflate the layout and call bind. bind finds
 * and binds the ad slot first, then resolves the other six ids in order. A missing view anywhere
 * ends binding with a NullPointerException naming that id.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

/**
 * View binding for the More tab: share, rate and themes rows and the large ad slot.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id ad_layout. Unlike in the other bindings here, it is bound
   * before the remaining lookups run.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding adLayout;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThemes;

  @NonNull
  public final RelativeLayout rateApp;

  @NonNull
  public final RelativeLayout rvThemes;

  @NonNull
  public final RelativeLayout shareApp;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull IncludeNativeAdLayoutBinding adLayout, @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull ImageView ivThemes, @NonNull RelativeLayout rateApp, @NonNull RelativeLayout rvThemes, @NonNull RelativeLayout shareApp) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivThemes = ivThemes;
    this.rateApp = rateApp;
    this.rvThemes = rvThemes;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout root. Attaching by hand needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the lookup in progress, so the message below names the first absent id in
      // the order ad_layout, ivRate, ivShare, ivThemes, rateApp, rvThemes, shareApp.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a gap inside the ad slot is reported before any later id
      // here. For example, if splash_shimmer and ivRate are both absent, the message names
      // splash_shimmer.
      IncludeNativeAdLayoutBinding binding_adLayout = IncludeNativeAdLayoutBinding.bind(adLayout);

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThemes;
      ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      id = R.id.rateApp;
      RelativeLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      // rvThemes is typed RelativeLayout here, the same type as rateApp and shareApp.
      id = R.id.rvThemes;
      RelativeLayout rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.shareApp;
      RelativeLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentMoreBinding((LinearLayout) rootView, binding_adLayout, ivRate, ivShare, ivThemes, rateApp, rvThemes, shareApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
