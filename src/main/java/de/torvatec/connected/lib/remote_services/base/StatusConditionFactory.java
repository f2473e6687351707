/*
 * Contract for building RxJava BiPredicates that decide, from each status and an Integer, whether
 * waiting can end; one kind tests ExecutionStatus, the other Remote360Status.
 */
package de.torvatec.connected.lib.remote_services.base;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.BiPredicate;

public interface StatusConditionFactory {
    BiPredicate<ExecutionStatus, Integer> createTimeCondition(long timeout, TimeUnit unit, ExecutionState ...finalState);
    BiPredicate<Remote360Status, Integer> createDataCondition(long timeout, Remote360Status.ExecutionStatus ...finalState);
}
