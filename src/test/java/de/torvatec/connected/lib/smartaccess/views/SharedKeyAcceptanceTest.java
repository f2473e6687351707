/*
 * Robolectric tests of a friend receiving a digital key that an owner shares, run against a
 * backend stub that each test starts in setUp and stops in tearDown. Each test creates the
 * friend's account and has the owner create a slave slot through the gateway's REST paths. It then
 * switches to the friend's session and checks the friend's overview or slave activation screen.
 * The call helper reads the stored access token on every request, so the current login decides
 * whose request it is. This is why the tests log users in and out in a fixed order.
 */
package de.torvatec.connected.lib.smartaccess.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.LoginResponse;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;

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
import org.simalliance.openmobileapi.SEService;

/** A friend sees and accepts the digital key an owner shared with them, on the slave activation screen a key invitation opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class SharedKeyAcceptanceTest {

    private static final String OWNER = "owner@example.org";
    private static final String FRIEND = "friend@example.org";
    private static final String PASSWORD = "secret123";
    /**
     * Only the first test uses this list id, once on the owner's overview and once on the
     * friend's.
     */
    private static final int PENDING = R.id.smart_access_overview_user_slots_with_pending_invitations_recycler_view;
    /**
     * A fresh stub per test, so accounts and slots never carry over between tests.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clears the static state of the secure element library, such as its id and canned
        // answers, so the next test does not inherit it.
        SEService.reset();
    }

    /** A call to the gateway with the token of the user the app has logged in. */
    private String call(String path, String jsonBody) throws Exception {
        // The token is read at call time rather than cached, so the same helper speaks for the
        // owner before the logout and for the friend after it.
        Request.Builder request = new Request.Builder().url(backend.url() + "api/gateway/smacc_omc/api/v2/" + path)
                .header("Authorization", "Bearer " + new UserTokenStorage().getAccessToken());
        // A null body leaves OkHttp's default GET. Otherwise the JSON is POSTed.
        if (jsonBody != null) request.post(RequestBody.create(MediaType.parse("application/json"), jsonBody));
        // Try-with-resources closes the response once its body has been read into the returned
        // string.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void invitationIsPendingOnTheFriendsOverviewNotOnTheOwners() throws Exception {
        AccountCreationApi accounts = LoggedInUser.provided(AppInjector.get().getAppComponent(), "accountCreationServiceProvider");
        // Blocking here makes the friend's account exist before the invitation names it as the
        // slave login.
        accounts.createAccount("MS", "Bo", "Ray", FRIEND, PASSWORD).blockingAwait();
        // The owner, signed in on the gateway's page, invites the friend.
        LoggedInUser.signInOnBackend(backend, OWNER, PASSWORD);
        // The package id is built as "package-" plus the owner's first VIN, and the request is
        // sent while the owner is signed in.
        call("slots", "{\"servicePackageId\":\"package-" + backend.state().account(OWNER).vins().get(0) + "\",\"slaveLoginName\":\"" + FRIEND + "\"}");

        // The owner's overview lists the own key and no invitation.
        SmartAccessOverviewFragment owners = LoggedInUser.show(SmartAccessOverviewFragment.newInstance());
        RecyclerView myKeys = owners.getView().findViewById(R.id.smart_access_overview_my_digital_keys_recycler_view);
        // idleUntil reports whether the condition came true, so a list that never loads fails here
        // rather than later.
        assertTrue(LoggedInUser.idleUntil(() -> myKeys.getAdapter().getItemCount() == 1));
        // Letting pending work finish first means the zero count below reflects a loaded list, not
        // an empty one still being fetched.
        LoggedInUser.settle();
        assertEquals(0, ((RecyclerView) owners.getView().findViewById(PENDING)).getAdapter().getItemCount());

        // The owner logs out and the friend logs in: the friend's overview lists the invitation.
        LoggedInUser.<AuthService>provided(AppInjector.get().getAppComponent(), "authenticationServiceProviderProvider")
                .execute(LoginRequest.USER_SELECTED_LOGOUT).blockingAwait();
        // From here on, the overview and the call helper act with the friend's token.
        LoggedInUser.logInAgain(FRIEND, PASSWORD);
        RecyclerView pending = LoggedInUser.show(SmartAccessOverviewFragment.newInstance()).getView().findViewById(PENDING);
        // Exactly one entry is expected: the single invitation the owner created.
        assertTrue(LoggedInUser.idleUntil(() -> pending.getAdapter().getItemCount() == 1));
    }

    /**
     * The phone qualifier sizes the screen for the layout checks done by roomOnAPhone.
     */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void acceptedInvitationPutsTheFriendsSecureElementIntoTheSharedSlot() throws Exception {
        AccountCreationApi accounts = LoggedInUser.provided(AppInjector.get().getAppComponent(), "accountCreationServiceProvider");
        accounts.createAccount("MS", "Bo", "Ray", FRIEND, PASSWORD).blockingAwait();
        // The owner shares the key of the car's package with the friend, as the owner's invitation screen does.
        LoggedInUser.logIn(OWNER, PASSWORD);
        String vin = backend.state().account(OWNER).vins().get(0);
        // Unlike the first test, the package id comes from the backend's vehicle record instead of
        // being built from the VIN.
        String packageId = JsonParser.parseString(call("smartaccessvehicles/" + vin, null)).getAsJsonObject().get("servicePackageId").getAsString();
        // The slot is created as SLAVE in state CREATED. Its userSlotId is what the slave intent
        // opens.
        String slotId = JsonParser.parseString(call("slots", "{\"servicePackageId\":\"" + packageId + "\",\"slaveLoginName\":\"" + FRIEND
                + "\",\"slotUserName\":\"Bo\",\"deviceStatus\":\"CREATED\",\"slotType\":\"SLAVE\"}")).getAsJsonObject().get("userSlotId").getAsString();

        LoginService login = LoggedInUser.provided(AppInjector.get().getAppComponent().getLoginInjector(), "loginServiceProvider");
        assertEquals(LoginResponse.SUCCESSFUL_LOGIN_FROM_HOME_GCDM, login.login(FRIEND, PASSWORD).blockingGet());
        SmartAccessActivationActivity screen = Robolectric.buildActivity(SmartAccessActivationActivity.class,
                SmartAccessActivationActivityKt.newSlaveIntent(RuntimeEnvironment.getApplication(), slotId)).setup().get();
        // The friend allows reading the phone state, which the secure element needs.
        screen.onPermissionAllowed();
        // The grant is applied before the result is delivered, so a permission check inside the
        // result handler sees it granted. Code 2003 is the screen's request code.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        screen.onRequestPermissionsResult(2003, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_GRANTED});

        View accept = screen.findViewById(R.id.smart_access_activation_accept_button);
        TextView model = screen.findViewById(R.id.smart_access_vehicle_model_text);
        // The result is not asserted here. The next line checks the button, and the model text is
        // compared further down.
        LoggedInUser.idleUntil(() -> accept.getVisibility() == View.VISIBLE && model.getText().length() > 0);
        assertEquals(View.VISIBLE, accept.getVisibility());
        // The screen is laid out at 1080 x 1920 px. Each control must have a height greater than
        // zero and a bottom of at most 1920, and no plain view may reach 480 px, a quarter of
        // 1920.
        SmartAccessScreensTest.roomOnAPhone(screen, R.id.smart_access_activation_accept_button, R.id.smart_access_activation_decline_button,
                R.id.smart_access_slave_activation_vehicle);
        // Asking the owner for a TAN and sending the owner a message each carry a word.
        assertTrue(((TextView) screen.findViewById(R.id.smart_access_slave_activation_request_tan_button)).getText().length() > 0);
        assertTrue(((TextView) screen.findViewById(R.id.smart_access_slave_activation_send_message_button)).getText().length() > 0);
        // The model shown must match the model the backend holds for the slot.
        assertEquals(JsonParser.parseString(call("slots/" + slotId, null)).getAsJsonObject().get("model").getAsString(), model.getText().toString());

        // Accepting must show the preparation layout and move the backend slot to
        // WAIT_FOR_KEY_INSTALLATION, bound to this device's secure element.
        accept.performClick();
        View inProgress = screen.findViewById(R.id.smart_access_slave_activation_preparation_in_progress_layout);
        LoggedInUser.idleUntil(() -> inProgress.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, inProgress.getVisibility());
        JsonObject slot = JsonParser.parseString(call("slots/" + slotId, null)).getAsJsonObject();
        assertEquals("WAIT_FOR_KEY_INSTALLATION", slot.get("currentDeviceStatus").getAsString());
        // The expected id is read from the library's static state, the same id the screen sends to
        // the backend.
        assertEquals(SEService.getSecureElementId(), slot.get("currentSeId").getAsString());
    }
}
