/*
 * Implements the secure element service on top of a DeviceAgent, turning each request into an
 * RxJava stream that runs on the io scheduler. initialize() starts agent setup in the background,
 * and if that setup fails it sets a flag; after that, most operations fail at once with
 * NotInitializedException. Otherwise the asynchronous operations first wait on a shared, cached
 * Completable that completes with the first item from the listener's observable, then do blocking
 * agent work. Command exchange goes through exchangeApdu, which opens a channel under a one-permit
 * semaphore, transmits, and always closes the channel to return the permit, so this service holds
 * at most one channel at a time. Checked exceptions are rethrown undeclared through sneakyThrow.
 */
package com.torvatec.b.agent;

import com.torvatec.apdu.ResponseApdu;
import com.torvatec.b.error.ApduException;
import com.torvatec.b.error.ChannelCloseException;
import com.torvatec.b.error.ChannelOpenException;
import com.torvatec.b.error.InvalidSecureElementIdException;
import com.torvatec.b.error.NotInitializedException;
import com.torvatec.b.error.UnsupportedDeviceException;
import com.torvatec.b.rx.RxSchedulersKt;
import com.torvatec.secureelement.state.SecureElementObservable;
import com.deviceagent.sdk.DeviceAgent;
import com.deviceagent.sdk.DeviceAgentException;
import com.deviceagent.sdk.DeviceAgentListener;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SecureElementServiceImpl implements SecureElementService {
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SecureElementServiceImpl.class), "isServiceReadyCompletable", "isServiceReadyCompletable()Lio/reactivex/Completable;"))};
   /**
    * Only the init error handler writes this, on an io thread, setting it to true; callers on
    * other threads read it, hence volatile. Nothing here resets it to false.
    */
   private volatile boolean initializationFailed;
   private final Logger logger;
   /**
    * One permit: openChannel takes it and closeChannel gives it back, so a second operation blocks
    * in openChannel until the first has closed its channel.
    */
   private final Semaphore channelSemaphore;
   /**
    * Applet identifier passed, together with the secure element ID, to deviceAgent.open whenever a
    * channel is opened.
    */
   private final String appletAid;
   private final ResponseApdu command80401001;
   private final ResponseApdu command80401000;
   private final ResponseApdu command8040108001;
   private final ResponseApdu cardSerialNumberCommand;
   private final String cplcIdentifier;
   private final Lazy isServiceReadyCompletable$delegate;
   /**
    * the expected secure element ID length
    */
   private final int expectedSecureElementIdLength;
   /**
    * The single-space text that isValidSecureElementId rejects anywhere in an ID.
    */
   private final String whitespace;
   private final DeviceAgent deviceAgent;
   /**
    * Registered as the DeviceAgent's listener during init; the first item from its observable
    * marks the service as ready.
    */
   private final SecureElementObservable secureElementListener;
   /**
    * Holds the init subscription, so disposing it cancels a pending DeviceAgent init.
    */
   private final CompositeDisposable compositeDisposable;
   /**
    * When false, initialize() throws UnsupportedDeviceException instead of starting init.
    */
   private final boolean enabled;
   private final String appName;
   private final String appVersion;
   private final String tsmNotificationUrl;
   private final String destinationUri;

   /**
    * Static accessors through which the anonymous callables, actions and consumers below reach
    * this instance's private fields and methods.
    */
   public static final ResponseApdu access$getCardSerialNumberCommand$p(SecureElementServiceImpl $this) {
      return $this.cardSerialNumberCommand;
   }

   public static final ResponseApdu access$exchangeApdu(SecureElementServiceImpl $this, ResponseApdu command) {
      return $this.exchangeApdu(command);
   }

   public static final void access$setInitializationFailed$p(SecureElementServiceImpl $this, boolean value) {
      $this.initializationFailed = value;
   }

   public static final String access$getSecureElementId(SecureElementServiceImpl $this) throws DeviceAgentException {
      return $this.getSecureElementId();
   }

   public static final Logger access$getLogger$p(SecureElementServiceImpl $this) {
      return $this.logger;
   }

   public static final byte[] access$openChannel(SecureElementServiceImpl $this) {
      return $this.openChannel();
   }

   public static final boolean access$closeChannel(SecureElementServiceImpl $this) {
      return $this.closeChannel();
   }

   public static final DeviceAgent access$getDeviceAgent$p(SecureElementServiceImpl $this) {
      return $this.deviceAgent;
   }

   public static final String access$getTsmNotificationUrl$p(SecureElementServiceImpl $this) {
      return $this.tsmNotificationUrl;
   }

   public static final String access$getDestinationUri$p(SecureElementServiceImpl $this) {
      return $this.destinationUri;
   }

   public static final String access$getAppName$p(SecureElementServiceImpl $this) {
      return $this.appName;
   }

   public static final String access$getAppVersion$p(SecureElementServiceImpl $this) {
      return $this.appVersion;
   }

   public static final SecureElementObservable access$getSecureElementListener$p(SecureElementServiceImpl $this) {
      return $this.secureElementListener;
   }

   /**
    * The Lazy builds the readiness gate on the first call and returns that same Completable
    * afterwards, so all operations share one upstream subscription to the listener.
    */
   private final Completable isServiceReadyCompletable() {
      Lazy lazy = this.isServiceReadyCompletable$delegate;
      KProperty property = $$delegatedProperties[0];
      return (Completable)lazy.getValue();
   }

   public SecureElementServiceImpl(DeviceAgent deviceAgent, SecureElementObservable secureElementListener, CompositeDisposable compositeDisposable, boolean enabled, String appName, String appVersion, String tsmNotificationUrl, String destinationUri) {
      Intrinsics.checkParameterIsNotNull(deviceAgent, "deviceAgent");
      Intrinsics.checkParameterIsNotNull(secureElementListener, "secureElementListener");
      Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
      Intrinsics.checkParameterIsNotNull(appName, "appName");
      Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
      Intrinsics.checkParameterIsNotNull(tsmNotificationUrl, "tsmNotificationUrl");
      Intrinsics.checkParameterIsNotNull(destinationUri, "destinationUri");
      this.deviceAgent = deviceAgent;
      this.secureElementListener = secureElementListener;
      this.compositeDisposable = compositeDisposable;
      this.enabled = enabled;
      this.appName = appName;
      this.appVersion = appVersion;
      this.tsmNotificationUrl = tsmNotificationUrl;
      this.destinationUri = destinationUri;
      Logger logger = LoggerFactory.getLogger("secureelement");
      Intrinsics.checkExpressionValueIsNotNull(logger, "LoggerFactory.getLogger(\"secureelement\")");
      this.logger = logger;
      this.channelSemaphore = new Semaphore(1);
      this.appletAid = "A000000604536D6172744B6579000101";
      this.command80401001 = new ResponseApdu(new byte[0], "80401001");
      this.command80401000 = new ResponseApdu(new byte[0], "80401000");
      this.command8040108001 = new ResponseApdu(new byte[0], "8040108001");
      // Sent by getCardSerialNumber. The bytes argument is empty, so the command comes from the
      // hex string.
      this.cardSerialNumberCommand = new ResponseApdu(new byte[0], "8002020000");
      this.cplcIdentifier = "CPLC";
      this.expectedSecureElementIdLength = 84;
      this.whitespace = " ";

      // Supplies the readiness Completable to the Lazy; invoke() runs once, on the first
      // isServiceReadyCompletable() call.
      class SecureElementServiceImpl$ServiceReadyInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.awaitServiceReady();
         }

         public final Completable awaitServiceReady() {
            // take(1) completes after the first item. cache() subscribes upstream once and replays
            // that completion, or an error, to every later subscriber, so once the service is
            // ready, operations start without waiting.
            return Completable.fromObservable((ObservableSource)SecureElementServiceImpl.access$getSecureElementListener$p(SecureElementServiceImpl.this).getObservable().take(1L)).cache();
         }

         SecureElementServiceImpl$ServiceReadyInitializer() {
            super(0);
         }
      }

      this.isServiceReadyCompletable$delegate = LazyKt.lazy((Function0)(new SecureElementServiceImpl$ServiceReadyInitializer()));
   }

   @Override
   public Completable sendVehicleDataPackage(final byte[] vehicleDataPackageCommand) {
      Intrinsics.checkParameterIsNotNull(vehicleDataPackageCommand, "vehicleDataPackageCommand");
      Completable result;
      // The flag is read when this method is called, not at subscription, so a failure flagged
      // after this Completable was built does not make it fail.
      if (this.initializationFailed) {
         result = Completable.error((Throwable)(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null)));
         Intrinsics.checkExpressionValueIsNotNull(result, "Completable.error(Device…otInitializedException())");
      } else {
         // subscribeOnIo covers the whole chain, so both the wait for readiness and the blocking
         // exchange run on the io scheduler.
         result = RxSchedulersKt.subscribeOnIo(this.isServiceReadyCompletable().andThen((CompletableSource)Completable.fromCallable((new Callable<Object>() {
            @Override
            public Object call() {
               this.sendCommand();
               return Unit.INSTANCE;
            }

            public final void sendCommand() {
               // The raw bytes are sent as the command; the returned ResponseApdu wraps the card's
               // reply, and its status word decides success.
               ResponseApdu command = SecureElementServiceImpl.access$exchangeApdu(SecureElementServiceImpl.this, new ResponseApdu(vehicleDataPackageCommand, ""));
               if (!command.isSuccess()) {
                  // Mask 2 selects ApduException's default message, while the reply's status word
                  // is kept in the exception.
                  throw SecureElementServiceImpl.sneakyThrow(new ApduException(command.getStatusWord(), (String)null, 2, (DefaultConstructorMarker)null));
               }

            }
         }))));
      }

      return result;
   }

   @Override
   public void initialize() {
      // The check is synchronous, so a disabled service throws from this call rather than through
      // a stream; the exception is checked but undeclared, via sneakyThrow.
      if (!this.enabled) {
         throw sneakyThrow(new UnsupportedDeviceException((String)null, 1, (DefaultConstructorMarker)null));
      } else {
         // Returns at once. Init runs later on the io scheduler, and a failure there only shows up
         // through initializationFailed on later calls.
         this.initializeDeviceAgent();
      }
   }

   @Override
   public void startAgent() {
      // Only a reported init failure blocks this; a call made before init has finished reaches the
      // DeviceAgent directly.
      if (this.initializationFailed) {
         throw sneakyThrow(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null));
      } else {
         this.deviceAgent.start();
      }
   }

   @Override
   public void stopAgent() {
      if (this.initializationFailed) {
         throw sneakyThrow(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null));
      } else {
         this.deviceAgent.stop(false);
      }
   }

   @Override
   public Single<String> getCardSerialNumber() {
      Single result;
      if (this.initializationFailed) {
         result = Single.error((Throwable)(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null)));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.error<String>(Dev…otInitializedException())");
      } else {
         // toSingle runs the callable after the readiness gate completes and emits its return
         // value.
         result = RxSchedulersKt.subscribeOnIo(this.isServiceReadyCompletable().toSingle((new Callable() {
            @Override
            public Object call() {
               return this.readCardSerialNumber();
            }

            public final String readCardSerialNumber() {
               ResponseApdu command = SecureElementServiceImpl.access$getCardSerialNumberCommand$p(SecureElementServiceImpl.this);
               ResponseApdu response = SecureElementServiceImpl.access$exchangeApdu(SecureElementServiceImpl.this, command);
               if (response.isSuccess()) {
                  // A successful reply's payload, as read by getPayloadLong, is returned as
                  // decimal text; for example, a value of 1234 gives "1234".
                  return String.valueOf(response.getPayloadLong());
               } else {
                  throw SecureElementServiceImpl.sneakyThrow(new ApduException(response.getStatusWord(), (String)null, 2, (DefaultConstructorMarker)null));
               }
            }
         })));
      }

      return result;
   }

   @Override
   public Single<String> fetchSecureElementId() {
      Single result;
      if (this.initializationFailed) {
         result = Single.error((Throwable)(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null)));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.error<String>(Dev…otInitializedException())");
      } else {
         result = RxSchedulersKt.subscribeOnIo(this.isServiceReadyCompletable().andThen((SingleSource)Single.fromCallable((new Callable() {
            @Override
            public Object call() throws DeviceAgentException {
               return this.readSecureElementId();
            }

            public final String readSecureElementId() throws DeviceAgentException {
               // No channel or semaphore is used here; the ID comes straight from the DeviceAgent
               // and fails with InvalidSecureElementIdException unless it passes the validity
               // check.
               return SecureElementServiceImpl.access$getSecureElementId(SecureElementServiceImpl.this);
            }
         }))));
      }

      return result;
   }

   @Override
   public Single<Boolean> isAppletInstalled() {
      Single result;
      if (this.initializationFailed) {
         result = Single.error((Throwable)(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null)));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.error<Boolean>(De…otInitializedException())");
      } else {
         result = RxSchedulersKt.subscribeOnIo(this.isServiceReadyCompletable().toSingle((new Callable() {
            @Override
            public Object call() {
               return this.checkAppletInstalled();
            }

            public final boolean checkAppletInstalled() {
               boolean installed;
               try {
                  // The applet is probed only by opening a channel to it and reading the open
                  // response; no further command is sent.
                  byte[] responseBytes = SecureElementServiceImpl.access$openChannel(SecureElementServiceImpl.this);
                  ResponseApdu responseApdu = new ResponseApdu(responseBytes, "");
                  SecureElementServiceImpl.access$getLogger$p(SecureElementServiceImpl.this).debug("Applet is installed: " + responseApdu.isSuccess());
                  installed = responseApdu.isSuccess();
               } catch (Exception e) {
                  SecureElementServiceImpl.access$getLogger$p(SecureElementServiceImpl.this).error("Applet not installed: " + e.getMessage());
                  installed = false;
                  // The finally block still runs before this return, so the channel is closed and
                  // the semaphore permit is given back.
                  return installed;
               } finally {
                  // Close errors are only logged, so they never turn the answer into an error.
                  try {
                     SecureElementServiceImpl.access$closeChannel(SecureElementServiceImpl.this);
                  } catch (Exception e) {
                     SecureElementServiceImpl.access$getLogger$p(SecureElementServiceImpl.this).error("Could not close channel. Maybe opening already failed and/or no applet is available.");
                  }
               }

               return installed;
            }
         })));
      }

      return result;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public Completable observeServiceReady() {
      // Exposes the same shared gate the operations wait on; it completes once the listener has
      // emitted, without checking initializationFailed.
      return RxSchedulersKt.subscribeOnIo(this.isServiceReadyCompletable());
   }

   @Override
   public Single<String> decryptTan(final byte[] apduTan) {
      Intrinsics.checkParameterIsNotNull(apduTan, "apduTan");
      Single result;
      if (this.initializationFailed) {
         result = Single.error((Throwable)(new NotInitializedException((String)null, 1, (DefaultConstructorMarker)null)));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.error(DeviceAgentNotInitializedException())");
      } else {
         result = RxSchedulersKt.subscribeOnIo(this.isServiceReadyCompletable().andThen((SingleSource)Single.fromCallable((new Callable() {
            @Override
            public Object call() {
               return this.decrypt();
            }

            public final String decrypt() {
               // apduTan is sent unchanged as the command bytes.
               ResponseApdu command = SecureElementServiceImpl.access$exchangeApdu(SecureElementServiceImpl.this, new ResponseApdu(apduTan, ""));
               if (command.isSuccess()) {
                  SecureElementServiceImpl.access$getLogger$p(SecureElementServiceImpl.this).info("Successfully decrypted Tan.");
                  byte[] payload = command.getPayload();
                  // The reply payload is decoded as UTF-8; malformed byte sequences are replaced,
                  // not rejected.
                  return new String(payload, Charsets.UTF_8);
               } else {
                  throw SecureElementServiceImpl.sneakyThrow(new ApduException(command.getStatusWord(), (String)null, 2, (DefaultConstructorMarker)null));
               }
            }
         }))));
      }

      return result;
   }

   private final String getSecureElementId() throws DeviceAgentException {
      // Called inside openChannel while the semaphore is held, and directly from
      // fetchSecureElementId without it.
      String secureElementId = this.deviceAgent.getSecureElementId();
      if (!this.isValidSecureElementId(secureElementId)) {
         // The length in the message is 0 for a null ID, so the message can still be built.
         int length = secureElementId != null ? secureElementId.length() : 0;
         throw sneakyThrow(new InvalidSecureElementIdException("The returned secure element ID (length = " + length + ") is not valid. ID = " + secureElementId));
      } else {
         Intrinsics.checkExpressionValueIsNotNull(secureElementId, "secureElementId");
         return secureElementId;
      }
   }

   private final boolean isValidSecureElementId(String secureElementId) {
      // Rejects null, blank or empty IDs and any ID containing a space, then requires the exact
      // length; for example, an 84-character ID with a space inside is invalid, and so is an
      // 83-character ID.
      if (secureElementId != null && !StringsKt.isBlank((CharSequence)secureElementId) && ((CharSequence)secureElementId).length() > 0 && !StringsKt.contains((CharSequence)secureElementId, (CharSequence)this.whitespace, false)) {
         boolean hasExpectedLength = secureElementId.length() == this.expectedSecureElementIdLength;
         return hasExpectedLength;
      } else {
         return false;
      }
   }

   private final boolean initializeDeviceAgent() {
      // Returns CompositeDisposable.add's result, which is false when the container is already
      // disposed; RxJava then disposes the new subscription.
      return this.compositeDisposable.add(RxSchedulersKt.subscribeOnIo(Completable.fromAction((new Action() {
         @Override
         public final void run() {
            // init runs first, then the app info is set, then the listener is attached, so the
            // listener is set only after init has returned; any exception skips the remaining
            // steps and goes to the error consumer.
            SecureElementServiceImpl.access$getDeviceAgent$p(SecureElementServiceImpl.this).init(SecureElementServiceImpl.access$getTsmNotificationUrl$p(SecureElementServiceImpl.this), SecureElementServiceImpl.access$getDestinationUri$p(SecureElementServiceImpl.this), null);
            SecureElementServiceImpl.access$getDeviceAgent$p(SecureElementServiceImpl.this).setAppInfo(SecureElementServiceImpl.access$getAppName$p(SecureElementServiceImpl.this), SecureElementServiceImpl.access$getAppVersion$p(SecureElementServiceImpl.this));
            SecureElementServiceImpl.access$getDeviceAgent$p(SecureElementServiceImpl.this).setListener((DeviceAgentListener)SecureElementServiceImpl.access$getSecureElementListener$p(SecureElementServiceImpl.this));
         }
      }))).subscribe((Action)NoOpAction.INSTANCE, (new Consumer() {
         @Override
         public void accept(Object error) {
            this.onError((Throwable)error);
         }

         public final void onError(Throwable error) {
            // Marks the service as failed for every later call that checks the flag; the error is
            // only logged, not passed on.
            SecureElementServiceImpl.access$setInitializationFailed$p(SecureElementServiceImpl.this, true);
            SecureElementServiceImpl.access$getLogger$p(SecureElementServiceImpl.this).warn("Error while subscribing to DeviceAgent init.", error);
         }
      })));
   }

   private final byte[] openChannel() {
      try {
         // Waits, ignoring interrupts, until this service holds no other channel.
         this.channelSemaphore.acquireUninterruptibly();
         String secureElementId = this.getSecureElementId();
         // The open response is returned to the caller: exchangeApdu discards it, while
         // isAppletInstalled checks its status.
         byte[] response = this.deviceAgent.open(this.appletAid, secureElementId);
         Intrinsics.checkExpressionValueIsNotNull(response, "deviceAgent.open(SMART_A…ESS_AID, secureElementId)");
         return response;
      } catch (Exception e) {
         // the permit is released by closeChannel(), which every caller runs afterwards
         this.logger.error("Cannot open channel: {}", e.getMessage());
         // Every failure, including InvalidSecureElementIdException from the ID check, is
         // rewrapped as ChannelOpenException carrying only the original message.
         throw sneakyThrow(new ChannelOpenException("Cannot open channel: " + e.getMessage()));
      }
   }

   private final boolean closeChannel() {
      boolean closed;
      try {
         closed = this.deviceAgent.close();
      } catch (IOException e) {
         this.logger.error("Cannot close channel: " + e.getMessage());
         throw sneakyThrow(new ChannelCloseException("Cannot close channel: " + e.getMessage()));
      } finally {
         // Runs whether close succeeds or throws, so the permit taken in openChannel is returned.
         this.channelSemaphore.release();
      }

      return closed;
   }

   private final ResponseApdu exchangeApdu(ResponseApdu command) {
      ResponseApdu response;
      try {
         // The open response is ignored; the command goes to the channel just opened.
         this.openChannel();
         byte[] responseBytes = this.deviceAgent.transmit(command.getBytes());
         Intrinsics.checkExpressionValueIsNotNull(responseBytes, "responseBytes");
         response = new ResponseApdu(responseBytes, "");
      } catch (Exception e) {
         this.logger.error("Error while trying to exchange an APDU command.", (Throwable)e);
         // The original exception, such as ChannelOpenException or a transmit error, is rethrown
         // unchanged after logging.
         throw sneakyThrow(e);
      } finally {
         try {
            // Runs even when opening failed, so the permit taken in openChannel is returned. Close
            // errors are logged and swallowed, so they cannot hide the result or the first
            // exception.
            this.closeChannel();
         } catch (Exception e) {
            this.logger.error("Could not close channel. Maybe opening already failed and/or no applet is available.");
         }
      }

      return response;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred at each call site, so the cast goes unchecked and thrown leaves with its own
      // type; the RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
