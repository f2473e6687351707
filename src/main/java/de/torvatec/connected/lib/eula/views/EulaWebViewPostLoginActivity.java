package de.torvatec.connected.lib.eula.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.routes.EulaScreen;

/**
 * Activity showing the {@link EulaWebView} after login.
 */
public class EulaWebViewPostLoginActivity extends LoggedInActivity
        implements EulaWebView.TitleCallback {
    // region Bind views

    @BindView(R.id.eula_web_view)
    EulaWebView eulaWebView;


    // endregion

    // region Override methods

    /**
     * Create an intent to launch this activity with the given {@link EulaScreen}.
     */
    public static Intent createIntent(Context context, EulaScreen route) {
        final Intent intent = new Intent(context, EulaWebViewPostLoginActivity.class);
        // This key must match the one read in onCreate. The route travels as a Serializable extra.
        intent.putExtra("privacyAndTermsRoute", route);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula_web_view);
        ButterKnife.bind(this);
        // The callback is set before the route, so the route's title reaches this activity.
        eulaWebView.setTitleCallback(this);
        eulaWebView.setRoute((EulaScreen) getIntent().getSerializableExtra("privacyAndTermsRoute"));
    }

    // endregion

    // region Public method

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home (up) button simply closes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion
}
