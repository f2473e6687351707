package de.torvatec.connected.lib.bender.viewmodels

import io.reactivex.Observable

/**
 * The Smart Access debug screen's actions. Each action's outcome arrives as a route on [routes].
 */
interface DebugSmartAccessActions {

    val routes: Observable<DebugSmartAccessRoute>

    fun setSmartAccessEnabled(enabled: Boolean)

    fun showTestView()

    fun checkDeviceEligibility()

    fun checkAppletInstallation()

    fun fetchVehicleDataPackages()

    fun startPolling()

    fun stopPolling()

    fun deinstallApplet()
}
