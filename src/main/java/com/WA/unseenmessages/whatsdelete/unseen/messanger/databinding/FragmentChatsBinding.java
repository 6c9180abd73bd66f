/*
 * Binds fragment_chats: a RecyclerView, a ProgressBar, the ImageViews noData and noPerm, the
 * LinearLayout permLay, the MaterialButton btnAllowPerm, and a small ad slot under a
 * RelativeLayout root. The ad slot is bound as IncludeSmallNativeAdLayoutBinding. The inflate
 * overloads inflate the layout and then call bind. bind resolves the seven ids in a fixed order,
 * nests the ad slot's binding and returns one holder. Any absent view ends binding with a
 * NullPointerException naming the id that was missing.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

/**
 * View binding for the chat list tab.
 */
public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAllowPerm;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ImageView noPerm;

  @NonNull
  public final LinearLayout permLay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvChats;

  /**
   * Nested binding over the view with id small_ad_layout; its FrameLayouts and root are reached
   * through this field.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  private FragmentChatsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAllowPerm, @NonNull ImageView noData, @NonNull ImageView noPerm, @NonNull LinearLayout permLay, @NonNull ProgressBar progress, @NonNull RecyclerView rvChats, @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.btnAllowPerm = btnAllowPerm;
    this.noData = noData;
    this.noPerm = noPerm;
    this.permLay = permLay;
    this.progress = progress;
    this.rvChats = rvChats;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. The manual attach below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnAllowPerm, noData, noPerm, permLay, progress, rvChats, small_ad_layout. id is
    // updated before each lookup, so if noPerm and rvChats are both absent the message names
    // noPerm.
    missingId: {
      id = R.id.btnAllowPerm;
      MaterialButton btnAllowPerm = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPerm == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noPerm;
      ImageView noPerm = ViewBindings.findChildViewById(rootView, id);
      if (noPerm == null) {
        break missingId;
      }

      id = R.id.permLay;
      LinearLayout permLay = ViewBindings.findChildViewById(rootView, id);
      if (permLay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvChats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      // Fetched only as a View; the checks on its contents happen in the nested bind.
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // A slot that lacks native_adContainerView or splash_shimmer throws from here, with the
      // inner id in the message.
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new FragmentChatsBinding((RelativeLayout) rootView, btnAllowPerm, noData, noPerm, permLay, progress, rvChats, binding_smallAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text ends with the resource name in the form package:id/entry, for example one ending in
    // id/rvChats.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
