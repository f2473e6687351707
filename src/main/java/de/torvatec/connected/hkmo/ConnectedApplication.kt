package de.torvatec.connected.hkmo

import android.content.pm.ApplicationInfo
import android.util.Log
import com.sysalio.connected.AppType
import com.sysalio.connected.CarBrand
import de.torvatec.connected.lib.a4a.BMWOneA4AApplication
import de.torvatec.connected.lib.common.utils.FlavorTypeUtils

/**
 * The app of the "hkmo" flavour (Hong Kong and Macau): the concrete application that the manifest
 * names. Its build values come from the installed package; the gateway hosts are pinned.
 */
class ConnectedApplication : BMWOneA4AApplication() {

    override val isDebug: Boolean
        get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override val isDebugRequestExternalWritableStorage: Boolean
        get() = false

    override val buildType: String
        get() = if (isDebug) "debug" else "release"

    override val brandType: String
        get() = carBrand.brand

    override val appVersion: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    override val flavorType: AppType
        get() = FlavorTypeUtils.fromRegion(FLAVOR)

    override val carBrand: CarBrand
        get() = CarBrand.BMW

    override val sslUrls: Array<String>
        get() = arrayOf(
            getString(R.string.GATEWAY_API_BASE_URL),
            getString(R.string.MAP_GATEWAY_API_BASE_URL),
            getString(R.string.GCDM_API_BASE_URL),
            getString(R.string.GCDM_API_MIGRATION_BASE_URL))

    override val channelId: String
        get() = packageName

    override val channelName: String
        get() = getString(R.string.app_name)

    override fun onCreate() {
        super.onCreate()
        configureA4A(carBrand, flavorType, "$packageName$LAUNCH_ACTION_SUFFIX",
            if (isDebug) Log.DEBUG else Log.WARN)
    }

    companion object {
        const val FLAVOR = "hkmo"

        /**
         * The action, after the package name, under which the car starts this app.
         */
        const val LAUNCH_ACTION_SUFFIX = ".ACTION_CAR_APPLICATION_LAUNCHER"
    }
}
