/*
 * Binds one media menu entry layout, exposing its card, icon, second image and title text as typed
 * fields. Callers typically inflate a fresh row through inflate, which passes the new root to
 * bind. Callers can also bind an existing view. bind checks the four children in order and throws
 * on the first one missing, naming it.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class MediaMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView nav;

  @NonNull
  public final TextView tvMenuTitle;

  private MediaMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cRoot,
      @NonNull ImageView ivIcon, @NonNull ImageView nav, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.cRoot = cRoot;
    this.ivIcon = ivIcon;
    this.nav = nav;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.media_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cRoot, ivIcon, nav, tvMenuTitle, and id always holds the id of the
    // latest attempt. If cRoot and ivIcon are found but nav is absent, the break leaves id set to
    // R.id.nav, and the message names that resource.
    missingId: {
      id = R.id.cRoot;
      CardView cRoot = ViewBindings.findChildViewById(rootView, id);
      if (cRoot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The lookup result is cast to the field's type on assignment, so a view with this id that
      // is not an ImageView raises ClassCastException rather than returning null.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nav;
      ImageView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the layout resource alone decides that.
      return new MediaMenuItemBinding((ConstraintLayout) rootView, cRoot, ivIcon, nav, tvMenuTitle);
    }
    // getResourceName turns the numeric id into a readable name such as one ending in id/nav, so
    // the failure points at the layout entry and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
