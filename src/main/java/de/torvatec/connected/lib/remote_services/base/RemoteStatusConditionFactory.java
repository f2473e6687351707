/*
 * Builds stateful RxJava BiPredicates that return true once waiting on a status stream may stop.
 * The time condition ends on one of the given final states or after a fixed time since the
 * predicate was built. The data condition ends on a final state, when the available package count
 * reaches size, or when the status history has not grown for the timeout. Both ignore the Integer
 * argument.
 */
package de.torvatec.connected.lib.remote_services.base;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.BiPredicate;

public class RemoteStatusConditionFactory implements StatusConditionFactory {

    /**
     * Package count that createDataCondition treats as complete.
     */
    private int size;

    public RemoteStatusConditionFactory(int size) {
        this.size = size;
    }

    @Override
    public BiPredicate<ExecutionStatus, Integer> createTimeCondition(long duration, TimeUnit unit, ExecutionState ...finalState) {
        List<ExecutionState> statesList = Arrays.asList(finalState);

        return new BiPredicate<ExecutionStatus, Integer>() {
            private final long startMillis;
            private final long durationMillis;

            {
                // The clock starts when the predicate is created, not at its first test, and each
                // predicate keeps its own start, so sharing one instance shares that start.
                this.startMillis = System.currentTimeMillis();
                // The limit is at least one second: 200 ms becomes 1000 ms, while 5 s stays 5000
                // ms.
                this.durationMillis = unit.toMillis(duration) < 1000L ? 1000L : unit.toMillis(duration);
            }

            @Override
            public boolean test(ExecutionStatus executionState, Integer integer) throws Exception {
                if (statesList.contains(executionState.getStatus())) {
                    return true;
                }

                if (System.currentTimeMillis() < this.startMillis + this.durationMillis) {
                    return false;
                } else {
                    return true;
                }
            }
        };
    }

    @Override
    public BiPredicate<Remote360Status, Integer> createDataCondition(long duration, Remote360Status.ExecutionStatus ...finalState) {
        List<Remote360Status.ExecutionStatus> statesList = Arrays.asList(finalState);

        return new BiPredicate<Remote360Status, Integer>() {
            private long lastCheckMillis;
            private long timeoutMillis;
            private int lastLength;


            {
                this.lastCheckMillis = System.currentTimeMillis();
                // Duration is always read as seconds here, so 30 gives 30000 ms.
                this.timeoutMillis = TimeUnit.SECONDS.toMillis(duration);
                this.lastLength = 0;
            }

            @Override
            public boolean test(Remote360Status remote360Status, Integer integer) throws Exception {
                if (remote360Status.getStatusHistory().length > 0) {
                    // Indicating that at least some of the modules are done, then don't wait for these anymore
                    if(remote360Status.getAvailablePackages().length == size) {
                        return true;
                    }

                    if (remote360Status.getStatusHistory().length > lastLength) {
                        // Each growth of the history restarts the timeout: with 30 s and the
                        // history going from 2 to 3 entries at time t, the test returns true from
                        // t + 30000 ms on, unless a final state or a full package count comes
                        // first.
                        lastCheckMillis = System.currentTimeMillis();
                        lastLength = remote360Status.getStatusHistory().length;
                    }
                }

                if (statesList.contains(remote360Status.getExecutionStatus())) {
                    return true;
                }

                if (System.currentTimeMillis() < this.lastCheckMillis + this.timeoutMillis) {
                    return false;
                } else {
                    return true;
                }
            }
        };
    }
}
