/*
 * Hosts the trip details screen: on every onCreate it sets the layout, reads the trip and
 * prefer-dealer flag from the launching intent, and places a new TripFragment built from them in
 * the details container.
 */
package de.torvatec.connected.lib.trips.views;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

public final class TripActivity extends LoggedInActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip);
        showTripFragment();
    }

    /**
     * Reads the extras under the keys from TripActivityKt, which also builds the intent;
     * preferDealer defaults to false when the extra is absent. If the trip extra unwraps to null,
     * no fragment is added.
     */
    private void showTripFragment() {
        Trip selectedTrip = Parcels.unwrap(getIntent().getParcelableExtra(TripActivityKt.getSelectedTripExtraKey()));
        boolean preferDealer = getIntent().getBooleanExtra(TripActivityKt.getPreferDealerExtraKey(), false);

        if (selectedTrip != null) {
            TripFragment destinationsFragment = TripFragment.Companion.newInstance(selectedTrip, preferDealer);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "transaction");
            // Uses replace rather than add, so when onCreate runs again after recreation the
            // container holds one fresh fragment instead of a stacked duplicate.
            transaction.replace(R.id.trip_details_container, destinationsFragment);
            transaction.commit();
        }
    }
}
