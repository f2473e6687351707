/*
 * Bridges a watch socket and the vehicle services. Raw socket data is parsed into requests,
 * checked against the login state and dispatched by type to the sync model, the remote-command
 * service or the vehicle-command service. Replies come back either at once from the dispatch
 * switch or later from the services' result streams and the model-state stream, and all are
 * serialized and written to the current socket. Nothing flows until connect has run. Subscriptions
 * are split between an RxJava 1 CompositeSubscription and an RxJava 2 CompositeDisposable, and
 * disconnect clears both.
 */
package de.torvatec.connected.lib.gear_watch.router;

import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;
import de.torvatec.connected.lib.gear_watch.parser.GearCommandEncoder;
import de.torvatec.connected.lib.gear_watch.services.GearSyncApi;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleCommands;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleRequests;
import de.torvatec.connected.lib.gear_watch.sockets.IGearSocket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observer;

public class GearMessageRouter implements GearRouter {

    private static final Logger logger = LoggerFactory.getLogger("console");

    private GearCommandEncoder encoder;
    private CommandResultFactory requestMapper;
    private GearSyncApi modelSource;
    private GearVehicleCommands vehicleCommands;
    private GearVehicleRequests remoteCommands;
    /**
     * Read only for the login check in routeIncoming.
     */
    private UserProfile vehicleState;
    /**
     * Holds the RxJava 1 subscriptions: the socket listener and the model-state stream.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Holds the RxJava 2 disposables: the result streams of both command services.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private IGearSocket socket;

    public GearMessageRouter(GearCommandEncoder gearCommandEncoder, UserProfile vehicleProfileCompat, CommandResultFactory autoValue_commandResultFactory, GearSyncApi gearModelSource, GearVehicleRequests gearRemoteCommands, GearVehicleCommands gearVehicleCommands, rx.subscriptions.CompositeSubscription rxSubscriptions, io.reactivex.disposables.CompositeDisposable gearDisposables) {
        this.encoder = gearCommandEncoder;
        this.vehicleState = vehicleProfileCompat;
        this.requestMapper = autoValue_commandResultFactory;
        this.modelSource = gearModelSource;
        this.remoteCommands = gearRemoteCommands;
        this.vehicleCommands = gearVehicleCommands;
        this.subscriptions = rxSubscriptions;
        this.disposables = gearDisposables;
    }

    @Override
    public void connect(IGearSocket gearSocket) {
        // Clearing first keeps a repeated connect from leaving the old listeners active, which
        // would make every reply be sent twice. clear() keeps both containers usable for the new
        // subscriptions.
        disconnect();
        // Must be set before listenToSocket, which dereferences socket immediately.
        socket = gearSocket;
        listenToSocket();
        subscribeRemoteResponses();
        subscribeVehicleResponses();
        subscribeModelChanges();
    }

    @Override
    public void disconnect() {
        subscriptions.clear();
        disposables.clear();
    }

    private void routeIncoming(GearRequest gearRequest) {
        // Requests are dispatched only when the profile reports logged in; otherwise the reply built
        // from the request type is sent and the request is not acted on.
        if (vehicleState.isLoggedIn()) {
            routeByType(gearRequest);
        } else {
            sendMessage(requestMapper.createNotAuthenticatedResponse(gearRequest.getType()));
        }
    }

    private void routeByType(GearRequest gearRequest) {
        // Types without a case are ignored with no reply. A null type makes the enum switch throw
        // a NullPointerException.
        switch (gearRequest.getType()) {
            case INITIAL_SETUP:
                // Cases that call sendMessage get a synchronous reply. The others expect their
                // answer on the service's getResults stream, which subscribeRemoteResponses or
                // subscribeVehicleResponses forwards.
                sendMessage(modelSource.getCurrentState());
                break;
            case REMOTE_LOCK:
                remoteCommands.sendDestination(gearRequest);
                break;
            case REMOTE_UNLOCK:
                remoteCommands.findVehicle(gearRequest);
                break;
            case REMOTE_HORN:
                remoteCommands.refreshVehicleFinder(gearRequest);
                break;
            case REMOTE_HEADLIGHTS:
                remoteCommands.getFuelStatus(gearRequest);
                break;
            case REMOTE_CLIMATE_CONTROL:
                remoteCommands.refreshFuelStatus(gearRequest);
                break;
            case FUEL_STATUS:
                sendMessage(vehicleCommands.getFuelStatus(gearRequest));
                break;
            case FUEL_STATUS_REFRESH:
                vehicleCommands.refreshFuelStatus(gearRequest);
                break;
            case VEHICLE_FINDER:
                sendMessage(vehicleCommands.findVehicle(gearRequest));
                break;
            case VEHICLE_FINDER_REFRESH:
                vehicleCommands.refreshVehicleFinder(gearRequest);
                break;
            case SEND_TO_VEHICLE:
                vehicleCommands.sendDestination(gearRequest);
                break;
        }
    }

    private void sendMessage(GearResponse gearResponse) {
        // Before the first connect there is no socket, so replies are dropped silently instead of
        // failing.
        if (socket == null) {
            return;
        }
        socket.sendData(encoder.serializeResponse(gearResponse));
    }

    private void listenToSocket() {
        // Parsing happens inside map, so an exception from parseRequest ends this stream through
        // onError. No further requests are routed until connect runs again.
        subscriptions.add(socket.onDataReceived()
                .map(rawRequest -> encoder.parseRequest(rawRequest))
                .subscribe(new Observer<GearRequest>() {
                    @Override
                    public void onCompleted() {
                        logger.debug("Socket completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.error("Socket error", e);
                    }

                    @Override
                    public void onNext(GearRequest gearRequest) {
                        // Runs on whatever thread the socket emits on, so routing and any
                        // synchronous reply happen on that thread.
                        routeIncoming(gearRequest);
                    }
                }));
    }

    private void subscribeRemoteResponses() {
        // Errors are only logged. Under RxJava 2 an error terminates the stream, so later remote
        // results are lost until the next connect.
        disposables.add(remoteCommands.getResults()
                .subscribe(response -> sendMessage(response), error -> logger.error("Unable to get remote response", error))
        );
    }

    private void subscribeVehicleResponses() {
        // Same forwarding as for remote results, applied to the vehicle-command service.
        disposables.add(vehicleCommands.getResults()
                .subscribe(response -> sendMessage(response), error -> logger.error("Unable to get vehicle response", error))
        );
    }

    private void subscribeModelChanges() {
        // Model-state emissions are pushed to the watch without a matching request. This includes
        // any emission made right after subscribing, so the watch can receive state before asking
        // for it.
        subscriptions.add(modelSource
                .observeState()
                .subscribe(connectedGearResponse -> {
                    sendMessage(connectedGearResponse);
                }, throwable -> {
                    logger.error("Unable to get model changes", throwable);
                })
        );
    }

}
