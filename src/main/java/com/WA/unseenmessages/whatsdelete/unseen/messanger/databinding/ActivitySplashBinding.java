/*
 * Binds the splash layout, whose root is a ConstraintLayout. Its typed fields are a start button,
 * a Guideline, a heading text, an icon, a progress bar, a RelativeLayout container and an included
 * small native ad block. inflate builds R.layout.activity_splash and calls bind. bind finds the
 * seven child views by ID in a fixed order and throws for the first one it cannot find. The ad
 * include is wrapped in IncludeSmallNativeAdLayoutBinding, so its own children are checked as
 * well.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  /**
   * A Guideline is a ConstraintLayout positioning helper and is not drawn. It must still be
   * present under this ID, or bind fails.
   */
  @NonNull
  public final Guideline gMid;

  @NonNull
  public final TextView head;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Binding of the include with the ID small_ad_layout. It is typed by the nested binding class,
   * not as a View.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull Guideline gMid, @NonNull TextView head,
      @NonNull AppCompatImageView icon, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeLayout,
      @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.gMid = gMid;
    this.head = head;
    this.icon = icon;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent is used only to build layout parameters; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // If btnStart is present but gMid is not, the break leaves id equal to R.id.gMid, and the
      // exception names the Guideline.
      id = R.id.gMid;
      Guideline gMid = ViewBindings.findChildViewById(rootView, id);
      if (gMid == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      // The include is found as a plain View. Its nested binding then casts and checks its
      // contents.
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The nested bind can throw for a child inside the ad include, even though the include
      // itself was found.
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      // Reached only when all seven lookups and the nested bind succeed. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnStart, gMid, head, icon,
          progressbar, relativeLayout, binding_smallAdLayout);
    }
    // Resolves the ID left in id by the failed step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
