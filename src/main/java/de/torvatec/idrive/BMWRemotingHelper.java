package de.torvatec.idrive;

import org.apache.etch.bindings.java.support.DeliveryService;

/**
 * Opens the phone's side of a BMWRemoting session: the proxy for the car's server calls and the
 * client that receives the car's calls.
 */
public class BMWRemotingHelper {

    public interface BMWRemotingClientFactory {
        BMWRemotingClient newBMWRemotingClient(RemoteBMWRemotingServer server) throws Exception;
    }

    /**
     * The session is not started here: the caller starts it with _startAndWaitUp.
     */
    public static RemoteBMWRemotingServer newServer(String uri, Object resources, BMWRemotingClientFactory factory) throws Exception {
        DeliveryService delivery = new DeliveryService();
        RemoteBMWRemotingServer server = new RemoteBMWRemotingServer(delivery, new ValueFactoryBMWRemoting());
        delivery.setClient(factory.newBMWRemotingClient(server));
        return server;
    }
}
