/*
 * Lets a logged-in user open a store page from a details screen. onCreate sets the layout, injects
 * the router and binds views. Tapping either store element asks the router for an intent and
 * starts it, and a long error snackbar in the root layout appears when the router throws
 * UnableToHandleIntentException.
 */
package de.torvatec.connected.lib.app_hub.views;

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

import javax.inject.Inject;

public class BMWWatchfacesDetailsActivity extends LoggedInActivity {

    @BindView(R.id.bmw_watchfaces_details_layout)
    ViewGroup layout;

    @Inject
    ExternalRouterApi playStoreNavigator;

    public static Intent newIntent(Context context) {
        return new Intent(context, BMWWatchfacesDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmw_watchfaces_details);
        // Injection has to happen before any click, because the click handler uses the injected
        // router.
        AppInjector.get().getAppComponent().inject(this);
        // Runs after setContentView, since it looks views up in the content that has just been
        // set.
        ButterKnife.bind(this);
    }

    /**
     * Both the text and the image lead to this same handler.
     */
    @OnClick({R.id.storeTextView, R.id.storeImageView})
    public void onStoreImageViewClicked() {
        try {
            startActivity(playStoreNavigator.watchFaceStoreIntent());
        } catch (UnableToHandleIntentException exception) {
            showPlayStoreError();
        }
    }

    private void showPlayStoreError() {
        SnackbarBuilderHelper.showError(
                layout,
                getString(R.string.unable_to_open_play_store_error_message),
                Snackbar.LENGTH_LONG
        ).show();
    }

}
