/*
 * Builds a car-screen destinations menu with two lists: previously visited destinations and nearby
 * ones. onCreate first finds both list widgets, then starts dependency injection on its own
 * thread. It waits for that thread on the executor and posts the list setup back to the car
 * thread. Each list gets a selection handler that shows a preview image, a click handler that
 * opens BCODestinationListCarActivity with a type bundle, and a lazily built adapter. The widget
 * ids 109 and 111 link findCarWidgets to the id checks in every handler.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import com.sysalio.connected.ui.widget.CarList
import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextIdContainer
import de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters.BCODestinationsMenuAdapter
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCOListLocationType
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOCarActivity
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData
import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setAdapter
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setContentPreview
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemClickHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemSelectedHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startActivity
import de.torvatec.connected.lib.common.kotlin_extensions.invokeIfTrue
import de.torvatec.connected.lib.di.AppInjector

/**
 * Car's Destinations MenuActivity, containing 2 sub lists
 */
class BCODestinationsCarActivity : BCOCarActivity() {

    /**
     * Both lists are assigned only in findCarWidgets. Reading them before onCreate has called it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var previousList: CarList
    private lateinit var nearbyList: CarList


    @CarThread
    override fun getStateId() = 24

    @CarThread
    override fun onCreate() {
        super.onCreate()
        // This one var is captured by the injection thread, the executor task and the car-thread
        // block. Each of them resets it to time its own phase, so the logged durations are per
        // phase, not cumulative.
        var timestamp = now()


        // Must run before setupLists, because the setup functions read the lateinit list fields.
        findCarWidgets()
        logger.debug("Got all car widgets. Took: ${now() - timestamp} ms")
        timestamp = now()

        // Injection runs off the car thread so onCreate can return at once. The thread is stored
        // in injectThread so that joinInjectionThread can wait on it.
        injectThread = Thread(Runnable {
            AppInjector.get().createBCOViewComponent().inject(this)
            logger.debug("Injecting done on thread ${Thread.currentThread().id}. Took: ${now() - timestamp} ms")
        })
        injectThread?.start()
        // The executor does the blocking wait for injection. Once invokeIfTrue lets the result
        // through, execOnCarThread moves back to the car thread, which the @CarThread setup
        // functions expect.
        executor.execute {
            timestamp = now()
            invokeIfTrue(joinInjectionThread()) {
                execOnCarThread {
                    logger.debug("Joined injection thread: ${now() - timestamp} ms")
                    timestamp = now()
                    setupLists()
                    logger.debug("Lists have been setup. Took: ${now() - timestamp} ms")
                }
            }
        }
    }

    @CarThread
    private fun setupLists() {
        setupPreviousList()
        setupNearbyList()
    }

    @CarThread
    private fun setupPreviousList() {
        var start = now()
        logger.debug("Setting up previous list... - Performance analysis ongoing")
        // Picks a preview image from the position and the HMI type. SafeHMIType.ID6 gets a
        // different id. For example, position 1 on ID6 yields 190 and on other types 189.
        // Positions other than 1 and 2 yield null.
        setItemSelectedHandler(previousList) { source, position ->
            // 109 is the widget id of the previous destinations list
            invokeIfTrue(source.id == 109) {
                val imageID: Int?
                when (position) {
                    1 -> {
                        logger.trace("Selected list item: RECENT")
                        imageID = if (A4AConnectionData.hmiType() == SafeHMIType.ID6) {
                            190
                        } else {
                            189
                        }
                    }
                    2 -> {
                        logger.trace("Selected list item: FREQUENT")
                        imageID = if (A4AConnectionData.hmiType() == SafeHMIType.ID6) {
                            171
                        } else {
                            170
                        }
                    }
                    else -> imageID = null
                }
                // With a null id, setContentPreview is skipped and the current preview is left
                // unchanged.
                imageID?.let { setContentPreview(source, imageID = it) }

            }
        }
        logger.debug("Setting onSelected listener took ${now() - start} ms")

        start = now()
        // Index 0 opens the RECENT list and index 1 the FREQUENT list. For any other index the
        // bundle stays null, and startActivity is still called with that null bundle.
        setItemClickHandler(previousList) { carList: CarList, i: Int ->
            invokeIfTrue(carList.id == 109) {
                var bundle: Bundle? = null
                when (i) {
                    0 -> {
                        logger.debug("Clicked list item: RECENT")
                        bundle = BCODestinationListCarActivity.getBundle(BCODestinationListType.RECENT)
                    }

                    1 -> {
                        logger.debug("Clicked list item: FREQUENT")
                        bundle = BCODestinationListCarActivity.getBundle(BCODestinationListType.FREQUENT)
                    }
                }
                startActivity<BCODestinationListCarActivity>(bundle)
            }
        }
        logger.debug("Setting onClick listener took ${now() - start} ms")

        start = now()
        // The adapter is attached after both handlers are registered. Its first access here
        // triggers the lazy construction.
        setAdapter(previousList, previousListAdapter)
        logger.debug("Setting adapter took ${now() - start} ms")
    }

    /**
     * Built once, on first use. The entry order (image id, text id pairs) is the order that the
     * click handler's indices 0 and 1 refer to.
     */
    private val previousListAdapter by lazy {
        BCODestinationsMenuAdapter().apply {
            addItems(mutableListOf(BCOImageIdTextIdContainer(252, 191), BCOImageIdTextIdContainer(253, 172)))
        }
    }

    @CarThread
    private fun setupNearbyList() {
        logger.debug("Setting up nearby list... - Performance analysis ongoing")
        var start = now()

        // Same pattern as the previous list, checked against id 111. Position 1 maps to the gas
        // station images (174 on ID6, otherwise 173) and position 2 to the parking images (185 on
        // ID6, otherwise 184).
        setItemSelectedHandler(nearbyList) { carList, i ->
            // 111 is the widget id of the nearby destinations list
            invokeIfTrue(carList.id == 111) {
                val imageId: Int?
                when (i) {
                    1 -> {
                        logger.trace("Selected list item: GAS STATION")
                        imageId = if (A4AConnectionData.hmiType() == SafeHMIType.ID6) {
                            174
                        } else {
                            173
                        }
                    }
                    2 -> {
                        logger.trace("Selected list item: PARKING")
                        imageId = if (A4AConnectionData.hmiType() == SafeHMIType.ID6) {
                            185
                        } else {
                            184
                        }
                    }
                    else -> imageId = null
                }
                imageId?.let { setContentPreview(carList, imageID = it) }
            }
        }
        logger.debug("Setting onSelected listener took ${now() - start} ms")

        start = now()
        // Unlike the previous list, these bundles also carry BCOListLocationType.NEARBY along with
        // the list type. Index 0 means GAS_STATIONS and index 1 means PARKING.
        setItemClickHandler(nearbyList) { carList: CarList, i: Int ->
            invokeIfTrue(carList.id == 111) {
                var bundle: Bundle? = null
                when (i) {
                    0 -> {
                        logger.debug("Clicked list item: GAS STATION")
                        bundle = BCODestinationListCarActivity.getBundle(
                                type = BCODestinationListType.GAS_STATIONS,
                                locationType = BCOListLocationType.NEARBY
                        )
                    }

                    1 -> {
                        logger.debug("Clicked list item: PARKING")
                        bundle = BCODestinationListCarActivity.getBundle(
                                type = BCODestinationListType.PARKING,
                                locationType = BCOListLocationType.NEARBY
                        )
                    }
                }

                startActivity<BCODestinationListCarActivity>(bundle)
            }
        }
        logger.debug("Setting onClick listener took ${now() - start} ms")

        start = now()
        setAdapter(nearbyList, nearbyListAdapter)
        logger.debug("Setting adapter took ${now() - start} ms")
    }


    /**
     * Lazily built on first access in setupNearbyList. Its two entries are in the same order as
     * click indices 0 and 1.
     */
    private val nearbyListAdapter by lazy {
        BCODestinationsMenuAdapter().apply {
            addItems(mutableListOf(BCOImageIdTextIdContainer(254, 175), BCOImageIdTextIdContainer(255, 186)))
        }
    }

    @CarThread
    private fun findCarWidgets() {
        // The casts throw ClassCastException if a widget with these ids is not a CarList. The ids
        // must match the ones checked inside the handlers, or every event is ignored.
        previousList = findWidgetById(109) as CarList
        nearbyList = findWidgetById(111) as CarList
    }
}
