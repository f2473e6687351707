/*
 * Loads the Hub content once and derives the screen's sections, an empty-partners flag and a
 * loading state from it. The constructor builds a cached Single from the data source. The first
 * subscriber through getSections or hasNoPartnerApps triggers the request, and later subscribers
 * share its result or its error. Loading progress goes into a BehaviorRelay when the request
 * starts and when it ends, together with analytics events for the outcome. Every output is
 * observed on the main thread; the storage-permission check comes separately from PermissionsApi.
 */
package de.torvatec.connected.lib.app_hub.view_models;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.models.AppHubModel;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.app_hub.services.AppHubDataSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for providing the Hub Content.
 * Provides a {@link Single} that emits a {@link List<SectionItem>} that has all
 * sections of the Hub.
 */
public class AppHubViewModel implements AppHubContent {

    private AppHubDataSource appHubService;
    private AppHubSectionFactory sectionMapper;
    /**
     * Replays the latest state to new observers, so a view that subscribes after the load finished
     * still sees the final state. It holds no value until appHubSource is first subscribed.
     */
    private BehaviorRelay<LoadingState> loadingSubject = BehaviorRelay.create();
    /**
     * Set by loadApps in the constructor and never replaced, so the cached success or failure
     * stays for the whole lifetime of this instance.
     */
    private Single<AppHubModel> appHubSource;
    private SchedulerSource schedulers;
    private PermissionsApi permissionChecker;
    private EventSender tracker;
    private boolean compatibleMode;

    public AppHubViewModel(AppHubDataSource appHubService,
                           AppHubSectionFactory sectionMapper,
                           PermissionsApi permissionChecker,
                           EventSender tracker,
                           SchedulerSource schedulers,
                           boolean compatibleMode) {
        this.appHubService = appHubService;
        this.sectionMapper = sectionMapper;
        this.permissionChecker = permissionChecker;
        this.tracker = tracker;
        this.schedulers = schedulers;
        this.compatibleMode = compatibleMode;
        // Only builds the stream; no request is sent until something subscribes to appHubSource.
        loadApps();
    }

    @NonNull
    @Override
    public Single<List<SectionItem>> getSections() {
        // Each call adds its own map over the shared cached result, so sections are rebuilt for
        // every subscriber while the request itself is made only once.
        return appHubSource
                .map(new Function<AppHubModel, List<SectionItem>>() {
                    @Override
                    public List<SectionItem> apply(@NonNull AppHubModel appHubModel) throws Exception {
                        return sectionMapper.buildSections(appHubModel);
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    @NonNull
    @Override
    public Observable<LoadingState> getLoadingState() {
        return loadingSubject.observeOn(schedulers.mainThread2());
    }

    @NonNull
    @Override
    public Single<Boolean> hasNoPartnerApps() {
        return appHubSource
                .map(new Function<AppHubModel, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull AppHubModel appHubModel) throws Exception {
                        // True only when no partner app was returned, so the view shows its
                        // no-partners message. A failed load gives false instead of an error.
                        return appHubModel.getPartnerApps().isEmpty();
                    }
                })
                .onErrorReturnItem(false)
                .observeOn(schedulers.mainThread2());
    }

    @NonNull
    @Override
    public Observable<Boolean> isStoragePermissionMissing() {
        // Inverts the granted flag. An error from the permission check reports false instead of
        // propagating.
        return permissionChecker.storagePermission()
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean storagePermissionGranted) throws Exception {
                        return !storagePermissionGranted;
                    }
                })
                .onErrorReturnItem(false)
                .observeOn(schedulers.mainThread2());
    }

    private void loadApps() {
        // Cached so that all subscribers share a single request
        appHubSource = appHubService
                .getAppHubModels()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadingSubject.accept(LoadingState.INIT_LOADING);
                    }
                })
                .doOnEvent(new BiConsumer<AppHubModel, Throwable>() {
                    @Override
                    public void accept(AppHubModel appHubModel, Throwable throwable) throws Exception {
                        if (appHubModel != null) {
                            List<A4APartnerApp> appHubList = appHubModel.getPartnerApps();
                            List<Pair<AnalyticsKey2, String>> keyValueList = new ArrayList<Pair<AnalyticsKey2, String>>();
                            // One APP_NAME pair per partner app, in list order; for example, two
                            // apps give two pairs. With no partner apps, COMPATIBLE_APPS is still
                            // sent, with an empty list.
                            for (A4APartnerApp app : appHubList) {
                                Pair<AnalyticsKey2, String> keyValuePair = new Pair<AnalyticsKey2, String>(AnalyticsKey2.APP_NAME, app.getName());
                                keyValueList.add(keyValuePair);
                            }
                            tracker.sendEvent(AnalyticsEvent.COMPATIBLE_APPS, keyValueList);

                            tracker.sendEvent(AnalyticsEvent.APP_HUB_SEARCH_SUCCESS);
                            // On success both events are sent before LOADING_COMPLETED; on failure
                            // the error state is set before the error event is sent.
                            loadingSubject.accept(LoadingState.LOADING_COMPLETED);
                        } else {
                            loadingSubject.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                            tracker.sendEvent(AnalyticsEvent.APP_HUB_SEARCH_ERROR);
                        }
                    }
                })
                .cache();
    }
}
