/*
 * Runs RemoteCommunication.findVehicle against a local server that serves three queued answers in
 * order. The first is the command's PENDING status, the second is a poll that reports EXECUTED,
 * and the third is the vehicle status with its position. The test then reads the three recorded
 * requests back in the same order to check their paths, body, header and query.
 */
package com.torvatec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;

import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The remote entry point as the app builds it: the vehicle finder against a server on this machine. */
public class RemoteCommunicationTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String body) {
        server.enqueue(new MockResponse().setResponseCode(200).setBody(body));
    }

    @Test
    public void vehicleFinderRunsUntilExecutedThenReadsThePosition() throws Exception {
        answer("{\"executionStatus\":{\"serviceType\":\"VEHICLE_FINDER\",\"status\":\"PENDING\",\"eventId\":\"ev-1\"}}");
        answer("{\"executionStatus\":{\"serviceType\":\"VEHICLE_FINDER\",\"status\":\"EXECUTED\",\"eventId\":\"ev-1\"}}");
        answer("{\"vehicleStatus\":{\"vin\":\"VIN1\",\"position\":{\"status\":\"OK\",\"lat\":48.1,\"lon\":11.5}}}");
        // A caller-supplied interceptor adds a bearer header. Finding that header on the command
        // request shows the interceptor list is installed on the client.
        Interceptor auth = chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer t1").build());
        RemoteCommunication remote = new RemoteCommunication(server.url("/").toString(),
                Collections.singletonList(auth), null);

        // The stop test is true only for EXECUTED, so the PENDING answer leads to exactly one
        // status poll. blockingGet waits for the final vehicle status that follows.
        RemoteResponse status = remote.findVehicle("VIN1", 48.2, 11.6, null,
                (executionStatus, attempt) -> executionStatus.getStatus() == ExecutionState.EXECUTED).blockingGet();

        assertEquals(PositionStatus.OK, status.getPosition().getStatus());
        RecordedRequest command = server.takeRequest();
        assertEquals("/webapi/v1/user/vehicles/VIN1/executeService", command.getPath());
        assertEquals("serviceType=VEHICLE_FINDER", command.getBody().readUtf8());
        assertEquals("Bearer t1", command.getHeader("Authorization"));
        // The poll repeats the service type and the eventId taken from the command's answer.
        assertTrue(server.takeRequest().getPath().contains("/serviceExecutionStatus?serviceType=VEHICLE_FINDER&eventId=ev-1"));
        HttpUrl statusUrl = server.takeRequest().getRequestUrl();
        assertEquals("/webapi/v1/user/vehicles/VIN1/status", statusUrl.encodedPath());
        // The device latitude passed to findVehicle is sent as dlat on the status request.
        assertEquals("48.2", statusUrl.queryParameter("dlat"));
    }
}
