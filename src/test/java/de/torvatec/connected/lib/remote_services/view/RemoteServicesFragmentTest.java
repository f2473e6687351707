/*
 * Shows RemoteServicesFragment with a signed-in user against a fresh local backend for each test,
 * then presses its command buttons. The test checks the outcome in the backend's service execution
 * history for the user's vehicle. Plain commands go through the confirmation dialog tagged
 * "extraRemoteConfirmationDialogTag". The unlock goes through the PIN dialog tagged
 * "extraRemoteConfirmationWithAuthenticationDialogTag", where the digits are tapped on its
 * keyboard, including once after the hosting activity is destroyed and rebuilt from saved state.
 * The layout tests measure the page or the dialog window at fixed phone sizes and assert that each
 * visible control lies wholly inside them.
 */
package de.torvatec.connected.lib.remote_services.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car tab's remote page: the user presses a command, confirms it (the unlock with the app PIN), and the car carries it out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class RemoteServicesFragmentTest {

    /**
     * Started before and stopped after every test, so no vehicle state or history carries over
     * between tests.
     */
    private BackendStub backend;
    private String vin;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        // The VIN of the signed-in account's vehicle; each test checks the history under this
        // path.
        vin = LoggedInUser.signIn("horn@example.org").getVin();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void confirmedHornBlowIsExecutedByTheCar() throws Exception {
        // The string must equal the serviceType the backend writes into the execution history for
        // this button's command.
        executeConfirmed(R.id.remote_horn_button, "HORN_BLOW");
    }

    @Test
    public void confirmedClimateNowIsExecutedByTheCar() throws Exception {
        executeConfirmed(R.id.remote_climate_button, "CLIMATE_NOW");
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void carsButtonsHaveRoomOnAPhoneScreen() throws Exception {
        RemoteServicesFragment fragment = LoggedInUser.show(RemoteServicesFragment.newInstance(false));
        // Marks the fragment as the user-visible page, as a pager does for its current page.
        fragment.setUserVisibleHint(true);
        // An enabled button is the sign that the page is ready to take the click.
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getView().findViewById(R.id.remote_horn_button).isEnabled()));

        ViewGroup page = (ViewGroup) fragment.getView();
        // the car overview's pager gives the page 691 of the phone's 1920 px
        int pager = 691;
        // Both dimensions are EXACTLY, so the page is forced to 1080 × 691 and must scroll
        // whatever does not fit.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pager, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, pager);
        // Eleven buttons are checked; those the car does not offer are not shown and pass both
        // assertions through !button.isShown().
        for (int id : new int[] {R.id.remote_lock_button, R.id.remote_unlock_button, R.id.remote_horn_button, R.id.remote_headlight_button,
                R.id.locate_vehicle_button, R.id.remote_climate_button, R.id.remote_climate_timer_button, R.id.remote_charging_timer_button,
                R.id.vehicle_authorization_button, R.id.remote_remote_360_button, R.id.remote_history_button}) {
            View button = page.findViewById(id);
            // the page scrolls each button the car offers into the pager, where it has room of its own
            button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
            // The rectangle starts in the button's own coordinates and is moved into the page's
            // coordinates below.
            Rect onScreen = new Rect(0, 0, button.getWidth(), button.getHeight());
            page.offsetDescendantRectToMyCoords(button, onScreen);
            // For example, a button at y 900 in a page scrolled by 400 lands at top 500, which
            // must lie within 0 to 691.
            onScreen.offset(0, -page.getScrollY()); // less what the page scrolled away
            assertTrue(page.getResources().getResourceEntryName(id) + " at " + onScreen,
                    !button.isShown() || (onScreen.height() > 0 && onScreen.top >= 0 && onScreen.bottom <= pager));
            // and shows its icon; a long button also its action's word
            ImageView icon = button instanceof ImageView ? (ImageView) button : button.findViewById(R.id.service_icon);
            // Null for buttons without a word, and then only the icon is required.
            TextView action = button.findViewById(R.id.service_action);
            assertTrue(page.getResources().getResourceEntryName(id) + " shows no icon or word", !button.isShown()
                    || (icon != null && icon.getDrawable() != null && icon.getHeight() > 0 && (action == null || action.getText().length() > 0)));
        }
    }

    /** Presses the remote page's button as the fragment's view binding binds it, confirms, and waits for the car to execute the service. */
    private void executeConfirmed(int button, String serviceType) throws Exception {
        // The same sequence as the unlock test, but ending at a confirmation dialog without a PIN.
        RemoteServicesFragment fragment = LoggedInUser.show(RemoteServicesFragment.newInstance(false));
        fragment.setUserVisibleHint(true);
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getView().findViewById(button).isEnabled()));

        fragment.getView().findViewById(button).performClick();
        // The dialog is added by a fragment transaction, so the test waits for it before looking
        // it up by tag.
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getFragmentManager().findFragmentByTag("extraRemoteConfirmationDialogTag") != null));
        DialogFragment dialog = (DialogFragment) fragment.getFragmentManager().findFragmentByTag("extraRemoteConfirmationDialogTag");
        // The dialog's execute button sends the command; success is then read only from the
        // backend.
        dialog.getDialog().findViewById(R.id.execute_remote_action_button).performClick();

        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.get(backend, "webapi/v1/user/vehicles/" + vin + "/serviceExecutionHistory").toString()
                .contains("{\"serviceType\":\"" + serviceType + "\",\"status\":\"EXECUTED\"")));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void unlockWithTheAppPinUnlocksTheCar() throws Exception {
        RemoteServicesFragment fragment = LoggedInUser.show(RemoteServicesFragment.newInstance(false));
        fragment.setUserVisibleHint(true);
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getView().findViewById(R.id.remote_unlock_button).isEnabled()));

        fragment.getView().findViewById(R.id.remote_unlock_button).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getFragmentManager().findFragmentByTag("extraRemoteConfirmationWithAuthenticationDialogTag") != null));
        RemoteUnlockWithPinConfirmationDialog pinDialog = (RemoteUnlockWithPinConfirmationDialog)
                fragment.getFragmentManager().findFragmentByTag("extraRemoteConfirmationWithAuthenticationDialogTag");
        // The app PIN the user set up; the user types it on the dialog's keyboard.
        String pin = "1357924680".substring(0, pinDialog.getViewModel().getState());
        PinStorage pins = LoggedInUser.provided(AppInjector.get().getAppComponent(), "pinStorageProvider");
        // The same PIN goes into the app's PIN storage, so the typed digits match the stored
        // password.
        pins.setPassword(pin);
        // On a phone's 1080 x 1920 screen the sheet's keys and Cancel lie on the screen, with room of their own,
        // and the sheet ends with its keyboard.
        ViewGroup screen = (ViewGroup) pinDialog.getDialog().getWindow().getDecorView();
        // The dialog window is forced to a full 1080 × 1920 screen so that the key positions can
        // be checked against it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View keyboard = screen.findViewById(R.id.pin_code_keyboard_view);
        // Every PinInfo key, found by its view tag, must lie on screen with a non-empty size.
        for (PinInfo key : PinInfo.values()) {
            assertOnScreen(screen, keyboard.findViewWithTag(key));
        }
        assertOnScreen(screen, screen.findViewById(R.id.cancel_remote_action_button));
        // Passes only when the keyboard reaches the bottom of its parent, leaving no blank strip
        // under it.
        assertEquals("blank under the keyboard", ((View) keyboard.getParent()).getHeight(), keyboard.getBottom());
        for (char digit : pin.toCharArray()) {
            // A digit character minus '0' indexes PinInfo.values(), so '3' taps values()[3]; this
            // relies on the constants starting with the digits 0 to 9 in order.
            LoggedInUser.tap(keyboard.findViewWithTag(PinInfo.values()[digit - '0']));
        }

        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.get(backend, "webapi/v1/user/vehicles/" + vin + "/serviceExecutionHistory").toString().contains("{\"serviceType\":\"DOOR_UNLOCK\",\"status\":\"EXECUTED\"")));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void unlockConfirmedAfterTheScreenTurnedUnlocksTheCar() throws Exception {
        // A bare FragmentActivity driven by an ActivityController lets the test save, destroy and
        // rebuild the host around the open PIN dialog.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, because the fragment's views are inflated with it.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RemoteServicesFragment.newInstance(false), "remote").commitNow();
        RemoteServicesFragment fragment = (RemoteServicesFragment) controller.get().getSupportFragmentManager().findFragmentByTag("remote");
        fragment.setUserVisibleHint(true);
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getView().findViewById(R.id.remote_unlock_button).isEnabled()));
        fragment.getView().findViewById(R.id.remote_unlock_button).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> fragment.getFragmentManager().findFragmentByTag("extraRemoteConfirmationWithAuthenticationDialogTag") != null));

        // The screen turns: the system saves the screen and builds it anew from what it saved, the PIN dialog with it.
        Bundle saved = new Bundle();
        // Saves the state first, then tears the activity down through pause, stop and destroy, so
        // the PIN dialog lives on only in the bundle.
        controller.saveInstanceState(saved).pause().stop().destroy();
        ActivityController<FragmentActivity> turned = Robolectric.buildActivity(FragmentActivity.class);
        turned.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // Setting up with the saved bundle restores the fragments, and the dialog comes back under
        // the same tag.
        FragmentManager screen = turned.setup(saved).get().getSupportFragmentManager();
        RemoteUnlockWithPinConfirmationDialog pinDialog = (RemoteUnlockWithPinConfirmationDialog)
                screen.findFragmentByTag("extraRemoteConfirmationWithAuthenticationDialogTag");
        // The PIN length is read from the restored dialog's view model, so it reflects the state
        // the dialog has after recreation.
        String pin = "1357924680".substring(0, pinDialog.getViewModel().getState());
        PinStorage pins = LoggedInUser.provided(AppInjector.get().getAppComponent(), "pinStorageProvider");
        pins.setPassword(pin);
        // The keyboard is looked up in the restored dialog's window; views from the destroyed
        // activity no longer receive taps.
        View keyboard = pinDialog.getDialog().findViewById(R.id.pin_code_keyboard_view);
        for (char digit : pin.toCharArray()) {
            LoggedInUser.tap(keyboard.findViewWithTag(PinInfo.values()[digit - '0']));
        }

        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.get(backend, "webapi/v1/user/vehicles/" + vin + "/serviceExecutionHistory").toString().contains("{\"serviceType\":\"DOOR_UNLOCK\",\"status\":\"EXECUTED\"")));
    }

    /**
     * The view's bounds are converted into the screen's coordinates; they must be non-empty and
     * lie wholly inside 1080 × 1920.
     */
    private static void assertOnScreen(ViewGroup screen, View view) {
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        screen.offsetDescendantRectToMyCoords(view, bounds);
        assertTrue(view + " at " + bounds, !bounds.isEmpty() && new Rect(0, 0, 1080, 1920).contains(bounds));
    }
}
