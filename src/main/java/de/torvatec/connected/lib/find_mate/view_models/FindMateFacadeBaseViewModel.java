/*
 * Base for find mate view models that exposes a readiness signal. Construction subscribes to the
 * service's startEventsService stream on the main thread scheduler. The first true value is pushed
 * into a BehaviorRelay and the subscription is then disposed. Subscribers to
 * getReadyToUseObservable receive true once the service is running, late subscribers included,
 * since the relay replays its latest value.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public abstract class FindMateFacadeBaseViewModel implements ReadyToUseSource {
  /**
   * Stays empty until the service reports ready and then holds true.
   */
  protected BehaviorRelay<Boolean> isReady = BehaviorRelay.create();
  protected final SchedulerSource schedulerProvider;
  protected final FindMateService baseFindMateFacade;

  /**
   * Contains main logic of find mate facade view models
   * @param schedulerProvider Scheduler
   * @param baseFindMateFacade FindMateService
   */
  public FindMateFacadeBaseViewModel(SchedulerSource schedulerProvider,
      FindMateService baseFindMateFacade) {
    this.schedulerProvider = schedulerProvider;
    this.baseFindMateFacade = baseFindMateFacade;
    // Runs inside the constructor, so subclass fields are not yet initialized when the
    // subscription starts.
    waitForFindMateService();
  }

  @Override
  public Observable<Boolean> getReadyToUseObservable() {
    return isReady;
  }

  // Marks the view model as ready once the service reports it is running, then stops listening
  private void waitForFindMateService() {
    baseFindMateFacade.startEventsService().observeOn(schedulerProvider.mainThread2()).subscribe(new
        DisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean ready) {
            handleReady(ready);
          }

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onComplete() {

          }

          public void handleReady(Boolean ready) {
            // False values are ignored and keep the subscription alive, waiting for a later true.
            if (ready){
              isReady.accept(true);
              // Disposing after the first true stops further events, so isReady receives at most
              // one value.
              this.dispose();
            }
          }
        });
  }
}
