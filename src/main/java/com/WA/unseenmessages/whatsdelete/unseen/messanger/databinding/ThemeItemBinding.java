/*
 * Binds a theme choice cell rooted at a ConstraintLayout, exposing an ImageView and a Material
 * ShapeableImageView as typed fields. inflate builds the cell and passes it to bind, which looks
 * up ivGreenBox and then vGreen. bind throws with the resource name of the first one missing.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreenBox;

  /**
   * ShapeableImageView comes from the Material Components library, so the view under vGreen must
   * be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView vGreen;

  private ThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGreenBox,
      @NonNull ShapeableImageView vGreen) {
    this.rootView = rootView;
    this.ivGreenBox = ivGreenBox;
    this.vGreen = vGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching to the check below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // If ivGreenBox is found but vGreen is not, id ends as R.id.vGreen, and the exception names
    // that resource.
    missingId: {
      id = R.id.ivGreenBox;
      ImageView ivGreenBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenBox == null) {
        break missingId;
      }

      id = R.id.vGreen;
      // The cast to ShapeableImageView happens on assignment, so a plain ImageView under this id
      // raises ClassCastException instead of reaching the null check.
      ShapeableImageView vGreen = ViewBindings.findChildViewById(rootView, id);
      if (vGreen == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ThemeItemBinding((ConstraintLayout) rootView, ivGreenBox, vGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
