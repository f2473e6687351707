/*
 * Drives the Google Home settings screen by pushing user actions into publish relays and exposing
 * them to the view as observables. Navigation requests go out through routeRelay and loading
 * updates through loadingDialogRelay. getToggleEvents merges the state read from the repository
 * with one emission per switch change, and each change is first written to the repository. Publish
 * relays keep no history, so the view must subscribe before it triggers any action or those events
 * are lost.
 */
package de.torvatec.connected.lib.app_hub.google_home.view_models

import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.app_hub.google_home.services.GoogleHomeRepository
import de.torvatec.connected.lib.common.kotlin_extensions.handleLoadingDialog
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.toMotoristSwitchState
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.routes.GoogleHomeRoute
import io.reactivex.Observable
import java.util.concurrent.Callable

internal class GoogleHomeViewModel(private val allowGoogleHome: Boolean,
                                   private val googleHomeService: GoogleHomeRepository) : GoogleHomeView {

    private val routeRelay: PublishRelay<GoogleHomeRoute> = PublishRelay.create()
    private val checkedRelay: PublishRelay<Boolean> = PublishRelay.create()
    private val loadingDialogRelay: PublishRelay<LoadingState> = PublishRelay.create()

    override fun isEnabled() = allowGoogleHome

    override fun openGoogleHomeOnPlayStore() {
        routeRelay.accept(GoogleHomeRoute.OPEN_GOOGLE_HOME_ON_PLAY_STORE)
    }

    override fun openGoogleHomeApp() {
        routeRelay.accept(GoogleHomeRoute.OPEN_GOOGLE_HOME_APP)
    }

    /**
     * This only records the request. The repository write happens inside the flatMapSingle in
     * getToggleEvents, so a value accepted while nothing subscribes to that stream is dropped.
     */
    override fun setEnabled(enabled: Boolean) {
        checkedRelay.accept(enabled)
    }

    override fun getNavigationEvents(): Observable<GoogleHomeRoute> = routeRelay

    override fun getWidgetEvents(): Observable<LoadingState> = loadingDialogRelay

    override fun getToggleEvents(): Observable<Boolean> {
        return googleHomeService.observeGoogleHomeState()
                .observeSingleOnMainThread()
                .handleLoadingDialog(loadingDialogRelay)
                .toObservable()
                .mergeWith(checkedRelay.flatMapSingle { checked -> putGoogleHomeState(checked) })
    }

    /**
     * When the write completes, toSingle emits the requested value itself instead of reading the
     * state again, so true in gives true out.
     */
    private fun putGoogleHomeState(checked: Boolean) =
            googleHomeService.setGoogleHomeState(checked.toMotoristSwitchState())
                    .toSingle(PutGoogleHomeStateCallable(checked))
                    .observeSingleOnMainThread()
                    .handleLoadingDialog(loadingDialogRelay)

    private class PutGoogleHomeStateCallable(private val checked: Boolean) : Callable<Boolean> {
        override fun call(): Boolean {
            return checked
        }
    }
}
