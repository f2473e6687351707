/*
 * Requests app-upgrade information from the public gateway for this app's version, passing the
 * gateway key and the brand's enum name upper-cased. The returned Single is passed through
 * subscribeSingleOnIo before it reaches callers.
 */
package de.torvatec.connected.lib.app_upgrade.service

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi
import de.torvatec.connected.lib.apis.gateway.models.app_upgrade.AppUpgradeInfo
import de.torvatec.connected.lib.common.brand.AppBrand
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeSingleOnIo
import io.reactivex.Single

internal class AppUpgradeService(private val publicGatewayApi: IPublicGatewayApi,
                                 private val appBrand: AppBrand,
                                 private val appVersion: String,
                                 private val gatewayApiKey: String) : AppUpgradeService2 {
    override fun fetchAppUpgrade(): Single<AppUpgradeInfo> {
        return publicGatewayApi.getAppUpgrade(gatewayApiKey, appBrand.name.toUpperCase(), appVersion)
                .subscribeSingleOnIo()
    }
}
