/*
 * Abstract Android layout base for vehicle tab widgets that ties a vehicle status provider to the
 * view lifecycle and turns the routes it emits into activity launches. The constructor runs
 * injection and then hands view setup to the subclass through initView. Attaching subscribes to
 * the provider's route stream and then calls init. Detaching reverses this by calling deinit,
 * clearing the subscriptions and releasing the injection component. Subclasses also get helpers
 * that turn distance and volume settings into short localized unit labels.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import android.content.Context;
import android.widget.RelativeLayout;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cararea.custom_views.navigation.Route;
import de.torvatec.connected.lib.cararea.custom_views.view_models.VehicleStatusProvider;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity;
import de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivity;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class VehicleTabWidget extends RelativeLayout {

    /**
     * The logger is named "console" rather than after the class, and subclasses reach it through
     * getLOGGER.
     */
    private final Logger logger = LoggerFactory.getLogger("console");

    @Inject
    public VehicleStatusProvider viewModel;
    @Inject
    public CompositeDisposable compositeDisposable;

    @Inject
    public SchedulerSource schedulerProvider;

    // Called once from the constructor, after injection.
    protected abstract void initView();

    public abstract void setVehicleInMotion(boolean isInMotion);

    public abstract android.view.View findCachedViewById(int id);

    public final VehicleStatusProvider getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(VehicleStatusProvider vehicleStatusProvider) {
        this.viewModel = vehicleStatusProvider;
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public final SchedulerSource getSchedulerProvider() {
        return this.schedulerProvider;
    }

    public final void setSchedulerProvider(SchedulerSource schedulerSource) {
        this.schedulerProvider = schedulerSource;
    }

    protected final Logger getLOGGER() {
        return this.logger;
    }

    /**
     * Converts the provider's RxJava 1 stream to RxJava 2 and keeps the subscription in the shared
     * composite so detaching can cancel it. Errors are only logged, and an error ends the stream,
     * so no more routes are handled until the next attach.
     */
    private final void bindToViewModel() {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        VehicleStatusProvider vehicleStatusProvider = this.viewModel;
        Observable<Route> androidObservable = RxJavaInterop.toV2Observable(vehicleStatusProvider.observeSettings());
        compositeDisposable.add(androidObservable.subscribe(
                route -> handleRoute(route),
                error -> getLOGGER().warn("Unable to handle route", error)));
    }

    private final void handleRoute(Route route) {
        // Only VEHICLE_LIST and ADD_VEHICLE start an activity; any other route value is ignored.
        switch (route) {
            case VEHICLE_LIST:
                getContext().startActivity(VehicleListActivity.getStartIntent(getContext()));
                break;
            case ADD_VEHICLE:
                getContext().startActivity(VehicleMappingActivity.createIntent(getContext()));
                break;
        }
    }

    public VehicleTabWidget(Context context) {
        super(context);
        // Each instance creates a car-area view component here, and onDetachedFromWindow releases
        // it.
        AppInjector.get().createCarAreaViewComponent().inject(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription is made before init so the widget is already listening when the
        // provider starts. Each attach adds a fresh subscription, which is why detach must clear
        // the composite, or routes would be handled more than once.
        bindToViewModel();
        VehicleStatusProvider vehicleStatusProvider = this.viewModel;
        vehicleStatusProvider.init();
    }

    @Override
    protected void onDetachedFromWindow() {
        VehicleStatusProvider vehicleStatusProvider = this.viewModel;
        vehicleStatusProvider.deinit();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // clear disposes the current subscriptions but leaves the composite usable, so a later
        // reattach can add to it again.
        compositeDisposable.clear();
        AppInjector.get().releaseCarAreaViewComponent();
        super.onDetachedFromWindow();
    }

    protected final String getDistanceUnitLabel(DistanceUnit distanceUnit) {
        String label;
        // IMPERIAL and IMPERIAL_UK both give the miles label, and every other value falls through
        // to kilometers. A null unit throws NullPointerException at the switch.
        switch (distanceUnit) {
            case IMPERIAL:
            case IMPERIAL_UK:
                label = getResources().getString(R.string.miles_short);
                break;
            default:
                label = getResources().getString(R.string.kilometers_short);
                break;
        }
        return label;
    }

    protected final String getVolumeUnitLabel(VolumeUnit volumeUnit) {
        String label;
        // Only GALLONS_US gives the gallon label, and any other volume unit shows liters.
        switch (volumeUnit) {
            case GALLONS_US:
                label = getResources().getString(R.string.car_area_gallon_short);
                break;
            default:
                label = getResources().getString(R.string.car_area_liter_short);
                break;
        }
        return label;
    }
}
