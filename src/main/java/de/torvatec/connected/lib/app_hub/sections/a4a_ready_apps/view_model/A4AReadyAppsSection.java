/*
 * Presents a list of partner apps as one hub section. loadViewModels turns each app into a row
 * view model away from the main thread and delivers the whole list at once. onAppSelected records
 * an analytics event and then pushes the app into a relay, which getSelectedApps exposes on the
 * main-thread scheduler. The app list, view-model creator, scheduler source and event sender are
 * fixed at construction and shared by both paths.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelCreator;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class A4AReadyAppsSection implements A4AReadyAppPresenter {
    private static transient boolean[] $jacocoData;
    private List<A4APartnerApp> apps;
    private SchedulerSource schedulerSource;
    private EventSender eventSender;
    private A4AReadyAppViewModelCreator viewModelCreator;
    /**
     * A PublishRelay has no error or completion signal and replays nothing, so a selection made
     * before anyone subscribes to getSelectedApps is lost, and the stream never ends.
     */
    private PublishRelay<A4APartnerApp> appSelectionRelay = PublishRelay.create();

    public A4AReadyAppsSection(@NonNull List<A4APartnerApp> apps, A4AReadyAppViewModelCreator a4AReadyAppViewModelCreator, SchedulerSource schedulerSource, EventSender eventSender) {
        $jacocoInit()[0] = true;
        // The list is kept by reference. loadViewModels iterates it each time its result is
        // subscribed, so the list's contents at that moment decide the rows.
        this.apps = apps;
        this.viewModelCreator = a4AReadyAppViewModelCreator;
        this.schedulerSource = schedulerSource;
        this.eventSender = eventSender;
        $jacocoInit()[1] = true;
    }

    @Override
    @NonNull
    public Observable<A4APartnerApp> getSelectedApps() {
        // observeOn only moves delivery to the main thread; accept() in onAppSelected may be
        // called from any thread.
        Observable<A4APartnerApp> selectedApps = this.appSelectionRelay.observeOn(this.schedulerSource.mainThread2());
        $jacocoInit()[2] = true;
        return selectedApps;
    }

    @Override
    @NonNull
    public Single<List<A4AReadyAppItemViewModel>> loadViewModels() {
        // The view models are built on the computation scheduler, and the finished list is handed
        // over with schedulerSource.mainThread2().
        Observable subscribeOn = Observable.fromIterable(this.apps).subscribeOn(this.schedulerSource.computation2());
        $jacocoInit()[3] = true;
        Function toViewModelFunction = new Function() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] newProbes = Offline.getProbes(-7235114865123582377L,
                        "de/torvatec/connected/lib/app_hub/sections/a4a_ready_apps/view_model/A4AReadyAppListViewModel$1",
                        3);
                $jacocoData = newProbes;
                return newProbes;
            }

            @NonNull
            public A4AReadyAppItemViewModel toViewModel(@NonNull A4APartnerApp app) throws Exception {
                A4AReadyAppItemViewModel createViewModel = A4AReadyAppsSection.this.viewModelCreator.createViewModel(app);
                $jacocoInit()[1] = true;
                return createViewModel;
            }

            @Override
            public Object apply(@NonNull Object obj) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                A4AReadyAppItemViewModel viewModel = toViewModel((A4APartnerApp) obj);
                $jacocoInit[2] = true;
                return viewModel;
            }
        };
        $jacocoInit()[4] = true;
        Observable map = subscribeOn.map(toViewModelFunction);
        $jacocoInit()[5] = true;
        // toList waits for the source to complete and emits one list in input order. For example,
        // three apps give a list of three view models, and an empty app list gives an empty list
        // rather than an error.
        Single list = map.toList();
        SchedulerSource schedulerSource = this.schedulerSource;
        $jacocoInit()[6] = true;
        Single viewModels = list.observeOn(schedulerSource.mainThread2());
        $jacocoInit()[7] = true;
        return viewModels;
    }

    @Override
    public void onAppSelected(@NonNull A4APartnerApp app) {
        EventSender eventSender = this.eventSender;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.APP_HUB_APP_SELECTED_FROM_LIST;
        AnalyticsKey2 analyticsParameter = AnalyticsKey2.APP_LIST_ITEM;
        $jacocoInit()[8] = true;
        // Pairs the list-item key with the app's name. The event is sent before the relay emits,
        // so it is recorded even when nobody is subscribed to selections.
        Pair pair = new Pair<>(analyticsParameter, app.getName());
        $jacocoInit()[9] = true;
        eventSender.sendEvent(analyticsEvent, pair);
        $jacocoInit()[10] = true;
        this.appSelectionRelay.accept(app);
        $jacocoInit()[11] = true;
    }

    // Coverage probes of this class, fetched once from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-5584806761318371914L,
                "de/torvatec/connected/lib/app_hub/sections/a4a_ready_apps/view_model/A4AReadyAppListViewModel", 13);
        $jacocoData = newProbes;
        return newProbes;
    }
}
