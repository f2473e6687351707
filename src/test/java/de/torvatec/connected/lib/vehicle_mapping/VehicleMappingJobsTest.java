/*
 * Drives the vehicle-mapping screens under Robolectric to link a second account's car to the
 * logged-in account, checking each step through the fragment on screen and the BackendStub's
 * state. Setup creates a second account and takes its first VIN. Each test then creates and logs
 * in the main account, enters the last seven characters of that VIN, picks the primary-driver role
 * and continues. The confirm code is read straight from the backend state, typed in and submitted,
 * and the test waits until the backend holds the car under the main account. The await helpers
 * pump the main looper and also run any services the app started, because Robolectric only records
 * started services.
 */
package de.torvatec.connected.lib.vehicle_mapping;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.login.services.LoginService;
import de.torvatec.connected.lib.vehicle_mapping.views.CompleteProfileFragment;
import de.torvatec.connected.lib.vehicle_mapping.views.ConfirmCodeFragment;
import de.torvatec.connected.lib.vehicle_mapping.views.MapVehicleFragment;
import de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The user adds another car on the vehicle-mapping screens; the backend stand-in then holds the car under the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class VehicleMappingJobsTest {
    private BackendStub backend;
    private AppComponent component;
    /**
     * The car the tests link: the first VIN the backend lists for the second account created in
     * setup.
     */
    private String otherVin;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        // Blocks until the account exists, so the backend state read next already holds it.
        accounts.createAccount("MR", "Bo", "Chan", "bo@example.org", "secret123").blockingAwait();
        otherVin = backend.state().account("bo@example.org").vins().get(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Null names create an account with an incomplete profile, which the last test uses to reach
     * the complete-profile step.
     */
    private void logIn(String first, String last) throws Exception {
        AccountCreationApi accounts = provided(component, "accountCreationServiceProvider");
        accounts.createAccount("MR", first, last, "ada@example.org", "secret123").blockingAwait();
        // The login service comes from the login injector, not from the app component.
        LoginService login = provided(component.getLoginInjector(), "loginServiceProvider");
        login.login("ada@example.org", "secret123").blockingGet();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, condition, () -> "");
    }

    private static void await(String what, BooleanSupplier condition, java.util.function.Supplier<String> state) throws InterruptedException {
        // Up to 400 rounds of 50 ms, about 20 seconds; each round runs main-looper work and
        // started services before checking the condition again.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            runStartedServices();
            Thread.sleep(50);
        }
        // On timeout the message names the step and adds the state text, which is empty unless the
        // caller supplies one.
        assertTrue("timed out waiting for " + what + " " + state.get(), condition.getAsBoolean());
    }

    /** Runs the services the app started (the token refresh after linking the accounts), as the system would. */
    @SuppressWarnings("unchecked")
    private static void runStartedServices() {
        // Drains the queue of started-service intents; a service started by another one during
        // this loop is picked up in the same loop.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                // The service class is loaded from the intent's component name; a missing class
                // fails the test.
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                // Built with the original intent, then created and started once with flags 0 and
                // start id 1.
                Robolectric.buildService(type, started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Fragment shown(VehicleMappingActivity activity) {
        // Whichever fragment the container holds now; the tests tell the steps apart by its type.
        return activity.getSupportFragmentManager().findFragmentById(R.id.vehicle_mapping_fragment_container);
    }

    /**
     * Sets the text of the hidden edit text inside a code input; the visible digit slots are
     * expected to follow that text.
     */
    private static void typeCode(View codeInput, String code) {
        ((TextView) codeInput.findViewById(R.id.invisible_edit_text)).setText(code);
    }

    /** Types the VIN's last seven characters, verifies and continues as primary driver. */
    private VehicleMappingActivity enterVinAndContinue() throws InterruptedException {
        VehicleMappingActivity activity = Robolectric.buildActivity(VehicleMappingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // substring(length - 7) gives the last seven characters, for example from index 10 for a
        // 17-character VIN.
        typeCode(activity.findViewById(R.id.last_seven_of_vin_number_view), otherVin.substring(otherVin.length() - 7));
        activity.findViewById(R.id.verify_vin_button).performClick();
        // The verified VIN must move the screen on to the map-vehicle step.
        await("the map-vehicle step", () -> shown(activity) instanceof MapVehicleFragment);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.primary_driver_button).performClick();
        // Continue becomes enabled only after a role is chosen, so the click waits for it.
        await("continue enabled by the role", () -> activity.findViewById(R.id.confirm_vehicle_continue_button).isEnabled());
        activity.findViewById(R.id.confirm_vehicle_continue_button).performClick();
        // Returns right after the click; callers wait for whichever step should follow.
        return activity;
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void verifiedVinIsLinkedAndConfirmedWithTheCodeShownInTheCar() throws Exception {
        logIn("Ada", "Lee");
        VehicleMappingActivity activity = enterVinAndContinue();
        await("the confirm-code step", () -> shown(activity) instanceof ConfirmCodeFragment);
        // The code comes from the backend state; null means no mapping was requested for this user
        // and car.
        String code = backend.state().mappingCode("ada@example.org", otherVin);
        assertNotNull("no mapping was created", code);

        ShadowLooper.idleMainLooper();
        // the step has room on the 1080 x 1920 screen
        LoggedInUser.laidOutOnAPhone(activity);
        assertTrue(shown(activity).getView().getHeight() > 0);
        typeCode(activity.findViewById(R.id.confirm_code_input_view), code);
        activity.findViewById(R.id.confirm_code_button).performClick();
        // The test ends when the backend lists the car under the main account.
        await("the car under the account", () -> backend.state().account("ada@example.org").vins().contains(otherVin));
    }

    @Test
    public void enterOnTheConfirmCodeStepSubmitsTheCode() throws Exception {
        logIn("Ada", "Lee");
        VehicleMappingActivity activity = enterVinAndContinue();
        await("the confirm-code step", () -> shown(activity) instanceof ConfirmCodeFragment);
        ShadowLooper.idleMainLooper();
        typeCode(activity.findViewById(R.id.confirm_code_input_view), backend.state().mappingCode("ada@example.org", otherVin));
        // Enter is sent to the activity's onKeyUp instead of clicking the button, so the key path
        // alone must submit the code.
        activity.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await("the car under the account", () -> backend.state().account("ada@example.org").vins().contains(otherVin));
    }

    @Test
    public void aSharpSTypedIntoTheLastSlotShowsAsItsCapitalS() throws Exception {
        logIn("Ada", "Lee");
        VehicleMappingActivity activity = Robolectric.buildActivity(VehicleMappingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View vin = activity.findViewById(R.id.last_seven_of_vin_number_view);
        // upper-cased, ß is "SS": one letter more than the seven slots
        typeCode(vin, "123456ß");
        ViewGroup digits = vin.findViewById(R.id.code_input_digits_parent_layout);
        // Slot index 6 is the seventh and last slot; it must show the first S of SS, the extra S
        // having no slot.
        assertEquals("S", ((TextView) digits.getChildAt(6).findViewById(R.id.digit_text_view)).getText().toString());
    }

    @Test
    public void incompleteProfileIsCompletedBeforeTheCarIsLinked() throws Exception {
        // Without names the flow must stop at the complete-profile step instead of going on.
        logIn(null, null);
        VehicleMappingActivity activity = enterVinAndContinue();
        // On timeout the message shows which fragment was on screen instead.
        await("the complete-profile step", () -> shown(activity) instanceof CompleteProfileFragment, () -> String.valueOf(shown(activity)));
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.first_name_edit_text)).setText("Ada");
        ((TextView) activity.findViewById(R.id.last_name_edit_text)).setText("Lee");
        activity.findViewById(R.id.continue_button).performClick();
        // Once the names are filled in, the flow must go on to request the mapping, which shows up
        // as a code in the backend state.
        await("the mapping request", () -> backend.state().mappingCode("ada@example.org", otherVin) != null);
    }
}
