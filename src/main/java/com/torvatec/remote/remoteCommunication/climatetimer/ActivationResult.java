/*
 * Enumerates the three outcomes an activation status can report.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

public enum ActivationResult {
	OK, ORDER_IN_PROGRESS, ERROR
}
