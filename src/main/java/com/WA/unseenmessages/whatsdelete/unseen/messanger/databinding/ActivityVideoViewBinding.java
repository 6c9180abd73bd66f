/*
 * Binds the activity_video_view layout to typed fields: back, delete and export image buttons, a
 * cab container, an included ad layout wrapped in its own binding, and a VideoView. The inflate
 * overloads create the tree and pass it to bind. bind resolves each id in turn and either builds
 * the binding or throws, naming the first view it could not find.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class ActivityVideoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnExport;

    /**
     * Unlike the cab in the other activity bindings, this is held as a plain RelativeLayout rather
     * than a nested binding, so its children are not exposed here.
     */
    @NonNull
    public final RelativeLayout cab;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    @NonNull
    public final VideoView vvPlayer;

    /**
     * Private constructor; only bind calls it, after every field has passed its null check.
     */
    private ActivityVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnDelete, @NonNull ImageView btnExport,
            @NonNull RelativeLayout cab,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout,
            @NonNull VideoView vvPlayer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnExport = btnExport;
        this.cab = cab;
        this.smallAdLayout = smallAdLayout;
        this.vvPlayer = vvPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller gets a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attaching is done by hand after inflation rather than by the inflater; passing true for
        // attachToRoot requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoViewBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id whose lookup failed. For example, if the three
        // buttons and cab are found but small_ad_layout is not, the exception names
        // small_ad_layout and vvPlayer is never looked up.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnExport;
            ImageView btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.cab;
            RelativeLayout cab = ViewBindings.findChildViewById(rootView, id);
            if (cab == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            // The nested binding is built only from a view already checked to be non-null.
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            id = R.id.vvPlayer;
            VideoView vvPlayer = ViewBindings.findChildViewById(rootView, id);
            if (vvPlayer == null) {
                break missingId;
            }

            // Requires the top view of the layout to be a RelativeLayout; any other type fails the
            // cast with ClassCastException.
            return new ActivityVideoViewBinding((RelativeLayout) rootView, btnBack, btnDelete,
                    btnExport, cab, binding_smallAdLayout, vvPlayer);
        }
        // Converts the failing integer id into its resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
