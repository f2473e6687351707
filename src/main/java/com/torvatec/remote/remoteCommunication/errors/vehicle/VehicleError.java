/*
 * Error type extending ApiException with no members of its own.
 */
package com.torvatec.remote.remoteCommunication.errors.vehicle;

import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

public class VehicleError extends ApiException {
}
