package de.torvatec.connected.lib.a4a.offboard.accessory_launch.views;

import android.app.Activity;
import android.os.Bundle;

import de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models.IAccessoryLaunchActivityViewModel;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * An {@link Activity} that sets up its view component on creation and finishes right away.
 * The view component is released again when the activity is destroyed.
 *
 */

public class AccessoryLaunchActivity extends Activity{

    IAccessoryLaunchActivityViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates the view component here; onDestroy releases it. Each create must be paired with
        // exactly one release.
        AppInjector.get().createAccessoryLaunchViewComponent().inject(this);


        // Finishes right away, without ever setting a content view.
        finish();
    }

    @Override
    protected void onDestroy() {

        // Released before super.onDestroy, which keeps it paired with the create in onCreate.
        AppInjector.get().releaseAccessoryLaunchViewComponent();

        super.onDestroy();
    }
}
