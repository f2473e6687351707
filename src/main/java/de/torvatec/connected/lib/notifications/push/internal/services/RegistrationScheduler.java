/*
 * Contract for a component that sets up its event-driven work when schedule is called.
 */
package de.torvatec.connected.lib.notifications.push.internal.services;

public abstract interface RegistrationScheduler
{
  public abstract void schedule();
}
