package de.torvatec.connected.lib.notifications.push.types.vehicle.services;

/**
 * Callback with no arguments; onEvent signals only that something happened.
 */
public abstract interface Callback2
{
  public abstract void onEvent();
}
