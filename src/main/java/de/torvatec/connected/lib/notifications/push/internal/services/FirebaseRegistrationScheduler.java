/*
 * Ties the lifetime of the Firebase instance-ID listener service to application events: schedule
 * subscribes to app events to start it and to logged-out events to stop it. Each event is mapped
 * to MapReadyEvent, the start or stop call happens in doOnNext, and the subscriber only logs
 * success or failure. Calling schedule again adds another pair of subscriptions, so each event
 * would then start or stop the service once per call.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FirebaseRegistrationScheduler
  implements RegistrationScheduler
{
  private final Context context;
  private final EventsSource eventsProvider;
  private final Logger logger;
  
  public FirebaseRegistrationScheduler(Context context, EventsSource eventsProvider)
  {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(eventsProvider, "eventsProvider");
    this.context = context;
    this.eventsProvider = eventsProvider;
    this.logger = LoggerFactory.getLogger("app");
  }
  
  /**
   * A new explicit intent on each call, aimed at the same component for both start and stop, so
   * stopService addresses the service that startService launched.
   */
  private final Intent createServiceIntent()
  {
    return new Intent(context, BmwInstanceIdListenerService.class);
  }
  
  private final void scheduleStartService()
  {
    // The mapper turns each app event into MapReadyEvent. startService runs in doOnNext, so the
    // debug log in the subscriber follows only after startService has returned.
    eventsProvider.appEvents().map((Function)StartMapper.INSTANCE).doOnNext(new Consumer<MapReadyEvent>()
    {
      @Override
      public void accept(MapReadyEvent event)
      {
        context.startService(createServiceIntent());
      }
    }).subscribe(new Consumer<MapReadyEvent>()
    {
      @Override
      public void accept(MapReadyEvent event)
      {
        logger.debug("Started firebase cloud registration service");
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
      {
        // An error ends this subscription, so later app events no longer start the service, and
        // the throwable itself is not logged.
        logger.warn("Unable to start firebase cloud registration service");
      }
    });
  }
  
  private final void scheduleStopService()
  {
    // Mirrors the start pipeline, driven by logged-out events instead of app events.
    eventsProvider.loggedOutEvents().map((Function)StopMapper.INSTANCE).doOnNext(new Consumer<MapReadyEvent>()
    {
      @Override
      public void accept(MapReadyEvent event)
      {
        context.stopService(createServiceIntent());
      }
    }).subscribe(new Consumer<MapReadyEvent>()
    {
      @Override
      public void accept(MapReadyEvent event)
      {
        logger.debug("Stopped firebase cloud registration service");
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public void accept(Throwable throwable)
      {
        logger.warn("Unable to stop firebase cloud registration service");
      }
    });
  }
  
  @Override
  public final void schedule()
  {
    // The two pipelines are independent, so the order of these calls does not matter for the
    // events each one handles.
    scheduleStartService();
    scheduleStopService();
  }
}
