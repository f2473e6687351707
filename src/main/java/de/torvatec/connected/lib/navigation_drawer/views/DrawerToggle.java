package de.torvatec.connected.lib.navigation_drawer.views;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The drawer's toolbar toggle. Work handed to runWhenClosed waits until the drawer has closed.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    private Runnable pendingCommand;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                        @StringRes int openDrawerContentDescRes, @StringRes int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    /**
     * Runs the command once the drawer is closed; a later command replaces one still waiting.
     */
    public void runWhenClosed(Runnable command) {
        pendingCommand = command;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (pendingCommand != null) {
            Runnable command = pendingCommand;
            pendingCommand = null;
            command.run();
        }
    }
}
