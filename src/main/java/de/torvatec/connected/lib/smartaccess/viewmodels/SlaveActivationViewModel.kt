/*
 * Drives the activation screen for a shared-access invitation by turning one cached package fetch
 * into several streams of screen routes. The status, vehicle info, vehicle image and save streams
 * all read that same replayed package. Cancel events from the base class remove the package, and
 * prepare-device events start the image load. Kotlin runs property initializers and init blocks
 * from top to bottom, so the second init block only registers streams that already exist.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.common.kotlin_extensions.handleError
import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus
import de.torvatec.connected.lib.smartaccess.routes.DeclineInvitationFailedRoute
import de.torvatec.connected.lib.smartaccess.routes.DeclineInvitationInProgressRoute
import de.torvatec.connected.lib.smartaccess.routes.DeclineInvitationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.ErrorOccurredRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowAcceptDeclineButtons
import de.torvatec.connected.lib.smartaccess.routes.ShowActivationStatusRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowVehicleImageRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowVehicleInfoRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationVehicleImageErrorRoute
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader
import io.reactivex.Observable

/**
 * userSlotId is the key used to fetch, and later remove, the package this screen shows.
 */
class SlaveActivationViewModel(
    private val vehicleImageService: VehicleImageLoader,
    private val smartAccessService: SmartAccessService,
    private val userSlotId: String
) : BaseSmartAccessActivationViewModel() {

    /**
     * It emits false when deviceStream is subscribed and true if saving fails, and each value is
     * mapped to a ShowAcceptDeclineButtons route.
     */
    private val declineRelay: PublishRelay<Boolean> = PublishRelay.create()

    private val acceptDeclineButtonsVisibility: Observable<SmartAccessActivationRoute> =
            declineRelay
                    .map { ShowAcceptDeclineButtons(it) }

    /**
     * replay(1).autoConnect() runs getPackage once, when the first stream subscribes, and hands
     * the cached slot to every later subscriber; without it each derived stream would fetch again.
     */
    private val userSlotStream =
            handleError(smartAccessService.getPackage(userSlotId, true).toObservable(), errorRelay)
                    .replay(1)
                    .autoConnect()

    private val declineInvitationInProgress = cancelRelay
            .map<SmartAccessActivationRoute> { DeclineInvitationInProgressRoute.INSTANCE }

    /**
     * Each cancel event starts its own removePackage call. If the call completes, the stream emits
     * the success route, and any error becomes the failed route, so a failed removal never ends
     * this stream.
     */
    private val declineInvitationStream: Observable<SmartAccessActivationRoute> = cancelRelay
            .flatMap {
                smartAccessService.removePackage(userSlotId)
                        .toSingleDefault<SmartAccessActivationRoute>(DeclineInvitationSuccessRoute.INSTANCE)
                        .onErrorReturnItem(DeclineInvitationFailedRoute.INSTANCE)
                        .toObservable()
            }

    /**
     * mapActivationState turns the package's status into the status shown, and both filtered
     * streams below compare against it.
     */
    private val activationStatus = userSlotStream
            .map { ShowActivationStatusRoute(mapActivationState(it.status)) }

    // The vehicle image is only loaded while the invitation still awaits acceptance
    private val vehicleImageStream = activationStatus
            .filter { it == ShowActivationStatusRoute(SmartAccessStatus.WAITING_FOR_INVITATION_ACCEPT) }
            .flatMap {
                // The inner flatMap reads the replayed slot to get its vin without fetching the
                // package again.
                userSlotStream.flatMap { vehicleImageService.getVehicleImage(it.vin).toObservable() }
            }

    private val vehicleModelStream = activationStatus
            .filter { it == ShowActivationStatusRoute(SmartAccessStatus.WAITING_FOR_INVITATION_ACCEPT) }
            .flatMap {
                // If the slot stream errors, onErrorReturn emits ErrorOccurredRoute in its place,
                // and this inner stream then ends.
                userSlotStream
                        .map {
                            ShowVehicleInfoRoute(
                                    it.vehicleModel,
                                    it.ownerName,
                                    it.status,
                                    it.expiryDate
                            ) as SmartAccessActivationRoute
                        }.onErrorReturn { ErrorOccurredRoute.INSTANCE }
            }

    init {
        // Saving the slot hides the accept/decline buttons; they come back if it fails
        deviceStream =
                userSlotStream
                        .flatMap { slot ->
                            smartAccessService
                                    .savePackage(slot)
                                    .andThen(Observable.just(Unit))
                                    .map {
                                        ShowActivationStatusRoute(
                                                SmartAccessStatus.DEVICE_PREPARATION_IN_PROGRESS
                                        ) as SmartAccessActivationRoute
                                    }
                        }
                        .doOnSubscribe { declineRelay.accept(false) }
                        .doOnError { declineRelay.accept(true) }
    }

    /**
     * Each prepareDeviceRelay event subscribes to the image stream again. A failed image load
     * becomes an error route instead of ending the combined stream.
     */
    private fun requestVehicleImage(): Observable<SmartAccessActivationRoute> {
        return prepareDeviceRelay.flatMap {
            vehicleImageStream
                    .map { ShowVehicleImageRoute(it) as SmartAccessActivationRoute }
                    .onErrorReturn { SmartAccessActivationVehicleImageErrorRoute(it) }
        }
    }

    init {
        // These streams must already be initialized, because a property declared below this block
        // would still be null when the block runs.
        routeSources
                .addAll(
                        listOf(
                                requestVehicleImage(),
                                vehicleModelStream,
                                activationStatus,
                                declineInvitationInProgress,
                                declineInvitationStream,
                                acceptDeclineButtonsVisibility
                        )
                )
    }
}
