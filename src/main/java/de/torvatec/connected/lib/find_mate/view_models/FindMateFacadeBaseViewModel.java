package de.torvatec.connected.lib.find_mate.view_models;

import com.b.c.b_2;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;

import f.a.n;
import f.a.g.d_2;

public abstract class FindMateFacadeBaseViewModel implements ReadyToUseSource {
  protected b_2<Boolean> isReady = b_2.a();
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
    // Called last so both fields are assigned before the subscription uses them.
    waitForFindMateService();
  }

  @Override
  public n<Boolean> getReadyToUseObservable() {
    return isReady;
  }

  // Marks the view model as ready once the service reports it is running, then stops listening
  private void waitForFindMateService() {
    // Readiness values are delivered on the main thread.
    baseFindMateFacade.startEventsService().observeOn(schedulerProvider.mainThread()).subscribe(new
        d_2<Boolean>() {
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
            // False values are ignored and listening continues. The first true is forwarded once,
            // then the subscription is disposed.
            if (ready){
              isReady.accept(true);
              this.dispose();
            }
          }
        });
  }
}
