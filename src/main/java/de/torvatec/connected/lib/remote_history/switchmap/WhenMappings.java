package de.torvatec.connected.lib.remote_history.switchmap;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;

/**
 * Maps execution state ordinals to the case numbers of RemoteHistoryViewModel's detail switch:
 * the states of a failed execution are 1 and 2; all others keep 0 and take the default branch.
 */
final class WhenMappings {
    static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[ExecutionState.values().length];
        $EnumSwitchMapping$0[ExecutionState.NOT_EXECUTED.ordinal()] = 1;
        $EnumSwitchMapping$0[ExecutionState.TIMED_OUT.ordinal()] = 2;
    }

    private WhenMappings() {
    }
}
