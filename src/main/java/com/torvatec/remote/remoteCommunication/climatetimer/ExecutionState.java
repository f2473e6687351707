/*
 * Lists the six states an execution entry or status can report.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

public enum ExecutionState {
	INITIATED, PENDING, EXECUTED, NOT_EXECUTED, DELIVERED, TIMED_OUT
}
