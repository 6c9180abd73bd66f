/*
 * Binds a sticker grid cell whose root is a CardView holding one preview image under the same
 * ivPreview id used by PhotoItemBinding. inflate builds the cell and hands it to bind, which
 * requires that child. When ivPreview is missing, bind throws with its resource name.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPreview;

  private StickerItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the cell pick up matching layout params without being attached. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    int id;
    // bind makes a single lookup, so reaching the throw always means ivPreview was not found, and
    // id already holds R.id.ivPreview.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast raises ClassCastException.
      return new StickerItemBinding((CardView) rootView, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
