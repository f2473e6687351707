/*
 * Runs the screen for inviting a friend onto a vehicle. UI events pushed through relays and
 * service results are merged into one stream of route objects, emitted on the main thread. Vehicle
 * details are fetched for the vin and replayed to each consumer that needs the model, owner name
 * or service package id. Confirming an invitation calls addPackage and toggles the loading
 * indicator around it. Subscribe to getStatus before calling start, stop or register, since
 * publish relays drop events that arrive with no subscriber.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import android.content.res.Resources
import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.handleError
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle
import de.torvatec.connected.lib.smartaccess.routes.FriendsConnectedDriveIdEnquiryRoute
import de.torvatec.connected.lib.smartaccess.routes.InvitationScreenVehicleErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendDataRoute
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowConfirmInvitationRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowInviteLoadingIndicatorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessInvitationRoute
import de.torvatec.connected.lib.smartaccess.routes.UpdateScreenTitleRoute
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService
import io.reactivex.Observable

class SmartAccessInvitationViewModel(vin: String,
                                     private val smartAccessService: SmartAccessService,
                                     private val resources: Resources) : SmartAccessRegistration {
    // input relays
    private val askFriendForIdClickRelay = PublishRelay.create<Unit>()
    private val sendInvitationClickRelay = PublishRelay.create<Unit>()
    /**
     * Carries the friend's ID and alias from register into sendInvitation.
     */
    private val invitationConfirmedRelay = PublishRelay.create<InviteFriendDataRoute>()
    /**
     * Set to true by register and to false once addPackage succeeds or fails.
     */
    private val loadingIndicatorRelay = PublishRelay.create<Boolean>()
    /**
     * Passed to handleError on the vehicle request; getStatus maps each throwable it gets to a
     * vehicle error route.
     */
    private val vehicleErrorOccurredRelay = PublishRelay.create<Throwable>()

    // data
    private val vehicleStream = smartAccessService.getPackageDetails(vin, false).toObservable().handleError(vehicleErrorOccurredRelay)
            .replay(1).refCount()

    override fun getStatus(): Observable<SmartAccessInvitationRoute>
        {
            val vehicleErrorRoute = vehicleErrorOccurredRelay.map { InvitationScreenVehicleErrorRoute(it) }
            val sendInvitationClickedRoute = sendInvitationClickRelay.map { ShowConfirmInvitationRoute.INSTANCE }
            val vehicleTitleRoute = vehicleStream.map { UpdateScreenTitleRoute(getVehicleNameOrDefault(it)) }
            // For each click, the replayed vehicle is turned into an enquiry route carrying the
            // vehicle name and owner name.
            val askFriendForIdRoute = askFriendForIdClickRelay.flatMap { vehicleStream }.map { createInvitationRoute(it) as SmartAccessInvitationRoute }
            val invitationConfirmRoute = sendInvitation()
            val loadingIndicatorRoute = loadingIndicatorRelay.map { ShowInviteLoadingIndicatorRoute(it) }

            val routeSources = listOf(
                    vehicleErrorRoute,
                    sendInvitationClickedRoute,
                    vehicleTitleRoute,
                    askFriendForIdRoute,
                    invitationConfirmRoute,
                    loadingIndicatorRoute)

            // If any one source errors, merge ends the whole stream, so sendInvitation converts
            // service failures into routes instead.
            return Observable.merge(routeSources).observeObservableOnMainThread()
        }

    override fun start() {
        // Emits ShowConfirmInvitationRoute through the send-invitation relay.
        sendInvitationClickRelay.accept(Unit)
    }

    override fun stop() {
        // Emits the friend-ID enquiry route through the ask-friend relay.
        askFriendForIdClickRelay.accept(Unit)
    }

    override fun register(connectedDriveId: String, aliasName: String?) {
        // Queue the invitation, then show the loader; both relays deliver synchronously to current
        // subscribers.
        invitationConfirmedRelay.accept(InviteFriendDataRoute(connectedDriveId, aliasName))
        loadingIndicatorRelay.accept(true)
    }

    private fun sendInvitation(): Observable<SmartAccessInvitationRoute> {
        // Each confirmation waits for the vehicle's servicePackageId, then runs one addPackage
        // call with that ID, alias and package.
        return invitationConfirmedRelay.flatMap { dataRoute: InviteFriendDataRoute ->
            vehicleStream.map { it.servicePackageId }.flatMap { servicePackageId: String ->
                smartAccessService.addPackage(servicePackageId, dataRoute.connectedDriveId, dataRoute.aliasName)
                        .toSingleDefault(true)
                        .toObservable()
                        .map {
                            // The loader is hidden before the success route is emitted.
                            loadingIndicatorRelay.accept(false)
                            InviteFriendSuccessRoute.INSTANCE as SmartAccessInvitationRoute
                        }
                        .onErrorReturn {
                            // Failures become an error route, which keeps the merged status stream
                            // alive for later attempts.
                            loadingIndicatorRelay.accept(false)
                            InviteFriendErrorRoute.INSTANCE
                        }
            }
        }
    }

    private fun createInvitationRoute(vehicle: SmartAccessVehicle): FriendsConnectedDriveIdEnquiryRoute {
        return FriendsConnectedDriveIdEnquiryRoute(getVehicleNameOrDefault(vehicle), getOwnerName(vehicle))
    }

    private fun getVehicleNameOrDefault(vehicle: SmartAccessVehicle?): String {
        // A null vehicle or null model falls back to the generic vehicle label.
        return vehicle?.model ?: resources.getString(R.string.navigation_drawer_vehicle)
    }

    private fun getOwnerName(vehicle: SmartAccessVehicle?): String {
        // A missing masterSlot or ownerName falls back to the default sender name string.
        return vehicle?.masterSlot?.ownerName ?: resources.getString(R.string.location_details_share_arrival_time_default_sender_name)
    }

}
