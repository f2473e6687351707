/*
 * Checks that an address text put on the clipboard ends up saved on the stub backend as a shared
 * destination of the signed-in user. The backend stub runs for the whole test and is stopped in
 * the finally block. After signing in, the test creates the clipboard listener, primes the
 * geocoder with one address and sets the clip. It then polls the user's saved locations until one
 * appears.
 */
package de.torvatec.connected.lib.clipboard;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.Lookup;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.journey.Location2;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** An address copied to the clipboard becomes a shared destination of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ClipboardDestinationTest {

    @Test
    public void copiedAddressIsSavedAsSharedDestination() throws Exception {
        BackendStub backend = null;
        backend = LoggedInUser.startBackend();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppComponent component = AppInjector.get().getAppComponent();
            LoggedInUser.logIn("ada@example.org", "secret123");
            // The listener the drawer gets injected: it watches the clipboard from its creation.
            provided(component, "clipboardListenerProviderProvider");

            Address found = new Address(Locale.US);
            found.setFeatureName("Statue Square");
            found.setThoroughfare("Des Voeux Road Central");
            found.setAddressLine(0, "Des Voeux Road Central, Hong Kong");
            found.setLatitude(22.2806);
            found.setLongitude(114.1596);
            // The shadow geocoder answers every lookup with this single address, so the clip text
            // only has to trigger a lookup; the coordinates 22.2806 and 114.1596 come from here.
            shadowOf(Lookup.geocoder(app)).setFromLocation(Collections.singletonList(found));
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is set only after the listener has been created, so the listener sees this
            // change.
            clipboard.setPrimaryClip(ClipData.newPlainText("address", "Statue Square, Hong Kong"));

            IMotoristApi motorist = provided(component, "motoristApiProvider");
            UserProfile profile = provided(component, "userProfileProvider");
            List<Location2> saved = Collections.emptyList();
            // Polls at most 100 times with a 50 ms sleep, about five seconds in all, idling the
            // main looper each round so work posted to it runs. The loop ends as soon as the
            // backend returns a non-empty list.
            for (int i = 0; i < 100 && saved.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                saved = motorist.locations(profile.getUsid()).blockingGet();
            }
            assertEquals(1, saved.size());
            // The search names a place by its formatted address.
            assertEquals("Des Voeux Road Central, Hong Kong", saved.get(0).getName());
            assertEquals("SHARED", String.valueOf(saved.get(0).getSourceType()));
            // Latitude is compared within 1e-6 because it passes through the geocoder and the
            // backend as a double.
            assertTrue(Math.abs(saved.get(0).getLatitude() - 22.2806) < 1e-6);
        } finally {
            backend.stop();
        }
    }
}
