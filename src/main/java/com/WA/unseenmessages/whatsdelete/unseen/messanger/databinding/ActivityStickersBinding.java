/*
 * Binds the activity_stickers layout to typed fields: a permission button and its container, two
 * placeholder images, a progress bar, the sticker list, and two included sub-layouts wrapped in
 * their own binding objects. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id below that root and either returns a binding with every field set
 * or throws, naming the first view it could not find. The instance holds no other state, and
 * getRoot returns the top RelativeLayout.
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

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances are created only by bind, through the private constructor, after every lookup has
 * succeeded, so each public field is non-null for the life of the binding.
 */
public final class ActivityStickersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAllowPerm;

    /**
     * Holds the binding of the included cab layout rather than the raw view, so views inside that
     * layout are reached through this object.
     */
    @NonNull
    public final CabBinding cab;

    @NonNull
    public final ImageView noData;

    @NonNull
    public final ImageView noPerm;

    @NonNull
    public final LinearLayout permLay;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvSticker;

    /**
     * Nested binding for the included small_ad_layout; its own children are reached through it.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    private ActivityStickersBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnAllowPerm, @NonNull CabBinding cab,
            @NonNull ImageView noData, @NonNull ImageView noPerm, @NonNull LinearLayout permLay,
            @NonNull ProgressBar progress, @NonNull RecyclerView rvSticker,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
        this.rootView = rootView;
        this.btnAllowPerm = btnAllowPerm;
        this.cab = cab;
        this.noData = noData;
        this.noPerm = noPerm;
        this.permLay = permLay;
        this.progress = progress;
        this.rvSticker = rvSticker;
        this.smallAdLayout = smallAdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is always told not to attach, and attaching happens by hand below; a
        // non-null parent is still used to build the root's layout params. When attachToRoot is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_stickers, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStickersBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the id
        // that failed. For example, if btnAllowPerm and cab are found but noData is not, id equals
        // R.id.noData when control reaches the exception.
        int id;
        missingId: {
            id = R.id.btnAllowPerm;
            MaterialButton btnAllowPerm = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPerm == null) {
                break missingId;
            }

            id = R.id.cab;
            View cab = ViewBindings.findChildViewById(rootView, id);
            if (cab == null) {
                break missingId;
            }
            // Reached only after the null check, so the nested binding always receives an existing
            // view.
            CabBinding binding_cab = CabBinding.bind(cab);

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

            id = R.id.rvSticker;
            RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
            if (rvSticker == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            // The cast requires the layout's top view to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityStickersBinding((RelativeLayout) rootView, btnAllowPerm,
                    binding_cab, noData, noPerm, permLay, progress, rvSticker,
                    binding_smallAdLayout);
        }
        // getResourceName turns the integer id into its readable package:type/name form for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
