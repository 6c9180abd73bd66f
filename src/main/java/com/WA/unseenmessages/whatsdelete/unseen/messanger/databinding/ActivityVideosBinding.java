/*
 * Binds the activity_videos layout to typed fields: a permission button and its container, two
 * placeholder images, a progress bar, the video list, and two included layouts kept as nested
 * bindings. The inflate overloads build the view tree and delegate to bind. bind looks up every
 * required id below the root in field order and returns a binding only if all are present;
 * otherwise it throws with the name of the first absent view.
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
 * Only bind creates instances, and only after every lookup succeeds, so no public field is ever
 * null.
 */
public final class ActivityVideosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAllowPerm;

    /**
     * Nested binding for the included cab layout; views inside it are reached through this object,
     * not directly from this class.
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
    public final RecyclerView rvVideos;

    /**
     * Nested binding for the included small_ad_layout.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    private ActivityVideosBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnAllowPerm, @NonNull CabBinding cab,
            @NonNull ImageView noData, @NonNull ImageView noPerm, @NonNull LinearLayout permLay,
            @NonNull ProgressBar progress, @NonNull RecyclerView rvVideos,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
        this.rootView = rootView;
        this.btnAllowPerm = btnAllowPerm;
        this.cab = cab;
        this.noData = noData;
        this.noPerm = noPerm;
        this.permLay = permLay;
        this.progress = progress;
        this.rvVideos = rvVideos;
        this.smallAdLayout = smallAdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached and has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater never attaches; with a non-null parent it still derives the root's layout
        // params. If attachToRoot is true, parent must not be null, since the root is then added
        // to it directly.
        View root = inflater.inflate(R.layout.activity_videos, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideosBinding bind(@NonNull View rootView) {
        // The labeled block lets each failed lookup break to the shared error path, and id keeps
        // the value that failed. For example, if everything up to progress is found but rvVideos
        // is not, id is R.id.rvVideos when the exception is built.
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
            // Called only after cab is known to be non-null.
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

            id = R.id.rvVideos;
            RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            // The top view must be a RelativeLayout for this cast; any other root type causes a
            // ClassCastException.
            return new ActivityVideosBinding((RelativeLayout) rootView, btnAllowPerm,
                    binding_cab, noData, noPerm, permLay, progress, rvVideos,
                    binding_smallAdLayout);
        }
        // getResourceName gives the readable form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
