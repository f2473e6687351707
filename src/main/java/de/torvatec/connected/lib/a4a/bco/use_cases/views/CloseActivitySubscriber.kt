package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.rx.MapReadyEvent

import rx.functions.Action1

/**
 * Accepts map-ready events and ignores them.
 */
internal class CloseActivitySubscriber : Action1<MapReadyEvent>
{
   /**
    * A null event is accepted, since nothing is read from it.
    */
   override fun call(event: MapReadyEvent?)
   {
      // The event is received without any further handling.
   }
}
