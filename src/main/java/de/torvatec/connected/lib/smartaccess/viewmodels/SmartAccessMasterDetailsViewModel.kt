/*
 * Builds the route streams for the details screen of the one vehicle given by vin and adds them to
 * routeSources. Vehicle data comes from one getPackageDetails request that vehicleStream caches
 * and shares, and the details, expiry, extension and master slot streams all read from it. User
 * actions arrive through relays, and each action is handled in a flatMap whose inner chain maps
 * errors to error routes, so one failure does not end the outer stream. loadingVisibilityRelay is
 * switched on when a request starts and off on each result, error or empty outcome.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import com.jakewharton.rxrelay2.BehaviorRelay
import de.torvatec.connected.lib.common.kotlin_extensions.daysUntil
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle
import de.torvatec.connected.lib.smartaccess.models.UserSlot
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendScreenRoute
import de.torvatec.connected.lib.smartaccess.routes.NotExpiredRoute
import de.torvatec.connected.lib.smartaccess.routes.RevokeSlaveInvitationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpiredRoute
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpiresSoonRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowSmartAccessVehicleDetailsRoute
import de.torvatec.connected.lib.smartaccess.routes.SlaveSlotDeactivationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.SlotDeactivationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader
import io.reactivex.Observable
import java.util.Date
import org.slf4j.LoggerFactory

/**
 * ViewModel which provides SmartAccess vehicle details.
 *
 */
class SmartAccessMasterDetailsViewModel(
    private val smartAccessService: SmartAccessService,
    vehicleImageService: VehicleImageLoader,
    private val vin: String,
    private val expiryWarningThreshold: Int
) : BaseSmartAccessDetailsViewModel() {
    private val logger = LoggerFactory.getLogger("app")

    /**
     * Relay which can trigger a vehicle data stream emission.
     */
    private val vehicleStreamTrigger = BehaviorRelay.createDefault<Unit>(Unit)

    /**
     * Stream which emits the slots mobile device's compatibility value.
     */
    private val compatibilityStream = smartAccessService.checkDeviceCompatibility(false).toObservable()

    /**
     * Stream which emits the vehicle image file.
     */
    private val vehicleImageStream = vehicleImageService.getVehicleImage(vin, false).toObservable()

    /**
     * Cached [SmartAccessVehicle]
     */
    private var cachedVehicleStream: Observable<SmartAccessVehicle>? = null

    /**
     * Stream which emits the result of [SmartAccessService.getPackage] for the vehicle's master slot.
     */
    private val masterSlotStream = vehicleStream
        .flatMap { vehicle ->
            vehicle.masterSlot?.let { masterSlot ->
                smartAccessService
                    .getPackage(masterSlot.userSlotId)
                    .toObservable()
            } ?: Observable.empty<UserSlot>().also { loadingVisibilityRelay.accept(false) }
        }

    /**
     * Stream which wraps [vehicleImageStream] to emit route of requested vehicle image or fault in case of an error.
     */
    private val vehicleImageRouteStream = vehicleImageStream
        .map(VehicleImageRouteMapper)
        .onErrorReturn(VehicleImageErrorMapper)


    /**
     * This is the stream which provides vehicle data.
     */
    private val vehicleStream get() = vehicleStreamTrigger
        .doOnSubscribe {
            // only create the vehicle stream if it hasn't been created before
            if (cachedVehicleStream == null) {
                // Built only when nothing is cached; replay(1).refCount() lets concurrent
                // subscribers share one getPackageDetails request and hands the last vehicle to
                // late subscribers. doOnSubscribe runs before the BehaviorRelay delivers its
                // default Unit, so the flatMap below already finds this stream set.
                cachedVehicleStream = smartAccessService.getPackageDetails(
                    vin, false
                )
                    .toObservable()
                    .onErrorResumeNext { error: Throwable ->
                        loadingVisibilityRelay.accept(false)
                        // A failed load is reported here and swallowed: the stream completes
                        // empty, so downstream chains receive no vehicle and no error, and their
                        // own error handlers never run for it.
                        dataLoadingErrorRelay.accept(error)
                        Observable.empty()
                    }.replay(1).refCount()
            }
        }
        .doOnDispose {
            // reset the cached vehicle stream
            cachedVehicleStream = null
        }.flatMap {
            // The field is read when the trigger emits, not when the getter is called; doOnDispose
            // above clears it whenever any subscription to vehicleStream is disposed, so the next
            // subscription starts a fresh request.
            cachedVehicleStream
        }

    /**
     * Each factory method runs once here. This block must stay below the property declarations,
     * because vehicleImageRouteStream is read directly and would still be null if it were declared
     * after the block.
     */
    init {
        routeSources.addAll(
            listOf(
                provideData(),
                vehicleImageRouteStream,
                inviteFriend(),
                getServicePackageExtension(),
                expirationDateCheck(),
                deactivateMasterSlot(),
                deactivateSlaveSlot(),
                revokeSlaveInvitation(),
                openSendTan()
            )
        )
    }

    /**
     * For each deactivateOwnSlotRelay emission, shows the spinner and subscribes masterSlotStream
     * again, which resubscribes vehicleStream. The spinner is hidden on success or error, and
     * masterSlotStream hides it itself when the vehicle has no master slot and nothing is emitted.
     */
    private fun deactivateMasterSlot(): Observable<SmartAccessDetailsRoute> {
        return deactivateOwnSlotRelay
            .flatMap {
                loadingVisibilityRelay.accept(true)
                masterSlotStream.map<SmartAccessDetailsRoute> { userSlot: UserSlot ->
                    loadingVisibilityRelay.accept(false)
                    SlotDeactivationSuccessRoute(userSlot)
                }.onErrorReturn { error ->
                    loadingVisibilityRelay.accept(false)
                    // The error becomes a route inside the flatMap, so deactivateOwnSlotRelay
                    // stays subscribed for later emissions.
                    logger.debug("Error while deactivating master slot", error)
                    SmartAccessDetailsErrorRoute(error)
                }
            }
    }

    /**
     * Each deactivateSlaveSlotRelay emission shows the spinner and handles the one slot id that slotIdRelay holds.
     * Errors are mapped in the inner chain, which keeps the outer stream alive.
     */
    private fun deactivateSlaveSlot(): Observable<SmartAccessDetailsRoute> {

        return deactivateSlaveSlotRelay.flatMap {
            loadingVisibilityRelay.accept(true)
            // take(1) completes the inner chain after one slot id, so a later slotIdRelay change
            // cannot start a second request for the same emission.
            slotIdRelay.take(1).flatMap { userSlotId ->
                smartAccessService
                    .getPackage(userSlotId)
                    .toObservable()
                    .map<SmartAccessDetailsRoute> { userSlot: UserSlot ->
                        loadingVisibilityRelay.accept(false)
                        SlaveSlotDeactivationSuccessRoute(userSlot.userSlotId)
                    }
                    .onErrorReturn { error ->
                        loadingVisibilityRelay.accept(false)
                        logger.debug("Error while deactivating slave slot", error)
                        SmartAccessDetailsErrorRoute(error)
                    }

            }
        }
    }

    /**
     * Follows the same pattern as deactivateSlaveSlot but calls removePackage. toSingleDefault
     * turns its completion into a single Unit value, so map can emit a success route with the slot
     * id taken from slotIdRelay.
     */
    private fun revokeSlaveInvitation(): Observable<SmartAccessDetailsRoute> {

        return revokeInvitationRelay.flatMap {
            loadingVisibilityRelay.accept(true)
            slotIdRelay.take(1).flatMap { userSlotId ->
                smartAccessService
                    .removePackage(userSlotId)
                    .toSingleDefault(Unit)
                    .toObservable()
                    .map<SmartAccessDetailsRoute> {
                        loadingVisibilityRelay.accept(false)
                        RevokeSlaveInvitationSuccessRoute(userSlotId)
                    }
                    .onErrorReturn { error ->
                        loadingVisibilityRelay.accept(false)
                        logger.debug("Error while deactivating slave slot", error)
                        SmartAccessDetailsErrorRoute(error)
                    }
            }
        }
    }

    /**
     * Each inviteFriendRelay emission becomes an InviteFriendScreenRoute for this vin, and no
     * request is made.
     */
    private fun inviteFriend(): Observable<SmartAccessDetailsRoute> {
        return inviteFriendRelay.map {
            InviteFriendScreenRoute(vin)
        }
    }

    /**
     * Each selected slot id subscribes compatibilityStream again and maps the result with a
     * SendTanMapper bound to that id; errors become error routes inside the flatMap.
     */
    private fun openSendTan(): Observable<SmartAccessDetailsRoute> {
        return selectedSlotIdRelay.flatMap {
            compatibilityStream.map(SendTanMapper(it)).onErrorReturn(SendTanErrorMapper)
        }
    }

    /**
     * Builds a new chain over vehicleStream on every call and passes only vehicles that have an
     * expiryDate.
     */
    private fun vehiclesWithExpiry(): Observable<SmartAccessVehicle> {
        return vehicleStream.filter(ServicePackageExpiryFilter)
    }

    /**
     * On each backRelay emission, emits an extension route with the days left for the cached
     * vehicle; a vehicle without an expiry date emits nothing.
     */
    private fun getServicePackageExtension(): Observable<SmartAccessDetailsRoute> {
        return backRelay.flatMap {
            vehiclesWithExpiry().map(ServicePackageExtensionMapper).onErrorReturn(ServicePackageExtensionErrorMapper)
        }
    }

    /**
     * Emits one route for each vehicle that has an expiry date. The filter ensures that the let
     * block runs, so the cast receives a route.
     */
    private fun expirationDateCheck(): Observable<SmartAccessDetailsRoute> {
        return vehiclesWithExpiry().map { vehicle ->
            vehicle.expiryDate?.let { expiryDate -> routeForExpiryDate(expiryDate) } as SmartAccessDetailsRoute
        }.onErrorReturn(ExpirationCheckErrorMapper)
    }

    /**
     * Provides the data to display the details info for a smart access vehicle.
     */
    private fun provideData(): Observable<SmartAccessDetailsRoute> {
        // Shows the spinner on subscribe and hides it when a vehicle arrives. Because
        // vehicleStream swallows load errors and hides the spinner itself, doOnError below only
        // sees errors that are not handled there.
        return vehicleStream
            .doOnSubscribe {
                loadingVisibilityRelay.accept(true)
            }
            .map<SmartAccessDetailsRoute> {
                loadingVisibilityRelay.accept(false)
                ShowSmartAccessVehicleDetailsRoute(it)
            }
            .doOnError { error ->
                loadingVisibilityRelay.accept(false)
            }
    }

    /**
     * Returns a [SmartAccessDetailsRoute] depending on the current date and the given [expiryDate]
     *
     * - [NotExpiredRoute] if expiry date is at least [expiryWarningThreshold] days away
     * - [ServicePackageExpiresSoonRoute] if expiry date and [currentDate] are less than [expiryWarningThreshold] days away
     * - [ServicePackageExpiredRoute] if expiry date is in the past
     */
    private fun routeForExpiryDate(expiryDate: Date): SmartAccessDetailsRoute {
        // A single Date is read, so both checks compare against the same instant. With
        // expiryWarningThreshold 14, a past expiry gives ServicePackageExpiredRoute without
        // reaching the threshold check; if daysUntil returns 5, the result is
        // ServicePackageExpiresSoonRoute carrying 5; if it returns 14 or more, the result is
        // NotExpiredRoute.
        val currentDate = Date()
        return when {
            expiryDate.before(currentDate) -> ServicePackageExpiredRoute(
                true
            )
            isWithinExpiryThreshold(currentDate, expiryDate) -> ServicePackageExpiresSoonRoute(
                true,
                daysUntil(currentDate, expiryDate)
            )
            else -> NotExpiredRoute.INSTANCE
        }
    }

    /**
     * The comparison is strict: with threshold 14, 13 days counts as soon but 14 does not, and a
     * threshold of 0 never matches a non-negative day count.
     */
    private fun isWithinExpiryThreshold(currentDate: Date, expiryDate: Date): Boolean =
        daysUntil(currentDate, expiryDate) < expiryWarningThreshold
}
