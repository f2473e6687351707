/*
 * Creates the smart-access object graph. Its provider methods wrap concrete classes behind
 * interfaces and read three configuration values from Resources. The types chain together:
 * provideSmartAccessNetworkService yields the SmartAccessRepository, and provideSecureElementProxy
 * yields the SecureElementService, that provideSmartAccessService takes. provideSecureElementProxy
 * in turn takes the TsmClient built by provideSecureElementCommunicator. The SmartAccessService
 * produced is what provideSmartAccessStatusService consumes. Every method that takes object
 * parameters checks each one for null before constructing anything, so a null input throws and no
 * partial object is built. The class holds no state besides its coverage probes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.smart_access.ISmartAccessGatewayApi;
import de.torvatec.connected.lib.common.features.ConnectedAppFeature;
import de.torvatec.connected.lib.common.base64.Base64Decoder;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.nfc.NfcStatusProvider;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.common.device.DeviceInformationProvider;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.secureelement.SecureElementProxy;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.adapter.SmartAccessStringProvider;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.persistence.DeviceCompatibilityStore;
import de.torvatec.connected.lib.smartaccess.persistence.SmartAccessStorage;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessRepository;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessNetworkService;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService2;
import de.torvatec.connected.lib.smartaccess.services.VehicleDataEventSource;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessRouter;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessPermissionHandler;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import com.torvatec.tsm.TsmClient;
import com.torvatec.tsm.TsmClientImpl;

/**
 * Stateless holder of provider methods: each call builds a new object from its arguments and keeps
 * no reference to it.
 */
public final class SmartAccessModule
{
  // Coverage probes recorded by the offline instrumentation
  private static transient boolean[] coverageProbes;

  public SmartAccessModule()
  {
    boolean[] probes = $jacocoInit();
    probes[34] = true;
  }

  /**
   * Wraps the preference store in a SmartAccessStorage exposed as DeviceCompatibilityStore. A null
   * store throws, naming the parameter, before construction.
   */
  public final DeviceCompatibilityStore provideSmartAccessStorage(PreferenceStore sharedPreferenceWrapper)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(sharedPreferenceWrapper, "sharedPreferenceWrapper");
    probes[13] = true;
    DeviceCompatibilityStore storage = new SmartAccessStorage(sharedPreferenceWrapper);
    probes[14] = true;
    return storage;
  }

  /**
   * Builds the SmartAccessRepository from the gateway API, the two model factories and Gson, all
   * of which must be non-null. createSmartAccessVehicleFactory and createUserSlotFactory produce
   * the matching factory types.
   */
  public final SmartAccessRepository provideSmartAccessNetworkService(ISmartAccessGatewayApi smartAccessGatewayApi, SmartAccessVehicle.SmartAccessVehicleFactory smartAccessVehicleFactory, UserSlot.UserSlotFactory userSlotFactory, Gson gson)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(smartAccessGatewayApi, "smartAccessGatewayApi");
    Intrinsics.checkParameterIsNotNull(smartAccessVehicleFactory, "smartAccessVehicleFactory");
    Intrinsics.checkParameterIsNotNull(userSlotFactory, "userSlotFactory");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    probes[0] = true;
    SmartAccessRepository repository = new SmartAccessNetworkService(smartAccessGatewayApi, smartAccessVehicleFactory, userSlotFactory, gson);
    probes[1] = true;
    return repository;
  }

  /**
   * Assembles SmartAccessService2 from eight collaborators and returns it as SmartAccessService.
   * All eight are null-checked in parameter order first, so the first null one is the one
   * reported. The same CompositeDisposable type is also a parameter of provideSecureElementProxy.
   */
  public final SmartAccessService provideSmartAccessService(SmartAccessRepository smartAccessNetworkService, SecureElementService secureElementProxy, DeviceCompatibilityStore smartAccessStorage, Base64Decoder base64EncoderDecoder, UserProfile userProfile, DeviceInformationProvider deviceInformationProvider, EventsSource eventsProvider, CompositeDisposable disposable)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(smartAccessNetworkService, "smartAccessNetworkService");
    Intrinsics.checkParameterIsNotNull(secureElementProxy, "secureElementProxy");
    Intrinsics.checkParameterIsNotNull(smartAccessStorage, "smartAccessStorage");
    Intrinsics.checkParameterIsNotNull(base64EncoderDecoder, "base64EncoderDecoder");
    Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
    Intrinsics.checkParameterIsNotNull(deviceInformationProvider, "deviceInformationProvider");
    Intrinsics.checkParameterIsNotNull(eventsProvider, "eventsProvider");
    Intrinsics.checkParameterIsNotNull(disposable, "disposable");
    probes[2] = true;
    SmartAccessService service = new SmartAccessService2(smartAccessNetworkService, secureElementProxy, smartAccessStorage, base64EncoderDecoder, userProfile, deviceInformationProvider, eventsProvider, disposable);
    probes[3] = true;
    return service;
  }

  /**
   * The SMART_ACCESS feature flag is read from the Context once, at construction, and handed to
   * SecureElementProxy as a fixed boolean. A later change in feature availability is not seen by
   * an already built proxy.
   */
  public final SecureElementService provideSecureElementProxy(CompositeDisposable compositeDisposable, PermissionsApi permissionsService, BenderFlags benderStorage, Context context, TsmClient secureElementCommunicator)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
    Intrinsics.checkParameterIsNotNull(permissionsService, "permissionsService");
    Intrinsics.checkParameterIsNotNull(benderStorage, "benderStorage");
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(secureElementCommunicator, "secureElementCommunicator");
    probes[4] = true;
    boolean featureEnabled = ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.SMART_ACCESS);
    probes[5] = true;
    SecureElementService proxy = new SecureElementProxy(compositeDisposable, permissionsService, benderStorage, featureEnabled, secureElementCommunicator);
    probes[6] = true;
    return proxy;
  }

  /**
   * Builds the TsmClientImpl from five non-null values. Empty strings pass the null checks
   * unchanged, and the two resource getters below return strings of the types used for the URL and
   * destination parameters.
   */
  public final TsmClient provideSecureElementCommunicator(Context context, String appName, String appVersion, String tsmNotificationUrl, String destinationUri)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(appName, "appName");
    Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
    Intrinsics.checkParameterIsNotNull(tsmNotificationUrl, "tsmNotificationUrl");
    Intrinsics.checkParameterIsNotNull(destinationUri, "destinationUri");
    probes[7] = true;
    TsmClient client = new TsmClientImpl(context, appName, appVersion, tsmNotificationUrl, destinationUri);
    probes[8] = true;
    return client;
  }

  /**
   * Returns a SmartAccessPermissionHandler, typed as SmartAccessNavigator, combining the NFC
   * status source with the permissions API.
   */
  public final SmartAccessNavigator provideNfcInformation(NfcStatusProvider nfcInformationProvider, PermissionsApi permissionsService)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(nfcInformationProvider, "nfcInformationProvider");
    Intrinsics.checkParameterIsNotNull(permissionsService, "permissionsService");
    probes[9] = true;
    SmartAccessNavigator navigator = new SmartAccessPermissionHandler(nfcInformationProvider, permissionsService);
    probes[10] = true;
    return navigator;
  }

  /**
   * Builds SmartAccessStringProvider from resources, a date formatter and a locale provider, all
   * required non-null, and exposes it as StringProvider. That is the type the send-TAN view model
   * factory obtains from its provider.
   */
  public final StringProvider provideSmartAccessVehicleFactory(Resources resources, IDateFormatter dateFormatter, LocaleProvider localeProvider)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
    Intrinsics.checkParameterIsNotNull(localeProvider, "localeProvider");
    probes[15] = true;
    StringProvider stringProvider = new SmartAccessStringProvider(resources, dateFormatter, localeProvider);
    probes[16] = true;
    return stringProvider;
  }

  /**
   * Like provideSecureElementProxy, this captures the SMART_ACCESS feature flag from the Context
   * once and passes it to SmartAccessRouter as a constant, together with the service and the flag
   * storage.
   */
  public final VehicleDataEventSource provideSmartAccessStatusService(SmartAccessService smartAccessService, BenderFlags benderStorage, Context context)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
    Intrinsics.checkParameterIsNotNull(benderStorage, "benderStorage");
    Intrinsics.checkParameterIsNotNull(context, "context");
    probes[17] = true;
    boolean featureEnabled = ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.SMART_ACCESS);
    probes[18] = true;
    VehicleDataEventSource router = new SmartAccessRouter(smartAccessService, benderStorage, featureEnabled);
    probes[19] = true;
    return router;
  }

  /**
   * Takes no arguments and returns a new factory on every call. The instance carries no
   * configuration from this module.
   */
  public final SmartAccessVehicle.SmartAccessVehicleFactory createSmartAccessVehicleFactory()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessVehicle.SmartAccessVehicleFactory factory = new SmartAccessVehicle.SmartAccessVehicleFactory();
    probes[20] = true;
    return factory;
  }

  /**
   * Same pattern as createSmartAccessVehicleFactory: a new, argument-free UserSlotFactory per
   * call.
   */
  public final UserSlot.UserSlotFactory createUserSlotFactory()
  {
    boolean[] probes = $jacocoInit();
    UserSlot.UserSlotFactory factory = new UserSlot.UserSlotFactory();
    probes[21] = true;
    return factory;
  }

  public final String getTsmNotificationUrl(Resources resources)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    probes[22] = true;
    // getString throws Resources.NotFoundException if the resource id is absent, so a missing
    // entry fails here rather than yielding null.
    String url = resources.getString(R.string.TSM_NOTIFICATION_URL);
    // Kotlin's check on the platform-typed result throws if getString ever returned null, keeping
    // the non-null return promise.
    Intrinsics.checkExpressionValueIsNotNull(url, "resources.getString(R.string.TSM_NOTIFICATION_URL)");
    probes[23] = true;
    return url;
  }

  public final String getTsmDestination(Resources resources)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    probes[24] = true;
    // Read from resources on every call, not cached, so configuration changes that swap Resources
    // are picked up.
    String destination = resources.getString(R.string.TSM_DESTINATION);
    Intrinsics.checkExpressionValueIsNotNull(destination, "resources.getString(R.string.TSM_DESTINATION)");
    probes[25] = true;
    return destination;
  }

  /**
   * Returns a primitive int, so no null check on the result is needed. A missing resource id
   * throws Resources.NotFoundException from getInteger.
   */
  public final int getSmartAccessExpirationDays(Resources resources)
  {
    boolean[] probes = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    probes[32] = true;
    int days = resources.getInteger(R.integer.SMART_ACCESS_INFO_BEFORE_EXPIRATION_IN_DAYS);
    probes[33] = true;
    return days;
  }

  // Lazily fetches this class's coverage probe array
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = coverageProbes;
    if (probes == null)
    {
      // The last argument, 35, is the probe array size, and the constructor sets the highest
      // index, 34. Any new probe index must stay below the size.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6119520129858303766L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule", 35);
      coverageProbes = probes;
    }
    return probes;
  }
}
