/*
 * Holds typed references to the views of the permission screen layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the tree from
 * R.layout.activity_permission and passes it to bind, or they call bind on a tree they already
 * have. bind looks up thirteen child views by ID in a fixed order and throws at the first one it
 * cannot find. When every lookup succeeds, bind passes all the views to the private constructor,
 * so each public field of a returned instance refers to a view in that tree. getRoot returns the
 * root view for display.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final ImageView ivWpFol;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final RelativeLayout safLay;

  @NonNull
  public final ImageView storage;

  @NonNull
  public final LinearLayout sw;

  @NonNull
  public final SwitchMaterial swBwpSAF;

  @NonNull
  public final SwitchMaterial swNotification;

  @NonNull
  public final SwitchMaterial swReadPerm;

  @NonNull
  public final SwitchMaterial swWpSAF;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final RelativeLayout wpSafLay;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view. The fields are
   * final, so the references stay fixed for the life of the binding.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull ImageView folder, @NonNull ImageView ivWpFol, @NonNull ImageView notification,
      @NonNull RelativeLayout safLay, @NonNull ImageView storage, @NonNull LinearLayout sw,
      @NonNull SwitchMaterial swBwpSAF, @NonNull SwitchMaterial swNotification,
      @NonNull SwitchMaterial swReadPerm, @NonNull SwitchMaterial swWpSAF, @NonNull TextView tvHead,
      @NonNull RelativeLayout wpSafLay) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.folder = folder;
    this.ivWpFol = ivWpFol;
    this.notification = notification;
    this.safLay = safLay;
    this.storage = storage;
    this.sw = sw;
    this.swBwpSAF = swBwpSAF;
    this.swNotification = swNotification;
    this.swReadPerm = swReadPerm;
    this.swWpSAF = swWpSAF;
    this.tvHead = tvHead;
    this.wpSafLay = wpSafLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form uses no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it. The false
    // argument keeps the root detached, so any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported below.
    int id;
    // Each step stores the ID in id before the lookup, so after a break, id names the view that
    // was not found. Example: if only swReadPerm is absent, the first nine lookups succeed and the
    // tenth breaks out with id equal to R.id.swReadPerm. The message below then ends with that
    // ID's resource name.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.folder;
      ImageView folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.ivWpFol;
      ImageView ivWpFol = ViewBindings.findChildViewById(rootView, id);
      if (ivWpFol == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.safLay;
      RelativeLayout safLay = ViewBindings.findChildViewById(rootView, id);
      if (safLay == null) {
        break missingId;
      }

      id = R.id.storage;
      ImageView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.sw;
      LinearLayout sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.swBwpSAF;
      SwitchMaterial swBwpSAF = ViewBindings.findChildViewById(rootView, id);
      if (swBwpSAF == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchMaterial swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swReadPerm;
      SwitchMaterial swReadPerm = ViewBindings.findChildViewById(rootView, id);
      if (swReadPerm == null) {
        break missingId;
      }

      id = R.id.swWpSAF;
      SwitchMaterial swWpSAF = ViewBindings.findChildViewById(rootView, id);
      if (swWpSAF == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.wpSafLay;
      RelativeLayout wpSafLay = ViewBindings.findChildViewById(rootView, id);
      if (wpSafLay == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. The cast needs the tree's
      // root to be a LinearLayout; any other type throws a ClassCastException instead.
      return new ActivityPermissionBinding((LinearLayout) rootView, btnNext, folder, ivWpFol,
          notification, safLay, storage, sw, swBwpSAF, swNotification, swReadPerm, swWpSAF, tvHead,
          wpSafLay);
    }
    // Converts the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
