/*
 * Gives typed access to the views of the activity_audios layout through final fields, so screen
 * code never looks views up by id itself. Both inflate methods create the layout and end in bind,
 * which can also be called directly on an already inflated view. bind resolves each child in a
 * fixed order and wraps the two included sub-layouts in their own bindings. It then either returns
 * the finished object or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityAudiosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAllowPerm;

    /**
     * Holds a nested binding, not a raw view: bind builds it with CabBinding.bind from the view
     * under R.id.cab, and the included layout's children are reached through it.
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
    public final RecyclerView rvAudios;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    private ActivityAudiosBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAllowPerm,
            @NonNull CabBinding cab, @NonNull ImageView noData, @NonNull ImageView noPerm,
            @NonNull LinearLayout permLay, @NonNull ProgressBar progress, @NonNull RecyclerView rvAudios,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
        this.rootView = rootView;
        this.btnAllowPerm = btnAllowPerm;
        this.cab = cab;
        this.noData = noData;
        this.noPerm = noPerm;
        this.permLay = permLay;
        this.progress = progress;
        this.rvAudios = rvAudios;
        this.smallAdLayout = smallAdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only for layout params
        // and returns the layout's own root rather than the parent; bind needs that root, and
        // attaching is done below.
        View root = inflater.inflate(R.layout.activity_audios, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudiosBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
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
            // This nested bind runs as soon as cab is found, so any exception from CabBinding.bind
            // propagates before the remaining lookups here run.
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

            id = R.id.rvAudios;
            RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
            if (rvAudios == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            // The cast happens only after all eight lookups succeed; a root that is not a
            // RelativeLayout fails with a ClassCastException instead of the missing-view message.
            return new ActivityAudiosBinding((RelativeLayout) rootView, btnAllowPerm, binding_cab, noData, noPerm,
                    permLay, progress, rvAudios, binding_smallAdLayout);
        }
        // Reached only through break, so id still holds the lookup that failed; getResourceName
        // turns it into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
