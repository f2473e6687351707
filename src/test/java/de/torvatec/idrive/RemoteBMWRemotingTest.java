/*
 * Checks how calls on the BMWRemoting remote reach the car and what comes back. connect builds a
 * server through BMWRemotingHelper with a client factory and waits for it to come up. Each test
 * then installs a handler with DeliveryService.setCar, which is handed every Message the remote
 * sends and whose return value or exception becomes the call's outcome. resetCar clears that
 * static handler after each test. The last test uses BaseBMWRemotingClient alone, without the
 * remote.
 */
package de.torvatec.idrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.support.DeliveryService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RemoteBMWRemotingTest {

    /**
     * Every Message the handler received, in call order; the tests read it by index, so the order
     * of the remote calls below matters.
     */
    private final List<Message> calls = new ArrayList<>();
    /**
     * Each server the client factory was called with, recorded during connect.
     */
    private final List<RemoteBMWRemotingServer> factoryCalls = new ArrayList<>();
    private RemoteBMWRemotingServer remote;

    @Before
    public void connect() throws Exception {
        // The lambda is the client factory: it records the server it is handed and returns a
        // BaseBMWRemotingClient, whose unhandled methods throw (see the last test).
        remote = BMWRemotingHelper.newServer("tcp://127.0.0.1:4004", null, server -> {
            factoryCalls.add(server);
            return new BaseBMWRemotingClient();
        });
        remote._startAndWaitUp(1000);
    }

    @After
    public void resetCar() {
        // The handler is static, so without this reset one test's handler would still answer the
        // calls of the next.
        DeliveryService.setCar(null);
    }

    @Test
    public void callReachesTheCarWithItsArgumentsAndTheAnswerComesBack() throws Exception {
        BMWRemoting.VersionInfo version = new BMWRemoting.VersionInfo(4, 1, 2);
        byte[] data = {1, 2};
        DeliveryService.setCar(call -> {
            calls.add(call);
            // The answer is chosen by message type: getVersion gets the VersionInfo instance,
            // am_create gets 5, and anything else (here map_abortImport) gets null.
            if (call.type() == ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_ver_getVersion) {
                return version;
            }
            return call.type() == ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_create ? 5 : null;
        });

        // Checked before any call: the factory ran exactly once during connect, and with the
        // remote itself.
        assertEquals(Collections.singletonList(remote), factoryCalls);
        // assertSame proves the caller gets the very object the handler returned, not a copy.
        assertSame(version, remote.ver_getVersion());
        assertEquals(Integer.valueOf(5), remote.am_create("am", data));
        remote.map_abortImport(7, 8, 9);

        // Three calls give three messages in the order getVersion, am_create, map_abortImport, so
        // index 1 is am_create and index 2 is the abort.
        assertEquals(3, calls.size());
        assertEquals("am", calls.get(1).get(ValueFactoryBMWRemoting._mf_name));
        // The byte array reaches the handler as the same array object.
        assertSame(data, calls.get(1).get(ValueFactoryBMWRemoting._mf_data));
        Message abort = calls.get(2);
        assertSame(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_abortImport, abort.type());
        // Arguments map to fields in parameter order: 7 to handle, 8 to transferId, 9 to reason.
        assertEquals(7, abort.get(ValueFactoryBMWRemoting._mf_handle));
        assertEquals(8, abort.get(ValueFactoryBMWRemoting._mf_transferId));
        assertEquals(9, abort.get(ValueFactoryBMWRemoting._mf_reason));
    }

    @Test
    public void declaredExceptionsOfTheCarComeBackAsThemselves() throws Exception {
        BMWRemoting.ServiceException service = new BMWRemoting.ServiceException();
        BMWRemoting.IllegalArgumentException argument = new BMWRemoting.IllegalArgumentException();
        DeliveryService.setCar(call -> { throw service; });
        try {
            remote.map_abortImport(1, 2, 3);
            fail();
        } catch (BMWRemoting.ServiceException e) {
            // The declared exception comes back as the instance the handler threw, not wrapped.
            assertSame(service, e);
        }
        // setCar keeps one handler, so this replaces the previous one.
        DeliveryService.setCar(call -> { throw argument; });
        try {
            remote.map_abortImport(1, 2, 3);
            fail();
        } catch (BMWRemoting.IllegalArgumentException e) {
            assertSame(argument, e);
        }
    }

    @Test
    public void otherExceptionsOfTheCarComeBackUncheckedWithTheirCause() {
        IOException io = new IOException("link lost");
        DeliveryService.setCar(call -> { throw io; });
        try {
            remote.map_abortImport(1, 2, 3);
            fail();
        } catch (Exception e) {
            // The exact class is checked: a checked exception that is not one of the declared
            // service exceptions comes back as a plain RuntimeException, with the original as its
            // cause.
            assertEquals(RuntimeException.class, e.getClass());
            assertSame(io, e.getCause());
        }
        IllegalStateException state = new IllegalStateException("busy");
        DeliveryService.setCar(call -> { throw state; });
        try {
            remote.ver_getVersion();
            fail();
        } catch (IllegalStateException e) {
            // Unchecked exceptions pass through unwrapped, as the same instance.
            assertSame(state, e);
        }
    }

    @Test
    public void oneWayCallReachesTheCarButNoFailureComesBack() {
        DeliveryService.setCar(call -> {
            calls.add(call);
            throw new BMWRemoting.ServiceException();
        });

        // The handler throws, yet no exception reaches the caller; the message was still
        // delivered, as the assertions below show.
        remote.diag_perf_oneway("payload");

        assertEquals(1, calls.size());
        assertSame(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_diag_perf_oneway, calls.get(0).type());
        assertEquals("payload", calls.get(0).get(ValueFactoryBMWRemoting._mf_data));
    }

    @Test
    public void clientRejectsWhatItDoesNotHandleNamingIt() throws Exception {
        List<String> received = new ArrayList<>();
        // Overrides only rcs_muteEvent; every other method keeps the base behaviour of throwing.
        BaseBMWRemotingClient client = new BaseBMWRemotingClient() {
            @Override
            public void rcs_muteEvent(Integer appId, Boolean active) {
                received.add(appId + ":" + active);
            }
        };

        client.rcs_muteEvent(3, true);
        assertEquals("[3:true]", received.toString());
        try {
            client.rcs_headphoneEvent(3, true);
            fail();
        } catch (UnsupportedOperationException e) {
            // The message is exactly the name of the method that was not handled.
            assertEquals("rcs_headphoneEvent", e.getMessage());
        }
        try {
            client._sessionQuery("mode");
            fail();
        } catch (UnsupportedOperationException e) {
            // The session calls only have to name their argument somewhere in the message, hence
            // contains.
            assertTrue(e.getMessage().contains("mode"));
        }
        try {
            client._sessionControl("start", null);
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().contains("start"));
        }
    }
}
