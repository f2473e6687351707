/*
 * Static builders for the remote-services, remote-history and charging-timers view models. Each
 * method constructs a new object on each call from its arguments. provideRemoteFragmentViewModel
 * also reads a boolean resource for the PIN-screen setting. getClimateTimerOffsetMillis turns a
 * minute count from resources into milliseconds, a value of the kind
 * provideRemoteFragmentViewModel accepts as climateTimerOffsetMillis. Each builder passes its
 * arguments to the constructor in that constructor's own order, which is not always the method's
 * parameter order.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.cararea.helper.ChargingProfileHelper;
import de.torvatec.connected.lib.cararea.helper.RemoteActivator;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay;
import de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepositoryApi;
import de.torvatec.connected.lib.remote_history.switchmap.RemoteHistoryViewModel;
import de.torvatec.connected.lib.remote_history.switchmap.RemoteHistoryViewModelContract;
import de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileCreator;
import de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersController;
import de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersViewModel;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus;
import de.torvatec.connected.lib.remote_services.view_models.RemoteServicesViewModel;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import java.util.concurrent.TimeUnit;

public class RemoteViewModule {
    private static transient boolean[] $jacocoData = null;

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(5088497399260152234L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteViewModule", 8);
        $jacocoData = probes;
        return probes;
    }

    /**
     * The caller supplies the timer offset in milliseconds, not minutes. The constructor receives
     * it ahead of eventSender, the reverse of this method's parameter order.
     */
    public static RemoteServiceStatus provideRemoteFragmentViewModel(RemoteCommandService remoteService, VehicleRepository vehicleInfoSource, SchedulerSource schedulerSource, RemoteActivator remoteActivator, TimeOfDayFactory timeOfDayFactory, AvailabilityProvider availabilityProvider, VehicleStatusProvider vehicleStatusProvider, io.reactivex.disposables.CompositeDisposable subscriptions, EventSender eventSender, long climateTimerOffsetMillis, GlCompatibilityCheck glCompatibilityCheck, RemoteServiceDisplay remoteServiceDisplay, AddressFormatting addressFormatting, GeoCoder2 geoCoder, IDateFormatter dateFormatter, Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        // Reads the resource on every call, so the PIN-screen setting follows whatever resource
        // configuration the Resources object currently resolves.
        boolean shouldShowPinScreen = resources.getBoolean(R.bool.SHOULD_SHOW_PIN_SCREEN_WHEN_REQUESTING_REMOTE_UNLOCK);
        $jacocoInit[3] = true;
        RemoteServicesViewModel remoteServicesViewModel = new RemoteServicesViewModel(remoteService, vehicleInfoSource, schedulerSource, remoteActivator, timeOfDayFactory, availabilityProvider, vehicleStatusProvider, subscriptions, climateTimerOffsetMillis, eventSender, glCompatibilityCheck, remoteServiceDisplay, shouldShowPinScreen, addressFormatting, geoCoder, dateFormatter, resources);
        $jacocoInit[4] = true;
        return remoteServicesViewModel;
    }

    /**
     * Converts the configured minute count to milliseconds. For example, a resource value of 15
     * gives 15 × 60000 = 900000.
     */
    public static long getClimateTimerOffsetMillis(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        int climateTimerOffset = resources.getInteger(R.integer.CLIMATE_TIMER_REQUIRED_OFFSET_IN_MIN);
        $jacocoInit[1] = true;
        // The int is widened to long before the multiplication, so even the largest int minute
        // value fits without overflow. A negative value stays negative.
        long millis = TimeUnit.MINUTES.toMillis(climateTimerOffset);
        $jacocoInit[2] = true;
        return millis;
    }

    /**
     * Hands remoteServiceDisplay to the constructor before vehicleInfoSource, the reverse of this
     * method's parameter order.
     */
    public static RemoteHistoryViewModelContract provideRemoteHistoryViewModel(RemoteHistoryRepositoryApi remoteHistorySource, VehicleRepository vehicleInfoSource, RemoteServiceDisplay remoteServiceDisplay, IDateFormatter dateFormatter, Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteHistoryViewModel remoteHistoryViewModel = new RemoteHistoryViewModel(remoteHistorySource, remoteServiceDisplay, vehicleInfoSource, dateFormatter, resources);
        $jacocoInit[6] = true;
        return remoteHistoryViewModel;
    }

    /**
     * The view model receives both an RxJava 1 CompositeSubscription and an RxJava 2
     * CompositeDisposable. profileCreator is passed before chargingProfileHelper, the reverse of
     * this method's parameter order.
     */
    public static ChargingTimersController provideChargingTimersViewModel(ChargingProfileService chargingProfileService, VehicleRepository vehicleRepository, RemoteCommandService remoteTaskSource, SchedulerSource schedulerSource, rx.subscriptions.CompositeSubscription subscriptions, io.reactivex.disposables.CompositeDisposable compositeDisposable, ChargingProfileHelper chargingProfileHelper, ChargingProfileCreator profileCreator, EventSender eventSender, VehicleStatusProvider vehicleStatusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ChargingTimersViewModel chargingTimersViewModel = new ChargingTimersViewModel(chargingProfileService, vehicleRepository, remoteTaskSource, schedulerSource, subscriptions, compositeDisposable, profileCreator, chargingProfileHelper, eventSender, vehicleStatusProvider);
        $jacocoInit[7] = true;
        return chargingTimersViewModel;
    }
}
