/*
 * Shows the app-services hub section as pages in a ViewPager and opens a detail screen when the
 * presenter emits a route. The constructor runs injection and binds the pager view. bind() casts
 * the section item to the presenter contract and calls setPresenter, which subscribes to the
 * presenter's route stream and its service list and then installs a fresh pager adapter whose
 * clicks go back to the presenter. The loaded list is handed to the adapter, and each known route
 * starts its own activity. Both subscriptions are collected in disposables, which clear() empties.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;
import de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity;
import de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivityKt;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.app_hub.sections.SectionViewHolder;
import de.torvatec.connected.lib.app_hub.sections.app_services.adapter.AppServiceListAdapter;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceListViewModelContract;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceViewModelContract;
import de.torvatec.connected.lib.app_hub.views.BMWWatchfacesDetailsActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.gear_watch.views.SamsungGearDetailsActivity;
import de.torvatec.connected.lib.routes.AppRoute;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppServiceListSection extends SectionViewHolder implements AppServiceListAdapter.OnServiceClickListener {
    private static transient boolean[] $jacocoData;
    private static final Logger LOG;
    /**
     * Holds the route and service-list subscriptions added by each setPresenter call. clear()
     * disposes them but leaves the container usable, so the holder can be bound again afterwards.
     */
    CompositeDisposable disposables;
    @BindView(R.id.app_services_view_pager)
    ViewPager appServicesViewPager;
    /**
     * Taken from the section view at construction. Every route's activity is started with it.
     */
    private Context context;
    private AppServiceListViewModelContract presenter;
    /**
     * Replaced by a new adapter on each setPresenter call. The service-list consumer reads this
     * field when the list arrives, so the list fills whichever adapter is current at that moment.
     */
    private AppServiceListAdapter pagerAdapter;

    @Override
    public void bind(@NonNull SectionItem sectionItem) {
        // The cast throws ClassCastException for any other kind of section item, so this holder
        // may only be bound to items implementing AppServiceListViewModelContract.
        setPresenter((AppServiceListViewModelContract) sectionItem);
        $jacocoInit()[20] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // One logger named "app", shared by all instances and used by both error consumers.
        LOG = LoggerFactory.getLogger("app");
        $jacocoInit[24] = true;
    }

    public AppServiceListSection(@NonNull View sectionView) {
        super(sectionView);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.context = sectionView.getContext();
        $jacocoInit[1] = true;
        AppInjector.get().getAppComponent().inject(this);
        $jacocoInit[2] = true;
        // Fills appServicesViewPager. setupAdapter dereferences that field, so this binding must
        // be done before the first bind() call.
        ButterKnife.bind(this, sectionView);
        $jacocoInit[3] = true;
    }

    /**
     * Each call subscribes again and replaces the adapter. Earlier subscriptions stay in
     * disposables until clear() runs, so clear() has to be called before rebinding to stop updates
     * from a previous presenter.
     */
    public void setPresenter(@NonNull AppServiceListViewModelContract presenter) {
        this.presenter = presenter;
        $jacocoInit()[4] = true;
        subscribeToServices();
        $jacocoInit()[5] = true;
        setupAdapter();
        $jacocoInit()[6] = true;
    }

    @Override
    public void clear() {
        this.disposables.clear();
        $jacocoInit()[7] = true;
    }

    @Override
    public void onServiceSelected(@NonNull AppHubServiceType appService) {
        // The click goes only to the presenter. This holder starts activities solely from routes
        // it receives in subscribeToRoutes.
        this.presenter.handleServiceClick(appService);
        $jacocoInit()[8] = true;
    }

    private void subscribeToServices() {
        CompositeDisposable compositeDisposable = this.disposables;
        // The route subscription is made first, so the route stream is already observed when the
        // service-list request is subscribed.
        Disposable[] subscriptions = new Disposable[2];
        subscriptions[0] = subscribeToRoutes();
        $jacocoInit()[9] = true;
        subscriptions[1] = subscribeToServiceList();
        $jacocoInit()[10] = true;
        // addAll on a disposed CompositeDisposable would dispose these at once. clear() never
        // disposes the container itself, so later binds still register.
        compositeDisposable.addAll(subscriptions);
        $jacocoInit()[11] = true;
    }

    private Disposable subscribeToServiceList() {
        boolean[] $jacocoInit = $jacocoInit();
        AppServiceListViewModelContract presenter = this.presenter;
        $jacocoInit[12] = true;
        Single<List<AppServiceViewModelContract>> loadServices = presenter.loadServices();
        Consumer<List<AppServiceViewModelContract>> serviceListConsumer = new Consumer<List<AppServiceViewModelContract>>() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] newProbes = Offline.getProbes(-1247854715306564957L,
                        "de/torvatec/connected/lib/app_hub/sections/app_services/AppServiceListSection$1", 3);
                $jacocoData = newProbes;
                return newProbes;
            }

            @Override
            public void accept(List<AppServiceViewModelContract> services) throws Exception {
                showServices(services);
                $jacocoInit()[2] = true;
            }

            public void showServices(List<AppServiceViewModelContract> services) throws Exception {
                // pagerAdapter is read when the list arrives, not when subscribing, so the list
                // goes to the adapter set by the latest setupAdapter.
                AppServiceListSection.this.pagerAdapter.setItems(services);
                $jacocoInit()[1] = true;
            }
        };
        Consumer<Throwable> serviceListErrorConsumer = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] newProbes = Offline.getProbes(7423728667916278961L,
                        "de/torvatec/connected/lib/app_hub/sections/app_services/AppServiceListSection$2", 3);
                $jacocoData = newProbes;
                return newProbes;
            }

            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
                $jacocoInit()[2] = true;
            }

            public void logError(Throwable throwable) throws Exception {
                // A failed load ends that Single and is only logged. The pager keeps the items it
                // already had.
                AppServiceListSection.LOG.error("Unable to get app service list", throwable);
                $jacocoInit()[1] = true;
            }
        };
        $jacocoInit[13] = true;
        Disposable subscribe = loadServices.subscribe(serviceListConsumer, serviceListErrorConsumer);
        $jacocoInit[14] = true;
        return subscribe;
    }

    private Disposable subscribeToRoutes() {
        boolean[] $jacocoInit = $jacocoInit();
        Consumer<AppRoute> routeConsumer = new Consumer<AppRoute>() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] newProbes = Offline.getProbes(3074150567629290480L,
                        "de/torvatec/connected/lib/app_hub/sections/app_services/AppServiceListSection$3", 8);
                $jacocoData = newProbes;
                return newProbes;
            }

            @Override
            public void accept(AppRoute appServiceRoute) throws Exception {
                openRoute(appServiceRoute);
                $jacocoInit()[7] = true;
            }

            public void openRoute(AppRoute appRoute) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                // Routes other than the four listed reach default and start nothing.
                switch (appRoute) {
                    case BMW_WATCHFACES:
                        AppServiceListSection.this.context.startActivity(BMWWatchfacesDetailsActivity.newIntent(AppServiceListSection.this.context));
                        $jacocoInit[5] = true;
                        break;
                    case SAMSUNG_GEAR:
                        AppServiceListSection.this.context.startActivity(SamsungGearDetailsActivity.newIntent(AppServiceListSection.this.context));
                        $jacocoInit[3] = true;
                        break;
                    case GOOGLE_HOME:
                        AppServiceListSection.this.context.startActivity(GoogleHomeActivityKt.createGoogleHomeActivityIntent(AppServiceListSection.this.context));
                        $jacocoInit[2] = true;
                        break;
                    case AMAZON_ALEXA:
                        AppServiceListSection.this.context.startActivity(AmazonAlexaActivity.newIntent(AppServiceListSection.this.context));
                        $jacocoInit[4] = true;
                        break;
                    default:
                        $jacocoInit[1] = true;
                        break;
                }
                $jacocoInit[6] = true;
            }
        };
        Consumer<Throwable> routeErrorConsumer = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] newProbes = Offline.getProbes(-4666372149570195168L,
                        "de/torvatec/connected/lib/app_hub/sections/app_services/AppServiceListSection$4", 3);
                $jacocoData = newProbes;
                return newProbes;
            }

            @Override
            public void accept(Throwable throwable) throws Exception {
                logError(throwable);
                $jacocoInit()[2] = true;
            }

            public void logError(Throwable throwable) throws Exception {
                // An error ends the route stream, so after it is logged no further routes are
                // handled until setPresenter subscribes again.
                AppServiceListSection.LOG.error("Unable to get app hub service route", throwable);
                $jacocoInit()[1] = true;
            }
        };
        AppServiceListViewModelContract appServiceListViewModelContract = this.presenter;
        $jacocoInit[15] = true;
        Observable<AppRoute> observeActions = appServiceListViewModelContract.observeActions();
        $jacocoInit[16] = true;
        Disposable subscribe = observeActions.subscribe(routeConsumer, routeErrorConsumer);
        $jacocoInit[17] = true;
        return subscribe;
    }

    private void setupAdapter() {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing this as the listener sends page clicks to onServiceSelected.
        this.pagerAdapter = new AppServiceListAdapter(this);
        $jacocoInit[18] = true;
        this.appServicesViewPager.setAdapter(this.pagerAdapter);
        $jacocoInit[19] = true;
    }

    // Coverage probes of this class, fetched once from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 25 slots, covering the indices 0 to 24 marked in this class.
        boolean[] newProbes = Offline.getProbes(7503072199535189025L,
                "de/torvatec/connected/lib/app_hub/sections/app_services/AppServiceListSection", 25);
        $jacocoData = newProbes;
        return newProbes;
    }
}
