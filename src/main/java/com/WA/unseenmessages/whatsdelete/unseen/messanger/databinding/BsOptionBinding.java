/*
 * Binds the bs_option layout, exposing its delete and export rows as typed LinearLayout fields.
 * The inflate overloads build the tree and pass it to bind, which checks both ids in order and
 * either returns the binding or throws naming the first one not found.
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

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class BsOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layDelete;

    @NonNull
    public final LinearLayout layExport;

    /**
     * Private; bind calls it only after both rows are found, so neither field is ever null.
     */
    private BsOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDelete,
            @NonNull LinearLayout layExport) {
        this.rootView = rootView;
        this.layDelete = layDelete;
        this.layExport = layExport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching, then adds the root manually; parent must be non-null when
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.bs_option, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsOptionBinding bind(@NonNull View rootView) {
        // If layDelete is found but layExport is not, id is still R.id.layExport at the break, so
        // the exception names layExport.
        int id;
        missingId: {
            id = R.id.layDelete;
            LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
            if (layDelete == null) {
                break missingId;
            }

            id = R.id.layExport;
            LinearLayout layExport = ViewBindings.findChildViewById(rootView, id);
            if (layExport == null) {
                break missingId;
            }

            // Requires the layout's top view to be a LinearLayout; any other type fails with
            // ClassCastException.
            return new BsOptionBinding((LinearLayout) rootView, layDelete, layExport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
