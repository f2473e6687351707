/*
 * Builds RemoteApi through RemoteComponent, with a NetworkModule aimed at a local server. It
 * checks the requests the API sends and how answers and error bodies become results or typed
 * errors. Each test queues its answers, which the server serves in request order. It then reads
 * the requests back with takeRequest in that same order.
 */
package com.torvatec.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatec.remote.di.component.AppComponent;
import com.torvatec.remote.di.component.RemoteComponent;
import com.torvatec.remote.di.module.NetworkModule;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.errors.AuthenticationErrorResponse;
import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.errors.vehicle.VehicleStatusError;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.network.errors.EmptyResult;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The vehicle remote API as RemoteComponent builds it, against a server on this machine. */
public class VehicleRemoteApiTest {

    private final MockWebServer server = new MockWebServer();
    private RemoteApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppComponent component = RemoteComponent.builder()
                .setNetworkModule(new NetworkModule(server.url("/").toString(), null, null))
                .build();
        // The base URL is the server root, so the API's own paths appear unchanged in the recorded
        // requests.
        api = component.getVehicleRepository();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    @Test
    public void listsTheUsersVehicles() throws Exception {
        answer(200, "{\"vehicles\":[{\"vin\":\"VIN1\"},{\"vin\":\"VIN2\"}]}");

        List<VehicleData> vehicles = api.getVehicleList(BrandCode.MINI).blockingGet();

        // The brand code is sent as the brand query parameter.
        assertEquals("/webapi/v1/user/vehicles?brand=MINI", server.takeRequest().getPath());
        assertEquals(2, vehicles.size());
        assertEquals("VIN2", vehicles.get(1).getVin());
    }

    @Test
    public void theSameCarListedTwiceInTwoColoursIsOneCarInASet() throws Exception {
        // Two entries with the same VIN but different colours make one set element, so equality
        // and hash go by VIN, not by colour.
        answer(200, "{\"vehicles\":[{\"vin\":\"VIN1\",\"color\":\"red\"},{\"vin\":\"VIN1\",\"color\":\"blue\"}]}");

        assertEquals(1, new HashSet<>(api.getVehicleList(BrandCode.MINI).blockingGet()).size());
    }

    @Test
    public void aCarListedWithoutItsVinCanBePutInASet() throws Exception {
        // An entry with no VIN can be hashed without error and stays distinct from VIN1, giving
        // two elements.
        answer(200, "{\"vehicles\":[{\"model\":\"MINI\"},{\"vin\":\"VIN1\"}]}");

        assertEquals(2, new HashSet<>(api.getVehicleList(BrandCode.MINI).blockingGet()).size());
    }

    @Test
    public void vehicleStatusSendsThePositionOnlyAsAPair() throws Exception {
        answer(200, "{\"vehicleStatus\":{\"vin\":\"VIN1\",\"position\":{\"status\":\"OK\",\"lat\":48.1,\"lon\":11.5}}}");
        answer(200, "{\"vehicleStatus\":{\"vin\":\"VIN1\"}}");

        RemoteResponse status = api.getVehicleStatus("VIN1", 48.2, 11.6).blockingGet();
        // With a latitude but a null longitude the pair is incomplete, so the second request below
        // sends 0.0 for both coordinates.
        api.getVehicleStatus("VIN1", 48.2, null).blockingGet();

        assertEquals(PositionStatus.OK, status.getPosition().getStatus());
        HttpUrl first = server.takeRequest().getRequestUrl();
        assertEquals("/webapi/v1/user/vehicles/VIN1/status", first.encodedPath());
        assertEquals("48.2", first.queryParameter("dlat"));
        assertEquals("11.6", first.queryParameter("dlon"));
        // deviceTime is a local date and time to the second, with no zone or fraction.
        assertTrue(first.queryParameter("deviceTime").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d"));
        HttpUrl second = server.takeRequest().getRequestUrl();
        assertEquals("0.0", second.queryParameter("dlat"));
        assertEquals("0.0", second.queryParameter("dlon"));
    }

    @Test
    public void executePollsTheServersEventUntilTheCallerStops() throws Exception {
        answer(200, "{\"executionStatus\":{\"serviceType\":\"DOOR_LOCK\",\"status\":\"INITIATED\",\"eventId\":\"ev-7\"}}");
        answer(200, "{\"executionStatus\":{\"serviceType\":\"DOOR_LOCK\",\"status\":\"PENDING\",\"eventId\":\"ev-7\"}}");
        answer(200, "{\"executionStatus\":{\"serviceType\":\"DOOR_LOCK\",\"status\":\"EXECUTED\",\"eventId\":\"ev-7\"}}");

        // The string argument is sent as a second form field after serviceType. The stop test
        // holds only on EXECUTED, so polling goes on through INITIATED and PENDING.
        TestObserver<ExecutionStatus> observer = api.executeWithRetry("VIN1", ServiceType.DOOR_LOCK,
                null, null, null, "mine", 0,
                (status, attempt) -> status.getStatus() == ExecutionState.EXECUTED).test();

        assertTrue(observer.awaitTerminalEvent(10, TimeUnit.SECONDS));
        observer.assertComplete();
        // Three answers give two emitted values, the last one EXECUTED. The stream completes once
        // the stop test holds, and no further request is sent.
        assertEquals(2, observer.valueCount());
        assertEquals(ExecutionState.EXECUTED, observer.values().get(1).getStatus());
        RecordedRequest command = server.takeRequest();
        assertEquals("POST", command.getMethod());
        assertEquals("/webapi/v1/user/vehicles/VIN1/executeService", command.getPath());
        assertEquals("serviceType=DOOR_LOCK&bmwSkAnswer=mine", command.getBody().readUtf8());
        // The poll carries the service type and the eventId from the command's answer.
        assertEquals("/webapi/v1/user/vehicles/VIN1/serviceExecutionStatus?serviceType=DOOR_LOCK&eventId=ev-7",
                server.takeRequest().getPath());
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void errorBodiesBecomeTheEndpointsErrorWithTheStatusCode() {
        // Four answers are used by four calls, in this order.
        answer(500, "{\"error\":{\"code\":42,\"description\":\"car asleep\"}}");
        answer(401, "{\"error\":{\"code\":7,\"description\":\"token expired\"}}");
        answer(503, "{\"error\":{\"code\":3}}");
        answer(404, "");

        TestObserver<RemoteResponse> status = api.getVehicleStatus("VIN1", null, null).test();
        status.awaitTerminalEvent();
        // A 500 with an error body becomes VehicleStatusError, holding the HTTP code and the code
        // and description from the body.
        VehicleStatusError statusError = (VehicleStatusError) status.errors().get(0);
        assertEquals(500, statusError.getStatusCode());
        assertEquals(42, statusError.getCode());
        assertEquals("car asleep", statusError.getDescription());

        TestObserver<RemoteResponse> unauthorized = api.getVehicleStatus("VIN1", null, null).test();
        unauthorized.awaitTerminalEvent();
        // A 401 becomes AuthenticationErrorResponse rather than the endpoint's own error type.
        AuthenticationErrorResponse authError = (AuthenticationErrorResponse) unauthorized.errors().get(0);
        assertEquals(401, authError.getStatusCode());
        assertEquals("token expired", authError.getDescription());

        TestObserver<ExecutionStatus> command = api.execute("VIN1", ServiceType.HORN_BLOW, null, null, null, null).test();
        command.awaitTerminalEvent();
        // The command error carries the call's service type, even though the body holds only a
        // code.
        ServiceExecutionError commandError = (ServiceExecutionError) command.errors().get(0);
        assertEquals(503, commandError.getStatusCode());
        assertEquals(ServiceType.HORN_BLOW, commandError.getServiceType());

        TestObserver<Void> terminate = api.sendPoiToCar("VIN1", "ev-7").test();
        terminate.awaitTerminalEvent();
        // A 404 with an empty body ends this call with EmptyResult.
        terminate.assertError(EmptyResult.class);
    }

    @Test
    public void aCarWithoutChargingProfileEndsAsEmptyResult() {
        answer(404, "{}");

        // A 404 with an empty JSON object also ends in EmptyResult, so a missing profile arrives
        // as an error, not as an empty value.
        TestObserver<ChargingPlan> profile = api.fetchDetails("VIN1").test();
        profile.awaitTerminalEvent();
        profile.assertError(EmptyResult.class);
    }
}
