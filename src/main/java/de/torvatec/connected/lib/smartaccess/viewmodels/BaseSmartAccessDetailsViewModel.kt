/*
 * Base view model for a smart-access details screen that turns UI calls into relay events and
 * merges navigation routes. Public methods push Unit or a slot id into relays. The action relays
 * are protected so subclasses can subscribe to them, while the dialog, loading and error relays
 * are mapped here to route objects. Every route stream sits in routeSources, and routes merges
 * them and delivers on the main thread. Slave-slot and invitation requests store the slot id in
 * slotIdRelay before asking for a dialog, so the later confirm call can read it.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.smartaccess.routes.ShowDeactivateOwnSlotConfirmationDialog
import de.torvatec.connected.lib.smartaccess.routes.ShowDeactivateSlaveSlotConfirmationDialog
import de.torvatec.connected.lib.smartaccess.routes.ShowDetailsLoadingIndicatorRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowRevokeSlaveInvitationConfirmationDialog
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsDataLoadingErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute
import io.reactivex.Observable
import io.reactivex.functions.Function

abstract class BaseSmartAccessDetailsViewModel : SharedSlotViewModel {

    /**
     * This class only emits into these action relays and subscribes to none of them, so handling
     * each action is left to subclasses.
     */
    protected val deactivateOwnSlotRelay: PublishRelay<Unit> = PublishRelay.create()
    protected val deactivateSlaveSlotRelay: PublishRelay<Unit> = PublishRelay.create()
    protected val revokeInvitationRelay: PublishRelay<Unit> = PublishRelay.create()
    protected val selectedSlotIdRelay: PublishRelay<String> = PublishRelay.create()
    protected val inviteFriendRelay : PublishRelay<Unit> = PublishRelay.create()
    protected val backRelay : PublishRelay<Unit> = PublishRelay.create()
    /**
     * Subclasses feed these two relays, and each value becomes a route through the mappers below.
     */
    protected val dataLoadingErrorRelay: PublishRelay<Throwable> = PublishRelay.create()
    protected val loadingVisibilityRelay: PublishRelay<Boolean> = PublishRelay.create()

    // Slot id the pending slave-slot confirmation dialog refers to
    protected val slotIdRelay: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * These relays only request a confirmation dialog; the matching action relays fire only
     * through the confirm methods or deactivateOwnSlot.
     */
    private val showDeactivateOwnSlotConfirmationRelay: PublishRelay<Unit> = PublishRelay.create()
    private val showDeactivateSlaveSlotConfirmationRelay: PublishRelay<Unit> = PublishRelay.create()
    private val showRevokeInvitationConfirmationRelay: PublishRelay<Unit> = PublishRelay.create()

    private val deactivateOwnSlotRoute: Observable<SmartAccessDetailsRoute> =
        showDeactivateOwnSlotConfirmationRelay.map(DeactivateOwnSlotRouteMapper)

    private val deactivateSlaveSlotRoute: Observable<SmartAccessDetailsRoute> =
        showDeactivateSlaveSlotConfirmationRelay.map(DeactivateSlaveSlotRouteMapper)

    private val revokeInvitationRoute: Observable<SmartAccessDetailsRoute> =
        showRevokeInvitationConfirmationRelay.map(RevokeInvitationRouteMapper)

    private val loadingIndicatorRoute: Observable<SmartAccessDetailsRoute> =
        loadingVisibilityRelay.map(LoadingIndicatorRouteMapper)

    private val dataLoadingErrorRoute: Observable<SmartAccessDetailsRoute> =
        dataLoadingErrorRelay.map(DataLoadingErrorRouteMapper)

    /**
     * The list is mutable so subclasses can add sources. merge reads the list when routes is
     * subscribed, so additions must happen before that.
     */
    protected val routeSources: MutableList<Observable<SmartAccessDetailsRoute>> = mutableListOf(
        deactivateOwnSlotRoute,
        deactivateSlaveSlotRoute,
        revokeInvitationRoute,
        loadingIndicatorRoute,
        dataLoadingErrorRoute)

    /**
     * Each access builds a new merged Observable. Because the sources are PublishRelays, events
     * emitted before subscription are lost.
     */
    override val routes: Observable<SmartAccessDetailsRoute>
        get() = Observable.merge(routeSources).observeObservableOnMainThread()

    /**
     * Acts directly, whereas requestDeactivateOwnSlot only asks for the confirmation dialog.
     */
    override fun deactivateOwnSlot() {
        deactivateOwnSlotRelay.accept(Unit)
    }

    override fun confirmDeactivateSlaveSlot() {
        deactivateSlaveSlotRelay.accept(Unit)
    }

    override fun confirmRevokeInvitation() {
        revokeInvitationRelay.accept(Unit)
    }

    override fun navigateBack() {
        backRelay.accept(Unit)
    }

    override fun openInviteFriend() {
        inviteFriendRelay.accept(Unit)
    }

    override fun requestDeactivateOwnSlot() {
        showDeactivateOwnSlotConfirmationRelay.accept(Unit)
    }

    /**
     * The id is stored before the dialog is requested, so slotIdRelay already holds it when
     * confirmDeactivateSlaveSlot follows. BehaviorRelay keeps only the latest id, so a second call
     * replaces the first.
     */
    override fun deactivateSlaveSlot(userSlotId: String) {
        slotIdRelay.accept(userSlotId)
        showDeactivateSlaveSlotConfirmationRelay.accept(Unit)
    }

    /**
     * Shares slotIdRelay with deactivateSlaveSlot, so whichever of the two ran last decides the
     * id.
     */
    override fun revokeInvitation(userSlotId: String) {
        slotIdRelay.accept(userSlotId)
        showRevokeInvitationConfirmationRelay.accept(Unit)
    }

    override fun selectSlot(userSlotId: String) {
        selectedSlotIdRelay.accept(userSlotId)
    }

    /**
     * The Unit mappers ignore their input and return the shared INSTANCE of their dialog route.
     */
    internal object DeactivateOwnSlotRouteMapper : Function<Unit, SmartAccessDetailsRoute> {
        override fun apply(t: Unit): ShowDeactivateOwnSlotConfirmationDialog =
            ShowDeactivateOwnSlotConfirmationDialog.INSTANCE
    }

    internal object DeactivateSlaveSlotRouteMapper : Function<Unit, SmartAccessDetailsRoute> {
        override fun apply(t: Unit): ShowDeactivateSlaveSlotConfirmationDialog =
            ShowDeactivateSlaveSlotConfirmationDialog.INSTANCE
    }

    internal object RevokeInvitationRouteMapper : Function<Unit, SmartAccessDetailsRoute> {
        override fun apply(t: Unit): ShowRevokeSlaveInvitationConfirmationDialog =
            ShowRevokeSlaveInvitationConfirmationDialog.INSTANCE
    }


    /**
     * Carries the flag through unchanged; for example, true gives
     * ShowDetailsLoadingIndicatorRoute(true).
     */
    internal object LoadingIndicatorRouteMapper : Function<Boolean, SmartAccessDetailsRoute> {
        override fun apply(isVisible: Boolean): ShowDetailsLoadingIndicatorRoute =
            ShowDetailsLoadingIndicatorRoute(isVisible)
    }

    /**
     * Wraps the throwable as a route value, so the error travels as a normal item instead of an
     * onError that would end the merged stream.
     */
    internal object DataLoadingErrorRouteMapper : Function<Throwable, SmartAccessDetailsRoute> {
        override fun apply(e: Throwable): SmartAccessDetailsDataLoadingErrorRoute =
            SmartAccessDetailsDataLoadingErrorRoute(e)
    }
}
