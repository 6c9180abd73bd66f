/*
 * Binds the ads_item layout, whose only required child is an included ad layout exposed as a
 * nested binding. The inflate overloads build the tree and pass it to bind, which either wraps the
 * included view or throws if it is absent.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;

public final class AdsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

    private AdsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
        this.rootView = rootView;
        this.smallAdLayout = smallAdLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root comes back detached, without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attaching is done manually after inflation; attachToRoot true needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemBinding bind(@NonNull View rootView) {
        // Only one id is checked, so any exception from this method names small_ad_layout.
        int id;
        missingId: {
            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallAdLayout == null) {
                break missingId;
            }
            // The nested binding is built only once the included root has been found.
            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

            // Assumes the layout's top view is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new AdsItemBinding((ConstraintLayout) rootView, binding_smallAdLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
