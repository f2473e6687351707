/*
 * Hosts the preferred-dealer fragment inside the search-results layout. Callers build the start
 * intent with Companion.goToDestinations. onCreate inflates the layout and, on first creation
 * only, puts the fragment into the container. The toolbar home button is routed to the normal back
 * handling.
 */
package de.torvatec.connected.lib.preferred_dealer.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

/**
 * Hosts CnDealersWithPreferredFragment in the search-results layout. Start it through the intent
 * from Companion.goToDestinations.
 */
public final class CnDealersWithPreferredActivity extends LoggedInActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealers_search_results);
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would build a second fresh instance and drop its restored state.
        if (savedInstanceState == null) {
            goToDestinations();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final void goToDestinations() {
        // Without an intent no fragment is added, and the container stays empty.
        if (getIntent() == null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.dealers_search_results_container,
                        CnDealersWithPreferredFragment.Companion.createFragment())
                .commit();
    }

    public static final class Companion {
        private Companion() {
        }

        /*
          Returns intent used to start this activity
          @param packageContext The packageContext used to create the intent
     */
        public final Intent goToDestinations(Context packageContext) {
            // Explicit intent: it names this activity class and carries no extras.
            return new Intent(packageContext, CnDealersWithPreferredActivity.class);
        }
    }
}
