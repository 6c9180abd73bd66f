/*
 * Binds the activity_messages layout to six public final fields: the ImageViews btnBack and ivDp,
 * the CardView cvDp, the TextView tvTitle, the RecyclerView rvMessages and the RelativeLayout cab.
 * The inflate methods end in bind, which looks up the six views in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class ActivityMessagesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Here cab is a plain RelativeLayout, not a CabBinding as in ActivityAudiosBinding,
     * ActivityDocsBinding and ActivityGifBinding, so callers work with the view directly.
     */
    @NonNull
    public final RelativeLayout cab;

    @NonNull
    public final CardView cvDp;

    @NonNull
    public final ImageView ivDp;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final TextView tvTitle;

    private ActivityMessagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull RelativeLayout cab, @NonNull CardView cvDp, @NonNull ImageView ivDp,
            @NonNull RecyclerView rvMessages, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cab = cab;
        this.cvDp = cvDp;
        this.ivDp = ivDp;
        this.rvMessages = rvMessages;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind receives the layout root; the attachToParent flag
        // is honoured by addView below, which throws on a null parent.
        View root = inflater.inflate(R.layout.activity_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessagesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cab;
            // Typed lookup: a view under R.id.cab of another class fails with a
            // ClassCastException, not the missing-view message.
            RelativeLayout cab = ViewBindings.findChildViewById(rootView, id);
            if (cab == null) {
                break missingId;
            }

            id = R.id.cvDp;
            CardView cvDp = ViewBindings.findChildViewById(rootView, id);
            if (cvDp == null) {
                break missingId;
            }

            id = R.id.ivDp;
            ImageView ivDp = ViewBindings.findChildViewById(rootView, id);
            if (ivDp == null) {
                break missingId;
            }

            id = R.id.rvMessages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups have passed by here; the root must be a RelativeLayout or the cast
            // throws.
            return new ActivityMessagesBinding((RelativeLayout) rootView, btnBack, cab, cvDp, ivDp, rvMessages,
                    tvTitle);
        }
        // id holds the failed lookup, for example R.id.tvTitle if the title is absent, turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
