/*
 * A Robolectric test of the remote services page for a car whose services the stub has switched
 * off, run against a BackendStub with one account logged in before the test. It reloads the
 * vehicles so the app sees the change, and hosts RemoteServicesFragment in a plain
 * FragmentActivity. The test checks that the activate button shows and the lock button does not,
 * clicks activate, and then expects the lock button to show, the activate button to hide, and the
 * active vehicle to report remote services on.
 */
package de.torvatec.connected.lib.remote_services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.remote_services.view.RemoteServicesFragment;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A car whose remote services are off: the remote page offers only their activation, and activating them switches them on and brings the commands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ActivateRemoteServicesTest {

    /**
     * Stub backend for one test: started in setUp and stopped in tearDown.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("activate@example.org", "Secret123!");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void activatingRemoteServicesShowsTheCommands() throws Exception {
        // Switched off in the stub before the reload, so the reloaded vehicle data carries the
        // change.
        backend.state().deactivateRemoteServices(backend.state().account("activate@example.org").vins().get(0));
        // The app reloads its vehicles from the backend, as the vehicle list's refresh does.
        VehicleRepository vehicles = LoggedInUser.provided(AppInjector.get().getAppComponent(), "vehicleServiceProvider");
        TestObserver<?> loaded = vehicles.observeVehicles(true).test();
        // The wait ends when the stream terminates, and assertComplete then rules out an error
        // ending.
        LoggedInUser.idleUntil(loaded::isTerminated);
        loaded.assertComplete();

        // The remote page, as the car tab's pager shows it (page 0).
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when they
        // are inflated.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        RemoteServicesFragment remotePage = RemoteServicesFragment.newInstance(false);
        // commitNow adds the fragment at once, so getView() below already returns its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, remotePage).commitNow();
        // Marks the fragment as the visible page, as a pager does for its current page.
        remotePage.setUserVisibleHint(true);
        View activate = remotePage.getView().findViewById(R.id.activate_remote_services_button);
        View lock = remotePage.getView().findViewById(R.id.remote_lock_button);
        LoggedInUser.idleUntil(() -> activate.isShown() && !lock.isShown());
        assertTrue(activate.isShown());
        assertFalse(lock.isShown());

        activate.performClick();

        LoggedInUser.idleUntil(() -> lock.isShown() && !activate.isShown());
        assertTrue(lock.isShown());
        assertFalse(activate.isShown());
        // The repository's active vehicle must carry the new state too, not only the views.
        assertTrue(vehicles.getActiveVehicle().isRemoteServicesActivated());
    }
}
