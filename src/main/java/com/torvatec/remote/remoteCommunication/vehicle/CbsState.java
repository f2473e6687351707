/*
 * Three service-due states: OK, PENDING and OVERDUE.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum CbsState {
    OK,
    PENDING,
    OVERDUE
}
