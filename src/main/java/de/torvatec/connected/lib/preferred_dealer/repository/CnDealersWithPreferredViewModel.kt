/*
 * Builds a dealer list for the UI that puts the user's preferred dealer first, by combining a
 * preferred-dealer relay with a city-dealer relay. searchDealers fills the city relay from a given
 * city name or the device location's city, records that city in keyword storage and reports
 * loading states. observePreferredDealer fills the preferred relay from the service. loadDealers
 * emits nothing until both relays hold a value, so both paths must run at least once. Selecting a
 * dealer creates a user trip that is published to trip observers.
 */
package de.torvatec.connected.lib.preferred_dealer.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageApi
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper
import de.torvatec.connected.lib.common.kotlin_extensions.isNotEmpty
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeObservableOnIo
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.common.widgets.loading.LoadingState.INIT_LOADING
import de.torvatec.connected.lib.common.widgets.loading.LoadingState.LOADING_COMPLETED
import de.torvatec.connected.lib.common.widgets.loading.LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE
import de.torvatec.connected.lib.geolocation.provider.LocationProvider
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.slf4j.LoggerFactory

/**
 * Combines the user's preferred dealer with the dealers found for a city, putting the
 * preferred dealer first.
 */
class CnDealersWithPreferredViewModel(private val preferredDealerService: PreferredDealerServiceApi,
                                      private val journeyUpdateCoordinator: JourneyCoordinator,
                                      private val dealerAddressBuilder: DealerAddressMapper,
                                      private val userLocationProvider: LocationProvider,
                                      private val pointOfInterestModelFactory: PointOfInterestFactory,
                                      keywordStorageFactory: KeywordStorageProvider) : DealerRepository {
    private val VISITED_CITY_KEYWORD = "visited_city_keyword"
    private val logger = LoggerFactory.getLogger("console")
    private val keywordStorage: KeywordStorageApi
    private val maxDealers = 3

    /**
     * Returns at most maxDealers stored keywords: with 5 stored, the first 3 are copied into a new
     * list; a null result from storage gives an empty list.
     */
    override fun getDealers() = keywordStorage.getKeywords()?.let { keywords -> if (keywords.size > maxDealers) ArrayList(keywords.subList(0, maxDealers)) else keywords } ?: ArrayList()

    /**
     * Behavior relays replay their latest value to late subscribers, while the publish relays
     * below do not, so loading states and trips emitted before subscribing are lost.
     */
    private val cityDealersSubject: BehaviorRelay<List<PointOfInterest>> = BehaviorRelay.create()
    private val preferredDealerSubject: BehaviorRelay<PreferredDealerResponse> = BehaviorRelay.create()
    private val loadingStateSubject: PublishRelay<LoadingState> = PublishRelay.create()
    private val cityNameSubject : BehaviorRelay<String> = BehaviorRelay.create()
    private val tripSubject: PublishRelay<Trip> = PublishRelay.create()

    init {
        // The storage is scoped to VISITED_CITY_KEYWORD and shared by getDealers and
        // fetchCityDealers.
        keywordStorage = keywordStorageFactory.createKeywordStorage(VISITED_CITY_KEYWORD)
    }

    /**
     * combineLatest reruns prependPreferredDealer whenever either relay emits, pairing the new
     * value with the other relay's latest one.
     */
    override fun loadDealers(): Observable<List<PointOfInterest>> = Observable.combineLatest(preferredDealerSubject, cityDealersSubject, BiFunction<PreferredDealerResponse, List<PointOfInterest>, List<PointOfInterest>> { preferredDealer, cityDealers -> prependPreferredDealer(preferredDealer, cityDealers) })

    override fun setPreferredDealer(preferredDealerResponse: PreferredDealerResponse) {
        // Responses with an empty dealerId are dropped, so the previously accepted preferred
        // dealer stays in effect.
        if(preferredDealerResponse.dealerId.isNotEmpty()){
            preferredDealerSubject.accept(preferredDealerResponse)
        }
    }

    override fun observeLoadingState(): Observable<LoadingState> = loadingStateSubject

    override fun observeTrip(): Observable<Trip> = tripSubject

    override fun selectDealer(item: PointOfInterest) {
        journeyUpdateCoordinator
                .createTripOn(
                        item.toDestination(),
                        Trip.Creator.USER,
                        null)
                .let(tripSubject::accept)
    }

    override fun observeCity(): Observable<String> = cityNameSubject

    /**
     * On failure an empty response is pushed so the preferred relay still holds a value and
     * loadDealers can emit; the error itself still reaches the subscriber.
     */
    override fun observePreferredDealer() = preferredDealerService.preferredDealer
            .doOnNext{ preferredDealerSubject.accept(it) }
            .doOnError { throwable ->
                preferredDealerSubject.accept(PreferredDealerResponse())
                logger.warn("get preferred dealer failed: $throwable")
            }

    /**
     * On success subscribers see INIT_LOADING, then LOADING_COMPLETED twice, once from doOnNext
     * and once from doOnComplete. On failure they see the error state and the error still
     * propagates.
     */
    override fun searchDealers(cityName: String): Observable<List<PointOfInterest>> = fetchCityDealers(cityName)
            .cache()
            .toObservable()
            .subscribeObservableOnIo()
            .observeObservableOnMainThread()
            .doOnSubscribe{ loadingStateSubject.accept(INIT_LOADING)}
            .doOnNext { cityDealers ->
                cityDealersSubject.accept(cityDealers)
                loadingStateSubject.accept(LOADING_COMPLETED)
            }
            .doOnComplete{ loadingStateSubject.accept(LOADING_COMPLETED) }
            .doOnError{ loadingStateSubject.accept(LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE)}

    //region private functions
    private fun fetchCityDealers(cityName: String?): Single<List<PointOfInterest>> = when {
        // An explicit city is stored as a keyword but, unlike a location-derived city, is not
        // pushed to cityNameSubject.
        cityName.isNotEmpty() -> {
            keywordStorage.addKeyword(cityName)
            preferredDealerService.searchDealersByCity(cityName ?: "")
        }
        else-> userLocationProvider.detailedLocation?.let {
            it.city.let{ cityName ->
                when {
                    cityName.isNotEmpty() -> {
                        cityNameSubject.accept(cityName)
                        keywordStorage.addKeyword(cityName)
                        preferredDealerService.searchDealersByCity(cityName)
                    }
                    else -> null
                }
            }
        } ?: Single.error(Throwable("Cannot get location"))
    }

    /**
     * The preferred dealer is inserted at index 0, then the first later entry with the same id is
     * removed. For example, [A, B, P] becomes [P, A, B, P] and then [P, A, B]. If no entry
     * matches, the list grows by one.
     */
    private fun prependPreferredDealer(preferredDealer: PreferredDealerResponse, cityDealers: List<PointOfInterest>): List<PointOfInterest> {
        var pois = cityDealers.toMutableList()
        if (preferredDealer.dealerId.isNotEmpty()) {
            val preferredDealerPoi = pointOfInterestModelFactory.convertPreferredDealer(preferredDealer)
            pois.add(0, preferredDealerPoi)
            if (pois.size > 1) {
                for (i in 1 until pois.size) {
                    if (pois[i].id == preferredDealerPoi.id) {
                        pois.removeAt(i)
                        break
                    }
                }
            }
        }
        // Returns a read-only copy, so later edits to pois cannot reach subscribers.
        return pois.toList()
    }
    //endregion

}
