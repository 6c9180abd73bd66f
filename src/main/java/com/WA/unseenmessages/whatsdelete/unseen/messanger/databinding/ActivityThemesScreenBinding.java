/*
 * Binds the activity_themes_screen layout to typed fields: an included toolbar kept as its own
 * binding, a theme list, a bottom view and a ViewPager2. The inflate overloads build the tree and
 * hand it to bind. bind checks each id in field order and either returns a fully populated binding
 * or throws for the first view it cannot find.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class ActivityThemesScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemesToolbarBinding cab;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once all four
   * lookups have returned non-null.
   */
  private ActivityThemesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemesToolbarBinding cab, @NonNull RecyclerView rvThemes, @NonNull View vBottom,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.cab = cab;
    this.rvThemes = rvThemes;
    this.vBottom = vBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_themes_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. If cab and rvThemes are found but vBottom is not, the
    // break leaves id equal to R.id.vBottom, and that is the name in the exception.
    int id;
    missingId: {
      id = R.id.cab;
      View cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }
      // The toolbar's own binding is built only after its root view is confirmed present.
      ThemesToolbarBinding binding_cab = ThemesToolbarBinding.bind(cab);

      id = R.id.rvThemes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityThemesScreenBinding((ConstraintLayout) rootView, binding_cab, rvThemes,
          vBottom, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
