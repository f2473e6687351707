/*
 * Hosts the dealer search results screen: onCreate sets the layout and puts the fragment from
 * CnDealersSearchResultsFragment.probeFlags() into its container, and the Up button acts like
 * Back.
 */
package de.torvatec.connected.lib.pickup_delivery.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;

public class CnDealersSearchResultsActivity extends LoggedInActivity {

    /**
     * Creates the intent that opens this activity
     *
     * @param context active context
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CnDealersSearchResultsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealers_search_results);

        goToDestinations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed, so it behaves like the system back key and consumes the
        // event; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void goToDestinations() {
        // Without an intent no fragment is added and the container stays empty.
        if (getIntent() == null) {
            return;
        }
        CnDealersSearchResultsFragment cnDealersSearchResultsFragment =
                CnDealersSearchResultsFragment.probeFlags();
        // replace swaps out any fragment already in the container rather than stacking another,
        // and the transaction is not added to the back stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.dealers_search_results_container, cnDealersSearchResultsFragment)
                .commit();
    }
}
