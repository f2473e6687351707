/*
 * Checks, under Robolectric, that a SupportStreetViewPanoramaFragment placed in a running activity
 * hands a panorama to an async callback once queued main-looper work has run. The callback only
 * appends to a list, so the test can count deliveries after idling the looper.
 */
package com.velmeto.api.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.StreetViewPanorama;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportStreetViewPanoramaFragmentTest {

    @Test
    public void attachedFragmentHandsItsPanoramaToTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportStreetViewPanoramaFragment fragment = new SupportStreetViewPanoramaFragment();
        // commitNow runs the transaction at once, so the fragment is attached before
        // getStreetViewPanoramaAsync is called on it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final List<StreetViewPanorama> ready = new ArrayList<>();

        fragment.getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
            @Override
            public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                ready.add(panorama);
            }
        });
        // Runs the messages queued on the main looper, so a callback posted there has fired before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one delivery is required, so a callback fired twice fails as well.
        assertEquals(1, ready.size());
        assertNotNull(ready.get(0));
    }
}
