/*
 * Forwards each status from the raw polling source to the emitter of the StatusPoller that created
 * it. Pending states pass on, failed states become RemoteServiceExecutionError, and any other
 * state becomes a RuntimeException. Each status also records in the poller's cancelled flag
 * whether it was a completed state. onComplete reads that flag to choose between completing and
 * failing with RemoteServicePollingCanceledError.
 */
package de.torvatec.connected.lib.remote_services.services;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;

import de.torvatec.connected.lib.remote_services.models.RemoteServiceExecutionError;
import de.torvatec.connected.lib.remote_services.models.RemoteServicePollingCanceledError;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

/**
 * Observer of the status polling observable that forwards the updates to the emitter.
 *
 */
class StatusPollSubscriber implements Observer
{

    final StatusPoller parent;

    final ObservableEmitter<ExecutionStatus> emitter;

    StatusPollSubscriber(StatusPoller parent, ObservableEmitter<ExecutionStatus> emitter)
    {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        // Publishes the upstream disposable on the service, replacing any earlier one.
        parent.service.activeSubscription = d;
    }

    @Override
    public void onNext(Object o)
    {
        // The cast throws ClassCastException if the source emits anything other than an
        // ExecutionStatus.
        onStatusUpdate((ExecutionStatus) o);
    }

    @Override
    public void onError(Throwable e)
    {
        RemoteFunctionsService.logger.error("Error while getting loading ExecutionStatus!", e);
        emitter.onError(e);
    }

    @Override
    public void onComplete()
    {
        // Completion is passed on only if the last status seen was a completed state; otherwise
        // the source ended early.
        if (parent.cancelled)
        {
            emitter.onComplete();
        }
        else
        {
            RemoteFunctionsService.logger.debug("Remote service ExecutionStatus polling was aborted by the cancel function!");
            // Skipped once downstream has disposed, since the emitter would otherwise hand the
            // error to RxJavaPlugins.onError.
            if (!emitter.isDisposed())
            {
                emitter.onError(new RemoteServicePollingCanceledError(parent.serviceType));
            }
        }
    }

    public void onStatusUpdate(final ExecutionStatus status)
    {
        final ExecutionState statusName = status.getStatus();

        RemoteFunctionsService.logger.debug("Remote status update for event id: " + status.getEventId() + ", status: " +
            statusName + ", type: " + status.getServiceType());

        // Set before the branching, so even a status that ends in an error updates the flag;
        // pending states are checked before failed ones.
        parent.cancelled = Arrays.asList(RemoteFunctionsBaseService.completedStatuses).contains(statusName);

        if (Arrays.asList(RemoteFunctionsBaseService.pendingStatuses).contains(statusName))
        {
            emitter.onNext(status);
        }
        else if (Arrays.asList(RemoteFunctionsBaseService.failedStatuses).contains(statusName))
        {
            emitter.onError(new RemoteServiceExecutionError(status));
        }
        else
        {
            emitter.onError(new RuntimeException("ExecutionStatus returned with unhandled Status: " +
                statusName));
        }
    }
}
