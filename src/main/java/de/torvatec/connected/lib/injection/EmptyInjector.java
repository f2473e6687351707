/*
 * Declares no methods, so implementing it adds no injection entry points.
 */
package de.torvatec.connected.lib.injection;

public interface EmptyInjector {
}
