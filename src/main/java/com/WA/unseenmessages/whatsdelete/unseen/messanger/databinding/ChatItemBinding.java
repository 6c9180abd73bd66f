/*
 * Gives typed access to the views of the chat_item layout, so callers need no findViewById
 * lookups. Both inflate overloads inflate the layout and then call bind, and a caller can also
 * pass an already inflated view straight to bind. bind looks up each required child by id and
 * builds a holder whose fields never change. If any child is absent it throws instead of returning
 * a partial binding. The cvRoot field and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

/**
 * View binding for one row of the chat list.
 */
public final class ChatItemBinding implements ViewBinding {
  /**
   * The view the binding was built from. getRoot returns it, and bind stores the same object in
   * cvRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvDp;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is never searched for.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView dp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ChatItemBinding(@NonNull CardView rootView, @NonNull CardView cvDp, @NonNull CardView cvRoot, @NonNull ImageView dp, @NonNull TextView tvDate, @NonNull TextView tvLastMsg, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvDp = cvDp;
    this.cvRoot = cvRoot;
    this.dp = dp;
    this.tvDate = tvDate;
    this.tvLastMsg = tvLastMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own root view; with true and a parent, the
    // inflater would return the parent and bind would run on the wrong view. The attach is done by
    // hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. The lookups run cvDp, dp, tvDate, tvLastMsg, tvName, tvTime, so if both cvDp and
    // tvTime are absent the message names cvDp.
    missingId: {
      id = R.id.cvDp;
      CardView cvDp = ViewBindings.findChildViewById(rootView, id);
      if (cvDp == null) {
        break missingId;
      }

      id = R.id.dp;
      ImageView dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastMsg;
      TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CardView fails here with
      // ClassCastException, not with the missing-view message.
      CardView cvRoot = (CardView) rootView;

      return new ChatItemBinding((CardView) rootView, cvDp, cvRoot, dp, tvDate, tvLastMsg, tvName, tvTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
