/*
 * Tests that a push message from the backend leads to the vehicle data package being written into
 * the SIM's secure element. The test logs in, grants phone-state permission and waits for the
 * secure element to report an id, then uses raw HTTP calls to the backend to put the owner's
 * master key slot into the state that waits for key installation on that element. A push handled
 * by the messaging service has to schedule the job; the test then starts the job by hand with
 * parameters built by reflection, waits for it to finish, and checks that the APDU data of the
 * package the backend returns for this element is among the commands the element received.
 */
package de.torvatec.connected.lib.smartaccess.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowJobService;
import org.simalliance.openmobileapi.SEService;

/** The backend's push asks for the vehicle data package job, which writes the car's data package for this SIM into its digital key applet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class VehicleDataPackageJobTest {

    /**
     * Started in setUp and stopped in tearDown around the test.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        // SEService is used through static calls, so its recorded state would carry over into
        // later tests unless it is reset here.
        SEService.reset();
    }

    /**
     * Talks to the backend's gateway directly with the app's stored access token, outside the
     * app's own API classes.
     */
    private String call(String path, String method, String jsonBody) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + "api/gateway/" + path)
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken());
        // The method is only set when there is a body, so calls with a null body go out as the
        // builder's default GET whatever method is named.
        if (jsonBody != null) request.method(method, RequestBody.create(MediaType.parse("application/json"), jsonBody));
        // try-with-resources closes the response after its whole body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** The parameters the system's job scheduler hands a started job (its constructor is the platform's own). */
    private static JobParameters parametersOf(JobInfo job) throws Exception {
        // The declared constructor with the most parameters is chosen.
        Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> candidate : JobParameters.class.getDeclaredConstructors()) {
            if (candidate.getParameterCount() > constructor.getParameterCount()) constructor = candidate;
        }
        Object[] values = new Object[constructor.getParameterCount()];
        boolean idSet = false;
        for (int i = 0; i < values.length; i++) {
            Class<?> type = constructor.getParameterTypes()[i];
            // Only the first int parameter gets the job's id and later ints get 0; booleans get
            // false, and any other type stays null from the array's defaults.
            if (type == int.class) values[i] = idSet ? 0 : job.getId();
            if (type == int.class) idSet = true;
            if (type == boolean.class) values[i] = false;
        }
        // The constructor is not public, so access has to be forced.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(values);
    }

    @Test
    public void pushedJobWritesTheCarsDataPackageIntoTheSim() throws Exception {
        // The user has allowed reading the phone state, which the app learns when the prompt is answered; the secure element library starts.
        LoggedInUser.logIn("key@example.org", "secret123");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting the permission alone is not seen by the app until its permission service
        // refreshes.
        LoggedInUser.<PermissionsApi>provided(AppInjector.get().getAppComponent(), "permissionServiceProvider").refreshPermissions();
        SecureElementService secureElement = LoggedInUser.provided(AppInjector.get().getAppComponent(), "secureElementProxyProvider");
        // Each attempt waits up to one second for an id without an error; the overall result is
        // not asserted, and later calls on SEService rely on the element having started.
        LoggedInUser.idleUntil(() -> {
            TestObserver<String> id = secureElement.getSecureElementId().test();
            return id.awaitTerminalEvent(1, TimeUnit.SECONDS) && id.errorCount() == 0;
        });
        // The owner's key waits for its installation on this SIM, as the owner's activation leaves it.
        String vin = backend.state().account("key@example.org").vins().get(0);
        JsonObject vehicle = JsonParser.parseString(call("smacc_omc/api/v2/smartaccessvehicles/" + vin, "GET", null)).getAsJsonObject();
        // The master slot's id, which the PUT below updates.
        String slotId = vehicle.getAsJsonObject("masterSlot").get("userSlotId").getAsString();
        // The slot is moved to waiting for key installation on this secure element id, and the
        // answer is kept for its current transponder id.
        JsonObject slot = JsonParser.parseString(call("smacc_omc/api/v2/slots/" + slotId, "PUT", "{\"servicePackageId\":\""
                + vehicle.get("servicePackageId").getAsString() + "\",\"slotType\":\"MASTER\",\"deviceStatus\":\"WAIT_FOR_KEY_INSTALLATION\",\"seId\":\""
                + SEService.getSecureElementId() + "\"}")).getAsJsonObject();

        // The push extras ask for the job to be rescheduled; the service runs through create, one
        // start command and destroy, as the system would for one message.
        Robolectric.buildService(FirebaseCloudMessagingListenerService.class, new Intent().putExtra("type", "smacc").putExtra("message", "vdp")
                .putExtra("customProperties", "{\"smartAccessNotificationType\":\"RESCHEDULE_VEHICLE_DATA_PACKAGE_JOB\"}")).create().startCommand(0, 1).destroy();
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob returns the job only if the push scheduled it under the job id the job
        // service defines.
        JobInfo job = scheduler.getPendingJob(VehicleDataPackageJobServiceKt.getVehicleDataPackageJobId());
        assertEquals(VehicleDataPackageJobService.class.getName(), job.getService().getClassName());

        // The scheduler starts the job once the phone is online.
        VehicleDataPackageJobService service = Robolectric.buildService(VehicleDataPackageJobService.class).create().get();
        // true from onStartJob means the work goes on in the background, so finishing is awaited
        // below.
        assertTrue(service.onStartJob(parametersOf(job)));
        ShadowJobService shadow = Shadows.shadowOf(service);
        // The job is finished once it has called jobFinished, which the shadow records.
        LoggedInUser.idleUntil(shadow::getIsJobFinished);
        assertTrue(shadow.getIsJobFinished());

        // The data packages the backend holds for this secure element id; the first one is
        // checked.
        JsonObject dataPackage = JsonParser.parseString(call("brs/smacc/core/v1/vdp?seId=" + SEService.getSecureElementId(), "GET", null))
                .getAsJsonArray().get(0).getAsJsonObject();
        // The package belongs to the transponder that the slot update reported.
        assertEquals(slot.get("currentTransponderId").getAsString(), dataPackage.get("transponderId").getAsString());
        StringBuilder apdu = new StringBuilder();
        // Each decoded byte becomes two upper-case hex digits, so bytes 0x0A and 0xFF give "0AFF",
        // the form in which the element's received commands are compared.
        for (byte b : Base64.decode(dataPackage.get("apduDataPackage").getAsString(), Base64.DEFAULT)) apdu.append(String.format("%02X", b));
        // The message lists everything the element received, to show what arrived when the
        // expected data is missing.
        assertTrue(SEService.received().toString(), SEService.received().contains(apdu.toString()));
    }
}
