/*
 * Binds fragment_bwp: a TabLayout and a CustomViewPager under a LinearLayout root. inflate
 * inflates the layout and hands its root to bind, which looks up both children and returns them
 * together with the root. If either child is absent, bind throws NullPointerException naming the
 * first one absent. FragmentWpBinding has the same ids, types and order; only the layout resource
 * differs.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.CustomViewPager;

/**
 * View binding for the BWP tab: its Chats and Media tabs and their pager.
 */
public final class FragmentBwpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager tabsViewPager;

  private FragmentBwpBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull CustomViewPager tabsViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabsViewPager = tabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBwpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout root for bind. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_bwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBwpBinding bind(@NonNull View rootView) {
    int id;
    // tabLayout is checked before tabsViewPager, so if both are absent the message names
    // tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsViewPager;
      CustomViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentBwpBinding((LinearLayout) rootView, tabLayout, tabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
