/*
 * Collects static factory methods that build the remote-service objects, including the command
 * service, the history service and repository, the charging-profile and status helpers, and the
 * network client chain. The chain is a certificate factory that yields a certificate provider,
 * whose certificates go into RemoteCommunication, which BMWRemoteProxy then wraps as a
 * RemoteService. Three methods only read integer limits from Android resources. Every method is
 * static and holds no state, so generated factories call them on the class without an instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import java.util.Collections;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.api.BMWRemoteProxy;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.AuthRequestInterceptor;
import de.torvatec.connected.lib.cararea.helper.ChargingProfileHelper;
import de.torvatec.connected.lib.cararea.helper.RemoteActivationHandler;
import de.torvatec.connected.lib.cararea.helper.RemoteActivator;
import de.torvatec.connected.lib.cararea.helper.VehicleChargingProfileHelper;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusHelper;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay;
import de.torvatec.connected.lib.remote.utils.RemoteServiceTypeUtil;
import de.torvatec.connected.lib.remote_history.services.DefaultRemoteHistoryService;
import de.torvatec.connected.lib.remote_history.services.RemoteHistoryService;
import de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepositoryApi;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.RemoteStatusConditionFactory;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceTracker;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileCreator;
import de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileFactory;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.remote_services.services.RemoteFunctionsService;
import de.torvatec.connected.lib.service.model.CertificateListFactory;
import de.torvatec.connected.lib.service.model.CertificateListProvider;
import de.torvatec.connected.lib.service.model.DefaultCertificateListFactory;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import com.torvatec.remote.RemoteCommunication;
import com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory;

/**
 * Dependency module for remote services.
 */
public class RemoteModule
{
    /**
     * Max number of items in RemoteServices History List.
     */
    public static int getRemoteHistoryMaxCount(Resources resources)
    {
        // Read from Resources on each call, so the value follows the active resource
        // configuration. The result is meant to be passed as maxHistoryCount to
        // createRemoteHistoryStore.
        return resources.getInteger(R.integer.REMOTE_HISTORY_ITEMS_MAX_COUNT);
    }

    /**
     * Maximum count of all cameras plus the configuration file.
     */
    public static int getRemote360MaxCountOfCamerasPlusConfigFile(Resources resources)
    {
        // The count covers every camera image plus one configuration file, so a resource value of
        // N leaves room for N minus one cameras.
        return resources.getInteger(R.integer.REMOTE360_MAXIMUM_COUNT_OF_ALL_CAMERAS_PLUS_CONFIG_FILE);
    }

    /**
     * Minimum count of all cameras plus the configuration file.
     */
    public static int getRemote360MinCountOfCamerasPlusConfigFile(Resources resources)
    {
        // Same counting rule as the maximum: the configuration file is included in the number.
        return resources.getInteger(R.integer.REMOTE360_MINIMUM_COUNT_OF_ALL_CAMERAS_PLUS_CONFIG_FILE);
    }

    /**
     * The parameter type RemoteHistoryRepository is the imported persistence class, while the
     * returned object is the repository-package class of the same simple name.
     */
    public static RemoteHistoryRepositoryApi createRemoteHistoryRepository(RemoteHistoryRepository persistence, RemoteHistoryService history)
    {
        // Fully qualified here because the simple name is already bound by the import to the
        // persistence class.
        return new de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepository(persistence, history);
    }

    /**
     * @return {@link VehicleStatusChecker}
     */
    public static VehicleStatusChecker createCarAreaModel()
    {
        // Takes no arguments and creates a new VehicleStatusHelper on each call.
        return new VehicleStatusHelper();
    }

    /**
     * @return {@link RemoteServiceDisplay}
     */
    public static RemoteServiceDisplay createLocalSettingsStore(Context context)
    {
        // The Context is handed straight to RemoteServiceTypeUtil; no other setup happens here.
        return new RemoteServiceTypeUtil(context);
    }

    /**
     * @return {@link ChargingProfileCreator}
     */
    public static ChargingProfileCreator createChargingTimers()
    {
        // A new ChargingProfileFactory is created on every call; no sharing happens at this level.
        return new ChargingProfileFactory();
    }

    /**
     * @return {@link RemoteActivator}
     */
    public static RemoteActivator createCarAreaRepository(RemoteCommandService apiClient,
                                                   VehicleRepository remoteServicesVehicleProvider,
                                                   RemoteServiceChecker localSettingsManager)
    {
        // The arguments are passed in the same order as this method's parameters.
        return new RemoteActivationHandler(apiClient, remoteServicesVehicleProvider, localSettingsManager);
    }

    /**
     * @return {@link RemoteCommandService}
     */
    public static RemoteCommandService createRemoteServices(RemoteService remoteServicesApi,
                                                     StatusConditionFactory remoteServicesRequest,
                                                     EventSender localization,
                                                     SchedulerSource commonResources,
                                                     NotificationCoordinator remoteServicesNotificationSender,
                                                     EventBus<Object> bus,
                                                     RemoteServiceRegistry remoteServicesListeners,
                                                     ChargingProfileService chargingProfileService)
    {
        // The constructor order differs from this method's parameter order. The registry goes
        // third, before the event sender, scheduler source, notification coordinator, bus and
        // charging-profile service, so keep that order if either signature changes.
        return new RemoteFunctionsService(remoteServicesApi, remoteServicesRequest,
                remoteServicesListeners, localization, commonResources, remoteServicesNotificationSender, bus, chargingProfileService);
    }

    /**
     * @return {@link RemoteHistoryService}
     */
    public static RemoteHistoryService createRemoteHistoryStore(RemoteService remoteServicesApiClient,
                                                         int maxHistoryCount)
    {
        // maxHistoryCount is passed through unchanged; it is typically the value read by
        // getRemoteHistoryMaxCount.
        return new DefaultRemoteHistoryService(remoteServicesApiClient, maxHistoryCount);
    }

    /**
     * @return {@link RemoteServiceRegistry}.
     */
    public static RemoteServiceRegistry createRemoteServiceActions()
    {
        // A new tracker is created on each call, so callers that need one shared registry must get
        // it from a single binding.
        return new RemoteServiceTracker();
    }

    /**
     * @return {@link ChargingProfileHelper}.
     */
    public static ChargingProfileHelper createCarAreaHelper()
    {
        // Creates a new helper on each call.
        // RemoteModule_ProvideVehicleChargingProfileHelperFactory calls this method.
        return new VehicleChargingProfileHelper();
    }

    /**
     * @return {@link StatusConditionFactory}
     */
    public static StatusConditionFactory createRemoteServiceRequest(int assetsAliveTime)
    {
        // assetsAliveTime is passed through unchanged.
        return new RemoteStatusConditionFactory(assetsAliveTime);
    }

    /**
     * @return CertificateListFactory creating a list of certificates needed to create the
     *         {@link com.torvatec.remote.RemoteCommunication}
     */
    public static CertificateListFactory createSettingsStore()
    {
        // This factory is the start of the certificate chain used by createSessionFromManager and
        // then createRemoteCommunication.
        return new DefaultCertificateListFactory();
    }

    public static CertificateListProvider createSessionFromManager(CertificateListFactory certificateListFactory)
    {
        // Calls the factory with null as its only argument and returns the result without further
        // checks.
        return certificateListFactory.createCertificateList(null);
    }

    /**
     * Builds the network client from the base URL, one auth interceptor and the certificates
     * supplied by the provider.
     */
    public static RemoteCommunication createRemoteCommunication(String url,
                                                  AuthRequestInterceptor authRequestInterceptor,
                                                  CertificateListProvider certificateListProvider)
    {
        // The single interceptor is wrapped in Collections.singletonList, an immutable one-element
        // list. getCertificates() is called once, here, at construction time.
        return new RemoteCommunication(url, Collections.singletonList(authRequestInterceptor),
                certificateListProvider.getCertificates());
    }

    public static RemoteService createRemoteService(RemoteCommunication remoteClient)
    {
        // The RemoteService handed to the other factory methods here is this proxy around the
        // given RemoteCommunication.
        return new BMWRemoteProxy(remoteClient);
    }

    public static TimeOfDayFactory createRemoteCommunicationClient()
    {
        // Returns whatever getInstance() yields instead of constructing an object, unlike the
        // other methods in this class.
        return TimeOfDayFactory.getInstance();
    }
}
