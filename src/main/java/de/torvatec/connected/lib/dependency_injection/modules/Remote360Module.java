/*
 * Gathers the static construction helpers that the remote 360 factories call. Each method builds
 * one concrete implementation and returns it as its interface type, for example
 * Remote360CryptoAndPersistenceManager as FileCache or FileAddressCache as AddressCache, so
 * callers depend only on the interfaces. None of the methods keeps state, and apart from the
 * named-logger lookup each call constructs new objects. The parameter types show that a FileCache
 * from createRemote360Repository can be passed into the service, execution-manager and downloader
 * builders.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.AssetManager;

import com.torvatec.crypto.BmwCrypto;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.cache.Remote360CryptoAndPersistenceManager;
import de.torvatec.connected.lib.remote360.egomodel.AddressCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressService;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.egomodel.EgoModelDownloader;
import de.torvatec.connected.lib.remote360.egomodel.FileAddressCache;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.remote360.logic.BmwCryptoApi;
import de.torvatec.connected.lib.remote360.logic.BmwCryptoWrapper;
import de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck;
import de.torvatec.connected.lib.remote360.logic.View3dWrapper;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.remote_services.base.Remote360ExecutionManager;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import de.torvatec.connected.lib.remote_services.services.Remote360FunctionsService;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Remote360Module {
  private static transient boolean[] $jacocoData = null;

  /**
   * Lazily fetches the 10-slot probe array and caches it, and the helpers mark slots 1 to 9, one
   * each.
   */
  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = Remote360Module.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-438448672442910235L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360Module", 10);
      Remote360Module.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  /**
   * Wraps crypto, cache directory, logger, asset manager and preference store into a single
   * Remote360CryptoAndPersistenceManager, passing them in the same order it receives them.
   */
  public static FileCache createRemote360Repository(BmwCryptoApi logic, File file,
      Logger remote360, AssetManager assetmanager, PreferenceStore common) {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360CryptoAndPersistenceManager remote360CryptoAndPersistenceManager = new Remote360CryptoAndPersistenceManager(logic, file, remote360, assetmanager, common);
    $jacocoInit[1] = true;
    return remote360CryptoAndPersistenceManager;
  }

  /**
   * The constructor takes the registry first, so repository moves ahead of sendReceive here.
   * firstNumber and secondNumber are forwarded unchanged in that order, and swapping them would
   * still compile.
   */
  public static RemoteServiceApi createRemote360Service(RemoteService sendReceive,
      StatusConditionFactory exceptions, EventSender tracking, SchedulerSource scheduler,
      RemoteServiceRegistry repository, FileCache remote360cache, EventBus<Object> bus, Logger remote360, int firstNumber, int secondNumber) {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360FunctionsService remote360FunctionsService = new Remote360FunctionsService(repository, sendReceive, exceptions, tracking, scheduler, remote360cache, bus, remote360, firstNumber, secondNumber);
    $jacocoInit[2] = true;
    return remote360FunctionsService;
  }

  /**
   * Returns the SLF4J logger named "remote360". The other helpers take a Logger parameter rather
   * than calling this themselves.
   */
  public static Logger createRemote360Logger() {
    boolean[] $jacocoInit = $jacocoInit();
    Logger logger = LoggerFactory.getLogger("remote360");
    $jacocoInit[3] = true;
    return logger;
  }

  /**
   * Creates a fresh crypto object on each call and wraps it in the crypto API wrapper, so two
   * callers never share the inner instance.
   */
  public static BmwCryptoApi createRemote360Logic() {
    boolean[] $jacocoInit = $jacocoInit();
    BmwCryptoWrapper bmwCryptoWrapper = new BmwCryptoWrapper(new BmwCrypto());
    $jacocoInit[4] = true;
    return bmwCryptoWrapper;
  }

  /**
   * Returns a new View3dWrapper typed as GlCompatibilityCheck, and it takes no inputs.
   */
  public static GlCompatibilityCheck createRemote360Processor() {
    boolean[] $jacocoInit = $jacocoInit();
    View3dWrapper view3dWrapper = new View3dWrapper();
    $jacocoInit[5] = true;
    return view3dWrapper;
  }

  /**
   * Passes all nine arguments in the same order to Remote360ExecutionManager. The result is
   * returned as RemoteServiceClient, the type that the gallery view model factory also takes.
   */
  public static RemoteServiceClient createRemoteServicesManager(RemoteServiceApi dispatcher,
      EventsSource remoteServices,
      EventBus<Object> bus,
      SchedulerSource scheduler, Logger logger, LocaleProvider provider, FileCache remote360Cache,
      AddressSource addressProvider, EventSender tracking) {
    boolean[] $jacocoInit = $jacocoInit();
    Remote360ExecutionManager remote360ExecutionManager = new Remote360ExecutionManager(dispatcher, remoteServices, bus, scheduler, logger, provider, remote360Cache, addressProvider, tracking);
    $jacocoInit[6] = true;
    return remote360ExecutionManager;
  }

  /**
   * Builds an EgoModelDownloader from the remote service, the FileCache and a logger, returned as
   * VehicleAddressFormatter.
   */
  public static VehicleAddressFormatter createRemote360Cache(RemoteService remoteService,
      FileCache persistence, Logger logger) {
    boolean[] $jacocoInit = $jacocoInit();
    EgoModelDownloader egoModelDownloader = new EgoModelDownloader(remoteService, persistence, logger);
    $jacocoInit[7] = true;
    return egoModelDownloader;
  }

  /**
   * AddressService takes the cache first, so the parameters are reordered here to cache, geoCoder,
   * logger, addressFormatting.
   */
  public static AddressSource createRemote360Storage(GeoCoder2 geoCoder, Logger logger,
      AddressCache cache, AddressFormatting addressFormatting) {
    boolean[] $jacocoInit = $jacocoInit();
    AddressService addressService = new AddressService(cache, geoCoder, logger, addressFormatting);
    $jacocoInit[8] = true;
    return addressService;
  }

  /**
   * Only a logger is needed. The returned FileAddressCache is an AddressCache of the kind
   * createRemote360Storage accepts as its cache argument.
   */
  public static AddressCache createRemote360AddressFileService(Logger logger) {
    boolean[] $jacocoInit = $jacocoInit();
    FileAddressCache fileAddressCache = new FileAddressCache(logger);
    $jacocoInit[9] = true;
    return fileAddressCache;
  }
}
