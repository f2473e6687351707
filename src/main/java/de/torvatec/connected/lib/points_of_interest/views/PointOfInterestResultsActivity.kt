/*
 * Shows search results for one point-of-interest category by reading the category from the
 * launching intent and putting the matching fragment into one container. onCreate sets the layout
 * before setupContainer, so the container view exists when the fragment transaction commits.
 */
package de.torvatec.connected.lib.points_of_interest.views

import android.os.Bundle
import android.view.MenuItem
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.LoggedInActivity
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType

class PointOfInterestResultsActivity : LoggedInActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_point_of_interest_results)

        setupContainer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item?.itemId) {
            // The toolbar's up button ends this activity instead of navigating elsewhere.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupContainer() {
        requireNotNull(intent) { "Can't setup container if intent is null" }

        // The extra under this key is read back as a serialized PointOfInterestType enum.
        val pointOfInterestType = intent.getSerializableExtra(PointOfInterestIntentKt.getExtraKey()) as PointOfInterestType

        requireNotNull(pointOfInterestType) { "Can't setup container if pointOfInterest is null" }

        // Used as an expression, this when must cover every enum constant, so a new type needs a
        // branch here.
        val fragment = when (pointOfInterestType) {
            PointOfInterestType.FUEL,
            PointOfInterestType.PARKING -> FuelAndParkingResultsFragment.createFragment(pointOfInterestType)

            PointOfInterestType.CHARGING_STATIONS -> ChargingStationResultsFragment.newInstance()

            PointOfInterestType.DEALERS,
            PointOfInterestType.SERVICE_BOOKING_DEALERS -> DealerResultsFragment.newInstance(pointOfInterestType)
        }

        // Replace puts the new fragment in place of any fragment already in the container.
        supportFragmentManager.beginTransaction()
                .replace(R.id.point_of_interest_results_container, fragment)
                .commit()
    }
}
