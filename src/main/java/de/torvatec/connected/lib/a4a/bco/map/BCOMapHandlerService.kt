/*
 * Builds a zipped KMZ payload from a list of trips, sends it to the car's map manager chunk by
 * chunk, shows it as an overlay, and highlights single placemarks on request. `init` gets the
 * `MapManager` from the SDK and registers this object as its listener on the car thread.
 * `updateMapWith` zips on IO and then calls `initializeImport`, which returns the chunk size. The
 * map manager then calls `onEvent` with `MAP_IMPORT_READY` once per chunk until the import is
 * finalized, and `MAP_IMPORT_DONE` shows the overlay. These callbacks share mutable state (byte
 * array, chunk size, sequence counters, transfer and overlay ids), and car-thread work is skipped
 * until `init` has set `isInitialized`.
 */
package de.torvatec.connected.lib.a4a.bco.map

import com.sysalio.connected.CarApplication
import com.sysalio.connected.ui.map.MapEvent
import com.sysalio.connected.ui.map.MapEventListener
import com.sysalio.connected.ui.map.MapManager
import com.jakewharton.rxrelay2.PublishRelay

import de.torvatec.connected.lib.a4a.bco.map.common.IKmzZipService
import de.torvatec.connected.lib.a4a.bco.map.models.KmzFile
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThreadIf
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThreadOrError
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeSingleOnIo
import de.torvatec.connected.lib.journey_management.models.Trip

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.apache.commons.lang3.RandomUtils
import org.slf4j.LoggerFactory

/**
 * Shows a list of trips on the car map.
 *
 * Class implements following tasks:
 *
 * - Take a list of trips, create a kmz file from it ([KmzFile]) and show it on the car map as an overlay
 * - Highlighting a trip will highlight the related placemark on the map
 *
 * In order to show a list on the map, we do the following:
 * - Create a kmz file from the list of trips (see: [IKmzZipService])
 * - Import the kmz file in chunks (see: [MapManager.importData])
 * - When a trip gets highlighted, find the corresponding placemark and set the map mode to highlight it
 */
class BCOMapHandlerService(
        private val zipService: IKmzZipService,
        private val disposeBag: CompositeDisposable
) : MapEventListener, IBCOMapHandlerService {

    /**
     * Within this window only the last trip passed to `highlight` reaches the map.
     */
    private val HIGHLIGHT_DEBOUNCE_MILLIS = 250L

    private val logger = LoggerFactory.getLogger("a4a")

    private var sdk: CarApplication? = null
    private var mapManager: MapManager? = null
    private var kmzFile: KmzFile? = null
    /**
     * Passed to `initializeImport`; it is incremented after each finished import and set back to 1
     * by `deinit`.
     */
    private var transferId = 1
    private var kmzByteArray = byteArrayOf()
    /**
     * Index of the next chunk to send; it advances inside the car-thread block after each
     * `importData`.
     */
    private var sequence = 0
    /**
     * Number of chunks, computed lazily on the first `MAP_IMPORT_READY` of a transfer; 0 means not
     * yet computed.
     */
    private var sequenceCount = 0
    /**
     * Chunk length returned by `initializeImport`, or 0 when no map manager is set.
     */
    private var kmzSize = 0
    /**
     * Random id chosen in `init` and used for every show, hide and highlight call on the overlay.
     */
    private var overlayId: Short = 0
    private var isInitialized = false
    private var isMapOverlayVisible = false
    private val mapEventRelay: PublishRelay<MapEvent> = PublishRelay.create()
    private val highlightRelay: PublishRelay<Trip> = PublishRelay.create()

    /**
     * The `Single` errors if the service is not a `MapManager` (the safe cast yields null) or if
     * the car-thread call fails; otherwise it succeeds once the listener is registered.
     */
    override fun init(sdk: CarApplication): Single<Unit> {
        return Single.create<Unit> {
            logger.debug("-> Initializing service..")
            this@BCOMapHandlerService.sdk = sdk;
            this@BCOMapHandlerService.mapManager = sdk.getService("CAR_MAP_SERVICE") as? MapManager

            if (mapManager == null) {
                it.onError(IllegalStateException("Can't connect to MapManager - no navigation system available?"))
            } else {
                generateOverlayId()
                subscribeToHighlightRequests()

                // Register the listener on the car thread
                sdk.execOnCarThreadOrError({
                    mapManager?.setListener(this)
                    isInitialized = true
                    it.onSuccess(Unit)
                    logger.debug("..done")
                }, { exception -> it.onError(exception) })
            }
        }
    }

    /**
     * Removal happens on the car thread after the highlight subscription is stopped and the fields
     * are reset.
     */
    override fun deinit() {
        logger.debug("-> Deinitializing service..")
        // Stopping subscribers first
        disposeBag.clear()
        // The file and overlay id are copied first because `resetInstanceVariables` clears the
        // fields, and the car-thread block must use the copies.
        val file = kmzFile
        val id = overlayId
        resetInstanceVariables()

        sdk?.let {
            it.execOnCarThread {
                // Hiding + Removing the overlay on the car thread
                file?.let { mapManager?.hideOverlay(it.filename, id) }
                file?.let { mapManager?.remove(it.filename) }

                mapManager?.setListener(null)
                logger.debug("..done")
            }
        }
    }

    /**
     * `kmzFile` is replaced before zipping, so later highlight requests look up placemarks in the
     * new list. A zip failure is logged and passed on to the caller.
     */
    override fun updateMapWith(trips: List<Trip>, listType: BCODestinationListType): Single<Unit> {
        logger.debug("-> Updating map..")
        kmzFile = KmzFile(ArrayList(trips), type = listType)
        return kmzFile?.let { kmz ->
            zipService.zip(kmz)
                    .subscribeSingleOnIo()
                    .doOnSuccess {
                        logger.debug("..kmz file is ready ${kmz.filename} with size ${it.size} bytes")
                        /* Start the import of the map */
                        kmzByteArray = it
                        // If `init` has not completed, the bytes are stored but no import is
                        // started, so no chunk events follow.
                        sdk?.execOnCarThreadIf(isInitialized) {
                            kmzFile?.let { file ->
                                logger.debug("..initializing data import")
                                kmzSize = mapManager?.initializeImport(transferId, file.filename, kmzByteArray.size)
                                        ?: 0
                            }
                        }
                    }
                    .doOnError { logger.error("..kmz file could not be created", it) }
                    .flatMap { Single.just(Unit) }
        } ?: Single.just(Unit)
    }

    /**
     * Only enqueues the trip; the debounced subscription does the map work.
     */
    override fun highlight(trip: Trip) = highlightRelay.accept(trip)

    override fun unhighlight() {
        // Acts only while an overlay is shown, and sets mode 0 as the counterpart to the mode 2
        // used when highlighting.
        sdk?.execOnCarThreadIf(isMapOverlayVisible) {
            logger.debug("-> Unhighlighting previous entry on overlay $overlayId")
            mapManager?.highlight("", overlayId, "")
            mapManager?.setMode(0)
        }
    }

    /**
     * `id` is the transfer id the map manager reports back; it is forwarded to `importData` and
     * `finalizeImport`.
     */
    override fun onEvent(id: Int, mapEvent: MapEvent) {
        when (mapEvent) {
            MapEvent.MAP_READY -> doOnMapReady()
            MapEvent.MAP_IMPORT_READY -> doOnMapImportReady(id)
            MapEvent.MAP_IMPORT_DONE -> doOnMapImportDone(mapEvent)
            MapEvent.MAP_DELETE_DONE -> doOnMapDeleteDone()
            MapEvent.MAP_IMPORT_ABORT -> doOnMapImportAbort()
            else -> logger.warn("Unhandled map event $mapEvent")
        }
    }

    /**
     * Only `MAP_IMPORT_DONE` is pushed into this relay; a slow subscriber keeps just the latest
     * event.
     */
    override fun mapEvent(): Flowable<MapEvent> = mapEventRelay.toFlowable(BackpressureStrategy.LATEST)

    private fun doOnMapReady() {
        logger.debug("MAP_EVENT: Map ready")
    }

    private fun doOnMapImportReady(id: Int) {
        logger.debug("MAP_EVENT: Map import ready")
        // The map manager asks for the next chunk of data

        if (sequenceCount == 0) sequenceCount = Math.ceil(kmzByteArray.size.toDouble() / kmzSize).toInt()

        // Each ready event sends one chunk; the event after the last chunk finalizes the import
        // instead.
        if (sequence < sequenceCount) {
            logger.debug("..importing data sequence ${sequenceCount}")
            sdk?.execOnCarThreadIf(isInitialized) {
                // For the example, chunk 2 covers bytes 8,192 to 10,000, with `min` capping the
                // end at the array length.
                val array = kmzByteArray.copyOfRange(sequence * kmzSize,
                        Math.min(kmzByteArray.size, (sequence + 1) * kmzSize))

                mapManager?.importData(id, sequence, array)
                sequence++
            }
        } else {
            logger.debug("..finalizing import after $sequenceCount sequences")
            sdk?.execOnCarThreadIf(isInitialized) { mapManager?.finalizeImport(id) }
        }
    }

    private fun doOnMapImportDone(event: MapEvent) {
        logger.debug("MAP_EVENT: Map import done")
        // Resetting the counters lets the next `updateMapWith` start at chunk 0 under a new
        // transfer id.
        transferId++
        sequence = 0
        sequenceCount = 0
        sdk?.execOnCarThread {
            // The overlay is shown and the event published only while a file is still set; after
            // `deinit` nothing is shown.
            this.kmzFile?.let {
                logger.debug("..showing overlay for ${it.filename} with id $overlayId")
                mapManager?.showOverlay(it.filename, overlayId)
                isMapOverlayVisible = true
                mapEventRelay.accept(event)
            }
        }
    }

    private fun doOnMapDeleteDone() {
        logger.debug("MAP_EVENT: Map delete done")
    }

    private fun doOnMapImportAbort() {
        logger.debug("MAP_EVENT: Map import abort")
    }

    private fun generateOverlayId() {
        // The upper bound of `nextInt` is exclusive, so the id lies in 0..32767 and fits a
        // positive `Short`.
        overlayId = RandomUtils.nextInt(0, 32768).toShort()
    }

    /**
     * `debounce` without a scheduler argument emits on RxJava's computation scheduler, so the work
     * then moves to the car thread. Clearing `disposeBag` in `deinit` stops this subscription.
     */
    private fun subscribeToHighlightRequests() = disposeBag.add(
            highlightRelay
                    // Debounce rapid highlight requests
                    .debounce(HIGHLIGHT_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                    .subscribe(
                            { container ->
                                sdk?.execOnCarThreadIf(isMapOverlayVisible) {
                                    // Acts only after an import has completed and the overlay is
                                    // visible; a trip with no matching placemark is ignored.
                                    kmzFile?.let {
                                        it.getPlaceMarkFor(container)?.let {
                                            logger.debug("-> Highlighting ${it.name} on overlay $overlayId")
                                            mapManager?.highlight(kmzFile?.filename, overlayId, it.id)
                                            mapManager?.setMode(2)
                                        }
                                    }
                                }
                            },
                            { logger.debug("Unable to highlight map entry. This message should never appear.", it) }
                    )
    )

    /**
     * Restores the state of a freshly built instance so that `init` can be called again.
     */
    private fun resetInstanceVariables() {
        transferId = 1
        sequence = 0
        sequenceCount = 0
        kmzFile = null
        kmzSize = 0
        kmzByteArray = byteArrayOf()
        overlayId = 0
        isInitialized = false
    }
}
