/*
 * Handles the result of the account-linking request that MapVehicleViewModel.linkAccounts
 * subscribes it to, and moves the view model to its next step. Items are ignored. Completion
 * records a success event, marks the stored user profile valid and calls refreshToken, which then
 * submits the mapping. An error records a failure event with the error's message, ends loading and
 * routes to the complete-profile screen. It works only through the view model's package-private
 * fields, so it must stay in that package.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.AppScreen;

import org.jacoco.agent.rt.internal.Offline;

import rx.Subscriber;

class LinkAccountsSubscriber extends Subscriber {
    private static transient boolean[] $jacocoData;
    /**
     * The view model whose relays, store and event sender all three callbacks use.
     */
    final MapVehicleViewModel viewModel;

    LinkAccountsSubscriber(MapVehicleViewModel viewModel) {
        boolean[] $jacocoInit = $jacocoInit();
        this.viewModel = viewModel;
        $jacocoInit[0] = true;
    }

    @Override
    public void onNext(Object ignored) {
        boolean[] $jacocoInit = $jacocoInit();
        // The stream is treated as a signal, so any item is dropped and only completion or error
        // matters.
        handleNext((Void) ignored);
        $jacocoInit[10] = true;
    }

    @Override
    public void onCompleted() {
        boolean[] $jacocoInit = $jacocoInit();
        this.viewModel.eventSender.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_LINK_ACCOUNTS_SUCCESS);
        $jacocoInit[1] = true;
        // Marked valid before refreshToken, so a later continue click finds a valid profile in
        // linkAccountsIfNeeded and submits instead of linking again.
        this.viewModel.vehicleMappingStore.setValidUserProfile(true);
        $jacocoInit[2] = true;
        this.viewModel.refreshToken();
        $jacocoInit[3] = true;
    }

    public void handleNext(Void event) {
        $jacocoInit()[9] = true;
    }

    @Override
    public void onError(Throwable e) {
        boolean[] $jacocoInit = $jacocoInit();
        EventSender eventSender = this.viewModel.eventSender;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.VEHICLE_MAPPING_LINK_ACCOUNTS_FAILURE;
        AnalyticsKey2 analyticsKey2 = AnalyticsKey2.FAILURE_REASON;
        $jacocoInit[4] = true;
        // May be null, since getMessage can return null. It is passed into the pair unchanged.
        String message = e.getMessage();
        Pair<AnalyticsKey2, String> pair = new Pair<>(analyticsKey2, message);
        $jacocoInit[5] = true;
        eventSender.sendEvent(analyticsEvent, pair);
        $jacocoInit[6] = true;
        // LOADING_COMPLETED, not the error state, so the view shows no error text and simply moves
        // to the next screen.
        this.viewModel.loadingState.call(LoadingState.LOADING_COMPLETED);
        $jacocoInit[7] = true;
        this.viewModel.nextScreen.call(AppScreen.COMPLETE_PROFILE_FRAGMENT);
        $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] loaded = Offline.getProbes(-3303690831170059809L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$18", 11);
        $jacocoData = loaded;
        return loaded;
    }
}
