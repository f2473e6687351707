/*
 * Error type extending ApiException with nothing of its own beyond its class.
 */
package com.torvatec.remote.remoteCommunication.errors.remote360;

import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

public class EgoModelPackageError extends ApiException {
}
