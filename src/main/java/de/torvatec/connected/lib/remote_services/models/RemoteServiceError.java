/*
 * Throwable subtype with no state of its own; its implicit constructor leaves both message and
 * cause null.
 */
package de.torvatec.connected.lib.remote_services.models;

public class RemoteServiceError extends Throwable {
}
