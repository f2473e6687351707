package de.torvatec.connected.lib.gdpr.service

import de.torvatec.connected.lib.apis.gateway.IGatewayApi
import de.torvatec.connected.lib.auth.model.UserProfile
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeCompletableOnIo
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeSingleOnIo
import de.torvatec.connected.lib.common.brand.AppBrand
import de.torvatec.connected.lib.exceptions.user_profile.ConnectedDriveCountryNotAvailableException
import de.torvatec.connected.lib.gdpr.models.GdprAcceptanceStorageRequest
import de.torvatec.connected.lib.gdpr.persistence.GdprStorage
import de.torvatec.connected.lib.locale_converter.LocaleProvider
import io.reactivex.Single
import org.slf4j.LoggerFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * It's responsible for syncing that one is GDPR compliant locally and on the backend.
 */
internal class GdprService(private val gatewayApi: IGatewayApi,
		private val userProfile: UserProfile,
		private val localeProvider: LocaleProvider,
		private val gdprStorage: GdprStorage,
		private val appVersion: String,
		private val platform: String,
		private val appBrand: AppBrand) : GdprSyncService {

	private val logger = LoggerFactory.getLogger("app")

	/**
	 * Checks if GDPR dialog must be presented again.
	 */
	fun isAcceptanceRequired(): Single<Boolean> =
			gatewayApi.isGdprAcceptanceRequired(
					userProfile.usid,
					appVersion.truncateLocale(),
					localeProvider.getCountry2(),
					deviceLocale(),
					platform,
					appBrand.name.toLowerCase()
			)
					.map { response -> response.required }
					.subscribeSingleOnIo()

	/**
	 * Sends the stored GDPR acceptance to the backend and clears the local storage once that succeeded.
	 */
	override fun reset() {
		// The call runs asynchronously and reset() returns at once. Storage is cleared only on a
		// successful response. After an error status or onFailure the stored conditions stay, so a
		// later reset or observeAcceptance can send them again.
		gatewayApi.setGdprAcceptance(userProfile.usid, createRequest()).enqueue(object : Callback<Void> {

			override fun onResponse(call: Call<Void>, response: Response<Void>) {
				if (response.isSuccessful) {
					logger.debug("GDPR acceptance successful")
					gdprStorage.clear()
				} else {
					logger.error("GDPR acceptance failed with status ${response.code()}")
				}
			}

			override fun onFailure(call: Call<Void>, throwable: Throwable) {
				logger.error("GDPR acceptance failed ", throwable)
			}
		})
	}

	/**
	 * Syncs the gdpr acceptance with the backend.
	 *
	 * @return a [Single] that emits true in case acceptance is required, False if not
	 */
	override fun observeAcceptance(): Single<Boolean> {
		// A failed send is turned into completion, so the required-check that follows always runs.
		// In that case storage is not cleared and the same request is built again next time.
		return gatewayApi.setGdprAcceptanceCompletable(userProfile.usid, createRequest())
				.doOnComplete { gdprStorage.clear() }
				.onErrorComplete()
				.subscribeCompletableOnIo()
				.andThen(isAcceptanceRequired())
	}

	/**
	 * Submits the provided conditions and the device locale to local storage.
	 */
	override fun submit(conditions: Array<String>) {
		// The locale is saved together with the conditions, so later requests send the language in
		// effect when the user accepted, not the current device locale.
		gdprStorage.conditions = conditions
		gdprStorage.locale = deviceLocale()
	}

	/**
	 * Values are read from storage each time a request is built. platformVersion keeps at most
	 * four dot parts, e.g. 5.1.0.2.1234 becomes 5.1.0.2.
	 */
	private fun createRequest(): GdprAcceptanceStorageRequest = GdprAcceptanceStorageRequest(
			gdprStorage.conditions,
			appVersion.truncateLocale(),
			localeProvider.getCountry2(),
			gdprStorage.locale,
			platform,
			appBrand.name.toLowerCase()
	)

	// keeps at most the first four dot-separated parts
	private fun String.truncateLocale() = split(".").take(4).joinToString(".")

	/**
	 * The device language and the ConnectedDrive country are joined with "_". If the country
	 * throws ConnectedDriveCountryNotAvailableException, the OS locale string is used instead.
	 */
	private fun deviceLocale(): String {
		return try {
			"${localeProvider.getLanguage2()}_${userProfile.connectedDriveCountry}"
		} catch (e: ConnectedDriveCountryNotAvailableException) {
			// in this case we just fallback to the Os locale
			localeProvider.getLocaleTag()
		}
	}
}
