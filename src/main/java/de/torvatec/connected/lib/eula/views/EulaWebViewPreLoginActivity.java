/*
 * Shows an EulaWebView before login for a LegalScreen carried in the launching intent.
 * createIntent stores the screen under the extra key privacyAndTermsRoute. onCreate inflates the
 * layout, binds the view and registers the activity as title callback, and each onResume passes
 * the stored screen to the view.
 */
package de.torvatec.connected.lib.eula.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.routes.LegalScreen;

/**
 * Activity showing the {@link EulaWebView} before login.
 */
public class EulaWebViewPreLoginActivity extends BaseActivity
        implements EulaWebView.TitleCallback {

    @BindView(R.id.eula_web_view)
    EulaWebView eulaWebView;

    // region Override methods

    /**
     * Create an intent to launch this activity with the given {@link LegalScreen}.
     */
    public static Intent createIntent(Context context, LegalScreen route) {
        final Intent intent = new Intent(context, EulaWebViewPreLoginActivity.class);
        // The enum is stored as a Serializable extra, which onResume reads back under the same
        // key.
        intent.putExtra("privacyAndTermsRoute", route);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula_web_view);
        ButterKnife.bind(this);
        eulaWebView.setTitleCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; while the view stays attached it ignores a route equal to the one
        // it last handled.
        eulaWebView.setRoute((LegalScreen) getIntent().getSerializableExtra("privacyAndTermsRoute"));

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // endregion

    // region Public method

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The action bar's home button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion
}
