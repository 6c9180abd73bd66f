/*
 * Binds the activity_disclaimer layout to a typed object whose only public field is the button
 * btnAccept. The inflate methods create the layout and pass its root to bind, which looks the
 * button up by id and fails with a NullPointerException naming that id if it is absent.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityDisclaimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAccept;

    private ActivityDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAccept) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root; the parent, when given,
        // supplies only layout params until addView attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnAccept;
            MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the button is found, so a wrong root
            // type surfaces as a ClassCastException rather than the missing-view message.
            return new ActivityDisclaimerBinding((LinearLayout) rootView, btnAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
