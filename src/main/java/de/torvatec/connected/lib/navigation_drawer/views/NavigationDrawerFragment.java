package de.torvatec.connected.lib.navigation_drawer.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

/**
 * A section of the navigation drawer. Once its views exist, its toolbar becomes the drawer
 * activity's action bar with the drawer toggle on it.
 */
public abstract class NavigationDrawerFragment extends Fragment {

    /**
     * The section's toolbar.
     */
    public abstract Toolbar getToolbar();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof NavigationDrawerActivity) {
            ((NavigationDrawerActivity) getActivity()).setupDrawer(getToolbar());
        }
    }
}
