/*
 * Binds the bubble_item layout, exposing a container and two text views as typed fields. The
 * inflate overloads build the tree and pass it to bind. bind looks up the three ids in order and
 * either returns the binding or throws naming the first absent view.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class BubbleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTxt;

  /**
   * Private constructor, reached only from bind once item, msgTime and msgTxt are all non-null.
   */
  private BubbleItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView msgTime, @NonNull TextView msgTxt) {
    this.rootView = rootView;
    this.item = item;
    this.msgTime = msgTime;
    this.msgTxt = msgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches, and the root is added by hand afterwards; attachToRoot true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bubble_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleItemBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup. If item is found but msgTime is not, id equals
    // R.id.msgTime after the break and msgTxt is never looked up.
    int id;
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new BubbleItemBinding((RelativeLayout) rootView, item, msgTime, msgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
