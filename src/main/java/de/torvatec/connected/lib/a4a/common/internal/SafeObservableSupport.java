/*
 * Adds RxJava 1 transformers on top of the per-identifier counters of CallStackMonitor, for
 * subclasses to compose into their streams. applyLogger traces each item and logs errors.
 * applyStackReset sets an identifier's count to zero whenever an item passes. applyErrorHandler
 * swaps a failed stream for a fresh one, unless that identifier's count is above 10, in which case
 * it emits an error. getEmptyObserver supplies a subscriber that ignores every event.
 */
package de.torvatec.connected.lib.a4a.common.internal;

import android.support.annotation.NonNull;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;
import rx.Observable;
import rx.Observer;

public class SafeObservableSupport
  extends CallStackMonitor
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Static, so every instance and subclass writes to the same logger named a4a.
   */
  protected static final Logger LOGGER;

  static
  {
    boolean[] probes = $jacocoInit();
    LOGGER = LoggerFactory.getLogger("a4a");
    probes[5] = true;
  }
  
  public SafeObservableSupport()
  {
    super();
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  @NonNull
  protected Observer<Object> getEmptyObserver()
  {
    boolean[] probes = $jacocoInit();
    // A new observer is built per call. Because onError is implemented and does nothing, a stream
    // subscribed with it ends silently on failure, instead of raising
    // OnErrorNotImplementedException as an onNext-only subscription would.
    Observer<Object> emptyObserver = new Observer<Object>()
    {
      // Each anonymous class keeps its own probe array, which its own $jacocoInit fetches and
      // caches.
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] observerProbes = $jacocoInit();
        observerProbes[0] = true;
      }

      @Override
      public void onCompleted()
      {
        $jacocoInit()[1] = true;
      }
      
      @Override
      public void onError(Throwable error)
      {
        $jacocoInit()[2] = true;
      }
      
      @Override
      public void onNext(Object item)
      {
        $jacocoInit()[3] = true;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] observerProbes = $jacocoData;
        if (observerProbes == null)
        {
          observerProbes = Offline.getProbes(2998434759558870579L,
              "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$1", 4);
          $jacocoData = observerProbes;
        }
        return observerProbes;
      }
    };
    probes[1] = true;
    return emptyObserver;
  }
  
  /**
   * On error, resumes with the observable from resumeOnError, unless the call stack
   * for methodIdentifier is overflowing; then the subscription is abandoned with an error.
   */
  @NonNull
  protected <T> Observable.Transformer<T, T> applyErrorHandler(@NonNull final String methodIdentifier, @NonNull final rx.functions.Func0<Observable<T>> resumeOnError)
  {
    boolean[] probes = $jacocoInit();
    Observable.Transformer<T, T> transformer = new Observable.Transformer<T, T>()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] transformerProbes = $jacocoInit();
        transformerProbes[0] = true;
      }

      @Override
      public Observable<T> call(Observable<T> observable)
      {
        boolean[] transformerProbes = $jacocoInit();
        // Built each time the transformer is applied, so every composed stream gets its own
        // handler, but all of them share the counter for methodIdentifier.
        rx.functions.Func1<Throwable, Observable<T>> errorHandler = new rx.functions.Func1<Throwable, Observable<T>>()
        {
          private static transient boolean[] $jacocoData = null;

          {
            boolean[] handlerProbes = $jacocoInit();
            handlerProbes[0] = true;
          }

          @Override
          public Observable<T> call(Throwable error)
          {
            boolean[] handlerProbes = $jacocoInit();
            Observable<T> fallback;
            // This handler only reads the count and never increments it, so it relies on
            // notifyCallStackFor being called for the same identifier. For example, with one
            // notify per resubscription, the 11th makes this branch win.
            if (SafeObservableSupport.this.isCallStackOverflowing(methodIdentifier))
            {
              handlerProbes[1] = true;
              // The original throwable is not attached; downstream receives only this
              // RuntimeException and then terminates.
              fallback = Observable.error(new RuntimeException(methodIdentifier + " - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
              handlerProbes[2] = true;
              return fallback;
            }
            // Logged at warn with the original throwable before resuming, so every recovered
            // failure leaves a trace.
            SafeObservableSupport.LOGGER.warn("WARNING! " + methodIdentifier + " - Will resubscribe.", error);
            handlerProbes[3] = true;
            // resumeOnError is called once per error, so each recovery builds a fresh observable.
            // Errors from that replacement reach downstream, because onErrorResumeNext handles
            // only the first error of the upstream it wraps.
            fallback = resumeOnError.call();
            handlerProbes[4] = true;
            return fallback;
          }

          private static boolean[] $jacocoInit()
          {
            boolean[] handlerProbes = $jacocoData;
            if (handlerProbes == null)
            {
              handlerProbes = Offline.getProbes(-8620386244869895017L,
                  "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$3$1", 6);
              $jacocoData = handlerProbes;
            }
            return handlerProbes;
          }
        };
        transformerProbes[1] = true;
        // Items emitted before the error have already been delivered; only the remainder comes
        // from the fallback.
        Observable<T> result = observable.onErrorResumeNext(errorHandler);
        transformerProbes[2] = true;
        return result;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] transformerProbes = $jacocoData;
        if (transformerProbes == null)
        {
          transformerProbes = Offline.getProbes(-5244335886245716859L,
              "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$3", 4);
          $jacocoData = transformerProbes;
        }
        return transformerProbes;
      }
    };
    probes[3] = true;
    return transformer;
  }
  
  @NonNull
  protected <T> Observable.Transformer<T, T> applyLogger(@NonNull final String dataDescription)
  {
    boolean[] probes = $jacocoInit();
    // Adds side effects only: items and errors pass through unchanged and in the same order.
    Observable.Transformer<T, T> transformer = new Observable.Transformer<T, T>()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] transformerProbes = $jacocoInit();
        transformerProbes[0] = true;
      }

      @Override
      public Observable<T> call(Observable<T> observable)
      {
        boolean[] transformerProbes = $jacocoInit();
        Action1<T> updateLogger = new Action1<T>()
        {
          private static transient boolean[] $jacocoData = null;

          {
            boolean[] loggerProbes = $jacocoInit();
            loggerProbes[0] = true;
          }

          @Override
          public void call(T item)
          {
            boolean[] loggerProbes = $jacocoInit();
            // Logs one trace line per item without the item's value; the message string is built
            // even when trace is disabled.
            SafeObservableSupport.LOGGER.trace(dataDescription + " - has been updated.");
            loggerProbes[1] = true;
          }

          private static boolean[] $jacocoInit()
          {
            boolean[] loggerProbes = $jacocoData;
            if (loggerProbes == null)
            {
              loggerProbes = Offline.getProbes(6250665838872529996L,
                  "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$4$2", 2);
              $jacocoData = loggerProbes;
            }
            return loggerProbes;
          }
        };
        transformerProbes[1] = true;
        // doOnNext is applied before doOnError, so an exception thrown by the trace logger becomes
        // an error that errorLogger also reports.
        Observable<T> loggedObservable = observable.doOnNext(updateLogger);
        Action1<Throwable> errorLogger = new Action1<Throwable>()
        {
          private static transient boolean[] $jacocoData = null;

          {
            boolean[] loggerProbes = $jacocoInit();
            loggerProbes[0] = true;
          }

          @Override
          public void call(Throwable error)
          {
            boolean[] loggerProbes = $jacocoInit();
            // After this fires the stream has ended, unless an operator later in the chain, such
            // as applyErrorHandler, replaces it.
            SafeObservableSupport.LOGGER.error("ERROR! " + dataDescription + " - Subscription is rendered useless. (not good...)", error);
            loggerProbes[1] = true;
          }

          private static boolean[] $jacocoInit()
          {
            boolean[] loggerProbes = $jacocoData;
            if (loggerProbes == null)
            {
              loggerProbes = Offline.getProbes(7505087664768810248L,
                  "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$4$1", 3);
              $jacocoData = loggerProbes;
            }
            return loggerProbes;
          }
        };
        transformerProbes[2] = true;
        Observable<T> result = loggedObservable.doOnError(errorLogger);
        transformerProbes[3] = true;
        return result;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] transformerProbes = $jacocoData;
        if (transformerProbes == null)
        {
          transformerProbes = Offline.getProbes(3711587845696296144L,
              "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$4", 5);
          $jacocoData = transformerProbes;
        }
        return transformerProbes;
      }
    };
    probes[4] = true;
    return transformer;
  }
  
  /**
   * Resets the call stack of methodIdentifier whenever an item passes through.
   */
  @NonNull
  protected <T> Observable.Transformer<T, T> applyStackReset(@NonNull final String methodIdentifier)
  {
    boolean[] probes = $jacocoInit();
    Observable.Transformer<T, T> transformer = new Observable.Transformer<T, T>()
    {
      private static transient boolean[] $jacocoData = null;

      {
        boolean[] transformerProbes = $jacocoInit();
        transformerProbes[0] = true;
      }

      @Override
      public Observable<T> call(Observable<T> observable)
      {
        boolean[] transformerProbes = $jacocoInit();
        // Returns each item unchanged; the map exists only for the reset side effect.
        rx.functions.Func1<T, T> stackReset = new rx.functions.Func1<T, T>()
        {
          private static transient boolean[] $jacocoData = null;

          {
            boolean[] resetProbes = $jacocoInit();
            resetProbes[0] = true;
          }

          @Override
          public T call(T item)
          {
            boolean[] resetProbes = $jacocoInit();
            // A successful emission after failures brings the count back to 0, so the next run of
            // failures gets a full budget again. For example, after 7 failed retries, one item
            // lets the count climb past 10 again before overflow.
            SafeObservableSupport.this.resetCallStackFor(methodIdentifier);
            resetProbes[1] = true;
            return item;
          }

          private static boolean[] $jacocoInit()
          {
            boolean[] resetProbes = $jacocoData;
            if (resetProbes == null)
            {
              resetProbes = Offline.getProbes(-6502960273085505106L,
                  "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$2$1", 2);
              $jacocoData = resetProbes;
            }
            return resetProbes;
          }
        };
        transformerProbes[1] = true;
        // Because map runs per item, a stream that errors before its first item never resets the
        // count.
        Observable<T> result = observable.map(stackReset);
        transformerProbes[2] = true;
        return result;
      }

      private static boolean[] $jacocoInit()
      {
        boolean[] transformerProbes = $jacocoData;
        if (transformerProbes == null)
        {
          transformerProbes = Offline.getProbes(1723936305708437900L,
              "de/torvatec/connected/lib/a4a/common/internal/SafeObservableSupport$2", 4);
          $jacocoData = transformerProbes;
        }
        return transformerProbes;
      }
    };
    probes[2] = true;
    return transformer;
  }

  /**
   * Loads and caches the outer class's JaCoCo probe array, sized for its six probes.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-616826696294063309L, "de/bmw/connected/lib/a4a/common/internal/SafeObservableSupport", 6);
      $jacocoData = probes;
    }
    return probes;
  }
}
