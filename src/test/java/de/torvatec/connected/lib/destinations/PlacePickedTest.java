/*
 * Checks that a Place returned from the place picker opens DestinationDetailsActivity with a
 * matching Destination. The test hosts DestinationsFragment in a bare FragmentActivity and feeds
 * the picker result straight into its onActivityResult. It then reads the intent the host started
 * and unwraps the Parceler Destination extra.
 */
package de.torvatec.connected.lib.destinations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.hkmo.R;
import de.torvatec.connected.lib.destinations.views.DestinationsFragment;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivity;
import de.torvatec.connected.lib.journey_management.models.Destination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A place picked on the place picker reaches the destination screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PlacePickedTest {

    @Test
    public void pickedPlaceOpensItsDestinationDetails() {
        // The theme is set on the unstarted activity before setup, so the fragment's AppCompat
        // views inflate under an AppCompat theme.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentActivity host = controller.setup().get();
        DestinationsFragment fragment = DestinationsFragment.newInstance();
        // commitNow attaches the fragment synchronously, so it is attached to the host before the
        // result arrives.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Place place = new Place("place-7", "Victoria Peak", "128 Peak Road, Hong Kong", new LatLng(22.2759, 114.1455));
        // The result is delivered directly with request code 1001 and RESULT_OK, without any
        // picker screen.
        fragment.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra(PlacePicker.EXTRA_PLACE, place));

        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(DestinationDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The name and latitude must survive the conversion from Place to Destination. The
        // latitude is compared within 1e-9.
        Destination destination = Parcels.unwrap(started.getParcelableExtra("extraSelectedDestination"));
        assertEquals("Victoria Peak", destination.getName());
        assertEquals(22.2759, destination.getLatitude(), 1e-9);
    }
}
