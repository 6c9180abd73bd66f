/*
 * Binds the rename dialog layout, exposing two buttons, a title text and a ConstraintLayout Flow
 * helper as typed fields. inflate creates the layout and passes it to bind, or a caller binds a
 * view it already has. bind finds the four children in order and throws on the first that cannot
 * be found, naming its id.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGreen;

  @NonNull
  public final Button btnPurple;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is found by id
   * like any other child, so it must be present in the layout for bind to succeed.
   */
  @NonNull
  public final Flow flow;

  private RenameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGreen,
      @NonNull Button btnPurple, @NonNull TextView dialogTitle, @NonNull Flow flow) {
    this.rootView = rootView;
    this.btnGreen = btnGreen;
    this.btnPurple = btnPurple;
    this.dialogTitle = dialogTitle;
    this.flow = flow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the view detached until the check below.
    // Requesting attachment with a null parent is not supported.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnGreen, btnPurple, dialogTitle, flow. If only flow is absent, the first three
    // succeed, the break leaves id equal to R.id.flow, and the thrown message names that entry.
    missingId: {
      id = R.id.btnGreen;
      Button btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btnPurple;
      // The found view is cast to Button when assigned, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Button btnPurple = ViewBindings.findChildViewById(rootView, id);
      if (btnPurple == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RenameDialogBinding((ConstraintLayout) rootView, btnGreen, btnPurple, dialogTitle,
          flow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
