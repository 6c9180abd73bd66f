/*
 * Gives typed access to the loading dialog layout's progress bar and message text, so callers skip
 * repeated view lookups. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind on a view that already holds this layout. bind looks up each
 * required child in a fixed order and stops at the first one it cannot find.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class LoadingDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final TextView tvProgressDialogBox;

  private LoadingDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar animationView, @NonNull TextView tvProgressDialogBox) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvProgressDialogBox = tvProgressDialogBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false leaves
    // attaching to the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. A break out of this block leaves id on the
    // view that was not found, and the exception below reports that id.
    missingId: {
      id = R.id.animationView;
      // findChildViewById returns null when no view under rootView has this id, which sends
      // control to the throw.
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_progress_dialog_box;
      TextView tvProgressDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDialogBox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new LoadingDialogContentBinding((ConstraintLayout) rootView, animationView,
          tvProgressDialogBox);
    }
    // For example, if tv_progress_dialog_box is missing, the message ends with a resource name
    // whose entry part is id/tv_progress_dialog_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
