/*
 * Drives a legal-information settings list: it builds the list items from string and boolean
 * resources, turns item taps into navigation targets and runs the flow that deletes all personal
 * data. selectItem is the single entry point for taps and pushes Unit into one PublishRelay per
 * item kind. observeScreenState merges those relay chains, each mapped to a fixed EulaScreen, into
 * one stream. Approval from the deletion dialog goes through approveDataDeletion into a separate
 * relay, which observeEvents turns into status updates that end in a login request on success.
 * PublishRelay keeps no history, so taps and approvals made while nothing subscribes are lost.
 */
package de.torvatec.connected.lib.legal.viewmodel

import android.content.res.Resources
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.auth.model.LoginRequest
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.legal.services.deletepersonaldata.DeleteAllPersonalDataUseCase
import de.torvatec.connected.lib.legal.models.AnalyticsToggleListItem
import de.torvatec.connected.lib.legal.models.DeleteApplicationDataListItem
import de.torvatec.connected.lib.legal.models.DeleteDataFailed
import de.torvatec.connected.lib.legal.models.DeleteDataInProgress
import de.torvatec.connected.lib.legal.models.DeleteDataSuccess
import de.torvatec.connected.lib.legal.models.DeletePersonalDataRequestStatus
import de.torvatec.connected.lib.legal.models.ImprintListItem
import de.torvatec.connected.lib.legal.models.LearnedDestinationsListItem
import de.torvatec.connected.lib.legal.models.LegalListItem
import de.torvatec.connected.lib.legal.models.LicenseInfoListItem
import de.torvatec.connected.lib.legal.models.MarkingContentNotificationListItem
import de.torvatec.connected.lib.legal.models.PrivacyAndTermsListItem
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage
import de.torvatec.connected.lib.routes.EulaScreen
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Holds no mutable state of its own beyond the relays; the analytics opt-out value lives in
 * AnalyticsTrackingStorage and is written from selectItem.
 */
class LegalViewModelImpl(
        private val analyticsSender: EventSender,
        private val takeUserToLoginScreenRelay: Relay<LoginRequest>,
        private val deleteAllPersonalDataService: DeleteAllPersonalDataUseCase,
        private val legalStorage: AnalyticsTrackingStorage,
        private val resources: Resources) : LegalViewModel {

    /**
     * Each relay carries only the fact of a tap, so its value is Unit. One relay per destination
     * lets every chain attach its own analytics event.
     */
    private val privacyAndTermsClickRelay = PublishRelay.create<Unit>()
    private val imprintClickRelay = PublishRelay.create<Unit>()
    private val licenseClickRelay = PublishRelay.create<Unit>()
    private val learnedDestinationClickRelay = PublishRelay.create<Unit>()
    private val markingContentNotificationClickRelay = PublishRelay.create<Unit>()
    private val deleteDataClickRelay = PublishRelay.create<Unit>()
    /**
     * Fed only by approveDataDeletion and read only by observeEvents; it is kept apart from
     * deleteDataClickRelay, which only leads to the confirmation dialog.
     */
    private val deleteDataApprovedRelay = PublishRelay.create<Unit>()

    override fun observeScreenState(): Observable<EulaScreen> {
        // Each call builds fresh chains over the shared relays, so with two subscribers every
        // doOnNext runs twice and each tap sends its analytics event twice.
        return Observable.mergeDelayError(
                listOf(
                        privacyAndTermsItemClick(),
                        imprintItemClick(),
                        licenseItemClick(),
                        learnedDestinationItemClick(),
                        markingContentNotificationItemClick(),
                        deletePersonalDataClick()))
    }

    override fun selectItem(item: LegalListItem) {

        // Used as a statement, so an item that matches none of these branches is ignored. Only the
        // analytics toggle acts at once; every other branch just pushes into a relay.
        when(item) {
            is PrivacyAndTermsListItem -> {
                privacyAndTermsClickRelay.accept(Unit)
            }
            is ImprintListItem -> {
                imprintClickRelay.accept(Unit)
            }
            is LicenseInfoListItem -> {
                licenseClickRelay.accept(Unit)
            }
            is LearnedDestinationsListItem -> {
                learnedDestinationClickRelay.accept(Unit)
            }
            is MarkingContentNotificationListItem -> {
                markingContentNotificationClickRelay.accept(Unit)
            }
            is DeleteApplicationDataListItem -> {
                deleteDataClickRelay.accept(Unit)
            }
            is AnalyticsToggleListItem -> {
                // item.enabled is the toggle's new value; it is both stored and reported.
                setAnalyticsEnabled(item.enabled)
            }
        }
    }

    override fun getItems(): Single<List<LegalListItem>> {
        // Strings are read when getItems is called, not when the returned Single is subscribed.
        val eula = resources.getString(R.string.legal_privacy_and_terms)
        val imprint = resources.getString(R.string.legal_imprint)
        val oss = resources.getString(R.string.legal_license_information)
        val deleteAllPersonalData = resources.getString(R.string.legal_delete_all_application_data)
        // The four fixed entries always come first in this order, and the optional ones follow in
        // the order of the checks below.
        val items = mutableListOf<LegalListItem>(
                PrivacyAndTermsListItem(eula),
                ImprintListItem(imprint),
                LicenseInfoListItem(oss),
                DeleteApplicationDataListItem(deleteAllPersonalData))
        // With all three flags true the list has seven items; with all three false it has four.
        if(resources.getBoolean(R.bool.SHOULD_DISPLAY_ANALYTICS_SWITCH)) {
            val enabledState = legalStorage.isAnalyticsOptOut()
            items.add(AnalyticsToggleListItem(enabledState))
        }
        if(resources.getBoolean(R.bool.SHOULD_DISPLAY_MARKING_CONTENT)) {
            val marketing_content_notification_title = resources.getString(R.string.marketing_content_notification)
            items.add(MarkingContentNotificationListItem(marketing_content_notification_title))
        }
        if(resources.getBoolean(R.bool.SHOULD_DISPLAY_LEARNED_DESTINATIONS)) {
            val learnedDestinations = resources.getString(R.string.legal_learned_destinations)
            items.add(LearnedDestinationsListItem(learnedDestinations))
        }
        // Single.just wraps the list that is already built, so every subscription receives that
        // same list instance.
        return Single.just(items)
    }

    override fun approveDataDeletion() {
        // Each call starts one deletion in every current subscriber of observeEvents().
        deleteDataApprovedRelay.accept(Unit)
    }

    override fun clear() {
        // Sends only the cancellation event; it neither resets any relay nor ends any
        // subscription.
        analyticsSender.sendEvent(AnalyticsEvent.DELETE_ALL_DATA_DIALOG_CANCELLED)
    }

    // Emits the in-progress state first, then the success or failure of the deletion.
    override fun observeEvents(): Observable<DeletePersonalDataRequestStatus> {
        // doOnNext runs once per approval and per subscriber, so the approved event is counted per
        // subscription.
        val databaseDeletionObservable = deleteDataApprovedRelay.let{
            val deleteDataApprovedNext = it.doOnNext {
                analyticsSender.sendEvent(AnalyticsEvent.DELETE_ALL_DATA_DIALOG_APPROVED)}
            // flatMap does not cancel earlier work, so two quick approvals run two deletions side
            // by side and their status items may interleave.
            val deleteDataStatus = deleteDataApprovedNext.flatMap {
                // If the Completable completes, the chain emits DeleteDataSuccess. A failure
                // becomes DeleteDataFailed with the retry text, so the outer stream never ends on
                // a deletion error and later approvals still work. That text is looked up on each
                // approval, including successful ones.
                deleteAllPersonalDataService
                        .deleteAllPersonalData()
                        .doOnError {
                            // doOnError sees the failure before onErrorReturnItem replaces it, so
                            // the error event is still sent.
                            analyticsSender.sendEvent(AnalyticsEvent.DELETE_ALL_DATA_ERROR)}
                        .toSingleDefault(DeleteDataSuccess.INSTANCE as DeletePersonalDataRequestStatus)
                        .onErrorReturnItem(
                                DeleteDataFailed(resources.getString(R.string.something_went_wrong_please_try_again)))
                        .toObservable()
                        .observeObservableOnMainThread()
                        .startWith(DeleteDataInProgress.INSTANCE)
                        .doAfterNext {
                            // doAfterNext runs the success steps only after the subscriber has
                            // received DeleteDataSuccess, so the UI sees success before the login
                            // request is pushed. startWith comes after
                            // observeObservableOnMainThread, so DeleteDataInProgress does not pass
                            // through that operator.
                            if (it is DeleteDataSuccess) onDeletePersonalDataSuccessful()}
            }
            deleteDataStatus
        }
        return databaseDeletionObservable
    }

    private fun onDeletePersonalDataSuccessful() {
        // Pushes into the relay handed in from outside; what happens next is up to that relay's
        // subscribers.
        takeUserToLoginScreenRelay.accept(LoginRequest.USER_DELETED_PERSONAL_DATA)
        analyticsSender.sendEvent(AnalyticsEvent.DELETE_ALL_DATA_SUCCESS)
    }

    private fun privacyAndTermsItemClick(): Observable<EulaScreen>{
        // Privacy and marketing taps send no analytics event, unlike the other four chains.
        val mapper: Function<Unit, EulaScreen> = PrivacyAndTermsRouteMapper
        return privacyAndTermsClickRelay.map(mapper).observeObservableOnMainThread()
    }

    private fun imprintItemClick(): Observable<EulaScreen> {
        val imprintObservable = imprintClickRelay
        val imprintClickAnalytics = imprintObservable.doOnNext {
            analyticsSender.sendEvent(AnalyticsEvent.IMPRINT_CLICKED)}
        val mapper: Function<Unit, EulaScreen> = ImprintRouteMapper
        val mapToImprintScreen = imprintClickAnalytics.map(mapper)
        return mapToImprintScreen.observeObservableOnMainThread()
    }

    private fun licenseItemClick(): Observable<EulaScreen> {
        val licenseObservable = licenseClickRelay
        val licenseClickAnalytics = licenseObservable.doOnNext {
            analyticsSender.sendEvent(AnalyticsEvent.LICENSE_INFORMATION_CLICKED)}
        val mapper: Function<Unit, EulaScreen> = LicenseRouteMapper
        val mapToLicenseScreen = licenseClickAnalytics.map(mapper)
        return mapToLicenseScreen.observeObservableOnMainThread()
    }

    private fun learnedDestinationItemClick(): Observable<EulaScreen> {
        val learnedDestinationsObservable = learnedDestinationClickRelay
        val learnedDestinationsClickAnalytics = learnedDestinationsObservable.doOnNext {
            analyticsSender.sendEvent(AnalyticsEvent.LEARNED_DESTINATIONS_CLICKED)}
        val mapper: Function<Unit, EulaScreen> = LearnedDestinationsRouteMapper
        val mapToLearnedDestinationsScreen = learnedDestinationsClickAnalytics.map(mapper)
        return mapToLearnedDestinationsScreen.observeObservableOnMainThread()
    }

    private fun markingContentNotificationItemClick(): Observable<EulaScreen> {
        val mapper: Function<Unit, EulaScreen> = MarketingContentRouteMapper
        return  markingContentNotificationClickRelay.map(mapper).observeObservableOnMainThread()
    }

    private fun deletePersonalDataClick(): Observable<EulaScreen> {
        val deleteDataObservable = deleteDataClickRelay
        val deleteDataClickAnalytics = deleteDataObservable.doOnNext {
            analyticsSender.sendEvent(AnalyticsEvent.DELETE_ALL_DATA_CLICKED)}
        val mapper: Function<Unit, EulaScreen> = DeleteDataRouteMapper
        val mapToDeleteDataScreen = deleteDataClickAnalytics.map(mapper)
        return mapToDeleteDataScreen.observeObservableOnMainThread()
    }

    /**
     * Stateless singletons that ignore their Unit input and each return one fixed screen.
     */
    private object ImprintRouteMapper: Function<Unit, EulaScreen> {
        override fun apply(t: Unit): EulaScreen = EulaScreen.IMPRINT_SCREEN
    }

    private object PrivacyAndTermsRouteMapper: Function<Unit, EulaScreen> {
        override fun apply(t: Unit): EulaScreen = EulaScreen.PRIVACY_AND_TERMS_SCREEN
    }

    private object MarketingContentRouteMapper: Function<Unit, EulaScreen> {
        override fun apply(t: Unit): EulaScreen = EulaScreen.MARKETING_CONTENT_NOTIFICATION_SCREEN
    }

    private object LicenseRouteMapper: Function<Unit, EulaScreen> {
        override fun apply(t: Unit): EulaScreen = EulaScreen.LICENSE_INFORMATION_SCREEN
    }

    private object LearnedDestinationsRouteMapper: Function<Unit, EulaScreen> {
        override fun apply(t: Unit): EulaScreen = EulaScreen.LEARNED_DESTINATIONS_SCREEN
    }

    private object DeleteDataRouteMapper: Function<Unit, EulaScreen> {
        override fun apply(t: Unit): EulaScreen = EulaScreen.DELETE_ALL_PERSONAL_DATA_DIALOG
    }

    private fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        // The value is stored before any event is sent, so storage is updated whatever sendEvent
        // then does.
        legalStorage.setAnalyticsOptOut(analyticsEnabled)
        sendAnalyticsTracking(analyticsEnabled)
    }

    /**
     * Reports the new toggle state as one of two distinct events instead of a single event with a
     * parameter.
     */
    private fun sendAnalyticsTracking(analyticsEnabled: Boolean) {
        if (analyticsEnabled) {
            analyticsSender.sendEvent(AnalyticsEvent.TRACK_ANALYTICS_ENABLED)
        }
        else {
            analyticsSender.sendEvent(AnalyticsEvent.TRACK_ANALYTICS_DISABLED)
        }
    }
}
