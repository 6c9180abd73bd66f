/*
 * Binds a native ad layout whose root is a NativeAdView from the Google Mobile Ads SDK, exposing
 * seven child views by their ad-slot ids. Only the app icon and call-to-action carry specific
 * widget types. The other five are plain View, so any widget with the right id satisfies the
 * binding. inflate builds the layout and calls bind, which looks up all seven children in order
 * and throws on the first absent one. The ids match those in the small ad bindings below, so the
 * same lookup names recur across the ad layouts.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeLargePlaceholderBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Typed as View, so code that needs text or media methods from it must cast it itself.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  /**
   * Looked up as AppCompatButton, so the view with this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  @NonNull
  public final View adMedia;

  @NonNull
  public final View adStars;

  private NativeLargePlaceholderBinding(@NonNull NativeAdView rootView, @NonNull View adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull AppCompatButton adCallToAction,
      @NonNull View adHeadline, @NonNull View adLabel, @NonNull View adMedia,
      @NonNull View adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
    this.adStars = adStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLargePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater produce matching layout params, and false defers attaching to the
    // flag check below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.native_large_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The order is advertiser, app icon, call to action, headline, label, media, stars. With all
    // present but ad_stars, the first six succeed, id ends as R.id.ad_stars and the exception
    // names it.
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The found view is cast to AppCompatButton on assignment. A different widget under this id
      // fails here, not at the null check.
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      View adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NativeAdView; any other root raises
      // ClassCastException.
      return new NativeLargePlaceholderBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adLabel, adMedia, adStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
