/*
 * Binds the activity_main layout to typed fields for a TabLayout, a CustomViewPager and a nested
 * MainActionBarBinding. The inflate methods inflate the layout and hand its root to bind, which
 * looks up the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R;
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout bottomTabs;

    /**
     * Nested binding built by MainActionBarBinding.bind from the view under
     * R.id.mainCustomActionBar, so the action bar's own children are reached through it.
     */
    @NonNull
    public final MainActionBarBinding mainCustomActionBar;

    @NonNull
    public final CustomViewPager tabsViewPager;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout bottomTabs,
            @NonNull MainActionBarBinding mainCustomActionBar, @NonNull CustomViewPager tabsViewPager) {
        this.rootView = rootView;
        this.bottomTabs = bottomTabs;
        this.mainCustomActionBar = mainCustomActionBar;
        this.tabsViewPager = tabsViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout root bind expects; when attachToParent is true,
        // addView below attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.bottomTabs;
            TabLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabs == null) {
                break missingId;
            }

            id = R.id.mainCustomActionBar;
            View mainCustomActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mainCustomActionBar == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates before tabsViewPager is looked up.
            MainActionBarBinding binding_mainCustomActionBar = MainActionBarBinding.bind(mainCustomActionBar);

            id = R.id.tabsViewPager;
            // The result is typed as CustomViewPager, so a view with this id of another class
            // fails with a ClassCastException rather than the missing-view message.
            CustomViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tabsViewPager == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, bottomTabs, binding_mainCustomActionBar,
                    tabsViewPager);
        }
        // id names whichever of the three lookups failed, e.g. R.id.tabsViewPager when only the
        // pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
