/*
 * Ten roof position and locking states, with INVALID declared last.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

public enum RoofState {
    CLOSEDSECURED,
    INTERMEDIATE,
    OPENSECURED,
    LOADINGPOSITION,
    HARDTOPMOUNTED,
    CLOSED,
    OPEN,
    EMERGENCYLOCKED,
    LOADINGPOSITIONINTERMEDIATE,
    INVALID
}
