/*
 * Four-way verdict on whether a change took place: yes, no, possibly or unknown.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

public enum RemoteHistoryStatusResult {
	CHANGED, NOT_CHANGED, MAY_HAVE_CHANGED, UNKNOWN
}
