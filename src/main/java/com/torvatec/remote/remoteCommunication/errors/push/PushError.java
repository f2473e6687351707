/*
 * Push error that adds no members, so only its type distinguishes it.
 */
package com.torvatec.remote.remoteCommunication.errors.push;

import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

public class PushError extends ApiException {
}
