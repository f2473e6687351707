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
    
    this.updateSubject = BehaviorRelay.create();
    
    // When false, update streams stay silent until the first update-available notification has
    // been handled.
    if (this.emitOnCreate)
    {
      this.updateSubject.accept(Unit.INSTANCE);
    }
  }
  
  @Override
  public void onNotification(RsuMessageTransferObject rsuMessageTransferObject)
  {
    Intrinsics.checkParameterIsNotNull(rsuMessageTransferObject, "rsuMessageTransferObject");
    
    String vin = rsuMessageTransferObject.getVin();
    // A notification without a vin is dropped without any log entry.
    if (vin != null)
    {
      this.logger.debug("Rsu notification for " + vin + " and status " + rsuMessageTransferObject.getStatus() + " is being handled.");
      
      RemoteSoftwareUpdatePhase phase = rsuMessageTransferObject.getStatus();
      // Only UPDATE_AVAILABLE leads to a server fetch; every other phase is just logged as a
      // warning.
      if (phase == RemoteSoftwareUpdatePhase.UPDATE_AVAILABLE)
      {
        handleUpdateAvailableNotification(vin);
      }
      else
      {
        this.logger.warn("Could not handle rsu notification for " + rsuMessageTransferObject.getStatus());
      }
    }
  }
  
  @Override
  public Observable<RsuRequest> getRsuUpdateStream(String vin)
  {
    Intrinsics.checkParameterIsNotNull(vin, "vin");
    
    Observable<RsuRequest> localObservable = getRsuUpdateStreamFromServer(vin);Intrinsics.checkExpressionValueIsNotNull(localObservable, "getRsuUpdateStream(vin)");
    
    return localObservable;
  }
  
  /**
   * Despite the name, storage is read first on every relay value; the server is contacted only
   * when storage holds no request for the vin.
   */
  private final Observable<RsuRequest> getRsuUpdateStreamFromServer(String vin)
  {
    // Each trigger replaces the previous storage read. Errors are delayed, and the relay never
    // terminates, so a failing read does not end the stream for later triggers.
    Observable<RsuRequest> localObservable = this.updateSubject.switchMapDelayError(new Function<Unit, Observable<RsuRequest>>()
    {
      public final Observable<RsuRequest> apply(Unit it)
      {
        Intrinsics.checkParameterIsNotNull(it, "it");
        
        Observable<RsuRequest> localObservableSource = getStorageStream(vin).doOnNext(new Consumer<RsuRequest>()
        {
          
          public final void accept(RsuRequest it)
          {
            logger.debug("Emitting new RsuRequest object downstream.", it);
          }
          
          
        });
        
        return localObservableSource;
      }
      
      
    });
    
    return localObservable;
  }
  
  // Reads the request from local storage and falls back to the server when none is stored.
  private final Observable<RsuRequest> getStorageStream(String vin)
  {
    Single<RsuRequest> localSingle1 = this.rsuStorageFacade.getRsuRequest(vin);
    Observable<RsuRequest> localObservable1 = localSingle1.toObservable();
    Observable<RsuRequest> localObservable2 = localObservable1.onErrorResumeNext(new Function<Throwable, Observable<? extends RsuRequest>>()
    {
      
      public final Observable<? extends RsuRequest> apply(Throwable it)
      {
        Intrinsics.checkParameterIsNotNull(it, "error");
        
        // Only a missing request falls back to the network; any other storage error is passed
        // downstream unchanged.
        if ((it instanceof RsuRequestNotFoundException))
        {
          logger.debug("RsuRequest for " + vin + " not found", it);
          
          Observable<RsuRequest> localObservable = getNetworkStream(vin);return localObservable;
        }
        
        logger.error("some error while fetching rsu request from local storage", it);
        
        Observable<RsuRequest> localObservable1 = Observable.error(it);return localObservable1;
      }
      
      
    });
    Intrinsics.checkExpressionValueIsNotNull(localObservable2, "rsuStorageFacade.getRsuR…          }\n            }");
    
    return localObservable2;
  }
  
  // Fetches the request from the server and stores it locally; a failed store is only logged.
  private final Observable<RsuRequest> getNetworkStream(String vin)
  {
    Maybe<RsuStatusResponse> localMaybe1 = this.rsuApiClient.getRsuStatus(vin);
    Observable<RsuRequest> localObservable2 = localMaybe1.flatMapObservable(new Function<RsuStatusResponse, Observable<RsuRequest>>()

      {
        public final Observable<RsuRequest> apply(RsuStatusResponse rsuStatusResponse) {
          Intrinsics.checkParameterIsNotNull(rsuStatusResponse, "rsuStatusResponse");

          RsuRequest rsuRequest;
          Completable localCompletable1;
          Completable localCompletable2;
          Completable localCompletable3;
          Completable localCompletable4;
          Observable<RsuRequest> localObservable;
          
          logger.debug("Successfully fetched RsuRequest from server", rsuStatusResponse);

          rsuRequest = requestFactory.createRsuRequest(rsuStatusResponse);

          localCompletable1 = rsuStorageFacade.storeRsuRequest(rsuRequest);

          localCompletable2 = localCompletable1.doOnComplete(new Action()
          {
            public final void run()
            {
              logger.debug("Successfully stored RsuRequest object locally");
            }
          });

          localCompletable3 = localCompletable2.doOnError(new Consumer<Throwable>()
          {
            public final void accept(Throwable it)
            {
              logger.error("Failed to store RsuRequest object locally", it);
            }
          });

          localCompletable4 = localCompletable3.onErrorComplete();

          // The emitted value is the request built from the server response, not a copy read back
          // from storage.
          localObservable = localCompletable4.andThen(Observable.just(rsuRequest));

          return localObservable;
        }
      });
    
    Intrinsics.checkExpressionValueIsNotNull(localObservable2, "rsuApiClient.getRsuStatu…suRequest))\n            }");
    
    return RxJavaExtensionsKt.subscribeObservableOnIo(localObservable2);
  }
  
  @SuppressLint({"RxLeakedSubscription"})
  private final void handleUpdateAvailableNotification(String vin)
  {
    // Fetches from the server even when a request is already stored, which refreshes stale data.
    Observable<RsuRequest> localObservable1 = getNetworkStream(vin);
    // doAfterTerminate runs after both success and error, so open update streams re-read storage
    // even when the fetch fails.
    Observable<RsuRequest> localObservable2 = localObservable1.doAfterTerminate(new Action()
    {
      public final void run()
      {
        updateSubject.accept(Unit.INSTANCE);
      }

    });
    
    Consumer<RsuRequest> localConsumer1 = new Consumer<RsuRequest>()
    {
      public final void accept(RsuRequest rsuRequest)
      {
        logger.debug("Successfully fetched RsuRequest from server and stored locally");
      }
    };
    Consumer<Throwable> localConsumer2 = new Consumer<Throwable>()
    {
      public final void accept(Throwable it)
      {
        logger.error("An error occurred while fetching RsuRequest from server or storing the file locally", it);
      }
    };
    // The Disposable is not kept, so this fetch cannot be cancelled here and runs to its end. The
    // error consumer makes a failure get logged instead of being reported as an unhandled RxJava
    // error.
    localObservable2.subscribe(localConsumer1, localConsumer2);
  }
}
