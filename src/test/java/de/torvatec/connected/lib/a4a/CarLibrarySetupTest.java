package de.torvatec.connected.lib.a4a;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sysalio.connected.app.CarApplicationQueryReceiver;
import com.sysalio.connected.app.DeviceAssetListing;

import de.torvatec.connected.hkmo.ConnectedApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The started app sets the car library up with its flavour's app type: only car queries for that type are answered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class, shadows = DeviceAssetListing.class)
public class CarLibrarySetupTest {

    private final ConnectedApplication app = (ConnectedApplication) RuntimeEnvironment.getApplication();

    @Test
    public void onlyCarQueriesForTheFlavoursAppTypeAreAnswered() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answered("row"));
        // hkmo is a flavour of the China app type
        assertTrue(answered("china"));
    }

    /** Whether a car query for the app type is answered with the app's car application. */
    private boolean answered(String appType) {
        while (shadowOf(app).getNextStartedService() != null) {
            // what the app started before
        }
        new CarApplicationQueryReceiver().onReceive(app, new Intent("com.sysalio.connected.app.ACTION_CAR_APPLICATION_QUERY")
                .putExtra("EXTRA_REQUESTED_BRAND", "bmw")
                .putExtra("EXTRA_REQUESTED_APP_TYPE", appType)
                .putExtra("EXTRA_KNOWN_APPS", new String[0])
                .putExtra("EXTRA_QUERY_REQUESTOR_PKG_NAME", app.getPackageName()));
        boolean answered = false;
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            answered |= "de.torvatec.connected.lib.a4a".equals(started.getStringExtra("EXTRA_APPLICATION_ID"));
        }
        return answered;
    }
}
