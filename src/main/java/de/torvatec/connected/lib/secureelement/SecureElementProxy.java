/*
 * Guards the secure element queries, polling and APDU transmission behind four conditions, and
 * forwards each call to a TsmClient only when all of them hold. The constructor subscribes to the
 * phone state permission stream and to the client's resetSession completion. These two
 * subscriptions are the only writers of the permission and initialized flags. A permission grant
 * that arrives before initialization triggers initialize, which starts the client. Query and
 * transmit methods turn a not-ready state into an error result carrying
 * SecureElementAccessException, while the polling methods only log a warning.
 */
package de.torvatec.connected.lib.secureelement;

import com.torvatec.tsm.TsmClient;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.exceptions.smartaccess.SecureElementAccessException;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SecureElementProxy implements SecureElementService {
   private boolean phoneStatePermissionGranted;
   private boolean serviceInitialized;

   private final PermissionsApi permissionService;
   private final BenderFlags benderStorage;
   /**
    * When true, the feature counts as on regardless of the stored flag (see isFeatureEnabled).
    */
   private final boolean featureEnabled;
   private final TsmClient secureElementCommunicator;

   private final Logger logger = LoggerFactory.getLogger("app");

   public SecureElementProxy(CompositeDisposable compositeDisposable, PermissionsApi permissionService, BenderFlags benderStorage, boolean featureEnabled, TsmClient secureElementCommunicator) {
      super();
      this.permissionService = permissionService;
      this.benderStorage = benderStorage;
      this.featureEnabled = featureEnabled;
      this.secureElementCommunicator = secureElementCommunicator;
      // The fields are assigned before subscribing because a permission emission may arrive during
      // subscription and call initialize, which reads them. Both subscriptions go into the
      // caller's CompositeDisposable, so disposing it ends both listeners.
      compositeDisposable.addAll(new Disposable[]{this.bindToPermissionService(), this.bindToServiceInitialized()});
   }

   // The secure element may only be used once permission, initialization, library support and feature flag are all given.
   private final boolean isReady() {
      // The checks short-circuit in this order, so isSupported and the stored feature flag are
      // consulted only when both flags are already true.
      return !this.phoneStatePermissionGranted?false:(!this.serviceInitialized?false:(!this.isSupported()?false:this.isFeatureEnabled()));
   }

   private final Disposable bindToPermissionService() {
      Observable permissionStates = this.permissionService.phoneStatePermission();
      Consumer onPermission = (new Consumer() {
         @Override
         public void accept(Object value) {
            this.onPermissionChanged(((Boolean)value).booleanValue());
         }

         public final void onPermissionChanged(boolean permissionGranted) {
            SecureElementProxy.this.phoneStatePermissionGranted = permissionGranted;
            // A revocation just records false and nothing is stopped. A grant starts
            // initialization only while resetSession has not completed.
            if(!SecureElementProxy.this.phoneStatePermissionGranted) {
               ;
            } else if(SecureElementProxy.this.serviceInitialized) {
               ;
            } else {
               // The result of initialize is ignored here, so a disabled feature or a missing
               // library shows up only through its log line.
               SecureElementProxy.this.initialize();
            }
         }
      });
      Consumer onError = (new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            SecureElementProxy.this.logger.warn("Error while listening to phone state permission status", error);
         }
      });
      return permissionStates.subscribe(onPermission, onError);
   }

   private final Disposable bindToServiceInitialized() {
      // Completion of resetSession marks the service initialized. An error marks it not
      // initialized and is logged, so isReady stays false.
      Disposable disposable = this.secureElementCommunicator.resetSession().subscribe((new Action() {
         @Override
         public final void run() {
            SecureElementProxy.this.serviceInitialized = true;
         }
      }), (new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            SecureElementProxy.this.serviceInitialized = false;
            SecureElementProxy.this.logger.warn("Error while listening to secure element service initialization", it);
         }
      }));
      return disposable;
   }

   @Override
   public SecureElementInitStarted initialize() {
      SecureElementInitStarted initResult;
      // The checks run in a fixed order and the first failing one decides the result: with the
      // feature off and the permission missing, FEATURE_DISABLED is returned. Only when every
      // check passes and the service is not yet initialized is start called.
      if(!this.isFeatureEnabled()) {
         this.logger.info("SmartAccess feature is disabled. Secure Element library was not initialized.");
         initResult = SecureElementInitStarted.FEATURE_DISABLED;
      } else if(!this.isSupported()) {
         this.logger.info("OpenmobileApi library is missing. Secure Element library was not initialized.");
         initResult = SecureElementInitStarted.OPENMOBILEAPI_MISSING;
      } else if(!this.phoneStatePermissionGranted) {
         this.logger.info("READ_PHONE_STATE permission is missing. Secure Element library was not initialized.");
         initResult = SecureElementInitStarted.READ_PHONE_STATE_MISSING;
      } else if(this.serviceInitialized) {
         this.logger.info("Secure Element library was already initialized.");
         initResult = SecureElementInitStarted.SERVICE_ALREADY_INITIALIZED;
      } else {
         this.secureElementCommunicator.start();
         initResult = SecureElementInitStarted.INITIALIZATION_STARTED;
      }

      return initResult;
   }

   @Override
   public Single getSessionId() {
      Single result;
      // When not ready, an error Single is returned instead of throwing, so the failure reaches
      // the subscriber rather than the caller.
      if(this.isReady()) {
         result = this.secureElementCommunicator.getSeId();
      } else {
         result = Single.error((Throwable)(new SecureElementAccessException()));
      }

      return result;
   }

   @Override
   public Single getSessionIdForApdu(byte[] apduTan) {
      Single result;
      // Same readiness gate as getSessionId, with the APDU bytes handed to sendTanCommand.
      if(this.isReady()) {
         result = this.secureElementCommunicator.sendTanCommand(apduTan);
      } else {
         result = Single.error((Throwable)(new SecureElementAccessException()));
      }

      return result;
   }

   @Override
   public Single getSecureElementId() {
      Single result;
      if(this.isReady()) {
         result = this.secureElementCommunicator.getSessionId();
      } else {
         result = Single.error((Throwable)(new SecureElementAccessException()));
      }

      return result;
   }

   @Override
   public Single isTerminalReady() {
      Single result;
      if(this.isReady()) {
         result = this.secureElementCommunicator.observeSeAvailability();
      } else {
         result = Single.error((Throwable)(new SecureElementAccessException()));
      }

      return result;
   }

   @Override
   public boolean isSupported() {
      // Support is whether the Open Mobile API is on the device, fixed when the communicator is built.
      return this.secureElementCommunicator.isEnabled();
   }

   @Override
   public void stopPolling() {
      // Unlike the query methods, an unready state produces no error for the caller, only a
      // warning in the log.
      if(this.isReady()) {
         this.secureElementCommunicator.disconnect();
      } else {
         this.logger.warn("Tried to stop polling but secure element service is not ready to be used.");
      }

   }

   @Override
   public void startPolling() {
      if(this.isReady()) {
         this.secureElementCommunicator.connect();
      } else {
         this.logger.warn("Tried to start polling but secure element service is not ready to be used.");
      }

   }

   @Override
   public Completable transmitApdu(byte[] apduDataPackage) {
      Completable result;
      // A not-ready state yields a failed Completable with SecureElementAccessException.
      if(this.isReady()) {
         result = this.secureElementCommunicator.sendVehicleCommand(apduDataPackage);
      } else {
         result = Completable.error((Throwable)(new SecureElementAccessException()));
      }

      return result;
   }

   private final boolean isFeatureEnabled() {
      boolean enabled;
      // The constructor flag forces the feature on. Otherwise the stored flag is read on every
      // call, so a later change to it takes effect without rebuilding the proxy.
      if(this.featureEnabled) {
         enabled = true;
      } else {
         enabled = this.benderStorage.isShowSmartAccessEnabled();
      }

      return enabled;
   }
}
