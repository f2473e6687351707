/*
 * When invoked, passes the list type and trips to the activity's setListData. It then picks either
 * the distance list and its adapter or the list without distances and its adapter, and binds the
 * adapter to that list. It also installs a click handler that opens the trip detail screen for the
 * clicked position and sends an analytics event chosen by list type. Finally it hides the info
 * label, stops its waiting animation and shows only the chosen list.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarList
import com.sysalio.connected.ui.widget.CarListAdapter

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringTextStringContainer
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.hide
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setAdapter
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemClickHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startActivity
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.stopWaitingAnimation
import de.torvatec.connected.lib.journey_management.models.Trip

/**
 * Implements the common actions to do for filling the list data based upon the parameters.
 */
internal class SetContentAction(
    private val activity: BCODestinationListCarActivity,
    private val type: BCODestinationListType,
    private val trips: List<Trip>,
    private val isWithoutDistance: Boolean
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            // The data is set before the adapter is bound and before the list is made visible.
            setListData(type, trips)
            val list: CarList?
            val adapter: CarListAdapter<BCOImageIdTextStringTextStringContainer>?

            if (isWithoutDistance) {
                list = listWithoutDistance
                // Both adapters are cast to the same generic CarListAdapter type so that one code
                // path can bind either; the type argument is not checked at runtime.
                adapter = listAdapterWithoutDistance as CarListAdapter<BCOImageIdTextStringTextStringContainer>
            } else {
                list = listWithDistance
                adapter = listAdapterWithDistance as CarListAdapter<BCOImageIdTextStringTextStringContainer>
            }

            list.setAdapter(adapter)
            // The handler reads viewModel.getData() at click time, so it uses the data that is
            // current when the user clicks rather than the trips passed in here.
            list.setItemClickHandler { _, pos ->
                val data = viewModel.getData()
                // For null data or an out-of-range position, no screen opens; for example,
                // position 5 with 5 items is skipped.
                if (data != null && pos < data.size) {
                    startActivity(
                        BCODetailTripCarActivity::class.java,
                        BCODetailTripCarActivity.getBundle(data[pos])
                    )
                }

                // The event is sent even when no detail screen was opened; list types not listed
                // below send no event.
                when (type) {
                    BCODestinationListType.RECENT ->
                        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_RECENT_DESTINATION_RESULT_DETAIL_WATCHED)
                    BCODestinationListType.FREQUENT ->
                        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_FREQUENT_DESTINATION_RESULT_DETAIL_WATCHED)
                    BCODestinationListType.PARKING ->
                        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_PARKING_STATION_SEARCH_RESULT_DETAIL_WATCHED)
                    BCODestinationListType.GAS_STATIONS ->
                        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_FUEL_SEARCH_RESULT_DETAIL_WATCHED)
                    else -> {
                    }
                }
            }

            //Make the info label invisible and stop its waiting animation
            info.hide()
            info.stopWaitingAnimation()

            //Make only the needed list visible (with or without distances)
            listWithDistance?.setVisible(!isWithoutDistance)
            // With isWithoutDistance true, the distance list is hidden and the other list shown,
            // and the reverse when it is false; a list that is null is skipped by the ?. call.
            listWithoutDistance?.setVisible(isWithoutDistance)
        }
    }
}
