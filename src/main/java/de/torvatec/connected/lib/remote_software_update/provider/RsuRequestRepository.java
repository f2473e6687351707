/*
 * Supplies each vehicle's remote software update request as a stream: it reads local storage first
 * and fetches from the server only when storage reports the request as not found. Each value
 * pushed into the relay restarts that read through switchMapDelayError, so only the latest
 * trigger's read stays active. An update-available push notification fetches from the server,
 * stores the result, and then pushes a trigger, so every open stream re-reads storage. When
 * emitOnCreate is false, streams stay silent until the first such notification finishes.
 */
package de.torvatec.connected.lib.remote_software_update.provider;

import android.annotation.SuppressLint;

import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.notifications.push.messages.RsuMessageTransferObject;
import de.torvatec.connected.lib.remote_software_update.api.RsuStatusClient;
import de.torvatec.connected.lib.remote_software_update.models.RemoteSoftwareUpdatePhase;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;
import de.torvatec.connected.lib.remote_software_update.models.exceptions.RsuRequestNotFoundException;
import de.torvatec.connected.lib.remote_software_update.models.factories.RsuRequestFactory;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.BehaviorRelay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RsuRequestRepository
  implements RsuRequestSource
{
  private final RsuRequestFactory requestFactory;
  private final RsuStatusClient rsuApiClient;
  private final RsuStorage rsuStorageFacade;
  /**
   * When true, the relay is seeded in the constructor, so subscribers get a storage read
   * immediately instead of waiting for a notification.
   */
  private final boolean emitOnCreate;
  private final Logger logger;
  // Each emission makes the update stream re-read the request from local storage.
  private final BehaviorRelay<Unit> updateSubject;
  
  public RsuRequestRepository(RsuRequestFactory requestFactory, RsuStatusClient rsuApiClient, RsuStorage rsuStorageFacade, boolean emitOnCreate)
  {
    Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");Intrinsics.checkParameterIsNotNull(rsuApiClient, "rsuApiClient");Intrinsics.checkParameterIsNotNull(rsuStorageFacade, "rsuStorageFacade");
    
    this.requestFactory = requestFactory;
    this.rsuApiClient = rsuApiClient;
    this.rsuStorageFacade = rsuStorageFacade;this.emitOnCreate = emitOnCreate;
    
    this.logger = LoggerFactory.getLogger("app");
    
    // A BehaviorRelay replays its latest value to new subscribers, so a stream subscribed after
    // any trigger still starts with one read, and it never signals completion or error.
    this.updateSubject = BehaviorRelay.create();
    
    if (this.emitOnCreate)
    {
      this.updateSubject.accept(Unit.INSTANCE);
    }
  }
  
  /**
   * Notifications without a VIN are dropped without logging, and only the UPDATE_AVAILABLE phase
   * leads to a server fetch.
   */
  @Override
  public void onNotification(RsuMessageTransferObject rsuMessageTransferObject)
  {
    Intrinsics.checkParameterIsNotNull(rsuMessageTransferObject, "rsuMessageTransferObject");
    
    String vin = rsuMessageTransferObject.getVin();
    if (vin != null)
    {
      this.logger.debug("Rsu notification for " + vin + " and status " + rsuMessageTransferObject.getStatus() + " is being handled.");
      
      RemoteSoftwareUpdatePhase phase = rsuMessageTransferObject.getStatus();
      if (phase == RemoteSoftwareUpdatePhase.UPDATE_AVAILABLE)
      {
        handleUpdateAvailableNotification(vin);
      }
      else
      {
        // Every other phase is only logged, and open streams get no trigger.
        this.logger.warn("Could not handle rsu notification for " + rsuMessageTransferObject.getStatus());
      }
    }
  }
  
  @Override
  public Observable<RsuRequest> getRsuUpdateStream(String vin)
  {
    Intrinsics.checkParameterIsNotNull(vin, "vin");
    
    // Despite the called method's name, the returned stream reads storage on each trigger and goes
    // to the server only as a fallback.
    Observable<RsuRequest> updateStream = getRsuUpdateStreamFromServer(vin);Intrinsics.checkExpressionValueIsNotNull(updateStream, "getRsuUpdateStream(vin)");
    
    return updateStream;
  }
  
  private final Observable<RsuRequest> getRsuUpdateStreamFromServer(String vin)
  {
    // A new trigger cancels the running read and starts a fresh one. Errors from a read are held
    // back until the relay completes, which it never does, so a failed read neither ends the
    // stream nor reaches the subscriber.
    Observable<RsuRequest> updateStream = this.updateSubject.switchMapDelayError(new Function<Unit, Observable<RsuRequest>>()
    {
      public final Observable<RsuRequest> apply(Unit it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        
        // Each trigger builds a new storage read for the same VIN, so the stored value is looked
        // up again rather than cached.
        Observable<RsuRequest> storageStream = getStorageStream(vin).doOnNext(new Consumer<RsuRequest>()
        {
          
          public final void accept(RsuRequest it)
          {
            logger.debug("Emitting new RsuRequest object downstream.", it);
          }
          
          
        });
        
        return storageStream;
      }
      
      
    });
    
    return updateStream;
  }
  
  // Reads the request from local storage and falls back to the server when none is stored.
  private final Observable<RsuRequest> getStorageStream(String vin)
  {
    // A missing stored request is expected to arrive as RsuRequestNotFoundException, which drives
    // the fallback below.
    Single<RsuRequest> storedRequest = this.rsuStorageFacade.getRsuRequest(vin);
    Observable<RsuRequest> storedRequestStream = storedRequest.toObservable();
    Observable<RsuRequest> storageStream = storedRequestStream.onErrorResumeNext(new Function<Throwable, Observable<? extends RsuRequest>>()
    {
      
      public final Observable<? extends RsuRequest> apply(Throwable it)
      {
        Intrinsics.checkParameterIsNotNull(it, "error");
        
        // Only the not-found case falls back to the server, and every other storage failure is
        // passed on as an error.
        if ((it instanceof RsuRequestNotFoundException))
        {
          logger.debug("RsuRequest for " + vin + " not found", it);
          
          return getNetworkStream(vin);
        }
        
        logger.error("some error while fetching rsu request from local storage", it);
        
        return Observable.error(it);
      }
      
      
    });
    Intrinsics.checkExpressionValueIsNotNull(storageStream, "rsuStorageFacade.getRsuR…          }\n            }");
    
    return storageStream;
  }
  
  // Fetches the request from the server and stores it locally; a failed store is only logged.
  private final Observable<RsuRequest> getNetworkStream(String vin)
  {
    // If this Maybe completes without a value, flatMapObservable yields an empty stream, so
    // nothing is stored or emitted.
    Maybe<RsuStatusResponse> statusResponse = this.rsuApiClient.getRsuStatus(vin);
    Observable<RsuRequest> networkStream = statusResponse.flatMapObservable(new Function<RsuStatusResponse, Observable<RsuRequest>>()

      {
        public final Observable<RsuRequest> apply(RsuStatusResponse rsuStatusResponse) {
          Intrinsics.checkParameterIsNotNull(rsuStatusResponse, "rsuStatusResponse");

          RsuRequest rsuRequest;
          Completable store;
          Completable storeLoggingSuccess;
          Completable storeLoggingErrors;
          Completable storeIgnoringErrors;
          Observable<RsuRequest> storedRequest;
          
          logger.debug("Successfully fetched RsuRequest from server", rsuStatusResponse);

          // The server response is converted by the factory, and that converted object is both
          // stored and emitted.
          rsuRequest = requestFactory.createRsuRequest(rsuStatusResponse);

          store = rsuStorageFacade.storeRsuRequest(rsuRequest);

          storeLoggingSuccess = store.doOnComplete(new Action()
          {
            public final void run()
            {
              logger.debug("Successfully stored RsuRequest object locally");
            }
          });

          storeLoggingErrors = storeLoggingSuccess.doOnError(new Consumer<Throwable>()
          {
            public final void accept(Throwable it)
            {
              logger.error("Failed to store RsuRequest object locally", it);
            }
          });

          // A failed save is turned into completion, so the fetched request is still emitted
          // downstream.
          storeIgnoringErrors = storeLoggingErrors.onErrorComplete();

          // andThen subscribes to the emission only after the save finishes or its failure is
          // swallowed, so a later storage read normally finds the saved request.
          storedRequest = storeIgnoringErrors.andThen(Observable.just(rsuRequest));

          return storedRequest;
        }
      });
    
    Intrinsics.checkExpressionValueIsNotNull(networkStream, "rsuApiClient.getRsuStatu…suRequest))\n            }");
    
    return RxJavaExtensionsKt.subscribeObservableOnIo(networkStream);
  }
  
  /**
   * Fire-and-forget: the subscription is not kept, so it runs until the network stream terminates
   * and cannot be cancelled from here.
   */
  @SuppressLint({"RxLeakedSubscription"})
  private final void handleUpdateAvailableNotification(String vin)
  {
    Observable<RsuRequest> networkStream = getNetworkStream(vin);
    // doAfterTerminate runs after success, error or an empty response. Open streams therefore
    // re-read storage even when the fetch failed, and on success they pick up the request that was
    // just stored.
    Observable<RsuRequest> refreshingStream = networkStream.doAfterTerminate(new Action()
    {
      public final void run()
      {
        updateSubject.accept(Unit.INSTANCE);
      }

    });
    
    Consumer<RsuRequest> onFetched = new Consumer<RsuRequest>()
    {
      public final void accept(RsuRequest rsuRequest)
      {
        logger.debug("Successfully fetched RsuRequest from server and stored locally");
      }
    };
    Consumer<Throwable> onError = new Consumer<Throwable>()
    {
      public final void accept(Throwable it)
      {
        logger.error("An error occurred while fetching RsuRequest from server or storing the file locally", it);
      }
    };
    // Supplying an error consumer keeps fetch or store failures from going to RxJava's global
    // error handler.
    refreshingStream.subscribe(onFetched, onError);
  }
}
