/*
 * Turns debug screen actions into one stream of route objects. Each public action method pushes a
 * value into its own relay, and a private factory maps that relay, often through a flatMap into a
 * SmartAccessService call, to a DebugSmartAccessRoute. The routes property merges every factory
 * and delivers the results on the main thread. Failures become DebugSmartAccessErrorRoute values
 * inside each inner stream, so later actions still produce routes. Enabling smart access also
 * feeds a second relay that a separate factory turns into its own route.
 */
package de.torvatec.connected.lib.bender.viewmodels

import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.bender.persistence.BenderFlags
import de.torvatec.connected.lib.common.kotlin_extensions.observeOnMainThread
import de.torvatec.connected.lib.exceptions.smartaccess.NoVehicleDataPackagesAvailableException
import de.torvatec.connected.lib.secureelement.SecureElementInitStarted
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService
import io.reactivex.Observable

/**
 * Coordinates the logic for interaction with the [SmartAccessService].
 */
class DebugSmartAccessViewModel(
        val storage: BenderFlags,
        private val smartAccessService: SmartAccessService,
        private val secureElementProxy: de.torvatec.connected.lib.secureelement.SecureElementService
) : DebugSmartAccessActions {

    /**
     * PublishRelay keeps no value for late subscribers, so actions fired before anything
     * subscribes to routes are dropped.
     */
    private val enableSmartAccessRelay = PublishRelay.create<Boolean>()
    private val testViewRelay = PublishRelay.create<Unit>()
    private val checkEligibilityRelay = PublishRelay.create<Unit>()
    private val checkAppletInstallationRelay = PublishRelay.create<Unit>()
    private val deinstallAppletRelay = PublishRelay.create<Unit>()
    private val fetchVehicleDataPackagesRelay = PublishRelay.create<Unit>()
    private val startPollingRelay = PublishRelay.create<Unit>()
    private val stopPollingRelay = PublishRelay.create<Unit>()
    /**
     * Fed only from inside createEnableSmartAccessRoute, not by any public action.
     */
    private val secureElementInitStartedRelay = PublishRelay.create<SecureElementInitStarted>()

    /**
     * The relays must be declared above this list because the factories read them while properties
     * initialise in order.
     */
    private val sources: List<Observable<out DebugSmartAccessRoute>> = listOf(
            createSmartAccessFlagRoute(),
            createEnableSmartAccessRoute(),
            createTestViewRoute(),
            createCheckEligibilityRoute(),
            createCheckAppletRoute(),
            createDeinstallAppletRoute(),
            createStartPollingRoute(),
            createStopPollingRoute(),
            createSecureElementInitRoute(),
            createFetchPackagesRoute()
    )

    /**
     * An [Observable] for route changes.
     *
     * It merges the routes of all [sources] and emits them on the main thread.
     */
    override val routes: Observable<DebugSmartAccessRoute> = Observable.merge(sources).observeOnMainThread()


    /**
     * The mapping chain runs synchronously on the caller's thread, because no thread switch
     * happens upstream of routes; only delivery moves to the main thread.
     */
    override fun setSmartAccessEnabled(enabled: Boolean) = enableSmartAccessRelay.accept(enabled)

    override fun showTestView() = testViewRelay.accept(Unit)

    override fun checkDeviceEligibility() = checkEligibilityRelay.accept(Unit)

    override fun checkAppletInstallation() = checkAppletInstallationRelay.accept(Unit)

    override fun fetchVehicleDataPackages() = fetchVehicleDataPackagesRelay.accept(Unit)

    override fun startPolling() = startPollingRelay.accept(Unit)

    override fun stopPolling() = stopPollingRelay.accept(Unit)

    override fun deinstallApplet() = deinstallAppletRelay.accept(Unit)

    /**
     * The flag is read once, when the view model is built, so every subscriber to routes first
     * receives that value, even if the flag changed later.
     */
    private fun createSmartAccessFlagRoute() =
            Observable.just<DebugSmartAccessRoute>(
                    SmartAccessEnabledRoute(storage.isShowSmartAccessEnabled)
            )

    private fun createEnableSmartAccessRoute(): Observable<DebugSmartAccessRoute> =
            enableSmartAccessRelay.map { enabled ->
                storage.isShowSmartAccessEnabled = enabled

                // Disabling only stores the flag, while enabling also starts secure element
                // initialisation.
                if (enabled) {
                    val initStarted = secureElementProxy.initialize()
                    // Because this accept runs before the map returns, the initialisation route
                    // can reach subscribers ahead of the SmartAccessEnabledRoute for the same
                    // call.
                    secureElementInitStartedRelay.accept(initStarted)
                }

                SmartAccessEnabledRoute(enabled)
            }

    private fun createSecureElementInitRoute(): Observable<SecureElementInitializationStartedRoute> =
            secureElementInitStartedRelay.map { SecureElementInitializationStartedRoute(it) }

    private fun createTestViewRoute(): Observable<DebugSmartAccessRoute> = testViewRelay.map { ShowTestViewRoute.INSTANCE }

    /**
     * With flatMap, overlapping requests run side by side and their results may arrive in any
     * order.
     */
    private fun createCheckEligibilityRoute() =
            checkEligibilityRelay.flatMap {
                // The onErrorReturn sits on the inner stream; placed on the outer chain, one
                // failure would end routes for good.
                smartAccessService.checkDeviceCompatibility(true)
                        .toObservable().map<DebugSmartAccessRoute> { DeviceEligibilityRoute(it) }
                        .onErrorReturn { DebugSmartAccessErrorRoute("Could not check device compatibility") }
            }

    private fun createCheckAppletRoute() =
            checkAppletInstallationRelay.flatMap {
                smartAccessService.isAutoUpdate()
                        .toObservable()
                        .map<DebugSmartAccessRoute> { AppletInstallationCheckRoute(it) }
                        .onErrorReturn { DebugSmartAccessErrorRoute("Could not check applet installation") }
            }

    private fun createDeinstallAppletRoute() =
            deinstallAppletRelay
                    .flatMap {
                        // toSingleDefault gives the Completable one value on success so it can be
                        // mapped to the started route; the true itself is discarded.
                        smartAccessService.syncVehicleData()
                                .toSingleDefault(true)
                                .toObservable()
                                .map { AppletDeinstallationStartedRoute.INSTANCE as DebugSmartAccessRoute }
                                .onErrorReturn { DebugSmartAccessErrorRoute("Applet deinstallation failed") }
                    }

    private fun createFetchPackagesRoute() =
            fetchVehicleDataPackagesRelay.flatMap {
                // A successful clearAll yields the updated packages route.
                smartAccessService.clearAll()
                        .toSingleDefault(UpdatedVehicleDataPackagesRoute.INSTANCE as DebugSmartAccessRoute)
                        .toObservable()
                        .onErrorReturn {
                            // The missing-packages exception gets a fixed message, while any other
                            // error embeds its message, which prints as "null" when absent.
                            if (it is NoVehicleDataPackagesAvailableException) {
                                DebugSmartAccessErrorRoute("No new vehicle data packages available")
                            } else {
                                DebugSmartAccessErrorRoute("Could not fetch new vehicle data packages: ${it.message}")
                            }
                        }
            }

    private fun createStartPollingRoute() =
            startPollingRelay.flatMap {
                // startPolling is called only when the check reports true, and onErrorReturn also
                // covers an exception thrown by startPolling inside map.
                observeDeviceCompatible().map { compatible ->
                    if (compatible) {
                        secureElementProxy.startPolling()
                        PollingRoute("Polling started")
                    } else {
                        DebugSmartAccessErrorRoute("Device not compatible")
                    }
                }.onErrorReturn { DebugSmartAccessErrorRoute("Could not check device compatibility") }
            }

    /**
     * Each call starts a new compatibility check, so every polling request checks again. The
     * argument here is false, while the eligibility check passes true.
     */
    private fun observeDeviceCompatible() =
            smartAccessService.checkDeviceCompatibility(false).toObservable()

    private fun createStopPollingRoute() =
            stopPollingRelay.flatMap {
                // Same flow as createStartPollingRoute, but it calls stopPolling instead.
                observeDeviceCompatible().map { compatible ->
                    if (compatible) {
                        secureElementProxy.stopPolling()
                        PollingRoute("Polling stopped")
                    } else {
                        DebugSmartAccessErrorRoute("Device not compatible")
                    }
                }.onErrorReturn { DebugSmartAccessErrorRoute("Could not check device compatibility") }
            }
}
