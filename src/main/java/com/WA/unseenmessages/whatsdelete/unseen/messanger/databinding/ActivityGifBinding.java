/*
 * Turns an inflated activity_gif layout into an object with eight public final fields, two of them
 * nested bindings for included layouts, plus the root through getRoot. Callers get it from an
 * inflate method, which inflates and then calls bind, or from bind on a view they already have.
 * bind checks each id in field declaration order and stops at the first missing one, throwing a
 * NullPointerException that names it; otherwise it builds the object in one constructor call.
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

public final class ActivityGifBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, typed as RelativeLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAllowPerm;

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
    public final RecyclerView rvGif;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    private ActivityGifBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAllowPerm,
            @NonNull CabBinding cab, @NonNull ImageView noData, @NonNull ImageView noPerm,
            @NonNull LinearLayout permLay, @NonNull ProgressBar progress, @NonNull RecyclerView rvGif,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
        this.rootView = rootView;
        this.btnAllowPerm = btnAllowPerm;
        this.cab = cab;
        this.noData = noData;
        this.noPerm = noPerm;
        this.permLay = permLay;
        this.progress = progress;
        this.rvGif = rvGif;
        this.smallAdLayout = smallAdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching; the caller must add
        // getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root that bind
        // requires; parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_gif, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGifBinding bind(@NonNull View rootView) {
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
            // Exceptions from CabBinding.bind are not caught, so they escape before the remaining
            // views are checked.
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

            id = R.id.rvGif;
            RecyclerView rvGif = ViewBindings.findChildViewById(rootView, id);
            if (rvGif == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            // This second nested binding is built only after every other lookup has passed.
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            // A root that is not a RelativeLayout fails here with a ClassCastException, after all
            // lookups succeed.
            return new ActivityGifBinding((RelativeLayout) rootView, btnAllowPerm, binding_cab, noData, noPerm,
                    permLay, progress, rvGif, binding_smallAdLayout);
        }
        // Only break reaches this line, so id is the first view that was not found, for example
        // R.id.rvGif when the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
