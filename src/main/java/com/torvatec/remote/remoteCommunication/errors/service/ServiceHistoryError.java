/*
 * Error type for service history calls; it adds nothing to ApiException.
 */
package com.torvatec.remote.remoteCommunication.errors.service;

import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

public class ServiceHistoryError extends ApiException {
}
