/*
 * Exposes the views of the activity_docs layout as typed final fields, in the same shape as
 * ActivityAudiosBinding but with rvDocs as its list. Inflation through either inflate method ends
 * in bind, and bind may also wrap a view inflated elsewhere. Lookups run in a fixed order, the cab
 * and small_ad_layout views are wrapped in nested bindings, and the first id not found is reported
 * in a NullPointerException.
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

public final class ActivityDocsBinding implements ViewBinding {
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
    public final RecyclerView rvDocs;

    /**
     * A nested binding built by IncludeSmallNativeAdLayoutBinding.bind over the view under
     * R.id.small_ad_layout, so the included layout's children are reached through it.
     */
    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    private ActivityDocsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAllowPerm,
            @NonNull CabBinding cab, @NonNull ImageView noData, @NonNull ImageView noPerm,
            @NonNull LinearLayout permLay, @NonNull ProgressBar progress, @NonNull RecyclerView rvDocs,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
        this.rootView = rootView;
        this.btnAllowPerm = btnAllowPerm;
        this.cab = cab;
        this.noData = noData;
        this.noPerm = noPerm;
        this.permLay = permLay;
        this.progress = progress;
        this.rvDocs = rvDocs;
        this.smallAdLayout = smallAdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached;
        // the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater: with false, the returned view is the
        // layout root bind expects, not the parent, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_docs, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocsBinding bind(@NonNull View rootView) {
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
            // Any exception from the nested CabBinding.bind propagates immediately, before noData
            // and the later views are looked up.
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

            id = R.id.rvDocs;
            RecyclerView rvDocs = ViewBindings.findChildViewById(rootView, id);
            if (rvDocs == null) {
                break missingId;
            }

            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            // The cast to RelativeLayout happens only once every lookup has succeeded; another
            // root type fails with a ClassCastException.
            return new ActivityDocsBinding((RelativeLayout) rootView, btnAllowPerm, binding_cab, noData, noPerm,
                    permLay, progress, rvDocs, binding_smallAdLayout);
        }
        // id still holds the failed lookup, e.g. R.id.rvDocs if the list is absent, and
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
