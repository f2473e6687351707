/*
 * Supplies the subscribe logic for Observable.create. Each subscription attaches a new
 * StatusPollSubscriber to the source, and the poller holds the service, type and flag that the
 * subscriber reads and writes.
 */
package de.torvatec.connected.lib.remote_services.services;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Factory for generating the polling observable to wait for the task completion status.
 *
 */
class StatusPoller implements ObservableOnSubscribe<ExecutionStatus>
{

    final RemoteFunctionsService service;

    final Observable source;

    final ServiceType serviceType;

    /**
     * Written by StatusPollSubscriber on every status and read at completion. It is never reset,
     * so a later subscription starts with the last value.
     */
    boolean cancelled;

    StatusPoller(RemoteFunctionsService service, Observable source, ServiceType serviceType)
    {
        this.service = service;
        this.source = source;
        this.serviceType = serviceType;
        this.cancelled = false;
    }

    @Override
    public void subscribe(final ObservableEmitter<ExecutionStatus> emitter) throws Exception
    {
        // Only subscribes; the forwarding and completion logic lives in StatusPollSubscriber.
        source.subscribe(new StatusPollSubscriber(this, emitter));
    }
}
