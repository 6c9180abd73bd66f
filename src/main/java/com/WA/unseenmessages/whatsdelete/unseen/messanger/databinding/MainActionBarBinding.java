/*
 * Wraps the main action bar layout, whose only exposed view is its own root RelativeLayout.
 * inflate builds the layout and hands it to bind. bind looks up no children, so it only checks for
 * null and casts the root.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class MainActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvMain;

  private MainActionBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvMain) {
    this.rootView = rootView;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the inflater can size the view for that container
    // without attaching it. The caller's flag then decides whether addView runs, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActionBarBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root would otherwise surface only later as a failing cast or
    // use, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvMain is the root itself, so rvMain and getRoot() return the same object, and a root that
    // is not a RelativeLayout raises ClassCastException.
    RelativeLayout rvMain = (RelativeLayout) rootView;

    return new MainActionBarBinding((RelativeLayout) rootView, rvMain);
  }
}
