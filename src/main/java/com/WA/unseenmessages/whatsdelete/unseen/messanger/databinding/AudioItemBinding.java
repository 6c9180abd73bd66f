/*
 * Binds the audio_item layout to typed fields: a card, delete, export and play image buttons, and
 * a Material Slider. The inflate overloads create the tree and delegate to bind. bind resolves
 * each id in field order and returns a binding with every field set, or throws naming the first
 * view it could not find.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.google.android.material.slider.Slider;

/**
 * Instances come only from bind through the private constructor, after all five lookups succeed.
 */
public final class AudioItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivExport;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final Slider slider;

    private AudioItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRoot,
            @NonNull ImageView ivDelete, @NonNull ImageView ivExport, @NonNull ImageView ivPlay,
            @NonNull Slider slider) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.ivDelete = ivDelete;
        this.ivExport = ivExport;
        this.ivPlay = ivPlay;
        this.slider = slider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The root is attached by hand rather than by the inflater; passing true for attachToRoot
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.audio_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error names the failing view. For example, if
        // cvRoot, ivDelete and ivExport are found but ivPlay is not, id equals R.id.ivPlay and
        // slider is never looked up.
        int id;
        missingId: {
            id = R.id.cvRoot;
            CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvRoot == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivExport;
            ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
            if (ivExport == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown.
            return new AudioItemBinding((ConstraintLayout) rootView, cvRoot, ivDelete, ivExport,
                    ivPlay, slider);
        }
        // Turns the failing integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
