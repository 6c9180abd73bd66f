/*
 * Holds typed references to the rate-us layout, whose root is a LinearLayout: a MaterialButton, a
 * close image view and a MaterialRatingBar. inflate builds R.layout.activity_rate_us and hands it
 * to bind. bind looks up the three views by ID in order and throws at the first one it cannot
 * find.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNot;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as MaterialRatingBar, so the view with this ID must be of that class, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  private ActivityRateUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNot,
      @NonNull ImageView ivClose, @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rate_us, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateUsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported below.
    int id;
    // Example: if only ratingBar is absent, btnNot and ivClose are found first, and the exception
    // names ratingBar.
    missingId: {
      id = R.id.btnNot;
      MaterialButton btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityRateUsBinding((LinearLayout) rootView, btnNot, ivClose, ratingBar);
    }
    // Converts the ID left in id by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
