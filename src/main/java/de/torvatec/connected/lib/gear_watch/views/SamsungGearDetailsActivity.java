package de.torvatec.connected.lib.gear_watch.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

/**
 * SamsungGearDetailsActivity is used to display Samsung Gear Details view.
 */
public class SamsungGearDetailsActivity extends LoggedInActivity {

    @BindView(R.id.samsung_gear_details_activity_layout)
    ViewGroup layout;

    ExternalRouterApi externalRouter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SamsungGearDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up layout in it.
        setContentView(R.layout.activity_samsung_gear_details);

        // Injection fills externalRouter, which both click handlers rely on.
        AppInjector.get().getAppComponent().inject(this);
        ButterKnife.bind(this);
    }

    /**
     * Method is used to handle click event for Connected Gear App.
     */
    @OnClick(R.id.connected_gear_app_view)
    public void openConnectedGearStoreListing() {
        // The annotation names the view ID, so the generated binding attaches this to
        // connected_gear_app_view. If no app can handle the intent, an error snackbar is shown
        // instead.
        try {
            startActivity(externalRouter.samsungGearDetailsIntent());
        } catch (UnableToHandleIntentException e) {
            showStoreUnavailableError();
        }
    }

    /**
     * Method is used to handle click event for Connected Watch Face App.
     */
    @OnClick(R.id.connected_watch_face_app_view)
    public void openConnectedWatchFaceStoreListing() {
        try {
            // The generated binding attaches this to connected_watch_face_app_view. The failure
            // path is the same as for the gear app.
            startActivity(externalRouter.samsungGearAlternateIntent());
        } catch (UnableToHandleIntentException e) {
            showStoreUnavailableError();
        }
    }

    /**
     * Only shows a long error snackbar in layout; no navigation happens.
     */
    private void showStoreUnavailableError() {
        SnackbarBuilderHelper.showError(layout, getString(R.string
                .unable_to_access_samsung_galaxy_store_error_message), Snackbar.LENGTH_LONG).show();
    }
}
