/*
 * Enumerates the two actions an activation request can carry.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

public enum ActivationAction {
	ACTIVATE, DEACTIVATE
}
